/*
 * Builds the API filter request from stored filters and their options. Only selected options
 * become request items, and the aggregation list gathers selectedFilterKey plus the apiQueryParam
 * of each filter that has a selection.
 */
package app.mappers

import com.torteria.database_hiring.entity.candidates.CandidateV2FilterEntity
import com.torteria.database_hiring.entity.candidates.CandidateV2FilterOptionEntity
import com.torteria.peopleDataV2.model.list.filter.CandidateV2FilterItemRequestDto
import com.torteria.peopleDataV2.model.list.filter.CandidateV2FilterRequestDto
import com.torteria.peopleDataV2.model.list.filter.CandidateV2FilterRequestItemValueDto

fun Map<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>>.toFilterRequest(selectedFilterKey: String?): CandidateV2FilterRequestDto {
    // A set keeps each key once in aggregation, and a null selectedFilterKey starts it empty. For
    // example, with selectedFilterKey "a" and a selected filter whose apiQueryParam is also "a",
    // aggregation is ["a"].
    val filterKeys = selectedFilterKey?.let { mutableSetOf(it) } ?: mutableSetOf()
    // Only filters with at least one selected option are sent; their query params are collected too
    val items: List<CandidateV2FilterItemRequestDto> = mapNotNull { group ->
        val selectedValues = group.value.filter { it.selected }
        if (selectedValues.isNotEmpty()) {
            filterKeys.add(group.key.apiQueryParam)
            CandidateV2FilterItemRequestDto(
                key = group.key.filterKey,
                selectedValues = selectedValues.map { option ->
                    CandidateV2FilterRequestItemValueDto(
                        key = option.key,
                        payload = option.mandatoryRequestValues
                    )
                }
            )
        } else {
            null
        }
    }

    // mutableSetOf keeps insertion order, so selectedFilterKey, when given, comes first in
    // aggregation, followed by query params in map iteration order.
    return CandidateV2FilterRequestDto(
        aggregation = filterKeys.toList(),
        filters = items
    )
}
