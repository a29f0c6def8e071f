/*
 * Reads four required string navigation arguments for ScreeningQuestionFragmentV2 from a Bundle or
 * a SavedStateHandle into one raw HashMap, and rejects any that is absent or null. Both factories
 * check the keys in the same order (applicationUuid, applicationMongoId, jobExternalId,
 * displayName) and throw IllegalArgumentException at the first failure. An instance they return
 * therefore holds all four as non-null strings. The getters cast map values back to String, and
 * equals, hashCode and toString are built from those getters.
 */
package com.torteria.people_ui.details.screeningquestions;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

public class ScreeningQuestionFragmentV2Args implements androidx.navigation.NavArgs {
  /**
   * Keyed by argument name and raw-typed, so values are stored as Object and cast by the getters.
   * An instance made with the constructor starts empty, and every getter then returns null.
   */
  public final HashMap arguments = new HashMap();

  public static ScreeningQuestionFragmentV2Args fromBundle(Bundle bundle) {
    ScreeningQuestionFragmentV2Args __result = new ScreeningQuestionFragmentV2Args();
    // Sets the bundle to use this class's loader for any unparcelling done by the reads below.
    bundle.setClassLoader(ScreeningQuestionFragmentV2Args.class.getClassLoader());
    // A present key is read and checked for null; an absent key throws, since there is no default.
    // A key mapped to an explicit null fails the null check, not the missing-key check.
    if (bundle.containsKey("applicationUuid")) {
      String applicationUuid;
      applicationUuid = bundle.getString("applicationUuid");
      if (applicationUuid == null) {
        throw new IllegalArgumentException("Argument \"applicationUuid\" is marked as non-null but"
            + " was passed a null value.");
      }
      __result.arguments.put("applicationUuid", applicationUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"applicationUuid\" is missing and"
          + " does not have an android:defaultValue");
    }
    // The next three blocks repeat that rule. Order decides which message is thrown when several
    // arguments are bad: a bundle missing both applicationUuid and displayName reports
    // applicationUuid.
    if (bundle.containsKey("applicationMongoId")) {
      String applicationMongoId;
      applicationMongoId = bundle.getString("applicationMongoId");
      if (applicationMongoId == null) {
        throw new IllegalArgumentException("Argument \"applicationMongoId\" is marked as non-null but"
            + " was passed a null value.");
      }
      __result.arguments.put("applicationMongoId", applicationMongoId);
    } else {
      throw new IllegalArgumentException("Required argument \"applicationMongoId\" is missing and"
          + " does not have an android:defaultValue");
    }
    if (bundle.containsKey("jobExternalId")) {
      String jobExternalId;
      jobExternalId = bundle.getString("jobExternalId");
      if (jobExternalId == null) {
        throw new IllegalArgumentException("Argument \"jobExternalId\" is marked as non-null but was"
            + " passed a null value.");
      }
      __result.arguments.put("jobExternalId", jobExternalId);
    } else {
      throw new IllegalArgumentException("Required argument \"jobExternalId\" is missing and does"
          + " not have an android:defaultValue");
    }
    if (bundle.containsKey("displayName")) {
      String displayName;
      displayName = bundle.getString("displayName");
      if (displayName == null) {
        throw new IllegalArgumentException("Argument \"displayName\" is marked as non-null but was"
            + " passed a null value.");
      }
      __result.arguments.put("displayName", displayName);
    } else {
      throw new IllegalArgumentException("Required argument \"displayName\" is missing and does not"
          + " have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same checks and order as fromBundle, but read from a SavedStateHandle with no class loader
   * step.
   */
  public static ScreeningQuestionFragmentV2Args fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ScreeningQuestionFragmentV2Args __result = new ScreeningQuestionFragmentV2Args();
    if (savedStateHandle.contains("applicationUuid")) {
      String applicationUuid;
      // get is generic, so the assignment to String casts the value; a value of another type
      // stored under this key throws ClassCastException here instead of IllegalArgumentException.
      applicationUuid = savedStateHandle.get("applicationUuid");
      if (applicationUuid == null) {
        throw new IllegalArgumentException("Argument \"applicationUuid\" is marked as non-null but"
            + " was passed a null value.");
      }
      __result.arguments.put("applicationUuid", applicationUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"applicationUuid\" is missing and"
          + " does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("applicationMongoId")) {
      String applicationMongoId;
      applicationMongoId = savedStateHandle.get("applicationMongoId");
      if (applicationMongoId == null) {
        throw new IllegalArgumentException("Argument \"applicationMongoId\" is marked as non-null but"
            + " was passed a null value.");
      }
      __result.arguments.put("applicationMongoId", applicationMongoId);
    } else {
      throw new IllegalArgumentException("Required argument \"applicationMongoId\" is missing and"
          + " does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("jobExternalId")) {
      String jobExternalId;
      jobExternalId = savedStateHandle.get("jobExternalId");
      if (jobExternalId == null) {
        throw new IllegalArgumentException("Argument \"jobExternalId\" is marked as non-null but was"
            + " passed a null value.");
      }
      __result.arguments.put("jobExternalId", jobExternalId);
    } else {
      throw new IllegalArgumentException("Required argument \"jobExternalId\" is missing and does"
          + " not have an android:defaultValue");
    }
    if (savedStateHandle.contains("displayName")) {
      String displayName;
      displayName = savedStateHandle.get("displayName");
      if (displayName == null) {
        throw new IllegalArgumentException("Argument \"displayName\" is marked as non-null but was"
            + " passed a null value.");
      }
      __result.arguments.put("displayName", displayName);
    } else {
      throw new IllegalArgumentException("Required argument \"displayName\" is missing and does not"
          + " have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Each getter returns whatever the map holds, which is null only for an instance not built by a
   * factory.
   */
  public String getApplicationUuid() {
    return (String) arguments.get("applicationUuid");
  }

  public String getApplicationMongoId() {
    return (String) arguments.get("applicationMongoId");
  }

  public String getJobExternalId() {
    return (String) arguments.get("jobExternalId");
  }

  public String getDisplayName() {
    return (String) arguments.get("displayName");
  }

  /**
   * For each argument in turn, compares key presence and then value. A key absent from both maps
   * counts as matching, because both getters return null.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ScreeningQuestionFragmentV2Args that = (ScreeningQuestionFragmentV2Args) object;
    if (arguments.containsKey("applicationUuid") != that.arguments.containsKey("applicationUuid")) {
      return false;
    }
    if (getApplicationUuid() != null ? !getApplicationUuid().equals(that.getApplicationUuid()) : that.getApplicationUuid() != null) {
      return false;
    }
    if (arguments.containsKey("applicationMongoId") != that.arguments.containsKey("applicationMongoId")) {
      return false;
    }
    if (getApplicationMongoId() != null ? !getApplicationMongoId().equals(that.getApplicationMongoId()) : that.getApplicationMongoId() != null) {
      return false;
    }
    if (arguments.containsKey("jobExternalId") != that.arguments.containsKey("jobExternalId")) {
      return false;
    }
    if (getJobExternalId() != null ? !getJobExternalId().equals(that.getJobExternalId()) : that.getJobExternalId() != null) {
      return false;
    }
    if (arguments.containsKey("displayName") != that.arguments.containsKey("displayName")) {
      return false;
    }
    if (getDisplayName() != null ? !getDisplayName().equals(that.getDisplayName()) : that.getDisplayName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier fold over the four getters, with null contributing 0. For an empty
    // instance the result is 1 × 31⁴ = 923521.
    int result = 1;
    result = 31 * result + (getApplicationUuid() != null ? getApplicationUuid().hashCode() : 0);
    result = 31 * result + (getApplicationMongoId() != null ? getApplicationMongoId().hashCode() : 0);
    result = 31 * result + (getJobExternalId() != null ? getJobExternalId().hashCode() : 0);
    result = 31 * result + (getDisplayName() != null ? getDisplayName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints null for any argument not in the map.
    return "ScreeningQuestionFragmentV2Args{"
        + "applicationUuid=" + getApplicationUuid()
        + ", applicationMongoId=" + getApplicationMongoId()
        + ", jobExternalId=" + getJobExternalId()
        + ", displayName=" + getDisplayName()
        + "}";
  }
}
