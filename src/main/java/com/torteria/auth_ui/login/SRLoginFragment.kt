/*
 * Login screen that connects the view model's flows to navigation, view state and error dialogs.
 * setupViews binds the view model into the layout. It then starts collectors on the view lifecycle
 * scope, each active only while the view is at least STARTED, that clear the password, route
 * sign-in states to destinations, open the loading animation after sign-in, and show or hide the
 * consent button from the UI state combined with a feature flag. Each navigation helper acts only
 * while the current destination is the login fragment. Back press and error handling branch on the
 * view model's state.
 */
package com.torteria.auth_ui.login

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import state.ApprovalsState
import auth.SignInState
import authresources.R.id as IdRes
import app.resources4.LayoutRes
import authresources.R.string as StringRes
import app.binding.AbstractLoginBinding
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.auth_ui.login.components.SRLoginUIState
import com.torteria.consent.consentUi.ConsentManagerUi
import com.torteria.core_ui.bindingAdapter.bindVisibility
import com.torteria.core_ui.ext.hideKeyboard
import com.torteria.core_ui.ext.negativeButton
import com.torteria.core_ui.ext.positiveButton
import com.torteria.core_ui.ext.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import resources.R.string as CommonStringRes
import app.resources.StyleRes
import app.session.SrSessionHandler

