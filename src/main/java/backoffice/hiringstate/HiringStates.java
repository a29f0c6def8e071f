/*
 * Static helpers that read hiring-state strings. One maps a state to the string resource id of its
 * display label. The other two test whether a state is still open or is an entry state. Each
 * method compares exact, case-sensitive constants in a string switch, so a null argument throws
 * NullPointerException.
 */
package backoffice.hiringstate;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.torteria.backoffice.StringResources2;

public abstract class HiringStates {

  /**
   * Returns 0 for any state without a label, such as NOT_APPLY_YET or "new" in lower case, so
   * callers should check for 0 before resolving the id.
   */
  @StringRes
  public static int getHiringStateResId(String state) {
    switch (state) {
      case "NEW":
        return StringResources2.hiring_state_new;
      case "LEAD":
        return StringResources2.hiring_state_lead;
      case "IN_PROGRESS":
        return StringResources2.hiring_state_in_progress;
      case "INTERVIEW":
        return StringResources2.hiring_state_interview;
      case "OFFER":
        return StringResources2.hiring_state_offered;
      case "HIRED":
        return StringResources2.hiring_state_hired;
      case "REFUSED_BY_COMPANY":
        return StringResources2.hiring_state_refused_by_company;
      case "WITHDRAWN_BY_APPLICANT":
        return StringResources2.hiring_state_withdrawn_by_applicant;
      case "DELETED":
        return StringResources2.hiring_state_deleted;
      default:
        return 0;
    }
  }

  /**
   * NOT_APPLY_YET counts as open here even though it has no label above; WITHDRAWN_BY_APPLICANT
   * and unknown values reach the default and return false.
   */
  public static boolean isOpenState(@NonNull String hiringState) {
    switch (hiringState) {
      case "NOT_APPLY_YET":
      case "NEW":
      case "IN_PROGRESS":
      case "INTERVIEW":
      case "OFFER":
      case "LEAD":
        return true;
      case "REFUSED_BY_COMPANY":
      case "DELETED":
      case "HIRED":
      default:
        return false;
    }
  }

  /**
   * True only for NEW and LEAD, both of which isOpenState also treats as open.
   */
  public static boolean isEntryState(@NonNull String stageId) {
    switch (stageId) {
      case "NEW":
      case "LEAD":
        return true;
      default:
        return false;
    }
  }
}
