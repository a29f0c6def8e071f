/*
 * Lists candidate filters and redraws every row whenever setItems hands over a new list, which is
 * held as given, not copied. Each row counts the selected options of its filter at bind time.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CandidatesFilterItemBinding
import com.torteria.peopleDomain.model.hiring.list.filter.CandidateFilter

/**
 * One row per candidate filter, titled with the number of selected options; a tap opens it.
 */
class CandidateFiltersAdapter(private val onClick: (CandidateFilter) -> Unit) :
    RecyclerView.Adapter<CandidateFiltersAdapter.FilterViewHolder>() {

    private var items: List<CandidateFilter> = emptyList()

    class FilterViewHolder(val binding: CandidatesFilterItemBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(filters: List<CandidateFilter>) {
        items = filters
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FilterViewHolder(
        CandidatesFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val filter = items[position]
        val selected = filter.value.count { it.selected }
        // A filter titled Location with 2 of its options selected reads "Location (2)"; with none
        // selected, only the title shows.
        holder.binding.text.text = if (selected > 0) "${filter.title} ($selected)" else filter.title
        // The listener captures this row's filter, so rebinding a recycled holder points it at its
        // new filter.
        holder.itemView.setOnClickListener { onClick(filter) }
    }
}
