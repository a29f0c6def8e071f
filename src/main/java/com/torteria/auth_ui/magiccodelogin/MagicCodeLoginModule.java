/*
 * Module holder for magic-code login that declares no bindings.
 */
package com.torteria.auth_ui.magiccodelogin;

public abstract class MagicCodeLoginModule {
}
