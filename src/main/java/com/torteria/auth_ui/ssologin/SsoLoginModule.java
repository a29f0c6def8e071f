/*
 * Module holder for SSO login that declares no bindings.
 */
package com.torteria.auth_ui.ssologin;

public abstract class SsoLoginModule {
}
