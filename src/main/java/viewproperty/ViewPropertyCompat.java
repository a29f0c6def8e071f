/*
 * Sets alpha and vertical translation on a view. Each call chooses between a
 * ViewTransformAnimation wrapper, used when its sPreHoneycomb flag is set, and the View's own
 * setters otherwise.
 */
package viewproperty;

import android.view.View;

import app.animation2.ViewTransformAnimation;

public abstract class ViewPropertyCompat {

    public static void setAlpha(View view, float alpha) {
        if (ViewTransformAnimation.sPreHoneycomb) {
            ViewTransformAnimation.obtain(view).setAlpha(alpha);
        } else {
            BaseViewPropertyImpl.setAlpha(view, alpha);
        }
    }

    public static void setTranslationY(View view, float translationY) {
        if (ViewTransformAnimation.sPreHoneycomb) {
            ViewTransformAnimation.obtain(view).setTranslationY(translationY);
        } else {
            BaseViewPropertyImpl.setTranslationY(view, translationY);
        }
    }

    /**
     * Direct path that calls View.setAlpha and View.setTranslationY.
     */
    public static abstract class BaseViewPropertyImpl {
        public static void setAlpha(View view, float alpha) {
            view.setAlpha(alpha);
        }

        public static void setTranslationY(View view, float translationY) {
            view.setTranslationY(translationY);
        }
    }
}
