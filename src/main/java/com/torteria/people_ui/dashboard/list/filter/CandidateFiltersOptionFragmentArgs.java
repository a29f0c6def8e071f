/*
 * Typed holder for the required "filterKey" string that the filter-options fragment receives, the
 * same name the filters fragment's directions write. It is filled from a Bundle or a
 * SavedStateHandle, and each path throws IllegalArgumentException when the key is missing or its
 * value is null. An instance built by either path therefore always carries a non-null key.
 * toBundle writes the value back under that name, and equals and hashCode compare only that entry.
 */
package com.torteria.people_ui.dashboard.list.filter;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CandidateFiltersOptionFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value, whose only entry is "filterKey".
   */
  public final HashMap arguments = new HashMap();

  public CandidateFiltersOptionFragmentArgs() {
  }

  public CandidateFiltersOptionFragmentArgs(HashMap argumentsMap) {
    // Copies the given entries, so later edits to the source map are not seen here.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CandidateFiltersOptionFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CandidateFiltersOptionFragmentArgs __result = new CandidateFiltersOptionFragmentArgs();
    // A key present with a null value passes this check and fails at the null test below with the
    // "marked as non-null" message.
    if (savedStateHandle.contains("filterKey")) {
      String filterKey;
      // A non-String stored under the key makes this cast throw ClassCastException.
      filterKey = (String) savedStateHandle.get("filterKey");
      if (filterKey == null) {
        throw new IllegalArgumentException("Argument \"filterKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filterKey", filterKey);
    } else {
      throw new IllegalArgumentException("Required argument \"filterKey\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CandidateFiltersOptionFragmentArgs fromBundle(Bundle bundle) {
    CandidateFiltersOptionFragmentArgs __result = new CandidateFiltersOptionFragmentArgs();
    // Needed before reading so the bundle's contents can be unmarshalled with this app's class
    // loader.
    bundle.setClassLoader(CandidateFiltersOptionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("filterKey")) {
      String filterKey;
      // getString returns null for a missing key, a null value or a value of another type. Only
      // the last two can reach here, since presence was checked first.
      filterKey = bundle.getString("filterKey");
      if (filterKey == null) {
        throw new IllegalArgumentException("Argument \"filterKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filterKey", filterKey);
    } else {
      throw new IllegalArgumentException("Required argument \"filterKey\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getFilterKey() {
    return (String) arguments.get("filterKey");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Skips the key when it is absent, so an instance made by the no-arg constructor becomes an
    // empty Bundle.
    if (arguments.containsKey("filterKey")) {
      String filterKey = (String) arguments.get("filterKey");
      __result.putString("filterKey", filterKey);
    }
    return __result;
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
    CandidateFiltersOptionFragmentArgs that = (CandidateFiltersOptionFragmentArgs) object;
    // Presence must match first. Then the values are compared, with null equal only to null.
    if (arguments.containsKey("filterKey") != that.arguments.containsKey("filterKey")) {
      return false;
    }
    if (getFilterKey() != null ? !getFilterKey().equals(that.getFilterKey()) : that.getFilterKey() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a key of "a", whose hash is 97, the result is 31 + 97 = 128.
    result = 31 * result + (getFilterKey() != null ? getFilterKey().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CandidateFiltersOptionFragmentArgs{"
        + "filterKey=" + getFilterKey()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(String filterKey) {
      if (filterKey == null) {
        throw new IllegalArgumentException("Argument \"filterKey\" is marked as non-null but was passed a null value.");
      }
      // After this the key is always present, so build never gives an empty argument set.
      this.arguments.put("filterKey", filterKey);
    }

    public CandidateFiltersOptionFragmentArgs build() {
      CandidateFiltersOptionFragmentArgs result = new CandidateFiltersOptionFragmentArgs(arguments);
      return result;
    }
  }
}
