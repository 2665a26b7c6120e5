/*
 * Holds int identifiers for the module's layout resources, one public static final constant per
 * layout, which callers hand to Android's layout-inflation APIs to build a view tree. Each field
 * is a compile-time constant, so a class that reads one has the number copied in when that class
 * is compiled. Values rise with the sorted order of the names, from 2131558400 to 2131558703, so
 * no two fields share a value. The values are not contiguous, and the private constructor keeps
 * the class from being instantiated.
 */
package com.bellezo.fc_download_module;

public final class R$layout {
    /**
     * This is the lowest value in the class. The six _flyco_layout_tab* names take 2131558400
     * through 2131558405 in a row, in their sorted order.
     */
    public static final int _flyco_layout_tab = 2131558400;
    public static final int _flyco_layout_tab_bottom = 2131558401;
    public static final int _flyco_layout_tab_left = 2131558402;
    public static final int _flyco_layout_tab_right = 2131558403;
    public static final int _flyco_layout_tab_segment = 2131558404;
    public static final int _flyco_layout_tab_top = 2131558405;
    /**
     * The abc_ run carries on directly from 2131558406 to abc_tooltip at 2131558433, with no
     * number skipped. Within this run, a name's value is 2131558406 plus its position. For
     * example, abc_action_mode_bar is fifth, so it is 2131558406 + 4 = 2131558410.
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
     * After abc_tooltip (2131558433), the next value is 2131558478, a jump of 45. Identifiers here
     * are therefore not dense, and one cannot be found by adding an offset to another.
     */
    public static final int brvah_quick_view_load_more = 2131558478;
    public static final int custom_dialog = 2131558483;
    public static final int custom_toast = 2131558484;
    /**
     * The dialog_ entries skip numbers: 2131558502, 2131558503 and 2131558504, then 2131558506.
     * Neighbours in this list are not always one apart.
     */
    public static final int dialog_choose_pic_or_capture = 2131558502;
    public static final int dialog_common_tip = 2131558503;
    public static final int dialog_contact_us = 2131558504;
    public static final int dialog_evaluation = 2131558506;
    public static final int dialog_progress = 2131558511;
    public static final int dialog_quit_ensure = 2131558513;
    public static final int dialog_version_update = 2131558518;
    public static final int download_confirm_dialog = 2131558522;
    /**
     * The exo_ layouts fill every value from 2131558524 to 2131558534, eleven in a row.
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
    /**
     * The fc_ layouts take 2131558535 to 2131558537, then 2131558539. 2131558538 is not declared
     * in this class.
     */
    public static final int fc_crop_video_layout_standard = 2131558535;
    public static final int fc_effct_result_video = 2131558536;
    public static final int fc_effct_show_video_layout_standard = 2131558537;
    public static final int fc_video_layout_standard = 2131558539;
    /**
     * After fc_video_layout_standard (2131558539), the notification_ group starts 89 higher. Its
     * fifteen entries then run unbroken to 2131558642.
     */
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
    /**
     * The picture_ layouts occupy 2131558643 to 2131558666, 24 entries in a row. They are followed
     * directly by the select_dialog_ entries and support_simple_spinner_dropdown_item at
     * 2131558670.
     */
    public static final int picture_activity_external_preview = 2131558643;
    public static final int picture_activity_video_play = 2131558644;
    public static final int picture_album_folder_item = 2131558645;
    public static final int picture_alert_dialog = 2131558646;
    public static final int picture_audio_dialog = 2131558647;
    public static final int picture_bottom_bar = 2131558648;
    public static final int picture_camera_view = 2131558649;
    public static final int picture_dialog_camera_selected = 2131558650;
    /**
     * This picture_empty is 2131558651, while R$string has its own picture_empty of 2131886390.
     * Both are plain int, so the compiler will not flag one used where the other was meant.
     */
    public static final int picture_empty = 2131558651;
    public static final int picture_image_grid_item = 2131558652;
    public static final int picture_image_preview = 2131558653;
    public static final int picture_item_camera = 2131558654;
    public static final int picture_new_bottom_bar = 2131558655;
    public static final int picture_new_title_bar = 2131558656;
    /**
     * The name repeats in R$string with the value 2131886412. Qualify it with the class so the
     * layout, not the text, is passed.
     */
    public static final int picture_play_audio = 2131558657;
    /**
     * R$string also declares picture_preview, as 2131886415. This one, 2131558658, is the layout.
     */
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
     * The ucrop_ layouts start 15 above support_simple_spinner_dropdown_item (2131558670). They
     * fill 2131558685 to 2131558691.
     */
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
     * video_progress_dialog is 2131558698 and this is 2131558700; 2131558699 is not declared here.
     */
    public static final int video_volume_dialog = 2131558700;
    public static final int view_common_title_bar = 2131558701;
    /**
     * This is the highest value here, 2131558703. view_common_title_bar is 2131558701, so
     * 2131558702 is also absent.
     */
    public static final int view_entry_item = 2131558703;

    /**
     * Since this is the only constructor and it is private, code outside the class cannot create
     * an instance. Fields are read statically, for example R$layout.abc_tooltip.
     */
    private R$layout() {
    }
}
