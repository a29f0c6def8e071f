/*
 * Holds a flat table of named int values as public static fields on an abstract class, so callers
 * read them as StyleResources.Name without making an instance. The class has no methods and no
 * behaviour beyond storing the values. The fields are not final, so they are not compile-time
 * constants: every read goes to the field at run time, and any code can reassign one.
 */
package com.torteria.backoffice;

public abstract class StyleResources {
    /**
     * Every value in this class is distinct, so each value maps back to exactly one field name;
     * keep it that way when adding or changing entries.
     */
    public static int ActionBarPopupThemeOverlay = 2132017157;
    public static int ActionBarThemeOverlay = 2132017158;
    /**
     * Declaration order does not follow value order: this field holds 2132017152, which is lower
     * than both fields declared above it.
     */
    public static int ActionBar_Menu_Smart = 2132017152;
    public static int ActionButton_CloseMode_Smart = 2132017159;
    public static int AppBaseTheme = 2132017169;
    public static int AppBaseTranslucentTheme = 2132017170;
    public static int AppTheme = 2132017171;
    public static int AppTheme_SearchView = 2132017172;
    public static int AppTheme_TranslucentActionBar = 2132017173;
    /**
     * The values jump here from 2132017173 to 2132017456, so consecutive fields need not hold
     * consecutive numbers.
     */
    public static int Button_Borderless_Smart = 2132017456;
    public static int CheckBox_Smart = 2132017460;
    public static int Dialog_Smart = 2132017462;
    public static int Dialog_Smart_Simple = 2132017464;
    public static int Dialog_Smart_Sliding = 2132017465;
    public static int DrawerArrowStyle = 2132017466;
    public static int EditText_Smart = 2132017467;
    public static int GreenButton = 2132017469;
    public static int GreenRaisedButton = 2132017470;
    public static int ListPopupWindow_Smart = 2132017471;
    public static int ListView_DropDown_Smart = 2132017472;
    public static int ListView_DropDown_Smart_NoDividers = 2132017473;
    public static int ListView_Smart = 2132017474;
    public static int ListView_White_Smart = 2132017475;
    public static int RatingBar_ScoreCard_Input = 2132017546;
    public static int RatingBar_ScoreCard_Result = 2132017547;
    public static int RatingBar_Smart = 2132017548;
    public static int SRTheme = 2132017600;
    public static int SRTheme_BottomNavTheme = 2132017601;
    public static int ShapeAppearanceOverlay_App_CornerSize50Percent = 2132017646;
    public static int SimpleDialogAnimation = 2132017666;
    public static int SlidingDialogAnimation = 2132017667;
    public static int SmartAppModalStyle = 2132017684;
    public static int SmartBottomSheetDialogTheme = 2132017685;
    public static int Smart_AppCompat_BaseTheme = 2132017668;
    public static int Smart_AppCompat_BaseTheme2 = 2132017669;
    public static int Smart_AppCompat_GrayStatusBar = 2132017670;
    public static int Smart_AppCompat_GreenStatusBar = 2132017671;
    /**
     * These two fields are also out of value order: this one holds 2132017673 and the next one
     * holds 2132017672, one less.
     */
    public static int Smart_AppCompat_LightStatusBar = 2132017673;
    public static int Smart_AppCompat_Light_GreenStatusBar = 2132017672;
    public static int Smart_AppCompat_Toolbar = 2132017674;
    public static int Smart_Base = 2132017675;
    public static int Smart_Base_AppCompat = 2132017676;
    public static int Smart_MaterialComponents_GrayStatusBar = 2132017677;
    public static int Smart_MaterialComponents_LightStatusBar = 2132017678;
    public static int Smart_MaterialTheme = 2132017679;
    public static int Smart_OverFlow = 2132017680;
    public static int Smart_SplashTheme = 2132017681;
    public static int Smart_TranslucentTheme = 2132017682;
    public static int Smart_White = 2132017683;
    public static int SpinnerItem_Smart = 2132017691;
    /**
     * Spinner_Smart is 2132017690, one below SpinnerItem_Smart above it, so sorting by name and
     * sorting by value give different orders.
     */
    public static int Spinner_Smart = 2132017690;
    public static int Theme_App_Starting_Login = 2132017817;
    public static int Theme_App_Starting_Main = 2132017818;
    public static int Theme_Smart_Widget = 2132017922;
    public static int WhiteButton = 2132018039;
    public static int WhiteRaisedButton = 2132018040;
    public static int Widget = 2132018041;
    public static int Widget_ActionBar = 2132018042;
    public static int Widget_ActionBar_Transparent = 2132018043;
    public static int Widget_Button_Smart = 2132018117;
    public static int Widget_ImageButton_Smart = 2132018131;
    public static int Widget_Light = 2132018132;
    public static int Widget_Light_ActionBar = 2132018133;
    public static int Widget_Light_ActionBar_Transparent = 2132018134;
}
