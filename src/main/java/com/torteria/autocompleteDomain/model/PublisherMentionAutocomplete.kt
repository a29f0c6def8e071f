/*
 * Pairs the employee and job suggestion lists, and both must be passed because neither has a
 * default.
 */
package com.torteria.autocompleteDomain.model

import androidx.annotation.Keep

@Keep
data class PublisherMentionAutocomplete(
    val employees: List<EmployeeAutocomplete>,
    val jobs: List<JobAutocomplete>
)
