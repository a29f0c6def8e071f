/*
 * Feeds a spinner with every VisibilityOptions entry in declaration order, so a position equals
 * the option's ordinal. The closed view and the drop-down rows share one bind step. That step
 * shows the enabled icon only for the option last passed to setSelectedOption, and the disabled
 * icon for every other option.
 */
package visibility

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.torteria.publisherUi.PublisherLayoutIds
import visibility2.VisibilityOptionItemBinding

/**
 * The publisher's visibility spinner: one row per option, the selected one with its enabled icon.
 */
class VisibilityAdapter(context: Context) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)
    private var selected: VisibilityOptions? = null

    fun setSelectedOption(options: VisibilityOptions) {
        // All rows are redrawn because the icons of both the old and the new selection change.
        selected = options
        notifyDataSetChanged()
    }

    override fun getCount(): Int = VisibilityOptions.entries.size

    override fun getItem(position: Int): VisibilityOptions = VisibilityOptions.entries[position]

    /**
     * The row id comes from the option's id field, not from its position.
     */
    override fun getItemId(position: Int): Long = getItem(position).id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(convertView ?: inflater.inflate(PublisherLayoutIds.visibility_option_view, parent, false), getItem(position))

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(convertView ?: VisibilityOptionItemBinding.inflate(inflater, parent, false).root, getItem(position))

    private fun bind(view: View, option: VisibilityOptions): View {
        val binding = VisibilityOptionItemBinding.bind(view)
        binding.icon.setImageResource(if (option == selected) option.enabledIcon else option.disabledIcon)
        binding.label.setText(option.title)
        binding.description.setText(option.description)
        return view
    }
}
