/*
 * Both constructors call inject(), which gets the component through a lazily created
 * ViewComponentManager and hands this view, cast to DravoTiaAgreeViewComponent, to its injector.
 */
package com.torteria.hiring.ui.dravotia.agree;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import agreeinjection.DravoTiaAgreeViewComponentInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that injects DravoTiaAgreeViewComponent from its view component while the view is
 * constructed.
 */
public abstract class Hilt_DravoTiaAgreeViewComponent extends LinearLayout implements GeneratedComponentManager<Object> {
    /**
     * Created on first use by componentManager(), without a lock.
     */
    public ViewComponentManager componentManager;
    /**
     * Guards inject() so the injector runs only once.
     */
    public boolean injected;

    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }

        return componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    public void inject() {
        // The injector call casts to DravoTiaAgreeViewComponent, so any other subclass would throw
        // ClassCastException there.
        if (!injected) {
            injected = true;
            ((DravoTiaAgreeViewComponentInjector) generatedComponent()).injectDravoTiaAgreeViewComponent((DravoTiaAgreeViewComponent) UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_DravoTiaAgreeViewComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs before any subclass field initializer or constructor body. Subclass fields meant
        // for injection must therefore not be given initial values, or those values would
        // overwrite the injected ones.
        inject();
    }

    public Hilt_DravoTiaAgreeViewComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }
}
