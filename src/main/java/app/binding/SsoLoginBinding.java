/*
 * Declares the base binding for the SSO login screen. It keeps the header include, the login
 * WebView and a view model field for the concrete layout binding to read.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torteria.auth_ui.ssologin.SRSsoLoginViewModel;

public abstract class SsoLoginBinding extends ViewDataBinding {

    public SRSsoLoginViewModel mViewModel;
    // views for binding
    public final app.binding.HeaderBinding headerBinding;
    public final android.webkit.WebView webViewLogin;

    public SsoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.binding.HeaderBinding headerBinding
        , android.webkit.WebView webViewLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.webViewLogin = webViewLogin;
    }
}
