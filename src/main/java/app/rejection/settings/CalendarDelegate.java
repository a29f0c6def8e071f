package app.rejection.settings;

import java.util.Calendar;

import rejectionsource.CalendarStore;

/**
 * Forwards every call to the wrapped CalendarStore and keeps no state of its own, so each getter
 * returns whatever the store currently returns.
 */
public class CalendarDelegate implements CalendarProvider {
    /**
     * Public and non-final, so the store can be swapped after construction; later calls then go to
     * the new store.
     */
    public CalendarStore delegate;

    public CalendarDelegate(CalendarStore calendar) {
        this.delegate = calendar;
    }

    public Calendar getStartDate() {
        return delegate.getStartDate();
    }

    public Calendar getEndDate() {
        return delegate.getEndDate();
    }

    public String getRejectionReasonId() {
        return delegate.getRejectionReasonId();
    }

    public Calendar getMinDate() {
        return delegate.getMinDate();
    }

    public Calendar getMaxDate() {
        return delegate.getMaxDate();
    }

    public Calendar getSelectedDate() {
        return delegate.getSelectedDate();
    }

    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    public void setMinDate(Calendar calendar) {
        delegate.setMinDate(calendar);
    }

    public void setMaxDate(Calendar calendar) {
        delegate.setMaxDate(calendar);
    }

    public void setFirstDayOfWeek(int firstDayOfWeek) {
        delegate.setFirstDayOfWeek(firstDayOfWeek);
    }

    public void setEmailEnabled(boolean emailEnabled) {
        delegate.setEmailEnabled(emailEnabled);
    }

    public void setRejectionReasonId(String rejectionReasonId) {
        delegate.setRejectionReasonId(rejectionReasonId);
    }

    public void setDisplayCount(int displayCount) {
        delegate.setDisplayCount(displayCount);
    }
}
