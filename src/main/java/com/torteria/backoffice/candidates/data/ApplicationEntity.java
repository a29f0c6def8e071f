/*
 * Maps one row of the applications table through ORMLite. The row holds a job application's
 * identifiers, timestamps, counters and hiring status. It also holds three value objects
 * (attachments, attributes, permissions), each stored as a Java-serialized blob. Ratings live in
 * their own table and are joined back through a foreign collection, which ORMLite fills eagerly
 * when an application is read. The no-argument constructor and setters let ORMLite and callers
 * populate every column; the class itself enforces nothing beyond the column constraints declared
 * in its annotations.
 */
package com.torteria.backoffice.candidates.data;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.torteria.backoffice.candidates.database.dao.ApplicationDaoImpl;

import java.util.Collection;

@DatabaseTable(tableName = "applications", daoClass = ApplicationDaoImpl.class)
public class ApplicationEntity {

  /**
   * The database assigns this value on insert because of generatedId. RatingEntity's
   * applications_id column stores it to link ratings to this application.
   */
  @DatabaseField(columnName = "applications_id", generatedId = true)
  private long _id;

  @DatabaseField(columnName = "applications_lastUpdateTimestamp")
  private long _lastUpdateTimestamp;

  /**
   * Boxed Long so a missing apply time is stored as NULL rather than zero; modifyTimestamp follows
   * the same rule.
   */
  @DatabaseField(columnName = "apply_timestamp")
  private Long applyTimestamp;

  /**
   * Stored as one serialized blob, so the whole AttachmentsEntity, including each AttachmentEntity
   * in its list, must be Serializable. The blob is rewritten in full on every update of the row.
   */
  @DatabaseField(columnName = "attachments", dataType = DataType.SERIALIZABLE)
  private AttachmentsEntity attachments;

  @DatabaseField(columnName = "_attributes", dataType = DataType.SERIALIZABLE)
  private AttributesEntity attributes;

  /**
   * jobXid, profileUUID and hiringState are indexed to speed lookups by those values, but
   * duplicates are allowed.
   */
  @DatabaseField(columnName = "jobXid", index = true)
  private String jobXid;

  /**
   * Unique index, so the database rejects inserting a second application with the same mongoid.
   */
  @DatabaseField(columnName = "mongoid", index = true, unique = true)
  private String mongoid;

  @DatabaseField(columnName = "origin")
  private String origin;

  @DatabaseField(columnName = "profileUUID", index = true)
  private String profileUUID;

  @DatabaseField(columnName = "is_accessible")
  private boolean isAccessible;

  @DatabaseField(columnName = "modify_timestamp")
  private Long modifyTimestamp;

  @DatabaseField(columnName = "_permissions", dataType = DataType.SERIALIZABLE)
  private PermissionsEntity permissions;

  /**
   * Not a column of this table. ORMLite fills it with the ratings rows whose foreign field points
   * at this application, and eager loading fetches them whenever the application is queried.
   */
  @ForeignCollectionField(columnName = "ratings", eager = true)
  private Collection<RatingEntity> ratings;

  @DatabaseField(columnName = "messagesCount")
  private int messagesCount;

  @DatabaseField(columnName = "multiapplied")
  private boolean multiapplied;

  @DatabaseField(columnName = "notesCount")
  private int notesCount;

  @DatabaseField(columnName = "jobName")
  private String jobName;

  @DatabaseField(columnName = "jobLocation")
  private String jobLocation;

  @DatabaseField(columnName = "hashCodeUUID")
  private String hashCodeUUID;

  @DatabaseField(columnName = "employeeTenantId")
  private String employeeTenantId;

  @DatabaseField(columnName = "hiringState", index = true)
  private String hiringState;

  @DatabaseField(columnName = "hiringStep")
  private String hiringStep;

  @DatabaseField(columnName = "screeningAnswersCount")
  private long screeningAnswersCount;

  @DatabaseField(columnName = "pendingRejectionMsg")
  private boolean pendingRejectionMsg;

  public ApplicationEntity() {}

  public void setAccessible(boolean accessible) {
    isAccessible = accessible;
  }

  public void setApplyTimestamp(Long applyTimestamp) {
    this.applyTimestamp = applyTimestamp;
  }

