package com.torteria.android.shared.ui.resetpassword

import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.util.SRLoadingState
import i9.HeaderBackButtonListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.base.CoroutineScopeHolder
import q9.NavigationEvent
import t9.SRResetPasswordDelegate

class SRResetPasswordViewModel(srResetPasswordViewModelDelegate: SRResetPasswordDelegate) : SRBaseViewModel(), SRResetPasswordDelegate by srResetPasswordViewModelDelegate, HeaderBackButtonListener {

    private val navigationEvents = MutableSharedFlow<NavigationEvent>()
    /**
     * No replay or buffer, so a result emitted while nothing collects is dropped.
     */
    private val emailSentState = MutableSharedFlow<Boolean>()

    val navigationEventsFlow: Flow<NavigationEvent>
        get() = navigationEvents

    val emailSentStateFlow: Flow<Boolean>
        get() = emailSentState

    override fun onHeaderBackButtonClicked() {
        // Emitting suspends, so it must run inside a coroutine.
        viewModelScope.launch {
            navigationEvents.emit(NavigationEvent.Back)
        }
    }

    init {
        // Must be assigned before attaching, since the attach call goes through this field.
        stateStore = CoroutineScopeHolder()
        stateStore.attachTo(viewModelScope)

        // Observe delegate reset state
        viewModelScope.launch {
            // Relays each delegate result to the UI until viewModelScope is cancelled on clear.
            resetSentState.collect {
                emailSentState.emit(it)
            }
        }
    }
}
