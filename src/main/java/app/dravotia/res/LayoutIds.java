/*
 * Copies layout resource identifiers from the generated R class into static int fields, read as
 * LayoutIds members. Each field is assigned once when the class initializes and stays writable
 * afterwards because it is not final. The abstract class carries no instance state.
 */
package app.dravotia.res;

public abstract class LayoutIds {

    public static int comment_input_field = R.layout.comment_input_field;
    /**
     * Layouts sharing the adapter_hire_loop_ prefix, from the agree component through the plain
     * list item.
     */
    public static int adapter_hire_loop_agree_component = R.layout.adapter_hire_loop_agree_component;
    public static int adapter_hire_loop_candidate_list_item = R.layout.adapter_hire_loop_candidate_list_item;
    public static int adapter_hire_loop_recipient_list_item = R.layout.adapter_hire_loop_recipient_list_item;
    public static int adapter_hire_loop_score_card_item = R.layout.adapter_hire_loop_score_card_item;
    public static int adapter_hire_loop_score_card_list_item = R.layout.adapter_hire_loop_score_card_list_item;
    public static int adapter_hire_loop_detail_comments_item = R.layout.adapter_hire_loop_detail_comments_item;
    public static int adapter_hire_loop_detail_header_basic_item = R.layout.adapter_hire_loop_detail_header_basic_item;
    public static int adapter_hire_loop_detail_header_item = R.layout.adapter_hire_loop_detail_header_item;
    public static int adapter_hire_loop_single_list_item = R.layout.adapter_hire_loop_single_list_item;
    public static int adapter_hire_loop_list_item = R.layout.adapter_hire_loop_list_item;
    /**
     * Two bottom sheet layouts, then the empty-state view and the screen-level activity and
     * fragment layouts.
     */
    public static int bottom_sheet_fragment_score_card = R.layout.bottom_sheet_fragment_score_card;
    public static int bottom_sheet_fragment_recipients = R.layout.bottom_sheet_fragment_recipients;
    public static int view_no_data_layout = R.layout.view_no_data_layout;
    public static int activity_hire_loop_detail = R.layout.activity_hire_loop_detail;
    public static int fragment_hire_loop_story_detail = R.layout.fragment_hire_loop_story_detail;
    public static int fragment_dashboard_hire_loop = R.layout.fragment_dashboard_hire_loop;
}
