/*
 * Shows approval label items in a RecyclerView. Items are submitted as lists and diffed by
 * LabelDiffCallback. Each row is a data-binding layout whose value text is parsed as HTML, so
 * markup in the value is rendered as styled text rather than shown raw.
 */
package approvals

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.approvals2.AdapterApprovalLabelItemBinding
import com.torteria.approvalsDomain.model.ApprovalLabelItem

class ApprovalLabelAdapter :
    ListAdapter<ApprovalLabelItem, ApprovalLabelAdapter.LabelViewHolder>(LabelDiffCallback()) {

    inner class LabelViewHolder(
        val binding: AdapterApprovalLabelItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigns the whole item to the binding first, then overwrites the value view's text with
         * the HTML-parsed span.
         */
        fun bind(labelItem: ApprovalLabelItem) {
            binding.model = labelItem
            // API 24 and above call the framework overload that takes a mode flag; older releases
            // go through HtmlCompat, which offers the same mode constant.
            binding.tvValue.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(labelItem.value, Html.FROM_HTML_MODE_LEGACY)
            } else {
                HtmlCompat.fromHtml(labelItem.value, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LabelViewHolder {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView.
        val binding = AdapterApprovalLabelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LabelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
