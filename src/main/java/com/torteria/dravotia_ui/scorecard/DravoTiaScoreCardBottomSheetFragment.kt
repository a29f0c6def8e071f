/*
 * Shows a bottom sheet listing a story's score cards, with the story's title above the list.
 * newInstance puts the id in the arguments under "storyId", and the view model reads it from its
 * saved state. The dialog opens the sheet fully expanded each time it is shown. The view is built
 * in onCreateView, filled in onViewCreated from the view model's states while the view is at least
 * started, and released in onDestroyView.
 */
package com.torteria.dravotia_ui.scorecard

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
import app.criteria.CriteriaAdapter
import app.dravotia.databinding.AbstractScoreCardBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torteria.core_ui.base.LastItemDividerDecoration
import kotlinx.coroutines.launch

class DravoTiaScoreCardBottomSheetFragment : DravoTiaScoreCardBottomSheetBase() {

    companion object Factory {
        /**
         * The "storyId" key must match the one the view model reads, or nothing is loaded.
         */
        fun newInstance(storyId: String): DravoTiaScoreCardBottomSheetFragment {
            val fragment = DravoTiaScoreCardBottomSheetFragment()
            val args = Bundle().apply {
                putString("storyId", storyId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: DravoTiaScoreCardViewModel by viewModels()

    private var _binding: AbstractScoreCardBottomSheetBinding? = null
    /**
     * Throws while _binding is null, that is before onCreateView and after onDestroyView, so use
     * it only while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext())
            .apply {
                // Runs on every show, so the sheet opens expanded each time, not only the first
                // time.
                setOnShowListener {
                    expandBottomSheet(it)
                }
            }
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        val dialog = dialogInterface as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // If the sheet view is not found, the dialog keeps its default behavior.
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.apply {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.setFitToContents(true)
                behavior.expandedOffset = 80
                // With skipCollapsed, dragging the sheet down hides it instead of stopping at the
                // collapsed height.
                behavior.skipCollapsed = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = AbstractScoreCardBottomSheetBinding.inflate(inflater, container, false)
        binding.recyclerView.addItemDecoration(LastItemDividerDecoration(requireActivity(), 1))
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       viewLifecycleOwner.lifecycleScope.launch {
           viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
               .collect { state ->
                   when (state) {
                       is ScoreCardUiState.ScoreCardsLoaded -> {
                           // Each emission builds a new adapter over the full list, including
                           // states replayed when the view starts again.
                           binding.recyclerView.adapter =  CriteriaAdapter(state.scoreCards)
                       }
                       is ScoreCardUiState.StoryLoaded -> {
                           // Uses the label of the first element whose type is "application"; with
                           // no match the title text is set to null.
                           val title = state.story.highlightElement.find { it.type == "application" }
                           binding.titleView.text = title?.label
                       }
                   }
               }

       }
    }
}
