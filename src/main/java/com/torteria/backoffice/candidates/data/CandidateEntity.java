/*
 * Maps one row of the candidate table through ORMLite: contact details, social handles, current
 * job, and serialized attachments, employment and education histories. The public fields
 * applications and application carry no DatabaseField annotation, so ORMLite neither writes nor
 * reads them, and callers fill them in memory after loading. Equality rests on uuid alone, so two
 * separately loaded instances describing the same candidate compare equal.
 */
package com.torteria.backoffice.candidates.data;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.torteria.backoffice.candidates.database.dao.CandidateDaoImpl;
import com.torteria.backoffice.data.DatabaseObjectType;

import java.util.List;

@DatabaseTable(tableName = "candidate", daoClass = CandidateDaoImpl.class)
public class CandidateEntity {

  /**
   * Primary key assigned by the database on insert; it stays zero until then.
   */
  @DatabaseField(columnName = "_id", generatedId = true)
  private long _id;

  @DatabaseField(columnName = "candidate_lastUpdateTimestamp")
  private long _lastUpdateTimestamp;

  /**
   * Indexed but not unique. The table does not stop two rows sharing a uuid, even though equals
   * treats them as the same candidate.
   */
  @DatabaseField(columnName = "uuid", index = true)
  private String uuid;

  @DatabaseField(columnName = "employeeTenantId")
  private String employeeTenantId;

  @DatabaseField(columnName = "mugshot")
  private String mugshot;

  @DatabaseField(columnName = "attachments", dataType = DataType.SERIALIZABLE)
  private AttachmentsEntity attachments;

  @DatabaseField(columnName = "firstName")
  private String firstName;

  @DatabaseField(columnName = "lastName")
  private String lastName;

  @DatabaseField(columnName = "phone")
  private String phone;

  @DatabaseField(columnName = "email")
  private String email;

  @DatabaseField(columnName = "is_employee")
  private boolean isEmployee;

  @DatabaseField(columnName = "facebook")
  private String facebook;

  @DatabaseField(columnName = "linkedin")
  private String linkedin;

  @DatabaseField(columnName = "skype")
  private String skype;

  @DatabaseField(columnName = "twitter")
  private String twitter;

  /**
   * The employment and education histories are each one serialized blob, rewritten in full
   * whenever the row is updated.
   */
  @DatabaseField(columnName = "employment", dataType = DataType.SERIALIZABLE)
  private EmploymentHistoryEntity employment;

  @DatabaseField(columnName = "education", dataType = DataType.SERIALIZABLE)
  private EducationHistoryEntity education;

  @DatabaseField(columnName = "currentEmployer")
  private String currentEmployer;

  @DatabaseField(columnName = "currentPosition")
  private String currentPosition;

  /**
   * Boxed so an absent modify time is stored as NULL.
   */
  @DatabaseField(columnName = "modify_timestamp")
  private Long modifyTimestamp;

  /**
   * Defaults to the candidate value of DatabaseObjectType and has no setter, so it changes only
   * when ORMLite loads a stored value. Keep stops code shrinking from removing a field read only
   * through reflection.
   */
  @DatabaseField(columnName = "_type")
  @Keep
  private String _type = DatabaseObjectType.CANDIDATE.getValue();

  public CandidateEntity() {}

  public void setEducation(EducationHistoryEntity education) {
    this.education = education;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  /**
   * Sets the is_employee column, which is read back through isEmployee().
   */
  public void setEmployee(boolean employee) {
    isEmployee = employee;
  }

  public void setEmployeeTenantId(String employeeTenantId) {
    this.employeeTenantId = employeeTenantId;
  }

  public void setEmployment(EmploymentHistoryEntity employment) {
    this.employment = employment;
  }

  public void setFacebook(String facebook) {
    this.facebook = facebook;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setLinkedin(String linkedin) {
    this.linkedin = linkedin;
  }

  public void setModifyTimestamp(Long modifyTimestamp) {
    this.modifyTimestamp = modifyTimestamp;
  }

  public void setMugshot(String mugshot) {
    this.mugshot = mugshot;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setSkype(String skype) {
    this.skype = skype;
  }

  public void setTwitter(String twitter) {
    this.twitter = twitter;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public void setId(long id) {
    this._id = id;
  }

  public void setLastUpdateTimestamp(long lastUpdateTimestamp) {
    this._lastUpdateTimestamp = lastUpdateTimestamp;
  }

  /**
   * Not persisted, since it has no DatabaseField annotation. It stays null after a load until a
   * caller sets it.
   */
  public List<ApplicationEntity> applications;

  /**
   * Also held in memory only: a single application kept beside the applications list and set
   * separately through setApplication.
   */
  public ApplicationEntity application;

  public List<ApplicationEntity> getApplications() {
    return applications;
  }

  public ApplicationEntity getApplication() {
    return application;
  }

  public AttachmentsEntity getAttachments() {
    return attachments;
  }

  public String getCurrentEmployer() {
    return currentEmployer;
  }

  public String getCurrentPosition() {
    return currentPosition;
  }

  /**
   * Compares only uuid strings, ignoring id, names and timestamps. It calls equals on the
   * argument's uuid, so the other candidate must have a uuid set.
   */
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof CandidateEntity)) return false;

    return ((CandidateEntity) o).getUuid().equals(getUuid());
  }

  public EducationHistoryEntity getEducation() {
    return education;
  }

  public String getEmail() {
    return email;
  }

  public String getEmployeeTenantId() {
    return employeeTenantId;
  }

  public EmploymentHistoryEntity getEmployment() {
    return employment;
  }

  public String getFacebook() {
    return facebook;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public String getLinkedin() {
    return linkedin;
  }

  public Long getModifyTimestamp() {
    return modifyTimestamp;
  }

  public String getMugshot() {
    return mugshot;
  }

  public String getPhone() {
    return phone;
  }

  public String getSkype() {
    return skype;
  }

  public String getTwitter() {
    return twitter;
  }

  public String getUuid() {
    return uuid;
  }

  public long getId() {
    return _id;
  }

  public boolean isEmployee() {
    return isEmployee;
  }

  /**
   * Accepts a raw List, so element types are not checked here; the list is stored as given.
   */
  public void setApplications(List applications) {
    this.applications = applications;
  }

  public void setApplication(ApplicationEntity application) {
    this.application = application;
  }

  public void setAttachments(AttachmentsEntity attachments) {
    this.attachments = attachments;
  }

  public void setCurrentEmployer(String currentEmployer) {
    this.currentEmployer = currentEmployer;
  }

  public void setCurrentPosition(String currentPosition) {
    this.currentPosition = currentPosition;
  }
}
