/*
 * Builds the navigation action that carries three identifiers and a display name from the
 * candidate pager to the screening question screen. The static factory forwards to the nested
 * action class. Its constructor rejects null and stores each value in one map keyed by argument
 * name. getArguments copies that map into a Bundle for navigation, and the getters, equals,
 * hashCode and toString read the same map together with the action id.
 */
package com.torteria.people_ui.details.pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.resources3.IdResources;

public abstract class CandidatePagerFragmentDirections {


  /**
   * Adds nothing beyond the constructor, so the same null checks and exceptions apply to callers
   * of this factory.
   */
  @NonNull
  public static ToScreeningQuestionFragmentV2 toScreeningQuestionFragmentV2(
      @NonNull String applicationUuid, @NonNull String applicationMongoId,
      @NonNull String jobExternalId, @NonNull String displayName) {
    return new ToScreeningQuestionFragmentV2(applicationUuid, applicationMongoId, jobExternalId, displayName);
  }


  public static class ToScreeningQuestionFragmentV2 implements NavDirections {
    /**
     * Maps each argument name, which is also its Bundle key, to its String value; the constructor
     * leaves exactly these four keys in it.
     */
    public final HashMap arguments = new HashMap();


    public ToScreeningQuestionFragmentV2(@NonNull String applicationUuid,
        @NonNull String applicationMongoId, @NonNull String jobExternalId,
        @NonNull String displayName) {
      // The checks run in parameter order, so when both applicationUuid and displayName are null
      // the exception names applicationUuid.
      if (applicationUuid == null) {
        throw new IllegalArgumentException("Argument \"applicationUuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("applicationUuid", applicationUuid);
      if (applicationMongoId == null) {
        throw new IllegalArgumentException("Argument \"applicationMongoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("applicationMongoId", applicationMongoId);
      if (jobExternalId == null) {
        throw new IllegalArgumentException("Argument \"jobExternalId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobExternalId", jobExternalId);
      if (displayName == null) {
        throw new IllegalArgumentException("Argument \"displayName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("displayName", displayName);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Creates a fresh Bundle on every call, so changing it does not touch the map; the
      // containsKey guards pass for any object the constructor built, since it stores all four
      // keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("applicationUuid")) {
        String applicationUuid = (String) arguments.get("applicationUuid");
        __result.putString("applicationUuid", applicationUuid);
      }
      if (arguments.containsKey("applicationMongoId")) {
        String applicationMongoId = (String) arguments.get("applicationMongoId");
        __result.putString("applicationMongoId", applicationMongoId);
      }
      if (arguments.containsKey("jobExternalId")) {
        String jobExternalId = (String) arguments.get("jobExternalId");
        __result.putString("jobExternalId", jobExternalId);
      }
      if (arguments.containsKey("displayName")) {
        String displayName = (String) arguments.get("displayName");
        __result.putString("displayName", displayName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This resource id selects which navigation action runs, and it also takes part in equals
      // and hashCode.
      return IdResources.to_screening_question_fragment_v2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getApplicationUuid() {
      // The constructor stores a String here, so the cast succeeds and the result is non-null
      // unless the public map was changed afterward.
      return (String) arguments.get("applicationUuid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getApplicationMongoId() {
      return (String) arguments.get("applicationMongoId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getJobExternalId() {
      return (String) arguments.get("jobExternalId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDisplayName() {
      return (String) arguments.get("displayName");
    }

    @Override
    public int hashCode() {
      // Folds the four values and the action id with the multiply-by-31 scheme; with every string
      // hashing to 0 and an id of 7 the steps go 31, 961, 29791, 923521, then 28629151 + 7 =
      // 28629158.
      int result = 1;
      result = 31 * result + (getApplicationUuid() != null ? getApplicationUuid().hashCode() : 0);
      result = 31 * result + (getApplicationMongoId() != null ? getApplicationMongoId().hashCode() : 0);
      result = 31 * result + (getJobExternalId() != null ? getJobExternalId().hashCode() : 0);
      result = 31 * result + (getDisplayName() != null ? getDisplayName().hashCode() : 0);
      result = 31 * result + getActionId();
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
      ToScreeningQuestionFragmentV2 that = (ToScreeningQuestionFragmentV2) object;
      // Key presence is compared before the value, so two actions match only when each argument is
      // present in both or absent in both and, if present, the strings are equal.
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
      // Equal arguments with different action ids still make the actions unequal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public String toString() {
      // Lists the action id first and then all four arguments in constructor order.
      return "ToScreeningQuestionFragmentV2(actionId=" + getActionId() + "){"
          + "applicationUuid=" + getApplicationUuid()
          + ", applicationMongoId=" + getApplicationMongoId()
          + ", jobExternalId=" + getJobExternalId()
          + ", displayName=" + getDisplayName()
          + "}";
    }
  }
}
