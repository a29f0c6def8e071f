/*
 * Shows a download dialog driven by the view model's uiState flow. Progress states update a bar
 * and a size label. Finished posts a fragment result and dismisses, and Failed shows a toast and
 * dismisses. setupViews starts observation tied to the view lifecycle, so nothing is collected
 * while the view is below STARTED. The cancel button asks the view model to stop, and every
 * dismissal calls the view model's background-download path.
 */
package com.torteria.attachments_ui.attachmentDownloader

import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.resources.StringRes
import attachments.ui.getIconResId
import com.torteria.attachmentsDomain.model.AttachmentType
import databinding.DialogProgressNewBinding
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import resources.R
import resources.R.string as StringResources

class AttachmentDownloadProgressDialog : HiltAttachmentDownloadProgressDialog<DialogProgressNewBinding>() {

    private val viewModel: AttachmentDownloadViewModel by viewModels()

    override val layoutResId: Int get() = R.layout.dialog_progress_new

    override val themeRes: Int get() = R.style.Dialog_Smart_Simple

    override fun getStyle(): Int {
        return DialogFragment.STYLE_NO_TITLE
    }

    override fun setupViews() {
        registerObservers()
        setCancelListener()
    }

    /**
     * The raw progress is divided by 1024 before formatting, so 2048 is passed as 2.0 into the
     * value string, which is then inserted into the outer progress message.
     */
    private fun getProgressText(progress: Int) : String {
        val progressValueStr = getString(
            StringResources.resume_download_progress_value,
            progress.toFloat() / 1024
        )
        return getString(
            StringResources.resume_download_progress,
            progressValueStr
        )
    }

    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the block for an older state when a newer one arrives, and
            // ensureActive returns early if this block was already cancelled before touching
            // views.
            viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { state ->
                currentCoroutineContext().ensureActive()
                when (state) {
                    is DownloadState.Progress -> {
                        updateProgress(state.progress)
                    }
                    is DownloadState.Downloading -> {
                        // A progress of zero or less keeps the bar indeterminate, and the label is
                        // cleared below. A positive value sets a fixed max of 1024 * 10 = 10240,
                        // so 5120 shows half full.
                        if (state.progress > 0) {
                            binding.progressBar.isIndeterminate = false
                            binding.progressBar.max = 1024 * 10
                            binding.progressBar.progress = state.progress
                        } else {
                            binding.progressBar.isIndeterminate = true
                        }

                        binding.iconImage.setImageResource(
                            state.attachment.contentType.getIconResId()
                        )
                        // The résumé title is used only for the RESUME type; every other
                        // attachment type gets the generic file title.
                        binding.titleText.text =
                            getString(
                                if (state.attachment.attachmentType == AttachmentType.RESUME) {
                                    StringResources.resume_download_dialog_title_resume
                                } else {
                                    StringResources.resume_download_dialog_title_file
                                }
                            )

                        if (state.progress > 0) {
                            binding.progressText.text =
                                getProgressText(state.progress)
                        } else {
                            binding.progressText.text = ""
                        }

                        // The root is made visible only in this branch; Progress and the other
                        // states never change visibility.
                        binding.root.visibility = View.VISIBLE
                    }

                    is DownloadState.Finished -> {
                        // The result goes to the activity's fragment manager rather than the
                        // dialog's parent, so a listener registered there under RESULT_KEY
                        // receives true under RESULT_BUNDLE_KEY.
                        requireActivity().supportFragmentManager.setFragmentResult(
                            RESULT_KEY,
                            bundleOf(RESULT_BUNDLE_KEY to true)
                        )
                        dismiss()
                    }

                    is DownloadState.Dismissed -> dismiss()
                    is DownloadState.Failed -> showError()
                    else -> Unit
                }
            }
        }
    }

    private fun setCancelListener() {
        binding.cancelButton.setOnClickListener(this::onCancelClick)
    }

    private fun onCancelClick(v: View) {
        if (v.id == binding.cancelButton.id) {
            viewModel.cancelDownload()
            // The label changes right away, while the bar stays as it is until the view model
            // emits a new state.
            binding.progressText.text = getString(StringResources.resume_download_cancelling)
        }
    }

    /**
     * The first Progress leaves indeterminate mode with the same 10240 max that Downloading uses;
     * later calls only set the value and the label.
     */
    private fun updateProgress(progress: Int) {
        if (binding.progressBar.isIndeterminate) {
            binding.progressBar.isIndeterminate = false
            binding.progressBar.max = 1024 * 10
        }

        binding.progressBar.progress = progress
        binding.progressText.text = getProgressText(progress)
    }

    private fun showError() {
        Toast.makeText(
            requireContext(),
            requireContext().getString(StringRes.general_error_msg), Toast.LENGTH_SHORT
        ).show()
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal, including those after Finished and Failed, so
        // downloadInBackground is called each time.
        viewModel.downloadInBackground()
        super.onDismiss(dialog)
    }

    companion object {
        const val RESULT_KEY = "download_finished_result_key"
        const val RESULT_BUNDLE_KEY = "download_finished_result_bundle_key"
    }
}
