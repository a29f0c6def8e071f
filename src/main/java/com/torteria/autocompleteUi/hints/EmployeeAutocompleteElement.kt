/*
 * Adapts an EmployeeAutocomplete into an @-prefixed hint item. It exposes an id, a label and a
 * mention token, splits the names into search hints, and builds or recycles a row view that shows
 * the label and a Glide-loaded avatar. getHintView reuses a recycled view through the ViewHolder
 * stored in its tag, so a convertView passed in must come from an earlier call.
 */
package com.torteria.autocompleteUi.hints

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import app.resources2.R.layout as AutocompleteIds
import app.resources2.R.id as ViewIds
import com.bumptech.glide.Glide
import com.torteria.autocompleteDomain.model.EmployeeAutocomplete
import ui.hints.HintItem
import java.io.Serializable

@Keep
data class EmployeeAutocompleteElement(val autocomplete: EmployeeAutocomplete) : HintItem, Serializable {
    fun getHintView(position: Int, convertView: View?, parent: ViewGroup): View {
        var hintView = convertView
        // A null convertView means a fresh inflation; otherwise the tag set on the first pass
        // supplies the label and avatar views without another lookup.
        val viewHolder = if (hintView == null) {
            hintView = LayoutInflater.from(parent.context).inflate(AutocompleteIds.publisher_hint_element, null)!!
            val viewHolder = ViewHolder(hintView.findViewById<View>(ViewIds.label) as TextView, hintView.findViewById<View>(ViewIds.avatar) as ImageView)
            hintView.tag = viewHolder
            viewHolder
        } else {
            hintView.tag as ViewHolder
        }
        viewHolder.label.text = label
        // The EMPLOYEE drawable shows while the avatar loads and if the load fails.
        Glide.with(viewHolder.avatar)
                .load(autocomplete.avatarUrl)
                .error(HintElementType.EMPLOYEE.drawableResId)
                .placeholder(HintElementType.EMPLOYEE.drawableResId)
                .into(viewHolder.avatar)
        return hintView!!
    }

    override val hintViewType: HintElementType
        get() = HintElementType.EMPLOYEE

    val prefix: String
        get() = "@"
    val avatarUrl: String?
        get() = autocomplete.avatarUrl
    /**
     * For example, lastName "van Dijk" and firstName "Anna" give [van, Dijk, Anna], and a null
     * name adds nothing.
     */
    val hints: Array<String>
        get() {
            // Last name parts come before first name parts
            val hints = (autocomplete.lastName?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() } ?: listOf()) +( autocomplete.firstName?.split(
                " ".toRegex())?.dropLastWhile { it.isEmpty() }  ?: listOf())
            return hints.toTypedArray()
        }

    // region HintItem
    override val id: String
        get() = autocomplete.id

    override val label: String
        get() = "@${autocomplete.firstName} ${autocomplete.lastName}"

    /**
     * The mention token uses the id, so id 42 gives @[MENTION:42].
     */
    override fun toString(): String = "@[MENTION:$id]"

    // endregion

    class ViewHolder(
        var label: TextView,
        var avatar: ImageView)

    companion object {
        private const val serialVersionUID: Long = -6207487763313312900L
        const val HINT_PREFIX = "@"
    }
}
