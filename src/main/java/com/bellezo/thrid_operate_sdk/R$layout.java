/*
 * Maps each layout resource name to the int ID that Android layout APIs such as
 * LayoutInflater.inflate accept, so code refers to a layout by a checked name rather than a raw
 * number. The class holds only public static final int constants and a private constructor, so
 * there is no run-time state and no call order to respect. Each constant is a compile-time
 * constant, so javac copies its value into every class that reads it, and a changed value only
 * reaches callers that are recompiled.
 */
package com.bellezo.thrid_operate_sdk;

/**
 * Declared final with only static members, so it serves purely as a namespace, and none of its int
 * values change while the app runs.
 */
public final class R$layout {
    /**
     * IDs rise in the same order as the field names, which are sorted with the leading underscore
     * first; _flyco_layout_tab through _flyco_layout_tab_top take six consecutive values,
     * 2131558400 to 2131558405.
     */
    public static final int _flyco_layout_tab = 2131558400;
    public static final int _flyco_layout_tab_bottom = 2131558401;
    public static final int _flyco_layout_tab_left = 2131558402;
    public static final int _flyco_layout_tab_right = 2131558403;
    public static final int _flyco_layout_tab_segment = 2131558404;
    public static final int _flyco_layout_tab_top = 2131558405;
    /**
     * Each value is a compile-time constant, so reading it does not load or initialise this class,
     * and a switch statement may use it as a case label.
     */
    public static final int abc_action_bar_title_item = 2131558406;
    public static final int abc_action_bar_up_container = 2131558407;
    public static final int abc_action_menu_item_layout = 2131558408;
    public static final int abc_action_menu_layout = 2131558409;
    public static final int abc_action_mode_bar = 2131558410;
    public static final int abc_action_mode_close_item_material = 2131558411;
    public static final int abc_activity_chooser_view = 2131558412;
    public static final int abc_activity_chooser_view_list_item = 2131558413;
    public static final int abc_alert_dialog_button_bar_material = 2131558414;
    public static final int abc_alert_dialog_material = 2131558415;
    public static final int abc_alert_dialog_title_material = 2131558416;
    public static final int abc_cascading_menu_item_layout = 2131558417;
    public static final int abc_dialog_title_material = 2131558418;
    public static final int abc_expanded_menu_layout = 2131558419;
    public static final int abc_list_menu_item_checkbox = 2131558420;
    public static final int abc_list_menu_item_icon = 2131558421;
    public static final int abc_list_menu_item_layout = 2131558422;
    public static final int abc_list_menu_item_radio = 2131558423;
    public static final int abc_popup_menu_header_item_layout = 2131558424;
    public static final int abc_popup_menu_item_layout = 2131558425;
    public static final int abc_screen_content_include = 2131558426;
    public static final int abc_screen_simple = 2131558427;
    public static final int abc_screen_simple_overlay_action_mode = 2131558428;
    public static final int abc_screen_toolbar = 2131558429;
    public static final int abc_search_dropdown_item_icons_2line = 2131558430;
    public static final int abc_search_view = 2131558431;
    public static final int abc_select_dialog_material = 2131558432;
    public static final int abc_tooltip = 2131558433;
    /**
     * Numbering is not contiguous: abc_tooltip is 2131558433 and activity_check_vip is 2131558438,
     * a step of five, so code must never derive one layout ID by adding an offset to another.
     */
    public static final int activity_check_vip = 2131558438;
    public static final int activity_home_vip = 2131558451;
    public static final int activity_kwai_login_h5 = 2131558452;
    public static final int activity_loading = 2131558454;
    public static final int activity_login = 2131558455;
    public static final int activity_phone_login = 2131558460;
    public static final int activity_show_effect = 2131558465;
    public static final int activity_stuck_vip = 2131558467;
    public static final int activity_test_login = 2131558470;
    /**
     * No two constants in this class share a value, so a layout ID can key a map or a switch
     * without two layouts colliding.
     */
    public static final int activity_vip = 2131558475;
    public static final int brvah_quick_view_load_more = 2131558478;
    /**
     * Every value is nonzero, which matters because Android resource lookups treat 0 as meaning no
     * resource.
     */
    public static final int custom_dialog = 2131558483;
    public static final int custom_toast = 2131558484;
    /**
     * Since every field is a plain int, the compiler accepts any int, including an ID from
     * R$mipmap or R$menu, where a layout ID is expected; the mismatch only appears when the
     * resource is loaded at run time.
     */
    public static final int design_bottom_navigation_item = 2131558485;
    public static final int design_bottom_sheet_dialog = 2131558486;
    public static final int design_layout_snackbar = 2131558487;
    public static final int design_layout_snackbar_include = 2131558488;
    public static final int design_layout_tab_icon = 2131558489;
    public static final int design_layout_tab_text = 2131558490;
    public static final int design_menu_item_action_area = 2131558491;
    public static final int design_navigation_item = 2131558492;
    public static final int design_navigation_item_header = 2131558493;
    public static final int design_navigation_item_separator = 2131558494;
    public static final int design_navigation_item_subheader = 2131558495;
    public static final int design_navigation_menu = 2131558496;
    public static final int design_navigation_menu_item = 2131558497;
    public static final int design_text_input_end_icon = 2131558498;
    public static final int design_text_input_start_icon = 2131558499;
    /**
     * The dialog_ entries follow the same uneven spacing: dialog_more_pay_way at 2131558510 and
     * dialog_progress at 2131558511 are adjacent, while the step from dialog_progress to
     * dialog_quit_ensure is two.
     */
    public static final int dialog_choose_pic_or_capture = 2131558502;
    public static final int dialog_common_tip = 2131558503;
    public static final int dialog_contact_us = 2131558504;
    public static final int dialog_evaluation = 2131558506;
    public static final int dialog_more_pay_way = 2131558510;

