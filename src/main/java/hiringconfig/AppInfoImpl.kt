package hiringconfig

import app.info.AppInfo
import com.torteria.core_domain.app.SRAppType

/**
 * The app as its requests name it (User-Agent) and its session store keys the user: the hiring
 * app, its package and its version.
 */
class AppInfoImpl : AppInfo {
    override fun getAppId(): String = "com.torteria.backoffice"

    override fun getAppType(): SRAppType = SRAppType.HIRING

    override fun getAppName(): String = "2.4.0"
}
