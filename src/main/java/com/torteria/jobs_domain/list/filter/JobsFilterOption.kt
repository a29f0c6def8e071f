/*
 * One filter option, with its job count and whether it is selected.
 */
package com.torteria.jobs_domain.list.filter

import androidx.annotation.Keep

@Keep
data class JobsFilterOption(val key: String, val name: String, val jobCount: Int, val selected: Boolean)
