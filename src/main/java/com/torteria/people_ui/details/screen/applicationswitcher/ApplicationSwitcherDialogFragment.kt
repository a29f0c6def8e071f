/*
 * Shows a bottom sheet listing applications to switch between. newInstance stores the list, the
 * selection, the labels and a listener that also closes the sheet. When the dialog is shown,
 * onCreateDialog expands the sheet and sets its height. onCreateView inflates the layout and sets
 * the title, and onViewCreated builds the adapter and submits the list. This state lives only in
 * fields set by newInstance, so an instance created any other way closes itself.
 */
package com.torteria.people_ui.details.screen.applicationswitcher

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogApplicationSwitcherBinding
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torteria.core_ui.base.LastItemDividerDecoration
import com.torteria.peopleDomain.model.hiring.details.ApplicationDomainModel

class ApplicationSwitcherDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: DialogApplicationSwitcherBinding
    private var applications: List<ApplicationDomainModel> = ArrayList()
    private var labelMap: Map<String, String> = emptyMap()
    private var selectedApplication: ApplicationDomainModel? = null
    private lateinit var selectionListener: (ApplicationDomainModel) -> Unit

    companion object {

        /**
         * This is the share of display height the sheet takes: on a 2000-pixel-high screen the
         * sheet is 1600 pixels.
         */
        const val bottomSheetScreenHeightProportion = 0.8

        fun newInstance(
            applications: List<ApplicationDomainModel>,
            selectedApplication: ApplicationDomainModel?,
            labelMap: Map<String, String>,
            selectionListener: (ApplicationDomainModel) -> Unit
        ) = ApplicationSwitcherDialogFragment().apply {
            this.labelMap = labelMap
            // The list is copied, so later changes to the caller's list don't reach the sheet.
            this.applications = applications.toList()
            this.selectedApplication = selectedApplication
            // The caller's listener is wrapped so the sheet closes after each selection.
            this.selectionListener = { application ->
                selectionListener(application)
                dismiss()
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext()).apply {
            // Sizing waits until the dialog is shown, because that is when the sheet view is
            // looked up by the Material id; if it isn't found, nothing changes.
            setOnShowListener {
                (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                    BottomSheetBehavior.from(sheet).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        isHideable = true
                    }

                    val layoutParams = sheet.layoutParams
                    val screenHeight = resources.displayMetrics.heightPixels
                    // The result is cut down to whole pixels, so 0.8 × 2341 = 1872.8 gives 1872.
                    layoutParams.height = (screenHeight * bottomSheetScreenHeightProportion).toInt()
                    sheet.layoutParams = layoutParams
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogApplicationSwitcherBinding.inflate(inflater, container, false)
        binding.rvApplicationList.addItemDecoration(LastItemDividerDecoration(requireActivity(), DividerItemDecoration.VERTICAL))
        binding.ivDismiss.setOnClickListener { dismiss() }
        // If the key is missing from labelMap, the title gets null text and shows blank.
        binding.tvTitle.text = labelMap["CANDIDATE_DETAIL_LINKED_JOBS"]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet recreated by the framework has no listener or applications, so it closes.
        if (!::selectionListener.isInitialized) {
            dismiss()
            return
        }
        // This is the wrapped listener, so a row tap also dismisses the sheet.
        ApplicationSwitcherAdapter(selectionListener, selectedApplication).apply {
            binding.rvApplicationList.adapter = this
        }.submitList(applications)
    }
}
