/*
 * Shows a bottom-sheet dialog where the user writes a comment on an approval and submits it either
 * as a rejection or as a plain comment, chosen by the navigation argument's action type.
 * onCreateDialog builds the dialog and forces it open fully expanded each time it is shown.
 * onViewCreated then binds the view model, opens the keyboard, swaps texts for rejections, wires
 * the listeners and starts observing events. Submission goes to the view model, and its navigation
 * events come back through an event flow that asks the hosting details fragment to show a result
 * and reload, then dismisses the dialog.
 */
package com.torteria.approvals_ui.details.leavecomment

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.approvals.res.LayoutRes
import app.approvals.res.StringRes
import app.approvals.res.StyleRes
import app.approvals2.LeaveCommentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torteria.approvals_ui.details.ApprovalDetailsFragment
import com.torteria.core_ui.ext.enableKeyboardHide
import com.torteria.core_ui.ext.showKeyboard
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import navigation.NavigationEvent

internal class LeaveCommentFragment : LeaveCommentBaseBottomSheet() {
    private lateinit var bindingObject: LeaveCommentBinding
    private val viewModelDelegate: LeaveCommentViewModel by viewModels()
    private val argsDelegate: LeaveCommentFragmentArgs by navArgs()
    /**
     * Assigned only in onCreateDialog; onCancelClick and the event handlers dismiss through it, so
     * they depend on onCreateDialog having run first.
     */
    private lateinit var dialog: BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(
            requireContext(),
            StyleRes.Dialog_Smart_Approvals
        )
        // Starting expanded with skipCollapsed set means a downward drag hides the sheet instead
        // of stopping at a collapsed peek height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val sheetContainer = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            sheetContainer?.let { container ->
                val behavior = BottomSheetBehavior.from(container)
                behavior.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isDraggable = true
                    skipCollapsed = true
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root itself and the framework
        // attaches it.
        bindingObject = DataBindingUtil.inflate(
            inflater,
            LayoutRes.dialog_fragment_leave_comment,
            container,
            false
        )
        return bindingObject.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binding setup must come before the keyboard, text, listener and observer steps, since
        // each of them reads bindingObject or its views.
        setupBinding()
        bindingObject.root.showKeyboard()
        setupTexts()
        setupListeners()
        registerObservers()
    }

    private fun setupBinding() {
        bindingObject.root.enableKeyboardHide()
        bindingObject.lifecycleOwner = viewLifecycleOwner
        bindingObject.setViewModel(viewModel)
        bindingObject.executePendingBindings()
    }

    private fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    private fun onSubmitClick(view: View) {
        val approvalId = args.approvalId
        // Surrounding whitespace is removed before sending, so "  ok " is submitted as "ok".
        val comment = bindingObject.commentEditText.text.trim().toString()
        // Only the exact string "REJECTION" takes the reject path; any other value, including a
        // different letter case, adds a normal comment.
        if (args.actionType == "REJECTION") {
            viewModel.postRejectAction(approvalId, comment)
        } else {
            viewModel.addApprovalComment(approvalId, comment)
        }
    }

    private fun setupListeners() {
        bindingObject.commentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(postingBody: Editable?) {
                // An empty field disables the button and tints it gray; any character enables it
                // and tints it green. A null Editable counts as non-empty for both the enabled
                // state and the tint.
                bindingObject.finishButton.isEnabled = postingBody?.isEmpty() != true
                bindingObject.finishButton.backgroundTintList = ColorStateList.valueOf(
                    requireContext().getColor(
                        if (postingBody?.isEmpty() == true) {
                            app.resources.Colors.divider_gray
                        } else {
                            app.resources.Colors.green_haze
                        }
                    )
                )
            }
        })
        // Tapping the title text closes the dialog the same way a cancel action would.
        bindingObject.titleText.setOnClickListener(::onCancelClick)
        bindingObject.finishButton.setOnClickListener(::onSubmitClick)
    }

    private fun setupTexts() {
        // Adjust texts for rejection comment
        if (args.actionType == "REJECTION") {
            bindingObject.cancelText.text = requireContext().getString(
                StringRes.approval_rejection_comment_title
            )
            bindingObject.commentEditText.hint = requireContext().getString(
                StringRes.approval_rejection_comment_hint
            )
            // With no unit given, setTextSize takes the value as scaled pixels.
            bindingObject.cancelText.textSize = 14.0f
        }
    }

    private fun registerObservers() {
        // If the first child fragment is not an ApprovalDetailsFragment, the safe cast yields
        // null, so the result and reload call is skipped but the dialog is still dismissed.
        val parentFragment = parentFragment?.childFragmentManager?.fragments?.first()
        val mainFragment = parentFragment as? ApprovalDetailsFragment

        // Collection runs only while the view lifecycle is at least STARTED and restarts when it
        // returns there; collectLatest cancels the handling of an earlier event once a newer one
        // arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .getEventFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    // Skip handling if the collecting coroutine was cancelled
                    currentCoroutineContext().ensureActive()
                    when (it) {
                        is NavigationEvent.NavigateToSettings -> {
                            // Shows the approval_rejected string with false as the second
                            // argument, then closes the sheet.
                            mainFragment?.showResultAndReload(
                                requireContext().getString(StringRes.approval_rejected),
                                false
                            )
                            dialog.dismiss()
                        }
                        is NavigationEvent.NavigateToHome -> {
                            // Asks the host to reload with loadApprovers set to true, without a
                            // message, then closes the sheet.
                            mainFragment?.showResultAndReload(loadApprovers = true)
                            dialog.dismiss()
                        }
                        is NavigationEvent.NavigateToApprovals ->
                            { /* no implementation */
                            }

                        is NavigationEvent.NavigateToCandidateDetail -> {
                        }
                        // This event and every remaining event leave the dialog open and do
                        // nothing.
                        NavigationEvent.NavigateBack -> {
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Getters that read the navArgs and viewModels delegates, which are resolved on first access.
     */
    private val args: LeaveCommentFragmentArgs
        get() = argsDelegate

    private val viewModel: LeaveCommentViewModel
        get() = viewModelDelegate

    companion object
}
