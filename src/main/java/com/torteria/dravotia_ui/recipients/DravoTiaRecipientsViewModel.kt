/*
 * Turns a repository's stream of recipient results for one story into RecipientsState values on a
 * shared flow that the fragment collects. Failures are passed to the base class's handleError
 * instead of being emitted.
 */
package com.torteria.dravotia_ui.recipients

import androidx.lifecycle.viewModelScope
import result.ApiResult
import com.torteria.core_ui.base.SRBaseViewModel
import app.data.JobFlowRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class DravoTiaRecipientsViewModel @Inject constructor(
    private val dravoTiaRepository: JobFlowRepository,
) : SRBaseViewModel() {

    /**
     * Has no replay or buffer, so emit waits until current collectors take the value, and a value
     * emitted with no collector is dropped.
     */
    private val recipientsFlow: MutableSharedFlow<RecipientsState> = MutableSharedFlow()

    fun getRecipientsFlow(): SharedFlow<RecipientsState> = recipientsFlow

    fun loadRecipients(storyId: String) {
        viewModelScope.launch {
            // Each call starts its own collection, which runs until the repository flow completes
            // or viewModelScope is cancelled.
            dravoTiaRepository.observeRecipients(storyId).collect { result ->
                when (result) {
                    is ApiResult.Success -> recipientsFlow.emit(RecipientsState.Loaded(result.data))
                    is ApiResult.Failure -> handleError(result)
                }
            }
        }
    }
}
