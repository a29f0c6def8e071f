/*
 * Single sign-on login view model. Each member it overrides forwards to the injected SsoDelegate:
 * state holder, loading state, user stream, the login call and its result stream.
 */
package com.torteria.android.shared.ui.ssologin;

import androidx.lifecycle.o0_2;

import com.torteria.core_ui.util.SRLoadingState;
import com.torteria.android.shared.domain.model.SRUser;

import ln.m_2;
import ln.s_2;

import com.torteria.core_ui.base.SRBaseViewModel;
import com.torteria.core_ui.base.CoroutineScopeHolder;

import events.AuthEvent;
import sso.SsoDelegate;

public final class SRSsoLoginViewModel extends SRBaseViewModel implements SsoDelegate {
    public final SsoDelegate delegate;

    public SRSsoLoginViewModel(SsoDelegate ssoViewModelDelegate) {
        super();
        this.delegate = ssoViewModelDelegate;
        // The overridden setter stores this fresh holder in the delegate, so delegate must already
        // be assigned when this runs.
        this.setStateHolder(new CoroutineScopeHolder());
        this.getStateHolder().j(o0_2.a(this));
    }

    @Override
    public CoroutineScopeHolder getStateHolder() {
        return this.delegate.getStateHolder();
    }

    @Override
    public void setStateHolder(CoroutineScopeHolder secondCoroutineScope) {
        this.delegate.setStateHolder(secondCoroutineScope);
    }

    @Override
    public s_2<SRLoadingState> getLoadingState() {
        return this.delegate.getLoadingState();
    }

    @Override
    public m_2<SRUser> getUser() {
        return this.delegate.getUser();
    }

    @Override
    public void loginWithSso(String email, String ssoToken) {
        // The email and token are passed on unchanged. Nothing is returned here; the outcome
        // arrives through the stream from getSsoResult.
        this.delegate.loginWithSso(email, ssoToken);
    }

    @Override
    public m_2<AuthEvent> getSsoResult() {
        return this.delegate.getSsoResult();
    }
}
