/*
 * Turns a CalendarStore into a CalendarDelegate through
 * RepositoryProviders.Delegates.calendarDelegate and returns the result as
 * ProvisionChecks.requireProvided gives it back.
 */
package com.torteria.backoffice;

import app.rejection.settings.CalendarDelegate;
import calendars.CalendarStore;
import checks.ProvisionChecks;
import provision.InstanceFactory;

public abstract class ServiceBindingModule implements InstanceFactory {
  public static CalendarDelegate provideService(CalendarStore store) {
    return ProvisionChecks.requireProvided(RepositoryProviders.Delegates.calendarDelegate(store));
  }
}
