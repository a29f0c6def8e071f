/*
 * Carries the link block, which here holds only the next page.
 */
package com.torteria.hiring.data.model.people

import androidx.annotation.Keep

import l8.c_2

@Keep
data class LinksDto(

    @c_2("next_page")
    val nextPage: NextPage
)
