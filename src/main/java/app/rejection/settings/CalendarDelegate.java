/*
 * Adapts a CalendarStore to CalendarProvider by passing each getter and setter straight through to
 * the wrapped store, so reads and writes of the send date and time, custom date and time, reason
 * id and email flag all go to that one store. Nothing is cached here.
 */
package app.rejection.settings;

import java.util.Calendar;

import rejectionsource.CalendarStore;

public class CalendarDelegate implements CalendarProvider {
    /**
     * Public and not final, so it can be replaced after construction; each call reads it at call
     * time, so a replacement redirects all later reads and writes.
     */
    public CalendarStore delegate;

    public CalendarDelegate(CalendarStore calendar) {
        this.delegate = calendar;
    }

    public Calendar getCustomDate() {
        return delegate.getCustomDate();
    }

    public Calendar getCustomTime() {
        return delegate.getCustomTime();
    }

    public String getRejectionReasonId() {
        return delegate.getRejectionReasonId();
    }

    public Calendar getSendAt() {
        return delegate.getSendAt();
    }

    public Calendar getSendDate() {
        return delegate.getSendDate();
    }

    public Calendar getSendTime() {
        return delegate.getSendTime();
    }

    public boolean isEmailEnabled() {
        return delegate.isEmailEnabled();
    }

    public void setCustomDate(Calendar calendar) {
        delegate.setCustomDate(calendar);
    }

    public void setCustomTime(Calendar calendar) {
        delegate.setCustomTime(calendar);
    }

    public void setDateIndex(int dateIndex) {
        delegate.setDateIndex(dateIndex);
    }

    public void setEmailEnabled(boolean emailEnabled) {
        delegate.setEmailEnabled(emailEnabled);
    }

    public void setRejectionReasonId(String rejectionReasonId) {
        delegate.setRejectionReasonId(rejectionReasonId);
    }

    public void setTimeIndex(int timeIndex) {
        delegate.setTimeIndex(timeIndex);
    }
}
