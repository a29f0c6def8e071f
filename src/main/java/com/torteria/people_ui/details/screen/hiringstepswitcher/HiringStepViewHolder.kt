/*
 * Binds one step row. The state is stored on the row's tag for the adapter's click handler.
 * isEnabled sets the label colour and whether the row is clickable. Whether stepKey is null
 * decides the divider and the indent. A check mark appears when the row's uniqueKey matches the
 * selected state's.
 */
package com.torteria.people_ui.details.screen.hiringstepswitcher

import android.util.TypedValue
import androidx.core.view.updatePaddingRelative
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HiringStepListItemBinding
import resources.R
import com.torteria.core_ui.bindingAdapter.bindVisibility
import com.torteria.peopleDomain.model.hiring.details.HiringStepState

class HiringStepViewHolder(val bindingObject: HiringStepListItemBinding) : RecyclerView.ViewHolder(bindingObject.root) {

    companion object

    fun bind(item: HiringStepState, state: HiringStepState?, position: Int) {
        with(bindingObject) {
            val context = root.context

            root.tag = item
            tvHiringStepLabel.text = item.label

            val labelTextColor =
                if (item.isEnabled) R.color.gravel else R.color.monsoon
            // A disabled row is not clickable, so tapping it should not reach the adapter's
            // listener.
            root.isClickable = item.isEnabled

            // A divider is drawn only above a row with no stepKey, and never on the first row. For
            // example, a null-stepKey row at position 0 has no divider, but one at position 3 has
            // a divider.
            val showDivider = item.stepKey == null && position != 0
            val showEndPadding = item.stepKey != null
            // Rows with a stepKey are indented by 8dp converted to pixels. At density 2.0 that is
            // 16f, which becomes 16; rows without a stepKey get 0.
            val middleAlign =
                (if (showEndPadding) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    context.resources.displayMetrics
                ) else 0).toInt()

            divider.bindVisibility(showDivider)
            tvHiringStepLabel.setTextColor(context.getColor(labelTextColor))
            tvHiringStepLabel.updatePaddingRelative(start = middleAlign)
            ivChecked.bindVisibility(state?.uniqueKey == item.uniqueKey)
        }
    }
}
