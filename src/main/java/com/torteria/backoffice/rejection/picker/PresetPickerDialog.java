/*
 * Shows a list of preset labels in a dialog and reports the tapped row's position to a listener.
 * showPresets sets the items and a click listener, which routes the position to the time or date
 * callback by mode and then dismisses. onCreateDialog builds the list from those two fields.
 */
package com.torteria.backoffice.rejection.picker;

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
import androidx.fragment.app.FragmentManager;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;

import java.util.ArrayList;

public class PresetPickerDialog extends DialogFragment {

	/**
	 * Shared tag used both to show the dialog and to detect one that is already open.
	 */
	public static String TAG = PresetPickerDialog.class.getSimpleName();

	public AdapterView.OnItemClickListener itemClickListener;
	public ArrayList items;

	public static void showPresets(FragmentManager fragmentManager, final Mode mode, ArrayList items, final PresetSelectionListener presetSelectionListener) {
		final PresetPickerDialog dialog = new PresetPickerDialog();
		dialog.setItems(items);
		dialog.setItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
				switch (mode) {
					case TIME:
						presetSelectionListener.onTimePresetSelected(index);
						break;
					case DATE:
						presetSelectionListener.onDatePresetSelected(index);
						break;
				}
				dialog.dismiss();
			}
		});

		// While a preset dialog is already showing, a second request is dropped instead of
		// stacking another dialog.
		if (fragmentManager.findFragmentByTag(TAG) == null) {
			dialog.show(fragmentManager, TAG);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// A list recreated by the framework has no presets or listener, so it closes.
		if (itemClickListener == null) {
			dismiss();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view = inflater.inflate(R.layout.dialog_presets, null);
		ListView listView = (ListView) view.findViewById(R.id.list);
		// Null items give an empty list instead of a failure.
		listView.setAdapter(new PresetAdapter(getActivity(), items == null ? new ArrayList<>() : items));
		listView.setOnItemClickListener(itemClickListener);
		builder.setView(view);
		builder.setCancelable(true);

		return builder.create();
	}

	public final void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public final void setItems(ArrayList items) {
		this.items = items;
	}

	public enum Mode {
		TIME, DATE;

		public static Mode[] getAll() {
			return new Mode[]{TIME, DATE};
		}
	}

	/**
	 * The row label is resolved once, from the application instance, when the item is built.
	 */
	public static class PresetItem {

		public String label;

		public PresetItem(int stringResId) {
			this.label = BackOffice.instance.getString(stringResId);
		}

		public String getLabel() {
			return label;
		}
	}

	public static class PresetAdapter extends ArrayAdapter {

		public LayoutInflater inflater;

		public PresetAdapter(Context context, ArrayList<PresetItem> data) {
			// The resource id is -1 because getView inflates its own row layout and never uses a
			// default one.
			super(context, -1, data);
			inflater = LayoutInflater.from(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each row is a fresh picker_preset_view whose label comes from the item at that
			// position; the cast assumes every item is a PresetItem.
			View view = inflater.inflate(R.layout.picker_preset_view, null, false);
			PresetItem item = (PresetItem) getItem(position);

			String label = item.getLabel();
			TextView labelTextView = view.findViewById(R.id.label);
			labelTextView.setText(label);
			return view;
		}
	}

	/**
	 * Receives the row position of a tapped preset, with one method per mode.
	 */
	public interface PresetSelectionListener {
		void onTimePresetSelected(int index);

		void onDatePresetSelected(int index);
	}
}
