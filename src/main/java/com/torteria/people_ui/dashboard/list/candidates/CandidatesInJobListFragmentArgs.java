/*
 * Parses and holds the navigation arguments of the candidates-in-job list screen. fromBundle
 * copies "jobId" and "selectedCandidateType" from a Bundle into the values map and rejects a
 * missing or null entry with IllegalArgumentException. The getters read the entries back with a
 * String cast, and equals, hashCode and toString are built from those two entries.
 */
package com.torteria.people_ui.dashboard.list.candidates;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CandidatesInJobListFragmentArgs implements NavArgs {

  /**
   * Raw map keyed by argument name; an instance made with the constructor instead of fromBundle
   * starts empty, so both getters return null.
   */
  public final HashMap values = new HashMap();

  public static CandidatesInJobListFragmentArgs fromBundle(Bundle bundle) {
    CandidatesInJobListFragmentArgs __result = new CandidatesInJobListFragmentArgs();
    // Set before any read, so any unparceling done while reading uses this class's loader.
    bundle.setClassLoader(CandidatesInJobListFragmentArgs.class.getClassLoader());
    // Both arguments are required: a missing key or a null string throws, so every instance
    // returned by fromBundle holds two non-null strings.
    if (bundle.containsKey("jobId")) {
      String jobId;
      jobId = bundle.getString("jobId");
      if (jobId == null) {
        throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("jobId", jobId);
    } else {
      throw new IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedCandidateType")) {
      String selectedCandidateType;
      selectedCandidateType = bundle.getString("selectedCandidateType");
      if (selectedCandidateType == null) {
        throw new IllegalArgumentException("Argument \"selectedCandidateType\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("selectedCandidateType", selectedCandidateType);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedCandidateType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getJobId() {
    return (String) values.get("jobId");
  }

  public String getSelectedCandidateType() {
    return (String) values.get("selectedCandidateType");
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
    CandidatesInJobListFragmentArgs that = (CandidatesInJobListFragmentArgs) object;
    // Comparing containsKey first separates an absent key from one mapped to null, which the
    // null-tolerant value checks below would treat as equal.
    if (values.containsKey("jobId") != that.values.containsKey("jobId")) {
      return false;
    }
    if (getJobId() != null ? !getJobId().equals(that.getJobId()) : that.getJobId() != null) {
      return false;
    }
    if (values.containsKey("selectedCandidateType") != that.values.containsKey("selectedCandidateType")) {
      return false;
    }
    if (getSelectedCandidateType() != null ? !getSelectedCandidateType().equals(that.getSelectedCandidateType()) : that.getSelectedCandidateType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with both values null the result goes 1, then 31 * 1 + 0 = 31, then 31 * 31 + 0 =
    // 961.
    int result = 1;
    result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
    result = 31 * result + (getSelectedCandidateType() != null ? getSelectedCandidateType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CandidatesInJobListFragmentArgs{"
        + "jobId=" + getJobId()
        + ", selectedCandidateType=" + getSelectedCandidateType()
        + "}";
  }
}
