/*
 * One filter choice with its display name, matching job count and selection flag.
 */
package com.torteria.hiring.domain.model.jobs

import androidx.annotation.Keep

@Keep
data class JobsFilterOption(val key: String,
                            val name: String,
                            val jobCount: Int,
                            val selected: Boolean)
