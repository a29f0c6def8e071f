/*
 * Watches WebView navigation for the sign-in path on jobsite.example or its subdomains, reads the
 * SSO token from that URL's cookies and passes it to the callback instead of loading the page.
 * HTTP auth challenges are answered with stored credentials where the handler allows, otherwise
 * through HttpAuthDialog.
 */
package com.torteria.android.shared.ui.ssologin

import android.content.Context
import android.os.Build
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebViewDatabase
import dialog.HttpAuthDialog

class SRSsoWebViewClient(private val context: Context, private val onTokenReceived: (String) -> Unit): WebViewClient() {

  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
    request?.url?.toString()?.let { url ->
      val host = request.url.host.orEmpty()
      // A host must equal or end with ".jobsite.example", so "xjobsite.example" fails; the path
      // test uses contains, so "/en/account/sign-in" matches.
      if ((host == "jobsite.example" || host.endsWith(".jobsite.example")) && request.url.path.orEmpty().contains("/account/sign-in")) {
        val ssoToken = extractSsoToken(url)
        onTokenReceived(ssoToken)
      } else {
        return super.shouldOverrideUrlLoading(view, request)
      }
    } ?: return super.shouldOverrideUrlLoading(view, request)
    // True stops the WebView loading the intercepted sign-in URL; an empty token is still passed
    // on.
    return true
  }

  override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler, host: String?, realm: String?) {
    val credentials = if (handler.useHttpAuthUsernamePassword() && view != null) {
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        WebViewDatabase.getInstance(context).getHttpAuthUsernamePassword(host, realm)
      } else {
        @Suppress("DEPRECATION")
        view.getHttpAuthUsernamePassword(host, realm)
      }?.takeIf { it.size == 2 }
    } else {
      null
    }

    val username = credentials?.get(0)
    val password = credentials?.get(1)
    // Either part missing means asking the user.
    if (username == null || password == null) {
      showAuthDialog(handler, host)
    } else {
      handler.proceed(username, password)
    }
  }

  private fun showAuthDialog(handler: HttpAuthHandler, host: String?) {
    HttpAuthDialog(
      context = context,
      host = host
    ) { username, password, cancel ->
      if (cancel) {
        handler.cancel()
      } else {
        handler.proceed(username, password)
      }
    }.show()
  }

  private fun extractSsoToken(url: String): String {
    val cookieString = CookieManager.getInstance().getCookie(url).orEmpty()
    if (cookieString.isEmpty()) return ""
    // For "a=1; sr_web_sso_token=abc" this yields "abc"; with repeated names associate keeps the
    // last value.
    return cookieString.split("; ").associate { it.toKeyVal() }["sr_web_sso_token"] ?: ""
  }

  private fun String.toKeyVal(): Pair<String, String> {
    // limit 2 keeps later '=' in the value, so "t=a=b" gives ("t", "a=b"); a part without '=' maps
    // to "".
    return split("=", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
  }
}
