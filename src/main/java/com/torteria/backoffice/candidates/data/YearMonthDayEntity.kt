package com.torteria.backoffice.candidates.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A partial date of an employment or education entry, stored serialized inside the candidate row.
 */
@Keep
data class YearMonthDayEntity(val year: Int?, val month: Int?, val day: Int?) : Serializable
