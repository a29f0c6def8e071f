/*
 * Builds the content of a single-message dialog from resource ids stored in its public fields,
 * which must be set before createContentView runs. A field left at 0 means unset. An unset title
 * hides the title view, and an unset cancel text hides the cancel button but keeps its space. An
 * unset message or OK text leaves the layout's own text in place. Each button runs its optional
 * listener first and then dismisses the dialog.
 */
package com.torteria.backoffice.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;

public class SimpleDialog extends BaseDialog {

    public int titleRes;
    public int messageRes;
    public int okButtonRes;
    public View.OnClickListener okClickListener;
    public View.OnClickListener cancelClickListener;

    public int cancelButtonRes;


    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_simple, null);

        TextView titleView = (TextView) view.findViewById(R.id.dialog_title);
        // The else branch runs both when titleRes is 0 and when the view is missing, and it calls
        // setVisibility either way, so the layout must contain dialog_title.
        if (titleView != null && titleRes != 0) {
            titleView.setText(BackOffice.instance.getString(titleRes));
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        TextView messageView = (TextView) view.findViewById(R.id.dialog_message);
        if (messageView != null && messageRes != 0) {
            messageView.setText(BackOffice.instance.getString(messageRes));
        }

        Button okButton = (Button) view.findViewById(R.id.dialog_button_ok);
        if (okButton != null) {
            if (okButtonRes != 0) {
                okButton.setText(BackOffice.instance.getString(okButtonRes));
            }

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The caller's listener runs before the dismissal, so it still sees the dialog
                    // open.
                    if (okClickListener != null) {
                        okClickListener.onClick(v);
                    }
                    getDialog().dismiss();
                }
            });
        }

        Button cancelButton = (Button) view.findViewById(R.id.dialog_button_cancel);
        if (cancelButton != null) {
            if (cancelButtonRes != 0) {
                cancelButton.setText(BackOffice.instance.getString(cancelButtonRes));
                cancelButton.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE, so the button keeps its space and the layout around
                // the OK button does not shift.
                cancelButton.setVisibility(View.INVISIBLE);
            }

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelClickListener != null) {
                        cancelClickListener.onClick(v);
                    }
                    getDialog().dismiss();
                }
            });

        }

        return view;
    }

}
