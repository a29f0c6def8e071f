/*
 * A rating bar that reports the current rating to a single registered listener when the user lifts
 * a finger, or when a drag is cancelled. onTouchEvent lets the base class handle the event first.
 * Only if the base class consumed it does it read the base seek bar's private dragging flag
 * through reflection to decide whether a cancel should still report. notifyRatingBarTouched does
 * nothing until a listener is set.
 */
package com.torteria.backoffice.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsSeekBar;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.torteria.backoffice.utils.BackOfficeLog;

import java.lang.reflect.Field;

/**
 * Rating bar that notifies a listener with the current rating when a touch is released.
 */
public class SmartRatingBar extends AppCompatRatingBar {
    
    public OnRatingBarTouchListener touchListener;
    
    public SmartRatingBar(Context context) {
        // No attrs when programmatically instantiated.
        super(context, null);
    }
    
    public SmartRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public final void notifyRatingBarTouched() {
        if (touchListener != null) {
            touchListener.onTouchReleased(getRating());
        }
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consumed = super.onTouchEvent(event);
        
        if (consumed) {
            // Defaults to true so that, if the reflective read fails, a cancel is still reported
            // as though a drag had been under way.
            boolean isDragged = true;
            try {
                // Reads the private mIsDragging field declared on AbsSeekBar; access is opened
                // only for this read and closed again afterwards.
                Field mIsDraggingField = AbsSeekBar.class.getDeclaredField("mIsDragging");
                mIsDraggingField.setAccessible(true);
                isDragged = (Boolean) mIsDraggingField.get(this);
                mIsDraggingField.setAccessible(false);
            } catch (NoSuchFieldException e) {
                BackOfficeLog.error(BackOfficeLog.getTag(SmartRatingBar.class), "NoSuchFieldException: " + e.getMessage(), e);
            } catch (IllegalAccessException e) {
                BackOfficeLog.error(BackOfficeLog.getTag(SmartRatingBar.class), "IllegalAccessException: " + e.getMessage(), e);
            }
            
            // Other actions, such as DOWN and MOVE, pass through without notifying.
            switch (event.getAction()) {
                // Example: a drag cancelled when a parent takes over the touch reports the rating
                // reached so far; a cancel with no drag reports nothing.
                case MotionEvent.ACTION_CANCEL:
                    if (isDragged) {
                        notifyRatingBarTouched();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // UP always reports, whether or not the touch was a drag.
                    notifyRatingBarTouched();
                    
                    break;
            }
        }
        
        // Returns the base result unchanged, so the bar's normal touch handling is kept.
        return consumed;
    }
    
    public void setOnRatingBarTouchListener(OnRatingBarTouchListener touchListener) {
        this.touchListener = touchListener;
    }
    
    public interface OnRatingBarTouchListener {
        
        void onTouchReleased(float rating);
    }
}
