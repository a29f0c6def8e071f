package hiringconfig

import app.network.ApiUrls
import config.EndpointUrl

/**
 * The app's base URL (ApiUrls, so the same setting moves it) with the trailing slash Retrofit needs.
 */
class EndpointUrlImpl : EndpointUrl {
    override fun baseUrl(): String = ApiUrls.getBaseUrl() + "/"
}
