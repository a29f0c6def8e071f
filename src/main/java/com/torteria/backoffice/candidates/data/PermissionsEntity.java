/*
 * Holds the set of actions permitted on an application, stored serialized in one column.
 */
package com.torteria.backoffice.candidates.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PermissionsEntity implements Serializable {
  private static final long serialVersionUID = -6875167148919082277L;

  public static enum PermissionsEnum {
    MESSAGE,
    VIEW_MESSAGE,
    PHONE_CALL,
    REJECT,
    WITHDRAW,
    REVIEW,
    VIEW_RATING,
    WRITE_NOTE,
    VIEW_NOTES,
    HIRE,
    CONVERT,
    CHANGE_STATE;

    /**
     * Lists all twelve constants in declaration order, as a new array on each call.
     */
    public static PermissionsEnum[] getAll() {
      PermissionsEnum[] array = {
        MESSAGE,
        VIEW_MESSAGE,
        PHONE_CALL,
        REJECT,
        WITHDRAW,
        REVIEW,
        VIEW_RATING,
        WRITE_NOTE,
        VIEW_NOTES,
        HIRE,
        CONVERT,
        CHANGE_STATE
      };
      return array;
    }
  }

  private List<PermissionsEnum> _permissions = new ArrayList<PermissionsEnum>();

  /**
   * Adds the permission only when absent, keeping the list free of duplicates. Returns true if it
   * was added, false if it was already there.
   */
  public boolean addPermission(PermissionsEnum permission) {
    if (!_permissions.contains(permission)) {
      _permissions.add(permission);
      return true;
    }
    return false;
  }

  /**
   * Keeps the passed list itself, or a new empty list for null; getPermissions returns copies.
   */
  public PermissionsEntity(List list) {
    this._permissions = list != null ? list :
      new ArrayList<PermissionsEnum>();
  }

  public List<PermissionsEnum> getPermissions() {
    return new ArrayList<PermissionsEnum>(_permissions);
  }
}
