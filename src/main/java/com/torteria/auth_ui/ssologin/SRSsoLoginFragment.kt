/*
 * Hosts a single-sign-on page in a WebView and moves to a loading screen once the view model
 * reports a session. setupWebView installs a client whose token callback passes the navigation-arg
 * email and the received token to the view model. registerObserver collects the view model's
 * session pings and navigates on each one. Before the SSO URL loads, the web view's cache,
 * history, form data and cookies are cleared. handleUiError shows non-cancelable error dialogs
 * only while the fragment is attached and visible.
 */
package com.torteria.auth_ui.ssologin

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.SsoLoginBinding
import com.torteria.auth_ui.login.LoginFragmentDirections
import com.torteria.core_ui.ext.positiveButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import resources.R.id as IdRes
import app.resources4.LayoutRes
import app.resources4.StringRes
import app.session.SrSessionHandler
import state.ApprovalsState
import app.resources.StyleRes

@AndroidEntryPoint
class SRSsoLoginFragment : SsoLoginBaseFragment<SsoLoginBinding, SRSsoLoginViewModel>() {

    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    override val viewModel: SRSsoLoginViewModel by viewModels()

    private val args: SsoLoginFragmentArgs by navArgs()

    override fun getLayoutResId(): Int = LayoutRes.fragment_sso_login

    /**
     * Hands the Hilt-injected handler to the base class; it is only usable after injection, so
     * reading it earlier throws for an uninitialized lateinit.
     */
    override val sessionHandler: SrSessionHandler get() = srSessionHandler

    override val showNavigation: Boolean? get() = false

    override fun getSubtitleRes(): Int? = null

    @Suppress("VariableNaming")
    private val extraHeaders = HashMap<String, String>()

    override fun setupViews() {
        registerObserver()
        setupWebView()
    }

    override fun handleUiError(state: ApprovalsState) {
        // requireContext throws when the fragment is detached, so no dialog is built unless it is
        // added and visible.
        if (isAdded && isVisible) {
            when (state) {
                is ApprovalsState.NetworkError -> {
                    val builder = AlertDialog.Builder(requireContext(), StyleRes.SRDialog)
                    // The dialog can only be dismissed with the positive button.
                    builder.setCancelable(false)
                    builder.setTitle(StringRes.network_error_title)
                    builder.setMessage(StringRes.network_error)
                    builder.positiveButton(StringRes.okay)
                    builder.create().show()
                }
                is ApprovalsState.ServerError -> {
                    val builder = AlertDialog.Builder(requireContext(), StyleRes.SRDialog)
                    builder.setCancelable(false)
                    builder.setTitle(StringRes.server_error_title)
                    builder.setMessage(getString(StringRes.server_error))
                    builder.positiveButton(StringRes.okay)
                    builder.create().show()
                }
                is ApprovalsState.GeneralServerError,
                is ApprovalsState.UnauthorizedError -> {
                    val builder = AlertDialog.Builder(requireContext(), StyleRes.SRDialog)
                    builder.setCancelable(false)
                    builder.setTitle(StringRes.server_error_title)
                    builder.setMessage(getString(StringRes.server_error))
                    builder.positiveButton(StringRes.okay)
                    builder.create().show()
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Clears the restored web view's cache and history, so a recreated view does not keep
        // pages from the earlier session.
        binding.webViewLogin.clearCache(true)
        binding.webViewLogin.clearHistory()
    }

    private fun registerObserver() {
        // Collection is suspended while the view lifecycle is below STARTED and ends when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getSessionPings().collectLatest {
                // collectLatest cancels the previous block when a new ping arrives; this check
                // stops a cancelled block from navigating.
                currentCoroutineContext().ensureActive()
                navigateToLoading()
            }
        }
    }

    private fun navigateToLoading() {
        // Navigates only from the SSO destination, so repeated pings after leaving it do nothing
        // instead of failing to resolve the action.
        if (findNavController().currentDestination?.id == IdRes.sso_login) {
            val action = LoginFragmentDirections.actionToLoadingAnimation()
            findNavController().navigate(action)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webViewLogin.webViewClient = SRSsoWebViewClient(
            requireActivity(),
            onTokenReceived = { ssoToken: String ->
                viewModel.getAccessToken(args.email, ssoToken)
            }
        )
        extraHeaders["SR-Mobile-Device"] = "android"
        binding.webViewLogin.settings.javaScriptEnabled = true
        // Together with the clears below, this keeps pages from being served from the cache.
        binding.webViewLogin.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webViewLogin.settings.saveFormData = false
        binding.webViewLogin.settings.domStorageEnabled = true
        binding.webViewLogin.isSaveEnabled = false
        binding.webViewLogin.clearCache(true)
        binding.webViewLogin.clearHistory()
        binding.webViewLogin.clearFormData()
        binding.webViewLogin.clearMatches()
        // Start the SSO page from a clean cookie state
        val cookieManager = CookieManager.getInstance()
        // The URL is loaded inside the completion callback, so the first request goes out only
        // after every cookie has been removed.
        cookieManager.removeAllCookies {
            binding.webViewLogin.reload()
            binding.webViewLogin.loadUrl(args.ssoUrl, extraHeaders)
        }
    }

    companion object
}
