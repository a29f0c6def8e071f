/*
 * Holds the candidate activity's navigation arguments as six entries in a map keyed by the bundle
 * keys themselves. fromBundle reads each key or stores a default: null for the strings, 0 for
 * key_start_poition and the empty string for candidateName. The typed getters read back from the
 * map, and toBundle writes all six keys again with the same defaults. equals compares which keys
 * are present as well as their values, and the Builder can set only the job application uuid and
 * the candidate info list.
 */
package com.torteria.backoffice.candidates.ui.pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CandidateActivityArgs implements NavArgs {
  /**
   * Raw map from bundle key to value: Strings for five keys and a boxed Integer for
   * key_start_poition. It is public and mutable, so code outside this class can change what the
   * getters return.
   */
  public final HashMap values = new HashMap();

  public CandidateActivityArgs() {
  }

  /**
   * Copies the entries into this object's own map, so later puts on the passed map, such as a
   * Builder's, do not reach this instance.
   */
  public CandidateActivityArgs(HashMap argumentsMap) {
    values.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CandidateActivityArgs fromBundle(@NonNull Bundle bundle) {
    CandidateActivityArgs __result = new CandidateActivityArgs();
    // Points the bundle at this class's loader before any read, so values kept in parcelled form
    // are unpacked with the app's classes.
    bundle.setClassLoader(CandidateActivityArgs.class.getClassLoader());
    if (bundle.containsKey("startingCandidateId")) {
      String startingCandidateId;
      startingCandidateId = bundle.getString("startingCandidateId");
      __result.values.put("startingCandidateId", startingCandidateId);
    } else {
      // A missing key is still stored, with a null value, so after fromBundle all six keys are
      // present; equals depends on this because it compares key presence.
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
      // candidateName defaults to the empty string rather than null, matching its @NonNull getter.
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
   * Writes all six keys every time, filling absent ones with the defaults fromBundle uses, so
   * fromBundle(toBundle()) yields an args object with every key present.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CandidateActivityArgs that = (CandidateActivityArgs) object;
    // Key presence is compared before the value. For example, args built by the Builder without a
    // startingCandidateId differ from args made by fromBundle, which always stores that key with
    // null, even though both getters return null.
    if (values.containsKey("startingCandidateId") != that.values.containsKey("startingCandidateId")) {
      return false;
    }
    if (getStartingCandidateId() != null ? !getStartingCandidateId().equals(that.getStartingCandidateId()) : that.getStartingCandidateId() != null) {
      return false;
    }
    if (values.containsKey("key_start_poition") != that.values.containsKey("key_start_poition")) {
      return false;
    }
    // Compares the unboxed ints, so a missing key and an explicit 0 both read as 0 here; only the
    // presence check above tells them apart.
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
   * Combines the six getter values with the multiply-by-31 scheme, starting from 1, and a null
   * string adds 0. Key presence is not mixed in, which still agrees with equals, since objects
   * that equals accepts have equal values.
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
    return "CandidateActivityArgs{"
        + "startingCandidateId=" + getStartingCandidateId()
        + ", keyStartPoition=" + getKeyStartPoition()
        + ", jobApplicationUuid=" + getJobApplicationUuid()
        + ", candidateName=" + getCandidateName()
        + ", profileUuid=" + getProfileUuid()
        + ", candidateInfoList=" + getCandidateInfoList()
        + "}";
  }

  /**
   * Collects values in its own map. build copies them, so one Builder can produce several args
   * objects, and later setter calls do not change args already built.
   */
  public static final class Builder {
    public final HashMap values = new HashMap();

    public Builder() {
    }

    @NonNull
    public CandidateActivityArgs build() {
      CandidateActivityArgs result = new CandidateActivityArgs(values);
      return result;
    }

    @NonNull
    public Builder setJobApplicationUuid(@Nullable String jobApplicationUuid) {
      // Stores under the bundle key job_application_uuid rather than the setter's name, so the
      // getter and toBundle find it.
      this.values.put("job_application_uuid", jobApplicationUuid);
      return this;
    }

    @NonNull
    public Builder setCandidateInfoList(@Nullable String candidateInfoList) {
      this.values.put("candidateInfoList", candidateInfoList);
      return this;
    }
  }
}
