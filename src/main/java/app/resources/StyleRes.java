/*
 * Names int values for styles as public static fields that are not final, so each use reads the
 * field at run time, the numbers are not copied into calling classes, and any code can reassign
 * one. The fields are listed by name, not by value, and no two values are equal. Like every
 * non-final field, none of them can be a switch case label.
 */
package app.resources;

public abstract class StyleRes {

  public static int ActionBar_Solid_Smart = 2132017153;

  public static int ActionBar_Solid_Smart_White = 2132017154;

  public static int ActionBar_Subtitle_Smart = 2132017155;

  public static int ActionBar_Title_Smart = 2132017156;

  public static int Badge_InLineBadge = 2132017175;

  public static int DateAndTimePickerDialogTheme = 2132017461;

  public static int Dialog_Smart = 2132017462;

  public static int FullScreenDialogTheme = 2132017468;

  public static int NegativeButtonStyle = 2132017496;

  public static int NegativeButtonStyle_Warning = 2132017497;

  public static int PositiveButtonStyle = 2132017512;

  public static int PositiveButtonStyle_Warning = 2132017513;

  public static int ProgressBar_Smart = 2132017545;

  /**
   * SRButton through SRDialog_Warning take consecutive values 2132017591 to 2132017598, in the
   * same order as their names.
   */
  public static int SRButton = 2132017591;

  public static int SRButton_Fill = 2132017592;

  public static int SRButton_Fill_White = 2132017593;

  public static int SRButton_Outlined = 2132017594;

  public static int SRButton_Outlined_Secondary = 2132017595;

  public static int SRButton_SecondaryNeutral = 2132017596;

  public static int SRDialog = 2132017597;

  public static int SRDialog_Warning = 2132017598;

  public static int SREdittext = 2132017599;

  public static int SRToolbar = 2132017602;

  /**
   * Names here sort by character code, where an underscore comes after capital letters, so the SR_
   * entries follow SRToolbar although their values, 2132017566 to 2132017590, are lower than
   * SRButton's; code must not assume that listing order matches value order.
   */
  public static int SR_App_Dashboard = 2132017566;

  public static int SR_App_SplashTheme = 2132017567;

  public static int SR_Content = 2132017568;

  public static int SR_Content_DarkGray = 2132017569;

  public static int SR_Content_DarkGray_Bold = 2132017570;

  public static int SR_Content_LightGray = 2132017571;

  public static int SR_Content_Link = 2132017572;

  public static int SR_Content_Red = 2132017573;

  public static int SR_Content_White = 2132017574;

  public static int SR_SmallTitle = 2132017575;

  public static int SR_SmallTitle_DarkGray = 2132017576;

  public static int SR_SmallTitle_LightGray = 2132017577;

  public static int SR_SmallTitle_White = 2132017578;

  public static int SR_SubTitle = 2132017579;

  public static int SR_SubTitle_DarkGray = 2132017580;

  public static int SR_SubTitle_LightGray = 2132017581;

  public static int SR_SubTitle_White = 2132017582;

  public static int SR_Tiny = 2132017583;

  public static int SR_Tiny_DarkGray = 2132017584;

  public static int SR_Tiny_LightGray = 2132017585;

  public static int SR_Tiny_Link = 2132017586;

  public static int SR_Tiny_White = 2132017587;

  public static int SR_Title = 2132017588;

  public static int SR_Title_DarkGray = 2132017589;

  public static int SR_Title_LightGray = 2132017590;

  public static int SearchTextView = 2132017603;

  public static int SearchView = 2132017604;

  public static int SearchView_Smart = 2132017605;

  /**
   * SmartAppModalStyle through SmartTabLayoutTextAppearance form another consecutive run,
   * 2132017684 to 2132017689.
   */
  public static int SmartAppModalStyle = 2132017684;

  public static int SmartBottomSheetDialogTheme = 2132017685;

  public static int SmartChipAppearance = 2132017686;

  public static int SmartChipAppearance_JobsFilter = 2132017687;

  public static int SmartTabLayout = 2132017688;

  public static int SmartTabLayoutTextAppearance = 2132017689;

  public static int Toolbar_TitleText = 2132018037;
}
