package com.torteria.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public interface PermissionRequestHandler {

  /**
   * Callbacks are Kotlin functions, and which one runs is left to implementations.
   */
  void showRationale(List<String> permissions, Function0<Unit> onGranted, Function0<Unit> onDenied);

  void onPermissionsDenied(List<String> permissions);

  void onPermissionsNeverAsk(List<String> permissions);

  void onPermissionsGranted();

}
