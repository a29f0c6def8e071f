package com.torteria.core_ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** This can be used as an adapter wrapper for a cell that needs a binding and is created dynamically
 * in the BindFun (e.g for cells that are only used once in a cells adapter, so they don't need adapters and
 * template cells)
 *
 * [SingleItemAdapter] can use any binding to inflate and bind any given item.
 * The [SingleItemAdapter] holds a single state, and should be used when there's only one item in a list.
 *
 * @property layoutId define layout id from which a view should be inflated
 * @property bindFunction function called when there's a binding change e.g. update item viewModel
 * */
class SingleItemAdapter(
    @LayoutRes private val layoutId: Int,
    private val bindFunction: (Any?, ViewDataBinding) -> Unit,
) : RecyclerView.Adapter<SingleItemAdapter.ItemViewHolder>() {
    private var item: Any? = null

    abstract class ItemViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: Any?)
    }

    inner class BoundViewHolder(
        private val binding: ViewDataBinding,
        view: View,
    ) : ItemViewHolder(view) {
        override fun bind(item: Any?) {
            // The item is passed as Any?, so the caller casts it to the type its layout expects.
            bindFunction.invoke(item, binding)
        }
    }

    /**
     * At most one row: 0 when no item is set, otherwise 1.
     */
    override fun getItemCount(): Int = if (item == null) 0 else 1

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int,
    ) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                layoutId,
                parent,
                false,
            )
        // The holder keeps its binding, so bindFunction gets the same binding on each rebind.
        return BoundViewHolder(binding, binding.root)
    }

    /**
     * Position is always 0. Null to item inserts, item to item changes (even the same instance),
     * and item to null removes. Null to null sends no notification.
     */
    fun setItem(newItem: Any?) {
        val previousItem = item
        val wasNull = previousItem == null
        item = newItem
        when {
            wasNull && newItem != null -> notifyItemInserted(0)
            !wasNull && newItem != null -> notifyItemChanged(0)
            !wasNull && newItem == null -> notifyItemRemoved(0)
        }
    }
}
