/*
 * A linear layout that reports it contains nothing focusable.
 */
package com.torteria.backoffice.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DravotiaElementView extends LinearLayout {
    public DravotiaElementView(Context context) {
        super(context);
    }

    public DravotiaElementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DravotiaElementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean hasFocusable() {
        // Returning false makes the view report no focusable descendants even when its children
        // can take focus.
        return false;
    }
}
