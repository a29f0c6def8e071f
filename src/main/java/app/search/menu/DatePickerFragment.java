/*
 * Shows a date-picker dialog whose selection goes to a listener supplied by the caller.
 * showDatePicker packs the starting date into the fragment arguments as a year, month, day int
 * array. onCreate reads that array back, or uses Clock.now() when none was given. onCreateDialog
 * then builds the DatePickerDialog from those fields and bars days before today.
 */
package app.search.menu;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;

import time.Clock;

public class DatePickerFragment extends DialogFragment {

    public int year;
    public int month;
    public int day;
    public DatePickerDialog.OnDateSetListener dateSetListener;

    public static void showDatePicker(FragmentManager fm, DatePickerDialog.OnDateSetListener listener, Calendar current) {
        final DatePickerFragment fragment = new DatePickerFragment();

        if (current != null) {
            final Bundle args = new Bundle();
            // Month is Calendar's zero-based value, which DatePickerDialog also expects, so it
            // passes through unchanged.
            args.putIntArray("extra_calendar", new int[]{current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH)});
            fragment.setArguments(args);
        }

        fragment.setDateSetListener(listener);
        fragment.show(fm, "datePicker");
    }

    public void setDateSetListener(DatePickerDialog.OnDateSetListener dateSetListener) {
        this.dateSetListener = dateSetListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are set only by showDatePicker, and only when it receives a non-null Calendar.
        if (getArguments() != null) {
            final int[] ymd = getArguments().getIntArray("extra_calendar");
            year = ymd[0];
            month = ymd[1];
            day = ymd[2];
        } else {
            final Calendar c = Clock.now();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A picker recreated by the framework has no listener, so it closes.
        if (dateSetListener == null) {
            // dismiss does not end this method, so the dialog is still built and returned with a
            // null listener.
            dismiss();
        }
        final DatePickerDialog dialog = new DatePickerDialog(getActivity(), dateSetListener, year, month, day);
        // The minimum is one second before now, so days before today cannot be picked, whatever
        // starting date was passed in.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        return dialog;
    }
}
