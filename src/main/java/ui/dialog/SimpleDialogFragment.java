/*
 * Two-button message dialog whose title, message and button labels are given as string resource
 * ids through a builder. build copies the builder's values into a new fragment. createContentView
 * then resolves each non-zero id to text, hides the title when no id is set, and wires both
 * buttons to run their optional listener and then dismiss the dialog.
 */
package ui.dialog;

import com.torteria.backoffice.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StyleRes;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.StyleResources;

public class SimpleDialogFragment extends BaseDialogFragment {

    /**
     * Every id field uses 0 to mean not set, and the builder passes unset ids on as 0.
     */
    private int messageResId;
    private int okButtonResId;
    private int cancelButtonResId;
    private View.OnClickListener okListener;
    private View.OnClickListener cancelListener;
    private int titleResId;

    public static class SimpleDialogFragmentBuilder {

        private int titleResId;

        private int messageResId;

        private View.OnClickListener cancelListener;

        private int cancelButtonResId;

        private View.OnClickListener okListener;

        private int okButtonResId;

        public SimpleDialogFragmentBuilder setMessageResId(int messageResId) {
            this.messageResId = messageResId;
            return this;
        }

        public SimpleDialogFragmentBuilder setCancelButtonResId(int cancelButtonResId) {
            this.cancelButtonResId = cancelButtonResId;
            return this;
        }

        public SimpleDialogFragmentBuilder setOkButtonResId(int okButtonResId) {
            this.okButtonResId = okButtonResId;
            return this;
        }

        public SimpleDialogFragmentBuilder setTitleResId(int titleResId) {
            this.titleResId = titleResId;
            return this;
        }

        /**
         * Copies every builder field into the dialog, listeners included, before any view exists.
         * The values are read later, in createContentView.
         */
        private void applyTo(SimpleDialogFragment dialog) {
            dialog.setTitleResId(titleResId);
            dialog.setMessageResId(messageResId);
            dialog.setOkListener(okListener);
            dialog.setOkButtonResId(okButtonResId);
            dialog.setCancelListener(cancelListener);
            dialog.setCancelButtonResId(cancelButtonResId);
        }

        public SimpleDialogFragment build() {
            SimpleDialogFragment dialog =  new SimpleDialogFragment();
            applyTo(dialog);
            return dialog;
        }


    }

    private void setMessageResId(int messageResId) {
        this.messageResId = messageResId;
    }

    private void setOkListener(View.OnClickListener listener) {
        this.okListener = listener;
    }

    private void setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    public void setOkButtonResId(int okButtonResId) {
        this.okButtonResId = okButtonResId;
    }

    public void setCancelButtonResId(int cancelButtonResId) {
        this.cancelButtonResId = cancelButtonResId;
    }

    private void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    /**
     * Uses the sliding dialog style, where the progress dialog uses the simple style.
     */
    public @StyleRes
    int getThemeResId() {
        return StyleResources.Dialog_Smart_Sliding;
    }

    public View createContentView(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_simple, null);

        TextView title = (TextView) rootView.findViewById(R.id.dialog_title);
        // A title id of 0 hides the title with GONE, so it takes no space.
        if (title != null && titleResId != 0) {
            title.setText(BackOffice.instance.getString(titleResId));
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }
        TextView message = (TextView) rootView.findViewById(R.id.dialog_message);
        // With a message id of 0 the message view keeps whatever text the layout gives it.
        if (message != null && messageResId != 0) {
            message.setText(BackOffice.instance.getString(messageResId));
        }
        Button okButton = (Button) rootView.findViewById(R.id.dialog_button_ok);
        if (okButton != null) {
            // The ok button is always shown. An id only replaces its label, and without one the
            // layout's label stays.
            if (okButtonResId != 0) {
                okButton.setText(BackOffice.instance.getString(okButtonResId));
            }
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (okListener != null) {
                        okListener.onClick(v);
                    }
                    // The listener runs before dismissal, so the dialog is still open when it is
                    // called.
                    getDialog().dismiss();
                }
            });
        }
        Button cancel = (Button) rootView.findViewById(R.id.dialog_button_cancel);
        if (cancel != null) {
            // A cancel button with no label id becomes INVISIBLE rather than GONE, so it keeps its
            // space in the layout.
            if (cancelButtonResId != 0) {
                cancel.setText(BackOffice.instance.getString(cancelButtonResId));
                cancel.setVisibility(View.VISIBLE);
            } else {
                cancel.setVisibility(View.INVISIBLE);
            }

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelListener != null) {
                        cancelListener.onClick(v);
                    }
                    // Cancel dismisses the dialog whether or not a listener is set, in the same
                    // way as the ok button.
                    getDialog().dismiss();
                }
            });
        }

        return rootView;
    }
}
