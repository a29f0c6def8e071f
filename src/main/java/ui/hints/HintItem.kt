package ui.hints

import com.torteria.autocompleteUi.hints.HintElementType

interface HintItem {

    val id: String

    val label: String

    /**
     * It chooses which view type renders this hint.
     */
    val hintViewType: HintElementType
}
