/*
 * Holds int ids as public static final fields listed by name, grouped by prefix into
 * TextAppearance, Theme and Widget families whose plain, Base, Light and Inverse variants take
 * neighbouring values. All but IndexToastDialog are constant variables, so their values are copied
 * into using classes at compile time and a changed value reaches them only after they are
 * recompiled. IndexToastDialog alone is set in the static block and read from this class at run
 * time.
 */
package com.zentavia.widget.resources;

/**
 * Final with only static members, so it is used as StyleIds.NAME; the implicit public constructor
 * still allows an instance, which carries no state of its own.
 */
public final class StyleIds {
    /**
     * Blank final, so the static block must assign it exactly once; not being a constant variable,
     * it cannot be a switch case label or an annotation value, and reading it initializes the
     * class.
     */
    public static final int IndexToastDialog;
    /**
     * From here through TextAppearance_AppCompat_Widget_PopupMenu_Small the values run without
     * gaps from 2131427376 to 2131427414 in listed order, one per name.
     */
    public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 2131427376;
    public static final int TextAppearance_AppCompat_Base_SearchResult = 2131427377;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 2131427378;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 2131427379;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 2131427380;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 2131427381;
    /**
     * Offsets between families are not fixed: Light_Base_SearchResult at 2131427382 is five above
     * Base_SearchResult at 2131427377, while SearchResult_Subtitle at 2131427391 sits four above
     * its Light twin at 2131427387.
     */
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 2131427382;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 2131427383;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 2131427384;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 2131427385;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 2131427386;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131427387;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131427388;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131427389;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131427390;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131427391;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131427392;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131427393;
    /**
     * Each _Inverse name that has a plain partner takes the value one above it, as
     * ActionBar_Subtitle 2131427394 and ActionBar_Subtitle_Inverse 2131427395 show.
     */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131427394;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131427395;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131427396;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131427397;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131427398;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131427399;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131427400;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131427401;
    /**
     * These Widget_Base entries, 2131427402 to 2131427410, repeat the Widget ActionBar and
     * ActionMode names above, each exactly nine higher than its non-Base twin, such as
     * ActionBar_Menu 2131427393 against 2131427402.
     */
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 2131427402;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 2131427403;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 2131427404;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 2131427405;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 2131427406;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 2131427407;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 2131427408;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 2131427409;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 2131427410;
    public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 2131427411;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131427412;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131427413;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131427414;
    /**
     * 2131427415 is skipped: no name here holds it, so a value falling between two fields need not
     * belong to this class.
     */
    public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 2131427416;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131427417;
    /**
     * Theme names begin at 2131427418 and mostly run on one by one, but the block is contiguous
     * neither in value nor in listing order, as the entries below show.
     */
    public static final int Theme_AppCompat = 2131427418;
    public static final int Theme_AppCompat_Base_CompactMenu = 2131427419;
    public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 2131427420;
    public static final int Theme_AppCompat_CompactMenu = 2131427421;
    public static final int Theme_AppCompat_CompactMenu_Dialog = 2131427422;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131427423;
    public static final int Theme_AppCompat_Light = 2131427424;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131427425;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131427426;
    public static final int Theme_Base = 2131427427;
    public static final int Theme_Base_AppCompat = 2131427428;
    /**
     * Listed ahead of the two Dialog_FixedSize names yet valued after them: 2131427431 here
     * against 2131427429 and 2131427430 below, so listing order is no guide to value order.
     */
    public static final int Theme_Base_AppCompat_DialogWhenLarge = 2131427431;
    /**
     * 2131427541 lies beyond even the highest Widget value, 2131427520; with its Light twin at
     * 2131427542 it is one of the two largest values in the class.
     */
    public static final int Theme_Base_AppCompat_DialogWhenLarge_Base = 2131427541;
    public static final int Theme_Base_AppCompat_Dialog_FixedSize = 2131427429;
    public static final int Theme_Base_AppCompat_Dialog_Light_FixedSize = 2131427430;
    public static final int Theme_Base_AppCompat_Light = 2131427432;
    public static final int Theme_Base_AppCompat_Light_DarkActionBar = 2131427433;
    public static final int Theme_Base_AppCompat_Light_DialogWhenLarge = 2131427434;
    public static final int Theme_Base_AppCompat_Light_DialogWhenLarge_Base = 2131427542;
    /**
     * Theme_Base_Light ends the theme run at 2131427435; 2131427436 through 2131427442 are held by
     * no name here before the Widget block starts.
     */
    public static final int Theme_Base_Light = 2131427435;
    /**
     * Widget names run without gaps from 2131427443 here to 2131427520 at the end, one per name in
     * listed order.
     */
    public static final int Widget_AppCompat_ActionBar = 2131427443;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131427444;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131427445;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131427446;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131427447;
    public static final int Widget_AppCompat_ActionButton = 2131427448;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131427449;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131427450;
    public static final int Widget_AppCompat_ActionMode = 2131427451;
    public static final int Widget_AppCompat_ActivityChooserView = 2131427452;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131427453;
    /**
     * Base variants occupy 2131427454 to 2131427472, after the plain names ActionBar through
     * AutoCompleteTextView; the plain DropDownItem_Spinner comes back after them at 2131427473.
     */
    public static final int Widget_AppCompat_Base_ActionBar = 2131427454;
    public static final int Widget_AppCompat_Base_ActionBar_Solid = 2131427455;
    public static final int Widget_AppCompat_Base_ActionBar_TabBar = 2131427456;
    public static final int Widget_AppCompat_Base_ActionBar_TabText = 2131427457;
    public static final int Widget_AppCompat_Base_ActionBar_TabView = 2131427458;
    public static final int Widget_AppCompat_Base_ActionButton = 2131427459;
    public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 2131427460;
    public static final int Widget_AppCompat_Base_ActionButton_Overflow = 2131427461;
    public static final int Widget_AppCompat_Base_ActionMode = 2131427462;
    public static final int Widget_AppCompat_Base_ActivityChooserView = 2131427463;
    public static final int Widget_AppCompat_Base_AutoCompleteTextView = 2131427464;
    public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 2131427465;
    public static final int Widget_AppCompat_Base_ListPopupWindow = 2131427466;
    public static final int Widget_AppCompat_Base_ListView_DropDown = 2131427467;
    public static final int Widget_AppCompat_Base_ListView_Menu = 2131427468;
    public static final int Widget_AppCompat_Base_PopupMenu = 2131427469;
    public static final int Widget_AppCompat_Base_ProgressBar = 2131427470;
    public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 2131427471;
    public static final int Widget_AppCompat_Base_Spinner = 2131427472;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131427473;
    /**
     * Light names span 2131427474 to 2131427513, with the Light_Base ones filling 2131427489 to
     * 2131427508 inside that span.
     */
    public static final int Widget_AppCompat_Light_ActionBar = 2131427474;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131427475;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131427476;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131427477;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131427478;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131427479;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131427480;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131427481;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131427482;
    public static final int Widget_AppCompat_Light_ActionButton = 2131427483;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131427484;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131427485;
    /**
     * Light_ActionMode_Inverse and its Base form have no plain Light ActionMode partner here, so
     * the one-above Inverse pairing has nothing to match them with.
     */
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131427486;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131427487;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131427488;
    public static final int Widget_AppCompat_Light_Base_ActionBar = 2131427489;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 2131427490;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 2131427491;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 2131427492;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 2131427493;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 2131427494;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 2131427495;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 2131427496;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 2131427497;
    public static final int Widget_AppCompat_Light_Base_ActionButton = 2131427498;
    public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 2131427499;
    public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 2131427500;
    public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 2131427501;
    public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 2131427502;
    public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 2131427503;
    public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 2131427504;
    public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 2131427505;
    public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 2131427506;
    public static final int Widget_AppCompat_Light_Base_PopupMenu = 2131427507;
    public static final int Widget_AppCompat_Light_Base_Spinner = 2131427508;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131427509;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131427510;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131427511;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131427512;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131427513;
    /**
     * After the Light names the plain ones resume with ListPopupWindow at 2131427514 and continue
     * to the end of the class.
     */
    public static final int Widget_AppCompat_ListPopupWindow = 2131427514;
    public static final int Widget_AppCompat_ListView_DropDown = 2131427515;
    public static final int Widget_AppCompat_ListView_Menu = 2131427516;
    public static final int Widget_AppCompat_PopupMenu = 2131427517;
    public static final int Widget_AppCompat_ProgressBar = 2131427518;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131427519;
    /**
     * This closes the Widget block at 2131427520, exactly one value per name over the 78 names
     * starting from 2131427443.
     */
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131427520;

    // Assigned at class init, so this is not inlined as a compile-time constant.
    static {
        // 2131427344 is below every other value in the class, 32 under the first TextAppearance
        // one, so it belongs to no family's run; the assignment runs once, when StyleIds is
        // initialized.
        IndexToastDialog = 2131427344;
    }
}
