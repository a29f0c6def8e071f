/*
 * Sealed filter state whose only variant is the stateless Empty object.
 */
package com.torteria.people_ui.dashboard.list.filter

sealed class CandidateFilterState {
    object Empty : CandidateFilterState()
}
