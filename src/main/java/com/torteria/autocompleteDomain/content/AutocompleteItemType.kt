/*
 * Lists the autocomplete item kinds, each paired with a lowercase string value.
 */
package com.torteria.autocompleteDomain.content

enum class AutocompleteItemType(val value: String) {
   EMPLOYEE("employee"),
   HIRING_TEAM("hiring_team"),
   APPLICATION("application")
}
