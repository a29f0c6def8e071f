/*
 * Holds the optional name, candidate id and job application id passed to the candidate screen.
 * They can be read from a Bundle or SavedStateHandle, written back to a Bundle, or assembled with
 * the Builder. Every path keeps the values in one map keyed by Bundle key, and the getters,
 * equals, hashCode and toString read that map. fromBundle and fromSavedStateHandle record all
 * three keys, using null for missing ones, while the Builder stores only the keys whose setters
 * were called.
 */
package com.torteria.people_ui.details.screen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CandidateScreenFragmentV2Args implements NavArgs {
  /**
   * Each key may be missing, present with null, or present with a String, and equals treats
   * missing and null as different.
   */
  public final HashMap values = new HashMap();

  public CandidateScreenFragmentV2Args() {
  }

  @SuppressWarnings("unchecked")
  public CandidateScreenFragmentV2Args(HashMap values) {
    // Copies the entries, so later changes to the passed map, such as further Builder calls, do
    // not alter this object.
    this.values.putAll(values);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CandidateScreenFragmentV2Args fromBundle(@NonNull Bundle bundle) {
    CandidateScreenFragmentV2Args __result = new CandidateScreenFragmentV2Args();
    // The class loader is set before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(CandidateScreenFragmentV2Args.class.getClassLoader());
    // A missing key is stored as null rather than left out, so the result holds all three keys.
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      __result.values.put("name", name);
    } else {
      __result.values.put("name", null);
    }
    if (bundle.containsKey("candidateUuid")) {
      String candidateUuid;
      candidateUuid = bundle.getString("candidateUuid");
      __result.values.put("candidateUuid", candidateUuid);
    } else {
      __result.values.put("candidateUuid", null);
    }
    // The Bundle key is job_application_uuid, so a caller that puts jobApplicationUuid instead
    // would leave this value null.
    if (bundle.containsKey("job_application_uuid")) {
      String jobApplicationUuid;
      jobApplicationUuid = bundle.getString("job_application_uuid");
      __result.values.put("job_application_uuid", jobApplicationUuid);
    } else {
      __result.values.put("job_application_uuid", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CandidateScreenFragmentV2Args fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CandidateScreenFragmentV2Args __result = new CandidateScreenFragmentV2Args();
    // Mirrors fromBundle but reads saved state; assigning the result of get to a String throws
    // ClassCastException if another type was saved under the key.
    if (savedStateHandle.contains("name")) {
      String name;
      name = savedStateHandle.get("name");
      __result.values.put("name", name);
    } else {
      __result.values.put("name", null);
    }
    if (savedStateHandle.contains("candidateUuid")) {
      String candidateUuid;
      candidateUuid = savedStateHandle.get("candidateUuid");
      __result.values.put("candidateUuid", candidateUuid);
    } else {
      __result.values.put("candidateUuid", null);
    }
    if (savedStateHandle.contains("job_application_uuid")) {
      String jobApplicationUuid;
      jobApplicationUuid = savedStateHandle.get("job_application_uuid");
      __result.values.put("job_application_uuid", jobApplicationUuid);
    } else {
      __result.values.put("job_application_uuid", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getName() {
    // Returns null both when the key is absent and when it holds null.
    return (String) values.get("name");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCandidateUuid() {
    return (String) values.get("candidateUuid");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getJobApplicationUuid() {
    return (String) values.get("job_application_uuid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are written as null, so the Bundle always has all three keys and fromBundle on
    // it gives an object with every key present.
    if (values.containsKey("name")) {
      String name = (String) values.get("name");
      __result.putString("name", name);
    } else {
      __result.putString("name", null);
    }
    if (values.containsKey("candidateUuid")) {
      String candidateUuid = (String) values.get("candidateUuid");
      __result.putString("candidateUuid", candidateUuid);
    } else {
      __result.putString("candidateUuid", null);
    }
    if (values.containsKey("job_application_uuid")) {
      String jobApplicationUuid = (String) values.get("job_application_uuid");
      __result.putString("job_application_uuid", jobApplicationUuid);
    } else {
      __result.putString("job_application_uuid", null);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    // Hashes only the three values, not whether their keys are present, so a missing key and a
    // stored null give the same hash.
    int result = 1;
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getCandidateUuid() != null ? getCandidateUuid().hashCode() : 0);
    result = 31 * result + (getJobApplicationUuid() != null ? getJobApplicationUuid().hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CandidateScreenFragmentV2Args that = (CandidateScreenFragmentV2Args) object;
    // Example: Builder().build() has no name key, while fromBundle of an empty Bundle stores name
    // as null, so getName returns null for both yet equals returns false here.
    if (values.containsKey("name") != that.values.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (values.containsKey("candidateUuid") != that.values.containsKey("candidateUuid")) {
      return false;
    }
    if (getCandidateUuid() != null ? !getCandidateUuid().equals(that.getCandidateUuid()) : that.getCandidateUuid() != null) {
      return false;
    }
    if (values.containsKey("job_application_uuid") != that.values.containsKey("job_application_uuid")) {
      return false;
    }
    if (getJobApplicationUuid() != null ? !getJobApplicationUuid().equals(that.getJobApplicationUuid()) : that.getJobApplicationUuid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "CandidateScreenFragmentV2Args{"
        + "name=" + getName()
        + ", candidateUuid=" + getCandidateUuid()
        + ", jobApplicationUuid=" + getJobApplicationUuid()
        + "}";
  }

  /**
   * Collects values in its own map; only setters that were called add keys, and calling one again
   * overwrites that key's value.
   */
  public static final class Builder {
    public final HashMap values = new HashMap();

    public Builder() {
    }

    @NonNull
    public CandidateScreenFragmentV2Args build() {
      // The args copy this map, so the Builder can be changed or reused after build without
      // affecting results already built.
      CandidateScreenFragmentV2Args result = new CandidateScreenFragmentV2Args(values);
      return result;
    }

    @NonNull
    public Builder setName(@Nullable String name) {
      this.values.put("name", name);
      return this;
    }

    @NonNull
    public Builder setCandidateUuid(@Nullable String candidateUuid) {
      this.values.put("candidateUuid", candidateUuid);
      return this;
    }

    @NonNull
    public Builder setJobApplicationUuid(@Nullable String jobApplicationUuid) {
      // Stored under the Bundle key job_application_uuid, so toBundle and getJobApplicationUuid
      // find it.
      this.values.put("job_application_uuid", jobApplicationUuid);
      return this;
    }
  }
}
