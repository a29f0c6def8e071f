package app.util.history;

import android.text.format.DateFormat;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.StringResources2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import applications.domain.YearMonthDayDomainModel;

/**
 * Turns partial year-month values into locale-aware text and joins a from and to pair into one
 * history range string. formatHistoryRange formats each end through formatPartialDate and swaps
 * the end for the current-position string when isCurrent is set. It then picks a resource string
 * by which ends are non-empty.
 */
public abstract class DateRangeFormatter {

    public static String formatPartialDate(final YearMonthDayDomainModel date) {
        final String dateFormat;
        String formattedYearFrom = "";

        if (date == null || (date.getYear() == null && date.getMonth() == null)) {
            return formattedYearFrom;
        }

        // A missing year becomes 0 and a missing month becomes January. The chosen pattern then
        // leaves the missing part out of the output.
        final int year = date.getYear() == null ? 0 : date.getYear();
        final int month = date.getMonth() == null ? 0 : monthIndex(date.getMonth());

        if (date.getYear() != null && date.getMonth() != null) {
            dateFormat = "MMM-yyyy";
        } else if (date.getYear() != null) {
            dateFormat = "yyyy";
        } else if (date.getMonth() != null) {
            dateFormat = "MMM";
        } else {
            dateFormat = "";
        }

        // Day is set to 1 before the time is read. Otherwise a current day such as 31 could roll
        // the date into the next month when the target month is shorter.
        final Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, 1);
        final Date calendarDate = new Date(c.getTimeInMillis());
        final String localeBasedFormat = DateFormat.getBestDateTimePattern(Locale.getDefault(), dateFormat);
        final SimpleDateFormat dateFormatter = new SimpleDateFormat(localeBasedFormat);
        formattedYearFrom = dateFormatter.format(calendarDate);

        return formattedYearFrom;
    }

    public static int monthIndex(final int monthNo) {
        // Converts the 1-based month to Calendar's 0-based index, e.g. 3 becomes 2, which is
        // March.
        return monthNo - 1;
    }

    public static String formatHistoryRange(
            final YearMonthDayDomainModel fromDate,
            final YearMonthDayDomainModel toDate, final boolean isCurrent) {
        final String formattedFromDate = fromDate != null ? DateRangeFormatter.formatPartialDate(fromDate) : "";
        // isCurrent wins over toDate, which is then ignored.
        final String formattedToDate = isCurrent
                ? BackOffice.instance.getString(StringResources2.profile_history_current)
                : toDate != null ? DateRangeFormatter.formatPartialDate(toDate) : "";

        // A range with only a from date returns the bare date, while one with only a to date still
        // uses its resource wrapper. Both ends empty gives an empty string.
        if (!formattedFromDate.equalsIgnoreCase("") && !formattedToDate.equalsIgnoreCase("")) {
            return BackOffice.instance.getString(StringResources2.profile_history_from_to, formattedFromDate, formattedToDate);
        } else if (!formattedToDate.equalsIgnoreCase("")) {
            return BackOffice.instance.getString(StringResources2.profile_history_to, formattedToDate);
        } else if (!formattedFromDate.equalsIgnoreCase("")) {
            return formattedFromDate;
        }

        return "";
    }
}
