/*
 * Builds the DatabaseHelper from an Android Context through the shared delegate; the other
 * DatabaseHelper modules here take that helper as their input, so it must be provided first.
 */
package com.torteria.backoffice;

import android.content.Context;

import com.torteria.backoffice.data.DatabaseHelper;

import checks.ProvisionChecks;
import provision.InstanceFactory;

public abstract class DatabaseHelperContextModule implements InstanceFactory {
  public static DatabaseHelper provideDatabaseHelper(Context context) {
    return ProvisionChecks.requireProvided(DatabaseHelperProviders.Delegates.databaseHelper(context));
  }
}
