/*
 * Holds the navigation arguments of the jobs detail screen. It has two required values: jobId, a
 * non-null String, and shouldOpenInReviewState, a boolean. The static factories read them from a
 * SavedStateHandle or a Bundle into a name-keyed map and throw IllegalArgumentException when
 * either value is missing. The getters read the map back, and equals, hashCode and toString are
 * all built from the two getters.
 */
package com.torteria.jobs_detail_ui;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class JobsDetailFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; it holds a String under "jobId" and a boxed Boolean under
   * "shouldOpenInReviewState".
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static JobsDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    JobsDetailFragmentArgs __args = new JobsDetailFragmentArgs();
    // A key that is present but holds null is rejected separately from a key that is absent.
    if (savedStateHandle.contains("jobId")) {
      String jobId;
      jobId = (String) savedStateHandle.get("jobId");
      if (jobId == null) {
        throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("jobId", jobId);
    } else {
      throw new IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("shouldOpenInReviewState")) {
      boolean shouldOpenInReviewState;
      // The value is cast to Boolean and then unboxed, so a stored null would throw a
      // NullPointerException here.
      shouldOpenInReviewState = (Boolean) savedStateHandle.get("shouldOpenInReviewState");
      __args.arguments.put("shouldOpenInReviewState", shouldOpenInReviewState);
    } else {
      throw new IllegalArgumentException("Required argument \"shouldOpenInReviewState\" is missing and does not have an android:defaultValue");
    }
    return __args;
  }

  @SuppressWarnings("unchecked")
  public static JobsDetailFragmentArgs fromBundle(Bundle bundle) {
    JobsDetailFragmentArgs __args = new JobsDetailFragmentArgs();
    // The class loader is set on the bundle before any value is read from it.
    bundle.setClassLoader(JobsDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("jobId")) {
      String jobId;
      jobId = bundle.getString("jobId");
      if (jobId == null) {
        throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("jobId", jobId);
    } else {
      throw new IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shouldOpenInReviewState")) {
      boolean shouldOpenInReviewState;
      // containsKey has already passed, so getBoolean's false default does not replace a missing
      // value here.
      shouldOpenInReviewState = bundle.getBoolean("shouldOpenInReviewState");
      __args.arguments.put("shouldOpenInReviewState", shouldOpenInReviewState);
    } else {
      throw new IllegalArgumentException("Required argument \"shouldOpenInReviewState\" is missing and does not have an android:defaultValue");
    }
    return __args;
  }

  @SuppressWarnings("unchecked")
  public String getJobId() {
    return (String) arguments.get("jobId");
  }

  @SuppressWarnings("unchecked")
  public boolean getShouldOpenInReviewState() {
    // Unboxes the stored Boolean, which requires the key to be present in the map.
    return (boolean) arguments.get("shouldOpenInReviewState");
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
    JobsDetailFragmentArgs that = (JobsDetailFragmentArgs) object;
    // Presence of each key is compared first, so two instances whose maps differ only in which
    // keys they hold are unequal even before their values are compared.
    if (arguments.containsKey("jobId") != that.arguments.containsKey("jobId")) {
      return false;
    }
    if (getJobId() != null ? !getJobId().equals(that.getJobId()) : that.getJobId() != null) {
      return false;
    }
    if (arguments.containsKey("shouldOpenInReviewState") != that.arguments.containsKey("shouldOpenInReviewState")) {
      return false;
    }
    return getShouldOpenInReviewState() == that.getShouldOpenInReviewState();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines both fields with the factor 31. For example, jobId "a" (hash 97) and true give
    // 31*1+97 = 128, then 31*128+1 = 3969.
    result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
    result = 31 * result + (getShouldOpenInReviewState() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "JobsDetailFragmentArgs{"
        + "jobId=" + getJobId()
        + ", shouldOpenInReviewState=" + getShouldOpenInReviewState()
        + "}";
  }
}
