/*
 * A serializable data holder for one approval: its job, candidate, creator, approvers, labels,
 * comments, allowed actions, status strings, and creation and completion times, filled through the
 * no-arg constructor and setters. Nested static classes model each part. Comment and Label can
 * also travel through an Android Parcel, each writing and reading its fields in a fixed, matching
 * order. Comment supplies an ascending-by-creation-date comparator for ordering comment lists.
 */
package com.torteria.backoffice.approvals.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Approval implements Serializable {

  /**
   * A fixed stream version means that adding or removing fields without changing it keeps older
   * serialized approvals readable, with new fields left at their defaults.
   */
  private static final long serialVersionUID = 2476594888519561397L;

  static {
    new Comparator<Approval>() {
      @Override
      public int compare(Approval lhs, Approval rhs) {
        Long lCreationDate = new Long(lhs.getCreationDate());
        Long rCreationDate = new Long(rhs.getCreationDate());
        // reverse order
        return rCreationDate.compareTo(lCreationDate);
      }
    };

    new Comparator<Approval>() {
      @Override
      public int compare(Approval lhs, Approval rhs) {
        Long lCompletionDate = new Long(lhs.getCompletionDate());
        Long rCompletionDate = new Long(rhs.getCompletionDate());
        // reverse order
        return rCompletionDate.compareTo(lCompletionDate);
      }
    };
  }

  /**
   * Declared as ArrayList, which is Serializable. The other List fields serialize only if the
   * implementation assigned to them is serializable; otherwise writing the approval throws
   * NotSerializableException.
   */
  private ArrayList<Comment> comments;
  private List<String> actions;
  private Candidate candidate;
  /**
   * Both dates stay 0 until set, and no check here ties completion to creation.
   */
  private long completionDate;
  private long creationDate;
  private Creator creator;
  private String id;
  private Job job;
  private String kind;
  private String type;
  private String status;
  private List<Label> labels;
  private List<Approver> approvers;
  private NextStatus nextStatus;

  /**
   * Leaves every reference field null and both dates 0 until the setters fill them.
   */
  public Approval() {
  }

  public List<String> getActions() {
    return actions;
  }

  public void setActions(List<String> actions) {
    this.actions = actions;
  }

  public Candidate getCandidate() {
    return candidate;
  }

  public void setCandidate(Candidate candidate) {
    this.candidate = candidate;
  }

  public void setComments(ArrayList<Comment> comments) {
    this.comments = comments;
  }

  public ArrayList<Comment> getComments() {
    return comments;
  }

  public long getCompletionDate() {
    return completionDate;
  }

  public void setCompletionDate(long completionDate) {
    this.completionDate = completionDate;
  }

  public long getCreationDate() {
    return creationDate;
  }

  public void setCreationDate(long creationDate) {
    this.creationDate = creationDate;
  }

  public void setCreator(Creator creator) {
    this.creator = creator;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setJob(Job job) {
    this.job = job;
  }

  public Job getJob() {
    return job;
  }

  public void setKind(String kind) {
    this.kind = kind;
  }

  public String getKind() {
    return kind;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getStatus() {
    return status;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setLabels(List<Label> labels) {
    this.labels = labels;
  }

  public void setApprovers(List<Approver> approvers) {
    this.approvers = approvers;
  }

  public void setNextStatus(NextStatus nextStatus) {
    this.nextStatus = nextStatus;
  }

  /**
   * Identity of the approval's creator, written only through setters here.
   */
  public static class Creator implements Serializable {

    public Creator() {
    }

    private static final long serialVersionUID = -1644672474666753895L;

    private String avatarUrl;
    private String employeeId;
    private String employeeName;

    public void setAvatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
    }

    public void setEmployeeId(String employeeId) {
      this.employeeId = employeeId;
    }

    public void setEmployeeName(String employeeName) {
      this.employeeName = employeeName;
    }
  }

  /**
   * Comment is both Serializable and Parcelable; its parcel form is its six fields in constructor
   * order.
   */
  public static class Comment implements Serializable, Parcelable {

    public Comment(String _id, String text, String employeeId, long creationDate, String avatarUrl, String employeeName) {
      this._id = _id;
      this.text = text;
      this.employeeId = employeeId;
      this.creationDate = creationDate;
      this.avatarUrl = avatarUrl;
      this.employeeName = employeeName;
    }

    private static final long serialVersionUID = -6698711653119869677L;
    private String _id;
    private String text;
    private String employeeId;
    private long creationDate;
    private String avatarUrl;
    private String employeeName;

    public String getAvatarUrl() {
      return avatarUrl;
    }

    public long getCreationDate() {
      return creationDate;
    }

    public String getEmployeeName() {
      return employeeName;
    }

    public String getId() {
      return _id;
    }

    public String getText() {
      return text;
    }

    public void setCreationDate(long creationDate) {
      this.creationDate = creationDate;
    }

    /**
     * Required by Parcelable: the framework calls createFromParcel to rebuild a Comment and
     * newArray to size typed arrays.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

      @Override
      public Comment[] newArray(int size) {
        return new Comment[size];
      }

      @Override
      public Comment createFromParcel(Parcel source) {
        return new Comment(source);
      }
    };

    /**
     * Rebuilds a comment from a parcel positioned at data written by writeToParcel.
     */
    public Comment(Parcel source) {
      readFromParcel(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // This order is the parcel format. readFromParcel must read the same types in the same
      // order, or the strings and the long land in the wrong fields.
      dest.writeString(_id);
      dest.writeString(text);
      dest.writeString(employeeId);
      dest.writeLong(creationDate);
      dest.writeString(avatarUrl);
      dest.writeString(employeeName);
    }

    public void readFromParcel(Parcel source) {
      _id = source.readString();
      text = source.readString();
      employeeId = source.readString();
      creationDate = source.readLong();
      avatarUrl = source.readString();
      employeeName = source.readString();
    }

    @Override
    public int describeContents() {
      // Zero means no file descriptors are written into the parcel.
      return 0;
    }

    /**
     * Sorts ascending, oldest first: creation dates 100 and 200 compare as negative, so 100 sorts
     * before 200. Equal dates return 0 and keep their relative order under a stable sort such as
     * Collections.sort.
     */
    public static final Comparator<Comment> BY_CREATION_DATE = new Comparator<Comment>() {
      @Override
      public int compare(Comment lhs, Comment rhs) {
        Long lCreationDate = new Long(lhs.getCreationDate());
        Long rCreationDate = new Long(rhs.getCreationDate());
        return lCreationDate.compareTo(rCreationDate);
      }
    };

  }

  /**
   * Identifiers and display text for the job; jobId has a setter but no getter here.
   */
  public static class Job implements Serializable {

    private static final long serialVersionUID = -8730695816314125045L;
    private String jobId;
    private String jobName;
    private String jobLocation;
    private String jobReference;

    public String getJobLocation() {
      return jobLocation;
    }

    public String getJobName() {
      return jobName;
    }

    public String getJobReference() {
      return jobReference;
    }

    public void setJobId(String jobId) {
      this.jobId = jobId;
    }

    public void setJobLocation(String jobLocation) {
      this.jobLocation = jobLocation;
    }

    public void setJobName(String jobName) {
      this.jobName = jobName;
    }

    public void setJobReference(String jobReference) {
      this.jobReference = jobReference;
    }
  }

  /**
   * Only the candidate name has a getter; the hash code, avatar and application id are set but not
   * read here.
   */
  public static class Candidate implements Serializable {

    private static final long serialVersionUID = 96678786139575785L;

    private String candidateHashCode;
    private String candidateName;
    private String avatarUrl;
    private String applicationId;

    public String getCandidateName() {
      return candidateName;
    }

    public void setApplicationId(String applicationId) {
      this.applicationId = applicationId;
    }

    public void setAvatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
    }

    public void setCandidateHashCode(String candidateHashCode) {
      this.candidateHashCode = candidateHashCode;
    }

    public void setCandidateName(String candidateName) {
      this.candidateName = candidateName;
    }

  }

  /**
   * A label/value pair that parcels as a single two-element string array.
   */
  public static class Label implements Serializable, Parcelable {

    private static final long serialVersionUID = 2504986957777289182L;

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

      @Override
      public Label[] newArray(int size) {
        return new Label[size];
      }

      @Override
      public Label createFromParcel(Parcel source) {
        return new Label(source);
      }

    };

    private String label;
    private String value;

    public Label(String label, String value) {
      this.label = label;
      this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Both strings travel together as one array, so the reader must expect exactly two entries.
      dest.writeStringArray(new String[] { label, value });
    }

    public Label(Parcel source) {
      // readStringArray fills the given array and throws if its length differs from the written
      // one, so it must be 2 to match writeToParcel.
      String[] arr = new String[2];
      source.readStringArray(arr);
      this.label = arr[0];
      this.value = arr[1];
    }

    @Override
    public int describeContents() {
      return 0;
    }
  }

  /**
   * One approver's identity, avatar and status string, set only through setters.
   */
  public static class Approver implements Serializable {

    private String employeeId;
    private String employeeName;
    private String avatarUrl;
    private String status;

    private static final long serialVersionUID = -8856101391958423121L;

    public void setAvatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
    }

    public void setEmployeeId(String employeeId) {
      this.employeeId = employeeId;
    }

    public void setEmployeeName(String employeeName) {
      this.employeeName = employeeName;
    }

    public void setStatus(String status) {
      this.status = status;
    }

  }

  /**
   * Status strings for the approve and reject outcomes, set only through setters.
   */
  public static class NextStatus implements Serializable {

    private String approve;
    private String reject;

    private static final long serialVersionUID = -7465818246293973162L;

    public void setApprove(String approve) {
      this.approve = approve;
    }

    public void setReject(String reject) {
      this.reject = reject;
    }

  }

}
