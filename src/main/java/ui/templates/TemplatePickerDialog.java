/*
 * Shows a cancelable dialog that lists the names of the templates from a TemplateProvider, passes
 * a tapped row to a click listener set by the caller, and then dismisses itself. showPicker is the
 * entry point: it creates the fragment, sets the provider and the listener through the setters,
 * and shows the dialog only when no fragment with the same tag is already present. onCreateDialog
 * inflates the layout, copies the provider's templates into a TemplateAdapter, sends row clicks to
 * handleItemClick, and sends the negative button to onCancel.
 */
package ui.templates;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.torteria.communicationUi.CommunicationLayoutIds;
import com.torteria.communicationUi.CommunicationStringIds;
import com.torteria.communicationUi.CommunicationViewIds;

import app.messages.model.MessageTemplateListItem;
import app.messages.model.TemplateProvider;

import java.util.ArrayList;

public class TemplatePickerDialog extends DialogFragment {

    public static String TAG = "TemplatePickerDialog";
    public TemplateProvider templateProvider;
    public AdapterView.OnItemClickListener itemClickListener;

    public final void setTemplateProvider(TemplateProvider templateProvider) {
        this.templateProvider = templateProvider;
    }

    public final void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(CommunicationLayoutIds.dialog_templates, null);
        ListView list = (ListView) view.findViewById(CommunicationViewIds.dialog_list);

        // A null provider yields an empty list; otherwise the templates are copied, so the adapter
        // holds its own list.
        ArrayList<MessageTemplateListItem> items = templateProvider != null ?
                new ArrayList<>(templateProvider.getTemplates()) :
                new ArrayList<>();
        list.setAdapter(new TemplateAdapter(getActivity(), items));

        // Clicks are routed through handleItemClick so the dialog closes even when no listener was
        // set.
        list.setOnItemClickListener((parent, view1, position, id) -> this.handleItemClick(parent, view1, position, id));

        builder.setView(view);
        builder.setCancelable(true);

        builder.setNegativeButton(CommunicationStringIds.action_cancel, (dialog, which) -> {
            onCancel(dialog, which);
        });

        return builder.create();
    }

    /**
     * Forwards the raw adapter click unchanged, so the position is the index in the template list;
     * tapping the third row gives position 2.
     */
    private void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(parent, view, position, id);
        }

        dismiss();
    }

    public static class TemplateAdapter extends ArrayAdapter {
        public LayoutInflater inflater;

        public TemplateAdapter(Context context, ArrayList items) {
            // The resource id -1 is never used for inflation, because getView inflates its own row
            // layout.
            super(context, -1, items);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated for every position, and convertView is not reused.
            @SuppressLint("InflateParams") View view = inflater.inflate(CommunicationLayoutIds.template_item_view, null, false);
            // The raw adapter type requires a cast; each item must be a MessageTemplateListItem,
            // or this throws ClassCastException.
            MessageTemplateListItem item = (MessageTemplateListItem)getItem(position);
            String text = item.getName();
            ((TextView) view.findViewById(CommunicationViewIds.label)).setText(text);

            return view;
        }
    }

    /**
     * Static, so the negative-button lambda can call it; it only dismisses the dialog it is given.
     */
    public static void onCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void showPicker(FragmentManager manager, TemplateProvider provider, AdapterView.OnItemClickListener onItemClickListener) {
        TemplatePickerDialog dialog = new TemplatePickerDialog();
        dialog.setTemplateProvider(provider);
        dialog.setItemClickListener(onItemClickListener);

        // Checking the tag first means a call made while a picker is already shown does nothing,
        // and the new instance is discarded.
        if (manager.findFragmentByTag(TAG) == null) {
            dialog.show(manager, TAG);
        }
    }

}
