/*
 * Lists the send-time presets, each pairing a label string resource with its position in the
 * preset list, and maps a position back to its preset.
 */
package com.torteria.backoffice.rejection.data;

import com.torteria.backoffice.R;

public enum RejectionTimeEnum {
	CURRENT(R.string.preset_time_current, 0), MORNING(R.string.preset_time_morning, 1), AFTERNOON(R.string.preset_time_afternoon, 2), EVENING(R.string.preset_time_evening, 3), CUSTOM(R.string.preset_time_custom, 4);

	private int nameResId;
	private int index;

	RejectionTimeEnum(int nameResId, int index) {
		this.nameResId = nameResId;
		this.index = index;
	}

	public static RejectionTimeEnum[] getAll() {
		return new RejectionTimeEnum[]{CURRENT, MORNING, AFTERNOON, EVENING, CUSTOM};
	}

	public int getIndex() {
		return index;
	}

	public int getNameResId() {
		return nameResId;
	}

	/**
	 * Any position outside 1 to 4 falls back to CURRENT, so fromIndex(0) and fromIndex(9) both
	 * give CURRENT.
	 */
	public static RejectionTimeEnum fromIndex(int index) {
		switch (index) {
			case 1:
				return MORNING;
			case 2:
				return AFTERNOON;
			case 3:
				return EVENING;
			case 4:
				return CUSTOM;
			default:
				return CURRENT;
		}
	}
}
