/*
 * Supplies a CandidateDao by handing the DatabaseHelper to the candidateDao delegate; the method
 * is static, so it is called on the class with no instance.
 */
package com.torteria.backoffice;

import com.torteria.backoffice.data.DatabaseHelper;

import app.dao.CandidateDao;
import checks.ProvisionChecks;
import provision.InstanceFactory;

public abstract class DatabaseHelperDaoModule implements InstanceFactory {
  public static CandidateDao provideDao(DatabaseHelper databaseHelper) {
    return ProvisionChecks.requireProvided(DatabaseHelperProviders.Delegates.candidateDao(databaseHelper));
  }
}
