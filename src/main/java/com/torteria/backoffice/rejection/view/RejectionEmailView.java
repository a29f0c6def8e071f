/*
 * Shows a rejection email as a title line and an optional message line inside a nested switcher.
 * setEmail takes the text from an edited email first, then from default rejection data, and
 * otherwise keeps a placeholder title and an empty message. isEmailEmpty reads the shown text back
 * to detect that fallback. The constructors call initViews, so the view fields are set before
 * either method runs.
 */
package com.torteria.backoffice.rejection.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;
import android.widget.ViewSwitcher;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.StringResources2;

import app.rejection.RejectMessageHolderFragment;
import app.rejection.RejectionEmailData;

public class RejectionEmailView extends ViewSwitcher {

    public TextView detailsLine1, detailsLine2;
    public ViewSwitcher detailsSwitcher;

    public RejectionEmailView(Context context) {
        super(context);
        initViews();
    }

    public RejectionEmailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Inflates the layout into this view itself, so the lookups below search its own children;
     * setEmail null-checks each field in case the layout lacks an id.
     */
    public final void initViews() {
        inflate(getContext(), LayoutResources.rejection_email_view, this);
        detailsSwitcher = findViewById(IdResources.details_switcher);
        detailsLine1 = findViewById(IdResources.details_line_1);
        detailsLine2 = findViewById(IdResources.details_line_2);
    }

    public void setEmail(RejectMessageHolderFragment editedEmail,
                         boolean showDetails,
                         RejectionEmailData rejectionData) {
        String title = BackOffice.instance.getString(StringResources2.rejection_email_none), message = "";

        // An edited email wins even when its text is unusable: rejectionData is then never read,
        // and the placeholder stays.
        if (editedEmail != null && editedEmail.isEdited()) {
            String tempTitle = editedEmail.getTitle(), tempMessage = editedEmail.getMessage();

            // Both parts must be non-empty; an edited title with an empty message keeps the
            // placeholder title and the empty message.
            if (!tempTitle.isEmpty() && !tempMessage.isEmpty()) {
                title = tempTitle;
                message = tempMessage;
            }

        } else if (rejectionData != null) {
            String defaultBody = rejectionData.getBody();
            // A non-empty body goes on the title line with no message, so subject and signature
            // are read only when the body is null or empty, and each of them replaces its default
            // independently.
            if (defaultBody != null && !defaultBody.isEmpty()) {
                title = defaultBody;
            } else {
                String defaultTitle = rejectionData.getSubject();
                String defaultMessage = rejectionData.getSignature();

                if (defaultTitle != null && !defaultTitle.isEmpty()) {
                    title = defaultTitle;
                }

                if (defaultMessage != null && !defaultMessage.isEmpty()) {
                    message = defaultMessage;
                }
            }
        }

        if (detailsLine1 != null) {
            detailsLine1.setText(title);
        }

        if (detailsLine2 != null) {
            detailsLine2.setText(message);
            // An empty message removes the second line from the layout (GONE) instead of leaving a
            // blank row.
            detailsLine2.setVisibility(message.isEmpty() ? GONE : VISIBLE);
        }

        if (detailsSwitcher != null) {
            detailsSwitcher.setDisplayedChild(showDetails ? 1 : 0);
        }
    }

    public boolean isEmailEmpty() {
        // True only for the exact placeholder title with an empty second line, which is the pair
        // setEmail falls back to.
        return detailsLine1.getText().toString().equals(BackOffice.instance.getString(StringResources2.rejection_email_none))
                && detailsLine2.getText().toString().isEmpty();
    }
}
