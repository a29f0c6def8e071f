/*
 * Builds the CandidateApi by calling evnoRoProvider.provideEvnoRo with the c0_2 instance,
 * returning that result through ProvisionChecks.requireProvided.
 */
package app.evnoro;

import app.people.api.CandidateApi;
import checks.ProvisionChecks;
import featureflags2.ProviderFactory;
import retrofit2.c0_2;

public abstract class RepositoryModule implements ProviderFactory {
  public static CandidateApi provideRepository(EvnoRoProvider evnoRoProvider, c0_2 retrofit) {
    return ProvisionChecks.requireProvided( evnoRoProvider.provideEvnoRo( retrofit ) );
  }
}
