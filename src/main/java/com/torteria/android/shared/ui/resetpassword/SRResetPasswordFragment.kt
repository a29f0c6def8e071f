/*
 * Shows the password-reset screen. It binds the view model to the layout, passes the entered email
 * to the view model on submit, and turns the view model's outputs into UI actions. Two coroutines
 * collect the navigation flow and the email-sent flow, each only while the view is at least
 * STARTED. A true result opens a confirmation dialog and a false result opens an error dialog.
 * Subclasses supply the entered email and the host-specific navigation.
 */
package com.torteria.android.shared.ui.resetpassword

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torteria.android.shared.ext.positiveButton
import com.torteria.android.shared.ui.base.BaseFragment
import g9.R
import j9.FragmentResetPasswordBinding
import kotlinx.coroutines.launch
import q9.NavigationEvent

abstract class SRResetPasswordFragment : BaseFragment<FragmentResetPasswordBinding, SRResetPasswordViewModel>() {

    override fun getLayoutId() = R.layout.fragment_reset_password

    override fun setUpViews() {
        // Set up binding
        binding.viewModel = resetPasswordViewModel
        binding.isLoading = true

        // Listen for navigation events
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns;
            // only Back is acted on, and any other event is ignored.
            getViewModel().navigationEventsFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    NavigationEvent.Back -> {
                        navigateBack()
                    }
                    else -> {}
                }
            }
        }

        // Observe email sent state
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().emailSentStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    // Both branches build a non-cancelable dialog, so a back press or an outside
                    // touch cannot close it; the two differ only in the message.
                    true -> {
                        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
                        builder.setCancelable(false)
                        builder.setMessage(getString(R.string.check_email_for_link))
                        builder.positiveButton(R.string.okay)
                        val dialog = builder.create()
                        dialog.show()
                    }
                    false -> {
                        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
                        builder.setCancelable(false)
                        builder.setMessage(getString(R.string.error_msg_ping_error))
                        builder.positiveButton(R.string.okay)
                        val dialog = builder.create()
                        dialog.show()
                    }
                }
            }
        }

        // Set up click listeners
        binding.submitButton.setOnClickListener { resetPasswordViewModel.requestPasswordReset(getEmail()) }
        // This button navigates directly, while the header back button goes through the view
        // model's navigation flow.
        binding.backButton.setOnClickListener { navigateBack() }
        binding.signInButton.setOnClickListener { navigateToSignIn() }
    }

    override fun getViewModel(): SRResetPasswordViewModel {
        return resetPasswordViewModel
    }

    /**
     * Retrieve the email address entered by the user.
     */
    abstract fun getEmail(): String

    /**
     * Host app specific navigation
     */
    abstract fun navigateBack()
    abstract fun navigateToSignIn()

    /**
     * Created lazily on first access and scoped to this fragment, so the same instance outlives
     * configuration changes.
     */
    val resetPasswordViewModel: SRResetPasswordViewModel by viewModels()
}
