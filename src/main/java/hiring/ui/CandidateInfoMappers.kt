/*
 * Turns a mixed list into CandidateInfo objects. Only CandidateItem entries are kept, and each
 * one's name and selected application UUID are copied through the builder. The second variant also
 * copies the candidate UUID.
 */
package hiring.ui

import com.torteria.peopleDomain.model.CandidateInfo
import com.torteria.peopleDomain.model.hiring.list.CandidateItem

/**
 * Nulls and elements of other types are dropped, so an input without any CandidateItem gives an
 * empty list.
 */
fun List<Any?>.toCandidateInfoList(): ArrayList<CandidateInfo> {
    return this
        .filterIsInstance<CandidateItem>()
        .map { candidate ->
            CandidateInfo.CandidateInfoBuilder()
                .withName(candidate.fullName)
                .withApplicationUUID(candidate.selectedApplicationUuid)
                .build()
        } as ArrayList<CandidateInfo>
}

/**
 * Same filtering as above, but each builder also receives candidate.uuid.
 */
fun List<Any?>.toCandidateInfoListWithUuid(): ArrayList<CandidateInfo> {
    return this.filterIsInstance<CandidateItem>()
        .map { candidate ->
            CandidateInfo.CandidateInfoBuilder()
                .withName(candidate.fullName)
                .withApplicationUUID(candidate.selectedApplicationUuid)
                .withCandidateUUID(candidate.uuid)
                .build()
        } as ArrayList<CandidateInfo>
}
