/*
 * Maps each string name to a fixed int identifier, so other code can refer to an entry by field
 * name instead of by number. Every field is public static final. Fields declared with a value are
 * compile-time constants, which callers copy into their own compiled code. The nineteen declared
 * without a value are filled in by the static block when the class is first initialized. Across
 * both kinds the values rise with the field names in code-point order, and no two fields share a
 * value.
 */
package com.bellezo.fc_ai_effect_module;

public final class R$string {
    /**
     * I_known holds the lowest value, 2131886080. It sorts ahead of every other name because
     * uppercase letters come before lowercase ones in code-point order, and each later entry
     * counts upward from here.
     */
    public static final int I_known = 2131886080;
    public static final int abc_action_bar_home_description = 2131886081;
    public static final int abc_action_bar_up_description = 2131886082;
    public static final int abc_action_menu_overflow_description = 2131886083;
    public static final int abc_action_mode_done = 2131886084;
    public static final int abc_activity_chooser_view_see_all = 2131886085;
    public static final int abc_activitychooserview_choose_application = 2131886086;
    public static final int abc_capital_off = 2131886087;
    public static final int abc_capital_on = 2131886088;
    public static final int abc_menu_alt_shortcut_label = 2131886089;
    public static final int abc_menu_ctrl_shortcut_label = 2131886090;
    public static final int abc_menu_delete_shortcut_label = 2131886091;
    public static final int abc_menu_enter_shortcut_label = 2131886092;
    public static final int abc_menu_function_shortcut_label = 2131886093;
    public static final int abc_menu_meta_shortcut_label = 2131886094;
    public static final int abc_menu_shift_shortcut_label = 2131886095;
    public static final int abc_menu_space_shortcut_label = 2131886096;
    public static final int abc_menu_sym_shortcut_label = 2131886097;
    public static final int abc_prepend_shortcut_label = 2131886098;
    public static final int abc_search_hint = 2131886099;
    public static final int abc_searchview_description_clear = 2131886100;
    public static final int abc_searchview_description_query = 2131886101;
    public static final int abc_searchview_description_search = 2131886102;
    public static final int abc_searchview_description_submit = 2131886103;
    public static final int abc_searchview_description_voice = 2131886104;
    public static final int abc_shareactionprovider_share_with = 2131886105;
    public static final int abc_shareactionprovider_share_with_application = 2131886106;
    public static final int abc_toolbar_collapse_description = 2131886107;
    /**
     * The count jumps from 2131886107 to 2131886110, so no field in this class holds 2131886108 or
     * 2131886109; a new entry can't be assumed to sit exactly one above the entry before it.
     */
    public static final int ad_loading = 2131886110;
    public static final int agree = 2131886111;
    public static final int all_pic = 2131886112;
    public static final int androidx_camera_default_config_provider = 2131886113;
    public static final int app_name = 2131886114;
    public static final int appbar_scrolling_view_behavior = 2131886115;
    public static final int aweme_loading = 2131886116;
    public static final int aweme_open_error_tips_cancel = 2131886117;
    public static final int aweme_open_network_error_confirm = 2131886118;
    public static final int aweme_open_network_error_tips = 2131886119;
    public static final int aweme_open_network_error_title = 2131886120;
    public static final int aweme_open_ssl_cancel = 2131886121;
    public static final int aweme_open_ssl_continue = 2131886122;
    public static final int aweme_open_ssl_error = 2131886123;
    public static final int aweme_open_ssl_expired = 2131886124;
    public static final int aweme_open_ssl_mismatched = 2131886125;
    public static final int aweme_open_ssl_notyetvalid = 2131886126;
    public static final int aweme_open_ssl_ok = 2131886127;
    public static final int aweme_open_ssl_untrusted = 2131886128;
    public static final int aweme_open_ssl_warning = 2131886129;
    public static final int banner_adapter_null_error = 2131886130;
    public static final int bottom_sheet_behavior = 2131886131;
    /**
     * 2131886132 is skipped between bottom_sheet_behavior (2131886131) and this field, so the gap
     * is one value wide.
     */
    public static final int brvah_load_complete = 2131886133;
    public static final int brvah_load_end = 2131886134;
    public static final int brvah_load_failed = 2131886135;
    public static final int brvah_loading = 2131886136;
    public static final int camer_tips = 2131886137;
    /**
     * This entry and the filter entries that follow run without a break from 2131886138 to
     * 2131886160, and cancel continues directly at 2131886161 because "cam" sorts before "can".
     */
    public static final int cameraview_default_autofocus_marker = 2131886138;
    public static final int cameraview_filter_autofix = 2131886139;
    public static final int cameraview_filter_black_and_white = 2131886140;
    public static final int cameraview_filter_brightness = 2131886141;
    public static final int cameraview_filter_contrast = 2131886142;
    public static final int cameraview_filter_cross_process = 2131886143;
    public static final int cameraview_filter_documentary = 2131886144;
    public static final int cameraview_filter_duotone = 2131886145;
    public static final int cameraview_filter_fill_light = 2131886146;
    public static final int cameraview_filter_gamma = 2131886147;
    public static final int cameraview_filter_grain = 2131886148;
    public static final int cameraview_filter_grayscale = 2131886149;
    public static final int cameraview_filter_hue = 2131886150;
    public static final int cameraview_filter_invert_colors = 2131886151;
    public static final int cameraview_filter_lomoish = 2131886152;
    public static final int cameraview_filter_none = 2131886153;
    public static final int cameraview_filter_posterize = 2131886154;
    public static final int cameraview_filter_saturation = 2131886155;
    public static final int cameraview_filter_sepia = 2131886156;
    public static final int cameraview_filter_sharpness = 2131886157;
    public static final int cameraview_filter_temperature = 2131886158;
    public static final int cameraview_filter_tint = 2131886159;
    public static final int cameraview_filter_vignette = 2131886160;
    public static final int cancel = 2131886161;
    public static final int capture_now = 2131886162;
    public static final int capture_pic_title = 2131886163;
    public static final int capture_tips = 2131886164;
    public static final int celian = 2131886165;
    public static final int change_background = 2131886166;
    /**
     * change_background holds 2131886166 and this field 2131886168, so 2131886167 is held by no
     * field.
     */
    public static final int change_face_tips = 2131886168;
    public static final int change_pic = 2131886169;
    public static final int character_counter_content_description = 2131886170;
    public static final int character_counter_overflowed_content_description = 2131886171;
    public static final int character_counter_pattern = 2131886172;
    public static final int check_effect = 2131886173;
    public static final int chip_text = 2131886174;
    public static final int choose_face_swap_tips = 2131886175;
    public static final int choose_pi = 2131886176;
    public static final int choose_pic = 2131886177;
    public static final int choose_pic_preivew_title = 2131886178;
    public static final int choose_pic_title = 2131886179;
    public static final int choose_picture = 2131886180;
    public static final int choose_video = 2131886181;
    public static final int clear_text_end_icon_content_description = 2131886182;
    public static final int click_to_evaluation = 2131886183;
    /**
     * 2131886184 is skipped here; click_to_evaluation ends the previous run at 2131886183.
     */
    public static final int common_google_play_services_unknown_issue = 2131886185;
    public static final int confirm = 2131886186;
    public static final int contact_us = 2131886187;
    public static final int continue_open = 2131886188;
    public static final int continues = 2131886189;
    public static final int copy_email = 2131886190;
    public static final int disagree = 2131886191;
    /**
     * 2131886192 is skipped between disagree (2131886191) and this field (2131886193).
     */
    public static final int duorenzhao = 2131886193;
    public static final int edit_facial_features = 2131886194;
    public static final int effect_had_finish = 2131886195;
    /**
     * The gap between effect_had_finish (2131886195) and this field (2131886198) is filled by
     * effect_handle_error (2131886196) and effect_loading (2131886197) from the static block,
     * which sort between these two names.
     */
    public static final int effect_loading_toast = 2131886198;
    /**
     * This value directly follows effect_preview_title (2131886199), which is assigned in the
     * static block rather than declared inline.
     */
    public static final int error_icon_content_description = 2131886200;
    public static final int exo_controls_cc_disabled_description = 2131886201;
    public static final int exo_controls_cc_enabled_description = 2131886202;
    public static final int exo_controls_custom_playback_speed = 2131886203;
    public static final int exo_controls_fastforward_description = 2131886204;
    public static final int exo_controls_fullscreen_enter_description = 2131886205;
    public static final int exo_controls_fullscreen_exit_description = 2131886206;
    public static final int exo_controls_hide = 2131886207;
    public static final int exo_controls_next_description = 2131886208;
    public static final int exo_controls_overflow_hide_description = 2131886209;
    public static final int exo_controls_overflow_show_description = 2131886210;
    public static final int exo_controls_pause_description = 2131886211;
    public static final int exo_controls_play_description = 2131886212;
    public static final int exo_controls_playback_speed = 2131886213;
    public static final int exo_controls_playback_speed_normal = 2131886214;
    public static final int exo_controls_previous_description = 2131886215;
    public static final int exo_controls_repeat_all_description = 2131886216;
    public static final int exo_controls_repeat_off_description = 2131886217;
    public static final int exo_controls_repeat_one_description = 2131886218;
    public static final int exo_controls_rewind_description = 2131886219;
    public static final int exo_controls_seek_bar_description = 2131886220;
    public static final int exo_controls_settings_description = 2131886221;
    public static final int exo_controls_show = 2131886222;
    public static final int exo_controls_shuffle_off_description = 2131886223;
    public static final int exo_controls_shuffle_on_description = 2131886224;
    public static final int exo_controls_stop_description = 2131886225;
    public static final int exo_controls_time_placeholder = 2131886226;
    public static final int exo_controls_vr_description = 2131886227;
    public static final int exo_download_completed = 2131886228;
    public static final int exo_download_description = 2131886229;
    public static final int exo_download_downloading = 2131886230;
    public static final int exo_download_failed = 2131886231;
    public static final int exo_download_notification_channel_name = 2131886232;
    public static final int exo_download_paused = 2131886233;
    public static final int exo_download_paused_for_network = 2131886234;
    public static final int exo_download_paused_for_wifi = 2131886235;
    public static final int exo_download_removing = 2131886236;
    public static final int exo_item_list = 2131886237;
    public static final int exo_track_bitrate = 2131886238;
    public static final int exo_track_mono = 2131886239;
    public static final int exo_track_resolution = 2131886240;
    public static final int exo_track_role_alternate = 2131886241;
    public static final int exo_track_role_closed_captions = 2131886242;
    public static final int exo_track_role_commentary = 2131886243;
    public static final int exo_track_role_supplementary = 2131886244;
    public static final int exo_track_selection_auto = 2131886245;
    public static final int exo_track_selection_none = 2131886246;
    public static final int exo_track_selection_title_audio = 2131886247;
    public static final int exo_track_selection_title_text = 2131886248;
    public static final int exo_track_selection_title_video = 2131886249;
    public static final int exo_track_stereo = 2131886250;
    public static final int exo_track_surround = 2131886251;
    public static final int exo_track_surround_5_point_1 = 2131886252;
    public static final int exo_track_surround_7_point_1 = 2131886253;
    public static final int exo_track_unknown = 2131886254;
    public static final int exposed_dropdown_menu_content_description = 2131886255;
    public static final int fab_transformation_scrim_behavior = 2131886256;
    public static final int fab_transformation_sheet_behavior = 2131886257;
    /**
     * Of the values between fab_transformation_sheet_behavior (2131886257) and this field
     * (2131886263), face_recognitioning takes 2131886258 in the static block, and 2131886259 to
     * 2131886262 are held by no field.
     */
    public static final int friend_one = 2131886263;
    public static final int friend_one_content = 2131886264;
    public static final int friend_two = 2131886265;
    public static final int friend_two_content = 2131886266;
    public static final int get_code = 2131886267;
    public static final int get_code_success = 2131886268;
    public static final int go_home = 2131886269;
    /**
     * 2131886270 is skipped here, and 2131886272 is skipped before hint_input_code on the next
     * line.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131886271;
    public static final int hint_input_code = 2131886273;
    public static final int hint_input_phone = 2131886274;
    public static final int i_konw = 2131886275;
    public static final int icon_content_description = 2131886276;
    public static final int ignore_current_version = 2131886277;
    public static final int ijkplayer_dummy = 2131886278;
    public static final int indicator_color_error = 2131886279;
    /**
     * 2131886280 is skipped between indicator_color_error (2131886279) and this field.
     */
    public static final int invalidate_token_tips = 2131886281;
    public static final int item_view_role_description = 2131886282;
    /**
     * jump_ad (2131886284) follows item_view_role_description (2131886282); the value in between,
     * 2131886283, goes to jume_over in the static block.
     */
    public static final int jump_ad = 2131886284;
    /**
     * 2131886285 is skipped, and 2131886292 is skipped later before login_tips.
     */
    public static final int last_used = 2131886286;
    public static final int like_face = 2131886287;
    public static final int limit_6s_tips = 2131886288;
    public static final int loading = 2131886289;
    public static final int loading_activity_handler = 2131886290;
    public static final int login = 2131886291;
    public static final int login_tips = 2131886293;
    public static final int login_title = 2131886294;
    /**
     * Seven values, 2131886295 to 2131886301, lie between login_title and this field, and no field
     * holds them.
     */
    public static final int material_slider_range_end = 2131886302;
    public static final int material_slider_range_start = 2131886303;
    /**
     * Another seven-value gap, 2131886304 to 2131886310, separates material_slider_range_start
     * from this field.
     */
    public static final int mohuzhao = 2131886311;
    public static final int more = 2131886312;
    public static final int more_combo = 2131886313;
    public static final int more_model = 2131886314;
    public static final int more_pay_way = 2131886315;
    public static final int mtrl_badge_numberless_content_description = 2131886316;
    public static final int mtrl_chip_close_icon_content_description = 2131886317;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886318;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886319;
    public static final int mtrl_picker_a11y_next_month = 2131886320;
    public static final int mtrl_picker_a11y_prev_month = 2131886321;
    public static final int mtrl_picker_announce_current_selection = 2131886322;
    public static final int mtrl_picker_cancel = 2131886323;
    public static final int mtrl_picker_confirm = 2131886324;
    public static final int mtrl_picker_date_header_selected = 2131886325;
    public static final int mtrl_picker_date_header_title = 2131886326;
    public static final int mtrl_picker_date_header_unselected = 2131886327;
    public static final int mtrl_picker_day_of_week_column_header = 2131886328;
    public static final int mtrl_picker_invalid_format = 2131886329;
    public static final int mtrl_picker_invalid_format_example = 2131886330;
    public static final int mtrl_picker_invalid_format_use = 2131886331;
    public static final int mtrl_picker_invalid_range = 2131886332;
    public static final int mtrl_picker_navigate_to_year_description = 2131886333;
    public static final int mtrl_picker_out_of_range = 2131886334;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886335;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886336;
    public static final int mtrl_picker_range_header_selected = 2131886337;
    public static final int mtrl_picker_range_header_title = 2131886338;
    public static final int mtrl_picker_range_header_unselected = 2131886339;
    public static final int mtrl_picker_save = 2131886340;
    public static final int mtrl_picker_text_input_date_hint = 2131886341;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886342;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886343;
    public static final int mtrl_picker_text_input_day_abbr = 2131886344;
    public static final int mtrl_picker_text_input_month_abbr = 2131886345;
    public static final int mtrl_picker_text_input_year_abbr = 2131886346;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886347;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886348;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886349;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886350;
    /**
     * next_step takes 2131886351 in the static block, so this field continues at 2131886352.
     */
    public static final int no_net = 2131886352;
    public static final int no_url = 2131886353;
    /**
     * 2131886354 is skipped between no_url (2131886353) and this field.
     */
    public static final int one_key_makeup = 2131886355;
    public static final int one_minute_ago = 2131886356;
    public static final int open_vip_now = 2131886357;
    public static final int open_vip_tips = 2131886358;
    public static final int other_login = 2131886359;
    public static final int password_toggle_content_description = 2131886360;
    public static final int path_password_eye = 2131886361;
    public static final int path_password_eye_mask_strike_through = 2131886362;
    public static final int path_password_eye_mask_visible = 2131886363;
    public static final int path_password_strike_through = 2131886364;
    public static final int phone_login = 2131886365;
    /**
     * pic_compress_error takes 2131886366 in the static block, and 2131886367 is held by no field,
     * so this field starts at 2131886368.
     */
    public static final int pic_save_success = 2131886368;
    public static final int pic_save_success_tip = 2131886369;
    public static final int pic_size_too_large = 2131886370;
    /**
     * pic_upload_fail takes the skipped 2131886371 in the static block, between pic_size_too_large
     * (2131886370) and this field (2131886372).
     */
    public static final int picture_all_audio = 2131886372;
    public static final int picture_audio = 2131886373;
    public static final int picture_audio_empty = 2131886374;
    public static final int picture_audio_error = 2131886375;
    public static final int picture_camera = 2131886376;
    public static final int picture_camera_roll = 2131886377;
    public static final int picture_camera_roll_num = 2131886378;
    public static final int picture_cancel = 2131886379;
    public static final int picture_choose_limit_seconds = 2131886380;
    public static final int picture_choose_max_seconds = 2131886381;
    public static final int picture_choose_min_seconds = 2131886382;
    public static final int picture_completed = 2131886383;
    public static final int picture_confirm = 2131886384;
    /**
     * picture_crop_fail takes 2131886385 in the static block, between picture_confirm and this
     * field.
     */
    public static final int picture_data_exception = 2131886386;
    public static final int picture_data_null = 2131886387;
    public static final int picture_done = 2131886388;
    public static final int picture_done_front_num = 2131886389;
    public static final int picture_empty = 2131886390;
    public static final int picture_empty_audio_title = 2131886391;
    public static final int picture_empty_title = 2131886392;
    public static final int picture_error = 2131886393;
    public static final int picture_gif_tag = 2131886394;
    public static final int picture_go_setting = 2131886395;
    public static final int picture_jurisdiction = 2131886396;
    public static final int picture_know = 2131886397;
    /**
     * picture_load_fail takes 2131886398 in the static block, between picture_know (2131886397)
     * and this field (2131886399).
     */
    public static final int picture_long_chart = 2131886399;
    public static final int picture_message_audio_max_num = 2131886400;
    public static final int picture_message_max_num = 2131886401;
    public static final int picture_message_video_max_num = 2131886402;
    public static final int picture_min_img_num = 2131886403;
    public static final int picture_min_video_num = 2131886404;
    public static final int picture_not_crop_data = 2131886405;
    public static final int picture_original_image = 2131886406;
    public static final int picture_pause_audio = 2131886407;
    public static final int picture_photo_camera = 2131886408;
    public static final int picture_photo_pictures = 2131886409;
    public static final int picture_photo_recording = 2131886410;
    public static final int picture_photograph = 2131886411;
    public static final int picture_play_audio = 2131886412;
    public static final int picture_please = 2131886413;
    public static final int picture_please_select = 2131886414;
    public static final int picture_preview = 2131886415;
    public static final int picture_preview_image_num = 2131886416;
    public static final int picture_preview_num = 2131886417;
    public static final int picture_prompt = 2131886418;
    public static final int picture_prompt_content = 2131886419;
    public static final int picture_quit_audio = 2131886420;
    public static final int picture_record_video = 2131886421;
    public static final int picture_recording_time_is_short = 2131886422;
    public static final int picture_rule = 2131886423;
    public static final int picture_save_error = 2131886424;
    public static final int picture_save_success = 2131886425;
    public static final int picture_select = 2131886426;
    public static final int picture_send = 2131886427;
    public static final int picture_send_num = 2131886428;
    public static final int picture_stop_audio = 2131886429;
    public static final int picture_take_picture = 2131886430;
    public static final int picture_tape = 2131886431;
    public static final int picture_video_error = 2131886432;
    public static final int picture_video_toast = 2131886433;
    public static final int picture_warning = 2131886434;
    public static final int pleace_choose_payway = 2131886435;
    public static final int please_check_protocol = 2131886436;
    /**
     * 2131886437 is skipped between please_check_protocol (2131886436) and this field.
     */
    public static final int rechange_pic = 2131886438;
    public static final int renewal_vip = 2131886439;
    /**
     * Several values lie between renewal_vip (2131886439) and this field (2131886444). The static
     * block assigns 2131886440 to request_effect_fail_tips, 2131886442 to save and 2131886443 to
     * save_pic_fail, and 2131886441 is held by no field.
     */
    public static final int save_pic_title = 2131886444;
    /**
     * save_success takes 2131886445 in the static block, between save_pic_title and this field.
     */
    public static final int save_success_tips = 2131886446;
    public static final int save_to_album = 2131886447;
    public static final int scaning_face = 2131886448;
    public static final int search_menu_title = 2131886449;
    /**
     * see_ad_finish_lock takes 2131886450 in the static block, between search_menu_title
     * (2131886449) and this field (2131886451).
     */
    public static final int send_to_tiktok = 2131886451;
    /**
     * 2131886452, 2131886456, 2131886458 and 2131886462 are each skipped around the next few
     * fields, one value apiece.
     */
    public static final int share_fail = 2131886453;
    public static final int share_success = 2131886454;
    public static final int share_this_video = 2131886455;
    public static final int so_happy_today = 2131886457;
    public static final int start_maker = 2131886459;
    public static final int start_record = 2131886460;
    public static final int status_bar_notification_info_overflow = 2131886461;
    public static final int tips = 2131886463;
    public static final int tips_not_wifi = 2131886464;
    public static final int tips_not_wifi_cancel = 2131886465;
    public static final int tips_not_wifi_confirm = 2131886466;
    public static final int title_activity_kwai_handler = 2131886467;
    public static final int ucrop_crop = 2131886468;
    public static final int ucrop_gif_tag = 2131886469;
    public static final int ucrop_label_edit_photo = 2131886470;
    public static final int ucrop_label_original = 2131886471;
    public static final int ucrop_menu_crop = 2131886472;
    public static final int ucrop_rotate = 2131886473;
    public static final int ucrop_scale = 2131886474;
    public static final int uncheck_face = 2131886475;
    public static final int unlock_all_function = 2131886476;
    public static final int unlock_now = 2131886477;
    /**
     * Two values, 2131886478 and 2131886479, are skipped between unlock_now and this field.
     */
    public static final int update_now = 2131886480;
    public static final int upload_other_pic = 2131886481;
    /**
     * 2131886482 is skipped between upload_other_pic (2131886481) and this field (2131886483).
     */
    public static final int use_qq_face = 2131886483;
    public static final int use_this_mode = 2131886484;
    public static final int use_wx_face = 2131886485;
    /**
     * video_cut_fail (2131886486) and video_downloading (2131886487) come from the static block
     * and fill the gap after use_wx_face (2131886485).
     */
    public static final int video_loading = 2131886488;
    /**
     * video_preview takes 2131886489 in the static block, and video_too_large_tips takes
     * 2131886493 just before vip_center_tips.
     */
    public static final int video_result = 2131886490;
    public static final int video_save_success = 2131886491;
    public static final int video_save_success_tip = 2131886492;
    public static final int vip_center_tips = 2131886494;
    public static final int vip_lock_tips = 2131886495;
    public static final int vip_pri = 2131886496;
    /**
     * At 2131886497 this is the highest value in the class, above every value the static block
     * assigns.
     */
    public static final int water_marker = 2131886497;
    /**
     * The fields from here down are blank finals, so they are not constant variables. Callers read
     * them at run time instead of inlining them, a read triggers class initialization, and they
     * can't serve as switch case labels or annotation element values.
     */
    public static final int effect_loading;
    public static final int effect_handle_error;
    public static final int effect_preview_title;
    public static final int pic_upload_fail;
    public static final int pic_compress_error;
    public static final int see_ad_finish_lock;
    public static final int request_effect_fail_tips;
    public static final int video_cut_fail;
    public static final int video_downloading;
    public static final int video_preview;
    public static final int video_too_large_tips;
    public static final int save_success;
    public static final int next_step;
    public static final int save;
    public static final int save_pic_fail;
    public static final int face_recognitioning;
    public static final int jume_over;
    public static final int picture_crop_fail;
    public static final int picture_load_fail;

    static {
        // The statement order here doesn't matter, because no assignment reads another field. For
        // example, effect_loading gets 2131886197 before effect_handle_error gets the lower
        // 2131886196.
        effect_loading = 2131886197;
        effect_handle_error = 2131886196;
        effect_preview_title = 2131886199;
        pic_upload_fail = 2131886371;
        pic_compress_error = 2131886366;
        see_ad_finish_lock = 2131886450;
        request_effect_fail_tips = 2131886440;
        video_cut_fail = 2131886486;
        video_downloading = 2131886487;
        video_preview = 2131886489;
        video_too_large_tips = 2131886493;
        save_success = 2131886445;
        next_step = 2131886351;
        save = 2131886442;
        save_pic_fail = 2131886443;
        face_recognitioning = 2131886258;
        jume_over = 2131886283;
        picture_crop_fail = 2131886385;
        picture_load_fail = 2131886398;
    }

    /**
     * Being private, this constructor allows no instances from outside; together with the final
     * class, the class is only a holder for its static fields.
     */
    private R$string() {
    }
}
