package com.torteria.dravotia_ui.recipients

import app.core.defaults.CandidateListEntry

/** What the recipients sheet shows: its rows. */
sealed class RecipientsState {
    data class Loaded(val items: List<CandidateListEntry>) : RecipientsState()
}
