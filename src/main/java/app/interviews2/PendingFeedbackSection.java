/*
 * Fills in an InterviewsSection with type 1, the pending-feedback title and the header, footer,
 * pending-element and empty-state layouts, so callers only supply the items.
 */
package app.interviews2;

import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.StringResources2;

import java.util.List;

public class PendingFeedbackSection extends InterviewsSection {

    public PendingFeedbackSection(final List interviewItems) {
        // Type 1 keeps this section distinct from the type 0 that UpcomingInterviewsSection
        // passes.
        super(1,
              interviewItems,
              StringResources2.interviews_section_pending_feedback,
              LayoutResources.interviews_list_header,
              LayoutResources.interviews_footer,
              LayoutResources.interviews_list_element_pending,
              LayoutResources.interviews_empty_state
             );
    }
}
