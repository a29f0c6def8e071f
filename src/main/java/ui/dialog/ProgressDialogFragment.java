/*
 * Progress dialog that shows a bar, an optional icon, a title and a text readout of progress, and
 * reports cancel and dismiss to a listener. The builder copies the icon, the title and any
 * positive progress into a new fragment. createContentView then binds the views, and updateViews
 * renders that state. Later calls to updateProgress change the bar and the text in place, and the
 * first such call switches the bar from indeterminate to determinate. Progress counts 1024 steps
 * per displayed unit, and the bar's maximum is 10 * 1024.
 */
package ui.dialog;

import com.torteria.backoffice.R;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StyleRes;

import com.torteria.backoffice.StringResources2;
import com.torteria.backoffice.StyleResources;

public class ProgressDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * A null or non-positive value sets no icon and leaves the layout's default image.
     */
    private Integer iconResId;

    private String title;
    /**
     * Zero or less shows an indeterminate bar and empty details text.
     */
    private int progress;

    private ProgressListener listener;
    private ImageView iconView;
    private ProgressBar progressBar;
    private ImageView cancelButton;
    private TextView titleView;
    private TextView detailsView;

    public static class ProgressDialogFragmentBuilder {
        private Integer iconResId;
        private String title;

        private int progress;

        public ProgressDialogFragmentBuilder setIconResId(Integer iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public ProgressDialogFragmentBuilder setProgress(int progress) {
            this.progress = progress;
            return this;
        }

        public ProgressDialogFragmentBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        private void applyTo(ProgressDialogFragment dialog) {
            dialog.setIconResId(iconResId);
            dialog.setTitle(title);
            // Zero or negative progress is not copied, so the fragment keeps its default of 0,
            // which means an indeterminate bar.
            if (progress > 0)
                dialog.setProgress(progress);
        }

        public ProgressDialogFragment build() {
            ProgressDialogFragment dialogFragment = new ProgressDialogFragment();
            applyTo(dialogFragment);
            return dialogFragment;
        }

    }

    @Override
    public @StyleRes
    int getThemeResId() {
        return StyleResources.Dialog_Smart_Simple;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_progress, null);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        iconView = (ImageView) rootView.findViewById(R.id.icon);
        titleView = (TextView) rootView.findViewById(R.id.title);
        detailsView = (TextView) rootView.findViewById(R.id.details);

        cancelButton = (ImageView) rootView.findViewById(R.id.cancel_btn);
        // Runs only after the views are found. Setters called before this point only change
        // fields, and this step applies them.
        updateViews();
        return rootView;
    }

    private void updateViews() {
        if (progress > 0) {
            progressBar.setIndeterminate(false);
            // The maximum is 10 * 1024 = 10240, so a progress of 5120 fills half the bar.
            progressBar.setMax(10 * 1024);
            progressBar.setProgress(progress);
        } else {
            progressBar.setIndeterminate(true);
        }

        if (iconResId != null && iconResId > 0) {
            iconView.setImageResource(iconResId);
        }

        // A null or empty title falls back to the download title string resource.
        String titleValue = title != null && !title.isEmpty() ? title : this.getString(StringResources2.resume_download_dialog_title_file);
        titleView.setText(titleValue);

        if (progress > 0) {
            detailsView.setText(formatProgress(progress));
        } else {
            detailsView.setText("");
        }

        if (cancelButton != null) {
            cancelButton.setOnClickListener(this);
        }
    }

    private String formatProgress(int progress) {
        // Divides by 1024 as a float. A progress of 2560 gives 2.5 to the value format, and that
        // text is then placed inside the outer progress string.
        String value = getString(StringResources2.resume_download_progress_value, progress / 1024f);
        return getString(StringResources2.resume_download_progress, value);
    }

    public void setIconResId(Integer iconResId) {
        this.iconResId = iconResId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void updateProgress(int progress) {

        // The view fields stay null until createContentView runs. An update before then changes
        // nothing and is not kept in the progress field either.
        if (progressBar != null) {
            // changing from indeterminate to determinate
            if (progressBar.isIndeterminate()) {
                progressBar.setIndeterminate(false);
                progressBar.setMax(10 * 1024);
            }
            progressBar.setProgress(progress);
        }
        if (detailsView != null) {
            detailsView.setText(formatProgress(progress));
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button is wired to this listener. The listener is told first, then the
        // details text changes to a cancelling message, and the dialog stays open.
        if (v.getId() == R.id.cancel_btn) {
            if (listener != null)
                listener.onCancel();
            if (detailsView != null) {
                detailsView.setText(getString(StringResources2.resume_download_cancelling));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is notified before the superclass handles the dismissal.
        if (listener != null)
            listener.onDismiss();
        super.onDismiss(dialog);
    }

    public interface ProgressListener {
        void onCancel();
        void onDismiss();
    }
}
