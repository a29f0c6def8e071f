package transition

import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable

/**
 * Fades from the drawable shown before to the one just loaded.
 */
class CrossFadeDrawable(previous: Drawable, current: Drawable) : TransitionDrawable(arrayOf(previous, current)) {

    fun startTransition() = startTransition(300)
}
