/*
 * Loads the review-reminder list for the signed-in user and posts reminder notes, reporting
 * progress and outcomes through LiveData. Refresh, forced update and initial sync each call
 * fetchList with the user's externalId and differ only in which flag, if any, they toggle. Every
 * fetch is skipped when the session user is not an SRUser.UserInfo with an externalId. Sending a
 * reminder fills a string template from the chosen item and turns each result of the note flow
 * into an Event.
 */
package com.torteria.backoffice.actioncenter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callbacks.ApiCallback2
import com.torteria.autocompleteDomain.model.ApplicationAutocomplete
import com.torteria.autocompleteDomain.model.EmployeeAutocomplete
import com.torteria.autocompleteUi.hints.ApplicationAutocompleteElement
import com.torteria.autocompleteUi.hints.EmployeeAutocompleteElement
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.R.string as StringRes
import com.torteria.backoffice.data.DataAccessError
import com.torteria.core_domain.profile.SRUser
import event.Event
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.listing.ListLoader
import app.api2.PageLoader
import model.ReviewReminderItem
import result.ApiResult
import app.session.SessionStore
import visibility.VisibilityOptions
import javax.inject.Inject

class ReviewRemindersViewModel @Inject constructor(
    private val reviewRemindersRepository: ListLoader,
    private val addNoteRepository: PageLoader,
    private val srUserSession: SessionStore,
) : ViewModel() {

    /**
     * Built from the same ListLoader that the fetch methods call.
     */
    val pager = ReviewRemindersLiveData(reviewRemindersRepository)
    val refreshing = MutableLiveData(false)
    val updating = MutableLiveData(false)
    /**
     * Carries true for each ApiResult.Success and false for each ApiResult.Failure from
     * sendReviewReminder.
     */
    val reminderResult = MutableLiveData<Event<Boolean>>()

    /**
     * Read from the session on every access, so each call sees the current user; null when the
     * user is not UserInfo or has no externalId.
     */
    private val userId
        get() = (srUserSession.user as? SRUser.UserInfo)?.externalId

    /**
     * Only forceUpdate true leads to a fetch; false launches a coroutine that returns at once.
     */
    fun loadItems(forceUpdate: Boolean) {
        viewModelScope.launch {
            if (forceUpdate) {
                updateItems()
            }
        }
    }

    fun refreshItems() {
        viewModelScope.launch {
            refreshing.value = true

            // The flag is cleared before returning, so a missing user does not leave refreshing
            // stuck at true.
            val userId = userId ?: run {
                refreshing.value = false
                return@launch
            }
            // Both callbacks only clear refreshing; the fetched list and the error are not used
            // here.
            reviewRemindersRepository.fetchList(userId, object : ApiCallback2<List<ReviewReminderItem>> {
                override fun onSuccess(data: List<ReviewReminderItem>) {
                    refreshing.value = false
                }

                override fun onError(error: DataAccessError) {
                    refreshing.value = false
                }

            })
        }
    }

    fun sendReviewReminder(reviewReminderModel: ReviewReminderItem) {
        viewModelScope.launch {
            val application = ApplicationAutocompleteElement(
                ApplicationAutocomplete(
                    reviewReminderModel.applicationUUID,
                    reviewReminderModel.candidateName, ""
                )
            )

            // Only the id and first name come from the item; avatarUrl is passed as an empty
            // string.
            val employee = EmployeeAutocompleteElement(
                EmployeeAutocomplete(
                    reviewReminderModel.interviewerId,
                    firstName = reviewReminderModel.interviewerName,
                    avatarUrl = ""
                )
            )

            // The employee text fills the template's first argument and the application text the
            // second, so the argument order must match the template's placeholders.
            val msg = BackOffice.instance.getString(
                StringRes.review_reminder_message_template,
                employee.toString(),
                application.toString()
            )

            // The note is always sent open to the hiring team. collectLatest keeps collecting until
            // the flow completes, and each Success or Failure posts a new Event, so observers may
            // see more than one outcome per send.
            addNoteRepository.addNote(msg, VisibilityOptions.OPEN.id).collectLatest {
                when (it) {
                    is ApiResult.Success -> {
                        reminderResult.value = Event(true)
                    }
                    is ApiResult.Failure -> {
                        reminderResult.value = Event(false)
                    }
                }
            }
        }
    }

    fun reloadAll() {
        // Passing false means this call starts no fetch, so the sync below makes the only request.
        loadItems(false)
        triggerReviewRemindersInitialDataSync()
    }

    private fun triggerReviewRemindersInitialDataSync() {
        viewModelScope.launch {
            val userId = userId ?: return@launch
            // Only the fetch itself matters here; its result is ignored.
            reviewRemindersRepository.fetchList(userId, object : ApiCallback2<List<ReviewReminderItem>> {
                override fun onSuccess(data: List<ReviewReminderItem>) {
                }

                override fun onError(error: DataAccessError) {
                }
            })
        }
    }

    /**
     * Works like refreshItems but drives updating instead of refreshing, so each flag can back its
     * own progress indicator.
     */
    private fun updateItems() {
        viewModelScope.launch {
            updating.value = true

            // As in refreshItems, the flag is reset before the early return when no user id is
            // available.
            val userId = userId ?: run {
                updating.value = false
                return@launch
            }
            reviewRemindersRepository.fetchList(userId, object : ApiCallback2<List<ReviewReminderItem>> {
                override fun onSuccess(data: List<ReviewReminderItem>) {
                    updating.value = false
                }

                override fun onError(error: DataAccessError) {
                    updating.value = false
                }

            })
        }
    }
}
