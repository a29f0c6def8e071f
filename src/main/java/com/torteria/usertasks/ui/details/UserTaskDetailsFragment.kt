/*
 * Shows a single user task: it inflates a view binding, watches the view model's LiveData streams
 * and redraws the task text, due date, assignee avatar, activity section and action button on
 * every task update. Toolbar actions (complete, archive, toggle priority, change due date) and the
 * action button become UserTaskDetailsAction events sent through viewModel.handleEvent, each
 * carrying the taskId read from the fragment arguments in onAttach. The view model answers with
 * one-shot events, which this fragment turns into styled Snackbars with an undo action, a
 * deep-link navigation, or a generic error toast. Each task update also invalidates the options
 * menu, so the menu's icon and item visibility follow the task's current priority and status.
 */
package com.torteria.usertasks.ui.details

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.core_domain.profile.SRUser
import com.torteria.core_ui.ext.negativeButton
import com.torteria.core_ui.ext.positiveButton
import com.torteria.mobster.usertasks.model.Priority
import com.torteria.mobster.usertasks.model.Status
import com.torteria.mobster.usertasks.model.TasksType
import com.torteria.navigation.navigateToDeepLink
import com.torteria.usertasks.model.UserTaskEntity
import coreui.R as CoreUiR
import usertasks.R
import utils.AvatarBitmapFactory
import app.network.NetworkManager
import app.usertasks.logic.UserTaskFilter.requiresAction
import app.usertasks.logic.UserTaskTextFormatter
import app.usertasks3.UserTaskDetailsBinding
import app.session.SessionStore
import app.velmedex.TaskOwnerDraft
import app.velmedex.TaskPriorityDraft
import app.velmedex.TaskStatusDraft
import app.search.menu.DatePickerFragment
import app.deeplink.DeepLink
import time.Clock
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Also acts as the date listener handed to DatePickerFragment, so the picked date comes back
 * through onDateSet.
 */
