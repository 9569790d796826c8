/*
 * Holds int ids as public static final fields listed by name; most are constant variables whose
 * values Java copies into every class that uses them at compile time, while group_lv,
 * index_toast_tv and indexer_btn get their values in the static block and are read from this class
 * at run time.
 */
package com.zentavia.widget.resources;

/**
 * Nothing here keeps values unique, so a repeated number would make two names indistinguishable to
 * code comparing them, and a changed constant reaches its users only once they are recompiled.
 */
public final class ViewIds {
    /**
     * Name order is not value order: action_bar is 2131165275 while action_bar_activity_content is
     * 2131165255, so no range may be inferred from a name.
     */
    public static final int action_bar = 2131165275;
    public static final int action_bar_activity_content = 2131165255;
    public static final int action_bar_container = 2131165274;
    public static final int action_bar_overlay_layout = 2131165278;
    public static final int action_bar_root = 2131165273;
    public static final int action_bar_subtitle = 2131165282;
    public static final int action_bar_title = 2131165281;
    public static final int action_context_bar = 2131165276;
    public static final int action_menu_divider = 2131165256;
    public static final int action_menu_presenter = 2131165257;
    public static final int action_mode_close_button = 2131165283;
    public static final int activity_chooser_view_content = 2131165284;
    /**
     * never, ifRoom, always, withText and collapseActionView hold the consecutive values
     * 2131165210 to 2131165214, in that order.
     */
    public static final int always = 2131165212;
    public static final int beginning = 2131165202;
    public static final int bold = 2131165199;
    public static final int bold_italic = 2131165201;
    public static final int checkbox = 2131165292;
    public static final int collapseActionView = 2131165214;
    public static final int default_activity_button = 2131165287;
    public static final int dialog = 2131165246;
    public static final int disableHome = 2131165192;
    public static final int dropdown = 2131165247;
    public static final int edit_query = 2131165295;
    public static final int end = 2131165204;
    public static final int expand_activities_button = 2131165285;
    public static final int expanded_menu = 2131165291;
    /**
     * Blank final: the static block below must assign it exactly once, and not being a constant
     * variable it cannot serve as a switch case label.
     */
    public static final int group_lv;
    public static final int home = 2131165259;
    public static final int homeAsUp = 2131165189;
    public static final int icon = 2131165289;
    public static final int ifRoom = 2131165211;
    public static final int image = 2131165286;
    public static final int index_toast_tv;
    public static final int indexer_btn;
    public static final int italic = 2131165200;
    public static final int listMode = 2131165185;
    public static final int list_item = 2131165288;
    public static final int middle = 2131165203;
    public static final int never = 2131165210;
    public static final int none = 2131165193;
    /**
     * normal, listMode, tabMode, useLogo, showHome, homeAsUp, showTitle, showCustom, disableHome
     * and none take 2131165184 to 2131165193 in that order.
     */
    public static final int normal = 2131165184;
    public static final int progress_circular = 2131165268;
    public static final int progress_horizontal = 2131165269;
    public static final int radio = 2131165294;
    public static final int search_badge = 2131165297;
    public static final int search_bar = 2131165296;
    public static final int search_button = 2131165298;
    public static final int search_close_btn = 2131165303;
    public static final int search_edit_frame = 2131165299;
    public static final int search_go_btn = 2131165305;
    public static final int search_mag_icon = 2131165300;
    public static final int search_plate = 2131165301;
    public static final int search_src_text = 2131165302;
    public static final int search_voice_btn = 2131165306;
    public static final int shortcut = 2131165293;
    public static final int showCustom = 2131165191;
    public static final int showHome = 2131165188;
    public static final int showTitle = 2131165190;
    public static final int split_action_bar = 2131165277;
    public static final int submit_area = 2131165304;
    public static final int tabMode = 2131165186;
    public static final int title = 2131165290;
    public static final int top_action_bar = 2131165279;
    public static final int up = 2131165280;
    public static final int useLogo = 2131165187;
    public static final int withText = 2131165213;

    // Assigned at class init, so these are not inlined as compile-time constants.
    static {
        // Unlike reading a constant, reading any of these three initializes ViewIds, so this block
        // has run first; their values sit well above every other field here.
        group_lv = 2131165680;
        index_toast_tv = 2131165546;
        indexer_btn = 2131165681;
    }
}
