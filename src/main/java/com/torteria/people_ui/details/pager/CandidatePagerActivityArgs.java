/*
 * Holds the arguments for opening the candidate pager activity in one map keyed by their bundle
 * names, and converts them to and from an Android Bundle. fromBundle always fills all six keys,
 * using a default for each missing one: null for most strings, an empty string for candidateName,
 * and 0 for the start position. The Builder sets only the job application id and leaves the other
 * keys absent. Getters read straight from the map. equals compares key presence as well as values,
 * while hashCode and toString use values only. toBundle writes every key, falling back to the same
 * defaults for absent ones.
 */
package com.torteria.people_ui.details.pager;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CandidatePagerActivityArgs implements NavArgs {
  /**
   * Maps each bundle key to its boxed value. Whether a key is present matters to equals and
   * toBundle, not only the value it holds.
   */
  private final HashMap arguments = new HashMap();

  public CandidatePagerActivityArgs() {
  }

  public CandidatePagerActivityArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the passed map do not reach this object; a null map
    // throws NullPointerException.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CandidatePagerActivityArgs fromBundle(Bundle bundle) {
    CandidatePagerActivityArgs __result = new CandidatePagerActivityArgs();
    // Set before any read so the bundle unparcels its contents with this class's loader.
    bundle.setClassLoader(CandidatePagerActivityArgs.class.getClassLoader());
    if (bundle.containsKey("startingCandidateId")) {
      String startingCandidateId;
      // getString gives null both for a stored null and for a value of another type, and that null
      // is still stored as a present key.
      startingCandidateId = bundle.getString("startingCandidateId");
      __result.arguments.put("startingCandidateId", startingCandidateId);
    } else {
      __result.arguments.put("startingCandidateId", null);
    }
    if (bundle.containsKey("key_start_poition")) {
      int keyStartPoition;
      // getInt gives 0 when the stored value is not an int.
      keyStartPoition = bundle.getInt("key_start_poition");
      __result.arguments.put("key_start_poition", keyStartPoition);
    } else {
      __result.arguments.put("key_start_poition", 0);
    }
    if (bundle.containsKey("job_application_uuid")) {
      String jobApplicationUuid;
      jobApplicationUuid = bundle.getString("job_application_uuid");
      __result.arguments.put("job_application_uuid", jobApplicationUuid);
    } else {
      __result.arguments.put("job_application_uuid", null);
    }
    if (bundle.containsKey("candidateName")) {
      String candidateName;
      candidateName = bundle.getString("candidateName");
      __result.arguments.put("candidateName", candidateName);
    } else {
      // candidateName is the only string that defaults to an empty string instead of null.
      __result.arguments.put("candidateName", "");
    }
    if (bundle.containsKey("profileUuid")) {
      String profileUuid;
      profileUuid = bundle.getString("profileUuid");
      __result.arguments.put("profileUuid", profileUuid);
    } else {
      __result.arguments.put("profileUuid", null);
    }
    if (bundle.containsKey("candidateInfoList")) {
      String candidateInfoList;
      candidateInfoList = bundle.getString("candidateInfoList");
      __result.arguments.put("candidateInfoList", candidateInfoList);
    } else {
      __result.arguments.put("candidateInfoList", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getStartingCandidateId() {
    // Returns null both when the key is absent and when null was stored; the two cases differ only
    // inside equals and toBundle.
    return (String) arguments.get("startingCandidateId");
  }

  @SuppressWarnings("unchecked")
  public int getKeyStartPoition() {
    // Unboxes the stored Integer, or gives 0 when the map holds no entry, as toBundle does.
    Object keyStartPoition = arguments.get("key_start_poition");
    return keyStartPoition != null ? (int) keyStartPoition : 0;
  }

  @SuppressWarnings("unchecked")
  public String getJobApplicationUuid() {
    return (String) arguments.get("job_application_uuid");
  }

  @SuppressWarnings("unchecked")
  public String getCandidateName() {
    return (String) arguments.get("candidateName");
  }

  @SuppressWarnings("unchecked")
  public String getProfileUuid() {
    return (String) arguments.get("profileUuid");
  }

  @SuppressWarnings("unchecked")
  public String getCandidateInfoList() {
    return (String) arguments.get("candidateInfoList");
  }

  @SuppressWarnings("rawtypes")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CandidatePagerActivityArgs that = (CandidatePagerActivityArgs) object;
    // Presence is checked before the value, so an object built without startingCandidateId never
    // equals one from fromBundle, even though both getters return null.
    if (arguments.containsKey("startingCandidateId") != that.arguments.containsKey("startingCandidateId")) {
      return false;
    }
    if (getStartingCandidateId() != null ? !getStartingCandidateId().equals(that.getStartingCandidateId()) : that.getStartingCandidateId() != null) {
      return false;
    }
    if (arguments.containsKey("key_start_poition") != that.arguments.containsKey("key_start_poition")) {
      return false;
    }
    // An absent key and a stored 0 both read as 0 here, but the presence check above already tells
    // them apart.
    if (getKeyStartPoition() != that.getKeyStartPoition()) {
      return false;
    }
    if (arguments.containsKey("job_application_uuid") != that.arguments.containsKey("job_application_uuid")) {
      return false;
    }
    if (getJobApplicationUuid() != null ? !getJobApplicationUuid().equals(that.getJobApplicationUuid()) : that.getJobApplicationUuid() != null) {
      return false;
    }
    if (arguments.containsKey("candidateName") != that.arguments.containsKey("candidateName")) {
      return false;
    }
    if (getCandidateName() != null ? !getCandidateName().equals(that.getCandidateName()) : that.getCandidateName() != null) {
      return false;
    }
    if (arguments.containsKey("profileUuid") != that.arguments.containsKey("profileUuid")) {
      return false;
    }
    if (getProfileUuid() != null ? !getProfileUuid().equals(that.getProfileUuid()) : that.getProfileUuid() != null) {
      return false;
    }
    if (arguments.containsKey("candidateInfoList") != that.arguments.containsKey("candidateInfoList")) {
      return false;
    }
    if (getCandidateInfoList() != null ? !getCandidateInfoList().equals(that.getCandidateInfoList()) : that.getCandidateInfoList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the six values by multiplying by 31 at each step. For fromBundle on an empty
    // bundle, every term is 0 (the empty name also hashes to 0), giving 31^6 = 887503681. Key
    // presence is not hashed, so objects that are not equal can still share a hash.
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
    // Reads through the getters, so an absent string and a stored null both print as null.
    return "CandidatePagerActivityArgs{"
        + "startingCandidateId=" + getStartingCandidateId()
        + ", keyStartPoition=" + getKeyStartPoition()
        + ", jobApplicationUuid=" + getJobApplicationUuid()
        + ", candidateName=" + getCandidateName()
        + ", profileUuid=" + getProfileUuid()
        + ", candidateInfoList=" + getCandidateInfoList()
        + "}";
  }

  /**
   * Writes all six keys whether or not the map holds them, so fromBundle on the result finds every
   * key present.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("startingCandidateId")) {
      String startingCandidateId = (String) arguments.get("startingCandidateId");
      __result.putString("startingCandidateId", startingCandidateId);
    } else {
      __result.putString("startingCandidateId", null);
    }
    if (arguments.containsKey("key_start_poition")) {
      // Unboxes the stored Integer; fromBundle never stores null under this key.
      int keyStartPoition = (int) arguments.get("key_start_poition");
      __result.putInt("key_start_poition", keyStartPoition);
    } else {
      __result.putInt("key_start_poition", 0);
    }
    if (arguments.containsKey("job_application_uuid")) {
      String jobApplicationUuid = (String) arguments.get("job_application_uuid");
      __result.putString("job_application_uuid", jobApplicationUuid);
    } else {
      __result.putString("job_application_uuid", null);
    }
    if (arguments.containsKey("candidateName")) {
      String candidateName = (String) arguments.get("candidateName");
      __result.putString("candidateName", candidateName);
    } else {
      // An absent name is written as an empty string, matching the fromBundle default.
      __result.putString("candidateName", "");
    }
    if (arguments.containsKey("profileUuid")) {
      String profileUuid = (String) arguments.get("profileUuid");
      __result.putString("profileUuid", profileUuid);
    } else {
      __result.putString("profileUuid", null);
    }
    if (arguments.containsKey("candidateInfoList")) {
      String candidateInfoList = (String) arguments.get("candidateInfoList");
      __result.putString("candidateInfoList", candidateInfoList);
    } else {
      __result.putString("candidateInfoList", null);
    }
    return __result;
  }

  /**
   * Only the job application id can be set, so every other key stays absent: its getter returns
   * null, or 0 for the position, and toBundle writes its default.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public CandidatePagerActivityArgs build() {
      // The constructor copies the map, so setter calls after build do not change the built
      // object.
      CandidatePagerActivityArgs result = new CandidatePagerActivityArgs(arguments);
      return result;
    }

    public Builder setJobApplicationUuid(String jobApplicationUuid) {
      this.arguments.put("job_application_uuid", jobApplicationUuid);
      return this;
    }
  }
}
