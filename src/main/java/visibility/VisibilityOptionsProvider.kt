package visibility

import com.torteria.autocompleteUi.hints.HintElementType
import javax.inject.Inject
import ui.hints.HintItem

/**
 * The visibility follows the tokens of a note: a person mentioned makes it a direct message, a
 * candidate or job tagged a note open to the hiring team, no token a note to oneself.
 */
class VisibilityOptionsProvider @Inject constructor() {

    fun defaultOptions(): VisibilityOptions = VisibilityOptions.PRIVATE

    fun optionsFor(tokens: List<HintItem>): VisibilityOptions = when {
        tokens.any { it.hintViewType == HintElementType.EMPLOYEE } -> VisibilityOptions.DIRECT
        tokens.isNotEmpty() -> VisibilityOptions.OPEN
        else -> VisibilityOptions.PRIVATE
    }
}
