/*
 * Returning false from onCreateActionMode cancels the action mode, so wherever this callback is
 * set, no contextual selection menu is shown.
 */
package autocomplete

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

internal class EmptyActionModeCallback : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {}
}
