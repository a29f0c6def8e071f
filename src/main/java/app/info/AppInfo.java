/*
 * Read-only description of an application: its identifier, type and display name.
 */
package app.info;

import com.torteria.core_domain.app.SRAppType;

public interface AppInfo {

    String getAppId();

    SRAppType getAppType();

    String getAppName();
}
