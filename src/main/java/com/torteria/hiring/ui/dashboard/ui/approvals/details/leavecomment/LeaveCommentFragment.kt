/*
 * Shows a bottom-sheet dialog where the user types a comment on an approval, which is sent either
 * as a rejection or as a plain comment depending on the navigation arguments. The dialog is built
 * in onCreateDialog and kept in a field, the layout is inflated through data binding in
 * onCreateView, and onViewCreated then binds the view model, adjusts texts, wires listeners and
 * starts observing events, in that order. Submitting hands the trimmed text to the view model, and
 * its events decide the outcome: success tells the approval details screen to show a message or
 * reload and closes the sheet, anything else shows a toast.
 */
package com.torteria.hiring.ui.dashboard.ui.approvals.details.leavecomment

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torteria.backoffice.R
import com.torteria.hiring.ui.dashboard.ui.approvals.details.ApprovalDetailsFragment
import common.ApprovalArgs
import common.BaseDialogFragment
import databinding.DialogLeaveCommentBinding
import extensions.adjustView
import extensions.prepareView
import `in`.j1_2
import `in`.t1_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.ApprovalDetailsUiEvent

class LeaveCommentFragment : BaseDialogFragment() {

    companion object

    private lateinit var bindingObject: DialogLeaveCommentBinding
    /**
     * Assigned in onCreateDialog, which the fragment framework calls before onCreateView, so the
     * click handlers and the event collector that dismiss it find it set.
     */
    private lateinit var dialog: BottomSheetDialog
    private val viewModel: LeaveCommentViewModel by viewModels()

    private val args: ApprovalArgs by navArgs()

    private fun setupBinding() {
        prepareView(bindingObject.root)
        bindingObject.lifecycleOwner = viewLifecycleOwner
        // Data binding variable id of the layout's view model
        bindingObject.setVariable(27, viewModel)
        bindingObject.executePendingBindings()
    }

    private fun registerObservers() {
        // Looked up once when observing starts. It is the last fragment of the grandparent's
        // manager, or null if that fragment is not an ApprovalDetailsFragment; in that case events
        // still dismiss the dialog, but no message or reload happens.
        val approvalFragment = parentFragment?.parentFragmentManager?.fragments?.lastOrNull() as? ApprovalDetailsFragment
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and collectLatest cancels
            // the handling of an earlier event if a new one arrives before it finishes.
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest {
                // Runs for every event, before the branch below.
                t1_2.g(j1_2.g.Q())
                // Any event other than ApprovalRejected or CommentAdded only shows a warning toast
                // and leaves the dialog open so the user can retry.
                when (it) {
                    is ApprovalDetailsUiEvent.ApprovalRejected -> {
                        approvalFragment?.showMessageAndReload(getString(R.string.approval_rejected), false)
                        dialog.dismiss()
                    }
                    is ApprovalDetailsUiEvent.CommentAdded -> {
                        approvalFragment?.showMessageAndReload(reload = true)
                        dialog.dismiss()
                    }
                    else                       -> Toast.makeText(context, getString(R.string.dialog_msg_warning_1), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun setupListeners() {
        bindingObject.etLeaveComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only zero length counts as empty. A null Editable leaves the button enabled, and
                // text made only of spaces also enables it, even though the submitted comment is
                // trimmed.
                val isEmpty = s?.isEmpty() == true
                bindingObject.btnSubmit.isEnabled = !isEmpty
                bindingObject.btnSubmit.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(if (isEmpty) R.color.divider_gray else R.color.green_base))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        bindingObject.btnCancel.setOnClickListener(::onCancelClicked)
        bindingObject.btnSubmit.setOnClickListener(::onSubmitClicked)
    }

    private fun onCancelClicked(view: View) {
        dialog.dismiss()
    }

    private fun onSubmitClicked(view: View) {
        // Only the exact string "REJECTION" picks the reject call; any other value, including
        // other casing, goes to addApprovalComment.
        val isRejection = args.actionType == "REJECTION"
        val approvalId = args.approvalId
        // Leading and trailing whitespace is dropped, so "  looks good " is sent as "looks good".
        val comment = bindingObject.etLeaveComment.text.trim().toString()
        if (isRejection) {
            viewModel.postRejectAction(approvalId, comment)
        } else {
            viewModel.addApprovalComment(approvalId, comment)
        }
    }

    /**
     * For anything other than a rejection nothing is changed, and the layout's own title and hint
     * stay.
     */
    private fun updateTexts() {
        val isRejection = args.actionType == "REJECTION"
        if (isRejection) {
            bindingObject.tvTitle.text = getString(R.string.approval_rejection_comment_title)
            bindingObject.etLeaveComment.hint = getString(R.string.approval_rejection_comment_hint)
            bindingObject.tvTitle.textSize = 14f
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the dialog, not the container, hosts the returned root.
        bindingObject = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_leave_comment, container, false)
        return bindingObject.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is set up first so the view model and lifecycle owner are attached before texts
        // are overridden, and observing starts last, after the listeners exist.
        setupBinding()
        adjustView(bindingObject.root)
        updateTexts()
        setupListeners()
        registerObservers()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), R.style.Dialog_Smart_Approvals)
        dialog.setOnShowListener(::setupBottomSheet)
        return dialog
    }

    /**
     * Called each time the dialog is shown; if the Material container with id design_bottom_sheet
     * is not found, the behavior is left as it is.
     */
    private fun setupBottomSheet(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).apply {
                H0(3)
                x0(true)
                G0(true)
            }
        }
    }
}
