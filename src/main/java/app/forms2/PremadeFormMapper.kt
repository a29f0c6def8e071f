package app.forms2

import app.cyberio.AddTaskFormStrings
import com.torteria.forms_domain.premadeforms.PreMadeFormStrings

internal class PremadeFormMapper {
    /**
     * Hands back the same object unchanged. No copy is made.
     */
    fun toPremadeForm(platformTranslatedAddTaskLabelSource: AddTaskFormStrings): PreMadeFormStrings =
        platformTranslatedAddTaskLabelSource
}
