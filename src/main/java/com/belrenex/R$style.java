/*
 * Gives every style resource of the app a fixed integer ID, one public static final int per style,
 * so Java code can pass a style or theme to Android APIs by number instead of by name. The class
 * has no methods or mutable state; each value is a compile-time constant that the Java compiler
 * copies into every class that reads it. A caller compiled against one set of values therefore
 * keeps those numbers until it is itself recompiled, and all IDs must stay distinct so that each
 * maps back to exactly one style.
 */
package com.belrenex;

/**
 * Only static constants live here, so code reads them as R$style.Name and never needs an instance;
 * being final and constant, they can also serve as case labels in a Java switch.
 */
public final class R$style {
    /**
     * Every value follows Android's packed resource ID layout: the top byte is the package (0x7f
     * is the app's own package), the next byte is the resource type, and the low 16 bits are the
     * entry index. For 0x7f0b0000, id >>> 24 gives 0x7f, (id >> 16) & 0xFF gives 0x0b, and id &
     * 0xFFFF gives entry 0, so only that last part differs between the styles in this table.
     */
    public static final int AlertDialog = 0x7f0b0000;
    /**
     * Entry indexes rise by one per constant in name order, so this theme is entry 1 and AppTheme
     * on the next line is entry 2. A style added in the middle of the sorted names would shift the
     * index of every later style.
     */
    public static final int AppBaseTheme = 0x7f0b0001;
    public static final int AppTheme = 0x7f0b0002;
    public static final int BackGroundButton = 0x7f0b0003;
    public static final int BackgroundEditText = 0x7f0b0004;
    public static final int CheckBox = 0x7f0b0005;
    public static final int CircleCheckBox = 0x7f0b0006;
    public static final int CustomButton = 0x7f0b0007;
    public static final int CustomCirclePageIndicator = 0x7f0b0008;
    public static final int CustomListView = 0x7f0b0009;
    public static final int CustomRatingBar = 0x7f0b000a;
    /**
     * Ordering follows character codes, not dictionary order, so DefaultRootLayout (entry 0x0b)
     * sorts before DefaultText (entry 0x0c) because 'R' comes before 'T'.
     */
    public static final int DefaultRootLayout = 0x7f0b000b;
    public static final int DefaultText = 0x7f0b000c;
    public static final int ErrorButton = 0x7f0b000d;
    public static final int GreenStrokeButton = 0x7f0b000e;
    public static final int GroupButton = 0x7f0b000f;
    public static final int IndexToastDialog = 0x7f0b0010;
    public static final int InverseButton = 0x7f0b0011;
    public static final int LargeBackGroundButton = 0x7f0b0012;
    public static final int LargeGreenStrokeButton = 0x7f0b0013;
    public static final int LargeNegativeButton = 0x7f0b0014;
    public static final int LargePrimaryButton = 0x7f0b0015;
    public static final int LargeWarnButton = 0x7f0b0016;
    public static final int LeafRadioButtonStyle = 0x7f0b0017;
    public static final int LeftGroupButton = 0x7f0b0018;
    public static final int LeftIconEditText = 0x7f0b0019;
    public static final int LeftIconRoundedEdgeView = 0x7f0b001a;
    public static final int MediumPrimaryButton = 0x7f0b001b;
    public static final int MiddleGroupButton = 0x7f0b001c;
    public static final int NegativeButton = 0x7f0b001d;
    public static final int NegativeHollowButton = 0x7f0b001e;
    public static final int PrimaryButton = 0x7f0b001f;
    public static final int PrimaryHollowButton = 0x7f0b0020;
    public static final int RightGroupButton = 0x7f0b0021;
    public static final int RoundedCornerEditText = 0x7f0b0022;
    public static final int RoundedEdgeView = 0x7f0b0023;
    public static final int SelectCityDialogStyle = 0x7f0b0024;
    public static final int SmallPrimaryButton = 0x7f0b0025;
    /**
     * Underscores in these names stand in for the dots of the style's resource name, so
     * SuperActivityToast_Button_Button is the style written with dots between its segments in
     * resource XML. Java identifiers cannot hold dots, which is why each segment is joined this
     * way.
     */
    public static final int SuperActivityToast_Button_Button = 0x7f0b0026;
    public static final int SuperActivityToast_Button_Divider = 0x7f0b0027;
    public static final int SuperActivityToast_Button_RootLayout = 0x7f0b0028;
    public static final int SuperActivityToast_Button_TextView = 0x7f0b0029;
    public static final int SuperActivityToast_ProgressHorizontal_ProgressBar = 0x7f0b002a;
    public static final int SuperActivityToast_ProgressHorizontal_RootLayout = 0x7f0b002b;
    public static final int SuperActivityToast_ProgressHorizontal_TextView = 0x7f0b002c;
    public static final int SuperActivityToast_Progress_ProgressBar = 0x7f0b002d;
    public static final int SuperActivityToast_Progress_TextView = 0x7f0b002e;
    public static final int SuperCardToast_Button_RootLayout = 0x7f0b002f;
    /**
     * The TextAppearance group runs from entry 0x30 to 0x59, that is 42 consecutive styles. Base
     * and Light variants sort next to each other only because their names share the same leading
     * segments.
     */
    public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 0x7f0b0030;
    public static final int TextAppearance_AppCompat_Base_SearchResult = 0x7f0b0031;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 0x7f0b0032;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 0x7f0b0033;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 0x7f0b0034;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 0x7f0b0035;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 0x7f0b0036;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 0x7f0b0037;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 0x7f0b0038;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 0x7f0b0039;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 0x7f0b003a;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f0b003b;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f0b003c;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0b003d;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0b003e;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0b003f;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f0b0040;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0b0041;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0b0042;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0b0043;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0b0044;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0b0045;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0b0046;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f0b0047;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0b0048;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f0b0049;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 0x7f0b004a;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 0x7f0b004b;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 0x7f0b004c;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 0x7f0b004d;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 0x7f0b004e;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 0x7f0b004f;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 0x7f0b0050;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 0x7f0b0051;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 0x7f0b0052;
    public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 0x7f0b0053;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0b0054;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0b0055;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0b0056;
    /**
     * TextAppearance_TabPageIndicator (entry 0x57) sorts between the AppCompat_Widget entries and
     * TextAppearance_Widget because its third segment starts with 'T', which falls between 'A' and
     * 'W'.
     */
    public static final int TextAppearance_TabPageIndicator = 0x7f0b0057;
    public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 0x7f0b0058;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0b0059;
    /**
     * Theme IDs are what a theme-setting call or a manifest theme reference resolves to; the
     * dotted form of this name is Theme.AppCompat.
     */
    public static final int Theme_AppCompat = 0x7f0b005a;
    public static final int Theme_AppCompat_Base_CompactMenu = 0x7f0b005b;
    public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 0x7f0b005c;
    public static final int Theme_AppCompat_CompactMenu = 0x7f0b005d;
    public static final int Theme_AppCompat_CompactMenu_Dialog = 0x7f0b005e;
    public static final int Theme_AppCompat_DialogWhenLarge = 0x7f0b005f;
    public static final int Theme_AppCompat_Light = 0x7f0b0060;
    public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f0b0061;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f0b0062;
    /**
     * Theme_Base and its children form a block of entries 0x63 through 0x6b, apart from the two
     * _Base themes that carry higher IDs.
     */
    public static final int Theme_Base = 0x7f0b0063;
    public static final int Theme_Base_AppCompat = 0x7f0b0064;
    public static final int Theme_Base_AppCompat_Dialog_FixedSize = 0x7f0b0065;
    public static final int Theme_Base_AppCompat_Dialog_Light_FixedSize = 0x7f0b0066;
    public static final int Theme_Base_AppCompat_DialogWhenLarge = 0x7f0b0067;
    /**
     * This entry holds 0xd5, not a value between its neighbours 0x67 and 0x68. It sits after
     * titleTextViewStyle (0xd4), the last name in sort order, so for this constant and the one at
     * 0xd6 the ID order and the name order disagree. Code must look styles up by constant name and
     * must not assume that a higher ID means a later name.
     */
    public static final int Theme_Base_AppCompat_DialogWhenLarge_Base = 0x7f0b00d5;
    public static final int Theme_Base_AppCompat_Light = 0x7f0b0068;
    public static final int Theme_Base_AppCompat_Light_DarkActionBar = 0x7f0b0069;
    public static final int Theme_Base_AppCompat_Light_DialogWhenLarge = 0x7f0b006a;
    /**
     * At 0xd6, entry 214, this is the highest index in the table. Entries 0 through 214 are all
     * used with none skipped, so the table holds 215 styles, which matches the number of constants
     * declared.
     */
    public static final int Theme_Base_AppCompat_Light_DialogWhenLarge_Base = 0x7f0b00d6;
    public static final int Theme_Base_Light = 0x7f0b006b;
    public static final int Theme_PageIndicatorDefaults = 0x7f0b006c;
    /**
     * The two TimeCountdown styles take entries 0x6d and 0x6e, right after the Theme block,
     * because 'Ti' sorts after 'Th'.
     */
    public static final int TimeCountdownFixedTxt = 0x7f0b006d;
    public static final int TimeCountdownTimeTxt = 0x7f0b006e;
    /**
     * The Warn buttons (entries 0x6f to 0x71) sort after TimeCountdownTimeTxt because 'W' follows
     * 'T'.
     */
    public static final int WarnButton = 0x7f0b006f;
    public static final int WarnDeepButton = 0x7f0b0070;
    public static final int WarnHollowButton = 0x7f0b0071;
    /**
     * A style named just Widget gets entry 0x72, which is 114. It sorts before every Widget_ name
     * because a shorter name that is a prefix of a longer one always comes first.
     */
    public static final int Widget = 0x7f0b0072;
    /**
     * Each Widget_AppCompat style that has a Widget_AppCompat_Base counterpart with the same
     * suffix gets a separate ID. For example, ActionBar here is 0x73 and Base_ActionBar is 0x7e,
     * so passing one where the other is meant selects a different style.
     */
    public static final int Widget_AppCompat_ActionBar = 0x7f0b0073;
    public static final int Widget_AppCompat_ActionBar_Solid = 0x7f0b0074;
    public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f0b0075;
    public static final int Widget_AppCompat_ActionBar_TabText = 0x7f0b0076;
    public static final int Widget_AppCompat_ActionBar_TabView = 0x7f0b0077;
    public static final int Widget_AppCompat_ActionButton = 0x7f0b0078;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f0b0079;
    public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f0b007a;
    public static final int Widget_AppCompat_ActionMode = 0x7f0b007b;
    public static final int Widget_AppCompat_ActivityChooserView = 0x7f0b007c;
    public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f0b007d;
    public static final int Widget_AppCompat_Base_ActionBar = 0x7f0b007e;
    public static final int Widget_AppCompat_Base_ActionBar_Solid = 0x7f0b007f;
    public static final int Widget_AppCompat_Base_ActionBar_TabBar = 0x7f0b0080;
    public static final int Widget_AppCompat_Base_ActionBar_TabText = 0x7f0b0081;
    public static final int Widget_AppCompat_Base_ActionBar_TabView = 0x7f0b0082;
    public static final int Widget_AppCompat_Base_ActionButton = 0x7f0b0083;
    public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 0x7f0b0084;
    public static final int Widget_AppCompat_Base_ActionButton_Overflow = 0x7f0b0085;
    public static final int Widget_AppCompat_Base_ActionMode = 0x7f0b0086;
    public static final int Widget_AppCompat_Base_ActivityChooserView = 0x7f0b0087;
    public static final int Widget_AppCompat_Base_AutoCompleteTextView = 0x7f0b0088;
    public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 0x7f0b0089;
    public static final int Widget_AppCompat_Base_ListPopupWindow = 0x7f0b008a;
    public static final int Widget_AppCompat_Base_ListView_DropDown = 0x7f0b008b;
    public static final int Widget_AppCompat_Base_ListView_Menu = 0x7f0b008c;
    public static final int Widget_AppCompat_Base_PopupMenu = 0x7f0b008d;
    public static final int Widget_AppCompat_Base_ProgressBar = 0x7f0b008e;
    public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 0x7f0b008f;
    public static final int Widget_AppCompat_Base_Spinner = 0x7f0b0090;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f0b0091;
    /**
     * Light variants mirror the non-Light list and add Inverse forms; ActionBar_Solid_Inverse
     * (0x94) directly follows ActionBar_Solid (0x93) because a name extended by a suffix sorts
     * right after its prefix.
     */
    public static final int Widget_AppCompat_Light_ActionBar = 0x7f0b0092;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f0b0093;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f0b0094;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0b0095;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f0b0096;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f0b0097;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0b0098;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f0b0099;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f0b009a;
    public static final int Widget_AppCompat_Light_ActionButton = 0x7f0b009b;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f0b009c;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f0b009d;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f0b009e;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f0b009f;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f0b00a0;
    public static final int Widget_AppCompat_Light_Base_ActionBar = 0x7f0b00a1;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 0x7f0b00a2;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 0x7f0b00a3;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 0x7f0b00a4;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 0x7f0b00a5;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 0x7f0b00a6;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 0x7f0b00a7;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 0x7f0b00a8;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 0x7f0b00a9;
    public static final int Widget_AppCompat_Light_Base_ActionButton = 0x7f0b00aa;
    public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 0x7f0b00ab;
    public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 0x7f0b00ac;
    public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 0x7f0b00ad;
    public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 0x7f0b00ae;
    public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 0x7f0b00af;
    public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 0x7f0b00b0;
    public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 0x7f0b00b1;
    public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 0x7f0b00b2;
    public static final int Widget_AppCompat_Light_Base_PopupMenu = 0x7f0b00b3;
    public static final int Widget_AppCompat_Light_Base_Spinner = 0x7f0b00b4;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f0b00b5;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f0b00b6;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f0b00b7;
    public static final int Widget_AppCompat_Light_PopupMenu = 0x7f0b00b8;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f0b00b9;
    public static final int Widget_AppCompat_ListPopupWindow = 0x7f0b00ba;
    public static final int Widget_AppCompat_ListView_DropDown = 0x7f0b00bb;
    public static final int Widget_AppCompat_ListView_Menu = 0x7f0b00bc;
    public static final int Widget_AppCompat_PopupMenu = 0x7f0b00bd;
    public static final int Widget_AppCompat_ProgressBar = 0x7f0b00be;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f0b00bf;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f0b00c0;
    /**
     * The Widget_IconPageIndicator, Widget_MenuDrawer and Widget_TabPageIndicator entries (0xc1 to
     * 0xc3) are the last capitalised names. 'I', 'M' and 'T' all sort after 'A', so they come
     * after every Widget_AppCompat entry.
     */
    public static final int Widget_IconPageIndicator = 0x7f0b00c1;
    public static final int Widget_MenuDrawer = 0x7f0b00c2;
    public static final int Widget_TabPageIndicator = 0x7f0b00c3;
    /**
     * Names beginning with a lowercase letter start here at entry 0xc4. Lowercase character codes
     * are higher than every uppercase one, so bottom_popwindow_anim_style follows
     * Widget_TabPageIndicator even though 'b' precedes 'W' alphabetically.
     */
    public static final int bottom_popwindow_anim_style = 0x7f0b00c4;
    public static final int buyNormalButtonStyle = 0x7f0b00c5;
    public static final int buySmallButtonStyle = 0x7f0b00c6;
    public static final int flashSaleProgressBarStyle = 0x7f0b00c7;
    /**
     * line is a complete style name, entry 0xc8; its ID is used the same way as any other style's.
     */
    public static final int line = 0x7f0b00c8;
    public static final int listViewItemPaddingStyle = 0x7f0b00c9;
    public static final int mainRadioButtonStyle = 0x7f0b00ca;
    public static final int marketPriceTextViewStyle = 0x7f0b00cb;
    public static final int orangeButtonStyle = 0x7f0b00cc;
    /**
     * personalChildRadioButton (0xcd) sorts before personalRadioButton (0xce) because after the
     * shared prefix 'personal', 'C' has a lower code than 'R'.
     */
    public static final int personalChildRadioButton = 0x7f0b00cd;
    public static final int personalRadioButton = 0x7f0b00ce;
    public static final int photoesManageRadioGroup = 0x7f0b00cf;
    public static final int priceTextViewStyle = 0x7f0b00d0;
    public static final int primaryLightButton = 0x7f0b00d1;
    public static final int ptrTextStyle = 0x7f0b00d2;
    public static final int tabRadioButtonStyle = 0x7f0b00d3;
    /**
     * titleTextViewStyle is the last name in sort order and holds 0xd4. Any style added after it
     * by name would take the next free entry index, while the two _Base themes keep 0xd5 and 0xd6.
     */
    public static final int titleTextViewStyle = 0x7f0b00d4;
}
