/*
 * Maps filter type strings to enum entries, and the multi-select-with-fetch-details type is the
 * only entry.
 */
package com.torteria.peopleDomain.model.hiring.list.filter

enum class CandidateFilterType(val value: String) {
    FILTER_MULTI_SELECT_WITH_FETCH_DETAILS("filterMultiSelectWithFetchDetails");

    companion object {
        // Case-insensitive lookup by the serialized value
        fun findByValue(string: String): CandidateFilterType? = values().find {
            // A string that matches no entry returns null.
            it.value.lowercase() == string.lowercase()
        }
    }
}
