/*
 * Holds the dialog's single navigation argument, attachmentId, in a map and reads it from either a
 * SavedStateHandle or a Bundle. Both factory methods require the key to be present and its value
 * non-null, throwing IllegalArgumentException otherwise, so an instance they return holds a
 * non-null id. equals, hashCode and toString read the value through getAttachmentId.
 */
package com.torteria.attachments_ui.attachmentDownloader;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AttachmentDownloadProgressDialogArgs implements NavArgs {
  /**
   * Keyed by argument name; getAttachmentId casts the stored value back to String, so a value of
   * another type under "attachmentId" fails there with ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  public static AttachmentDownloadProgressDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AttachmentDownloadProgressDialogArgs __result = new AttachmentDownloadProgressDialogArgs();
    // Presence is checked before the value so an absent key and a key holding null produce
    // different error messages.
    if (savedStateHandle.contains("attachmentId")) {
      String attachmentId =  savedStateHandle.get("attachmentId");
      if (attachmentId == null) {
        throw new IllegalArgumentException("Argument \"attachmentId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("attachmentId", attachmentId);
    } else {
      throw new IllegalArgumentException("Required argument \"attachmentId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AttachmentDownloadProgressDialogArgs fromBundle(@NonNull Bundle bundle) {
    AttachmentDownloadProgressDialogArgs __result = new AttachmentDownloadProgressDialogArgs();
    // The class loader is set before any read so the Bundle unparcels its contents with this
    // module's classes.
    bundle.setClassLoader(AttachmentDownloadProgressDialogArgs.class.getClassLoader());
    if (bundle.containsKey("attachmentId")) {
      String attachmentId;
      // getString also returns null when the stored value is not a String, so such a value is
      // rejected by the null check below.
      attachmentId = bundle.getString("attachmentId");
      if (attachmentId == null) {
        throw new IllegalArgumentException("Argument \"attachmentId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("attachmentId", attachmentId);
    } else {
      throw new IllegalArgumentException("Required argument \"attachmentId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getAttachmentId() {
    // Gives null when the map lacks the key, as for an instance made with the plain constructor.
    return (String) arguments.get("attachmentId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AttachmentDownloadProgressDialogArgs that = (AttachmentDownloadProgressDialogArgs) object;
    // Key presence is compared separately because a missing key and a key mapped to null both read
    // back as null below.
    if (arguments.containsKey("attachmentId") != that.arguments.containsKey("attachmentId")) {
      return false;
    }
    if (getAttachmentId() != null ? !getAttachmentId().equals(that.getAttachmentId()) : that.getAttachmentId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with id "a", result is 31 * 1 + 97 = 128; with no id it is 31.
    result = 31 * result + (getAttachmentId() != null ? getAttachmentId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AttachmentDownloadProgressDialogArgs{"
        + "attachmentId=" + getAttachmentId()
        + "}";
  }
}
