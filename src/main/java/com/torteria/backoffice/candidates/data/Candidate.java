/*
 * Maps a candidate's profile to a row of the ORMLite table "candidate", handled by
 * CandidateDaoImpl. Names and contact details are plain columns. Education, employment and
 * attachments are stored as Java-serialized blobs of EducationHistory, EmploymentHistory and
 * Attachments. The application and applications fields are not persisted, so callers attach them
 * after loading. equals compares candidates by uuid only.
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
public class Candidate {

  @Keep
  @DatabaseField(columnName = "_type")
  private String _type = DatabaseObjectType.CANDIDATE.getTypeName();

  /**
   * Row key assigned by the database on insert; equals compares uuid, not this id.
   */
  @DatabaseField(columnName = "_id", generatedId = true)
  private long _id;

  public Application application;

  public List<Application> applications; /* This contains all Applications */

  @DatabaseField(columnName = "candidate_lastUpdateTimestamp")
  private long _lastUpdateTimestamp;

  @DatabaseField(columnName = "employeeTenantId")
  private String employeeTenantId;

  /**
   * Indexed for lookups by uuid. It is also the only key used by equals, so it needs to be set
   * before candidates are compared.
   */
  @DatabaseField(columnName = "uuid", index = true)
  private String uuid;

  @DatabaseField(columnName = "firstName")
  private String firstName;

  @DatabaseField(columnName = "lastName")
  private String lastName;

  @DatabaseField(columnName = "email")
  private String email;

  @DatabaseField(columnName = "mugshot")
  private String mugshot;

  @DatabaseField(columnName = "is_employee")
  private boolean isEmployee;

  @DatabaseField(columnName = "currentPosition")
  private String currentPosition;

  @DatabaseField(columnName = "currentEmployer")
  private String currentEmployer;

  @DatabaseField(columnName = "phone")
  private String phone;

  @DatabaseField(columnName = "skype")
  private String skype;

  @DatabaseField(columnName = "twitter")
  private String twitter;

  @DatabaseField(columnName = "facebook")
  private String facebook;

  @DatabaseField(columnName = "linkedin")
  private String linkedin;

  /**
   * Boxed Long, so an unknown modify time is stored as NULL rather than 0.
   */
  @DatabaseField(columnName = "modify_timestamp")
  private Long modifyTimestamp;

  /**
   * Serialized blob, as are employment and attachments. Changing the fields or serialVersionUID of
   * the stored classes can make existing rows fail to load.
   */
  @DatabaseField(columnName = "education", dataType = DataType.SERIALIZABLE)
  private EducationHistory education;

  @DatabaseField(columnName = "employment", dataType = DataType.SERIALIZABLE)
  private EmploymentHistory employment;

  @DatabaseField(columnName = "attachments", dataType = DataType.SERIALIZABLE)
  private Attachments attachments;

  public Candidate() {
    //ORM Lite needs a no-arg constructor
  }

  /**
   * Setters
   **/

  public void setCurrentPosition(String currentPosition) {
    this.currentPosition = currentPosition;
  }

  public void setEducation(EducationHistory education) {
    this.education = education;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setEmployee(boolean employee) {
    isEmployee = employee;
  }

  public void setEmployeeTenantId(String employeeTenantId) {
    this.employeeTenantId = employeeTenantId;
  }

  public void setEmployment(EmploymentHistory employment) {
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

  public void setLastUpdateTimestamp(long timestamp) {
    this._lastUpdateTimestamp = timestamp;
  }

  /**
   * Getters
   **/

  public List<Application> getApplications() {
    return applications;
  }

  public Application getApplication() {
    return application;
  }

  public Attachments getAttachments() {
    return attachments;
  }

  public String getCurrentEmployer() {
    return currentEmployer;
  }

  public String getCurrentPosition() {
    return currentPosition;
  }

  /**
   * Two candidates are equal when their uuids match, whatever their ids or other fields. The
   * argument's uuid is the one equals is called on, so it must be non-null. A null argument or one
   * that is not a Candidate returns false.
   */
  @Override
  public boolean equals(Object object) {
    if (object instanceof Candidate) {
      Candidate candidate = (Candidate) object;
      return candidate.getUuid().equals(this.getUuid());
    } else {
      return false;
    }
  }

  public EducationHistory getEducation() {
    return education;
  }

  public String getEmail() {
    return email;
  }

  public String getEmployeeTenantId() {
    return employeeTenantId;
  }

  public EmploymentHistory getEmployment() {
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

  /**
   * Joins first and last name with one space. A null part appears as the text "null": firstName
   * "Jo" with no lastName gives "Jo null".
   */
  public String getFullName() {
    return getFirstName() + " " + getLastName();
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

  public void setApplications(List<Application> applications) {
    this.applications = applications;
  }

  public void setApplication(Application application) {
    this.application = application;
  }

  public void setAttachments(Attachments attachments) {
    this.attachments = attachments;
  }

  public void setCurrentEmployer(String currentEmployer) {
    this.currentEmployer = currentEmployer;
  }
}
