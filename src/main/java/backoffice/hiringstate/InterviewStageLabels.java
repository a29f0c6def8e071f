/*
 * Turns English interview-stage names into localized labels, read as string resources through the
 * BackOffice.instance singleton. Matching is exact and case-sensitive: "Phone Screen" is
 * translated, but "phone screen" is returned unchanged.
 */
package backoffice.hiringstate;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.StringResources2;

public abstract class InterviewStageLabels {

  // Known stage names are localized; any other value is returned unchanged.
  public static String localizeStage(@Nullable String stage) {
    // The switch runs on a separate key so that null can be replaced; a string switch on null
    // would throw NullPointerException.
    String key = stage;
    if (TextUtils.isEmpty(key)) {
      // The empty key matches no case, so a null or empty stage is returned exactly as passed in.
      key = "";
    }

    // A matched case overwrites stage with the localized string. An unmatched name such as "Panel
    // Interview" leaves stage as given, and so does a name with extra spaces.
    switch (key) {
      case "Submitted to Manager":
        // If BackOffice.instance is still null when a known stage arrives, this call throws
        // NullPointerException; unknown stages never touch it.
        stage = BackOffice.instance.getString(StringResources2.submitted_to_manager);
        break;
      case "Offer Pending":
        stage = BackOffice.instance.getString(StringResources2.offer_pending);
        break;
      case "Offer Accepted":
        stage = BackOffice.instance.getString(StringResources2.offer_accepted);
        break;
      case "Resume Review":
        stage = BackOffice.instance.getString(StringResources2.resume_review);
        break;
      case "Recruiter Screen":
        stage = BackOffice.instance.getString(StringResources2.recruiter_screen);
        break;
      case "Video Screen":
        stage = BackOffice.instance.getString(StringResources2.video_screen);
        break;
      case "Hiring Team Screen":
        stage = BackOffice.instance.getString(StringResources2.hiring_team_screen);
        break;
      case "Informal Interview":
        stage = BackOffice.instance.getString(StringResources2.informal_interview);
        break;
      case "Team Interview":
        stage = BackOffice.instance.getString(StringResources2.team_interview);
        break;
      case "Final Interview":
        stage = BackOffice.instance.getString(StringResources2.final_interview);
        break;
      case "Reference Check":
        stage = BackOffice.instance.getString(StringResources2.reference_check);
        break;
      case "Background Check":
        stage = BackOffice.instance.getString(StringResources2.background_check);
        break;
      case "Offer Extended":
        stage = BackOffice.instance.getString(StringResources2.offer_extended);
        break;
      case "Onboarding":
        stage = BackOffice.instance.getString(StringResources2.onboarding);
        break;
      case "Phone Screen":
        stage = BackOffice.instance.getString(StringResources2.phone_screen);
        break;
      case "Video Interview":
        stage = BackOffice.instance.getString(StringResources2.video_interview);
        break;
      case "On-Site Interview":
        stage = BackOffice.instance.getString(StringResources2.on_site_interview);
        break;
      case "Test Assignment":
        stage = BackOffice.instance.getString(StringResources2.test_assignment);
        break;
      case "Skills Test":
        stage = BackOffice.instance.getString(StringResources2.skills_test);
        break;
      case "On-Site Test":
        stage = BackOffice.instance.getString(StringResources2.on_site_test);
        break;
    }
    // Returns the localized label, or the original argument, which may be null, when no case
    // matched.
    return stage;
  }
}
