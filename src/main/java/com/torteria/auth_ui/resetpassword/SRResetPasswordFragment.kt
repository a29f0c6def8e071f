/*
 * Runs a password-reset screen that sends a reset link to the email passed in through navigation
 * arguments and reacts to event flows from its view model. setupViews binds the view model, then
 * starts three coroutines tied to the view lifecycle. One navigates up on a back event, one shows
 * a dialog with the retry outcome, and one shows or hides the consent button from a feature flag.
 * Each collector runs only while the view is at least STARTED and stops when the view is
 * destroyed.
 */
package com.torteria.auth_ui.resetpassword

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.ResetPasswordBinding
import app.resources4.LayoutRes
import app.resources4.StringRes
import app.resources.StringRes as CommonStringRes
import app.resources.StyleRes
import app.session.SrSessionHandler
import auth.SignInState
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.consent.consentUi.ConsentManagerUi
import com.torteria.core_ui.bindingAdapter.bindVisibility
import com.torteria.core_ui.ext.positiveButton
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class SRResetPasswordFragment : ResetPasswordBaseFragment<ResetPasswordBinding, SRResetPasswordViewModel>() {

    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    @Inject
    lateinit var consentManagerUi: ConsentManagerUi

    @Inject
    lateinit var appFeatureFlag: AppFeatureFlag

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    private val viewModelDelegate: SRResetPasswordViewModel by viewModels()

    /**
     * Arguments are read lazily, at the first click that needs the email.
     */
    private val args: ResetPasswordFragmentArgs by navArgs()

    override fun getSubtitleRes(): Int? = null
    override fun getLayoutResId(): Int = LayoutRes.fragment_reset_password
    /**
     * The base class receives the session handler as its sessionHandler; this screen's own state
     * and events come from viewModelDelegate, which is also its viewModel.
     */
    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler
    override val viewModel: SRResetPasswordViewModel
        get() = viewModelDelegate
    override val showNavigation: Boolean = false

    override fun setupViews() {
        binding.setViewModel(viewModelDelegate)
        binding.setInProgress(true)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModelDelegate.backButtonEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { state ->
                    // Ignore values that arrive after the collector was cancelled
                    currentCoroutineContext().ensureActive()
                    // Only SignInState.Empty triggers navigation; any other emitted state is
                    // ignored.
                    if (state == SignInState.Empty) navigateBack()
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModelDelegate.retryClicks
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { success ->
                    currentCoroutineContext().ensureActive()
                    // A true value shows the check-email message and false shows the ping error;
                    // both dialogs use setCancelable(false), so a back press or an outside tap
                    // cannot dismiss them.
                    if (success) {
                        AlertDialog.Builder(requireActivity(), StyleRes.SRDialog).apply {
                            setCancelable(false)
                            setMessage(getString(StringRes.check_email_for_link))
                            positiveButton(StringRes.okay)
                        }.create().show()
                    } else {
                        AlertDialog.Builder(requireActivity(), StyleRes.SRDialog).apply {
                            setCancelable(false)
                            setMessage(getString(StringRes.error_msg_ping_error))
                            positiveButton(StringRes.okay)
                        }.create().show()
                    }
                }
        }

        binding.btnNext.setOnClickListener {
            // The Next button and the Empty back event both leave through navigateBack.
            navigateBack()
        }

        binding.tvSendResetLink.setOnClickListener {
            // The email comes straight from the navigation arguments, so this screen never asks
            // the user to type it again.
            viewModelDelegate.callForgotPassword(args.email)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            appFeatureFlag.isFeatureAvailable(AppFeature.USER_CONSENT_SDK)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    // Visibility tracks every value the flag flow emits, so the button can appear
                    // or disappear while the screen is open.
                    binding.ibUserConsent.bindVisibility(it)
                }
        }

        binding.ibUserConsent.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // The trailing lambda shows a long toast with the general error message;
                // ConsentManagerUi decides when to call it.
                consentManagerUi.openConsentPrompt(requireActivity(), retainPreviousState = true) {
                    Toast.makeText(
                        context, CommonStringRes.general_error_msg, Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun navigateBack() {
        // navigateUp returns to the previous destination on the navigation back stack.
        findNavController().navigateUp()
    }
}
