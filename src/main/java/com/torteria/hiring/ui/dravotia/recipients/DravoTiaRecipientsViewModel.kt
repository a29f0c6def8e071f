/*
 * Turns the repository's result stream for one story into recipient states: a success becomes
 * Loaded with its data, and every failure kind becomes Empty. States go out through a shared flow
 * that keeps no replay, so a collector only sees states emitted while it is listening.
 */
package com.torteria.hiring.ui.dravotia.recipients

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import base.RecipientsState
import data.HireLoopRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import result.ApiResult

class DravoTiaRecipientsViewModel(private val dravoTiaRepository: HireLoopRepository) : ViewModel() {

    private val _recipients = MutableSharedFlow<RecipientsState>()
    val recipients: SharedFlow<RecipientsState> = _recipients

    /**
     * Each call starts a new collection in viewModelScope and does not cancel earlier ones, so
     * repeated calls can emit states from several loads.
     */
    fun loadRecipients(storyId: String) {
        viewModelScope.launch {
            dravoTiaRepository.getRecipients(storyId).collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        _recipients.emit(RecipientsState.Loaded(result.data))
                    }
                    is ApiResult.Error -> {
                        _recipients.emit(RecipientsState.Empty)
                    }
                    is ApiResult.NetworkError -> {
                        _recipients.emit(RecipientsState.Empty)
                    }
                    is ApiResult.UnknownError -> {
                        _recipients.emit(RecipientsState.Empty)
                    }
                }
            }
        }
    }
}
