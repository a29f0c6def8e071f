/*
 * Dialog fragment that shows a TimePickerDialog. newInstance stores the starting hour and minute
 * from an optional Calendar in the arguments, sets the listener and shows the fragment. onCreate
 * reads those values back, or falls back to Clock.now(). onCreateDialog then builds the dialog
 * using the device's 12- or 24-hour setting.
 */
package app.timepicker;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;

import time.Clock;

public class TimePickerFragment extends DialogFragment {

    public int hourOfDay;

    public int minute;

    public TimePickerDialog.OnTimeSetListener listener;

    public static void newInstance(final FragmentManager fragmentManager,
                                   final TimePickerDialog.OnTimeSetListener listener,
                                   final Calendar calendar) {
        TimePickerFragment timePickerFragment = new TimePickerFragment();
        if (calendar != null) {
            Bundle bundle = new Bundle();
            // Packs the hour (0-23) and the minute as a two-element array; onCreate reads indices
            // 0 and 1 in the same order.
            bundle.putIntArray("extra_calendar", new int[] {calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)});
            timePickerFragment.setArguments(bundle);
        }
        // The listener is kept only in a field, not in the arguments bundle, so it is lost when
        // the framework recreates the fragment.
        timePickerFragment.setOnTimeSetListener(listener);
        timePickerFragment.show(fragmentManager, "timePicker");
    }

    public void setOnTimeSetListener(final TimePickerDialog.OnTimeSetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when newInstance was given a calendar; otherwise the picker starts
        // at the current time from Clock.now().
        if (getArguments() != null) {
            int[] calendarData = getArguments().getIntArray("extra_calendar");
            hourOfDay = calendarData[0];
            minute = calendarData[1];
        } else {
            Calendar calendar = Clock.now();
            hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A picker recreated by the framework has no listener, so it closes.
        if (listener == null) {
            dismiss();
        }
        // The dialog is still built and returned even after dismiss, because onCreateDialog must
        // return a Dialog.
        return new TimePickerDialog(getActivity(), listener, hourOfDay, minute, DateFormat.is24HourFormat(getActivity()));
    }

}
