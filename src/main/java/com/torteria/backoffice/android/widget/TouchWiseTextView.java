/*
 * A TextView that can report a touch as consumed only when a clickable span was hit, paired with a
 * movement method that finds the span under the finger and fires it. The view clears linkTapped
 * and lets TextView run its movement method, which sets the flag on a link hit. When
 * handleLinkTaps is on, the view then returns that flag, so touches outside links fall through to
 * parent views. The flag is set only when LinkTouchMovementMethod is the view's movement method.
 */
package com.torteria.backoffice.android.widget;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class TouchWiseTextView extends TextView {
  public boolean linkTapped;
  public boolean handleLinkTaps = true;

  public TouchWiseTextView(Context context) {
    super(context);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Reset first so that a link hit from an earlier event does not leak into this event's result.
    linkTapped = false;
    boolean parentResult = super.onTouchEvent(event);
    // Only consume the event when a link was touched
    return handleLinkTaps ? linkTapped : parentResult;
  }

  public static class LinkTouchMovementMethod extends LinkMovementMethod {
    /**
     * One shared instance, created lazily by getInstance and reused across views.
     */
    public static LinkTouchMovementMethod instance;

    public static LinkTouchMovementMethod getInstance() {
      if (instance == null) {
        instance = new LinkTouchMovementMethod();
      }
      return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
      int action = event.getAction();
      // Only down and up are checked for links; moves and other actions go straight to Touch
      // scroll handling.
      if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
        return Touch.onTouchEvent(widget, buffer, event);
      }

      int x = (int) event.getX();
      int y = (int) event.getY();

      // Converts view coordinates to layout coordinates by removing the padding and then adding
      // the scroll offset. For example, y 50 with top padding 10 and scrollY 100 becomes 140.
      x -= widget.getTotalPaddingLeft();
      y -= widget.getTotalPaddingTop();

      x += widget.getScrollX();
      y += widget.getScrollY();

      Layout layout = widget.getLayout();
      int line = layout.getLineForVertical(y);
      int off = layout.getOffsetForHorizontal(line, x);

      // A zero-width range at the offset returns the spans that cover that character.
      ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

      if (link.length != 0) {
        // Down is consumed too, so the matching up event arrives, but the click fires only on up.
        if (action == MotionEvent.ACTION_UP) {
          link[0].onClick(widget);
        }

        if (widget instanceof TouchWiseTextView) {
          ((TouchWiseTextView) widget).linkTapped = true;
        }
        return true;
      }
      // With no link under the touch, any selection is cleared, Touch handles scrolling and the
      // event is reported as not handled.
      Selection.removeSelection(buffer);
      Touch.onTouchEvent(widget, buffer, event);
      return false;
    }
  }

  public TouchWiseTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TouchWiseTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

}
