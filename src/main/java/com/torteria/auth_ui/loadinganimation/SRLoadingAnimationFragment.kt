/*
 * Shows the loading animation and turns each authorization state from the view model into
 * navigation. setupViews starts collecting the view model's state flow in the view's lifecycle
 * scope. On success it waits one second and pops the whole login flow off the back stack. An error
 * may show a toast and then goes back one screen, and Idle does nothing.
 */
package com.torteria.auth_ui.loadinganimation

import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.SplashBaseBinding
import app.deeplink.R.id as DeepLinkIds
import app.resources4.LayoutRes
import app.session.SrSessionHandler
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SRLoadingAnimationFragment :
    HiltBaseLoadingAnimationFragment<SplashBaseBinding, SRLoadingAnimationViewModel>() {

    companion object

    @Inject
    lateinit var srSessionHandler: SrSessionHandler
    override val viewModel: SRLoadingAnimationViewModel by viewModels()

    override fun getLayoutResId(): Int {
        return LayoutRes.fragment_loading_animation
    }

    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    override fun setupViews() {
        registerObserver()
    }

    override val showNavigation: Boolean?
        get() = false

    private suspend fun navigateToMainPage() {
        // collectLatest cancels this pause, and the pop after it, if a newer state arrives within
        // the second.
        delay(1000)
        // Passing true also removes the login flow destination itself, so the screen below the
        // whole flow is shown.
        findNavController().popBackStack(DeepLinkIds.login_flow_nav, true)
    }

    private fun registerObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting while the view is below STARTED and starts again
            // when it returns.
            viewModel.authorizationStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest {
                when (it) {
                    is AuthorizationResult.NavigateToMain -> {
                        navigateToMainPage()
                    }
                    is AuthorizationResult.AuthorizationError -> {
                        showErrorAndGoBack(it.error, it.errorDescription)
                    }
                    AuthorizationResult.Idle -> {

                    }
                }
            }
        }
    }

    private fun showErrorAndGoBack(error: String?, errorDescription: String?) {
        // A toast needs both parts. If either is null, the screen only navigates back.
        if (error != null && errorDescription != null) {
            Toast.makeText(requireContext(), "$error $errorDescription", Toast.LENGTH_LONG).show()
        }
        findNavController().navigateUp()
    }
}
