/*
 * Copies navigation resource values from R.navigation into same-named public static int fields,
 * each read once at class initialization.
 */
package com.torteria.backoffice;

public abstract class NavigationResources {
    public static int hiring_app_candidate_flow_nav = com.torteria.backoffice.R.navigation.hiring_app_candidate_flow_nav;
    public static int hiring_app_dashboard_flow_nav = com.torteria.backoffice.R.navigation.hiring_app_dashboard_flow_nav;
    public static int hiring_app_notification_flow_nav = com.torteria.backoffice.R.navigation.hiring_app_notification_flow_nav;
    public static int hiring_app_profile_flow_nav = com.torteria.backoffice.R.navigation.hiring_app_profile_flow_nav;
    public static int hiring_app_rating_flow_nav = com.torteria.backoffice.R.navigation.hiring_app_rating_flow_nav;
    public static int hiring_app_reject_flow_nav = com.torteria.backoffice.R.navigation.hiring_app_reject_flow_nav;
    public static int hiring_app_screening_questions_flow_nav = com.torteria.backoffice.R.navigation.hiring_app_screening_questions_flow_nav;
    /**
     * mobile_navigation and mobile_settings reuse names also found in IdResources, which reads
     * them from R.id instead. The values come from different resource types.
     */
    public static int mobile_navigation = com.torteria.backoffice.R.navigation.mobile_navigation;
    public static int mobile_settings = com.torteria.backoffice.R.navigation.mobile_settings;
}
