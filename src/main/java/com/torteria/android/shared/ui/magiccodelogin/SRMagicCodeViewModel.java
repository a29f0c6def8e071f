/*
 * Magic-code login view model. It passes the state holder and loading state through to the
 * injected delegate, and keeps its own login UI state, which starts at ENTER_EMAIL.
 */
package com.torteria.android.shared.ui.magiccodelogin;

import androidx.lifecycle.o0_2;

import com.torteria.core_ui.util.SRLoadingState;
import com.torteria.android.shared.ui.login.components.SRLoginUIState;

import ln.i_2;
import ln.s_2;
import ln.t_2;

import com.torteria.core_ui.base.SRBaseViewModel;
import com.torteria.core_ui.base.CoroutineScopeHolder;

import magiccode.MagicCodeViewModelDelegate;

public final class SRMagicCodeViewModel extends SRBaseViewModel implements MagicCodeViewModelDelegate {
    public final MagicCodeViewModelDelegate delegate;
    public final i_2<SRLoginUIState> loginState;

    public SRMagicCodeViewModel(MagicCodeViewModelDelegate magicCodeViewModelDelegate) {
        super();
        this.delegate = magicCodeViewModelDelegate;
        this.loginState = t_2.a(SRLoginUIState.ENTER_EMAIL);
        // Because setStateHolder and getStateHolder are overridden, the new holder is stored in,
        // and read back from, the delegate. For that reason the delegate must be assigned before
        // these two calls.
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
}
