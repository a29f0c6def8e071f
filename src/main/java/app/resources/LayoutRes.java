package app.resources;

/**
 * Layout resource IDs. The fields are static but not final, so every use reads the current value.
 * DravoTiaFragmentBindingImpl reads sr_loading_view for its included loading view.
 */
public abstract class LayoutRes {

  public static int adapter_empty_view_holder = 2131492933;

  public static int adapter_item_progress = 2131492947;

  public static int custom_action_view = 2131492992;

  public static int custom_animated_action_view = 2131492993;

  public static int hiring_view_expandable_textview = 2131493103;

  public static int sr_chip_badge_inline = 2131493255;

  public static int sr_custom_animated_button = 2131493256;

  public static int sr_dialog_warning = 2131493257;

  public static int sr_loading_view = 2131493259;

  public static int sr_loading_view_no_background = 2131493260;

  public static int sr_no_results = 2131493261;
}
