/*
 * Builds the colored status label for an interviewer's response. The four color spans are created
 * once, at class load, from color resources through the static context, and the same span objects
 * are attached to every label returned. Labels are built fresh on each call.
 */
package app.interviews3;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.ColorRes;
import com.torteria.backoffice.StringResources2;
import com.torteria.backoffice.interviews.model.Interviewer;

import org.jetbrains.annotations.NotNull;

import androidx.core.content.ContextCompat;

public abstract class InterviewStatusStyles {

  /**
   * Orange marks pending, green accepted, red declined and black the neutral default.
   */
  private static final ForegroundColorSpan pendingSpan = new
      ForegroundColorSpan(ContextCompat.getColor(BackOffice.instance, ColorRes.orange_base));
  private static final ForegroundColorSpan acceptedSpan = new
      ForegroundColorSpan(ContextCompat.getColor(BackOffice.instance, ColorRes.green_base));
  private static final ForegroundColorSpan declinedSpan = new
      ForegroundColorSpan(ContextCompat.getColor(BackOffice.instance, ColorRes.red_base));
  private static final ForegroundColorSpan neutralSpan = new
      ForegroundColorSpan(ContextCompat.getColor(BackOffice.instance, ColorRes.black_base));

  /**
   * Returns an empty builder when the status is null or is not one of the three handled values.
   * Otherwise it returns the localized text with one color span covering all of it.
   */
  public static SpannableStringBuilder buildStatusText(@NotNull final Interviewer interviewer,
      final boolean isCandidateView) {
    // -1 means no string was chosen, and the empty-builder branch below checks for it.
    int statusText = -1;
    ForegroundColorSpan textColorSpan = neutralSpan;
    if (interviewer.getStatus() != null) {
      switch (interviewer.getStatus()) {
        case PENDING:
          // The same pending status reads as pending in the candidate view and as not responded
          // otherwise.
          statusText = (isCandidateView) ?
              StringResources2.interview_status_pending :
              StringResources2.interview_status_not_responded;
          textColorSpan = pendingSpan;
          break;
        case ACCEPTED:
          statusText = StringResources2.interview_status_accepted;
          textColorSpan = acceptedSpan;
          break;
        case DECLINED:
          statusText = StringResources2.interview_status_declined;
          textColorSpan = declinedSpan;
          break;
      }
    }
    SpannableStringBuilder statusBuilder;
    if (statusText == -1) {
      statusBuilder = new SpannableStringBuilder("");
    } else {
      final String statusTextString = BackOffice.instance.getString(statusText);
      statusBuilder = new SpannableStringBuilder(statusTextString);
      // With INCLUSIVE_INCLUSIVE, text later inserted at either end of the span also takes the
      // color.
      statusBuilder.setSpan(textColorSpan, 0, statusTextString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }
    return statusBuilder;
  }
}
