/*
 * Action view that inflates the bell layout and forwards counter reads and writes to the
 * BellCounterBadge inside it. All three constructors call initViews, so the badge is looked up
 * however the view is created.
 */
package com.torteria.backoffice.bell.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.torteria.backoffice.R;

public class BellActionView extends RelativeLayout {

    public BellCounterBadge counterBadge;

    public BellActionView(Context context) {
        super(context);
        initViews();
    }

    public BellActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BellActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        inflate(getContext(), R.layout.notification_bell_action_view, this);
        // The cast assumes the counter_badge id in this layout is a BellCounterBadge.
        counterBadge = (BellCounterBadge) findViewById(R.id.counter_badge);
    }

    public void setCounter(int counter) {
        // If the layout has no counter_badge, setCounter does nothing.
        if (counterBadge != null) {
            counterBadge.setCounter(counter);
        }
    }

    public int getCounter() {
        // Without a badge this reports 0; otherwise it returns the badge's stored, uncapped value.
        return counterBadge != null ? counterBadge.getCounter() : 0;
    }
}
