/*
 * A dialog that loads the hiring-pipeline configuration for the current user's token and lists it
 * for the user to pick from. onCreateDialog reads the token, shows a loading placeholder and
 * starts the load. The callback then posts to the list's thread, where a new adapter is set or the
 * placeholder switches to a warning. Tapping a row reports its state and its step key and name to
 * the listener, then dismisses the dialog.
 */
package app.screening;

import com.torteria.backoffice.R;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.torteria.backoffice.AppSession;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.StringResources2;
import com.torteria.backoffice.actioncenter.configuration.AlteLioModel;
import com.torteria.backoffice.android.widget.PlaceholderView;
import com.torteria.backoffice.data.DataAccessError;

import app.altelio.AlteLioSync;
import callbacks.ApiCallback2;

public class JobScreeningDialog extends DialogFragment implements AdapterView.OnItemClickListener {

    /**
     * Starts empty and is overwritten with the user token in onCreateDialog before any load
     * starts.
     */
    private String accountId = "";
    /**
     * Set only through setListener. When it is null, a click still dismisses the dialog but
     * reports nothing.
     */
    private SelectionListener listener;

    /**
     * The tag check means that if a dialog with this tag is already in the manager, the new
     * instance is never shown and its listener is never used.
     */
    public static void show(@NonNull final FragmentManager fragmentManager,
                            @NonNull final SelectionListener listener) {
        JobScreeningDialog dialog = new JobScreeningDialog();
        dialog.setListener(listener);
        if (fragmentManager.findFragmentByTag("JobScreeningConfigurationDialog") == null) {
            dialog.show(fragmentManager, "JobScreeningConfigurationDialog");
        }
    }

    private void fetchAlteLio(final ListView listView,
                                    final PlaceholderView placeholder) {

        AlteLioSync.loadAlteLio(
                accountId,
                new ApiCallback2<AlteLioModel>() {
                    @Override
                    public void onSuccess(final AlteLioModel alteLio) {
                        handleModel(alteLio);
                    }

                    @Override
                    public void onError(final @NonNull DataAccessError error) {
                        // The error path reuses updateList with a null model, which shows the
                        // empty state with a warning message.
                        listView.post(() -> updateList(null, placeholder, listView));
                    }

                    public void handleModel(AlteLioModel result) {

                        // The load result is posted to the main thread, and the list is
                        // filled from there.
                        listView.post(() -> {
                            final AlteLioModel alteLio = result;
                            updateList(alteLio, placeholder, listView);
                        });
                    }

                    // Runs on the list's thread via post. The getContext check covers a result
                    // that arrives after the fragment has detached, when there is no context to
                    // build the adapter with.
                    private void updateList(final AlteLioModel alteLio,
                                            final PlaceholderView placeholder,
                                            final ListView listView) {

                        if ( getContext() == null ) {
                            return;
                        }

                        // Each successful load hides the placeholder and installs a new adapter
                        // built from the model.
                        if (alteLio != null) {
                            placeholder.hideContainer();
                            final ArrayAdapter<ScreeningItem> adapter =
                                    new AlteLioAdapter(getContext(), alteLio);
                            listView.setAdapter(adapter);
                        } else {
                            placeholder.showEmptyState();
                            placeholder.setMessage(StringResources2.dialog_msg_warning_1);
                        }
                    }
                });
    }

    public void setListener(final SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(final @Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Read before fetchAlteLio below, because the fetch is keyed by this id.
        // requireContext throws if the fragment is not attached.
        accountId = AppSession.INSTANCE.getUserToken(requireContext());

        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        // If no inflater is available, the dialog is created with no content view and no load is
        // started.
        if (inflater != null) {
            final View contentView = inflater.inflate(R.layout.job_screening_configuration_dialog, null);

            final ListView listView = contentView.findViewById(R.id.list);
            final PlaceholderView placeholder = contentView.findViewById(R.id.placeholder);

            // The loading state stays visible until one of the callbacks replaces it.
            placeholder.showLoading();
            fetchAlteLio(listView, placeholder);

            listView.setOnItemClickListener(this);
            builder.setView(contentView);

        }
        final AlertDialog dialog = builder.create();

        return dialog;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent,
                            final View view,
                            final int position,
                            final long id) {

        final Adapter adapter = parent.getAdapter();
        // The cast holds only while this list's adapter is a AlteLioAdapter, which is the
        // only adapter fetchAlteLio sets.
        final ScreeningItem selectedItem = ((AlteLioAdapter)adapter).getItem(position);

        if (selectedItem != null) {
            // Rows without a step model report empty strings for the key and name, alongside their
            // state.
            final String key = selectedItem.getStepModel() != null
                    ? selectedItem.getStepModel().getKey()
                    : "";

            final String name = selectedItem.getStepModel() != null
                    ? selectedItem.getStepModel().getName()
                    : "";

            if (listener != null) {
                listener.onSelected(selectedItem.getState(), key, name);
            }

        }

        // The dialog is dismissed on every click, even when the item is null or no listener is
        // set.
        dismiss();
    }

}
