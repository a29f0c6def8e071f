/*
 * Holds three ids, any of which may be null, compared by value.
 */
package com.torteria.database_frapp.entity.candidate

import androidx.annotation.Keep

@Keep
data class JobApplicationEntity(val jobApplicationId: String?, val profileUUID: String?, val hashCodeUUID: String?)
