/*
 * Builds the rows for the date and time preset dialogs, one row per enum constant, each labelled
 * from its string resource.
 */
package com.torteria.backoffice.rejection.picker;

import com.torteria.backoffice.rejection.data.RejectionDateEnum;
import com.torteria.backoffice.rejection.data.RejectionTimeEnum;

import java.util.ArrayList;

public abstract class PresetItems {

	public static ArrayList datePresets() {
		// Each row is inserted at its enum index. add(index, ...) requires the indices to arrive
		// in the order 0, 1, 2, 3, and an index beyond the current size throws
		// IndexOutOfBoundsException. This order keeps each row's position equal to the index that
		// fromIndex and the presenter expect.
		ArrayList<PresetPickerDialog.PresetItem> items = new ArrayList<>(4);

		items.add(RejectionDateEnum.CURRENT.getIndex(), new PresetPickerDialog.PresetItem(RejectionDateEnum.CURRENT.getNameResId()));
		items.add(RejectionDateEnum.IN_2_BUSINESS_DAYS.getIndex(), new PresetPickerDialog.PresetItem(RejectionDateEnum.IN_2_BUSINESS_DAYS.getNameResId()));
		items.add(RejectionDateEnum.IN_5_BUSINESS_DAYS.getIndex(), new PresetPickerDialog.PresetItem(RejectionDateEnum.IN_5_BUSINESS_DAYS.getNameResId()));
		items.add(RejectionDateEnum.CUSTOM.getIndex(), new PresetPickerDialog.PresetItem(RejectionDateEnum.CUSTOM.getNameResId()));

		return items;
	}

	public static ArrayList timePresets() {
		// The same ordering rule applies here with five rows, indices 0 to 4.
		ArrayList<PresetPickerDialog.PresetItem> items = new ArrayList<>(5);

		items.add(RejectionTimeEnum.CURRENT.getIndex(), new PresetPickerDialog.PresetItem(RejectionTimeEnum.CURRENT.getNameResId()));
		items.add(RejectionTimeEnum.MORNING.getIndex(), new PresetPickerDialog.PresetItem(RejectionTimeEnum.MORNING.getNameResId()));
		items.add(RejectionTimeEnum.AFTERNOON.getIndex(), new PresetPickerDialog.PresetItem(RejectionTimeEnum.AFTERNOON.getNameResId()));
		items.add(RejectionTimeEnum.EVENING.getIndex(), new PresetPickerDialog.PresetItem(RejectionTimeEnum.EVENING.getNameResId()));
		items.add(RejectionTimeEnum.CUSTOM.getIndex(), new PresetPickerDialog.PresetItem(RejectionTimeEnum.CUSTOM.getNameResId()));

		return items;
	}

}
