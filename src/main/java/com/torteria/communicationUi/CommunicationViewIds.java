/*
 * Public static int values named for views, navigation actions and deep links of the communication
 * screens. They are kept as non-final fields that any code can reassign.
 */
package com.torteria.communicationUi;

public abstract class CommunicationViewIds {
    /**
     * Names are in ASCII order, which puts messageComposerDeepLink and messageListDeepLink before
     * message_author because an uppercase letter sorts before the underscore. Values rise in the
     * same order.
     */
    public static int action_confirm = 2131296325;
    public static int action_message_list_fragment_to_message_composer_fragment = 2131296337;
    public static int cancel_button = 2131296495;
    public static int compose_message_fab = 2131296566;
    public static int cv_progress_bar = 2131296593;
    public static int dialog_list = 2131296630;
    public static int dialog_title = 2131296632;
    public static int empty_state_hint = 2131296675;
    public static int empty_state_layout = 2131296679;
    public static int empty_state_message = 2131296680;
    public static int fading_edge_top = 2131296700;
    public static int item_message_template = 2131296892;
    public static int label = 2131296942;
    public static int main_activity_toolbar = 2131296997;
    public static int mesages_separator = 2131297026;
    public static int message = 2131297027;
    public static int messageComposerDeepLink = 2131297028;
    public static int messageListDeepLink = 2131297029;
    public static int message_author = 2131297030;
    /**
     * Values have gaps, e.g. 2131297031 here and 2131297033 next, so no id may be derived from a
     * neighbour by arithmetic.
     */
    public static int message_avatar = 2131297031;
    public static int message_composer_activity = 2131297033;
    public static int message_composer_fragment = 2131297034;
    public static int message_date = 2131297035;
    public static int message_form_message = 2131297036;
    public static int message_form_subject = 2131297037;
    public static int message_form_to = 2131297038;
    public static int message_list_fragment = 2131297040;
    public static int message_subject = 2131297041;
    public static int message_text = 2131297042;
    public static int pb_progress = 2131297162;
    public static int pending_msg_controls = 2131297165;
    public static int ptr_layout = 2131297188;
    public static int rv_message_list = 2131297271;
    public static int scroll_view = 2131297303;

}
