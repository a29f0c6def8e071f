/*
 * Holds the address of the next page, and its href is nullable.
 */
package com.torteria.hiring.data.model.people

import androidx.annotation.Keep

import l8.c_2

@Keep
data class NextPage(

    @c_2("href")
    val href: String?
)
