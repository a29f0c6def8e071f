/*
 * Wraps a hiring step name so it can sit among other list items.
 */
package com.torteria.hiring.domain.model.people

import androidx.annotation.Keep

import listitem.HireLoopListItem

@Keep
data class CandidateHiringStepHeaderItem(val hiringStepName: String) : HireLoopListItem
