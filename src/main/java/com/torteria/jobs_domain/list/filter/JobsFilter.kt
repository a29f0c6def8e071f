/*
 * One list filter with its options and single- or multi-selection mode.
 */
package com.torteria.jobs_domain.list.filter

import androidx.annotation.Keep

@Keep
data class JobsFilter(val key: String, val title: String, val value: List<JobsFilterOption>, val filterType:JobsFilterType)
