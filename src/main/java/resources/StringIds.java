/*
 * Maps form-related string names to integer identifiers held in non-final static fields, which are
 * read at runtime rather than inlined as constants.
 */
package resources;

/**
 * StringIds contains a list of String IDs.
 *
 */
public abstract class StringIds {
    /**
     * Values rise by one in declaration order across all twenty fields, from this one to
     * forms_title_add_new_task.
     */
    public static int forms_field_error_invalid = 2131951929;
    public static int forms_field_error_required = 2131951930;
    public static int forms_field_hint_action = 2131951931;
    public static int forms_field_hint_assignee = 2131951932;
    public static int forms_field_hint_candidate = 2131951933;
    public static int forms_field_hint_details = 2131951934;
    public static int forms_field_hint_due_date = 2131951935;
    public static int forms_field_hint_job = 2131951936;
    public static int forms_field_label_action = 2131951937;
    public static int forms_field_label_assignee = 2131951938;
    public static int forms_field_label_candidate = 2131951939;
    public static int forms_field_label_create = 2131951940;
    public static int forms_field_label_create_and_add_another = 2131951941;
    public static int forms_field_label_details = 2131951942;
    public static int forms_field_label_due_date = 2131951943;
    public static int forms_field_label_job = 2131951944;
    public static int forms_field_label_priority = 2131951945;
    /**
     * The field names group into errors, hints and labels, followed by the submit button, success
     * message and title entries.
     */
    public static int forms_submit_button_add_new_task = 2131951946;
    public static int forms_submit_success_add_new_task = 2131951947;
    public static int forms_title_add_new_task = 2131951948;
}
