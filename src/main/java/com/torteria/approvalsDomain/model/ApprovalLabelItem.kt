/*
 * Holds one label and value text pair attached to an approval.
 */
package com.torteria.approvalsDomain.model

import androidx.annotation.Keep

@Keep
data class ApprovalLabelItem(val label: String,
                             val value: String)
