/*
 * A scroll view that forwards each scroll position change to one optional callback, passing only
 * the new x and y.
 */
package com.torteria.backoffice.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
    public OnScrollChangedCallback onScrollChangedCallback;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        // ScrollView's own handling runs before the callback is notified.
        super.onScrollChanged(x, y, oldX, oldY);

        if (onScrollChangedCallback != null)
            onScrollChangedCallback.onScrollChanged2(x, y);
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        // Only one callback is kept; a new one replaces it, and null stops the forwarding.
        this.onScrollChangedCallback = onScrollChangedCallback;
    }

    public interface OnScrollChangedCallback {
        void onScrollChanged2(int x, int y);
    }
}
