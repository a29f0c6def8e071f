/*
 * Fades and shifts ViewPager pages by their position relative to the current page. A page entering
 * from the right fades and moves back by half its travel for a parallax look. Pages to its left
 * stay opaque.
 */
package ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ParallaxPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0);
            page.setTranslationX(-1);

        } else if (position <= 1) { // [-1,1]

            if (position > 0) { // (0,1]
                page.setAlpha((1 - (position * 0.75f)));
                // Example: with width 1000 and position 0.5, alpha is 0.625 and translation is
                // -250. pageWidth / 2 is integer division.
                page.setTranslationX(-position * (pageWidth / 2));

            } else if (position == 0) {
                page.setTranslationX(0);
                page.setAlpha(1);
            } else { // [-1,0)
                page.setAlpha(1);
            }

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0);
            page.setTranslationX(1);
        }
    }
}