@AndroidEntryPoint
class UserTaskDetailsFragment :
    Hilt_UserTaskDetailsFragment(),
    DatePickerDialog.OnDateSetListener {
    /**
     * Scoped to this fragment. The menu and dialog code read its userTaskLive value directly as
     * the current task snapshot, so those paths see null until the first task arrives.
     */
    private val viewModel: UserTaskDetailsViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: UserTaskDetailsBinding? = null
    /**
     * Dereferences the backing field with !!, so using it outside that window, for example from a
     * late callback, throws.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onAttach from the fragment arguments and sent with every action for this task.
     * Reading it before that assignment throws because it is lateinit.
     */
    private lateinit var taskId: String

    /**
     * Supplies the signed-in user, which createAssigneeText compares with the task's assignee.
     */
    @Inject
    lateinit var srUserSession: SessionStore

    /**
     * Queried once per navigation event to choose which candidate-details deep link to open.
     */
    @Inject
    lateinit var appFeatures: AppFeatureFlag

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Observers are registered here, after onCreateView, because they bind to viewLifecycleOwner,
     * which exists only once the view has been created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = UserTaskDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views are not held after they are destroyed, since the fragment
        // instance can outlive its view.
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the argument is absent, taskId stays unassigned.
        arguments?.getString("userTaskDetailsActivityTaskId")
            ?.let { taskId = it }
    }

    /**
     * Runs again after each invalidateOptionsMenu from the task observer, so the toolbar mirrors
     * the latest task. Before any task is loaded, the priority is null, the icon is cleared, and
     * both status-dependent items are hidden.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        menu.findItem(R.id.action_change_priority)
            ?.let { item ->
                val userTask = viewModel.userTaskLive.value
                val priority = userTask?.userTask?.priority
                item.icon = priority?.let { getPriorityIcon(it) }
            }

        menu.findItem(R.id.action_mark_as_completed)
            ?.let { item ->
                val userTask = viewModel.userTaskLive.value
                // Completion is offered only for PENDING tasks; a COMPLETED, ARCHIVED or null
                // status hides the item.
                item.isVisible = userTask?.userTask?.status == Status.PENDING
            }

        menu.findItem(R.id.action_archive)
            ?.let { item ->
                val userTask = viewModel.userTaskLive.value
                // Same PENDING-only rule as the completion item.
                item.isVisible = userTask?.userTask?.status == Status.PENDING
            }
    }

    /**
     * The DatePicker delivers a zero-based month (0 for January), which is passed unchanged to
     * Clock.calendarOf. The resulting millis become the new due date.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        val dueDate = Clock.calendarOf(year, month, day).timeInMillis
        viewModel.handleEvent(UserTaskDetailsAction.ChangeDueDate(taskId, dueDate))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.user_task_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true for the four handled items and defers any other item to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_mark_as_completed -> {
                viewModel.handleEvent(UserTaskDetailsAction.Complete(taskId))
                // Disabled right after sending, so a second tap on the same item cannot queue a
                // duplicate Complete.
                item.isEnabled = false
            }

            R.id.action_change_priority -> changePriority(item)

            R.id.action_change_due_date -> {
                // The stored due date in millis is turned into a Calendar by taking Clock.now()
                // and overwriting its time, so the picker opens on the current due date. With no
                // task or no due date, null is passed instead.
                val dueDate = viewModel.userTaskLive.value?.userTask
                    ?.dueDate
                    ?.let { timeMillis -> Clock.now().also { it.timeInMillis = timeMillis } }

                DatePickerFragment.showDatePicker(parentFragmentManager, this, dueDate)
            }

            R.id.action_archive -> {
                viewModel.handleEvent(UserTaskDetailsAction.Archive(taskId))
                // Disabled for the same duplicate-tap reason as completion.
                item.isEnabled = false
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }

        return true
    }

    override fun onPause() {
        // Reported to the view model on every pause, before the superclass handles it.
        viewModel.handleEvent(UserTaskDetailsAction.FragmentPaused(true))

        super.onPause()
    }

    /**
     * Changes the Icon on the Toolbar & sends an Event to ViewModel to change the priority
     */
    private fun changePriority(item: MenuItem) {
        val userTask = viewModel.userTaskLive.value?.userTask
        // A missing task or priority counts as NONE, so the dialog then offers to add priority.
        val priority = userTask?.priority ?: Priority.NONE
        val titleResId: Int // Title of AlertDialog
        val descriptionResId: Int // Description of AlertDialog

        // Only HIGH counts as prioritized; every other value, NONE included, gets the add-priority
        // title and description.
        if (priority == Priority.HIGH) {
            titleResId = R.string.user_tasks_remove_priority_dialog_title
            descriptionResId = R.string.user_tasks_remove_priority_dialog_description
        } else {
            titleResId = R.string.user_tasks_add_priority_dialog_title
            descriptionResId = R.string.user_tasks_add_priority_dialog_description
        }

        AlertDialog.Builder(requireContext(), CoreUiR.style.SRDialog)
            .apply {
                // Not cancelable, so the dialog closes only through OK or close. Closing sends
                // nothing.
                setCancelable(false)
                setTitle(titleResId)
                setMessage(descriptionResId)
                positiveButton(CoreUiR.string.alert_ok) { _ ->
                    val ut = viewModel.userTaskLive.value?.userTask
                    item.icon = ut?.priority
                        ?.let {
                            // Toggle between NONE & HIGH
                            val newPriority = if (it == Priority.HIGH) Priority.NONE else Priority.HIGH
                            // For example, HIGH sends ChangePriority(taskId, NONE) and shows the
                            // gray flag, while NONE sends HIGH and shows the colored flag.
                            viewModel.handleEvent(UserTaskDetailsAction.ChangePriority(taskId, newPriority))
                            getPriorityIcon(newPriority)
                        }
                }
                negativeButton(CoreUiR.string.close)
            }
            .create()
            .show()
    }

    private fun observeViewModel() {
        // Each task update hides the loading state, redraws the screen and invalidates the menu so
        // onPrepareOptionsMenu runs again. postValue schedules the loading change on the main
        // thread instead of setting it at once.
        viewModel.userTaskLive.observe(viewLifecycleOwner) { userTask ->
            viewModel.loading.postValue(false)

            bindUiModel(userTask)

            activity?.invalidateOptionsMenu()
        }

        // getContentIfNotHandled yields the payload only once, so a redelivered event, for example
        // after re-observing, does not navigate twice.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { navEvent ->
            navEvent.getContentIfNotHandled()
                ?.let { model ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Looked up inside a coroutine tied to the view lifecycle, which is
                        // cancelled when the view is destroyed.
                        val navController = findNavController()

                        // first() suspends until the flag flow emits, then uses only that first
                        // value.
                        val isFeatureEnabled = appFeatures
                            .isFeatureAvailable(AppFeature.DASHBOARD_CANDIDATE_DETAIL_V2)
                            .first()

                        // First and last name are joined by a single space and passed to the
                        // destination together with the job application id.
                        val profileName = "${model.userTask.contextProfileFirstName} " +
                            model.userTask.contextProfileLastName

                        val jobApplicationId = model.userTask.contextJobApplicationId

                        // With the flag on, the CandidateDetails2Legacy link is used; with it off,
                        // the CandidateDetails link. Both take the same two arguments.
                        val deepLink = if (isFeatureEnabled) {
                            DeepLink.CandidateDetails2Legacy(
                                jobApplicationUuid = jobApplicationId,
                                candidateName = profileName
                            )
                        } else {
                            DeepLink.CandidateDetails(
                                jobApplicationUuid = jobApplicationId,
                                candidateName = profileName
                            )
                        }

                        navController.navigateToDeepLink(deepLink)
                    }
                }
        }

        // Status updates are consumed once and shown with the archive-worded Snackbar.
        viewModel.stateUpdateEvents.observe(viewLifecycleOwner) { singleEvent ->

            singleEvent.getContentIfNotHandled()
                ?.let { stateUpdate ->
                    styleSnackbar(createArchivedSnackbar(stateUpdate))
                }
        }

        // Completion updates are consumed once and shown with the completed-worded Snackbar.
        viewModel.completeEvents.observe(viewLifecycleOwner) { singleEvent ->

            singleEvent.getContentIfNotHandled()
                ?.let { stateUpdate ->
                    styleSnackbar(createCompletedSnackbar(stateUpdate))
                }
        }

        // Due-date changes are consumed once, and the Snackbar offers to undo them.
        viewModel.dueDateEvents.observe(viewLifecycleOwner) { singleEvent ->

            singleEvent.getContentIfNotHandled()
                ?.let { stateUpdate ->
                    styleSnackbar(createDueDateSnackbar(stateUpdate))
                }
        }

        // Priority changes are consumed once, and the Snackbar offers to undo them.
        viewModel.priorityEvents.observe(viewLifecycleOwner) { singleEvent ->

            singleEvent.getContentIfNotHandled()
                ?.let { stateUpdate ->
                    styleSnackbar(createPrioritySnackbar(stateUpdate))
                }
        }

        // Any emission shows the same generic error toast; the event's content is neither read nor
        // consumed.
        viewModel.snackBarEvents.observe(viewLifecycleOwner) {
            Toast
                .makeText(
                    requireContext(),
                    resources.getString(CoreUiR.string.general_error_msg),
                    Toast.LENGTH_SHORT
                )
                .show()
        }
    }

    /**
     * Styling of every Snackbar.
     */
    private fun styleSnackbar(snackbar: Snackbar) {
        // Restyles the Snackbar's own view and adjusts its existing layout params in place.
        snackbar.view.apply {
            setBackgroundColor(this@UserTaskDetailsFragment.resources.getColor(CoreUiR.color.green_haze))
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                // The values are raw pixels added to the current margins, 24 on each side and 48
                // below. A view with zero margins therefore ends up with 24, 0, 24, 48.
                setMargins(
                    leftMargin + 24,
                    topMargin,
                    rightMargin + 24,
                    bottomMargin + 48
                )
            }
        }
        // Shown only after styling, so it first appears with the custom look.
        snackbar.show()
    }

    /**
     * Binds the data that are suitable for the specific taskState.
     *
     * @param model the data provided in a UserTaskUiModel
     */
    private fun bindUiModel(model: UserTaskUiModel) {
        // The title text is built by UserTaskTextFormatter from the task entity.
        binding.content.text = UserTaskTextFormatter.buildTaskTitle(requireActivity().resources, model.userTask)

        val dueDate = model.userTask.dueDate
        // Only pending tasks use the urgency color from dueDateType; completed, archived or
        // null-status tasks show the date in gray.
        val dueDateColor = if (model.userTask.status == Status.PENDING) {
            model.dueDateType.color
        } else {
            grayColorRes
        }
        binding.dueDate.text = createDueDateText(dueDate, dueDateColor)
        // A null date yields empty text from createDueDateText, and a zero date is formatted but
        // hidden here. Both cases hide the row.
        binding.dueDate.isVisible = dueDate != null && dueDate != 0L

        binding.assignee.text = createAssigneeText(model.userTask)

        // Falls back to the monsoon color when the stored avatar color cannot be parsed, for
        // example a missing or malformed value.
        val avatarColor = try {
            Color.parseColor(model.userTask.assigneeAvatarColor)
        } catch (e: Exception) {
            ContextCompat.getColor(binding.avatar.context, CoreUiR.color.monsoon)
        }
        val avatarResources = binding.avatar.resources
        // An initials bitmap, with empty initials when none are stored, serves as both placeholder
        // and error image. The avatar therefore shows initials while the URL loads or if loading
        // fails.
        val avatarDrawable = BitmapDrawable(
            avatarResources,
            AvatarBitmapFactory.createAvatar(
                binding.avatar.context,
                avatarColor,
                model.userTask.assigneeAvatarInitials ?: ""
            )
        )
        binding.avatar.setDefaultDrawable(avatarDrawable)
        binding.avatar.setErrorDrawable(avatarDrawable)
        // The avatar appears only for tasks assigned to someone other than the user. Its tooltip
        // is set only when both assignee names are present.
        if (!model.isAssignedToUser) {
            binding.avatar.isVisible = true
            binding.avatar.setImageUrl(model.userTask.assigneeAvatar, NetworkManager.getImageLoader())
            if (model.userTask.assigneeFirstName != null && model.userTask.assigneeLastName != null) {
                TooltipCompat.setTooltipText(
                    binding.avatar,
                    "${model.userTask.assigneeFirstName} ${model.userTask.assigneeLastName}"
                )
            }
        } else {
            binding.avatar.isVisible = false
        }

        // Details stay empty when contextDetails is null; otherwise createDetailsText may prefix
        // them with the creator name.
        binding.details.text = model.userTask.contextDetails?.let {
            createDetailsText(model.userTask)
        } ?: ""

        val hasCreator = model.userTask.creatorId != null
        // These three types count as activity tasks whether or not they have a creator.
        val isActivityType = when (model.userTask.type) {
            TasksType.APPLICATION_STATE_CHANGED,
            TasksType.PENDING_REVIEW,
            TasksType.OFFER_APPROVAL_REMINDER -> true
            else -> false
        }
        // The section is shown when the task has a creator or is one of the activity types.
        binding.activitySection.isVisible = hasCreator || isActivityType

        if (isActivityType) {
            // For these task types (application_state_changed, pending_review, offer_approval_reminder),
            // don't show creator name — show custom text depending on status
            binding.activityDetails.text = when (model.userTask.status) {
                Status.PENDING -> requireActivity().getString(R.string.user_task_activity_created_automatically)
                Status.COMPLETED -> requireActivity().getString(R.string.user_task_activity_completed)
                Status.ARCHIVED -> requireActivity().getString(R.string.user_task_activity_archived)
                null -> ""
            }
            binding.activityDetails.isVisible = true
        } else if (hasCreator) {
            // Pending tasks name the creator, while completed and archived tasks reuse the
            // activity-type texts. A null status leaves the line empty but still visible.
            binding.activityDetails.text = when (model.userTask.status) {
                Status.PENDING -> {
                    requireActivity().getString(
                        R.string.user_task_activity_created_by,
                        "${model.userTask.creatorFirstName} ${model.userTask.creatorLastName}"
                    )
                }
                Status.COMPLETED -> requireActivity().getString(R.string.user_task_activity_completed)
                Status.ARCHIVED -> requireActivity().getString(R.string.user_task_activity_archived)
                null -> ""
            }
            binding.activityDetails.isVisible = true
        } else {
            // With neither a creator nor an activity type, the line is cleared and hidden; the
            // whole section is already hidden by the rule above.
            binding.activityDetails.text = ""
            binding.activityDetails.isVisible = false
        }
        // The date beside the activity text follows the status: creation for pending or unknown,
        // completion for completed, and archiving for archived.
        val creationDate = when (model.userTask.status) {
            Status.PENDING -> model.userTask.creationDate
            Status.COMPLETED -> model.userTask.completionDate
            Status.ARCHIVED -> model.userTask.archivingDate
            null -> model.userTask.creationDate
        }
        binding.activityDate.text = creationDate
            ?.let { UserTaskTextFormatter.formatDueDate(requireActivity().resources, it) }
        // Hidden when that date is null; otherwise it is formatted the same way as the due date.
        binding.activityDate.isVisible = creationDate != null

        // requiresAction decides whether the task's action can be taken. When it is false, the
        // button is disabled and dimmed to 40% opacity and the error message is shown. The click
        // listener is replaced on each bind, so it always sends the latest model.
        val actionComplianceCheck = requiresAction(model.userTask)
        binding.button.isEnabled = actionComplianceCheck
        binding.button.alpha = if (actionComplianceCheck) 1.0f else 0.4f

        // Go to Task with Action Button Event
        binding.button.setOnClickListener { viewModel.handleEvent(UserTaskDetailsAction.GoToTask(model)) }

        binding.errorMsg.isVisible = !actionComplianceCheck
    }

    /**
     * Creates the Snackbar after changing the UserTask status to "archived".
     *
     * @return a Snackbar object
     */

    private fun createArchivedSnackbar(status: TaskStatusDraft): Snackbar {
        // Long Snackbar whose shown and dismissed callbacks report the same TaskStatusDraft back
        // to the view model, and whose undo sends UndoStateUpdate with it. Tapping undo also
        // dismisses the Snackbar, so the view model receives the undo first and the dismissed
        // event after it.
        return Snackbar.make(
            binding.root,
            resources.getString(R.string.user_task_archived),
            Snackbar.LENGTH_LONG
        )
            .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(snackbar: Snackbar, event: Int) {
                    super.onDismissed(snackbar, event)

                    viewModel.handleEvent(UserTaskDetailsAction.StateUpdateSnackBarDismissed(status))
                }

                override fun onShown(snackbar: Snackbar) {
                    super.onShown(snackbar)

                    viewModel.handleEvent(UserTaskDetailsAction.StateUpdateSnackBarShown(status))
                }
            })
            .setAction(resources.getString(R.string.action_undo)) {
                viewModel.handleEvent(UserTaskDetailsAction.UndoStateUpdate(status))
            }
            .setActionTextColor(resources.getColor(android.R.color.white))
    }

    /**
     * Creates the Snackbar after changing the UserTask status to "completed".
     *
     *@return a Snackbar object
     */

    private fun createCompletedSnackbar(status: TaskStatusDraft): Snackbar {
        // Same wiring as the archive Snackbar, but with the completed message and the draft from
        // completeEvents.
        return Snackbar.make(
            binding.root,
            resources.getString(R.string.user_task_completed),
            Snackbar.LENGTH_LONG
        )
            .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(snackbar: Snackbar, event: Int) {
                    super.onDismissed(snackbar, event)

                    viewModel.handleEvent(UserTaskDetailsAction.StateUpdateSnackBarDismissed(status))
                }

                override fun onShown(snackbar: Snackbar) {
                    super.onShown(snackbar)

                    viewModel.handleEvent(UserTaskDetailsAction.StateUpdateSnackBarShown(status))
                }
            })
            .setAction(resources.getString(R.string.action_undo)) {
                viewModel.handleEvent(UserTaskDetailsAction.UndoStateUpdate(status))
            }
            .setActionTextColor(resources.getColor(android.R.color.white))
    }

    /**
     * Creates the Snackbar after changing the UserTask due date
     *
     *@return a Snackbar object
     */

    private fun createDueDateSnackbar(dueDate: TaskOwnerDraft): Snackbar {
        // Due-date variant: the shown, dismissed and undo events all carry the TaskOwnerDraft
        // received from dueDateEvents.
        return Snackbar.make(
            binding.root,
            resources.getString(R.string.user_task_due_date_changed),
            Snackbar.LENGTH_LONG
        )
            .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(snackbar: Snackbar, event: Int) {
                    super.onDismissed(snackbar, event)

                    viewModel.handleEvent(UserTaskDetailsAction.DueDateUpdateSnackBarDismissed(dueDate))
                }

                override fun onShown(snackbar: Snackbar) {
                    super.onShown(snackbar)

                    viewModel.handleEvent(UserTaskDetailsAction.DueDateUpdateSnackBarShown(dueDate))
                }
            })
            .setAction(resources.getString(R.string.action_undo)) {
                viewModel.handleEvent(UserTaskDetailsAction.UndoDueDateUpdate(dueDate))
            }
            .setActionTextColor(resources.getColor(android.R.color.white))
    }

    /**
     * Creates the Snackbar after changing the UserTask priority.
     *
     *@return a Snackbar object
     */

    private fun createPrioritySnackbar(priorityUpdate: TaskPriorityDraft): Snackbar {
        // Priority variant: the events carry the TaskPriorityDraft, and undo sends
        // UndoPriorityUpdate.
        return Snackbar.make(
            binding.root,
            resources.getString(R.string.user_task_priority_changed),
            Snackbar.LENGTH_LONG
        )
            .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(snackbar: Snackbar, event: Int) {
                    super.onDismissed(snackbar, event)

                    viewModel.handleEvent(UserTaskDetailsAction.PriorityUpdateSnackBarDismissed(priorityUpdate))
                }

                override fun onShown(snackbar: Snackbar) {
                    super.onShown(snackbar)

                    viewModel.handleEvent(UserTaskDetailsAction.PriorityUpdateSnackBarShown(priorityUpdate))
                }
            })
            .setAction(resources.getString(R.string.action_undo)) {
                viewModel.handleEvent(UserTaskDetailsAction.UndoPriorityUpdate(priorityUpdate))
            }
            .setActionTextColor(resources.getColor(android.R.color.white))
    }

    /**
     * Formats the assignee label and name, with the label shown in gray.
     */

    private fun createAssigneeText(userTask: UserTaskEntity): SpannableString {
        // If the session holds no full user record, an empty text is returned without any label.
        val me = (srUserSession.user as? SRUser.UserInfo) ?: return SpannableString("")
        // Tasks assigned to the current user show the session user's full name. Other tasks need
        // both assignee names; otherwise the name part is empty.
        val assignee = if (userTask.assigneeId == me.id) {
            me.getFullName()
        } else if (userTask.assigneeFirstName != null && userTask.assigneeLastName != null) {
            "${userTask.assigneeFirstName} ${userTask.assigneeLastName}"
        } else {
            ""
        }

        val assigneeTitle = requireActivity().getString(R.string.user_task_assignee_label)
        val assigneeText = SpannableString(
            requireActivity().getString(R.string.user_task_assignee_pattern, assigneeTitle, assignee)
        )

        // Grays the first assigneeTitle.length characters, which matches the label when the
        // pattern places the label first.
        assigneeText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), grayColorRes)),
            0,
            assigneeTitle.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return assigneeText
    }

    private fun createDueDateText(dueDate: Long?, @ColorRes dueDateColor: Int): SpannableString {
        // A null date returns empty text, and bindUiModel also hides the view in that case.
        if (dueDate == null) {
            return SpannableString("")
        }
        val dueDateTitle = requireActivity().getString(R.string.user_task_due_date_label)
        val dueDateText = SpannableString(
            requireActivity().getString(
                R.string.user_task_due_date_pattern,
                dueDateTitle,
                UserTaskTextFormatter.formatDueDate(requireActivity().resources, dueDate)
            )
        )

        dueDateText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), grayColorRes)),
            0,
            dueDateTitle.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The label is gray, and the due-date color runs from one character after the label to the
        // end. For a four-character label, indices 0–3 are gray, index 4 is left uncolored, and
        // index 5 onward is colored.
        dueDateText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), dueDateColor)),
            dueDateTitle.length + 1,
            dueDateText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return dueDateText
    }

    private fun createDetailsText(
        userTask: UserTaskEntity
    ): SpannableString {
        // With no creator name at all, the details are shown plain, without a name prefix or gray
        // span.
        if (userTask.creatorFirstName == null && userTask.creatorLastName == null) {
            return SpannableString(userTask.contextDetails)
        }

        val contextDetails = requireActivity().getString(
            R.string.user_task_details_text,
            userTask.creatorFirstName ?: "",
            userTask.creatorLastName ?: "",
            userTask.contextDetails
        )

        val contextDetailsText = SpannableString(contextDetails)
        // A null name counts as zero length.
        val nameLength = (userTask.creatorFirstName?.length ?: 0) + (userTask.creatorLastName?.length ?: 0)

        // The gray span runs from 0 to nameLength + 2, covering both names plus two more
        // characters. For example, a 3-letter first name and a 4-letter last name give nameLength
        // 7 and gray on indices 0 through 8.
        contextDetailsText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), grayColorRes)),
            0,
            1 + nameLength + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return contextDetailsText
    }

    /**
     * HIGH gets the colored flag; every other priority, NONE included, gets the gray flag.
     * getDrawable can return null, hence the nullable return type.
     */
    private fun getPriorityIcon(priority: Priority): Drawable? {
        return if (priority == Priority.HIGH) {
            requireActivity().getDrawable(R.drawable.ic_flag_triangle)
        } else {
            requireActivity().getDrawable(R.drawable.ic_flag_triangle_gray)
        }
    }

    companion object {
        /**
         * The shared gray used for the assignee and due-date labels, non-pending due dates and the
         * creator name in the details.
         */
        @ColorRes
        private val grayColorRes = CoreUiR.color.gray_base_medium
    }
}
