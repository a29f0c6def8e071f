/*
 * A ListView that takes over a touch stream from its children only when ListView's own intercept
 * logic and a gesture detector both agree. The detector agrees only for scrolls that move more
 * vertically than horizontally. Each constructor builds the same detector, so the widget behaves
 * the same whichever way it is inflated or created.
 */
package com.torteria.backoffice.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListView;

public class ScrollWiseListView extends ListView {
  public GestureDetector gestureDetector;

  public ScrollWiseListView(Context context) {
    super(context);
    gestureDetector = new GestureDetector(context, new VerticalScrollListener());
  }

  public ScrollWiseListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    gestureDetector = new GestureDetector(context, new VerticalScrollListener());
  }

  public ScrollWiseListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    gestureDetector = new GestureDetector(context, new VerticalScrollListener());
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    boolean listViewResult = super.onInterceptTouchEvent(ev);
    // Both results are computed before they are combined, so the detector sees every intercepted
    // event and keeps its scroll tracking current.
    boolean gestureDetectorResult = gestureDetector.onTouchEvent(ev);
    return listViewResult & gestureDetectorResult;
  }

  // Only reports scrolls that are more vertical than horizontal
  public class VerticalScrollListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      // The distances are the movement since the previous scroll callback. For example, -3
      // horizontally and 8 vertically gives true, while equal magnitudes give false.
      return Math.abs(distanceY) > Math.abs(distanceX);
    }
  }
}
