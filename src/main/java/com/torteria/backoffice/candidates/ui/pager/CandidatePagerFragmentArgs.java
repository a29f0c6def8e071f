/*
 * Carries the candidate pager fragment's six navigation arguments in one map keyed by their bundle
 * keys, and moves them between three forms: a Bundle (fromBundle and toBundle), a SavedStateHandle
 * (fromSavedStateHandle), and a Builder that sets each key directly. Both readers store every key,
 * falling back to null for the strings, 0 for key_start_poition and the empty string for
 * candidateName. equals requires the same keys to be present with the same values, while hashCode
 * uses only the values.
 */
package com.torteria.backoffice.candidates.ui.pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CandidatePagerFragmentArgs implements NavArgs {
  /**
   * Keys match the Bundle and SavedStateHandle keys, so the readers, getters, toBundle and Builder
   * all agree on names such as key_start_poition and job_application_uuid.
   */
  public final HashMap values = new HashMap();

  public CandidatePagerFragmentArgs() {
  }

  /**
   * Takes a copy of the entries; the map passed in, for example a Builder's, is not kept.
   */
  public CandidatePagerFragmentArgs(HashMap argumentsMap) {
    values.putAll(argumentsMap);
  }

  /**
   * Reads from a SavedStateHandle, which already holds plain objects, so no class loader is set.
   * get returns whatever was stored under the key, and the result is assigned to a String or int
   * local.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static CandidatePagerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CandidatePagerFragmentArgs __result = new CandidatePagerFragmentArgs();
    // contains checks only for the key, so a key stored with a null string is read as null rather
    // than replaced by the default.
    if (savedStateHandle.contains("startingCandidateId")) {
      String startingCandidateId;
      startingCandidateId = savedStateHandle.get("startingCandidateId");
      __result.values.put("startingCandidateId", startingCandidateId);
    } else {
      __result.values.put("startingCandidateId", null);
    }
    if (savedStateHandle.contains("key_start_poition")) {
      int keyStartPoition;
      // Assigning to an int unboxes the stored Integer, so the map again ends up holding a boxed
      // Integer, as with fromBundle.
      keyStartPoition = savedStateHandle.get("key_start_poition");
      __result.values.put("key_start_poition", keyStartPoition);
    } else {
      __result.values.put("key_start_poition", 0);
    }
    if (savedStateHandle.contains("job_application_uuid")) {
      String jobApplicationUuid;
      jobApplicationUuid = savedStateHandle.get("job_application_uuid");
      __result.values.put("job_application_uuid", jobApplicationUuid);
    } else {
      __result.values.put("job_application_uuid", null);
    }
    if (savedStateHandle.contains("candidateName")) {
      String candidateName;
      candidateName = savedStateHandle.get("candidateName");
      __result.values.put("candidateName", candidateName);
    } else {
      // An absent candidateName becomes the empty string, so getCandidateName, marked @NonNull,
      // has a string to return for args built here.
      __result.values.put("candidateName", "");
    }
    if (savedStateHandle.contains("profileUuid")) {
      String profileUuid;
      profileUuid = savedStateHandle.get("profileUuid");
      __result.values.put("profileUuid", profileUuid);
    } else {
      __result.values.put("profileUuid", null);
    }
    if (savedStateHandle.contains("candidateInfoList")) {
      String candidateInfoList;
      candidateInfoList = savedStateHandle.get("candidateInfoList");
      __result.values.put("candidateInfoList", candidateInfoList);
    } else {
      __result.values.put("candidateInfoList", null);
    }
    return __result;
  }

  /**
   * Walks the keys the same way as fromSavedStateHandle but uses Bundle's typed getString and
   * getInt; after it returns, all six keys are in the map whether or not the bundle had them.
   */
  @NonNull
  public static CandidatePagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CandidatePagerFragmentArgs __result = new CandidatePagerFragmentArgs();
    // Set before the first read so that any parcelled contents are unpacked with this class's
    // loader.
    bundle.setClassLoader(CandidatePagerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("startingCandidateId")) {
      String startingCandidateId;
      startingCandidateId = bundle.getString("startingCandidateId");
      __result.values.put("startingCandidateId", startingCandidateId);
    } else {
      __result.values.put("startingCandidateId", null);
    }
    if (bundle.containsKey("key_start_poition")) {
      int keyStartPoition;
      keyStartPoition = bundle.getInt("key_start_poition");
      __result.values.put("key_start_poition", keyStartPoition);
    } else {
      __result.values.put("key_start_poition", 0);
    }
    if (bundle.containsKey("job_application_uuid")) {
      String jobApplicationUuid;
      jobApplicationUuid = bundle.getString("job_application_uuid");
      __result.values.put("job_application_uuid", jobApplicationUuid);
    } else {
      __result.values.put("job_application_uuid", null);
    }
    if (bundle.containsKey("candidateName")) {
      String candidateName;
      candidateName = bundle.getString("candidateName");
      __result.values.put("candidateName", candidateName);
    } else {
      __result.values.put("candidateName", "");
    }
    if (bundle.containsKey("profileUuid")) {
      String profileUuid;
      profileUuid = bundle.getString("profileUuid");
      __result.values.put("profileUuid", profileUuid);
    } else {
      __result.values.put("profileUuid", null);
    }
    if (bundle.containsKey("candidateInfoList")) {
      String candidateInfoList;
      candidateInfoList = bundle.getString("candidateInfoList");
      __result.values.put("candidateInfoList", candidateInfoList);
    } else {
      __result.values.put("candidateInfoList", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCandidateInfoList() {
    return (String) values.get("candidateInfoList");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCandidateName() {
    return (String) values.get("candidateName");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getJobApplicationUuid() {
    return (String) values.get("job_application_uuid");
  }

  @SuppressWarnings("unchecked")
  public int getKeyStartPoition() {
    // Unboxes the stored Integer, or gives 0 when the map holds no entry, as toBundle does.
    Object keyStartPoition = values.get("key_start_poition");
    return keyStartPoition != null ? (int) keyStartPoition : 0;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getProfileUuid() {
    return (String) values.get("profileUuid");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getStartingCandidateId() {
    return (String) values.get("startingCandidateId");
  }

  /**
   * Always emits six entries and writes an absent key with its default, for example
   * key_start_poition as 0, so fromBundle on the result sees the same defaults as a bundle that
   * lacked those keys.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("startingCandidateId")) {
      String startingCandidateId = (String) values.get("startingCandidateId");
      __result.putString("startingCandidateId", startingCandidateId);
    } else {
      __result.putString("startingCandidateId", null);
    }
    if (values.containsKey("key_start_poition")) {
      int keyStartPoition = (int) values.get("key_start_poition");
      __result.putInt("key_start_poition", keyStartPoition);
    } else {
      __result.putInt("key_start_poition", 0);
    }
    if (values.containsKey("job_application_uuid")) {
      String jobApplicationUuid = (String) values.get("job_application_uuid");
      __result.putString("job_application_uuid", jobApplicationUuid);
    } else {
      __result.putString("job_application_uuid", null);
    }
    if (values.containsKey("candidateName")) {
      String candidateName = (String) values.get("candidateName");
      __result.putString("candidateName", candidateName);
    } else {
      __result.putString("candidateName", "");
    }
    if (values.containsKey("profileUuid")) {
      String profileUuid = (String) values.get("profileUuid");
      __result.putString("profileUuid", profileUuid);
    } else {
      __result.putString("profileUuid", null);
    }
    if (values.containsKey("candidateInfoList")) {
      String candidateInfoList = (String) values.get("candidateInfoList");
      __result.putString("candidateInfoList", candidateInfoList);
    } else {
      __result.putString("candidateInfoList", null);
    }
    return __result;
  }

  /**
   * Checks identity first, then the exact class, then presence followed by value for each key;
   * strings are compared with null-safe equals and key_start_poition as ints.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Uses getClass equality rather than instanceof, so an instance of a subclass never equals an
    // instance of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CandidatePagerFragmentArgs that = (CandidatePagerFragmentArgs) object;
    if (values.containsKey("startingCandidateId") != that.values.containsKey("startingCandidateId")) {
      return false;
    }
    if (getStartingCandidateId() != null ? !getStartingCandidateId().equals(that.getStartingCandidateId()) : that.getStartingCandidateId() != null) {
      return false;
    }
    // Example: Builder().setKeyStartPoition(0).build() and new CandidatePagerFragmentArgs() both
    // return 0 from the getter, but only the first has the key, so equals returns false at this
    // check.
    if (values.containsKey("key_start_poition") != that.values.containsKey("key_start_poition")) {
      return false;
    }
    if (getKeyStartPoition() != that.getKeyStartPoition()) {
      return false;
    }
    if (values.containsKey("job_application_uuid") != that.values.containsKey("job_application_uuid")) {
      return false;
    }
    if (getJobApplicationUuid() != null ? !getJobApplicationUuid().equals(that.getJobApplicationUuid()) : that.getJobApplicationUuid() != null) {
      return false;
    }
    if (values.containsKey("candidateName") != that.values.containsKey("candidateName")) {
      return false;
    }
    if (getCandidateName() != null ? !getCandidateName().equals(that.getCandidateName()) : that.getCandidateName() != null) {
      return false;
    }
    if (values.containsKey("profileUuid") != that.values.containsKey("profileUuid")) {
      return false;
    }
    if (getProfileUuid() != null ? !getProfileUuid().equals(that.getProfileUuid()) : that.getProfileUuid() != null) {
      return false;
    }
    if (values.containsKey("candidateInfoList") != that.values.containsKey("candidateInfoList")) {
      return false;
    }
    if (getCandidateInfoList() != null ? !getCandidateInfoList().equals(that.getCandidateInfoList()) : that.getCandidateInfoList() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the six values in key order as result = 31 * result + h, starting at 1, where h is 0 for
   * a null string and the int itself for key_start_poition. For example, six absent keys give 31^6
   * = 887503681.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getStartingCandidateId() != null ? getStartingCandidateId().hashCode() : 0);
    result = 31 * result + getKeyStartPoition();
    result = 31 * result + (getJobApplicationUuid() != null ? getJobApplicationUuid().hashCode() : 0);
    result = 31 * result + (getCandidateName() != null ? getCandidateName().hashCode() : 0);
    result = 31 * result + (getProfileUuid() != null ? getProfileUuid().hashCode() : 0);
    result = 31 * result + (getCandidateInfoList() != null ? getCandidateInfoList().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so absent string keys print as null and an absent key_start_poition
    // prints as 0.
    return "CandidatePagerFragmentArgs{"
        + "startingCandidateId=" + getStartingCandidateId()
        + ", keyStartPoition=" + getKeyStartPoition()
        + ", jobApplicationUuid=" + getJobApplicationUuid()
        + ", candidateName=" + getCandidateName()
        + ", profileUuid=" + getProfileUuid()
        + ", candidateInfoList=" + getCandidateInfoList()
        + "}";
  }

  /**
   * Starts empty. Each setter puts one key and returns the Builder for chaining, and keys never
   * set stay absent in the built args, which then differ under equals from args read from a
   * Bundle.
   */
  public static final class Builder {
    public final HashMap values = new HashMap();

    public Builder() {
    }

    @NonNull
    public CandidatePagerFragmentArgs build() {
      // The constructor copies the map, so setter calls made after build only affect later builds.
      CandidatePagerFragmentArgs result = new CandidatePagerFragmentArgs(values);
      return result;
    }

    @NonNull
    public Builder setStartingCandidateId(@Nullable String startingCandidateId) {
      this.values.put("startingCandidateId", startingCandidateId);
      return this;
    }

    @NonNull
    public Builder setKeyStartPoition(int keyStartPoition) {
      // The int is boxed to an Integer here, the form that getKeyStartPoition and toBundle unbox.
      this.values.put("key_start_poition", keyStartPoition);
      return this;
    }

    @NonNull
    public Builder setJobApplicationUuid(@Nullable String jobApplicationUuid) {
      this.values.put("job_application_uuid", jobApplicationUuid);
      return this;
    }

    @NonNull
    public Builder setCandidateName(@NonNull String candidateName) {
      this.values.put("candidateName", candidateName);
      return this;
    }

    @NonNull
    public Builder setProfileUuid(@Nullable String profileUuid) {
      this.values.put("profileUuid", profileUuid);
      return this;
    }

    @NonNull
    public Builder setCandidateInfoList(@Nullable String candidateInfoList) {
      this.values.put("candidateInfoList", candidateInfoList);
      return this;
    }
  }
}
