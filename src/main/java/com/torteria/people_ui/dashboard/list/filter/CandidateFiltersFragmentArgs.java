/*
 * Holds the required string "filtersToShow" for the filters fragment, filled from either a Bundle
 * (fromBundle) or a SavedStateHandle (fromSavedStateHandle). Both paths demand that the key be
 * present and non-null, and otherwise throw IllegalArgumentException. The value is then stored in
 * the arguments map that getFiltersToShow, toBundle, equals and hashCode all read. Builder gives
 * the same guarantee when callers build the object directly.
 */
package com.torteria.people_ui.dashboard.list.filter;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CandidateFiltersFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, whose only key is "filtersToShow".
   */
  public final HashMap arguments = new HashMap();

  public CandidateFiltersFragmentArgs() {
  }

  public CandidateFiltersFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so the Builder's map and this one are independent after build.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CandidateFiltersFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CandidateFiltersFragmentArgs __result = new CandidateFiltersFragmentArgs();
    // contains checks for the key apart from its value. A key mapped to null passes here and fails
    // at the null check instead, with a different message.
    if (savedStateHandle.contains("filtersToShow")) {
      String filtersToShow;
      // The cast throws ClassCastException, not IllegalArgumentException, if the handle holds a
      // non-String under this key.
      filtersToShow = (String) savedStateHandle.get("filtersToShow");
      if (filtersToShow == null) {
        throw new IllegalArgumentException("Argument \"filtersToShow\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filtersToShow", filtersToShow);
    } else {
      throw new IllegalArgumentException("Required argument \"filtersToShow\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CandidateFiltersFragmentArgs fromBundle(Bundle bundle) {
    CandidateFiltersFragmentArgs __result = new CandidateFiltersFragmentArgs();
    // Done before any read so bundle values can be unmarshalled with this class's loader.
    bundle.setClassLoader(CandidateFiltersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("filtersToShow")) {
      String filtersToShow;
      filtersToShow = bundle.getString("filtersToShow");
      if (filtersToShow == null) {
        throw new IllegalArgumentException("Argument \"filtersToShow\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filtersToShow", filtersToShow);
    } else {
      throw new IllegalArgumentException("Required argument \"filtersToShow\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getFiltersToShow() {
    return (String) arguments.get("filtersToShow");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the key is absent, as after the no-arg constructor, the returned Bundle is empty, and
    // fromBundle on it would throw.
    if (arguments.containsKey("filtersToShow")) {
      String filtersToShow = (String) arguments.get("filtersToShow");
      __result.putString("filtersToShow", filtersToShow);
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
    CandidateFiltersFragmentArgs that = (CandidateFiltersFragmentArgs) object;
    if (arguments.containsKey("filtersToShow") != that.arguments.containsKey("filtersToShow")) {
      return false;
    }
    if (getFiltersToShow() != null ? !getFiltersToShow().equals(that.getFiltersToShow()) : that.getFiltersToShow() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Adds the string hash to 31 * 1, and a null value adds 0, giving 31.
    result = 31 * result + (getFiltersToShow() != null ? getFiltersToShow().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CandidateFiltersFragmentArgs{"
        + "filtersToShow=" + getFiltersToShow()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(String filtersToShow) {
      if (filtersToShow == null) {
        throw new IllegalArgumentException("Argument \"filtersToShow\" is marked as non-null but was passed a null value.");
      }
      // After this the key is always present, so build yields an object whose toBundle output
      // fromBundle can read back.
      this.arguments.put("filtersToShow", filtersToShow);
    }

    public CandidateFiltersFragmentArgs build() {
      CandidateFiltersFragmentArgs result = new CandidateFiltersFragmentArgs(arguments);
      return result;
    }
  }
}
