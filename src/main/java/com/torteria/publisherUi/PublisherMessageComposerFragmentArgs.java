/*
 * Reads five optional navigation arguments for PublisherMessageComposerFragment from a Bundle or a
 * SavedStateHandle into a raw HashMap. Any absent key gets a default: -1 for the int
 * extra_screen_title and null for the four strings. Nothing throws on a missing or null string, so
 * a factory-built instance has all five keys present. The getters cast map values back, and
 * equals, hashCode and toString are built from them.
 */
package com.torteria.publisherUi;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

public class PublisherMessageComposerFragmentArgs implements androidx.navigation.NavArgs {
  /**
   * Empty for an instance made with the constructor. getExtraScreenTitle then unboxes null and
   * throws NullPointerException, while the string getters return null.
   */
  public final HashMap arguments = new HashMap();

  public static PublisherMessageComposerFragmentArgs fromBundle(Bundle bundle) {
    PublisherMessageComposerFragmentArgs __result = new PublisherMessageComposerFragmentArgs();
    bundle.setClassLoader(PublisherMessageComposerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("extra_screen_title")) {
      int extraScreenTitle;
      // getInt returns 0 when the key holds null or a non-int value, so a present but unusable
      // title reads as 0, not the -1 default.
      extraScreenTitle = bundle.getInt("extra_screen_title");
      __result.arguments.put("extra_screen_title", extraScreenTitle);
    } else {
      // An absent key stores -1, so getExtraScreenTitle never unboxes null on a factory-built
      // instance.
      __result.arguments.put("extra_screen_title", -1);
    }
    if (bundle.containsKey("extra_application_uuid")) {
      String extraApplicationUuid;
      extraApplicationUuid = bundle.getString("extra_application_uuid");
      // Stored even when null, so a key present with null and an absent key both give null from
      // the getter.
      __result.arguments.put("extra_application_uuid", extraApplicationUuid);
    } else {
      __result.arguments.put("extra_application_uuid", null);
    }
    if (bundle.containsKey("extra_firstName")) {
      String extraFirstName;
      extraFirstName = bundle.getString("extra_firstName");
      __result.arguments.put("extra_firstName", extraFirstName);
    } else {
      __result.arguments.put("extra_firstName", null);
    }
    if (bundle.containsKey("extra_lastName")) {
      String extraLastName;
      extraLastName = bundle.getString("extra_lastName");
      __result.arguments.put("extra_lastName", extraLastName);
    } else {
      __result.arguments.put("extra_lastName", null);
    }
    if (bundle.containsKey("extra_imageUrl")) {
      String extraImageUrl;
      extraImageUrl = bundle.getString("extra_imageUrl");
      __result.arguments.put("extra_imageUrl", extraImageUrl);
    } else {
      __result.arguments.put("extra_imageUrl", null);
    }
    return __result;
  }

