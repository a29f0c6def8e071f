/*
 * Renders a paging footer row for a LoadState. Factory.create inflates the footer layout and wraps
 * it in an ErrorViewBinding. The constructor wires the retry button to the supplied callback once.
 * bindState then switches between a progress bar and an error message with a retry button.
 */
package com.torteria.usertasks.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.logging.Logger
import app.usertasks.LayoutResources
import app.usertasks.StringResources
import app.usertasks3.ErrorViewBinding

class LoadStateViewHolder(
    private val binding: ErrorViewBinding,
    retry: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.retryButton.setOnClickListener {
            retry()
        }
    }

    fun bindState(loadState: LoadState) {
        // On Error the message is set to a fixed string resource, and the underlying error's text
        // only goes to the log, so the user never sees it.
        if (loadState is LoadState.Error) {
            binding.errorMsg.text =
                binding.errorMsg.resources.getString(StringResources.error_msg_unable_to_load_data)

            with(Logger) {
                logError(
                    tag = tagFor(LoadStateViewHolder::class.java),
                    message = "Unable to load data: ${loadState.error.localizedMessage}"
                )
            }
        }

        // Loading shows only the progress bar. Error and NotLoading both hide it and show the
        // message and retry button; on NotLoading the message keeps whatever text was set last.
        val isLoading = loadState is LoadState.Loading
        binding.apply {
            progressBar.isVisible = isLoading
            retryButton.isGone = isLoading
            errorMsg.isGone = isLoading
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup, retry: () -> Unit): LoadStateViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.user_tasks_load_state_footer_view_item, parent, false)
            val binding = ErrorViewBinding.bind(view)
            return LoadStateViewHolder(binding, retry)
        }
    }
}
