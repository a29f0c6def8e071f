/*
 * Adds a User-Agent header built from the app type and app name to each outgoing request. It also
 * adds an Accept-Language header taken from the default locale.
 */
package app.http.interceptors

import app.info.AppInfo
import com.torteria.core_domain.app.SRAppType
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

internal class UserAgentInterceptor(
    private val appInformation: AppInfo,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The when has no else branch, so it must cover every SRAppType value. For example, HIRING
        // with app name "X" yields "TorteRia_And/Hiring/X".
        val appName =
            when (appInformation.appType) {
                SRAppType.HIRING -> "TorteRia_And/Hiring/${appInformation.appName}"
                SRAppType.RECRUITING -> "TorteRia_And/Recruit/${appInformation.appName}"
            }
        // `header()` replaces any earlier value. The locale is sent as a language tag, such as
        // "en-US".
        val newRequest =
            originalRequest
                .newBuilder()
                .header("User-Agent", appName)
                .header("Accept-Language", Locale.getDefault().toLanguageTag())
                .build()
        // The locale is read on each request, so a locale change takes effect on the next call.
        return chain.proceed(newRequest)
    }
}
