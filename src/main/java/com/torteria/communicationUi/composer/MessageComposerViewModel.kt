/*
 * Runs a message composer screen whose subject, body and two empty-field error flags live in
 * SavedStateHandle, so they survive process recreation. A combine over those four flows plus the
 * template list rebuilds uiState on every change. Construction starts one template-list fetch for
 * args.jobId. Picking a template fetches its full text and writes it back through setSubject and
 * setContent. sendMessage checks the session, validates the input, sends for args.applicationId
 * and reports the outcome through events and the base class loading state.
 */
package com.torteria.communicationUi.composer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.messages.model.MessageTemplate
import app.messages.model.MessageTemplateListItem
import app.messages.model.TemplateProvider
import app.session.SessionStore
import result.ApiResult
import com.torteria.core_domain.profile.SRUser
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import data.remote.RemoteDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MessageComposerViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val srUserSession: SessionStore,
    private val messageRepository: RemoteDataSource
) : SRBaseViewModel() {

    /**
     * Only a failed send resets this to false. After a success it stays true, so validateInput
     * rejects every later send from this instance.
     */
    var sending = false
        private set
    /**
     * Written inside the combine lambda. Its only other read is the initial state, where it is
     * still false.
     */
    private var valid = false
    private val args = MessageComposerFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * These keys must match the ones written by the setters below. A mismatch would stop edits
     * from reaching uiState without any error.
     */
    private val content = savedStateHandle.getStateFlow("KEY_MESSAGE_CONTENT", "")
    private val subject = savedStateHandle.getStateFlow("KEY_MESSAGE_SUBJECT", "")
    private val emptyContentError = savedStateHandle.getStateFlow("KEY_ERROR_EMPTY_CONTENT", false)
    private val emptySubjectError = savedStateHandle.getStateFlow("KEY_ERROR_EMPTY_SUBJECT", false)
    /**
     * Starts as an empty provider, so uiState has a template list before the fetch returns.
     */
    private val templates = MutableStateFlow(TemplateProvider(listOf()))

    /**
     * Seeded from the saved values so restored text shows at once. The first combine emission then
     * replaces it.
     */
    private val mutableUiState = MutableStateFlow(
        MessageComposerUiState(
            messageContent = content.value,
            messageSubject = subject.value,
            messageValid = valid,
            emptyMessageError = emptyContentError.value,
            emptySubjectError = emptySubjectError.value,
            templateList = templates.value
        )
    )

    val uiState: StateFlow<MessageComposerUiState> = mutableUiState.asStateFlow()

    /**
     * There is no replay and no buffer, so an event emitted while nothing is collecting is
     * dropped.
     */
    private val mutableEvents: MutableSharedFlow<MessageComposeState> = MutableSharedFlow()

    val events: SharedFlow<MessageComposeState> = mutableEvents.asSharedFlow()

    init {
        viewModelScope.launch {
            // Every input is a StateFlow that already holds a value, so combine fires at once. For
            // example, subject "Hi" with content "" gives messageValid false.
            combine(
                subject,
                content,
                emptyContentError,
                emptySubjectError,
                templates
            ) { newSubject: String, newContent: String, newEmptyContentError: Boolean, newEmptySubjectError: Boolean, newTemplates: TemplateProvider ->
                valid = (newContent.isNotEmpty() && newSubject.isNotEmpty())
                MessageComposerUiState(
                    messageContent = newContent,
                    messageSubject = newSubject,
                    messageValid = valid,
                    emptyMessageError = newEmptyContentError,
                    emptySubjectError = newEmptySubjectError,
                    templateList = newTemplates
                )
            }.collectLatest { newState ->
                mutableUiState.emit(newState)
            }
        }
        fetchMessageTemplates()
    }


    private fun fetchMessageTemplates() {
        viewModelScope.launch {
            // A Failure goes to handleError and leaves templates as it was. A Success replaces the
            // whole provider.
            messageRepository.getMessageTemplateList(args.jobId)
                .collectLatest { templateApiResult ->
                    when (templateApiResult) {
                        is ApiResult.Failure -> {
                            handleError(templateApiResult)
                        }

                        is ApiResult.Success -> templates.emit(templateApiResult.data)
                    }
                }
        }
    }

    /**
     * Re-sends the current templates as a one-off event. If the fetch has not finished, this is
     * the empty provider.
     */
    fun getMessageTemplateList() {
        viewModelScope.launch {
            mutableEvents.emit(MessageComposeState.TemplatesLoaded(templates.value))
        }
    }

    fun sendMessage() {
        viewModelScope.launch {
            // Returns without any feedback when the user is not UserInfo or when validation fails.
            val userSession = srUserSession.user
            if (userSession !is SRUser.UserInfo) return@launch
            if (!validateInput()) return@launch
            mutableLoadingState.emit(SRLoadingState.LOADING)
            sending = true
            // The subject and content are read at this moment, so edits made during the call are
            // not sent.
            when (val result =
                messageRepository.sendMessage(args.applicationId, subject.value, content.value)) {
                is ApiResult.Success<*> -> {
                    mutableLoadingState.emit(SRLoadingState.IDLE)
                    mutableEvents.emit(MessageComposeState.Loading)
                }

                is ApiResult.Failure -> {
                    // A failure clears sending so the user can retry. Unlike the template calls,
                    // it does not call handleError.
                    sending = false
                    mutableLoadingState.emit(SRLoadingState.IDLE)
                    mutableEvents.emit(MessageComposeState.Idle)
                }
            }
        }

    }

    private fun setEmptyContentError(isError: Boolean) {
        savedStateHandle["KEY_ERROR_EMPTY_CONTENT"] = isError
    }

    private fun setEmptySubjectError(isError: Boolean) {
        savedStateHandle["KEY_ERROR_EMPTY_SUBJECT"] = isError
    }

    /**
     * Editing either field clears both error flags, so an error shows only until the next
     * keystroke.
     */
    fun setContent(value: String) {
        setEmptyContentError(false)
        setEmptySubjectError(false)
        savedStateHandle["KEY_MESSAGE_CONTENT"] = value
    }

    fun setSubject(value: String) {
        setEmptySubjectError(false)
        setEmptyContentError(false)
        savedStateHandle["KEY_MESSAGE_SUBJECT"] = value
    }

    /**
     * The loading state is reset on both paths, and the fetched text then goes through the normal
     * setters.
     */
    fun useTemplate(template: MessageTemplateListItem) {
        viewModelScope.launch {
            mutableLoadingState.emit(SRLoadingState.LOADING)
            val messageApiCall = messageRepository.getMessageMessageTemplate(template.id)
            if (messageApiCall is ApiResult.Failure) {
                mutableLoadingState.emit(SRLoadingState.IDLE)
                handleError(messageApiCall)
            } else if (messageApiCall is ApiResult.Success<*>) {
                mutableLoadingState.emit(SRLoadingState.IDLE)
                val message = messageApiCall.data as MessageTemplate
                // Going through the setters also clears both error flags and stores the text under
                // the saved keys.
                setSubject(message.subject)
                setContent(message.content)
            }
        }
    }


    // Flags the first empty field; input is only valid when nothing is empty and no send is in progress
    private fun validateInput(): Boolean {
       // This local shadows the field of the same name, so validation never changes the field.
       var valid = true
        if (subject.value.isEmpty()) {
            setEmptySubjectError(true)
            valid = false
        } else if (content.value.isEmpty()) {
            setEmptyContentError(true)
            valid = false
        }
        // Example: subject "a", content "b" and sending true give false with no error flag set,
        // which blocks a second send.
        valid = valid && !sending
        return valid
    }

    companion object {}
}
