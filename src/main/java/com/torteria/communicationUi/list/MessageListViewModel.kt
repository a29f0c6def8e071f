/*
 * Loads one application's conversation and any pending rejection message, and exposes them as a UI
 * state flow alongside one-shot navigation events. refresh combines the two repository flows,
 * drops failed responses after passing them to handleError, and publishes each combined state.
 * cancelPendingRejectionMessage calls the repository, records the cancellation in saved state,
 * then refreshes so the pending message is no longer requested.
 */
package com.torteria.communicationUi.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import result.ApiResult
import data.remote.RemoteDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class MessageListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val messageRepository: RemoteDataSource) :
    SRBaseViewModel() {

    private val args = MessageListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Kept so that each refresh can cancel the previous collection, which leaves only one
     * collector writing into uiState.
     */
    private var refreshJob: Job? = null

    /**
     * Both fields stay null until the first combined result arrives.
     */
    private val mutableUiState = MutableStateFlow<MessageListUiState>(MessageListUiState(null, null))
    val uiState = mutableUiState.asStateFlow()

    private val mutableEvents = MutableSharedFlow<MessageListUiEvent>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Defaults to false, and savePendingMessageCancelled updates it because both use the same key.
     */
    private val pendingMessageCancelled = savedStateHandle.getStateFlow(KEY_PENDING_MESSAGE_CANCELLED, false)

    fun cancelPendingRejectionMessage() {
        viewModelScope.launch {
            mutableLoadingState.emit(SRLoadingState.LOADING)
            when (val cancelResult = messageRepository.cancelPendingRejectionMessage(args.applicationId)) {
                is ApiResult.Failure -> handleError(cancelResult)
                is ApiResult.Success -> {
                    mutableLoadingState.emit(SRLoadingState.IDLE)
                    // Saved before refresh runs, so refresh reads true and uses flowOf(null)
                    // instead of requesting the pending message.
                    savePendingMessageCancelled(cancelled = true)
                    refresh()
                }
            }
        }
    }

    // Reports failures through handleError and passes on only successful payloads.
    private fun <T: Any> Flow<ApiResult<T>>.handleSrNetworkResponse(): Flow<T> = mapNotNull { response ->
        when (response) {
            is ApiResult.Success<T> -> response.data
            is ApiResult.Failure -> {
                handleError(response)
                // Returning null makes mapNotNull drop the failure, so later steps see only data.
                null
            }
        }
    }

    fun navigateToMessageComposer() {
        viewModelScope.launch {
            // events has no replay, so an event emitted while nothing is collecting is not
            // delivered later.
            mutableEvents.emit(
                MessageListUiEvent.OpenConversation(
                    applicationId = args.applicationId,
                    candidateName = args.candidateName,
                    jobId = args.jobId
                )
            )
        }
    }

    fun refresh() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            // Example: if the pending-message flag is set and nothing has been cancelled, the
            // message is fetched. After a successful cancel, flowOf(null) still gives combine a
            // value, and pendingMessageUiState becomes null.
            val pendingMessageFlow = if (args.pendingRejectionMessageAvailable && !pendingMessageCancelled.value) messageRepository.getPendingRejectionMessage(args.applicationId).handleSrNetworkResponse() else flowOf(null)
            val conversationFlow = messageRepository.getMessages(args.applicationId).handleSrNetworkResponse()
            // combine emits once both flows have produced a value, then again whenever either flow
            // emits.
            combine(conversationFlow, pendingMessageFlow) { conversation, pendingMessage ->
                MessageListUiState(
                    candidateMessages = conversation,
                    pendingMessageUiState = pendingMessage?.let {
                        PendingRejectionMessageUiState(
                            canCancelPendingRejectionMessage = args.canCancelPendingRejectionMessage,
                            pendingMessage = it
                        )
                    })
            }.onStart { mutableLoadingState.emit(SRLoadingState.LOADING) }
                .catch { mutableLoadingState.emit(SRLoadingState.IDLE) }
                .collect {
                    // Loading returns to IDLE after every published state, not only after the
                    // first.
                    mutableUiState.emit(it)
                    mutableLoadingState.emit(SRLoadingState.IDLE)
                }
        }
    }

    private fun savePendingMessageCancelled(cancelled: Boolean) {
        savedStateHandle[KEY_PENDING_MESSAGE_CANCELLED] = cancelled
    }

    companion object {

        private const val KEY_PENDING_MESSAGE_CANCELLED = "KEY_PENDING_MESSAGE_CANCELLED"
    }
}
