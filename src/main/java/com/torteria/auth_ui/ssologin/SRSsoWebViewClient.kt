/*
 * Drives the SSO sign-in WebView. It answers HTTP auth challenges with stored credentials when the
 * handler allows it, and otherwise asks the user through a dialog. When navigation reaches an
 * `/account/sign-in` path on the SSO domain, it reads the `sr_web_sso_token` cookie for that URL.
 * It hands that value to `onTokenReceived` and stops the WebView from loading the page.
 */
package com.torteria.auth_ui.ssologin

import android.content.Context
import android.os.Build
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebViewDatabase

class SRSsoWebViewClient(private val context: Context, private val onTokenReceived: (String) -> Unit) : WebViewClient() {

    /**
     * Splitting with limit 2 keeps '=' inside values: "a=1; sr_web_sso_token=ab=c" yields "ab=c".
     * It returns "" when there are no cookies or the name is absent, and a repeated name keeps its
     * last value.
     */
    private fun extractSsoToken(url: String): String {
        val cookie: String = CookieManager.getInstance().getCookie(url) ?: ""
        if (cookie.isEmpty()) return ""

        val cookieMap = cookie.split("; ").associate {
            val parts = it.split("=", limit = 2)
            parts[0].trim() to parts.getOrElse(1) { "" }
        }
        return cookieMap["sr_web_sso_token"].orEmpty()
    }

    private fun getHttpAuthUsernamePassword(handler: HttpAuthHandler, host: String?) {
        SsoLoginDialog(context, host) { username, password, cancel ->
            if (cancel) {
                handler.cancel()
            } else {
                handler.proceed(username, password)
            }
        }.show()
    }

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler, host: String?, realm: String?) {
        var savedUsername: String? = null
        var savedPassword: String? = null

        // Stored credentials are read from `WebViewDatabase` on API 26+ and from the deprecated
        // WebView method below that.
        if (handler.useHttpAuthUsernamePassword() && view != null) {
            val credentials = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WebViewDatabase.getInstance(context).getHttpAuthUsernamePassword(host, realm)
            } else {
                @Suppress("DEPRECATION")
                view.getHttpAuthUsernamePassword(host, realm)
            }
            // Only a two-element result counts; anything else, or a null entry, falls through to
            // the dialog.
            if (credentials != null && credentials.size == 2) {
                savedUsername = credentials[0]
                savedPassword = credentials[1]
            }
        }

        if (savedUsername != null && savedPassword != null) {
            handler.proceed(savedUsername, savedPassword)
        } else {
            getHttpAuthUsernamePassword(handler, host)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url
        val url = uri?.toString()
        val host = uri?.host?.lowercase()

        // The callback still fires with "" if the cookie is missing, and returning true blocks the
        // sign-in page itself.
        if (url != null && host != null && isSsoHost(host) && uri.path.orEmpty().contains("/account/sign-in")) {
            extractSsoToken(url).also {
                onTokenReceived(it)
            }
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * The leading dot means "a.talentsuite.example" matches but "xtalentsuite.example" does not;
     * callers pass the host already lowercased.
     */
    private fun isSsoHost(host: String): Boolean {
        return host == "talentsuite.example" || host.endsWith(".talentsuite.example")
    }
}
