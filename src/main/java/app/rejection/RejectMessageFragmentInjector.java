package app.rejection;

import app.rejection.settings.CalendarDelegate;

import data.repository.CandidateRepository;

/**
 * Fills the fragment's injected fields. Both must be set before onCreate, which calls
 * rejectionSettings directly.
 */
public abstract class RejectMessageFragmentInjector {
  public static void setCandidateRepository(RejectMessageFragment instance,
      CandidateRepository candidateRepository) {
    instance.candidateRepository = candidateRepository;
  }

  public static void setRejectionSettings(RejectMessageFragment instance,
      CalendarDelegate rejectionSettings) {
    instance.rejectionSettings = rejectionSettings;
  }
}
