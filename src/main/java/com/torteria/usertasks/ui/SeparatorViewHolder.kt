/*
 * Binds a SeparatorViewConfig onto a separator row. create inflates the row layout into a holder,
 * and the constructor looks up the icon, label and details views once. bind then fills those views
 * from the config's resource ids, and a value of -1 in either placeholder id leaves that part
 * empty.
 */
package com.torteria.usertasks.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.usertasks.IdResources
import app.usertasks.LayoutResources

class SeparatorViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val icon: ImageView = itemView.findViewById(IdResources.separator_icon)
    private val label: TextView = itemView.findViewById(IdResources.separator_label)
    private val details: TextView = itemView.findViewById(IdResources.separator_details)

    fun bind(config: SeparatorViewConfig) {
        label.text = itemView.resources.getString(config.textResId)
        label.setTextColor(itemView.resources.getColor(config.textColorResId))
        icon.setImageDrawable(itemView.resources.getDrawable(config.iconResId, null))
        // Both the details text and its visibility follow placeholderTextResId, so a config with
        // -1 there hides the details view even when a placeholder image is set.
        details.text = when (config.placeholderTextResId != -1) {
            true -> itemView.resources.getString(config.placeholderTextResId)
            else -> ""
        }

        details.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            when (config.placeholderImageResId != -1) {
                true -> itemView.resources.getDrawable(config.placeholderImageResId)
                else -> null
            },
            null
        )

        details.visibility = when (config.placeholderTextResId != -1) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    companion object {
        fun create(parent: ViewGroup): SeparatorViewHolder {
            // attachToRoot is false so that RecyclerView adds the row itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.user_tasks_separator_view_item, parent, false)

            return SeparatorViewHolder(view)
        }
    }
}
