package app.rejection.settings;

import java.util.Calendar;

/**
 * Read access to a start and end date as Calendar values.
 */
public interface CalendarProvider {
    Calendar getStartDate();
    Calendar getEndDate();
}