/**
 * Hilt fills the lateinit fields when the fragment attaches, so reading them earlier throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class SRLoginFragment :
    HiltBaseLoginFragment<AbstractLoginBinding, SRLoginViewModel>() {

    @Inject lateinit var srSessionHandler: SrSessionHandler
    /**
     * Exposes the injected handler through the inherited property, so it is only usable after Hilt
     * injection.
     */
    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler
    override fun getLayoutResId(): Int = LayoutRes.fragment_login


    @Inject
    lateinit var consentManagerUi: ConsentManagerUi

    @Inject
    lateinit var appFeatureFlag: AppFeatureFlag

    /**
     * viewModels() scopes the instance to this fragment, and the viewModel override returns this
     * same object.
     */
    private val loginViewModel: SRLoginViewModel by viewModels()
    override val viewModel: SRLoginViewModel
        get() =
            loginViewModel
    override fun getSubtitleRes(): Int? = null
    override val showNavigation: Boolean?
        get() = false

    override fun setupViews() {
        // The same instance is bound under both layout variables, so expressions on either one
        // read the same state.
        binding.viewModel = loginViewModel
        binding.baseState = loginViewModel

        // Each collector re-checks cancellation before handling a value
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the view drops below STARTED and resumes on
            // return. collectLatest cancels handling of an older value once a newer one arrives.
            loginViewModel.getBackToEmail().flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED,
            ).collectLatest {
                currentCoroutineContext().ensureActive()
                // Only a true value clears the password field; false leaves typed text in place.
                if (it) {
                    binding
                        .passwordInput.setText("")
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            loginViewModel.getBackToEmail()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    currentCoroutineContext().ensureActive()
                    if (it) {
                        binding.passwordInput.setText("")
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            loginViewModel.getSignInStates().flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED,
            ).collectLatest { signInState ->
                currentCoroutineContext().ensureActive()
                // Each sign-in state maps to one action: the email, and for SSO also the URL,
                // become navigation arguments.
                when (signInState) {
                    is SignInState.Empty -> {
                        // rootLayout is nullable on the binding, so the keyboard is hidden only
                        // when that view exists, before popping back.
                        binding.rootLayout?.let { it.hideKeyboard() }
                        navigateBack()
                    }

                    is SignInState.EmailLookup ->
                        navigateToMagicCode(
                            signInState.email,
                        )

                    is SignInState.EmailPrompt ->
                        navigateToResetPassword(
                            signInState.email,
                        )

                    is SignInState.SsoRedirect ->
                        navigateToSsoLogin(
                            signInState.email,
                            signInState.ssoUrl,
                        )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            loginViewModel.getUserSignedIn().flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED,
            ).collectLatest {
                currentCoroutineContext().ensureActive()
                // Any emitted value triggers navigation, whatever it holds.
                navigateToLoadingAnimation()
            }
        }

        // The hint view is nullable on the binding, so the listener is attached only when it
        // exists in the inflated layout.
        binding.forgotPasswordHint?.setOnClickListener {
            it.hideKeyboard()
            loginViewModel.onForgotPasswordClicked()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits only after both flows have produced a value, then again whenever
            // either one changes; the Pair is destructured in the collector.
            combine(
                loginViewModel.uiState,
                appFeatureFlag.isFeatureAvailable(AppFeature.USER_CONSENT_SDK)
            ) { uiState, isFeatureAvailable ->
                Pair(
                    uiState,
                    isFeatureAvailable
                )
            }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { (uiState, isFeatureAvailable) ->
                    val isVisible = isFeatureAvailable && when (uiState)
                    {
                        // Email-entry states show the button only when the flag is on. For
                        // example, VALID_EMAIL with the flag true gives visible, and VALID_EMAIL
                        // with the flag false gives hidden.
                        SRLoginUIState.ENTER_EMAIL, SRLoginUIState.VALID_EMAIL, SRLoginUIState.INVALID_EMAIL -> {
                            true
                        }
                        // Password states always hide the button, even with the flag on.
                        SRLoginUIState.ENTER_PASSWORD, SRLoginUIState.INVALID_PASSWORD -> {
                            false
                        }
                    }
                    binding.consentButton.bindVisibility(isVisible)
                }
        }
        binding.consentButton.setOnClickListener {
            // The prompt runs in the view lifecycle scope, so it is cancelled if the view is
            // destroyed. A failure shows the general error toast.
            viewLifecycleOwner.lifecycleScope.launch {
                consentManagerUi.openConsentPrompt(
                    requireActivity(),
                    retainPreviousState = true,
                    onError = {
                        Toast.makeText(context, CommonStringRes.general_error_msg, Toast.LENGTH_LONG).show()
                    }
                )
            }
        }
    }

    override fun handleBackPress() {
        // On either password state, back stays on this screen and calls onRefresh instead of
        // leaving. Any other state pops the back stack.
        if (viewModel.uiState.value == SRLoginUIState.ENTER_PASSWORD ||
            viewModel.uiState.value == SRLoginUIState.INVALID_PASSWORD
        ) {
            viewModel.onRefresh()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToLoadingAnimation() {
        // Navigation actions resolve from the current destination, and navigating an action the
        // destination lacks throws IllegalArgumentException. The check also drops a repeat
        // navigation when a flow re-emits after the first navigation has already moved away.
        if (findNavController().currentDestination?.id == IdRes.login_fragment) {
            findNavController()
                .navigate(LoginFragmentDirections.actionToLoadingAnimation())
        }
    }

    private fun navigateToMagicCode(email: String) {
        if (findNavController().currentDestination?.id == IdRes.login_fragment) {
            findNavController()
                .navigate(LoginFragmentDirections.actionToMagicCode(email))
        }
    }

    private fun navigateToResetPassword(email: String) {
        if (findNavController().currentDestination?.id == IdRes.login_fragment) {
            findNavController()
                .navigate(LoginFragmentDirections.actionToResetPassword(email))
        }
    }

    private fun navigateToSsoLogin(
        email: String,
        ssoUrl: String,
    ) {
        if (findNavController().currentDestination?.id == IdRes.login_fragment) {
            findNavController()
                .navigate(LoginFragmentDirections.actionToSsoLogin(email, ssoUrl))
        }
    }

    override fun handleUiError(state: ApprovalsState) {
        // Skips dialogs while the fragment is detached or hidden, since requireContext would throw
        // when not added.
        if (!isAdded || !isVisible) return

        when (state) {
            is ApprovalsState.NetworkError -> {
                AlertDialog.Builder(requireContext(), StyleRes.SRDialog).apply {
                    // Not cancelable, so the dialog closes only through its buttons.
                    setCancelable(false)
                    setTitle(StringRes.network_error_title)
                    setMessage(StringRes.network_error)
                    positiveButton(StringRes.okay)
                    create().show()
                }
            }
            is ApprovalsState.ServerError -> {
                AlertDialog.Builder(requireContext(), StyleRes.SRDialog).apply {
                    setCancelable(false)
                    setTitle(StringRes.server_error_title)
                    // Passing the string id or the resolved string gives the same message text.
                    setMessage(getString(StringRes.server_error))
                    positiveButton(StringRes.okay)
                    create().show()
                }
            }
            is ApprovalsState.UnauthorizedError -> {
                AlertDialog.Builder(requireContext(), StyleRes.SRDialog).apply {
                    setCancelable(false)
                    setTitle(getString(StringRes.unauthorized_title))
                    setMessage(getString(StringRes.unauthorized_msg))
                    // Reset password runs the same view model call as the forgot-password hint.
                    positiveButton(StringRes.reset_password) { loginViewModel.onForgotPasswordClicked() }
                    negativeButton(StringRes.try_again) {
                        // Checked again because the button can be tapped after the fragment has
                        // left the screen. The password is cleared and focused for a fresh
                        // attempt.
                        if (isAdded && isVisible) {
                            binding.passwordInput.text?.clear()
                            binding.passwordInput.showKeyboard()
                        }
                    }
                    create().show()
                }
            }
            is ApprovalsState.GeneralServerError -> {
                AlertDialog.Builder(requireContext(), StyleRes.SRDialog).apply {
                    setCancelable(false)
                    setTitle(StringRes.server_error_title)
                    setMessage(getString(StringRes.server_error))
                    positiveButton(StringRes.okay)
                    create().show()
                }
            }
        }
    }
}
