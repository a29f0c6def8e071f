/*
 * Renders a hiring step row from its own layout, highlighting it when selected and showing the
 * action label after passing it through InterviewStageLabels.localizeStage.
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
import backoffice.hiringstate.InterviewStageLabels

class HiringStepElement(ctx: Context, hiringState: String?, actionName: String?, enabled: Boolean) : AbstractAlteLioElement(ctx, hiringState, actionName, enabled) {

    val viewType: Int = AlteLioElementType.HIRING_STEP.ordinal

    override fun createView(position: Int, divider: View?, selected: Boolean): View {
        val view = layoutInflater.inflate(LayoutRes.hiring_step_element, null)
        if (selected) {
            view.setBackgroundColor(ContextCompat.getColor(BackOffice.instance, ColorRes.list_view_item_selected))
        } else {
            view.setBackgroundColor(Color.WHITE)
        }

        // getLabel returns the actionName given to the constructor, which may be null, and
        // localizeStage receives it unchanged.
        view.findViewById<TextView>(IdRes.name).text = InterviewStageLabels.localizeStage(getLabel())

        return view
    }

}
