package usertasks

import android.content.Context
import app.network.NetworkManager
import com.torteria.mobster.Configuration

/**
 * Sets up the user tasks client (the mobster usertasks and approvals APIs use the shared default
 * ApiClient): the app's HTTP client and base URL, as NetworkManager gave the Mobster clients.
 */
object UserTasks {
    @JvmStatic
    fun setup(context: Context) {
        NetworkManager.configureClient(Configuration.getDefaultApiClient(), NetworkManager.getMobsterApi().apiClient.httpClient)
    }
}
