/*
 * Navigation rail form of the Material NavigationBarItemView, which supplies rail-specific margin
 * and layout resources and adjusts measurement when the height is unconstrained.
 */
package ui.navrail;

import android.content.Context;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationRailItemView extends NavigationBarItemView {

    public NavigationRailItemView(Context context) {
        super(context);
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With an unspecified height, take at least the offered height
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            int visibleHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            // For example, a measured content height of 56 with an offered size of 80 gives 80,
            // while 96 against 80 stays 96.
            int totalHeight = Math.max(getMeasuredHeight(), visibleHeight);
            // getMeasuredWidthAndState keeps the width together with its state flags, so only the
            // height is changed.
            setMeasuredDimension(getMeasuredWidthAndState(), totalHeight);
        }
    }
}
