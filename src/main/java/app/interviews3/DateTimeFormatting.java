/*
 * Turns interview event and appointment times into display strings. It uses a locale-derived date
 * pattern and the device's time format. Both formatters are built once, at class load, from the
 * static context in BackOffice.instance, so that context must exist before this class is first
 * touched. Event strings join a date with a from–to time slot, and appointment strings give the
 * time slot alone.
 */
package app.interviews3;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.Nullable;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.StringResources2;
import com.torteria.backoffice.interviews.model.Appointment;
import com.torteria.backoffice.interviews.model.Event;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateTimeFormatting {

  private final static SimpleDateFormat dateFormat;

  static {
    // The skeleton asks for day, abbreviated month and four-digit year, and the platform reorders
    // and punctuates them for the default locale. Because this runs once, a later locale change is
    // not picked up.
    String dateFormatPattern = DateFormat
        .getBestDateTimePattern(Locale.getDefault(), "ddMMMyyyy");
    dateFormat = new SimpleDateFormat(dateFormatPattern);
  }

  protected static final java.text.DateFormat timeFormat = DateFormat.getTimeFormat(BackOffice.instance);

  /**
   * Returns an empty string for a null event. Otherwise the date comes from the start timestamp
   * only, so an event ending on a later day still shows just its start date.
   */
  public static String formatEventDate(@Nullable final Event event) {
    if (event == null) {
      return "";
    }
    final String dateString = dateFormat.format(event.getStartTimestamp());
    final Context context = BackOffice.instance;
    final java.text.DateFormat formatter = timeFormat;
    final String timeSlot = context.getString(StringResources2.time_slot_from_to,
        formatter.format(event.getStartTimestamp()), formatter.format(event.getEndTimestamp()));
    // The bullet U+2022, padded with a space on each side, sits between the date and the slot.
    String timeSeparator = " \u2022 ";

    return dateString + timeSeparator + timeSlot;
  }

  /**
   * A null appointment yields an empty string rather than null.
   */
  public static String formatTimeSlot(final Appointment appointment) {
    String timeSlotString = "";
    final java.text.DateFormat formatter = timeFormat;
    if (appointment != null) {
      final String startTime = formatter.format(appointment.getStartTimestamp());
      final String endTime = formatter.format(appointment.getEndTimestamp());
      timeSlotString = BackOffice.instance
          .getString(StringResources2.time_slot_from_to, startTime, endTime);
    }
    return timeSlotString;
  }
}
