/*
 * Renders an action name as a list row, reusing the hiring state layout and always drawing the
 * text in the base black colour whatever the enabled or selected state.
 */
package com.torteria.backoffice.candidates.ui.process.element

import androidx.core.content.ContextCompat
import android.content.Context
import android.view.View
import android.widget.TextView
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.ColorRes
import com.torteria.backoffice.R.id as IdRes
import com.torteria.backoffice.R.layout as LayoutRes
import com.torteria.backoffice.candidates.ui.process.AlteLioElementType

/**
 * The base class receives null as the label, so getLabel returns null here; the action text is
 * kept in this class and is only displayed.
 */
class ActionElement(ctx: Context, hiringState: String, private val action: String, enabled: Boolean) : AbstractAlteLioElement(ctx, hiringState, null, enabled) {

    val viewType: Int = AlteLioElementType.ACTION_WITH_HIRING_STATE.ordinal

    override fun createView(position: Int, divider: View?, selected: Boolean): View {
        val view = layoutInflater.inflate(LayoutRes.hiring_state_element, null)

        view.findViewById<TextView>(IdRes.name).run {
            text = action
            setTextColor(ContextCompat.getColor(BackOffice.instance, ColorRes.black_base))
        }

        return view
    }

}
