/*
 * Extends the AppCompat rating bar so a listener hears the rating only when a touch gesture ends,
 * not on every move. onTouchEvent lets the superclass handle the event first. It then reads
 * AbsSeekBar's private mIsDragging flag by reflection and calls notifyRatingChanged on ACTION_UP,
 * or on ACTION_CANCEL while dragging.
 */
package com.torteria.backoffice.rating.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsSeekBar;

import androidx.appcompat.widget.AppCompatRatingBar;

import java.lang.reflect.Field;

import app.logging.Logger;

public class SmartRatingBar extends AppCompatRatingBar {

    public SmartRatingBar.RatingTouchListener ratingTouchListener;

    public SmartRatingBar(Context context) {
        super(context, null);
    }

    public SmartRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isOnTouchHandled = super.onTouchEvent(event);

        // Events the superclass did not handle never notify the listener.
        if (isOnTouchHandled) {
            // treated as dragging when the field cannot be read
            boolean isDragging = true;

            try {
                // The flag is private to AbsSeekBar, so it is looked up on that class rather than
                // on this one.
                Field currentValueFiled = AbsSeekBar.class.getDeclaredField("mIsDragging");
                currentValueFiled.setAccessible(true);
                isDragging = ((Boolean) currentValueFiled.get(this)).booleanValue();
                currentValueFiled.setAccessible(false);
            } catch (NoSuchFieldException e) {
                Logger.error(Logger.logTag(SmartRatingBar.class), "NoSuchFieldException: " + e.getMessage(), e);
            } catch (IllegalAccessException e) {
                Logger.error(Logger.logTag(SmartRatingBar.class), "IllegalAccessException: " + e.getMessage(), e);
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_CANCEL:
                    // A cancel reports the rating only mid-drag; a cancelled tap reports nothing.
                    if (isDragging) {
                        notifyRatingChanged();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    notifyRatingChanged();
                    break;
                default:
                    break;
            }
        }

        return isOnTouchHandled;
    }

    public final void notifyRatingChanged() {
        if (ratingTouchListener != null) {
            // getRating already reflects the touch, because the superclass handled the event
            // before this runs.
            ratingTouchListener.onRatingChanged(getRating());
        }
    }

    public void setOnRatingBarTouchListener(SmartRatingBar.RatingTouchListener ratingTouchListener) {
        this.ratingTouchListener = ratingTouchListener;
    }

    public interface RatingTouchListener {

        void onRatingChanged(float newRatingValue);
    }
}
