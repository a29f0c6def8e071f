/*
 * Shows a list of attachments and reacts to what the view model emits. setupViews adds a divider
 * decoration and the adapter, then starts two collectors tied to the view lifecycle. The first
 * renders list state or shows a scanning-status toast. The second handles one-off events by
 * opening a file, starting a download dialog or navigating back. When the download dialog reports
 * success through a fragment result, the list is reloaded and the same attachment is requested
 * again.
 */
package com.torteria.attachments_ui.attachmentList

import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import attachment.AttachmentDomainModel
import attachmentsmodule.AttachmentListFragmentDirections
import attachmentsmodule.R.layout as LayoutResources
import attachmentsmodule.R.string as StringResources
import attachments.ui.getAttachmentNameRes
import attachments.ui.getNoDownloadReason
import attachments.ui.AttachmentsAdapter
import com.torteria.attachmentsDomain.model.ScanningStatus
import com.torteria.attachments_ui.attachmentviewer.openFile
import com.torteria.core_ui.base.LastItemDividerDecoration
import databinding.AttachmentListBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.resources.Colors
import app.session.SrSessionHandler

class AttachmentListFragment :
    HiltAttachmentListFragment<AttachmentListBinding, AttachmentListViewModel>() {

    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    override val viewModel: AttachmentListViewModel by viewModels()

    /**
     * Tapping an item hands it to openAttachment; the view model is only read inside the lambda,
     * at tap time.
     */
    private val adapter: AttachmentsAdapter = AttachmentsAdapter { attachment ->
        viewModel.openAttachment(attachment)
    }

    override fun getLayoutResId(): Int = LayoutResources.fragment_attachment_list

    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    /**
     * Public accessor returning the same instance as viewModel.
     */
    val fragmentViewModel: AttachmentListViewModel
        get() = viewModel

    override val showNavigation: Boolean?
        get() = true

    override val statusBarColor: Int?
        get() = Colors.irish_green

    override fun getSubtitleRes(): Int? = StringResources.attachment_list_page_title

    override fun setupViews() = with(binding) {
        recyclerView.addItemDecoration(
            LastItemDividerDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        recyclerView.adapter = adapter
        // Collectors are started from view setup so they use viewLifecycleOwner and end when the
        // view is destroyed.
        registerObservers()
    }

    private fun registerObservers() {
        // flowWithLifecycle pauses collection below STARTED and resumes it afterwards, and
        // collectLatest cancels handling of an older value when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.attachments
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { state ->
                    when (state) {
                        is AttachmentListState.AttachmentsData -> {
                            adapter.submitList(state.attachmentWithDownloadedInformation)
                        }
                        is AttachmentListState.ScanStatusChanged -> {
                            showScanningStatus(state.scanningStatus)
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventsFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { event ->
                    when (event) {
                        is AttachmentListEvent.DownloadRequired -> showDownloadDialog(event.attachment)
                        // A NoOp event is not ignored; it pops this screen with navigateUp.
                        AttachmentListEvent.NoOp -> navigateBack()
                        is AttachmentListEvent.OpenFile -> {
                            // The attachment type is turned into a string resource and resolved
                            // here, so the opener gets a localized type name with the URI, content
                            // type and original name.
                            requireActivity().openFile(
                                event.filePathUri,
                                event.contentType,
                                getString(event.attachmentType.getAttachmentNameRes()),
                                event.originalName,
                            )
                        }
                    }

                }
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun showDownloadDialog(attachment: AttachmentDomainModel) {
        // Once the download dialog reports success, reload the list and open the attachment
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "download_finished_result_key",
            viewLifecycleOwner
        ) { requestKey, result ->
            when (requestKey) {
                "download_finished_result_key" -> {
                    // The listener sits on the activity's fragment manager and is bound to
                    // viewLifecycleOwner, so it is removed with the view. A missing flag reads as
                    // false, which skips the reload.
                    val isDownloadFinished: Boolean =
                        result.getBoolean("download_finished_result_bundle_key")
                    if (isDownloadFinished) {
                        // Reloading before reopening refreshes the list to reflect the finished
                        // download.
                        viewModel.loadAttachments()
                        viewModel.openAttachment(attachment)
                    }
                }
            }
        }
        // The result listener is registered before the dialog is opened, so it is in place when
        // the dialog posts its result.
        findNavController().navigate(
            AttachmentListFragmentDirections.actionGlobalDownloadDialog(attachment.id)
        )
    }

    /**
     * The toast text comes from the scanning status through getNoDownloadReason.
     */
    private fun showScanningStatus(scanningStatus: ScanningStatus) {
        Toast.makeText(
            requireContext(),
            scanningStatus.getNoDownloadReason(requireContext()),
            Toast.LENGTH_SHORT,
        ).show()
    }
}
