/*
 * Empty row holder the adapter creates for unrecognised view types.
 */
package app.candidates4

import androidx.recyclerview.widget.RecyclerView
import app.binding.components.EmptyViewHolderBinding

class PlaceholderViewHolder(
    binding: EmptyViewHolderBinding
) : RecyclerView.ViewHolder(binding.root)
