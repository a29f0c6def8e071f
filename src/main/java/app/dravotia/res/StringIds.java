/*
 * Copies string resource identifiers from the generated R class into static int fields readable as
 * StringIds members. Each field is assigned once when the class initializes. Since none is final,
 * a later assignment anywhere would change the value for every reader. The abstract class holds no
 * instance state.
 */
package app.dravotia.res;

public abstract class StringIds {

    public static int rate_score_card = R.string.rate_score_card;
    /**
     * Two variants of the shared-update text, one named with a user and one without.
     */
    public static int user_shared_an_updated = R.string.user_shared_an_updated;
    public static int shared_an_updated = R.string.shared_an_updated;
    public static int publisher_create_note = R.string.publisher_create_note;
    public static int title_reviews = R.string.title_reviews;
    public static int msg_note_deleted = R.string.msg_note_deleted;
    public static int action_show_reviews = R.string.action_show_reviews;
    public static int action_undo = R.string.action_undo;
    public static int dialog_show_reviews = R.string.dialog_show_reviews;
    public static int dialog_msg_show_reviews = R.string.dialog_msg_show_reviews;
    /**
     * Empty-state strings come in title and hint pairs, for reviews and for notes. The cards-down
     * pair further down follows the same title-and-hint split.
     */
    public static int profile_section_reviews_empty_state = R.string.profile_section_reviews_empty_state;
    public static int profile_section_reviews_empty_state_hint = R.string.profile_section_reviews_empty_state_hint;
    public static int profile_section_notes_empty_state = R.string.profile_section_notes_empty_state;
    public static int profile_section_notes_empty_state_hint = R.string.profile_section_notes_empty_state_hint;
    public static int leave_comment = R.string.leave_comment;
    public static int notes_activity_title = R.string.notes_activity_title;
    public static int action_delete = R.string.action_delete;
    public static int error_msg_no_data = R.string.error_msg_no_data;
    public static int error_msg_no_data_hint = R.string.error_msg_no_data_hint;
    /**
     * Publisher visibility strings: the section title, descriptions for each audience, and the
     * private note label.
     */
    public static int publisher_visibility_title = R.string.publisher_visibility_title;
    public static int publisher_visibility_option_everyone_description = R.string.publisher_visibility_option_everyone_description;
    public static int publisher_visibility_you_and_admin = R.string.publisher_visibility_you_and_admin;
    public static int publisher_visibility_everyone_hash_tagged = R.string.publisher_visibility_everyone_hash_tagged;
    public static int publisher_private_note = R.string.publisher_private_note;
    public static int reviews_empty_state_for_cards_down = R.string.reviews_empty_state_for_cards_down;
    public static int reviews_empty_state_hint_for_cards_down = R.string.reviews_empty_state_hint_for_cards_down;
}
