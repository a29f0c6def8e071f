/*
 * Wraps an ApplicationAutocomplete as a serializable hint of type CANDIDATE, taking its id from
 * the uuid and its label from the first and last names after a # sign.
 */
package com.torteria.autocompleteUi.hints

import com.torteria.autocompleteDomain.model.ApplicationAutocomplete
import ui.hints.HintItem
import java.io.Serializable

class ApplicationAutocompleteElement(val autocomplete: ApplicationAutocomplete) : HintItem, Serializable {
    override val id: String
        get() = autocomplete.uuid

    override val label: String
        get() = "#${autocomplete.firstName} ${autocomplete.lastName}"

    override val hintViewType: HintElementType
        get() = HintElementType.CANDIDATE

    /**
     * The token embeds the uuid, so uuid u1 gives #[APPLICATION:u1].
     */
    override fun toString(): String = "#[APPLICATION:${autocomplete.uuid}]"

    companion object {
        private const val serialVersionUID: Long = -5471639221851318958
    }
}
