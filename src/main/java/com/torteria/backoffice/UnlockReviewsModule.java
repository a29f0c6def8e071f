/*
 * Exposes a UnlockReviewsRepositoryImpl as a SuspendFetcher through
 * RepositoryProviders.Delegates.suspendFetcher, so code that receives it sees only the
 * SuspendFetcher type, not the concrete class.
 */
package com.torteria.backoffice;

import com.torteria.backoffice.candidates.data.source.reviews.UnlockReviewsRepositoryImpl;

import checks.ProvisionChecks;
import app.data.SuspendFetcher;
import provision.InstanceFactory;

public abstract class UnlockReviewsModule implements InstanceFactory {
  public static SuspendFetcher provideUnlockReviewsRepository(
      UnlockReviewsRepositoryImpl repository) {
    return ProvisionChecks.requireProvided(RepositoryProviders.Delegates.suspendFetcher(repository));
  }
}
