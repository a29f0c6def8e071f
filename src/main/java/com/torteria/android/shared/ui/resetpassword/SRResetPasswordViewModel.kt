/*
 * Turns delegate results and header clicks into flows that the fragment collects. Calls to the
 * delegate interface go to the constructor's delegate. The init block relays each resetSentState
 * value into a buffered channel, and header back clicks emit Back on a shared flow.
 */
package com.torteria.android.shared.ui.resetpassword

import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.util.SRLoadingState
import i9.HeaderBackButtonListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.base.CoroutineScopeHolder
import q9.NavigationEvent
import t9.SRResetPasswordDelegate

class SRResetPasswordViewModel(srResetPasswordViewModelDelegate: SRResetPasswordDelegate) : SRBaseViewModel(), SRResetPasswordDelegate by srResetPasswordViewModelDelegate, HeaderBackButtonListener {

    /**
     * No replay or buffer, so a Back emitted while nothing collects is dropped.
     */
    private val navigationEvents = MutableSharedFlow<NavigationEvent>()
    /**
     * Buffered, so a result sent while nothing collects is held until the next collector.
     */
    private val emailSentState = Channel<Boolean>(Channel.BUFFERED)

    val navigationEventsFlow: Flow<NavigationEvent>
        get() = navigationEvents

    /**
     * receiveAsFlow hands each value to one collector once, so collecting again after a restart
     * does not repeat a dialog.
     */
    val emailSentStateFlow: Flow<Boolean>
        get() = emailSentState.receiveAsFlow()

    override fun onHeaderBackButtonClicked() {
        viewModelScope.launch {
            navigationEvents.emit(NavigationEvent.Back)
        }
    }

    init {
        stateStore = CoroutineScopeHolder()
        stateStore.attachTo(viewModelScope)

        // Observe delegate reset state
        viewModelScope.launch {
            resetSentState.collect {
                emailSentState.send(it)
            }
        }
    }
}
