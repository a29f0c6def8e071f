/*
 * Wraps a SavedStateRegistry for one owner, connecting it to the owner's lifecycle and passing
 * restore and save bundles through. performAttach must run while the owner is still INITIALIZED.
 * performRestore attaches first if that has not yet happened and must come before STARTED, and
 * performSave delegates directly.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

class SavedStateRegistryController private constructor(private val owner: SavedStateRegistryOwner) {

    /**
     * Set by performAttach, so performRestore attaches only when no attach has happened yet.
     */
    private var isRestored = false
    private val _savedStateRegistry = SavedStateRegistry()

    val savedStateRegistry: SavedStateRegistry
        get() = _savedStateRegistry


    fun performAttach() {
        val lifecycle = owner.lifecycle
        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) { "Restarter must be created only during owner's initialization stage" }
        lifecycle.addObserver(Recreator(owner))
        _savedStateRegistry.performAttach(lifecycle)
        isRestored = true
    }

    fun performRestore(bundle: Bundle?) {
        if (!isRestored) {
            performAttach()
        }

        val lifecycle = owner.lifecycle
        // Restoring at or after STARTED fails this check and throws IllegalStateException.
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) { "performRestore cannot be called when owner is ${lifecycle.currentState}" }
        _savedStateRegistry.performRestore(bundle)
    }

    fun performSave(outBundle: Bundle) {
        _savedStateRegistry.performSave(outBundle)
    }

    companion object {

        @JvmStatic
        fun create(owner: SavedStateRegistryOwner): SavedStateRegistryController {
            return SavedStateRegistryController(owner)
        }
    }
}
