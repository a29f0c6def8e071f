/*
 * Names int values for views as public static fields that are not final, so each use reads the
 * current value and none can serve as a switch case label.
 */
package app.resources;

public abstract class ViewIds {

  public static int action_view = 2131296358;

  public static int badge_inline = 2131296425;

  public static int icon = 2131296859;

  public static int icon_bgd = 2131296861;

  public static int iv_drop_down = 2131296902;

  public static int iv_icon = 2131296904;

  public static int ll_expandable_name_holder = 2131296972;

  public static int main_activity_toolbar = 2131296997;

  public static int number = 2131297134;

  public static int text = 2131297456;

  public static int tv_expandable_value = 2131297553;
}
