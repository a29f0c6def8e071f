/*
 * Runs the shared login screen: it binds an SRLoginViewModel to the data-bound layout, reacts to
 * the view model's flows, and leaves screen-specific reactions to subclasses. setUpViews must run
 * once the binding exists, because it assigns the view model, installs a back handler and starts
 * every collector on the view's lifecycle scope. Login events and loaded users go to the abstract
 * hooks, auth results become modal dialogs, and loading or password signals clear the password
 * field.
 */
package com.torteria.android.shared.ui.login

import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import auth.AuthEvent
import com.torteria.android.shared.domain.model.SRUser
import com.torteria.android.shared.ext.negativeButton
import com.torteria.android.shared.ext.neutralButton
import com.torteria.android.shared.ext.positiveButton
import com.torteria.android.shared.ui.base.BaseFragment
import com.torteria.android.shared.ui.login.components.SRLoginUIState
import databinding.FragmentLoginBinding
import events.LoginEvent
import keyboard.hideKeyboard
import keyboard.showKeyboard
import kotlinx.coroutines.launch
import resources.R

abstract class SRLoginFragment : BaseFragment<FragmentLoginBinding, SRLoginViewModel>(){

    override val layoutId: Int
        get() = R.layout.fragment_login
    override val viewModel: SRLoginViewModel
        get() = loginViewModel

    /**
     * The view model is created lazily and scoped to this fragment, so the first read of
     * loginViewModel, in setUpViews, creates it and later reads return the same instance.
     */
    private val viewModelLazy = viewModels<SRLoginViewModel>()

    private val loginViewModel: SRLoginViewModel
        get() = viewModelLazy.value

    override fun setUpViews() {
        // The binding exposes two view model variables, and both are assigned the same instance.
        binding.viewModel = loginViewModel
        binding.loginViewModel = loginViewModel

        // Registered with viewLifecycleOwner, so the handler is removed with the view. In
        // ENTER_PASSWORD or INVALID_PASSWORD, back is passed to the view model as a header back
        // press instead of leaving the screen; in any other state it navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if(loginViewModel.uiState.value != SRLoginUIState.ENTER_PASSWORD &&
                loginViewModel.uiState.value != SRLoginUIState.INVALID_PASSWORD) {
                findNavController().navigateUp()
            } else {
                loginViewModel.onHeaderBackButtonClicked()
            }
        }


        // Each collector pauses when the view drops below STARTED and restarts when it returns to
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            loginViewModel.authResultFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect{
                showError(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only true emissions matter: they empty the password field, and false emissions do
            // nothing.
            loginViewModel.loadingFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect{
                if (it) {
                    binding.tiePassword.setText("")
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Same rule as the loading collector: a true emission empties the password field.
            loginViewModel.passwordFlowState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect{
                if (it) {
                    binding.tiePassword.setText("")
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each event type is passed to one abstract hook. Loading first hides the keyboard,
            // but only when the optional loginLayout view exists in the binding.
            loginViewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { event ->
                when(event){
                    is LoginEvent.Loading -> {
                        binding.loginLayout?.let { hideKeyboard(it) }
                        onLoading()
                    }
                    is LoginEvent.EmailFound -> {
                        onEmailFound(event.email)
                    }

                    is LoginEvent.ErrorMessage -> {
                        onErrorMessage(event.message)
                    }

                    is LoginEvent.Redirect -> {
                        onRedirect(event.redirectUrl, event.redirectMsg)

                    }

                    is LoginEvent.PasswordRequired -> {
                        onPasswordRequired()
                    }

                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            loginViewModel.userFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect{
                onUserLoaded(it)
            }
        }

        // The view is optional in the binding. A tap hides the keyboard and makes the same view
        // model call as the reset-password button in the unauthorized dialog.
        binding.tvResetPassword?.setOnClickListener { view ->
            hideKeyboard(view)
            loginViewModel.onEmailSubmitted()
        }
    }

    /**
     * Subclasses implement these hooks. They are called from coroutines on the view lifecycle
     * scope, which run on the main thread.
     */
    abstract fun onLoading()
    abstract fun onEmailFound(email: String)
    abstract fun onErrorMessage(message: String)
    abstract fun onRedirect(redirectUrl: String, redirectMsg: String)
    abstract fun onPasswordRequired()
    abstract fun onUserLoaded(user: SRUser)

    private fun showError(state: AuthEvent) {
        // Collection already runs while the view is only STARTED, so an event that arrives before
        // onResume is dropped here, not shown later.
        if (!isAdded || !isResumed) return

        when (state) {

            // ----------------------------------------------------
            // 1️⃣ NETWORK ERROR
            // ----------------------------------------------------
            is AuthEvent.NetworkError -> {

                AlertDialog.Builder(requireContext()).apply {
                    // These dialogs can be closed only through their buttons, not by back or an
                    // outside tap.
                    setCancelable(false)
                    setTitle(R.string.network_error_title)
                    setMessage(R.string.network_error)
                    neutralButton(R.string.okay)
                }.create().show()
            }

            is AuthEvent.ServerError -> {

                AlertDialog.Builder(requireContext()).apply {
                    setCancelable(false)
                    setTitle(state.title)
                    // The event supplies the title, and a null message falls back to the generic
                    // server error string.
                    setMessage(state.message ?: getString(R.string.server_error))
                    neutralButton(R.string.okay)
                }.create().show()
            }

            // ----------------------------------------------------
            // 3️⃣ UNAUTHORIZED (WRONG PASSWORD)
            // ----------------------------------------------------
            is AuthEvent.Unauthorized -> {

                // Offers a choice between two actions: reset the password, or clear the field and
                // type it again.
                AlertDialog.Builder(requireContext()).apply {
                    setCancelable(false)
                    setTitle(getString(R.string.unauthorized_title))
                    setMessage(getString(R.string.unauthorized_msg))

                    positiveButton(R.string.reset_password) {
                        loginViewModel.onEmailSubmitted()
                    }

                    negativeButton(R.string.try_again) {
                        // The dialog can still be showing after the fragment leaves the resumed
                        // state, so its state is checked again before the binding is touched.
                        if (!isAdded || !isResumed) return@negativeButton
                        binding.tiePassword.text?.clear()
                        binding.tiePassword.showKeyboard()
                    }
                }.create().show()
            }
        }
    }
}
