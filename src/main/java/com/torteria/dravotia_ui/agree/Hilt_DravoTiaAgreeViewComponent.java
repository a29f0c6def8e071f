/*
 * LinearLayout base that injects its own members with Hilt as soon as it is constructed. The
 * three-argument constructor calls inject, which gets the view component through a lazily created
 * ViewComponentManager and passes itself, cast to DravoTiaAgreeViewComponent, to
 * DravoTiaAgreeViewComponentInjector.
 */
package com.torteria.dravotia_ui.agree;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dravotia.DravoTiaAgreeViewComponentInjector;

public abstract class Hilt_DravoTiaAgreeViewComponent extends LinearLayout implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_DravoTiaAgreeViewComponent(Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
        inject();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ViewComponentManager componentManager() {
        // Created on first call and cached, so later calls share one manager and therefore one
        // component.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        // The flag turns repeated calls into no-ops, so members are injected at most once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((DravoTiaAgreeViewComponentInjector) generatedComponent()).injectComponent((DravoTiaAgreeViewComponent) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
