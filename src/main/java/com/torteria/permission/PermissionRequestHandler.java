package com.torteria.permission;

import callbacks2.Supplier;

import java.util.List;

public interface PermissionRequestHandler {

  /**
   * Callbacks are Supplier instances, and which one runs is left to implementations.
   */
  void requestPermissions(List permissions, Supplier onGranted, Supplier onDenied);

  void showRationale(List permissions);

  void onPermissionsDenied(List permissions);

  void reset();

}
