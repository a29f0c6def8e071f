/*
 * Carries RateActivity's navigation arguments, keyed by the same extra names RateActivity uses.
 * Each factory reads a SavedStateHandle or Bundle into the untyped arguments map. Both throw
 * IllegalArgumentException for a missing or null application id, and store a null uuid and a 0.0
 * rating when those keys are absent. The getters cast map entries back, and equals, hashCode and
 * toString are built over the three values.
 */
package com.torteria.backoffice.rating.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("UnstableApiUsage")
public class RateActivityArgs implements NavArgs {
  /**
   * Raw map whose values are a String or Float depending on the key, cast back by the typed
   * getters; after either factory runs, all three keys are present.
   */
  public final HashMap arguments = new HashMap();

  /**
   * The id must be present and non-null; a missing uuid becomes null and a missing rating 0.0.
   * Example: a handle holding only id "a" yields {id="a", uuid=null, rating=0.0}.
   */
  @NonNull
  public static RateActivityArgs fromSavedStateHandle(
          @NonNull SavedStateHandle savedStateHandle) {
    RateActivityArgs __args = new RateActivityArgs();
    if (!savedStateHandle.contains("extra_application_id")) {
      throw new IllegalArgumentException("Required argument \"extra_application_id\" is missing and does not have an android:defaultValue");
    }
    String extraApplicationId = (String) savedStateHandle.get("extra_application_id");
    if (extraApplicationId == null) {
      throw new IllegalArgumentException("Argument \"extra_application_id\" is marked as non-null but was passed a null value.");
    }
    __args.arguments.put("extra_application_id", extraApplicationId);
    if (savedStateHandle.contains("extra_application_uuid")) {
      String extraApplicationUuid = (String) savedStateHandle.get("extra_application_uuid");
      __args.arguments.put("extra_application_uuid", extraApplicationUuid);
    } else {
      __args.arguments.put("extra_application_uuid", null);
    }
    if (savedStateHandle.contains("extra_initial_rating")) {
      // The stored object is cast to float through unboxing, so a value of another type throws
      // ClassCastException.
      float extraInitialRating = (float) savedStateHandle.get("extra_initial_rating");
      __args.arguments.put("extra_initial_rating", extraInitialRating);
    } else {
      __args.arguments.put("extra_initial_rating", 0F);
    }
    return __args;
  }

  @NonNull
  public static RateActivityArgs fromBundle(@NonNull Bundle bundle) {
    RateActivityArgs __args = new RateActivityArgs();
    // Setting the class loader before any read lets the bundle unparcel its values with this app's
    // classes.
    bundle.setClassLoader(RateActivityArgs.class.getClassLoader());
    if (bundle.containsKey("extra_application_id")) {
      String extraApplicationId;
      extraApplicationId = bundle.getString("extra_application_id");
      if (extraApplicationId == null) {
        throw new IllegalArgumentException("Argument \"extra_application_id\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("extra_application_id", extraApplicationId);
    } else {
      throw new IllegalArgumentException("Required argument \"extra_application_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("extra_application_uuid")) {
      String extraApplicationUuid;
      extraApplicationUuid = bundle.getString("extra_application_uuid");
      __args.arguments.put("extra_application_uuid", extraApplicationUuid);
    } else {
      __args.arguments.put("extra_application_uuid", null);
    }
    if (bundle.containsKey("extra_initial_rating")) {
      float extraInitialRating;
      extraInitialRating = bundle.getFloat("extra_initial_rating");
      __args.arguments.put("extra_initial_rating", extraInitialRating);
    } else {
      __args.arguments.put("extra_initial_rating", 0F);
    }
    return __args;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getExtraApplicationId() {
    return (String) arguments.get("extra_application_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getExtraApplicationUuid() {
    return (String) arguments.get("extra_application_uuid");
  }

  @SuppressWarnings("unchecked")
  public float getExtraInitialRating() {
    // Unboxes the stored Float. Both factories always store a value under this key, so an instance
    // built by them never yields null here.
    return (float) arguments.get("extra_initial_rating");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RateActivityArgs that = (RateActivityArgs) object;
    // Key presence is compared as well as value, so an instance lacking a key differs from one
    // that holds the key with null.
    if (arguments.containsKey("extra_application_id") != that.arguments.containsKey("extra_application_id")) {
      return false;
    }
    if (getExtraApplicationId() != null ? !getExtraApplicationId().equals(that.getExtraApplicationId()) : that.getExtraApplicationId() != null) {
      return false;
    }
    if (arguments.containsKey("extra_application_uuid") != that.arguments.containsKey("extra_application_uuid")) {
      return false;
    }
    if (getExtraApplicationUuid() != null ? !getExtraApplicationUuid().equals(that.getExtraApplicationUuid()) : that.getExtraApplicationUuid() != null) {
      return false;
    }
    if (arguments.containsKey("extra_initial_rating") != that.arguments.containsKey("extra_initial_rating")) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches the
    // floatToIntBits term in hashCode.
    return Float.compare(that.getExtraInitialRating(), getExtraInitialRating()) == 0;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier hash over id, uuid and rating bits, with 0 for null strings, so
    // equal instances hash alike.
    int __result = 1;
    __result = 31 * __result + (getExtraApplicationId() != null ? getExtraApplicationId().hashCode() : 0);
    __result = 31 * __result + (getExtraApplicationUuid() != null ? getExtraApplicationUuid().hashCode() : 0);
    __result = 31 * __result + Float.floatToIntBits(getExtraInitialRating());
    return __result;
  }

  @Override
  public String toString() {
    return "RateActivityArgs{"
        + "extraApplicationId=" + getExtraApplicationId()
        + ", extraApplicationUuid=" + getExtraApplicationUuid()
        + ", extraInitialRating=" + getExtraInitialRating()
        + "}";
  }
}
