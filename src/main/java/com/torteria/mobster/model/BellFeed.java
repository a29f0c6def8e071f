/*
 * Holds a feed of BellNotification items under the JSON key notifications, initialised to an empty
 * ArrayList. Items are added one at a time through addNotificationsItem, or the whole list is
 * swapped through notifications or setNotifications.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BellFeed  implements Serializable {
  public static final String SERIALIZED_NAME_NOTIFICATIONS = "notifications";
  @SerializedName(SERIALIZED_NAME_NOTIFICATIONS)
  private List<BellNotification> notifications = new ArrayList<>();

  /**
   * Null guard restores a fresh list if the field was nulled, so adding after notifications(null)
   * still works; otherwise it appends to the held list, which may be one the caller passed in.
   */
  public BellFeed   addNotificationsItem(BellNotification notificationsItem) {
    if (this.notifications == null) {
      this.notifications = new ArrayList<BellNotification>();
    }
    this.notifications.add(notificationsItem);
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
    BellFeed bellFeed = (BellFeed) o;
    // Equal only when both lists hold equal elements in the same order, or both are null.
    return Objects.equals(this.notifications, bellFeed.notifications);
  }

  /**
   * Get notifications
   *
   * @return notifications
   */
  @ApiModelProperty(value = "")
  public List<BellNotification> getNotifications() {
    return notifications;
  }

  @Override
  public int hashCode() {
    return Objects.hash(notifications);
  }

  /**
   * Stores the given reference as is, so later changes to the caller's list show through this
   * object.
   */
  public BellFeed notifications(List<BellNotification> notifications) {
    this.notifications = notifications;
    return this;
  }

  public void setNotifications(List<BellNotification> notifications) {
    this.notifications = notifications;
  }

  @Override
  public String toString() {

    // Prints the list through its toString, with nested lines indented by four spaces.
    String sb = "class BellFeed {\n" +
        "    notifications: " + toIndentedString(notifications) + "\n" +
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
