/*
 * Hosts a WebView sign-in page whose login URL, company id and callbacks come from a subclass.
 * setUpViews starts two collectors on the view model while the view is at least STARTED: auth
 * events become blocking error dialogs, and each loaded user goes to onUserLoaded. The WebView
 * client reports a captured SSO token, which is sent with companyId to loginWithSso. Cookies are
 * removed before the login URL is loaded with a mobile-device header.
 */
package com.torteria.android.shared.ui.ssologin

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torteria.android.shared.domain.model.SRUser
import com.torteria.android.shared.ext.positiveButton
import com.torteria.android.shared.ui.base.BaseFragment
import databinding.FragmentSsoLoginBinding
import events.AuthEvent
import kotlinx.coroutines.launch
import res.R

abstract class SRSsoLoginFragment : BaseFragment<FragmentSsoLoginBinding, SRSsoLoginViewModel>() {
  override val viewModel by viewModels<SRSsoLoginViewModel>()

  /**
   * Extra request headers for the login page load; filled in setUpViews just before loadUrl reads
   * them.
   */
  private val headers = HashMap<String, String>()

  abstract val loginUrl: String
  abstract val companyId: String
  abstract fun onUserLoaded(user: SRUser)
  abstract fun onErrorDismissed()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.webView.clearCache(true)
    binding.webView.clearHistory()
  }

  override val layoutId: Int
    get() = R.layout.fragment_sso_login

  @SuppressLint("SetJavaScriptEnabled")
  override fun setUpViews() = with(viewModel) {
    // flowWithLifecycle pauses collection below STARTED and resumes later, so no dialog or user
    // callback fires while the view is stopped.
    viewLifecycleOwner.lifecycleScope.launch {
      ssoResult.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .collect { showState(it) }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      user.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .collect { onUserLoaded(it) }
    }

    // Each captured token triggers a login using the subclass's companyId as read at that moment.
    binding.webView.webViewClient = SRSsoWebViewClient(requireActivity()) { ssoToken ->
      viewModel.loginWithSso(companyId, ssoToken)
    }
    headers["SR-Mobile-Device"] = "android"

    with(binding.webView) {
      settings.javaScriptEnabled = true
      // No cache, no saved form data and the clears below keep an earlier session's pages, history
      // or inputs from being reused.
      settings.cacheMode = WebSettings.LOAD_NO_CACHE
      settings.saveFormData = false
      settings.domStorageEnabled = true
      setSaveEnabled(false)
      clearCache(true)
      clearHistory()
      clearFormData()
      clearMatches()
      val cookieManager = CookieManager.getInstance()
      // Load the login page only once all old cookies are gone
      cookieManager.removeAllCookies {
        binding.webView.reload()
        // Runs inside the removal callback, so the request goes out only after removeAllCookies
        // has finished.
        loadUrl(loginUrl, headers)
      }
    }
  }

  /**
   * Both error kinds show a non-cancelable dialog whose only way out is OK, which calls
   * onErrorDismissed; Other events are ignored, and the Unit branches give the when expression one
   * type.
   */
  private fun showState(authEvent: AuthEvent) = when (authEvent) {
    is AuthEvent.NetworkError -> {
      AlertDialog.Builder(requireContext()).apply {
        setCancelable(false)
        setTitle(R.string.network_error_title)
        setMessage(R.string.network_error)
        positiveButton(R.string.okay) {
          onErrorDismissed()
        }
      }.create().show()
      Unit
    }
    is AuthEvent.ServerError -> {
      AlertDialog.Builder(requireContext()).apply {
        setCancelable(false)
        setTitle(authEvent.title)
        // A ServerError with a null message falls back to the generic server_error text.
        setMessage(authEvent.message ?: getString(R.string.server_error))
        positiveButton(R.string.okay) {
          onErrorDismissed()
        }
      }.create().show()
      Unit
    }
    is AuthEvent.Other -> { }
  }

  companion object

}
