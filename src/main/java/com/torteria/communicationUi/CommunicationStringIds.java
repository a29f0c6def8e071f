/*
 * Public static int values named for the communication screens' text: button actions, compose-form
 * inputs and hints, titles, empty states and errors. The fields are not final, so any code may
 * overwrite them, and readers see the last value stored.
 */
package com.torteria.communicationUi;

public abstract class CommunicationStringIds {
    /**
     * Names are sorted alphabetically, and their values rise in the same order, from 2131951648
     * here to 2131952287 at the end.
     */
    public static int action_cancel                                = 2131951648;
    public static int action_send_message                          = 2131951670;
    public static int candidate_rejection_choose_message_template  = 2131951802;
    public static int hiring_team_generic_name                     = 2131951987;
    public static int message_body_input_desc                      = 2131952102;
    public static int message_body_input_hint                      = 2131952103;
    public static int message_compose_actitvity_title              = 2131952104;
    public static int message_recipient_input_hint                 = 2131952106;
    public static int message_sender_input_hint                    = 2131952107;
    public static int message_sending_error                        = 2131952108;
    public static int message_subject_input_desc                   = 2131952109;
    public static int message_subject_input_hint                   = 2131952110;
    /**
     * Values are not consecutive: 2131952110 above is followed by 2131952112 here, so none can be
     * computed from its neighbour.
     */
    public static int messages_actitvity_title                     = 2131952112;
    public static int messages_empty_state                         = 2131952113;
    public static int messages_empty_state_hint                    = 2131952114;
    public static int messages_error_no_message                    = 2131952115;
    public static int messages_error_no_subject                    = 2131952116;
    public static int pending_rejection_email_send_time            = 2131952256;
    public static int profile_section_emails                       = 2131952287;
}
