/*
 * Groups a filter's key and title with its option list and JobsFilterType.
 */
package com.torteria.hiring.domain.model.jobs

import androidx.annotation.Keep

@Keep
data class JobsFilter(val key: String,
                      val title: String,
                      val value: List<JobsFilterOption>,
                      val filterType: JobsFilterType)
