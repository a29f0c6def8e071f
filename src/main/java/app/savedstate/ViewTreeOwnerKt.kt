package app.savedstate

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Set the view tree [SavedStateRegistryOwner] associated with this [View].
 *
 * @param registryOwner The [SavedStateRegistryOwner] to set
 */
fun View.setViewTreeSavedStateRegistryOwner(registryOwner: SavedStateRegistryOwner?) {
    // Stored as a view tag; passing null clears the owner set on this view.
    setTag(R.id.view_tree_saved_state_registry_owner, registryOwner)
}
