/*
 * Provides a data binding adapter that sets a TextView to the number of whole days left until the
 * earliest target hiring date among a job's positions, shown with a plural string.
 */
@file:JvmName("JobsDetailBindingAdapters")

package com.torteria.jobs_detail_ui

import android.text.format.DateUtils
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.torteria.jobs_domain.list.model.JobsPositionsItem
import java.util.Calendar

@BindingAdapter("daysRemaining", requireAll = true)
internal fun TextView.bindDaysRemaining(list: List<JobsPositionsItem>?) {
    // A null list leaves the current text as it is.
    if (list == null) return
    // Division truncates, so 2.5 days ahead gives 2. A date already past or less than a day away
    // gives 0, and so does an empty list.
    val daysRemaining = list.minByOrNull { it.targetHiringDate }?.let {
        // Whole days left until the earliest target hiring date (86400000 ms per day)
        ((it.targetHiringDate - Calendar.getInstance().timeInMillis) / DateUtils.DAY_IN_MILLIS)
            .takeIf { it > 0 }?.toInt() ?: 0
    } ?: 0
    text = (resources.getQuantityString(
        JobsDetailPlurals.job_days_remaining,
        daysRemaining,
        daysRemaining
    ))
}
