/*
 * Shows a list of preset labels in a dialog and reports the tapped row's position to a listener,
 * as a time or a date choice depending on the mode. show builds the dialog, stores the presets and
 * a click listener on it, and only goes on when no fragment tagged TAG is already in the
 * activity's fragment manager, so repeated calls do not stack dialogs. onCreateDialog later
 * inflates the list layout and wires up a PresetAdapter with the stored listener. Presets and the
 * listener are plain fields set before the dialog is built.
 */
package com.torteria.backoffice.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;

import java.util.ArrayList;

public class PresetPickerDialog extends DialogFragment {

    /**
     * Used as the fragment tag in the duplicate check in show.
     */
    public static String TAG = "PresetPickerDialog";
    public ArrayList<Preset> presets;
    public AdapterView.OnItemClickListener itemClickListener;

    /**
     * Both callbacks receive the clicked row's zero-based position, so turning it into an offset
     * depends on the order of the presets the caller passed.
     */
    public interface PresetSelectionListener {
        void onTimeSelected(int timeOffset);

        void onDateSelected(int dateOffset);
    }

    public enum Mode {
        TIME, DATE;
    }

    /**
     * The label is resolved once, from the application's resources, when the preset is created.
     */
    public static class Preset {

        public String label;

        public Preset(int labelRes) {
            label = BackOffice.instance.getString(labelRes);
        }


        public String getLabel() {
            return label;
        }
    }

    /**
     * context must be a FragmentActivity because of the cast below, and listener must be non-null
     * by the time a row is clicked. For example, in DATE mode a tap on the third row calls
     * onDateSelected(2).
     */
    public static void show(final Context context, final Mode mode,
                            ArrayList<Preset> presets, final PresetSelectionListener listener) {
        final PresetPickerDialog dialog = new PresetPickerDialog();
        dialog.setPresets(presets);
        dialog.setItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (mode) {
                    case TIME:
                        listener.onTimeSelected(position);
                        break;
                    case DATE:
                        listener.onDateSelected(position);
                        break;
                }
                dialog.b3();
            }
        });

        FragmentManager manager = ((FragmentActivity) context)
                .getSupportFragmentManager();

        // Skips the call when a dialog with this tag is already present, for example after a quick
        // double tap.
        if (manager.findFragmentByTag(TAG) == null) {
            dialog.n3(manager, TAG);
        }
    }

    public final void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final void setPresets(ArrayList<Preset> presets) {
        this.presets = presets;
    }

    @Override
    public void w1(Bundle outState) {
        super.w1(outState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(k0());


        LayoutInflater inflater = (LayoutInflater) k0().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_presets, null);

        ListView listView = (ListView) view.findViewById(R.id.list);
        // A null presets field gives an empty list, so the adapter never receives null.
        ArrayAdapter<Preset> adapter = new PresetAdapter(k0(), presets == null ? new ArrayList<>() : presets);
        listView.setAdapter(adapter);

        // When the listener was never set, for example if the dialog was created without show,
        // taps on the list call nothing.
        listView.setOnItemClickListener(itemClickListener);

        builder.setView(view);

        builder.setCancelable(true);

        // Create the AlertDialog object and return it
        return builder.create();

    }


    /**
     * Passes -1 as the layout resource because getView inflates its own layout; ArrayAdapter's
     * default getView would need a real resource, so this override must stay.
     */
    public static class PresetAdapter extends ArrayAdapter<Preset> {

        public LayoutInflater inflater;


        public PresetAdapter(Context context, ArrayList<Preset> objects) {
            super(context, -1, objects);
            inflater = LayoutInflater.from(context);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new view is inflated for every row and convertView is ignored, so rows are not
            // recycled.
            View view = inflater
                    .inflate(R.layout.picker_preset_view, null, false);


            String content = getItem(position).getLabel();
            ((TextView) view.findViewById(R.id.label)).setText(content);

            return view;
        }
    }


}
