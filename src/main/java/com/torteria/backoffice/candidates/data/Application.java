/*
 * Maps one job application to a row of the ORMLite table "applications", read and written through
 * ApplicationDaoImpl. Plain columns hold identifiers, hiring state and step, job details, counters
 * and flags. Attributes, Permissions and Attachments are each stored whole as a Java-serialized
 * blob. Ratings come from the "ratings" table through Rating's foreign key back to this row. The
 * nested Attributes and Permissions classes wrap lists of ApplicationV2 enum values and answer
 * membership checks, so callers ask canHire() instead of searching the list.
 */
package com.torteria.backoffice.candidates.data;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.torteria.backoffice.candidates.database.dao.ApplicationDaoImpl;
import com.torteria.mobster.model.ApplicationV2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * daoClass tells ORMLite to create ApplicationDaoImpl for this entity instead of a generic DAO.
 */
@DatabaseTable(tableName = "applications", daoClass = ApplicationDaoImpl.class)
public class Application {

  /**
   * Local row key assigned by the database when the row is created, and 0 until then; mongoid is
   * the other identifier and is unique.
   */
  @DatabaseField(columnName = "applications_id", generatedId = true)
  private long _id;

  @DatabaseField(columnName = "applications_lastUpdateTimestamp")
  private long _lastUpdateTimestamp;

  @DatabaseField(columnName = "hashCodeUUID")
  private String hashCodeUUID;

  @DatabaseField(columnName = "employeeTenantId")
  private String employeeTenantId;

  /**
   * Indexed, like hiringState, jobXid and mongoid, so lookups by these columns need no full table
   * scan.
   */
  @DatabaseField(columnName = "profileUUID", index = true)
  private String profileUUID;

  @DatabaseField(columnName = "hiringState", index = true)
  private String hiringState;

  @DatabaseField(columnName = "hiringStep")
  private String hiringStep;

  /**
   * Boxed Long so that an unknown time is stored as NULL rather than 0; apply_timestamp works the
   * same way.
   */
  @DatabaseField(columnName = "modify_timestamp")
  private Long modifyTimestamp;

  @DatabaseField(columnName = "apply_timestamp")
  private Long applyTimestamp;

  @DatabaseField(columnName = "jobName")
  private String jobName;

  @DatabaseField(columnName = "jobLocation")
  private String jobLocation;

  @DatabaseField(columnName = "origin")
  private String origin;

  @DatabaseField(columnName = "jobXid", index = true)
  private String jobXid;

  @DatabaseField(columnName = "messagesCount")
  private int messagesCount;

  @DatabaseField(columnName = "notesCount")
  private int notesCount;

  @DatabaseField(columnName = "screeningAnswersCount")
  private long screeningAnswersCount;

  /**
   * Not a real column. ORMLite fills it from the ratings rows whose applications_id equals this
   * row's _id. Because eager is true, the ratings are loaded whenever an Application is queried,
   * which costs an extra query for each loaded application.
   */
  @ForeignCollectionField(columnName = "ratings", eager = true)
  private Collection<Rating> ratings;

  /**
   * Because of unique, inserting a second row with an existing mongoid fails with a constraint
   * error.
   */
  @DatabaseField(columnName = "mongoid", unique = true, index = true)
  private String mongoid;

  @DatabaseField(columnName = "is_accessible")
  private boolean isAccessible;

  @DatabaseField(columnName = "pendingRejectionMsg")
  private boolean pendingRejectionMsg;

  @DatabaseField(columnName = "multiapplied")
  private boolean multiapplied;

  public Application() {
    //ORM Lite needs a no-arg constructor
  }

  /**
   * Stored as Java-serialized bytes, as are permissions and attachments. Changing the fields or
   * serialVersionUID of these classes can make rows written earlier fail to deserialize.
   */
  @DatabaseField(columnName = "_attributes", dataType = DataType.SERIALIZABLE)
  private Attributes attributes;

  @DatabaseField(columnName = "_permissions", dataType = DataType.SERIALIZABLE)
  private Permissions permissions;

  @DatabaseField(columnName = "attachments", dataType = DataType.SERIALIZABLE)
  private Attachments attachments;

  /**
   * Setters
   */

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

  public void setPermissions(Permissions permissions) {
    this.permissions = permissions;
  }

  public void setProfileUUID(String profileUUID) {
    this.profileUUID = profileUUID;
  }

  public void setRatings(Collection<Rating> ratings) {
    this.ratings = ratings;
  }

  public void setScreeningAnswersCount(long screeningAnswersCount) {
    this.screeningAnswersCount = screeningAnswersCount;
  }

  public void setId(long id) {
    this._id = id;
  }

  public void setLastUpdateTimestamp(long timestamp) {
    this._lastUpdateTimestamp = timestamp;
  }

  public Long getApplyTimestamp() {
    return applyTimestamp;
  }

