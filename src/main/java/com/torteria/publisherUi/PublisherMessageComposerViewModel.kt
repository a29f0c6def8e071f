/*
 * Backs the message composer screen: it publishes a note, tracks the hint tokens the user inserts,
 * and offers autocomplete cursors for "#" and "@" queries. Adding or removing a token recomputes
 * the visibility options from every token held, and publishNewMessage sends the current option's
 * id with the note. Results reach the screen through events, and loading state goes through the
 * base class's loadingChannel and mutableLoadingState.
 */
package com.torteria.publisherUi

import android.database.Cursor
import android.database.MergeCursor
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.api2.PageLoader
import autocomplete.cursor.AutocompleteCursors
import backoffice.api.RemoteApi
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import drafts.MessageDraft
import visibility.VisibilityOptions
import visibility.VisibilityOptionsProvider
import ui.hints.HintItem
import result.ApiResult
import javax.inject.Inject

class PublisherMessageComposerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dravotiaRepository: PageLoader,
    private val autocompleteRepository: RemoteApi,
    private val autocompleteCursors: AutocompleteCursors,
    private val visibilityOptionsProvider: VisibilityOptionsProvider,
) : SRBaseViewModel() {

    /**
     * Read once from the saved state, so the draft fields match the arguments the screen was
     * opened with.
     */
    private val navArgs: PublisherMessageComposerFragmentArgs =
        PublisherMessageComposerFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val mutableEvents = MutableSharedFlow<PublisherViewState>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Keyed by the item's id joined with the item's own string form, so adding an equal item again
     * overwrites its entry instead of adding a second one.
     */
    private val tokens = mutableMapOf<String, HintItem>()

    /**
     * Starts at the provider's defaults until the first token is added or removed.
     */
    private val mutableVisibilityOptions =
        MutableStateFlow(visibilityOptionsProvider.defaultOptions())

    val visibilityOptions: StateFlow<VisibilityOptions> =
        mutableVisibilityOptions.asStateFlow()

    fun publishNewMessage(newMessage: String) {
        viewModelScope.launch {
            loadingChannel.emit(true)

            // Every occurrence of this character is stripped before the empty check, so a message
            // made only of it counts as empty.
            val processedMessage = newMessage.replace(Regex("\ue603"), "")

            // Checked after loadingChannel has already received true, so an empty message still
            // emits that value but never calls addNote.
            if (processedMessage.isEmpty()) return@launch

            // Read once here, so a visibility change made while the note is sending does not
            // affect this request.
            val visibilityId = mutableVisibilityOptions.value.id

            // onEach sets IDLE for each result before collect turns that result into an event.
            dravotiaRepository.addNote(processedMessage, visibilityId)
                .onStart { mutableLoadingState.emit(SRLoadingState.LOADING) }
                .onEach { mutableLoadingState.emit(SRLoadingState.IDLE) }
                .collect { result ->
                    when (result) {
                        is ApiResult.Failure -> {
                            mutableEvents.emit(
                                PublisherViewState.VisibilityOptionsHidden(mutableVisibilityOptions.value)
                            )
                        }

                        is ApiResult.Success -> {
                            mutableEvents.emit(
                                PublisherViewState.VisibilityOptionsShown(mutableVisibilityOptions.value)
                            )
                        }
                    }
                }
        }
    }

    fun removeToken(hintItem: HintItem) {
        viewModelScope.launch {
            tokens.remove(hintItem.id + hintItem)
            emitVisibilityOptions(tokens.values.toList())
        }
    }

    fun addToken(hintItem: HintItem) {
        viewModelScope.launch {
            tokens[hintItem.id + hintItem] = hintItem
            emitVisibilityOptions(tokens.values.toList())
        }
    }

    /**
     * The options are always computed from the full token list, not from the one token that
     * changed.
     */
    private suspend fun emitVisibilityOptions(tokens: List<HintItem>) {
        mutableVisibilityOptions.emit(
            visibilityOptionsProvider.optionsFor(tokens)
        )
    }

    fun buildDraft(): MessageDraft? {
        val extraApplicationUuid = navArgs.extraApplicationUuid
        val extraFirstName = navArgs.extraFirstName
        val extraLastName = navArgs.extraLastName
        val extraImageUrl = navArgs.extraImageUrl

        // If any one of the four arguments is missing, no draft is built and the method returns
        // null.
        if (extraApplicationUuid == null || extraFirstName == null || extraLastName == null || extraImageUrl == null) {
            return null
        }

        return MessageDraft(
            applicationUuid = extraApplicationUuid,
            candidateFirstName = extraFirstName,
            candidateLastName = extraLastName,
            candidateImageUrl = extraImageUrl,
        )
    }

    /**
     * "#" is tested first, so "#ab@c" gets the application cursor. A constraint with neither sign,
     * including "", gets the empty cursor.
     */
    fun queryCursor(constraint: String): Cursor {
        var source: Array<Cursor> = arrayOf(autocompleteCursors.createEmptyCursor())
        if (constraint.contains("#")) {
            source = arrayOf(autocompleteCursors.applicationCursor())
        } else if (constraint.contains("@")) {
            source = arrayOf(autocompleteCursors.combinedCursor())
        }

        return MergeCursor(source)
    }

    /**
     * Updates the autocomplete model in the background, then emits a cursor queried with [constraint].
     */
    fun requestModelUpdate(constraint: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                when {
                    // Every "#" is removed before the request, so "#abc" asks for "abc".
                    constraint.contains("#") -> autocompleteRepository.requestApplicationsModelUpdate(
                        constraint.replace("#".toRegex(), "")
                    )

                    constraint.contains("@") -> autocompleteRepository.requestMentionsModelUpdate(
                        constraint.replace("@".toRegex(), "")
                    )
                }

                // Runs on the IO dispatcher after the update call returns, so the cursor is built
                // from the updated model.
                mutableEvents.emit(PublisherViewState.CursorLoaded(queryCursor(constraint)))
            }
        }
    }
}
