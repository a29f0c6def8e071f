/*
 * Lists the send-date presets, each pairing a label string resource with the position it takes in
 * the preset list, and maps a list position back to its preset.
 */
package com.torteria.backoffice.rejection.data;

import com.torteria.backoffice.R;

public enum RejectionDateEnum {
	CURRENT(R.string.preset_date_today, 0), IN_2_BUSINESS_DAYS(R.string.preset_date_in_2_business_days, 1), IN_5_BUSINESS_DAYS(R.string.preset_date_in_5_business_days, 2), CUSTOM(R.string.preset_date_custom, 3);

	private int nameResId;
	private int index;

	RejectionDateEnum(int nameResId, int index) {
		this.nameResId = nameResId;
		this.index = index;
	}

	public static RejectionDateEnum[] getAll() {
		return new RejectionDateEnum[]{CURRENT, IN_2_BUSINESS_DAYS, IN_5_BUSINESS_DAYS, CUSTOM};
	}

	public int getIndex() {
		return index;
	}

	public int getNameResId() {
		return nameResId;
	}

	/**
	 * Unknown positions fall back to CURRENT, so fromIndex(7) and fromIndex(-1) both give CURRENT.
	 */
	public static RejectionDateEnum fromIndex(int index) {
		switch (index) {
			case 1:
				return IN_2_BUSINESS_DAYS;
			case 2:
				return IN_5_BUSINESS_DAYS;
			case 3:
				return CUSTOM;
			default:
				return CURRENT;
		}
	}
}