  public void setAttachments(AttachmentsEntity attachments) {
    this.attachments = attachments;
  }

  public void setAttributes(AttributesEntity attributes) {
    this.attributes = attributes;
  }

  public void setEmployeeTenantId(String employeeTenantId) {
    this.employeeTenantId = employeeTenantId;
  }

  public void setHashCodeUUID(String hashCodeUUID) {
    this.hashCodeUUID = hashCodeUUID;
  }

  public void setHiringState(String hiringState) {
    this.hiringState = hiringState;
  }

  public void setHiringStep(String hiringStep) {
    this.hiringStep = hiringStep;
  }

  public void setJobLocation(String jobLocation) {
    this.jobLocation = jobLocation;
  }

  public void setJobName(String jobName) {
    this.jobName = jobName;
  }

  public void setJobXid(String jobXid) {
    this.jobXid = jobXid;
  }

  public void setMessagesCount(int messagesCount) {
    this.messagesCount = messagesCount;
  }

  public void setModifyTimestamp(Long modifyTimestamp) {
    this.modifyTimestamp = modifyTimestamp;
  }

  public void setMongoid(String mongoid) {
    this.mongoid = mongoid;
  }

  public void setMultiapplied(boolean multiapplied) {
    this.multiapplied = multiapplied;
  }

  public void setNotesCount(int notesCount) {
    this.notesCount = notesCount;
  }

  public void setOrigin(String origin) {
    this.origin = origin;
  }

  public void setPendingRejectionMsg(boolean pendingRejectionMsg) {
    this.pendingRejectionMsg = pendingRejectionMsg;
  }

  public void setPermissions(PermissionsEntity permissions) {
    this.permissions = permissions;
  }

  public void setProfileUUID(String profileUUID) {
    this.profileUUID = profileUUID;
  }

  /**
   * Only replaces the in-memory collection; each RatingEntity carries its own link back through
   * setApplication.
   */
  public void setRatings(Collection<RatingEntity> ratings) {
    this.ratings = ratings;
  }

  public void setScreeningAnswersCount(long screeningAnswersCount) {
    this.screeningAnswersCount = screeningAnswersCount;
  }

  /**
   * Normally left to the database. Setting it makes an ORMLite update or delete target the row
   * with that id.
   */
  public void setId(long id) {
    this._id = id;
  }

  public void setLastUpdateTimestamp(long lastUpdateTimestamp) {
    this._lastUpdateTimestamp = lastUpdateTimestamp;
  }

  public Long getApplyTimestamp() {
    return applyTimestamp;
  }

  public AttachmentsEntity getAttachments() {
    return attachments;
  }

  public AttributesEntity getAttributes() {
    return attributes;
  }

  public String getEmployeeTenantId() {
    return employeeTenantId;
  }

  public String getHashCodeUUID() {
    return hashCodeUUID;
  }

  public String getHiringState() {
    return hiringState;
  }

  public String getHiringStep() {
    return hiringStep;
  }

  public String getJobLocation() {
    return jobLocation;
  }

  public String getJobName() {
    return jobName;
  }

  public String getJobXid() {
    return jobXid;
  }

  public int getMessagesCount() {
    return messagesCount;
  }

  public Long getModifyTimestamp() {
    return modifyTimestamp;
  }

  public String getMongoid() {
    return mongoid;
  }

  public int getNotesCount() {
    return notesCount;
  }

  public String getOrigin() {
    return origin;
  }

  public PermissionsEntity getPermissions() {
    return permissions;
  }

  public String getProfileUUID() {
    return profileUUID;
  }

  /**
   * Returns the collection as loaded or set. It is null on an entity built in code that was never
   * given one or read back.
   */
  public Collection<RatingEntity> getRatings() {
    return ratings;
  }

  public long getScreeningAnswersCount() {
    return screeningAnswersCount;
  }

  /**
   * Zero until the entity has been inserted or loaded, since the primitive field starts at zero.
   */
  public long getId() {
    return _id;
  }

  public boolean isAccessible() {
    return isAccessible;
  }

  public boolean isMultiapplied() {
    return multiapplied;
  }

  public boolean isPendingRejectionMsg() {
    return pendingRejectionMsg;
  }
}
