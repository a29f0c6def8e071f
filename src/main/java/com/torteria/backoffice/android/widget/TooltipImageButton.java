/*
 * An image button that, when long-pressed, shows a short toast with the text from its tooltip
 * attribute, placed horizontally at the button's center. Both constructors register the button as
 * its own long-click listener. The text is read once from styled attributes and cannot change
 * afterwards. onLongClick measures the button's screen position and the visible window frame to
 * choose the toast's gravity and offsets.
 */
package com.torteria.backoffice.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.torteria.backoffice.StyleableAttrs;

@Deprecated
public class TooltipImageButton extends ImageButton implements View.OnLongClickListener {
    
    /**
     * Null when the attribute is absent, in which case onLongClick shows nothing.
     */
    public final String tooltipText;
    
    public TooltipImageButton(Context context) {
        this(context, null);
        setOnLongClickListener(this);
    }
    
    public TooltipImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray is recycled in finally, so it is released even if reading the string
        // throws.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.TooltipImageButton, 0, 0);
        try {
            tooltipText = ta.getString(StyleableAttrs.TooltipImageButton_tooltip);
        } finally {
            ta.recycle();
        }
        setOnLongClickListener(this);
    }
    
    @Override
    public boolean onLongClick(View v) {
        // For missing or empty text the method returns false below, letting the long press fall
        // through to other handling.
        if (tooltipText != null && !tooltipText.isEmpty()) {
            int[] screenPos = new int[2]; // origin is device display
            Rect displayFrame = new Rect();
            getLocationOnScreen(screenPos);
            getWindowVisibleDisplayFrame(displayFrame);
            final Context context = getContext();
            final int width = getWidth();
            final int height = getHeight();
            final int midy = screenPos[1] + height / 2; //mid point on y axis
            int referenceX = screenPos[0] + width / 2; //mid point on x axis
            
            // With Gravity END in left-to-right layouts, the x offset is measured from the right
            // edge, so the center is converted to a distance from that edge. Example: on a 1080 px
            // display, a button at x 100 that is 80 wide has its center at 140, giving an offset
            // of 940.
            if (ViewCompat.getLayoutDirection(v) == View.LAYOUT_DIRECTION_LTR) {
                referenceX = context.getResources().getDisplayMetrics().widthPixels - referenceX;
            }
            Toast cheatSheet = Toast.makeText(context, tooltipText, Toast.LENGTH_SHORT);
            // The midpoint's screen y is compared with the visible frame's height to choose top or
            // bottom placement; the bottom case adds a tenth of the button height to the y offset.
            if (midy < displayFrame.height()) {
                // Show along the top
                cheatSheet.setGravity(Gravity.TOP | Gravity.END, referenceX, height);
            } else {
                // Show along the bottom
                cheatSheet.setGravity(Gravity.BOTTOM | Gravity.END, referenceX, height + height / 10);
            }
            cheatSheet.show();
            // True consumes the long press, so no click follows it.
            return true;
        }
        return false;
    }
}
