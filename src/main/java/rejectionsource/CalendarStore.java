package rejectionsource;

import android.content.SharedPreferences;

import java.util.Calendar;

import javax.inject.Inject;

import app.rejection.RejectionEmailPrefs;
import app.rejection.settings.CalendarProvider;
import app.rejection2.RejectionScheduler;
import com.torteria.backoffice.rejection.data.RejectionDateEnum;
import com.torteria.backoffice.rejection.data.RejectionTimeEnum;

/**
 * The reject screen's settings, behind CalendarDelegate. The send-email switch and the rejection
 * reason id are kept in the rejection email settings file, so they are remembered and cleared with
 * it. The send date and time are picked per rejection: a preset index (RejectionDateEnum,
 * RejectionTimeEnum) with the custom date or time, resolved by RejectionScheduler when picked, so
 * the labels show the instant that is sent.
 */
public class CalendarStore implements CalendarProvider {

    private final RejectionScheduler scheduler = new RejectionScheduler(this);

    private Calendar customDate;
    private Calendar customTime;
    private int dateIndex = RejectionDateEnum.CURRENT.getIndex();
    private int timeIndex = RejectionTimeEnum.CURRENT.getIndex();
    private Calendar date;
    private Calendar time;

    @Inject
    public CalendarStore() {
    }

    private static SharedPreferences preferences() {
        return RejectionEmailPrefs.preferences();
    }

    /** The custom date picked, or null. */
    public Calendar getCustomDate() {
        return customDate;
    }

    /** The custom time picked, or null. */
    public Calendar getCustomTime() {
        return customTime;
    }

    /** The rejection reason id, "" when none is chosen. */
    public String getRejectionReasonId() {
        return preferences().getString("_rejection_reason_id", "");
    }

    /** The instant to send at: the resolved date with the resolved time of day. */
    public Calendar getSendAt() {
        Calendar sendAt = (Calendar) getSendDate().clone();
        Calendar timeOfDay = getSendTime();
        sendAt.set(Calendar.HOUR_OF_DAY, timeOfDay.get(Calendar.HOUR_OF_DAY));
        sendAt.set(Calendar.MINUTE, timeOfDay.get(Calendar.MINUTE));
        sendAt.set(Calendar.SECOND, timeOfDay.get(Calendar.SECOND));
        return sendAt;
    }

    /** The send date of the date preset. */
    public Calendar getSendDate() {
        if (date == null) {
            date = scheduler.resolveDate(RejectionDateEnum.fromIndex(dateIndex));
        }
        return date;
    }

    /** The send time of the time preset. */
    public Calendar getSendTime() {
        if (time == null) {
            time = scheduler.resolveTime(RejectionTimeEnum.fromIndex(timeIndex));
        }
        return time;
    }

    /** Whether the rejection email is sent; on until switched off. */
    public boolean isEmailEnabled() {
        return preferences().getBoolean("_send_rejection_email", true);
    }

    public void setCustomDate(Calendar calendar) {
        customDate = calendar;
    }

    public void setCustomTime(Calendar calendar) {
        customTime = calendar;
    }

    /** The date preset index; the send date is resolved again. */
    public void setDateIndex(int dateIndex) {
        this.dateIndex = dateIndex;
        date = null;
    }

    public void setEmailEnabled(boolean emailEnabled) {
        preferences().edit().putBoolean("_send_rejection_email", emailEnabled).apply();
    }

    public void setRejectionReasonId(String rejectionReasonId) {
        preferences().edit().putString("_rejection_reason_id", rejectionReasonId).apply();
    }

    /** The time preset index; the send time is resolved again. */
    public void setTimeIndex(int timeIndex) {
        this.timeIndex = timeIndex;
        time = null;
    }
}
