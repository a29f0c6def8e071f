/*
 * Renders a hiring state as a list row: the background marks selection, the text is the localized
 * name looked up from the state code, and the text colour follows the enabled flag.
 */
package com.torteria.backoffice.candidates.ui.process.element

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.ColorRes
import com.torteria.backoffice.R.id as IdRes
import com.torteria.backoffice.R.layout as LayoutRes
import com.torteria.backoffice.candidates.ui.process.AlteLioElementType
import backoffice.hiringstate.HiringStates

class HiringStateElement(ctx: Context, hiringState: String?, enabled: Boolean) : AbstractAlteLioElement(ctx, hiringState, null, enabled) {

    val viewType: Int = AlteLioElementType.HIRING_STATE.ordinal

    override fun createView(position: Int, divider: View?, selected: Boolean): View {
        val view = layoutInflater.inflate(LayoutRes.hiring_state_element, null)
        // The background is set on both branches, so a selected row gets the highlight and any
        // other row gets plain white.
        if (selected) {
            view.setBackgroundColor(ContextCompat.getColor(BackOffice.instance, ColorRes.list_view_item_selected))
        } else {
            view.setBackgroundColor(Color.WHITE)
        }

        view.findViewById<TextView>(IdRes.name)?.run {
            // A resource id of zero or below means no name is known for the state, so the text
            // becomes an empty string instead of a getString lookup.
            val hiringStateResId = HiringStates.getHiringStateResId(state)
            text = if (hiringStateResId > 0) BackOffice.instance.getString(hiringStateResId) else ""
            // The explicit this@HiringStateElement is needed because inside run a bare isEnabled
            // would resolve to the TextView's own flag.
            if (this@HiringStateElement.isEnabled) {
                setTextColor(ContextCompat.getColor(BackOffice.instance, ColorRes.black_base))
            } else {
                setTextColor(ContextCompat.getColor(BackOffice.instance, ColorRes.gray_light))
            }
        }

        return view
    }

}
