/*
 * Shows the home tasks tab: counters for three task presets and for job and offer approvals, plus
 * a bottom-sheet picker that switches between my, assigned and all task lists. Data flows one way
 * from view model LiveData through the observers into the bind methods. Clicks either send a
 * TasksTabEvent to the view model, which answers through the picker-state and approvals streams,
 * or open screens directly. The shared searchPresets holder decides both which counter group is
 * displayed and which preset the three buttons open. setupViews must assign sheetBehavior before
 * any observer or click handler can show or hide the sheet.
 */
package com.torteria.usertasks.ui.hometaskstab

import analytics.AnalyticsParams
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import app.deeplink.DeepLink
import deeplink.R.id as DeepLinkIds
import app.session.SrSessionHandler
import app.usertasks.IdResources
import app.usertasks.LayoutResources
import app.usertasks.StringResources
import app.usertasks.XmlResources
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.mobster.approvals.model.ApprovalCounters
import com.torteria.navigation.navigateToDeepLink
import com.torteria.usertasks.model.UserTasksCounters
import com.torteria.usertasks.model.hometaskstab.ApprovalsReferenceType
import com.torteria.usertasks.search.SearchPresets
import com.torteria.usertasks.ui.UserTasksActivity
import app.usertasks3.UserTasksBindingBase as FragmentTasksTabBinding
import javax.inject.Inject

internal class TasksTabFragment : BaseTasksTabFragment<FragmentTasksTabBinding, TasksTabViewModel>() {

    override val viewModel: TasksTabViewModel by viewModels()

    @Inject
    lateinit var srSessionHandler : SrSessionHandler

    /**
     * Reads the injected lateinit field, so using it before injection throws
     * UninitializedPropertyAccessException.
     */
    override val sessionHandler: SrSessionHandler get() = srSessionHandler

    /**
     * Assigned in setupViews; showBottomSheet and hideBottomSheet must not run before that.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<View>

    /**
     * Stays null until the menu is created, so updateAddTaskMenuVisibility does nothing until
     * then.
     */
    private var addTaskMenuItem: MenuItem? = null

    // Presets opened by the counter buttons for the currently picked task list.
    private class SearchPresetsHolder {
        /**
         * The starting values match what onMyTasksClick sets, so the screen opens on the my-tasks
         * list.
         */
        var highPriorityPreset = SearchPresets.ASSIGNED_TASKS_HIGH_PRIORITY
        var dueTodayPreset = SearchPresets.ASSIGNED_TASKS_DUE_TODAY_AND_OVERDUE
        var allPreset = SearchPresets.ASSIGNED_TASKS_ALL
    }

    /**
     * allPreset also serves as the key for choosing a counter group in bindPresetCounters, so all
     * three fields must be switched together.
     */
    private val searchPresets = SearchPresetsHolder()

    override fun getLayoutResId(): Int = LayoutResources.fragment_tasks_tab

    override val isHomeAsUpEnabled: Boolean = false

    override fun setupViews() {
        // The sheet is made hideable so that hideBottomSheet can move it to STATE_HIDDEN.
        sheetBehavior = BottomSheetBehavior.from<View>(bindingObject.bootomSheet).apply {
            isHideable = true
        }

        // The observers are registered only after sheetBehavior exists, because LiveData that
        // already holds a value delivers it at once and may show or hide the sheet.
        initObservers()
        setupTabClicks()
        setupTaskClicks()
        setupApprovalClicks()
        // The retry button and progress bar stay hidden; loading is shown through the
        // swipe-refresh spinner instead.
        bindingObject.retryButton.isVisible = false
        bindingObject.progressBar.isVisible = false
        setupRefresh()
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        // Both this method and configureMenu look up the item again, because the menu can be
        // rebuilt and an older reference would no longer be current.
        addTaskMenuItem = menu.findItem(IdResources.action_add_task)
        updateAddTaskMenuVisibility()
    }

    private fun updateAddTaskMenuVisibility() {
        // A null permission value counts as false, so the add action stays hidden until the view
        // model reports it.
        addTaskMenuItem?.isVisible = viewModel.canCreateTask.value ?: false
    }

    override fun onMenuItemClicked(menuItem: MenuItem) {
        if(menuItem.itemId == IdResources.action_add_task){
            trackAddTaskEvent()
            // The event is still tracked when no activity is attached; only the navigation is
            // skipped.
            activity?.findNavController(DeepLinkIds.nav_host_fragment)?.let {
                it.navigateToDeepLink(DeepLink.DynamicForm2("ADD_TASK_FORM"))
            }
        }
    }

