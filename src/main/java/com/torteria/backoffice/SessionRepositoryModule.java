/*
 * Combines two DAOs into a JobDetailsLoader. The DeletableDao matches what
 * DatabaseHelperCacheModule supplies and the JobDetailsDao what AuthDaoModule supplies, and the
 * argument order must match the delegate's parameters.
 */
package com.torteria.backoffice;

import checks.ProvisionChecks;
import dao.DeletableDao;
import dao.JobDetailsDao;
import jobs.details.JobDetailsLoader;
import provision.InstanceFactory;

public abstract class SessionRepositoryModule implements InstanceFactory {
  public static JobDetailsLoader provideSessionRepository(DeletableDao deletableDao,
      JobDetailsDao jobDetailsDao) {
    return ProvisionChecks.requireProvided(RepositoryProviders.Delegates.jobDetailsLoader(deletableDao, jobDetailsDao));
  }
}
