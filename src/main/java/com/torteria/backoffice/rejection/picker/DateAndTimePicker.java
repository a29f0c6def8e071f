/*
 * Shows the chosen send date and time as two tappable labels and routes every step through the
 * presenter. Tapping a label makes the presenter ask for a preset dialog. The chosen row index
 * goes back to the presenter, which either applies it or asks this view to open a date or time
 * picker, whose result also returns to the presenter. The presenter writes the model and pushes
 * the formatted Calendar back into the labels. Dialogs open on the parent fragment manager of the
 * fragment holding this view, so the view must live inside a fragment.
 */
package com.torteria.backoffice.rejection.picker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentManager;

import app.search.menu.DatePickerFragment;
import app.timepicker.DateTimeView;
import app.timepicker.TimePickerFragment;

import com.torteria.backoffice.R;

import java.util.ArrayList;
import java.util.Calendar;

import time.Clock;

public class DateAndTimePicker extends RelativeLayout implements PresetPickerDialog.PresetSelectionListener,
	DatePickerDialog.OnDateSetListener,
	TimePickerDialog.OnTimeSetListener,
	DateAndTimeView {

	public TextView placeholderView;
	public View pickerView;
	public TextView timeLabel;
	public TextView dateLabel;

	public DateTimeView presenter;

	public DateAndTimePicker(Context context) {
		super(context);
		initViews();
	}

	public DateAndTimePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public DateAndTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	/**
	 * Lets callers with an untyped presenter pass it in; the cast fails unless it is a
	 * DateTimeView.
	 */
	public void setPresenter(Object presenter) {
		setPresenter((DateTimeView) presenter);
	}

	public void setPresenter(DateTimeView presenter) {
		// Starting the presenter fills both labels from the model right away.
		this.presenter = presenter;
		presenter.start();
	}

	/**
	 * Shows either the picker or the placeholder; enabling also makes the presenter refresh both
	 * labels, while disabling leaves them as they are.
	 */
	public void setPickerVisible(boolean isVisible) {
		pickerView.setVisibility(isVisible ? VISIBLE : GONE);
		placeholderView.setVisibility(isVisible ? GONE : VISIBLE);
		presenter.setButtonEnabled(isVisible);
	}

	@Override
	public void setTimeText(Calendar calendar) {
		// Layouts without this label are tolerated, and the text update is skipped.
		if (timeLabel == null) {
			return;
		}
		String time = Clock.formatTime(getContext(), calendar.getTimeInMillis());
		timeLabel.setText(time);
	}

	@Override
	public void setDateText(Calendar calendar) {
		if (dateLabel == null) {
			return;
		}
		String date = Clock.formatDate(calendar.getTimeInMillis(), true);
		dateLabel.setText(date);
	}

	@Override
	public void showDatePicker(Calendar calendar) {
		DatePickerFragment.showDatePicker(FragmentManager
			.findFragment(this).getParentFragmentManager(), this, calendar);
	}

	@Override
	public void showDatePresets(ArrayList items) {
		PresetPickerDialog.showPresets(FragmentManager
			.findFragment(this).getParentFragmentManager(), PresetPickerDialog.Mode.DATE, items, this);
	}

	@Override
	public void onDatePresetSelected(int index) {
		// A date preset index goes to showLoading, which opens the date picker for the custom
		// preset or applies any other preset at once.
		presenter.showLoading(index);
	}

	@Override
	public void showTimePicker(Calendar calendar) {
		TimePickerFragment
			.newInstance(FragmentManager
				.findFragment(this).getParentFragmentManager(), this, calendar);
	}

	@Override
	public void showTimePresets(ArrayList items) {
		PresetPickerDialog.showPresets(FragmentManager
			.findFragment(this).getParentFragmentManager(), PresetPickerDialog.Mode.TIME, items, this);
	}

	@Override
	public void onTimePresetSelected(int index) {
		// A time preset index goes to showMessage, which is the time counterpart of that step.
		presenter.showMessage(index);
	}

	public final void initViews() {
		inflate(getContext(), R.layout.date_and_time_picker, this);

		placeholderView = (TextView) findViewById(R.id.placeholder);
		pickerView = findViewById(R.id.picker);
		timeLabel = (TextView) findViewById(R.id.time_picker_label);
		dateLabel = (TextView) findViewById(R.id.date_picker_label);

		if (timeLabel != null) {
			timeLabel.setOnClickListener(this::onTimeLabelClick);
		}

		if (dateLabel != null) {
			dateLabel.setOnClickListener(this::onDateLabelClick);
		}
	}

	/**
	 * A date label tap makes the presenter show the date preset list.
	 */
	private void onDateLabelClick(View view) {
		if (presenter != null) {
			presenter.dismissPicker();
		}
	}

	/**
	 * A time label tap makes the presenter show the time preset list.
	 */
	private void onTimeLabelClick(View view) {
		if (presenter != null) {
			presenter.hideDialog();
		}
	}

	@Override
	public void onDateSet(DatePicker datePicker, int year, int month, int day) {
		// The month is zero-based, as DatePickerDialog reports it, and is passed on unchanged.
		presenter.showDate(year, month, day);
	}

	@Override
	public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
		presenter.showTime(hourOfDay, minute);
	}
}
