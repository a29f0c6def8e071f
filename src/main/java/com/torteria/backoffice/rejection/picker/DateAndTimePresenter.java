/*
 * Sits between the picker view and a calendar model. Each selection is written to the model as a
 * calendar plus a preset index. The labels are then redrawn from the model's computed send date
 * and time, not from the raw selection.
 */
package com.torteria.backoffice.rejection.picker;

import app.rejection.settings.CalendarDelegate;
import app.timepicker.DateTimeView;

import com.torteria.backoffice.rejection.data.RejectionDateEnum;
import com.torteria.backoffice.rejection.data.RejectionTimeEnum;

import java.util.ArrayList;
import java.util.Calendar;

import time.Clock;

public class DateAndTimePresenter implements DateTimeView {

	public final DateAndTimeView view;
	public final CalendarDelegate model;

	public DateAndTimePresenter(CalendarDelegate model, DateAndTimeView view) {
		this.model = model;
		this.view = view;
	}

	@Override
	public void showDate(int year, int monthOfYear, int dayOfMonth) {
		// Starts from now so the time of day is kept; only year, month and day are replaced, and
		// the result is stored as the custom preset.
		Calendar c = Clock.now();
		c.set(year, monthOfYear, dayOfMonth);
		applyDate(c, RejectionDateEnum.CUSTOM.getIndex());
	}

	@Override
	public void hideDialog() {
		ArrayList items = PresetItems.timePresets();
		view.showTimePresets(items);
	}

	@Override
	public void showLoading(int dateIndex) {
		// The custom preset opens the date picker; any other preset is applied right away.
		if (dateIndex == RejectionDateEnum.CUSTOM.getIndex()) {
			view.showDatePicker(model.getCustomDate());
		} else {
			// A non-custom preset stores the current moment with its index, and the model derives
			// the actual send date from that index.
			applyDate(null, dateIndex);
		}
	}

	@Override
	public void setButtonEnabled(boolean isButtonEnabled) {
		// Disabling leaves the labels untouched.
		if (isButtonEnabled) {
			refreshDate();
			refreshTime();
		}
	}

	@Override
	public void dismissPicker() {
		ArrayList items = PresetItems.datePresets();
		view.showDatePresets(items);
	}

	@Override
	public void showTime(int hourOfDay, int minute) {
		// Keeps today's date and the current seconds, replacing only hour and minute.
		Calendar calendar = Clock.now();
		calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
		calendar.set(Calendar.MINUTE, minute);
		applyTime(calendar, RejectionTimeEnum.CUSTOM.getIndex());
	}

	@Override
	public void start() {
		refreshTime();
		refreshDate();
	}

	@Override
	public void showMessage(int timeIndex) {
		// The custom preset opens the time picker; any other preset is applied right away.
		if (timeIndex == RejectionTimeEnum.CUSTOM.getIndex()) {
			view.showTimePicker(model.getCustomTime());
		} else {
			applyTime(null, timeIndex);
		}
	}

	public final void applyDate(Calendar calendar, int dateIndex) {
		// A null calendar means now, as used by presets that need no picked value.
		Calendar finalCalendar = calendar == null ? Clock.now() : calendar;
		model.setCustomDate(finalCalendar);
		model.setDateIndex(dateIndex);
		refreshDate();
	}

	public final void applyTime(Calendar calendar, int timeIndex) {
		Calendar finalCalendar = calendar == null ? Clock.now() : calendar;
		model.setCustomTime(finalCalendar);
		model.setTimeIndex(timeIndex);

		refreshTime();
	}

	public final void refreshDate() {
		view.setDateText(model.getSendDate());
	}

	public final void refreshTime() {
		view.setTimeText(model.getSendTime());
	}
}