  public static PublisherMessageComposerFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PublisherMessageComposerFragmentArgs __result = new PublisherMessageComposerFragmentArgs();
    if (savedStateHandle.contains("extra_screen_title")) {
      int extraScreenTitle;
      // The generic get is unboxed to int, so a key stored with null throws NullPointerException
      // here, whereas fromBundle reads it as 0.
      extraScreenTitle = savedStateHandle.get("extra_screen_title");
      __result.arguments.put("extra_screen_title", extraScreenTitle);
    } else {
      __result.arguments.put("extra_screen_title", -1);
    }
    if (savedStateHandle.contains("extra_application_uuid")) {
      String extraApplicationUuid;
      extraApplicationUuid = savedStateHandle.get("extra_application_uuid");
      __result.arguments.put("extra_application_uuid", extraApplicationUuid);
    } else {
      __result.arguments.put("extra_application_uuid", null);
    }
    if (savedStateHandle.contains("extra_firstName")) {
      String extraFirstName;
      extraFirstName = savedStateHandle.get("extra_firstName");
      __result.arguments.put("extra_firstName", extraFirstName);
    } else {
      __result.arguments.put("extra_firstName", null);
    }
    if (savedStateHandle.contains("extra_lastName")) {
      String extraLastName;
      extraLastName = savedStateHandle.get("extra_lastName");
      __result.arguments.put("extra_lastName", extraLastName);
    } else {
      __result.arguments.put("extra_lastName", null);
    }
    if (savedStateHandle.contains("extra_imageUrl")) {
      String extraImageUrl;
      extraImageUrl = savedStateHandle.get("extra_imageUrl");
      __result.arguments.put("extra_imageUrl", extraImageUrl);
    } else {
      __result.arguments.put("extra_imageUrl", null);
    }
    return __result;
  }

  public int getExtraScreenTitle() {
    return (int) arguments.get("extra_screen_title");
  }

  public String getExtraApplicationUuid() {
    return (String) arguments.get("extra_application_uuid");
  }

  public String getExtraFirstName() {
    return (String) arguments.get("extra_firstName");
  }

  public String getExtraLastName() {
    return (String) arguments.get("extra_lastName");
  }

  public String getExtraImageUrl() {
    return (String) arguments.get("extra_imageUrl");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PublisherMessageComposerFragmentArgs that = (PublisherMessageComposerFragmentArgs) object;
    // Checks key presence and then value for each of the five arguments, with null strings
    // matching null.
    if (arguments.containsKey("extra_screen_title") != that.arguments.containsKey("extra_screen_title")) {
      return false;
    }
    // Compared with != because the value is an unboxed int.
    if (getExtraScreenTitle() != that.getExtraScreenTitle()) {
      return false;
    }
    if (arguments.containsKey("extra_application_uuid") != that.arguments.containsKey("extra_application_uuid")) {
      return false;
    }
    if (getExtraApplicationUuid() != null ? !getExtraApplicationUuid().equals(that.getExtraApplicationUuid()) : that.getExtraApplicationUuid() != null) {
      return false;
    }
    if (arguments.containsKey("extra_firstName") != that.arguments.containsKey("extra_firstName")) {
      return false;
    }
    if (getExtraFirstName() != null ? !getExtraFirstName().equals(that.getExtraFirstName()) : that.getExtraFirstName() != null) {
      return false;
    }
    if (arguments.containsKey("extra_lastName") != that.arguments.containsKey("extra_lastName")) {
      return false;
    }
    if (getExtraLastName() != null ? !getExtraLastName().equals(that.getExtraLastName()) : that.getExtraLastName() != null) {
      return false;
    }
    if (arguments.containsKey("extra_imageUrl") != that.arguments.containsKey("extra_imageUrl")) {
      return false;
    }
    if (getExtraImageUrl() != null ? !getExtraImageUrl().equals(that.getExtraImageUrl()) : that.getExtraImageUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The title is added directly and null strings add 0. With all defaults: 31 + (−1) = 30, then
    // 930, 28830, 893730 and 27705630.
    result = 31 * result + getExtraScreenTitle();
    result = 31 * result + (getExtraApplicationUuid() != null ? getExtraApplicationUuid().hashCode() : 0);
    result = 31 * result + (getExtraFirstName() != null ? getExtraFirstName().hashCode() : 0);
    result = 31 * result + (getExtraLastName() != null ? getExtraLastName().hashCode() : 0);
    result = 31 * result + (getExtraImageUrl() != null ? getExtraImageUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints null for strings that are absent or null.
    return "PublisherMessageComposerFragmentArgs{"
        + "extraScreenTitle=" + getExtraScreenTitle()
        + ", extraApplicationUuid=" + getExtraApplicationUuid()
        + ", extraFirstName=" + getExtraFirstName()
        + ", extraLastName=" + getExtraLastName()
        + ", extraImageUrl=" + getExtraImageUrl()
        + "}";
  }
}
