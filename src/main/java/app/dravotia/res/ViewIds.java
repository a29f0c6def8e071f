/*
 * Copies view identifiers from the generated R class into static int fields, so callers can write
 * ViewIds members where an R.id value is expected. Fields get their values once during class
 * initialization and remain assignable because they are not final. Each field has the same name as
 * the R.id entry it copies, so a name here matches its R.id name one to one, prefixes such as tv_,
 * iv_, rv_ and ll_ included.
 */
package app.dravotia.res;

public abstract class ViewIds {

    /**
     * Comment input pieces: the field, the comment view, its divider and the send action.
     */
    public static int fl_avatarImageHolder = R.id.fl_avatarImageHolder;
    public static int input_field = R.id.input_field;
    public static int comment_view = R.id.comment_view;
    public static int comment_input = R.id.comment_input;
    public static int no_data_view = R.id.no_data_view;
    public static int comment_divider = R.id.comment_divider;
    public static int comment_send_action = R.id.comment_send_action;
    public static int cl_user_holder = R.id.cl_user_holder;
    /**
     * Detail-screen host, toolbar, deeplink and content identifiers, followed by the list and
     * comments views.
     */
    public static int nav_host_fragment_hire_loop_detail = R.id.nav_host_fragment_hire_loop_detail;
    public static int hire_loop_detail_toolbar = R.id.hire_loop_detail_toolbar;
    public static int hire_loop_detail_deeplink = R.id.hire_loop_detail_deeplink;
    public static int hire_loop_detail = R.id.hire_loop_detail;
    public static int hire_loop_list = R.id.hire_loop_list;
    public static int rv_hire_loop_detail_comments = R.id.rv_hire_loop_detail_comments;
    public static int ll_comments_holder = R.id.ll_comments_holder;
    public static int tv_comment_story = R.id.tv_comment_story;
    public static int tv_total_comments = R.id.tv_total_comments;
    public static int story_info = R.id.story_info;
    public static int ll_content_holder = R.id.ll_content_holder;
    public static int tv_shared_user_name = R.id.tv_shared_user_name;
    public static int tv_shared_content = R.id.tv_shared_content;
    /**
     * barrier2 to barrier4 and the guideline_ entries below name constraint layout helpers, not
     * content views.
     */
    public static int barrier2 = R.id.barrier2;
    public static int tv_shared_time = R.id.tv_shared_time;
    public static int barrier3 = R.id.barrier3;
    public static int barrier4 = R.id.barrier4;
    public static int tv_comment_content = R.id.tv_comment_content;
    public static int container = R.id.container;
    public static int guideline_bottom = R.id.guideline_bottom;
    public static int guideline_start = R.id.guideline_start;
    public static int guideline_end = R.id.guideline_end;
    public static int parent = R.id.parent;
    public static int guideline_top = R.id.guideline_top;
    /**
     * No-data view parts: image, hint and title.
     */
    public static int iv_no_data_image = R.id.iv_no_data_image;
    public static int tv_no_data_hint = R.id.tv_no_data_hint;
    public static int tv_no_data_title = R.id.tv_no_data_title;
    public static int tb_consent_to_action = R.id.tb_consent_to_action;
    /**
     * Recipient list and row identifiers, then the score card list and title views.
     */
    public static int iv_recipient_avatar = R.id.iv_recipient_avatar;
    public static int rv_recipients = R.id.rv_recipients;
    public static int tv_recipient_name = R.id.tv_recipient_name;
    public static int tv_recipient_label = R.id.tv_recipient_label;
    public static int rv_score_card = R.id.rv_score_card;
    public static int iv_like_story = R.id.iv_like_story;
    public static int story_info_score_card = R.id.story_info_score_card;
    public static int tv_score_card = R.id.tv_score_card;
    public static int tv_score_card_title = R.id.tv_score_card_title;
    /**
     * Agree component, candidate message and shared-user views, then list, delete, publisher and
     * new-items identifiers.
     */
    public static int agree_component = R.id.agree_component;
    public static int divider = R.id.divider;
    public static int tv_agree_content = R.id.tv_agree_content;
    public static int tv_candidate_msg = R.id.tv_candidate_msg;
    public static int iv_shared_user_image = R.id.iv_shared_user_image;
    public static int iv_shared_privacy_status = R.id.iv_shared_privacy_status;
    public static int srl_hire_loop = R.id.srl_hire_loop;
    public static int delete_thread = R.id.delete_thread;
    public static int rv_hire_loop = R.id.rv_hire_loop;
    public static int publisher_fab = R.id.publisher_fab;
    public static int ext_new_items = R.id.ext_new_items;
}
