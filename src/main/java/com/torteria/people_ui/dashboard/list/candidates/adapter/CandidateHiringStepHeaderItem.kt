/*
 * Carries one hiring step's name as a CandidateListEntry; two items are equal whenever their names
 * match.
 */
package com.torteria.people_ui.dashboard.list.candidates.adapter

import androidx.annotation.Keep
import app.core.defaults.CandidateListEntry

@Keep
data class CandidateHiringStepHeaderItem(
    val hiringStepName: String
) : CandidateListEntry
