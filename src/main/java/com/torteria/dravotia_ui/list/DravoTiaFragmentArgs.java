/*
 * Holds the navigation arguments for a list screen in one raw HashMap keyed by argument name, and
 * moves them between that map, a Bundle and a SavedStateHandle. The two factory methods read each
 * key in the same fixed order. listType defaults to "DASHBOARD", the string arguments default to
 * null, and hideStories and storiesAlreadyPresent default to false. allowStoryCreation has no
 * default and its absence throws. toBundle writes the same keys back, and the getters, equals,
 * hashCode and toString all read through the same map.
 */
package com.torteria.dravotia_ui.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DravoTiaFragmentArgs implements NavArgs {
  /**
   * Shared by every method below, so a key's presence and its value both count: equals compares
   * both, and the boolean getters need the key present to unbox.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map, so none of the getters have a value until entries are added.
   */
  public DravoTiaFragmentArgs() {
  }

  /**
   * Copies the given entries into this instance's own map, so later changes to argumentsMap do not
   * reach it.
   */
  public DravoTiaFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DravoTiaFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DravoTiaFragmentArgs __result = new DravoTiaFragmentArgs();
    // Set before any read, so the Bundle can unparcel its contents with this class's loader.
    bundle.setClassLoader(DravoTiaFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("listType")) {
      String listType;
      listType = bundle.getString("listType");
      // A key present with a null value is rejected, unlike the case of an absent key, which falls
      // back to "DASHBOARD" below.
      if (listType == null) {
        throw new IllegalArgumentException("Argument \"listType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("listType", listType);
    } else {
      __result.arguments.put("listType", "DASHBOARD");
    }
    if (bundle.containsKey("applicationUuid")) {
      String applicationUuid;
      applicationUuid = bundle.getString("applicationUuid");
      // A present key may hold null; that null is stored as is.
      __result.arguments.put("applicationUuid", applicationUuid);
    } else {
      __result.arguments.put("applicationUuid", null);
    }
    if (bundle.containsKey("requestMongoId")) {
      String requestMongoId;
      requestMongoId = bundle.getString("requestMongoId");
      __result.arguments.put("requestMongoId", requestMongoId);
    } else {
      __result.arguments.put("requestMongoId", null);
    }
    if (bundle.containsKey("firstName")) {
      String firstName;
      firstName = bundle.getString("firstName");
      __result.arguments.put("firstName", firstName);
    } else {
      __result.arguments.put("firstName", null);
    }
    if (bundle.containsKey("lastName")) {
      String lastName;
      lastName = bundle.getString("lastName");
      __result.arguments.put("lastName", lastName);
    } else {
      __result.arguments.put("lastName", null);
    }
    if (bundle.containsKey("imageUrl")) {
      String imageUrl;
      imageUrl = bundle.getString("imageUrl");
      __result.arguments.put("imageUrl", imageUrl);
    } else {
      __result.arguments.put("imageUrl", null);
    }
    // The only argument with no default, so a bundle without this key makes the whole call fail
    // before the remaining keys are read.
    if (bundle.containsKey("allowStoryCreation")) {
      boolean allowStoryCreation;
      allowStoryCreation = bundle.getBoolean("allowStoryCreation");
      __result.arguments.put("allowStoryCreation", allowStoryCreation);
    } else {
      throw new IllegalArgumentException("Required argument \"allowStoryCreation\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hideStories")) {
      boolean hideStories;
      hideStories = bundle.getBoolean("hideStories");
      __result.arguments.put("hideStories", hideStories);
    } else {
      __result.arguments.put("hideStories", false);
    }
    if (bundle.containsKey("storiesAlreadyPresent")) {
      boolean storiesAlreadyPresent;
      storiesAlreadyPresent = bundle.getBoolean("storiesAlreadyPresent");
      __result.arguments.put("storiesAlreadyPresent", storiesAlreadyPresent);
    } else {
      __result.arguments.put("storiesAlreadyPresent", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DravoTiaFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DravoTiaFragmentArgs __result = new DravoTiaFragmentArgs();
    // Mirrors fromBundle key for key, with the same defaults and the same two failure cases;
    // values are cast from the handle's untyped storage.
    if (savedStateHandle.contains("listType")) {
      String listType;
      listType = (String) savedStateHandle.get("listType");
      if (listType == null) {
        throw new IllegalArgumentException("Argument \"listType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("listType", listType);
    } else {
      __result.arguments.put("listType", "DASHBOARD");
    }
    if (savedStateHandle.contains("applicationUuid")) {
      String applicationUuid;
      applicationUuid = (String) savedStateHandle.get("applicationUuid");
      __result.arguments.put("applicationUuid", applicationUuid);
    } else {
      __result.arguments.put("applicationUuid", null);
    }
    if (savedStateHandle.contains("requestMongoId")) {
      String requestMongoId;
      requestMongoId = (String) savedStateHandle.get("requestMongoId");
      __result.arguments.put("requestMongoId", requestMongoId);
    } else {
      __result.arguments.put("requestMongoId", null);
    }
    if (savedStateHandle.contains("firstName")) {
      String firstName;
      firstName = (String) savedStateHandle.get("firstName");
      __result.arguments.put("firstName", firstName);
    } else {
      __result.arguments.put("firstName", null);
    }
    if (savedStateHandle.contains("lastName")) {
      String lastName;
      lastName = (String) savedStateHandle.get("lastName");
      __result.arguments.put("lastName", lastName);
    } else {
      __result.arguments.put("lastName", null);
    }
    if (savedStateHandle.contains("imageUrl")) {
      String imageUrl;
      imageUrl = (String) savedStateHandle.get("imageUrl");
      __result.arguments.put("imageUrl", imageUrl);
    } else {
      __result.arguments.put("imageUrl", null);
    }
    if (savedStateHandle.contains("allowStoryCreation")) {
      boolean allowStoryCreation;
      // Unboxing a stored null here throws NullPointerException, and a value that is not a Boolean
      // throws ClassCastException.
      allowStoryCreation = (boolean) savedStateHandle.get("allowStoryCreation");
      __result.arguments.put("allowStoryCreation", allowStoryCreation);
    } else {
      throw new IllegalArgumentException("Required argument \"allowStoryCreation\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("hideStories")) {
      boolean hideStories;
      hideStories = (boolean) savedStateHandle.get("hideStories");
      __result.arguments.put("hideStories", hideStories);
    } else {
      __result.arguments.put("hideStories", false);
    }
    if (savedStateHandle.contains("storiesAlreadyPresent")) {
      boolean storiesAlreadyPresent;
      storiesAlreadyPresent = (boolean) savedStateHandle.get("storiesAlreadyPresent");
      __result.arguments.put("storiesAlreadyPresent", storiesAlreadyPresent);
    } else {
      __result.arguments.put("storiesAlreadyPresent", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getListType() {
    // Returns null for an instance whose map lacks the key, such as one made by the no-arg
    // constructor.
    return (String) arguments.get("listType");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getApplicationUuid() {
    return (String) arguments.get("applicationUuid");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getRequestMongoId() {
    return (String) arguments.get("requestMongoId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getFirstName() {
    return (String) arguments.get("firstName");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getLastName() {
    return (String) arguments.get("lastName");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getImageUrl() {
    return (String) arguments.get("imageUrl");
  }

  @SuppressWarnings("unchecked")
  public boolean getAllowStoryCreation() {
    // Unboxes the stored Boolean, so it throws NullPointerException if the key is absent or maps
    // to null; the same holds for the two boolean getters below.
    return (boolean) arguments.get("allowStoryCreation");
  }

  @SuppressWarnings("unchecked")
  public boolean getHideStories() {
    return (boolean) arguments.get("hideStories");
  }

  @SuppressWarnings("unchecked")
  public boolean getStoriesAlreadyPresent() {
    return (boolean) arguments.get("storiesAlreadyPresent");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Absent keys get the same defaults the factory methods use, so fromBundle(toBundle())
    // rebuilds the same entries whenever allowStoryCreation is present.
    Bundle __result = new Bundle();
    if (arguments.containsKey("listType")) {
      String listType = (String) arguments.get("listType");
      __result.putString("listType", listType);
    } else {
      __result.putString("listType", "DASHBOARD");
    }
    if (arguments.containsKey("applicationUuid")) {
      String applicationUuid = (String) arguments.get("applicationUuid");
      __result.putString("applicationUuid", applicationUuid);
    } else {
      __result.putString("applicationUuid", null);
    }
    if (arguments.containsKey("requestMongoId")) {
      String requestMongoId = (String) arguments.get("requestMongoId");
      __result.putString("requestMongoId", requestMongoId);
    } else {
      __result.putString("requestMongoId", null);
    }
    if (arguments.containsKey("firstName")) {
      String firstName = (String) arguments.get("firstName");
      __result.putString("firstName", firstName);
    } else {
      __result.putString("firstName", null);
    }
    if (arguments.containsKey("lastName")) {
      String lastName = (String) arguments.get("lastName");
      __result.putString("lastName", lastName);
    } else {
      __result.putString("lastName", null);
    }
    if (arguments.containsKey("imageUrl")) {
      String imageUrl = (String) arguments.get("imageUrl");
      __result.putString("imageUrl", imageUrl);
    } else {
      __result.putString("imageUrl", null);
    }
    // With no else branch, the key is left out of the Bundle when absent, and passing that Bundle
    // to fromBundle then throws.
    if (arguments.containsKey("allowStoryCreation")) {
      boolean allowStoryCreation = (boolean) arguments.get("allowStoryCreation");
      __result.putBoolean("allowStoryCreation", allowStoryCreation);
    }
    if (arguments.containsKey("hideStories")) {
      boolean hideStories = (boolean) arguments.get("hideStories");
      __result.putBoolean("hideStories", hideStories);
    } else {
      __result.putBoolean("hideStories", false);
    }
    if (arguments.containsKey("storiesAlreadyPresent")) {
      boolean storiesAlreadyPresent = (boolean) arguments.get("storiesAlreadyPresent");
      __result.putBoolean("storiesAlreadyPresent", storiesAlreadyPresent);
    } else {
      __result.putBoolean("storiesAlreadyPresent", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DravoTiaFragmentArgs that = (DravoTiaFragmentArgs) object;
    // Each argument is checked twice: first that both maps agree on whether the key exists, then
    // that the values match, with null-safe equality for strings.
    if (arguments.containsKey("listType") != that.arguments.containsKey("listType")) {
      return false;
    }
    if (getListType() != null ? !getListType().equals(that.getListType()) : that.getListType() != null) {
      return false;
    }
    if (arguments.containsKey("applicationUuid") != that.arguments.containsKey("applicationUuid")) {
      return false;
    }
    if (getApplicationUuid() != null ? !getApplicationUuid().equals(that.getApplicationUuid()) : that.getApplicationUuid() != null) {
      return false;
    }
    if (arguments.containsKey("requestMongoId") != that.arguments.containsKey("requestMongoId")) {
      return false;
    }
    if (getRequestMongoId() != null ? !getRequestMongoId().equals(that.getRequestMongoId()) : that.getRequestMongoId() != null) {
      return false;
    }
    if (arguments.containsKey("firstName") != that.arguments.containsKey("firstName")) {
      return false;
    }
    if (getFirstName() != null ? !getFirstName().equals(that.getFirstName()) : that.getFirstName() != null) {
      return false;
    }
    if (arguments.containsKey("lastName") != that.arguments.containsKey("lastName")) {
      return false;
    }
    if (getLastName() != null ? !getLastName().equals(that.getLastName()) : that.getLastName() != null) {
      return false;
    }
    if (arguments.containsKey("imageUrl") != that.arguments.containsKey("imageUrl")) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (arguments.containsKey("allowStoryCreation") != that.arguments.containsKey("allowStoryCreation")) {
      return false;
    }
    if (getAllowStoryCreation() != that.getAllowStoryCreation()) {
      return false;
    }
    if (arguments.containsKey("hideStories") != that.arguments.containsKey("hideStories")) {
      return false;
    }
    if (getHideStories() != that.getHideStories()) {
      return false;
    }
    if (arguments.containsKey("storiesAlreadyPresent") != that.arguments.containsKey("storiesAlreadyPresent")) {
      return false;
    }
    if (getStoriesAlreadyPresent() != that.getStoriesAlreadyPresent()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier fold in declaration order, with null strings as 0 and booleans as 1
    // or 0. Flipping only storiesAlreadyPresent changes the result by exactly 1, and flipping only
    // hideStories changes it by 31. Because it calls every boolean getter, it throws when any
    // boolean key is absent.
    int result = 1;
    result = 31 * result + (getListType() != null ? getListType().hashCode() : 0);
    result = 31 * result + (getApplicationUuid() != null ? getApplicationUuid().hashCode() : 0);
    result = 31 * result + (getRequestMongoId() != null ? getRequestMongoId().hashCode() : 0);
    result = 31 * result + (getFirstName() != null ? getFirstName().hashCode() : 0);
    result = 31 * result + (getLastName() != null ? getLastName().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getAllowStoryCreation() ? 1 : 0);
    result = 31 * result + (getHideStories() ? 1 : 0);
    result = 31 * result + (getStoriesAlreadyPresent() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Goes through the getters, so an absent string prints as "null" and an absent boolean key
    // throws on unboxing.
    return "DravoTiaFragmentArgs{"
        + "listType=" + getListType()
        + ", applicationUuid=" + getApplicationUuid()
        + ", requestMongoId=" + getRequestMongoId()
        + ", firstName=" + getFirstName()
        + ", lastName=" + getLastName()
        + ", imageUrl=" + getImageUrl()
        + ", allowStoryCreation=" + getAllowStoryCreation()
        + ", hideStories=" + getHideStories()
        + ", storiesAlreadyPresent=" + getStoriesAlreadyPresent()
        + "}";
  }

  /**
   * Requires only allowStoryCreation, the one argument without a default; the other keys stay
   * absent unless added to arguments directly.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(boolean allowStoryCreation) {
      this.arguments.put("allowStoryCreation", allowStoryCreation);
    }

    @NonNull
    public DravoTiaFragmentArgs build() {
      // The built instance copies the map, so later changes to the builder's map do not affect it.
      DravoTiaFragmentArgs result = new DravoTiaFragmentArgs(arguments);
      return result;
    }
  }
}
