/*
 * Wraps a list of BellApplicationInfo entries under the JSON key applications, starting as an
 * empty ArrayList so a new instance reports no applications rather than null.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BellEntityList  implements Serializable {
  public static final String SERIALIZED_NAME_APPLICATIONS = "applications";
  @SerializedName(SERIALIZED_NAME_APPLICATIONS)
  private List<BellApplicationInfo> applications = new ArrayList<>();

  /**
   * Recreates the list if it was set to null, then appends; the item goes into whatever list is
   * currently held, including one handed in through applications or setApplications, since those
   * store the reference without copying.
   */
  public BellEntityList   addApplicationsItem(BellApplicationInfo applicationsItem) {
    if (this.applications == null) {
      this.applications = new ArrayList<BellApplicationInfo>();
    }
    this.applications.add(applicationsItem);
    return this;
  }

  /**
   * Replaces the list reference; null is accepted and leaves getApplications returning null until
   * an item is added.
   */
  public BellEntityList applications(List<BellApplicationInfo> applications) {
    this.applications = applications;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BellEntityList bellEntityList = (BellEntityList) o;
    // List equality is element by element and order-sensitive, using each entry's own equals.
    return Objects.equals(this.applications, bellEntityList.applications);
  }

  /**
   * List of applications mentioned in notification
   *
   * @return applications
   */
  @ApiModelProperty(value = "List of applications mentioned in notification")
  public List<BellApplicationInfo> getApplications() {
    return applications;
  }

  @Override
  public int hashCode() {
    return Objects.hash(applications);
  }

  public void setApplications(List<BellApplicationInfo> applications) {
    this.applications = applications;
  }

  @Override
  public String toString() {

    // The list prints through its own toString, with any newlines inside it indented by four
    // spaces.
    String sb = "class BellEntityList {\n" +
        "    applications: " + toIndentedString(applications) + "\n" +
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
    return o.toString().replace("\n", "\n    ");
  }

  private static final long serialVersionUID = 1L;
}
