package com.torteria.hiring.ui.dashboard.ui.interviews;

import com.torteria.core_ui.base.SRBaseViewModel;

/**
 * Declares no members of its own, so all behaviour comes from SRBaseViewModel.
 */
public final class InterviewsViewModel extends SRBaseViewModel {
}
