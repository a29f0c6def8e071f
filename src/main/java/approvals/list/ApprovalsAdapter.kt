/*
 * Shows ApprovalItems in a RecyclerView and passes row clicks to the listener. setItems replaces
 * the whole list. Each row gets a click handler on its container, and that handler finds the
 * clicked ApprovalItem through the view tag set by ApprovalViewHolder.bind.
 */
package approvals.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.approvals2.ApprovalItemBinding
import com.torteria.approvalsDomain.model.ApprovalItem

class ApprovalsAdapter(private val listener: (ApprovalItem) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<ApprovalItem> = mutableListOf()

    fun setItems(items: List<ApprovalItem>) {
        this.items.clear()
        this.items.addAll(items)
        // The whole list is replaced, so every visible row is bound again.
        notifyDataSetChanged()
    }

    private fun onItemClicked(view: View?) {
        // A click on a view whose tag is missing, or is not an ApprovalItem, is dropped and the
        // listener is not called.
        val item = view?.tag as? ApprovalItem ?: return
        listener(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds ApprovalViewHolder.
        val item = items[position]
        (holder as ApprovalViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ApprovalItemBinding = ApprovalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            container.setOnClickListener { onItemClicked(it) }
        }
        return ApprovalViewHolder(binding, listener)
    }
}
