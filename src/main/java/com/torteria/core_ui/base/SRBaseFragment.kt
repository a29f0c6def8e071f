/*
 * Base fragment that turns its view model's loading, navigate-back and error streams into UI
 * reactions: hiding the keyboard, leaving for home, and showing snackbars or an unauthorized
 * dialog. Collection starts in onViewCreated, runs in the view lifecycle's scope and only while
 * the view is at least STARTED. collectLatest cancels a handler still running when a newer value
 * arrives. A companion flag shared by every instance limits the unauthorized dialog to one at a
 * time.
 */
package com.torteria.core_ui.base

import android.os.Bundle
import android.view.View
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.torteria.core_ui.ext.distinctUntilChanged
import com.torteria.core_ui.ext.hideKeyboard
import com.torteria.core_ui.ext.positiveButton
import com.torteria.core_ui.ext.showSnackbar
import com.torteria.navigation.navigateToDeepLink
import app.deeplink.DashboardNavigationHost
import app.deeplink.DeepLink
import deeplink.R as DeepLinkR
import state.ApprovalsState
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import resources.R
import utils.ActivityUtils

abstract class SRBaseFragment<Binding : ViewDataBinding, ViewModel : SRBaseViewModel> : SRSimpleBaseFragment<Binding>() {

    abstract val viewModel: ViewModel

    /**
     * A dialog the fragment shows while it works; leaving for home dismisses it.
     */
    protected var loadingDialog: Dialog? = null

    companion object {
        // Shared by all instances so only one unauthorized dialog is shown at a time
        private var errorDialogShown = false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered after the view exists because the collectors use viewLifecycleOwner and the
        // binding root; they stop when the view is destroyed.
        registerObservers()
    }

    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { isLoading ->
                    currentCoroutineContext().ensureActive()
                    // Only true hides the keyboard; false does nothing here.
                    if (isLoading) {
                        bindingObject.root.hideKeyboard()
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigateBackFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    currentCoroutineContext().ensureActive()
                    // Every emission leaves for home, whatever screen is showing.
                    exitToHome()
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .distinctUntilChanged(1000)
                .collectLatest { state ->
                    currentCoroutineContext().ensureActive()
                    handleUiError(state)
                }
        }
    }

    fun exitToHome() {
        loadingDialog?.dismiss()
        // With no attached activity, only the dialog dismissal takes effect.
        val activity = activity ?: return
        // A dashboard host stays open and navigates to the authentication deep link; any other
        // activity is closed.
        when (activity) {
            is DashboardNavigationHost -> {
                activity.findNavController(DeepLinkR.id.nav_host_fragment)
                    .navigateToDeepLink(DeepLink.Authentication, true)
            }
            else -> ActivityUtils.close(activity)
        }
    }

    open fun handleUiError(state: ApprovalsState) {
        when (state) {
            is ApprovalsState.NetworkError -> {
                // Network errors stay silent when isToolbarEnabled() returns false.
                if (isToolbarEnabled()) {
                    requireView().showSnackbar(R.string.alert_error_internet)
                }
            }
            is ApprovalsState.ServerError -> {
                requireView().showSnackbar(R.string.general_error_msg)
            }
            is ApprovalsState.GeneralServerError -> {
                requireView().showSnackbar(R.string.general_error_msg)
            }
            is ApprovalsState.UnauthorizedError -> {
                // Another fragment's unauthorized dialog is still open, so this error is dropped.
                if (errorDialogShown) return

                val builder = AlertDialog.Builder(requireContext(), R.style.SRDialog)
                builder.setCancelable(false)
                builder.setCancelable(false)
                builder.setTitle(R.string.alert_error)
                builder.setMessage(getString(R.string.alert_error_unauthorized))
                builder.positiveButton(R.string.alert_ok) {
                    exitToHome()
                }
                // Resetting on dismiss, not on the OK press, also clears the flag when the dialog
                // is closed on activity destroy.
                builder.setOnDismissListener {
                    errorDialogShown = false
                }

                val dialog = builder.create()
                dialog.show()
                // Ties the dialog to the host activity, dismissing it on ON_DESTROY so it does not
                // outlive the activity.
                requireActivity().lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) dialog.dismiss()
                })

                // Set only after show(), so an error arriving while the flag is true returns
                // early.
                errorDialogShown = true
            }
        }
    }
}