    public static final int dialog_progress = 2131558511;
    public static final int dialog_quit_ensure = 2131558513;

    /**
     * Renaming or removing one of these fields breaks every reference at compile time, so a
     * changed layout name is caught before the app runs rather than as a failed lookup.
     */
    public static final int dialog_use_face = 2131558517;
    public static final int dialog_vip_close_ensure = 2131558520;
    public static final int dialog_vip_combo = 2131558521;
    public static final int download_confirm_dialog = 2131558522;
    /**
     * The exo_ group spans 2131558524 to 2131558534 with no gaps, eleven IDs for eleven fields.
     */
    public static final int exo_list_divider = 2131558524;
    public static final int exo_player_control_view = 2131558525;
    public static final int exo_player_view = 2131558526;
    public static final int exo_styled_player_control_ffwd_button = 2131558527;
    public static final int exo_styled_player_control_rewind_button = 2131558528;
    public static final int exo_styled_player_control_view = 2131558529;
    public static final int exo_styled_player_view = 2131558530;
    public static final int exo_styled_settings_list = 2131558531;
    public static final int exo_styled_settings_list_item = 2131558532;
    public static final int exo_styled_sub_settings_list_item = 2131558533;
    public static final int exo_track_selection_dialog = 2131558534;
    public static final int fc_crop_video_layout_standard = 2131558535;
    public static final int fc_effct_result_video = 2131558536;
    public static final int fc_effct_show_video_layout_standard = 2131558537;
    public static final int fc_video_layout_standard = 2131558539;
    /**
     * Ranges of different resource kinds do not overlap: every layout ID here lies between
     * 2131558400 and 2131558703, below the single menu ID 2131623936, so a layout ID never equals
     * a menu, mipmap, plurals or raw ID.
     */
    public static final int fragment_vip = 2131558548;
    /**
     * The item_ values are spread with gaps, for example item_banner_video at 2131558550 followed
     * by item_login_type at 2131558563, so their order says nothing about distance.
     */
    public static final int item_banner_video = 2131558550;
    public static final int item_login_type = 2131558563;
    public static final int item_pay_way = 2131558572;
    public static final int item_share = 2131558576;
    public static final int item_use_face_qq = 2131558577;
    public static final int item_use_face_wechat = 2131558578;
    public static final int item_vip_combo = 2131558580;
    public static final int item_vip_privilege = 2131558581;
    public static final int item_vip_privilege_dialog = 2131558582;
    /**
     * These three layout_open_ IDs are consecutive, 2131558583 to 2131558585.
     */
    public static final int layout_open_loading_view = 2131558583;
    public static final int layout_open_network_error_dialog = 2131558584;
    public static final int layout_open_web_authorize = 2131558585;
    /**
     * From mtrl_alert_dialog at 2131558600 through video_progress_dialog at 2131558698 the values
     * run without a gap, 99 IDs for 99 fields.
     */
    public static final int mtrl_alert_dialog = 2131558600;
    public static final int mtrl_alert_dialog_actions = 2131558601;
    public static final int mtrl_alert_dialog_title = 2131558602;
    public static final int mtrl_alert_select_dialog_item = 2131558603;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558604;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558605;
    public static final int mtrl_calendar_day = 2131558606;
    public static final int mtrl_calendar_day_of_week = 2131558607;
    public static final int mtrl_calendar_days_of_week = 2131558608;
    public static final int mtrl_calendar_horizontal = 2131558609;
    public static final int mtrl_calendar_month = 2131558610;
    public static final int mtrl_calendar_month_labeled = 2131558611;
    public static final int mtrl_calendar_month_navigation = 2131558612;
    public static final int mtrl_calendar_months = 2131558613;
    public static final int mtrl_calendar_vertical = 2131558614;
    public static final int mtrl_calendar_year = 2131558615;
    public static final int mtrl_layout_snackbar = 2131558616;
    public static final int mtrl_layout_snackbar_include = 2131558617;
    public static final int mtrl_picker_actions = 2131558618;
    public static final int mtrl_picker_dialog = 2131558619;
    public static final int mtrl_picker_fullscreen = 2131558620;
    public static final int mtrl_picker_header_dialog = 2131558621;
    public static final int mtrl_picker_header_fullscreen = 2131558622;
    public static final int mtrl_picker_header_selection_text = 2131558623;
    public static final int mtrl_picker_header_title_text = 2131558624;
    public static final int mtrl_picker_header_toggle = 2131558625;
    public static final int mtrl_picker_text_input_date = 2131558626;
    public static final int mtrl_picker_text_input_date_range = 2131558627;
    public static final int notification_action = 2131558628;
    public static final int notification_action_tombstone = 2131558629;
    public static final int notification_media_action = 2131558630;
    public static final int notification_media_cancel_action = 2131558631;
    public static final int notification_template_big_media = 2131558632;
    public static final int notification_template_big_media_custom = 2131558633;
    public static final int notification_template_big_media_narrow = 2131558634;
    public static final int notification_template_big_media_narrow_custom = 2131558635;
    public static final int notification_template_custom_big = 2131558636;
    public static final int notification_template_icon_group = 2131558637;
    public static final int notification_template_lines_media = 2131558638;
    public static final int notification_template_media = 2131558639;
    public static final int notification_template_media_custom = 2131558640;
    public static final int notification_template_part_chronometer = 2131558641;
    public static final int notification_template_part_time = 2131558642;
    public static final int picture_activity_external_preview = 2131558643;
    public static final int picture_activity_video_play = 2131558644;
    public static final int picture_album_folder_item = 2131558645;
    public static final int picture_alert_dialog = 2131558646;
    public static final int picture_audio_dialog = 2131558647;
    public static final int picture_bottom_bar = 2131558648;
    public static final int picture_camera_view = 2131558649;
    public static final int picture_dialog_camera_selected = 2131558650;
    public static final int picture_empty = 2131558651;
    public static final int picture_image_grid_item = 2131558652;
    public static final int picture_image_preview = 2131558653;
    public static final int picture_item_camera = 2131558654;
    public static final int picture_new_bottom_bar = 2131558655;
    public static final int picture_new_title_bar = 2131558656;
    public static final int picture_play_audio = 2131558657;
    public static final int picture_preview = 2131558658;
    public static final int picture_prompt_dialog = 2131558659;
    public static final int picture_selector = 2131558660;
    public static final int picture_title_bar = 2131558661;
    public static final int picture_wechat_preview_gallery = 2131558662;
    public static final int picture_wechat_style_preview = 2131558663;
    public static final int picture_wechat_style_selector = 2131558664;
    public static final int picture_wind_base_dialog = 2131558665;
    public static final int picture_window_folder = 2131558666;
    public static final int select_dialog_item_material = 2131558667;
    public static final int select_dialog_multichoice_material = 2131558668;
    public static final int select_dialog_singlechoice_material = 2131558669;
    public static final int support_simple_spinner_dropdown_item = 2131558670;
    /**
     * Like every constant here these are public, so any class can read them, yet final means no
     * code can reassign them.
     */
    public static final int test_action_chip = 2131558671;
    public static final int test_chip_zero_corner_radius = 2131558672;
    public static final int test_design_checkbox = 2131558673;
    public static final int test_design_radiobutton = 2131558674;
    public static final int test_reflow_chipgroup = 2131558675;
    public static final int test_toolbar = 2131558676;
    public static final int test_toolbar_custom_background = 2131558677;
    public static final int test_toolbar_elevation = 2131558678;
    public static final int test_toolbar_surface = 2131558679;
    public static final int text_view_with_line_height_from_appearance = 2131558680;
    public static final int text_view_with_line_height_from_layout = 2131558681;
    public static final int text_view_with_line_height_from_style = 2131558682;
    public static final int text_view_with_theme_line_height = 2131558683;
    public static final int text_view_without_line_height = 2131558684;
    public static final int ucrop_activity_photobox = 2131558685;
    public static final int ucrop_aspect_ratio = 2131558686;
    public static final int ucrop_controls = 2131558687;
    public static final int ucrop_layout_rotate_wheel = 2131558688;
    public static final int ucrop_layout_scale_wheel = 2131558689;
    public static final int ucrop_picture_gf_adapter_edit_list = 2131558690;
    public static final int ucrop_view = 2131558691;
    public static final int video_brightness = 2131558692;
    public static final int video_layout_ad = 2131558693;
    public static final int video_layout_custom = 2131558694;
    public static final int video_layout_normal = 2131558695;
    public static final int video_layout_sample_ad = 2131558696;
    public static final int video_layout_standard = 2131558697;
    public static final int video_progress_dialog = 2131558698;
    /**
     * video_volume_dialog at 2131558700 follows video_progress_dialog at 2131558698, the only gap
     * since 2131558600, so ID arithmetic fails here too.
     */
    public static final int video_volume_dialog = 2131558700;
    public static final int view_common_title_bar = 2131558701;
    /**
     * view_entry_item holds the largest layout value, 2131558703, still below Integer.MAX_VALUE
     * 2147483647, so every layout ID is a positive int and comparing IDs raises no sign issues.
     */
    public static final int view_entry_item = 2131558703;

    /**
     * The private constructor prevents instances; since all members are static, an instance would
     * carry no data.
     */
    private R$layout() {
    }
}
