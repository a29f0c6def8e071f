/*
 * Fills in an InterviewsSection with type 0, a title resource chosen by the caller and the
 * upcoming footer and empty-state layouts. It passes one argument fewer than
 * PendingFeedbackSection, so a different InterviewsSection constructor is used.
 */
package app.interviews2;

import com.torteria.backoffice.LayoutResources;

import java.util.List;

public class UpcomingInterviewsSection extends InterviewsSection {

    public UpcomingInterviewsSection(final List interviewItems, final int sectionTitle) {
        super(0,
              interviewItems,
              sectionTitle,
              LayoutResources.interviews_list_header,
              LayoutResources.interviews_footer_upcoming,
              LayoutResources.interviews_empty_state
              );
    }
}
