/*
 * Public static int values named for the communication layouts. Seven of the nine are read into
 * the layoutIds table of this package's DataBinderMapperImpl when that class initializes;
 * dialog_templates and template_item_view are not.
 */
package com.torteria.communicationUi;

public abstract class CommunicationLayoutIds {
    public static int activity_message_compose   = 2131492906;
    public static int adapter_candidate_message  = 2131492926;
    public static int adapter_employee_message   = 2131492932;
    public static int adapter_pending_rejection_message = 2131492953;
    public static int adapter_unknown_message   =  2131492960;
    public static int dialog_templates           = 2131493024;
    public static int fragment_message_compose   = 2131493074;
    public static int fragment_message_list      = 2131493075;
    public static int template_item_view = 2131493266;
}
