/*
 * Adapts a JobAutocomplete into an @-prefixed hint item for a hiring team. It uses the xid as the
 * id, builds a label from the identifier, name and location, and emits an HT token. getHintView
 * inflates or recycles the same row layout as the employee hint, keeping a ViewHolder in the view
 * tag, and always shows the JOB drawable as the image.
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
import com.torteria.autocompleteDomain.model.JobAutocomplete
import ui.hints.HintItem
import java.io.Serializable

@Keep
data class HiringTeamAutocompleteElement(val autocomplete: JobAutocomplete) : HintItem, Serializable {
    val avatarUrl: String?
        get() = null

    fun getHintView(position: Int, convertView: View?, parent: ViewGroup): View {
        var hintView = convertView
        // Recycled views carry the ViewHolder set here, so later calls skip findViewById.
        val viewHolder = if (hintView == null) {
            hintView = LayoutInflater.from(parent.context).inflate(AutocompleteIds.publisher_hint_element, null)!!
            val viewHolder = ViewHolder(hintView.findViewById<View>(ViewIds.label) as TextView, hintView.findViewById<View>(ViewIds.avatar) as ImageView)
            hintView.tag = viewHolder
            viewHolder
        } else {
            hintView.tag as ViewHolder
        }
        viewHolder.label.text = label
        Glide.with(viewHolder.avatar)
                .load(HintElementType.JOB.drawableResId)
                .error(HintElementType.JOB.drawableResId)
                .into(viewHolder.avatar)
        return hintView
    }

    override val hintViewType: HintElementType
        get() = HintElementType.JOB

    val prefix: String
        get() = "@"
    /**
     * Splits only the name on spaces and drops trailing empty parts, so "Mobile Team" gives
     * [Mobile, Team] and a null name gives an empty array.
     */
    val hints: Array<String>
        get() = autocomplete.name?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: emptyArray()

    override val id: String
        get() = autocomplete.xid

    override val label: String
        get() = "@${autocomplete.identifier} • ${autocomplete.name} - ${autocomplete.location}"

    override fun toString(): String = "@[HT:${autocomplete.xid}]"

    class ViewHolder(
        var label: TextView,
        var avatar: ImageView)

    companion object {
        private const val serialVersionUID = 4331531106905054705L
        const val HINT_PREFIX = "@"
    }
}
