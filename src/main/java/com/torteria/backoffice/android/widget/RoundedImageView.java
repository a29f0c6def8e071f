/*
 * Clips the loaded image to an oval by giving the view an outline and turning outline clipping on.
 */
package com.torteria.backoffice.android.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * A NetImageView clipped to a circle: the candidate's avatar in the profile header.
 */
public class RoundedImageView extends NetImageView {

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval fills the current bounds: 48 by 48 clips to a circle, 96 by 48 to an
                // ellipse.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }
}
