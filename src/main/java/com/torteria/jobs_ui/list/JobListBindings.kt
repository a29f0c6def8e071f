/*
 * Shows a pluralized total job count, and a null total leaves the text unchanged.
 */
package com.torteria.jobs_ui.list

import android.widget.TextView
import com.torteria.jobs_ui.R

fun TextView.bindTotalJobs(total: Int?) {
    total?.let {
        text = resources.getQuantityString(R.plurals.jobs_list_total_all_jobs, total, it)
    }
}
