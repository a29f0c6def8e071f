/*
 * Holds a ProgressItemBinding's root view; the binding itself is not stored.
 */
package com.torteria.core_ui.base

import androidx.recyclerview.widget.RecyclerView
import app.binding.components.ProgressItemBinding

class BindingViewHolder(progressItemBinding: ProgressItemBinding) : RecyclerView.ViewHolder(progressItemBinding.root)
