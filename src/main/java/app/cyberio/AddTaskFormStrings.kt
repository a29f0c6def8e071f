/*
 * Supplies the texts for the add-task premade form by reading string resources through the
 * application context that Hilt injects. Each getter reads its resource on every call.
 * getFieldLabel maps each form field key to its own label resource.
 */
package app.cyberio

import android.content.Context
import com.torteria.forms_domain.premadeforms.AddTaskFormFactory.FieldKeys
import com.torteria.forms_domain.premadeforms.PreMadeFormStrings
import resources.StringIds
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class AddTaskFormStrings @Inject constructor(@ApplicationContext private val context: Context) : PreMadeFormStrings {

    override fun getTitle(): String =
        context.getString(StringIds.forms_title_add_new_task)

    /**
     * The description is read from the add-task submit-success resource.
     */
    override fun getDescription(): String =
        context.getString(StringIds.forms_submit_success_add_new_task)

    override fun getSubmitButtonText(): String =
        context.getString(StringIds.forms_submit_button_add_new_task)

    /**
     * This when is an expression without an else branch, so it must cover every FieldKeys value.
     * Adding a key stops compilation until it is given a label here.
     */
    override fun getFieldLabel(key: FieldKeys): String =
        when (key) {
            FieldKeys.ASSIGNEE -> context.getString(StringIds.forms_field_label_assignee)
            FieldKeys.CANDIDATE -> context.getString(StringIds.forms_field_label_candidate)
            FieldKeys.JOB -> context.getString(StringIds.forms_field_label_job)
            // TASK_TYPE is labelled with the action string resource.
            FieldKeys.TASK_TYPE -> context.getString(StringIds.forms_field_label_action)
            FieldKeys.TASK_DETAILS -> context.getString(StringIds.forms_field_label_details)
            FieldKeys.DUE_DATE -> context.getString(StringIds.forms_field_label_due_date)
            FieldKeys.IS_HIGH_PRIORITY -> context.getString(StringIds.forms_field_label_priority)
        }
}