  public Attachments getAttachments() {
    return attachments;
  }

  public Attributes getAttributes() {
    return attributes;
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

  public Permissions getPermissions() {
    return permissions;
  }

  public String getProfileUUID() {
    return profileUUID;
  }

  public Collection<Rating> getRatings() {
    return ratings;
  }

  public long getScreeningAnswersCount() {
    return screeningAnswersCount;
  }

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

  public void setAccessible(boolean accessible) {
    isAccessible = accessible;
  }

  public void setApplyTimestamp(Long applyTimestamp) {
    this.applyTimestamp = applyTimestamp;
  }

  public void setAttachments(Attachments attachments) {
    this.attachments = attachments;
  }

  public void setAttributes(Attributes attributes) {
    this.attributes = attributes;
  }

  public void setEmployeeTenantId(String employeeTenantId) {
    this.employeeTenantId = employeeTenantId;
  }


  /**
   * Inner (sub-)classes
   **/

  public static class Attributes implements Serializable {

    /**
     * Fixed so that blobs written earlier still deserialize after recompiling, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -5716820596920326267L;

    /**
     * Never null when built through either constructor, because the default list starts empty and
     * the list constructor replaces null; the checks below therefore need no null test.
     */
    private List<ApplicationV2.AttributesEnum> _attributes = new ArrayList<ApplicationV2.AttributesEnum>();

    public Attributes() {
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here.
     */
    public Attributes(List<ApplicationV2.AttributesEnum> _attributes) {
      this._attributes = (_attributes == null ? new ArrayList<ApplicationV2.AttributesEnum>() : _attributes);
    }

    /**
     * True only when INDEPENDENT_REVIEWS_ENABLED is in the list; an empty list gives false.
     */
    public boolean isIndependentReviewsEnabled() {
      return _attributes.contains(ApplicationV2.AttributesEnum.INDEPENDENT_REVIEWS_ENABLED);
    }

    /**
     * Removes the first matching entry and ignores whether one was found, so removing an absent
     * value does nothing.
     */
    public void removeAttribute(ApplicationV2.AttributesEnum el) {
      _attributes.remove(el);
    }
  }

  public static class Permissions implements Serializable {

    /**
     * As with Attributes, the fixed value keeps stored Permissions blobs readable across
     * recompiles.
     */
    private static final long serialVersionUID = -6875167148919082277L;

    private List<ApplicationV2.PermissionsEnum> _permissions = new ArrayList<ApplicationV2.PermissionsEnum>();

    public Permissions() {
    }


    /**
     * Same rule as the Attributes constructor: null becomes an empty list, and any other list is
     * kept by reference.
     */
    public Permissions(List<ApplicationV2.PermissionsEnum> _permissions) {
      this._permissions = (_permissions == null ? new ArrayList<ApplicationV2.PermissionsEnum>() : _permissions);
    }

    /**
     * Keeps the list free of duplicates. For example, adding HIRE to an empty set returns true;
     * adding it again returns false and leaves a single entry.
     */
    public boolean addPermission(ApplicationV2.PermissionsEnum el) {
      if (!_permissions.contains(el)) {
        _permissions.add(el);
        return true;
      }
      return false;
    }

    /**
     * Each can... method tests for exactly one PermissionsEnum value, and none implies another, so
     * holding CHANGE_STATE does not make canHire() true.
     */
    public boolean canChangeState() {
      return _permissions.contains(ApplicationV2.PermissionsEnum.CHANGE_STATE);
    }

    public boolean canConvert() {
      return _permissions.contains(ApplicationV2.PermissionsEnum.CONVERT);
    }

    public boolean canHire() {
      return _permissions.contains(ApplicationV2.PermissionsEnum.HIRE);
    }

    public boolean canMessage() {
      return _permissions.contains(ApplicationV2.PermissionsEnum.MESSAGE);
    }

    public boolean canPhoneCall() {
      return _permissions.contains(ApplicationV2.PermissionsEnum.PHONE_CALL);
    }

    public boolean canReject() {
      return _permissions.contains(ApplicationV2.PermissionsEnum.REJECT);
    }

    public boolean canReview() {
      return _permissions.contains(ApplicationV2.PermissionsEnum.REVIEW);
    }

    public boolean canViewMessage() {
      return _permissions.contains(ApplicationV2.PermissionsEnum.VIEW_MESSAGE);
    }

    public boolean canViewNotes() {
      return _permissions.contains(ApplicationV2.PermissionsEnum.VIEW_NOTES);
    }

    public boolean canViewRating() {
      return _permissions.contains(ApplicationV2.PermissionsEnum.VIEW_RATING);
    }

    public boolean canWithdraw() {
      return _permissions.contains(ApplicationV2.PermissionsEnum.WITHDRAW);
    }

    public boolean canWriteNote() {
      return _permissions.contains(ApplicationV2.PermissionsEnum.WRITE_NOTE);
    }
  }
}
