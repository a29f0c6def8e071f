/*
 * RecyclerView subclass with the three standard view constructors that overrides only
 * canScrollVertically, leaving downward checks to the superclass.
 */
package com.torteria.android;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class FixedRecyclerView extends RecyclerView {
   @Override
   public boolean canScrollVertically(int direction) {
      boolean result = true;
      // Positive directions are downward; 0 and negative values take the upward branch below.
      if(direction >= 1) {
         return super.canScrollVertically(direction);
      } else {
         boolean canScroll = super.canScrollVertically(direction);
         // Upward, the list also counts as scrollable while its first child sits above the top edge
         if(!canScroll && (this.getChildAt(0) == null || this.getChildAt(0).getTop() >= 0)) {
            // Example: if the superclass says false but the first child's top is -12, the result
            // stays true; with no child, or a top of 0 or more, the code lands here.
            result = false;
         }

         return result;
      }
   }

   public FixedRecyclerView(Context context) {
      super(context);
   }

   public FixedRecyclerView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public FixedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }
}
