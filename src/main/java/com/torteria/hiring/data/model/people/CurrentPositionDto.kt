/*
 * Pairs a candidate's employer and position, and either one may be null.
 */
package com.torteria.hiring.data.model.people

import androidx.annotation.Keep

import l8.c_2

@Keep
data class CurrentPositionDto(

    @c_2("employer")
    val employer: String?,

    @c_2("position")
    val position: String?
)
