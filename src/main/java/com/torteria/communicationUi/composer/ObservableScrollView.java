/*
 * ScrollView subclass whose constructors and onScrollChanged override pass straight through to
 * ScrollView, adding no behaviour of their own.
 */
package com.torteria.communicationUi.composer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    /**
     * Declares no methods, so any implementation passed to the setter has nothing that could be
     * called on it.
     */
    public interface ScrollChangedCallback {
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollChangedCallback(ScrollChangedCallback callback) {
        // The callback is ignored.
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
