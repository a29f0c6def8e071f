/*
 * Names int values, one per string entry, as public static fields. Because they are not final,
 * they are not compile-time constants: each use reads the field at run time instead of copying the
 * number into the calling class, and any code can reassign one. The values rise in the order
 * listed, and no two are equal.
 */
package app.resources;

public abstract class StringRes {

  /**
   * Since none of these fields is a constant, none can serve as a case label in a switch
   * statement; compare with if and equality instead.
   */
  public static int action_add_form = 2131951645;

  public static int action_done = 2131951655;

  public static int action_search = 2131951669;

  public static int alert_error = 2131951693;

  public static int alert_error_internet = 2131951694;

  public static int alert_error_unauthorized = 2131951695;

  public static int alert_ok = 2131951696;

  public static int close = 2131951823;

  public static int empty_string = 2131951889;

  public static int frapp_app_name = 2131951956;

  public static int general_error_msg = 2131951963;

  public static int hiring_app_name = 2131951974;

  /**
   * The hiring_state entries take consecutive values from 2131951977 to 2131951985, in the same
   * order as their names.
   */
  public static int hiring_state_deleted = 2131951977;

  public static int hiring_state_hired = 2131951978;

  public static int hiring_state_in_progress = 2131951979;

  public static int hiring_state_interview = 2131951980;

  public static int hiring_state_lead = 2131951981;

  public static int hiring_state_new = 2131951982;

  public static int hiring_state_offered = 2131951983;

  public static int hiring_state_refused_by_company = 2131951984;

  public static int hiring_state_withdrawn_by_applicant = 2131951985;

  public static int job_details_title_text = 2131952015;

  public static int jobs_ads_page_title_text = 2131952032;

  public static int jobs_page_title_text = 2131952050;

  public static int open_in_hiring_app = 2131952229;

  public static int settings_item_user_consent = 2131952401;

  public static int text_no_results = 2131952422;

  public static int tooltip_notifications = 2131952430;

  public static int update_process_dialog_apply_update = 2131952444;

  public static int update_process_dialog_mandatory_update_available_message = 2131952445;

  public static int update_process_dialog_title = 2131952446;
}
