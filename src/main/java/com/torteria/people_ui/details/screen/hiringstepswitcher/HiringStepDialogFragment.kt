/*
 * Shows hiring steps in a bottom sheet from which the user picks one. newInstance stores the
 * steps, labels, current selection and listener in plain fields, not in fragment arguments.
 * onCreateDialog makes the sheet expand when it shows. onCreateView inflates the layout and sets
 * the title from the labels. onViewCreated then builds the adapter from those fields and submits
 * the steps, so the fields must be set before the view is created.
 */
package com.torteria.people_ui.details.screen.hiringstepswitcher

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogHiringStepSwitcherBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torteria.peopleDomain.model.hiring.details.HiringStepState

class HiringStepDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(
            hiringStepStates: List<HiringStepState>,
            state: HiringStepState?,
            labelMap: Map<String, String>,
            listener: (HiringStepState) -> Unit
        ) =
            HiringStepDialogFragment().apply {
                // toMutableList copies the caller's list, so the sheet keeps its own list.
                putSteps(hiringStepStates.toMutableList())
                putLabels(labelMap)
                putSelectedState(state)
                setSelectionListener(listener)
            }
    }

    private var hiringSteps: List<HiringStepState> = emptyList()
    private var labels: Map<String, String> = emptyMap()
    private var selectedState: HiringStepState? = null
    /**
     * Set only through newInstance; onViewCreated checks it before use.
     */
    private lateinit var selectionListener: (stepState: HiringStepState) -> Unit

    private lateinit var binding: DialogHiringStepSwitcherBinding

    private fun putSteps(list: List<HiringStepState>) {
        hiringSteps = list
    }

    private fun putLabels(map: Map<String, String>) {
        labels = map
    }

    private fun putSelectedState(state: HiringStepState?) {
        selectedState = state
    }

    private fun setSelectionListener(listener: (HiringStepState) -> Unit) {
        // The caller's listener runs first, then the sheet closes, so every selection also
        // dismisses it.
        selectionListener = {
            listener(it)
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext()).apply {
            // The bottom sheet container is looked up when the dialog shows, because its height
            // and state are changed from there.
            setOnShowListener { di -> expandBottomSheet(di as BottomSheetDialog) }
        }
    }

    // Shows the sheet fully expanded at 80% of the screen height.
    private fun expandBottomSheet(dialog: BottomSheetDialog) {
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // If the container is not found, the sheet keeps its default height and state.
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Lets the user drag the sheet down to hide it.
            behavior.isHideable = true

            val layoutParams = it.layoutParams
            // With a screen 2000 px tall, the sheet is 1600 px.
            layoutParams.height = (resources.displayMetrics.heightPixels * 0.8).toInt()
            it.layoutParams = layoutParams
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DialogHiringStepSwitcherBinding.inflate(inflater, container, false)
        binding.ivDismiss.setOnClickListener { dismiss() }
        // A missing key gives null, which leaves the title empty.
        binding.tvTitle.text = labels["CANDIDATE_DETAIL_MOVE_FORWARD"]

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A sheet recreated by the framework has no listener, steps or labels, so it closes. The
        // adapter gets the wrapped listener, so tapping a row also dismisses the sheet.
        if (!::selectionListener.isInitialized) {
            dismiss()
            return
        }
        // Built only here, after the check above, so selectionListener is always initialized at
        // this point.
        val adapter = HiringStepAdapter(selectionListener, selectedState)
        binding.rvHiringStepList.adapter = adapter
        adapter.submitList(hiringSteps)
    }
}
