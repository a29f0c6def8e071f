package com.torteria.hiring.ui.dashboard.ui.interviews;

import m9.BaseViewModel;

/**
 * Declares no members of its own, so all behaviour comes from BaseViewModel.
 */
public final class InterviewsViewModel extends BaseViewModel {
}
