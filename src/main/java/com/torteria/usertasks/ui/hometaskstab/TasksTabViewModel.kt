/*
 * Holds the tasks tab's state: user-task and approvals counters fetched from two repositories, a
 * task-creation feature flag and one-off UI events. Each counter LiveData starts its fetch on
 * first read, and refresh runs both fetches again. Two loading flags are cleared as each fetch
 * ends and feed allLoaded, which becomes true only when neither fetch is pending. handleEvent maps
 * incoming TasksTabEvent values onto the event LiveData.
 */
package com.torteria.usertasks.ui.hometaskstab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import approvals.ApprovalsRepository
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.mobster.approvals.model.ApprovalCounters
import com.torteria.usertasks.architecture.RemoteServiceException
import com.torteria.usertasks.data.UserTasksRepository
import com.torteria.usertasks.model.UserTasksCounters
import com.torteria.usertasks.model.hometaskstab.ApprovalsReferenceType
import event.Event
import kotlinx.coroutines.launch
import app.logging.Logger
import time.Clock
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class TasksTabViewModel @Inject constructor(
    private val userTasksRepository: UserTasksRepository,
    private val approvalsRepository: ApprovalsRepository,
    private val appFeature: AppFeatureFlag,
) : SRBaseViewModel() {

    /**
     * Set by refresh just before its load starts, and cleared when that load ends, whether it
     * succeeded or failed.
     */
    private var userTasksLoading = false
    private var approvalsLoading = false

    private val logTag = Logger.instance.tagFor(TasksTabViewModel::class.java)

    private val userId = Clock.endOfToday()

    /**
     * Written only by updateAllLoadedState.
     */
    private val allLoaded = MutableLiveData(false)

    val allLoadedState: LiveData<Boolean> get() = allLoaded

    /**
     * The feature flag stream is collected as LiveData within the view model's scope.
     */
    val canCreateTask: LiveData<Boolean> =
        appFeature.isFeatureAvailable(AppFeature.CREATE_TASK).asLiveData(viewModelScope.coroutineContext)

    /**
     * Created on the first read of tasksListsLiveData, and creating it starts a fetch, so just
     * observing the LiveData triggers the load.
     */
    private val tasksListsState: MutableLiveData<UserTasksCounters> by lazy {
        MutableLiveData<UserTasksCounters>().also { loadUserTasksLists() }
    }

    val tasksListsLiveData: LiveData<UserTasksCounters> get() = tasksListsState

    private val approvalsCountersState: MutableLiveData<ApprovalCounters> by lazy {
        MutableLiveData<ApprovalCounters>().also { loadApprovalsCounters() }
    }

    val approvalsCountersLiveData: LiveData<ApprovalCounters> get() = approvalsCountersState

    val openApprovalsEvents = MutableLiveData<Event<ApprovalsReferenceType>>()

    val userTaskPickerState = MutableLiveData(Event(false))

    private fun loadApprovalsCounters() {
        viewModelScope.launch {
            // Only RemoteServiceException is caught. It is logged, and the counters keep their
            // previous value.
            try {
                val counters = approvalsRepository.getApprovalsCounters()
                approvalsCountersState.value = counters
            } catch (e: RemoteServiceException) {
                Logger.instance.logError(logTag, "Unable to load approvals counter: [${e.code}] ${e.message}")
            } finally {
                approvalsLoading = false
                updateAllLoadedState()
            }
        }
    }

    private fun loadUserTasksLists() {
        viewModelScope.launch {
            try {
                val counters = userTasksRepository.getUserTaskById(userId)
                tasksListsState.value = counters
            } catch (e: RemoteServiceException) {
                Logger.instance.logError(logTag, "Unable to load tasks lists: [${e.code}] ${e.message}")
            } finally {
                userTasksLoading = false
                updateAllLoadedState()
            }
        }
    }

    /**
     * The when covers every TasksTabEvent subtype, and each branch wraps its value in a new Event.
     */
    fun handleEvent(event: TasksTabEvent) {
        when (event) {
            is TasksTabEvent.OpenApprovals -> {
                openApprovalsEvents.value = Event(event.referenceType)
            }
            is TasksTabEvent.UserTaskPickerClicked -> {
                userTaskPickerState.value = Event(true)
            }
            is TasksTabEvent.UserTaskPickerDismissed -> {
                userTaskPickerState.value = Event(false)
            }
        }
    }

    /**
     * True only once neither loading flag is set. It is recomputed when each load ends and again
     * at the end of refresh.
     */
    private fun updateAllLoadedState() {
        allLoaded.value = !userTasksLoading && !approvalsLoading
    }

    fun refresh() {
        userTasksLoading = true
        loadUserTasksLists()

        approvalsLoading = true
        loadApprovalsCounters()

        // Both flags are set at this point, so observers see false until each load's finally block
        // clears its flag. For example, if the tasks load ends first, approvalsLoading is still
        // true and allLoaded stays false. When the approvals load ends, allLoaded becomes true.
        updateAllLoadedState()
    }
}
