/*
 * Chooses where the hiring landing goes next and publishes that choice as one NavigationEvent on a
 * shared flow. An approval id from the navigation arguments is stored in preferences under one
 * key, so it survives until a valid session exists. On the authenticated deep-link path the id is
 * read, removed and turned into a move to approval details.
 */
package com.torteria.hiring_landing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.prefs.PreferenceStore
import app.session.SessionStore
import com.torteria.core_ui.base.SRBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HiringMainViewModel @Inject constructor(
    val userSession: SessionStore,
    private val savedState: SavedStateHandle,
    val preferences: PreferenceStore
) : SRBaseViewModel() {

    /**
     * The flow has no replay, so an emit with no collector is dropped and the fragment must
     * subscribe first.
     */
    private val eventFlow = MutableSharedFlow<NavigationEvent>()
    val events: Flow<NavigationEvent> = eventFlow.asSharedFlow()
    private val deepLinkState = HiringMainFragmentArgs.fromSavedStateHandle(savedState)

    fun determineNavigationDestination(
        openedFromHistory: Boolean,
        hasDeepLinkData: Boolean,
    ) = viewModelScope.launch {
        when {
            hasValidSession() -> {
                // Example: the user is signed in, the screen was not opened from history, and the
                // argument id is "42". The id is stored and then emitted as
                // NavigateToApprovalDetails("42"). If the screen was reopened from history,
                // Authenticated is emitted and any stored id is left in place.
                if (!openedFromHistory && hasDeepLinkData) {
                    // A null approvalId keeps any stored id, which emitStartDestination then
                    // navigates to once.
                    persistDeepLinkState()
                    emitStartDestination()
                } else eventFlow.emit(NavigationEvent.Authenticated)
            }
            else -> {
                // Without a session, the stored id follows this launch's argument: an id
                // overwrites it, and no id clears it.
                syncDeepLinkState()
                eventFlow.emit(NavigationEvent.Unauthenticated)
            }
        }
    }

    private fun getHandledAppLink(): String? {
        return preferences.getString(KEY_HANDLED_APP_LINK_NAVIGATION)
    }

    private suspend fun emitStartDestination() {
        val approvalId = getHandledAppLink()
        if (approvalId != null) {
            // The id is removed before emitting so that it navigates only once.
            preferences.remove(KEY_HANDLED_APP_LINK_NAVIGATION)
            eventFlow.emit(NavigationEvent.NavigateToApprovalDetails(approvalId))
        } else {
            eventFlow.emit(NavigationEvent.Authenticated)
        }
    }

    private fun hasValidSession(): Boolean {
        return userSession.isLoggedIn() && userSession.getUser() != null
    }

    private fun syncDeepLinkState() {
        val approvalId = deepLinkState.approvalId
        if (approvalId == null) {
            preferences.remove(KEY_HANDLED_APP_LINK_NAVIGATION)
        } else {
            preferences.putString(KEY_HANDLED_APP_LINK_NAVIGATION, approvalId)
        }
    }

    private fun persistDeepLinkState() {
        deepLinkState.approvalId?.let {
            preferences.putString(KEY_HANDLED_APP_LINK_NAVIGATION, it)
        }
    }

    companion object {
        private const val KEY_HANDLED_APP_LINK_NAVIGATION = "KEY_HANDLED_APP_LINK_NAVIGATION"
    }
}
