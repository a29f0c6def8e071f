/*
 * Immutable value holding a job's external id, ad title and ad URL.
 */
package com.torteria.database_frapp.entity.candidate

import androidx.annotation.Keep

@Keep
data class CandidateJobEntity(val jobExternalId: String, val jobAdTitle: String, val jobAdUrl: String)
