/*
 * Shows a bottom sheet listing a story's recipients. newInstance stores the story id in the
 * arguments, and onViewCreated reads it back and asks the view model to load. A lifecycle-bound
 * collector puts a new adapter on the list whenever a Loaded state arrives. The binding is only
 * valid between onCreateView and onDestroyView. onCreateDialog hooks the show event so the sheet
 * opens fully expanded.
 */
package com.torteria.hiring.ui.dravotia.recipients

import adapter.RecipientsAdapter
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import base.BaseBottomSheetFragment
import base.RecipientsState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.DravoTiaRecipientsBinding
import decoration.DividerDecoration
import kotlinx.coroutines.launch

/**
 * Bottom Sheet for DravoTia Recipients
 * Displays the list of recipients of a DravoTia story
 */

class DravoTiaRecipientsBottomSheetFragment : BaseBottomSheetFragment() {

    private var _binding: DravoTiaRecipientsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. Its only uses are view setup and
     * the collector, which is tied to the view lifecycle.
     */
    private val binding get() = _binding!!

    private val viewModel: DravoTiaRecipientsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DravoTiaRecipientsBinding.inflate(inflater, container, false)

        // Set up RecyclerView
        binding.recyclerView.apply {
            addItemDecoration(DividerDecoration(requireActivity(), 1))
            itemAnimator = DefaultItemAnimator()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe ViewModel state
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched before loadRecipients is called. The flow keeps no replay, so only states
            // emitted while this collector is at least STARTED reach the list.
            viewModel.recipients
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    if (state is RecipientsState.Loaded) {
                        // Each Loaded state builds a fresh adapter rather than updating the old
                        // one. Empty states leave whatever list is already shown.
                        binding.recyclerView.adapter = RecipientsAdapter(state.items)
                    }
                }
        }

        // Load recipients from arguments
        val storyId = arguments?.getString("storyId")
            ?: run {
                // Without a story id there is nothing to load, so the sheet closes and the return
                // skips loadRecipients.
                dismiss()
                return
            }
        
        viewModel.loadRecipients(storyId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext()).apply {
            // The sheet container only exists once the dialog is shown, so configuration waits for
            // the show listener.
            setOnShowListener { dialog -> configureBottomSheet(dialog) }
        }
    }

    private fun configureBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // If the Material sheet container is not found, the behavior keeps its defaults.
        bottomSheetDialog.findViewById<View>(com.torteria.backoffice.R.id.design_bottom_sheet)?.let { bottomSheet ->
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.apply {
                // Opens fully expanded. Because skipCollapsed is true, dragging down hides the
                // sheet instead of stopping at the peek height.
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                peekHeight = 80
                isDraggable = true
            }
        }
    }

    companion object {
        /**
         * The "storyId" key must match the key onViewCreated reads, or the sheet dismisses itself.
         */
        fun newInstance(storyId: String): DravoTiaRecipientsBottomSheetFragment {
            val fragment = DravoTiaRecipientsBottomSheetFragment()
            val args = Bundle()
            args.putString("storyId", storyId)
            fragment.arguments = args
            return fragment
        }
    }
}
