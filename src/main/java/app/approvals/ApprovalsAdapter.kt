/*
 * RecyclerView ListAdapter for ApprovalItem rows. Submitted lists are diffed by
 * ApprovalItemDiffCallback, and each new row inflates an ApprovalsListItemBinding. Every holder
 * receives the same optional action listener, and each bind passes the adapter's fixed viewMode.
 */
package app.approvals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.approvals2.ApprovalsListItemBinding
import approval.list.ApprovalViewHolder
import com.torteria.approvalsDomain.model.ApprovalItem

class ApprovalsAdapter(
    val viewMode: Int,
    private val actionListener: ApprovalItemListener?
) : ListAdapter<ApprovalItem, ApprovalViewHolder>(ApprovalItemDiffCallback()) {

    /**
     * Reads currentList, so the count changes only once a submitted list has been applied.
     */
    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: ApprovalViewHolder, position: Int) {
        holder.bind(currentList[position], viewMode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApprovalViewHolder {
        val binding = ApprovalsListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ApprovalViewHolder(binding, actionListener)
    }
}
