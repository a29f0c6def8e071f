/*
 * A frame layout that paints a scrim drawable over the system-window insets around its content.
 * fitSystemWindows records the insets, turns drawing on when a scrim exists, and notifies an
 * optional callback. draw then paints four edge strips on top of the children. The drawable comes
 * from styleable index 0 and is registered as its drawable callback only while the view is
 * attached.
 */
package com.torteria.backoffice.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import q0.d0_2;

import resources.Styleables;

public class ScrimInsetsFrameLayout extends FrameLayout {

    public Drawable insetsScrim;
    public Rect insets;
    /**
     * One rect is reused for every strip, so draw allocates nothing.
     */
    public Rect scrimBounds = new Rect();

    public OnInsetsCallback insetsCallback;

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public final void init(Context context, AttributeSet attrs, int defStyle) {
        // Index 0 of this styleable is read below as the scrim drawable.
        final TypedArray a = context.obtainStyledAttributes(attrs, Styleables.ScrimInsetsView, defStyle, 0);
        if (a == null) {
            return;
        }
        insetsScrim = a.getDrawable(0);
        a.recycle();
        // Drawing stays off until insets arrive, since draw has nothing to paint before then.
        setWillNotDraw(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // Children are drawn first so the scrim lies over them.
        super.draw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (insets != null && insetsScrim != null) {
            int sc = canvas.save();
            // Offsetting by the scroll position keeps the strips on the visible edges when the
            // content scrolls.
            canvas.translate(getScrollX(), getScrollY());

            // Top
            scrimBounds.set(0, 0, width, insets.top);
            insetsScrim.setBounds(scrimBounds);
            insetsScrim.draw(canvas);

            // Bottom
            scrimBounds.set(0, height - insets.bottom, width, height);
            // For a view 1920 px tall with insets.bottom 126, the bottom strip covers y 1794 to
            // 1920.
            insetsScrim.setBounds(scrimBounds);
            insetsScrim.draw(canvas);

            // Left
            scrimBounds.set(0, insets.top, insets.left, height - insets.bottom);
            // The side strips span only from insets.top to height minus insets.bottom, so the
            // corners already covered by the top and bottom strips are not painted twice.
            insetsScrim.setBounds(scrimBounds);
            insetsScrim.draw(canvas);

            // Right
            scrimBounds.set(width - insets.right, insets.top, width, height - insets.bottom);
            insetsScrim.setBounds(scrimBounds);
            insetsScrim.draw(canvas);

            // Restores the saved canvas state, undoing the translation.
            canvas.restoreToCount(sc);
        }

    }

    @Override
    public boolean fitSystemWindows(Rect systemInsets) {
        // Stores a copy, so later changes to the passed rect do not alter the stored insets.
        this.insets = new Rect(systemInsets);
        // Drawing is enabled only when there is a scrim to paint.
        setWillNotDraw(insetsScrim == null);
        d0_2.n0(this);

        if (insetsCallback != null)
            insetsCallback.onInsetsChanged(systemInsets);

        // Returning true marks the insets as consumed.
        return true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (insetsScrim != null) {
            // As callback, this view is asked to redraw when the drawable changes; the callback is
            // cleared on detach so the drawable no longer points at the view.
            insetsScrim.setCallback(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (insetsScrim != null) {
            insetsScrim.setCallback(null);
        }
    }

    public void setOnInsetsCallback(OnInsetsCallback onInsetsCallback) {
        this.insetsCallback = onInsetsCallback;
    }

    public interface OnInsetsCallback {
        public void onInsetsChanged(Rect insets);
    }
}
