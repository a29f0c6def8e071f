/*
 * Identifies one application mentioned in a notification by its application UID, profile UID and
 * candidate name, all Strings that Gson maps to snake_case keys. Chaining methods and void setters
 * write the fields, and equals, hashCode and toString cover all three.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BellApplicationInfo  implements Serializable {
  /**
   * JSON keys are snake_case, such as application_uid, while the Java fields are camelCase.
   */
  public static final String SERIALIZED_NAME_APPLICATION_UID = "application_uid";
  @SerializedName(SERIALIZED_NAME_APPLICATION_UID)
  private String applicationUid;

  public static final String SERIALIZED_NAME_PROFILE_UID = "profile_uid";
  @SerializedName(SERIALIZED_NAME_PROFILE_UID)
  private String profileUid;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public BellApplicationInfo applicationUid(String applicationUid) {
    this.applicationUid = applicationUid;
    return this;
  }

  /**
   * Compares the three fields null-safely; because of the getClass check, subclass instances never
   * compare equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BellApplicationInfo bellApplicationInfo = (BellApplicationInfo) o;
    return Objects.equals(this.applicationUid, bellApplicationInfo.applicationUid) &&
        Objects.equals(this.profileUid, bellApplicationInfo.profileUid) &&
        Objects.equals(this.name, bellApplicationInfo.name);
  }

  /**
   * UUID (a.k.a. hashcode) of an application
   *
   * @return applicationUid
   */
  @ApiModelProperty(value = "UUID (a.k.a. hashcode) of an application")
  public String getApplicationUid() {
    return applicationUid;
  }

  /**
   * Candidate name
   *
   * @return name
   */
  @ApiModelProperty(value = "Candidate name")
  public String getName() {
    return name;
  }

  /**
   * UUID (a.k.a. hashcode) of candidate profile
   *
   * @return profileUid
   */
  @ApiModelProperty(value = "UUID (a.k.a. hashcode) of candidate profile")
  public String getProfileUid() {
    return profileUid;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal instances hash alike.
    return Objects.hash(applicationUid, profileUid, name);
  }

  public BellApplicationInfo name(String name) {
    this.name = name;
    return this;
  }

  public BellApplicationInfo profileUid(String profileUid) {
    this.profileUid = profileUid;
    return this;
  }

  public void setApplicationUid(String applicationUid) {
    this.applicationUid = applicationUid;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setProfileUid(String profileUid) {
    this.profileUid = profileUid;
  }

  @Override
  public String toString() {

    // Multi-line dump with one field per line; a null name prints as null.
    String sb = "class BellApplicationInfo {\n" +
        "    applicationUid: " + toIndentedString(applicationUid) + "\n" +
        "    profileUid: " + toIndentedString(profileUid) + "\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adds a four-space indent after each newline in a nested value.
    return o.toString().replace("\n", "\n    ");
  }

  private static final long serialVersionUID = 1L;
}
