/*
 * Feeds the tasks tab with user-task and approval counters, a loading flag and one-shot events.
 * Each counter LiveData is created lazily, and its creation starts its first load in
 * viewModelScope. refresh reloads both. Two in-progress flags track the loads, and updateLoading
 * combines them into the loading value.
 */
package com.torteria.backoffice.home.ui.tasks

import taskstab.TasksTabEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torteria.backoffice.approvals.api.v1.ReferenceType
import com.torteria.backoffice.architecture.api.RemoteServiceException
import com.torteria.backoffice.usertasks.data.UserTasksRepository
import com.torteria.backoffice.usertasks.model.UserTasksCounters
import app.logging.Logger
import com.torteria.mobster.approvals.model.ApprovalCounters
import event.Event
import kotlinx.coroutines.launch
import approvals.ApprovalsRepository

class TasksTabViewModel(private val userId: Long, private val userTasksRepository: UserTasksRepository, private val approvalsRepository: ApprovalsRepository): ViewModel() {

    private val tag: String = Logger.forClass(TasksTabViewModel::class.java)

    /**
     * Built on the first call to getTasksCounters, which also starts the first load. That load
     * never sets userTasksInProgress, so loading stays false for it.
     */
    private val tasksCounters: MutableLiveData<UserTasksCounters> by lazy {
        MutableLiveData<UserTasksCounters>().also {
            loadUserTasksLists()
        }
    }
    private val approvalsCounters: MutableLiveData<ApprovalCounters> by lazy {
        MutableLiveData<ApprovalCounters>().also {
            loadApprovalsCounters()
        }
    }

    /**
     * Each value is wrapped in Event so it is meant to be handled once rather than on every
     * re-observation.
     */
    private val referenceTypeEvents = MutableLiveData<Event<ReferenceType>>()
    /**
     * Starts as a false event, so observers get a disabled state before any Enable arrives.
     */
    private val booleanEvents = MutableLiveData(Event(false))

    private val loading = MutableLiveData<Boolean>(false)
    private var userTasksInProgress: Boolean = false
    private var approvalsInProgress: Boolean = false

    fun getApprovalsCounters(): LiveData<ApprovalCounters> = getMutableApprovalsCounters()
    private fun getMutableApprovalsCounters(): MutableLiveData<ApprovalCounters> = approvalsCounters

    fun getReferenceTypeEvents(): MutableLiveData<Event<ReferenceType>> = referenceTypeEvents

    fun getBooleanEvents(): MutableLiveData<Event<Boolean>>  = booleanEvents

    fun getTasksCounters(): LiveData<UserTasksCounters> = getMutableTasksCounters()
    private fun getMutableTasksCounters(): MutableLiveData<UserTasksCounters> = tasksCounters

    fun getLoading(): LiveData<Boolean> = loading

    private fun loadApprovalsCounters() {
        viewModelScope.launch {
            try {
                // On a RemoteServiceException the error is only logged and the counters keep their
                // previous value.
                getMutableApprovalsCounters().value = approvalsRepository.fetchCounters()
            } catch (e: RemoteServiceException) {
                Logger.error(tag, "Unable to load approvals counter: [${e.code}] ${e.message}")
            } finally {
                // The flag is cleared and loading recomputed even after a failure, so the loading
                // indicator cannot stay stuck on.
                approvalsInProgress = false
                updateLoading()
            }
        }

    }

    private fun loadUserTasksLists() {
        viewModelScope.launch {
            try {
                getMutableTasksCounters().value = userTasksRepository.getUserTasksCounters(userId)
            } catch (e: RemoteServiceException) {
                Logger.error(tag, "Unable to load tasks lists: [${e.code}] ${e.message}")
            } finally {
                userTasksInProgress = false
                updateLoading()
            }
        }
    }

    /**
     * Enable and Disable post true or false to booleanEvents, and a selected reference type goes
     * to referenceTypeEvents.
     */
    fun onEvent(event: TasksTabEvent) {
        when(event) {
            is TasksTabEvent.ReferenceTypeSelected -> {
                referenceTypeEvents.value = Event(event.referenceType)
            }
            is TasksTabEvent.Enable -> {
                booleanEvents.value = Event(true)
            }
            is TasksTabEvent.Disable -> {
                booleanEvents.value = Event(false)
            }
        }
    }

    private fun updateLoading() {
        // For example, if user tasks finish first, false || true keeps loading true until the
        // approvals load also clears its flag.
        loading.value = userTasksInProgress || approvalsInProgress
    }

    fun refresh() {
        // Each flag is set before its load is launched, so that load's finally block is the one
        // that clears it.
        userTasksInProgress = true
        loadUserTasksLists()

        approvalsInProgress = true
        loadApprovalsCounters()

        updateLoading()
    }
}
