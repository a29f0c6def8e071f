/*
 * Wraps one page of candidates, the next-page link and a total count that defaults to zero.
 */
package com.torteria.hiring.data.model.people

import androidx.annotation.Keep

import l8.c_2

@Keep
data class CandidatesListResponseDto(

    @c_2("candidates")
    val candidates: List<CandidatesItemDto>?,

    @c_2("_links")
    val links: LinksDto,

    @c_2("total_count")
    val totalCount: Int = 0
)
