/*
 * Shows CandidateInfo rows in a RecyclerView, with CandidateDiffCallback deciding what changed
 * between lists. Each row is inflated from one simple layout. A click on a row reads back the
 * CandidateInfo that CandidateViewHolder.bind stored in the row's tag and passes it to
 * onItemClick.
 */
package com.torteria.backoffice.candidates.ui.applications

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.torteria.backoffice.LayoutResources
import com.torteria.peopleDomain.model.CandidateInfo

class ApplicationListAdapter(private val ctx: Context, private val onItemClick: (CandidateInfo) -> Unit) :
    ListAdapter<CandidateInfo, CandidateViewHolder>(CandidateDiffCallback()) {

    fun bindItem(holder: CandidateViewHolder, i: Int) {
        val item = this.currentList[i]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidateViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve against it.
        val v: View = LayoutInflater.from(ctx).inflate(LayoutResources.item_application_simple, parent, false)
        v.setOnClickListener { view -> onItemViewClick(view) }

        return CandidateViewHolder(v)
    }

    override fun onBindViewHolder(holder: CandidateViewHolder, position: Int) {
        this.bindItem(holder, position)
    }

    /**
     * Needs bind to have run for this row first, since the tag is set there; an untagged view
     * makes the cast throw.
     */
    private fun onItemViewClick(view: View) {
        this.onItemClick(view.tag as CandidateInfo)
    }
}
