/*
 * A candidate list entry holding only a hiring step's name, likely a header.
 */
package com.torteria.people_ui.dashboard.list.adapter.candidates

import androidx.annotation.Keep
import app.core.defaults.CandidateListEntry

@Keep
data class CandidateHiringStepHeaderItem(val hiringStepName: String): CandidateListEntry
