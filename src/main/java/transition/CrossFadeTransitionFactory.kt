package transition

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory

/**
 * Factory for creating CrossFadeTransition instances based on whether we're dealing with
 * a memory cache hit or not.
 */
class CrossFadeTransitionFactory : TransitionFactory<Drawable> {
    override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> {
        // isFirstResource is ignored, so every result not from the memory cache fades, including a
        // full image arriving after a thumbnail.
        return if (dataSource == DataSource.MEMORY_CACHE) {
            // No transition for memory cache hits
            NoTransition.get()
        } else {
            // Cross-fade for every other data source
            CrossFadeTransition()
        }
    }
}
