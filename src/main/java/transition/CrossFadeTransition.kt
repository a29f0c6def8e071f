package transition

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition

/**
 * A cross-fade transition from the view's current drawable (or a transparent one) to the loaded image.
 * Uses CrossFadeDrawable for the animation.
 */
class CrossFadeTransition : Transition<Drawable> {
    override fun transition(current: Drawable, adapter: Transition.ViewAdapter): Boolean {
        // With no drawable in the view yet, fade from transparent so the animation still has a
        // start.
        val previous = adapter.currentDrawable ?: ColorDrawable(Color.TRANSPARENT)
        
        // Create cross-fade drawable
        val crossFade = CrossFadeDrawable(previous, current)
        crossFade.isCrossFadeEnabled = true
        crossFade.startTransition()
        
        // Set the cross-fade drawable to the view
        adapter.setDrawable(crossFade)
        
        // True tells Glide the drawable is already set here, so Glide must not set the resource
        // itself.
        return true // Indicate that we're handling the transition
    }
}
