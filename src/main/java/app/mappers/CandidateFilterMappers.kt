/*
 * Converts candidate filter data both ways: API response DTOs into database entities tagged with a
 * tenant id, and stored entities into domain filter models. On the storage path, toFilterEntityMap
 * pairs each usable filter entity with option entities built by toFilterOptionEntities. On the
 * read path, toFilters turns such a map into a list of CandidateFilter, mapping each group's
 * options through toFilterOptions. Missing counts become 0, and incomplete filters are dropped
 * rather than failing.
 */
package app.mappers

import com.torteria.database_hiring.entity.candidates.CandidateV2FilterEntity
import com.torteria.database_hiring.entity.candidates.CandidateV2FilterOptionEntity
import com.torteria.peopleDataV2.model.list.filter.CandidateV2FilterListResponseDto
import com.torteria.peopleDataV2.model.list.filter.CandidateV2FilterOptionResponseDto
import com.torteria.peopleDomain.model.hiring.list.filter.CandidateFilter
import com.torteria.peopleDomain.model.hiring.list.filter.CandidateFilterOption
import com.torteria.peopleDomain.model.hiring.list.filter.CandidateFilterType

/**
 * The option name falls back to the key when the stored title is null, and a null count reads as
 * 0, so every domain option has a display name and a number.
 */
fun List<CandidateV2FilterOptionEntity>.toFilterOptions(): List<CandidateFilterOption> =
    map { entity ->
        CandidateFilterOption(
            key = entity.key,
            name = entity.title ?: entity.key,
            candidateCount = entity.count ?: 0,
            selected = entity.selected,
            mandatoryRequestValues = entity.mandatoryRequestValues
        )
    }

/**
 * An entry is dropped when its filter entity has no title or when CandidateFilterType.findByValue
 * finds no type for its filterType. A null option list still yields a filter, with an empty value
 * list.
 */
fun Map<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>?>.toFilters(): List<CandidateFilter> =
    mapNotNull {
        val key = it.key.filterKey
        val title = it.key.title ?: return@mapNotNull null
        val options: List<CandidateFilterOption> = it.value?.toFilterOptions().orEmpty()
        val type = CandidateFilterType.findByValue(it.key.filterType) ?: return@mapNotNull null
        CandidateFilter(
            key = key,
            title = title,
            value = options,
            filterType = type
        )
    }


/**
 * Each option is stamped with its owning filterKey and the tenant id so it can be grouped back
 * under its filter later. A null count becomes 0 and a null isSelected becomes false.
 */
fun List<CandidateV2FilterOptionResponseDto>.toFilterOptionEntities(filterKey: String, employeeTenantId: String): List<CandidateV2FilterOptionEntity> =
    map { option ->
        CandidateV2FilterOptionEntity(
            title = option.title,
            subtitle = option.subtitle,
            count = option.count ?: 0,
            filterKey = filterKey,
            selected = option.isSelected ?: false,
            employeeTenantId = employeeTenantId,
            key = option.key,
            mandatoryRequestValues = option.mandatoryRequestValues
        )
    }

/**
 * Returns an empty map when filters is null.
 */
fun CandidateV2FilterListResponseDto.toFilterEntityMap(employeeTenantId: String): Map<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>> =
    filters?.filter {
        // Skips filters lacking a key, filterType or values, which is what keeps the non-null
        // assertions below from throwing.
        it.key != null && it.filterType != null && it.values != null
    }?.associate {
        CandidateV2FilterEntity(
            filterKey = it.key!!,
            title = it.title,
            employeeTenantId = employeeTenantId,
            filterType = it.filterType!!,
            apiQueryParam = it.apiQueryParam
        ) to it.values!!.toFilterOptionEntities(it.key, employeeTenantId)
    } ?: emptyMap()
