package app.rejection;

import app.rejection.settings.CalendarDelegate;

import data.repository.CandidateRepository;

/**
 * Fills the fragment's injected fields. Both must be set before onCreate, which calls
 * rejectionPresenter directly.
 */
public abstract class RejectMessageFragmentInjector {
  public static void setRejectionService(RejectMessageFragment instance,
      CandidateRepository rejectionService) {
    instance.rejectionService = rejectionService;
  }

  public static void setRejectionPresenter(RejectMessageFragment instance,
      CalendarDelegate rejectionPresenter) {
    instance.rejectionPresenter = rejectionPresenter;
  }
}
