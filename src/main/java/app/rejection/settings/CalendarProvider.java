package app.rejection.settings;

import java.util.Calendar;

/**
 * Read access to the custom send date and time picked, as Calendar values.
 */
public interface CalendarProvider {
    Calendar getCustomDate();
    Calendar getCustomTime();
}
