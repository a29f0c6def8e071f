/*
 * Turns a rejection date or time option into a Calendar. resolveDate and resolveTime choose a base
 * (Clock.now(), or the CalendarProvider's custom value when one is set) and an amount by enum
 * case. They then delegate to addDays or withTime, which copy the base's fields onto a fresh
 * Clock.now() calendar and only read the base.
 */
package app.rejection2;

import app.rejection.settings.CalendarProvider;
import com.torteria.backoffice.rejection.data.RejectionDateEnum;
import com.torteria.backoffice.rejection.data.RejectionTimeEnum;
import time.Clock;

import java.util.Calendar;
import java.util.Random;

public class RejectionScheduler {
    public final CalendarProvider customSchedule;

    public RejectionScheduler(CalendarProvider customSchedule) {
        this.customSchedule = customSchedule;
    }

    /**
     * Only year, month and day come from base, so the time of day stays as Clock.now() set it.
     * Calendar.add rolls over month and year ends; without the offset, 30 January plus 2 gives 1
     * February.
     */
    public final Calendar addDays(Calendar base, int days, boolean addRandomOffset) {
        Calendar calendar = Clock.now();
        calendar.set(base.get(Calendar.YEAR), base.get(Calendar.MONTH), base.get(Calendar.DAY_OF_MONTH));
        int daysOffset = days + (addRandomOffset ? Clock.randomOffset(calendar, days) : 0);
        calendar.add(Calendar.DATE, daysOffset);
        return calendar;
    }

    /**
     * With the offset the hour becomes targetHour plus 0 to 2 and the minute 0 to 59, so 9 gives
     * 09:00 to 11:59. Without it only the hour changes, and minutes and seconds stay those of
     * base.
     */
    public final Calendar withTime(Calendar base, int targetHour, boolean addRandomOffset) {
        Calendar calendar = Clock.now();
        calendar.set(
                base.get(Calendar.YEAR),
                base.get(Calendar.MONTH),
                base.get(Calendar.DAY_OF_MONTH),
                base.get(Calendar.HOUR_OF_DAY),
                base.get(Calendar.MINUTE),
                base.get(Calendar.SECOND));

        if (addRandomOffset) {
            Random random = new Random(System.currentTimeMillis());
            int hourOffset = targetHour + random.nextInt(3);
            int minuteOffset = random.nextInt(60);
            calendar.set(Calendar.HOUR_OF_DAY, hourOffset);
            calendar.set(Calendar.MINUTE, minuteOffset);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, targetHour);
        }
        return calendar;
    }

    public Calendar resolveDate(RejectionDateEnum rejectionDate) {
        Calendar baseDate = Clock.now();
        switch (rejectionDate) {
            case IN_2_BUSINESS_DAYS:
                return addDays(baseDate, 2, true);
            case IN_5_BUSINESS_DAYS:
                return addDays(baseDate, 5, true);
            case CUSTOM:
                Calendar customDate = customSchedule.getCustomDate();
                return addDays(customDate != null ? customDate : baseDate, 0, false);
            default:
                return addDays(baseDate, 0, false);
        }
    }

    public Calendar resolveTime(RejectionTimeEnum rejectionTime) {
        Calendar baseTime = Clock.now();
        switch (rejectionTime) {
            case MORNING:
                return withTime(baseTime, 9, true);
            case AFTERNOON:
                return withTime(baseTime, 12, true);
            case EVENING:
                return withTime(baseTime, 15, true);
            // A custom time keeps its own hour with no offset, so the result copies it to the
            // second; with none set, the current time is used.
            case CUSTOM:
                Calendar customTime = customSchedule.getCustomTime();
                if (customTime == null) {
                    customTime = baseTime;
                }
                return withTime(customTime, customTime.get(Calendar.HOUR_OF_DAY), false);
            default:
                return withTime(baseTime, baseTime.get(Calendar.HOUR_OF_DAY), false);
        }
    }
}