    override fun configureMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(XmlResources.task_tab_menu, menu)
        addTaskMenuItem = menu.findItem(IdResources.action_add_task)
        updateAddTaskMenuVisibility()
    }

    private fun setupApprovalClicks() {
        bindingObject.jobApprovalsButton.setOnClickListener {
            onJobApprovalsClick(it)
        }
        bindingObject.offerApprovalsButton.setOnClickListener {
            onOfferApprovalsClick(it)
        }
    }

    private fun setupRefresh() {
        bindingObject.swipeRefresh.setOnRefreshListener {
            onRefreshRequested()
        }
    }

    private fun onRefreshRequested() {
        viewModel.refresh()
    }

    /**
     * The type parameter is one of "highPriority", "due" or "all", one value for each counter
     * button.
     */
    private fun trackTasksEvent(type: String) {
        AnalyticsHub.trackEvent(
            AnalyticsEvent.USER_CLICKED_TASKS,
            mapOf(
                AnalyticsParams.dashboardScreen,
                AnalyticsParams.homeTasksSubScreen,
                "type" to type
            )
        )
    }

    private fun onJobApprovalsClick(view: View) {
        trackApprovalsEvent("job")
        // Navigation is not done here: the view model turns this event into an openApprovalsEvents
        // emission, which the observer in initObservers handles.
        viewModel.handleEvent(TasksTabEvent.OpenApprovals(ApprovalsReferenceType.JOB))
    }

    private fun onOfferApprovalsClick(view: View) {
        trackApprovalsEvent("offer")
        viewModel.handleEvent(TasksTabEvent.OpenApprovals(ApprovalsReferenceType.OFFER))
    }

    /**
     * The variant parameter is "job" or "offer".
     */
    private fun trackApprovalsEvent(variant: String) {
        AnalyticsHub.trackEvent(
            AnalyticsEvent.USER_CLICKED_APPROVALS,
            mapOf(
                AnalyticsParams.dashboardScreen,
                AnalyticsParams.homeTasksSubScreen,
                AnalyticsParams.pendingType,
                "variant" to variant
            )
        )
    }

    private fun trackAddTaskEvent(){
        AnalyticsHub.trackEvent(
            AnalyticsEvent.USER_CLICKED_ADD_TASK,
            mapOf(
                AnalyticsParams.dashboardScreen
            )
        )
    }


    private fun setupTabClicks() {
        // Runs before any listener is set, so the sheet and its overlay start hidden.
        hideBottomSheet()

        bindingObject.overlay.setOnClickListener {
            onOverlayClick(it)
        }

        bindingObject.myTasksItem.setOnClickListener {
            onMyTasksClick(it)
        }

        bindingObject.assignedTasksItem.setOnClickListener {
            onAssignedTasksClick(it)
        }

        bindingObject.allTasksItem.setOnClickListener {
            onAllTasksClick(it)
        }
    }

    private fun onOverlayClick(view: View) {
        // Closing the picker goes through the view model, and the sheet is hidden only when
        // userTaskPickerState then emits false.
        viewModel.handleEvent(TasksTabEvent.UserTaskPickerDismissed(false))
    }

    private fun onMyTasksClick(view: View) {
        bindingObject.titleText.text = getText(StringResources.user_tasks_my_tasks)
        searchPresets.highPriorityPreset = SearchPresets.ASSIGNED_TASKS_HIGH_PRIORITY
        searchPresets.dueTodayPreset = SearchPresets.ASSIGNED_TASKS_DUE_TODAY_AND_OVERDUE
        searchPresets.allPreset = SearchPresets.ASSIGNED_TASKS_ALL
        // The counters are rebound at once from the last cached value, without waiting for a new
        // emission.
        bindPresetCounters(
            viewModel.tasksListsLiveData.value
        )
        viewModel.handleEvent(TasksTabEvent.UserTaskPickerDismissed(false))
    }

    private fun onAssignedTasksClick(view: View) {
        bindingObject.titleText.text = getText(StringResources.user_tasks_assigned_tasks)
        // The assigned-tasks list uses the CREATED_TASKS presets. Example: after this click
        // allPreset is CREATED_TASKS_ALL, so bindPresetCounters reads assignedTasksPresetsCounters
        // and the All button opens CREATED_TASKS_ALL.
        searchPresets.highPriorityPreset = SearchPresets.CREATED_TASKS_HIGH_PRIORITY
        searchPresets.dueTodayPreset = SearchPresets.CREATED_TASKS_DUE_TODAY_AND_OVERDUE
        searchPresets.allPreset = SearchPresets.CREATED_TASKS_ALL
        bindPresetCounters(
            viewModel.tasksListsLiveData.value
        )
        viewModel.handleEvent(TasksTabEvent.UserTaskPickerDismissed(false))
    }

    private fun onAllTasksClick(view: View) {
        bindingObject.titleText.text = getText(StringResources.user_tasks_all_tasks)
        searchPresets.highPriorityPreset = SearchPresets.TASKS_HIGH_PRIORITY
        searchPresets.dueTodayPreset = SearchPresets.TASKS_DUE_TODAY_AND_OVERDUE
        searchPresets.allPreset = SearchPresets.TASKS_ALL
        bindPresetCounters(
            viewModel.tasksListsLiveData.value
        )
        viewModel.handleEvent(TasksTabEvent.UserTaskPickerDismissed(false))
    }

    private fun onSearchToggleClick(view: View) {
        // The sheet opens only when the view model emits true through userTaskPickerState.
        viewModel.handleEvent(TasksTabEvent.UserTaskPickerClicked(true))
    }

    private fun setupTaskClicks() {
        bindingObject.titleText.setOnClickListener {
            onSearchToggleClick(it)
        }

        bindingObject.highPriorityButton.setOnClickListener {
            onHighPriorityClick(it)
        }

        bindingObject.dueButton.setOnClickListener {
            onDueClick(it)
        }

        bindingObject.allButton.setOnClickListener {
            onAllClick(it)
        }
    }

    private fun onHighPriorityClick(view: View) {
        trackTasksEvent("highPriority")
        // Opens the preset that the last picker choice stored, so the same button leads to a
        // different search depending on the chosen list.
        UserTasksActivity.start(
            requireContext(),
            searchPresets.highPriorityPreset
        )
    }

    private fun onDueClick(view: View) {
        trackTasksEvent("due")
        UserTasksActivity.start(
            requireContext(),
            searchPresets.dueTodayPreset
        )
    }

    private fun onAllClick(view: View) {
        trackTasksEvent("all")
        UserTasksActivity.start(
            requireContext(),
            searchPresets.allPreset
        )
    }

    private fun initObservers() {
        viewModel.tasksListsLiveData.observe(viewLifecycleOwner) { counters ->
            bindPresetCounters(counters)
            bindPickerCounters(counters)
        }

        viewModel.approvalsCountersLiveData.observe(viewLifecycleOwner) { counters ->
            bindApprovalCounters(counters)
        }

        viewModel.openApprovalsEvents.observe(viewLifecycleOwner) { event ->
            val type = event.getContentIfNotHandled() ?: return@observe
            activity?.findNavController(DeepLinkIds.nav_host_fragment)?.let { navController ->
                navController.navigateToDeepLink(
                    DeepLink.MyApprovals(type.name)
                )
            }

        }

        viewModel.userTaskPickerState.observe(viewLifecycleOwner) {
            // A null state leaves the sheet exactly as it is.
            val state = it.peekContent() ?: return@observe
            if (state) {
                showBottomSheet()
            } else {
                hideBottomSheet()
            }
        }

        // The refresh spinner is the inverse of this value: it stays shown until everything has loaded.
        viewModel.allLoadedState.observe(viewLifecycleOwner) { allLoaded ->
            bindingObject.swipeRefresh.isRefreshing = !allLoaded
        }
        viewModel.canCreateTask.observe(viewLifecycleOwner){
            // The add-task item is updated again whenever the permission changes after the menu
            // already exists.
            updateAddTaskMenuVisibility()
        }
    }

    private fun bindApprovalCounters(it: ApprovalCounters) {
        bindingObject.jobApprovalsCount.text = it.pendingUserDecision?.jobApprovalsCounter.toString()
        bindingObject.offerApprovalsCount.text = it.pendingUserDecision?.offerApprovalsCounter.toString()
    }

    private fun bindPresetCounters(it: UserTasksCounters?) {
        // The chosen list is identified by allPreset: ASSIGNED_TASKS_ALL maps to the my-tasks
        // counters, CREATED_TASKS_ALL maps to the assigned-tasks counters, and any other value,
        // such as TASKS_ALL, falls back to the all-tasks counters.
        val counters = when (searchPresets.allPreset) {
            SearchPresets.ASSIGNED_TASKS_ALL -> it?.myTasksPresetsCounters
            SearchPresets.CREATED_TASKS_ALL -> it?.assignedTasksPresetsCounters
            else -> it?.allTasksPresetsCounters
        }

        bindingObject.highPriorityCount.text = counters?.highPriority.toString()
        bindingObject.dueCount.text = counters?.overdueAndDueToday.toString()
        bindingObject.allCount.text = counters?.all.toString()
    }

    /**
     * Unlike bindPresetCounters, this method takes a non-null value, because it is called only
     * from the observer, never from the click handlers.
     */
    private fun bindPickerCounters(it: UserTasksCounters) {
        bindingObject.myTasksCount.text =
            it.pickerCounters.myTasks.toString()
        bindingObject.assignedTasksCount.text =
            it.pickerCounters.assignedTasks.toString()
        bindingObject.allTasksCount.text =
            it.pickerCounters.allTasks.toString()
    }


    private fun showBottomSheet() {
        // The overlay is shown together with the sheet so that a tap outside the sheet reaches
        // onOverlayClick and dismisses the picker.
        bindingObject.overlay.isVisible = true
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun hideBottomSheet() {
        bindingObject.overlay.isVisible = false
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onResume() {
        super.onResume()
        // The data is reloaded each time the tab resumes as well as on swipe. The spinner then
        // follows allLoadedState until the loading finishes.
        viewModel.refresh()
    }
}
