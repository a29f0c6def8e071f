/*
 * Shows a bottom-sheet dialog listing the recipients of one story. newInstance stores the story id
 * in the arguments, and onViewCreated reads it back. onViewCreated subscribes to the view model's
 * recipient states before it asks the view model to load them, and each Loaded state installs a
 * new adapter on the recycler view. The binding exists only between onCreateView and
 * onDestroyView, and the sheet's expand behavior is set when the dialog is shown.
 */
package com.torteria.dravotia_ui.recipients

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
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torteria.core_ui.base.LastItemDividerDecoration
import app.dravotia.databinding.AbstractRecipientsBottomSheetBinding
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import recipients.PublisherRecipientsAdapter

internal class DravoTiaRecipientsBottomSheetFragment : DravoTiaRecipientsBottomSheetBase() {

    private var binding: AbstractRecipientsBottomSheetBinding? = null
    private val viewModel: DravoTiaRecipientsViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext()).apply {
            // Configuration runs from the show listener, so it is applied each time the dialog is
            // displayed.
            setOnShowListener { dialogInterface ->
                configureBottomSheet(dialogInterface)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AbstractRecipientsBottomSheetBinding.inflate(inflater, container, false)

        requireBinding().recyclerView.addItemDecoration(
            LastItemDividerDecoration(requireActivity(), 1)
        )
        requireBinding().recyclerView.itemAnimator = DefaultItemAnimator()

        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held; any requireBinding call after this
        // point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // UNDISPATCHED runs the collector up to its first suspension immediately, so it is
        // subscribed before loadRecipients below can emit; the view model's shared flow has no
        // replay, so a state emitted with no subscriber would be lost. The view lifecycle scope
        // cancels this collection when the view is destroyed, which keeps requireBinding inside it
        // valid.
        viewLifecycleOwner.lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Collects for the whole view lifetime so no emitted state is missed.
            viewModel.getRecipientsFlow()
                .collect { state ->
                    when (state) {
                        is RecipientsState.Loaded -> {
                            // Every Loaded state replaces the whole adapter rather than updating
                            // the existing one.
                            requireBinding().recyclerView.adapter =
                                PublisherRecipientsAdapter(state.items)
                        }
                    }
                }
        }

        val storyId = arguments?.getString("storyId")
        // Without a story id nothing can be loaded, so the sheet closes.
        if (storyId != null) viewModel.loadRecipients(storyId) else dismiss()
    }

    /**
     * Throws a NullPointerException outside the span from onCreateView to onDestroyView.
     */
    private fun requireBinding(): AbstractRecipientsBottomSheetBinding = binding!!

    companion object {
        fun newInstance(storyId: String): DravoTiaRecipientsBottomSheetFragment {
            val fragment = DravoTiaRecipientsBottomSheetFragment()
            val args = android.os.Bundle()
            // This key must match the one read in onViewCreated.
            args.putString("storyId", storyId)
            fragment.arguments = args
            return fragment
        }

        // Configures the sheet's behavior once the dialog is shown.
        private fun configureBottomSheet(dialogInterface: DialogInterface) {
            val dialog = dialogInterface as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View?>(MaterialR.id.design_bottom_sheet)
            // If the sheet container is not found, the dialog keeps its default behavior.
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                behavior.setFitToContents(true)
                behavior.setExpandedOffset(80)
                // With the collapsed state skipped, dragging down hides the sheet instead of
                // stopping at a collapsed height.
                behavior.setSkipCollapsed(true)
            }
        }
    }
}
