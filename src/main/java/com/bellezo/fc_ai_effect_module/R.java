package com.bellezo.fc_ai_effect_module;

public final class R {
  private R() {}

  public static final class layout {
    public static final int _flyco_layout_tab = 0x7f0d0000;

    public static final int _flyco_layout_tab_bottom = 0x7f0d0001;

    public static final int _flyco_layout_tab_left = 0x7f0d0002;

    public static final int _flyco_layout_tab_right = 0x7f0d0003;

    public static final int _flyco_layout_tab_segment = 0x7f0d0004;

    public static final int _flyco_layout_tab_top = 0x7f0d0005;

    public static final int abc_action_bar_title_item = 0x7f0d0006;

    public static final int abc_action_bar_up_container = 0x7f0d0007;

    public static final int abc_action_menu_item_layout = 0x7f0d0008;

    public static final int abc_action_menu_layout = 0x7f0d0009;

    public static final int abc_action_mode_bar = 0x7f0d000a;

    public static final int abc_action_mode_close_item_material = 0x7f0d000b;

    public static final int abc_activity_chooser_view = 0x7f0d000c;

    public static final int abc_activity_chooser_view_list_item = 0x7f0d000d;

    public static final int abc_alert_dialog_button_bar_material = 0x7f0d000e;

    public static final int abc_alert_dialog_material = 0x7f0d000f;

    public static final int abc_alert_dialog_title_material = 0x7f0d0010;

    public static final int abc_cascading_menu_item_layout = 0x7f0d0011;

    public static final int abc_dialog_title_material = 0x7f0d0012;

    public static final int abc_expanded_menu_layout = 0x7f0d0013;

    public static final int abc_list_menu_item_checkbox = 0x7f0d0014;

    public static final int abc_list_menu_item_icon = 0x7f0d0015;

    public static final int abc_list_menu_item_layout = 0x7f0d0016;

    public static final int abc_list_menu_item_radio = 0x7f0d0017;

    public static final int abc_popup_menu_header_item_layout = 0x7f0d0018;

    public static final int abc_popup_menu_item_layout = 0x7f0d0019;

    public static final int abc_screen_content_include = 0x7f0d001a;

    public static final int abc_screen_simple = 0x7f0d001b;

    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d001c;

    public static final int abc_screen_toolbar = 0x7f0d001d;

    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d001e;

    public static final int abc_search_view = 0x7f0d001f;

    public static final int abc_select_dialog_material = 0x7f0d0020;

    public static final int abc_tooltip = 0x7f0d0021;

    public static final int activity_ai_banner = 0x7f0d0023;

    public static final int activity_camera = 0x7f0d0024;

    public static final int activity_change_backgroud = 0x7f0d0025;

    public static final int activity_check_vip = 0x7f0d0026;

    public static final int activity_choose_face_swap = 0x7f0d0027;

    public static final int activity_choose_pic_preview = 0x7f0d0028;

    public static final int activity_choose_pictures = 0x7f0d0029;

    public static final int activity_choose_video = 0x7f0d002a;

    public static final int activity_edit_facial_features = 0x7f0d002b;

    public static final int activity_effect_preview = 0x7f0d002c;

    public static final int activity_face_swap_processing = 0x7f0d002e;

    public static final int activity_face_swap_result = 0x7f0d002f;

    public static final int activity_fc_picture_crop = 0x7f0d0030;

    public static final int activity_handle_model_list = 0x7f0d0032;

    public static final int activity_home_vip = 0x7f0d0033;

    public static final int activity_kwai_login_h5 = 0x7f0d0034;

    public static final int activity_loading = 0x7f0d0036;

    public static final int activity_login = 0x7f0d0037;

    public static final int activity_more_handle_model = 0x7f0d0039;

    public static final int activity_one_key_make_up = 0x7f0d003b;

    public static final int activity_phone_login = 0x7f0d003c;

    public static final int activity_prepare_face_swap = 0x7f0d003d;

    public static final int activity_record_video = 0x7f0d003f;

    public static final int activity_show_effect = 0x7f0d0041;

    public static final int activity_stuck_vip = 0x7f0d0043;

    public static final int activity_test_login = 0x7f0d0046;

    public static final int activity_video_effect = 0x7f0d0048;

    public static final int activity_video_preview = 0x7f0d0049;

    public static final int activity_video_process = 0x7f0d004a;

    public static final int activity_vip = 0x7f0d004b;

    public static final int anim_choose_pic_top = 0x7f0d004d;

    public static final int brvah_quick_view_load_more = 0x7f0d004e;

    public static final int cameraview_gl_view = 0x7f0d004f;

    public static final int cameraview_layout_focus_marker = 0x7f0d0050;

    public static final int cameraview_surface_view = 0x7f0d0051;

    public static final int cameraview_texture_view = 0x7f0d0052;

    public static final int custom_dialog = 0x7f0d0053;

    public static final int custom_toast = 0x7f0d0054;

    public static final int design_bottom_navigation_item = 0x7f0d0055;

    public static final int design_bottom_sheet_dialog = 0x7f0d0056;

    public static final int design_layout_snackbar = 0x7f0d0057;

    public static final int design_layout_snackbar_include = 0x7f0d0058;

    public static final int design_layout_tab_icon = 0x7f0d0059;

    public static final int design_layout_tab_text = 0x7f0d005a;

    public static final int design_menu_item_action_area = 0x7f0d005b;

    public static final int design_navigation_item = 0x7f0d005c;

    public static final int design_navigation_item_header = 0x7f0d005d;

    public static final int design_navigation_item_separator = 0x7f0d005e;

    public static final int design_navigation_item_subheader = 0x7f0d005f;

    public static final int design_navigation_menu = 0x7f0d0060;

    public static final int design_navigation_menu_item = 0x7f0d0061;

    public static final int design_text_input_end_icon = 0x7f0d0062;

    public static final int design_text_input_start_icon = 0x7f0d0063;

    public static final int dialog_choose_face_swip = 0x7f0d0065;

    public static final int dialog_choose_pic_or_capture = 0x7f0d0066;

    public static final int dialog_common_tip = 0x7f0d0067;

    public static final int dialog_contact_us = 0x7f0d0068;

    public static final int dialog_effect_loading = 0x7f0d0069;

    public static final int dialog_evaluation = 0x7f0d006a;

    public static final int dialog_face_swap_fail = 0x7f0d006b;

    public static final int dialog_face_swap_tips = 0x7f0d006c;

    public static final int dialog_makeup_error = 0x7f0d006d;

    public static final int dialog_more_pay_way = 0x7f0d006e;

    public static final int dialog_progress = 0x7f0d006f;

    public static final int dialog_quit_ensure = 0x7f0d0071;

    public static final int dialog_show_capture = 0x7f0d0072;

    public static final int dialog_show_protrait = 0x7f0d0073;

    public static final int dialog_show_protrait_video = 0x7f0d0074;

    public static final int dialog_use_face = 0x7f0d0075;

    public static final int dialog_version_update = 0x7f0d0076;

    public static final int dialog_video_downing = 0x7f0d0077;

    public static final int dialog_vip_close_ensure = 0x7f0d0078;

    public static final int dialog_vip_combo = 0x7f0d0079;

    public static final int download_confirm_dialog = 0x7f0d007a;

    public static final int empty_choose_face_swap = 0x7f0d007b;

    public static final int exo_list_divider = 0x7f0d007c;

    public static final int exo_player_control_view = 0x7f0d007d;

    public static final int exo_player_view = 0x7f0d007e;

    public static final int exo_styled_player_control_ffwd_button = 0x7f0d007f;

    public static final int exo_styled_player_control_rewind_button = 0x7f0d0080;

    public static final int exo_styled_player_control_view = 0x7f0d0081;

    public static final int exo_styled_player_view = 0x7f0d0082;

    public static final int exo_styled_settings_list = 0x7f0d0083;

    public static final int exo_styled_settings_list_item = 0x7f0d0084;

    public static final int exo_styled_sub_settings_list_item = 0x7f0d0085;

    public static final int exo_track_selection_dialog = 0x7f0d0086;

    public static final int fc_crop_video_layout_standard = 0x7f0d0087;

    public static final int fc_effct_result_video = 0x7f0d0088;

    public static final int fc_effct_show_video_layout_standard = 0x7f0d0089;

    public static final int fc_ucrop_view = 0x7f0d008a;

    public static final int fc_video_layout_standard = 0x7f0d008b;

    public static final int fragment_handle_list_model = 0x7f0d008c;

    public static final int fragment_image_background = 0x7f0d0090;

    public static final int fragment_last_used_pics = 0x7f0d0091;

    public static final int fragment_vip = 0x7f0d0094;

    public static final int item_background = 0x7f0d0095;

    public static final int item_banner_video = 0x7f0d0096;

    public static final int item_choose_pic = 0x7f0d0097;

    public static final int item_choose_video = 0x7f0d0098;

    public static final int item_effect = 0x7f0d0099;

    public static final int item_face_swap_pic = 0x7f0d009b;

    public static final int item_facial_feature = 0x7f0d009c;

    public static final int item_facial_features = 0x7f0d009d;

    public static final int item_handle_model_list = 0x7f0d009e;

    public static final int item_handle_model_list_more = 0x7f0d009f;

    public static final int item_handle_model_more_type = 0x7f0d00a0;

    public static final int item_handle_model_previous_type = 0x7f0d00a1;

    public static final int item_login_type = 0x7f0d00a3;

    public static final int item_make_up = 0x7f0d00ab;

    public static final int item_pay_way = 0x7f0d00ac;

    public static final int item_portrait = 0x7f0d00ad;

    public static final int item_portrait_video = 0x7f0d00ae;

    public static final int item_share = 0x7f0d00b0;

    public static final int item_use_face_qq = 0x7f0d00b1;

    public static final int item_use_face_wechat = 0x7f0d00b2;

    public static final int item_use_pic = 0x7f0d00b3;

    public static final int item_vip_combo = 0x7f0d00b4;

    public static final int item_vip_privilege = 0x7f0d00b5;

    public static final int item_vip_privilege_dialog = 0x7f0d00b6;

    public static final int layout_open_loading_view = 0x7f0d00b7;

    public static final int layout_open_network_error_dialog = 0x7f0d00b8;

    public static final int layout_open_web_authorize = 0x7f0d00b9;

    public static final int mtrl_alert_dialog = 0x7f0d00c8;

    public static final int mtrl_alert_dialog_actions = 0x7f0d00c9;

    public static final int mtrl_alert_dialog_title = 0x7f0d00ca;

    public static final int mtrl_alert_select_dialog_item = 0x7f0d00cb;

    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d00cc;

    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d00cd;

    public static final int mtrl_calendar_day = 0x7f0d00ce;

    public static final int mtrl_calendar_day_of_week = 0x7f0d00cf;

    public static final int mtrl_calendar_days_of_week = 0x7f0d00d0;

    public static final int mtrl_calendar_horizontal = 0x7f0d00d1;

    public static final int mtrl_calendar_month = 0x7f0d00d2;

    public static final int mtrl_calendar_month_labeled = 0x7f0d00d3;

    public static final int mtrl_calendar_month_navigation = 0x7f0d00d4;

    public static final int mtrl_calendar_months = 0x7f0d00d5;

    public static final int mtrl_calendar_vertical = 0x7f0d00d6;

    public static final int mtrl_calendar_year = 0x7f0d00d7;

    public static final int mtrl_layout_snackbar = 0x7f0d00d8;

    public static final int mtrl_layout_snackbar_include = 0x7f0d00d9;

    public static final int mtrl_picker_actions = 0x7f0d00da;

    public static final int mtrl_picker_dialog = 0x7f0d00db;

    public static final int mtrl_picker_fullscreen = 0x7f0d00dc;

    public static final int mtrl_picker_header_dialog = 0x7f0d00dd;

    public static final int mtrl_picker_header_fullscreen = 0x7f0d00de;

    public static final int mtrl_picker_header_selection_text = 0x7f0d00df;

    public static final int mtrl_picker_header_title_text = 0x7f0d00e0;

    public static final int mtrl_picker_header_toggle = 0x7f0d00e1;

    public static final int mtrl_picker_text_input_date = 0x7f0d00e2;

    public static final int mtrl_picker_text_input_date_range = 0x7f0d00e3;

    public static final int notification_action = 0x7f0d00e4;

    public static final int notification_action_tombstone = 0x7f0d00e5;

    public static final int notification_media_action = 0x7f0d00e6;

    public static final int notification_media_cancel_action = 0x7f0d00e7;

    public static final int notification_template_big_media = 0x7f0d00e8;

    public static final int notification_template_big_media_custom = 0x7f0d00e9;

    public static final int notification_template_big_media_narrow = 0x7f0d00ea;

    public static final int notification_template_big_media_narrow_custom = 0x7f0d00eb;

    public static final int notification_template_custom_big = 0x7f0d00ec;

    public static final int notification_template_icon_group = 0x7f0d00ed;

    public static final int notification_template_lines_media = 0x7f0d00ee;

    public static final int notification_template_media = 0x7f0d00ef;

    public static final int notification_template_media_custom = 0x7f0d00f0;

    public static final int notification_template_part_chronometer = 0x7f0d00f1;

    public static final int notification_template_part_time = 0x7f0d00f2;

    public static final int picture_activity_external_preview = 0x7f0d00f3;

    public static final int picture_activity_video_play = 0x7f0d00f4;

    public static final int picture_album_folder_item = 0x7f0d00f5;

    public static final int picture_alert_dialog = 0x7f0d00f6;

    public static final int picture_audio_dialog = 0x7f0d00f7;

    public static final int picture_bottom_bar = 0x7f0d00f8;

    public static final int picture_camera_view = 0x7f0d00f9;

    public static final int picture_dialog_camera_selected = 0x7f0d00fa;

    public static final int picture_empty = 0x7f0d00fb;

    public static final int picture_image_grid_item = 0x7f0d00fc;

    public static final int picture_image_preview = 0x7f0d00fd;

    public static final int picture_item_camera = 0x7f0d00fe;

    public static final int picture_new_bottom_bar = 0x7f0d00ff;

    public static final int picture_new_title_bar = 0x7f0d0100;

    public static final int picture_play_audio = 0x7f0d0101;

    public static final int picture_preview = 0x7f0d0102;

    public static final int picture_prompt_dialog = 0x7f0d0103;

    public static final int picture_selector = 0x7f0d0104;

    public static final int picture_title_bar = 0x7f0d0105;

    public static final int picture_wechat_preview_gallery = 0x7f0d0106;

    public static final int picture_wechat_style_preview = 0x7f0d0107;

    public static final int picture_wechat_style_selector = 0x7f0d0108;

    public static final int picture_wind_base_dialog = 0x7f0d0109;

    public static final int picture_window_folder = 0x7f0d010a;

    public static final int select_dialog_item_material = 0x7f0d010b;

    public static final int select_dialog_multichoice_material = 0x7f0d010c;

    public static final int select_dialog_singlechoice_material = 0x7f0d010d;

    public static final int support_simple_spinner_dropdown_item = 0x7f0d010e;

    public static final int test_action_chip = 0x7f0d010f;

    public static final int test_chip_zero_corner_radius = 0x7f0d0110;

    public static final int test_design_checkbox = 0x7f0d0111;

    public static final int test_design_radiobutton = 0x7f0d0112;

    public static final int test_reflow_chipgroup = 0x7f0d0113;

    public static final int test_toolbar = 0x7f0d0114;

    public static final int test_toolbar_custom_background = 0x7f0d0115;

    public static final int test_toolbar_elevation = 0x7f0d0116;

    public static final int test_toolbar_surface = 0x7f0d0117;

    public static final int text_view_with_line_height_from_appearance = 0x7f0d0118;

    public static final int text_view_with_line_height_from_layout = 0x7f0d0119;

    public static final int text_view_with_line_height_from_style = 0x7f0d011a;

    public static final int text_view_with_theme_line_height = 0x7f0d011b;

    public static final int text_view_without_line_height = 0x7f0d011c;

    public static final int ucrop_activity_photobox = 0x7f0d011d;

    public static final int ucrop_aspect_ratio = 0x7f0d011e;

    public static final int ucrop_controls = 0x7f0d011f;

    public static final int ucrop_layout_rotate_wheel = 0x7f0d0120;

    public static final int ucrop_layout_scale_wheel = 0x7f0d0121;

    public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0d0122;

    public static final int ucrop_view = 0x7f0d0123;

    public static final int video_brightness = 0x7f0d0124;

    public static final int video_layout_ad = 0x7f0d0125;

    public static final int video_layout_custom = 0x7f0d0126;

    public static final int video_layout_normal = 0x7f0d0127;

    public static final int video_layout_sample_ad = 0x7f0d0128;

    public static final int video_layout_standard = 0x7f0d0129;

    public static final int video_progress_dialog = 0x7f0d012a;

    public static final int video_thumb_item_layout = 0x7f0d012b;

    public static final int video_volume_dialog = 0x7f0d012c;

    public static final int view_common_title_bar = 0x7f0d012d;

    public static final int view_entry_item = 0x7f0d012f;

    public static final int view_record_layout = 0x7f0d0134;

    private layout() {}
  }

  public static final class menu {
    public static final int ucrop_menu_activity = 0x7f0e0000;

    private menu() {}
  }

  public static final class mipmap {
    public static final int icon_add_face_swap = 0x7f0f0000;

    public static final int icon_arrow_right_gray = 0x7f0f0001;

    public static final int icon_arrow_right_white = 0x7f0f0002;

    public static final int icon_arrow_vip_bottom = 0x7f0f0003;

    public static final int icon_black_white = 0x7f0f0004;

    public static final int icon_camera_portrait = 0x7f0f0005;

    public static final int icon_capture = 0x7f0f0006;

    public static final int icon_capture_tip = 0x7f0f0007;

    public static final int icon_capture_ture = 0x7f0f0008;

    public static final int icon_change_face_swap_pic = 0x7f0f0009;

    public static final int icon_check_combo = 0x7f0f000a;

    public static final int icon_choose_pic = 0x7f0f000b;

    public static final int icon_choose_pic_title = 0x7f0f000c;

    public static final int icon_close_capture = 0x7f0f000d;

    public static final int icon_close_choose_face = 0x7f0f000e;

    public static final int icon_common_dialog_close = 0x7f0f0010;

    public static final int icon_common_title_back = 0x7f0f0011;

    public static final int icon_common_title_black_white = 0x7f0f0012;

    public static final int icon_confirm_record = 0x7f0f0013;

    public static final int icon_crop_11_n = 0x7f0f0014;

    public static final int icon_crop_11_p = 0x7f0f0015;

    public static final int icon_crop_12_n = 0x7f0f0016;

    public static final int icon_crop_12_p = 0x7f0f0017;

    public static final int icon_crop_21_n = 0x7f0f0018;

    public static final int icon_crop_21_p = 0x7f0f0019;

    public static final int icon_crop_filp_horizontal = 0x7f0f001a;

    public static final int icon_crop_filp_vertical = 0x7f0f001b;

    public static final int icon_crop_rorate = 0x7f0f001c;

    public static final int icon_discount = 0x7f0f001d;

    public static final int icon_download = 0x7f0f001e;

    public static final int icon_download_white = 0x7f0f001f;

    public static final int icon_effect_finish = 0x7f0f0020;

    public static final int icon_effect_finish_top = 0x7f0f0021;

    public static final int icon_effect_loading = 0x7f0f0022;

    public static final int icon_face_swap_fail = 0x7f0f0024;

    public static final int icon_go_capture = 0x7f0f0025;

    public static final int icon_go_home = 0x7f0f0026;

    public static final int icon_go_pic = 0x7f0f0027;

    public static final int icon_go_record = 0x7f0f0028;

    public static final int icon_ignore_version_n = 0x7f0f0029;

    public static final int icon_ignore_version_p = 0x7f0f002a;

    public static final int icon_item_lock = 0x7f0f002b;

    public static final int icon_login_check_n = 0x7f0f002d;

    public static final int icon_login_check_p = 0x7f0f002e;

    public static final int icon_login_type_kuaishou = 0x7f0f002f;

    public static final int icon_login_type_phone = 0x7f0f0030;

    public static final int icon_login_type_qq = 0x7f0f0031;

    public static final int icon_login_type_tiktok = 0x7f0f0032;

    public static final int icon_login_type_weibo = 0x7f0f0033;

    public static final int icon_login_type_wx = 0x7f0f0034;

    public static final int icon_main_tab_comic = 0x7f0f0038;

    public static final int icon_main_tab_makeup = 0x7f0f0039;

    public static final int icon_main_tab_video = 0x7f0f003a;

    public static final int icon_more_combo_arrow = 0x7f0f003d;

    public static final int icon_more_handle_list = 0x7f0f003e;

    public static final int icon_payway_ali = 0x7f0f003f;

    public static final int icon_payway_wx = 0x7f0f0040;

    public static final int icon_portrait_celian = 0x7f0f0041;

    public static final int icon_portrait_duoren = 0x7f0f0042;

    public static final int icon_portrait_false = 0x7f0f0043;

    public static final int icon_portrait_mohu = 0x7f0f0044;

    public static final int icon_portrait_ture = 0x7f0f0045;

    public static final int icon_preview_next = 0x7f0f0046;

    public static final int icon_previoue_n = 0x7f0f0047;

    public static final int icon_previoue_p = 0x7f0f0048;

    public static final int icon_previous_handle_list = 0x7f0f0049;

    public static final int icon_privilege = 0x7f0f004a;

    public static final int icon_pro_video_01 = 0x7f0f004b;

    public static final int icon_pro_video_02 = 0x7f0f004c;

    public static final int icon_pro_video_03 = 0x7f0f004d;

    public static final int icon_protocol_p = 0x7f0f004e;

    public static final int icon_protrait_false = 0x7f0f004f;

    public static final int icon_protrait_ture = 0x7f0f0050;

    public static final int icon_record_again = 0x7f0f0052;

    public static final int icon_record_swtich = 0x7f0f0053;

    public static final int icon_rorate_pic = 0x7f0f0054;

    public static final int icon_save_success_top = 0x7f0f0055;

    public static final int icon_share_kuaishou = 0x7f0f005d;

    public static final int icon_share_qq = 0x7f0f005e;

    public static final int icon_share_qq_zone = 0x7f0f005f;

    public static final int icon_share_redbook = 0x7f0f0060;

    public static final int icon_share_tiktok = 0x7f0f0061;

    public static final int icon_share_tiktok_face_swap = 0x7f0f0062;

    public static final int icon_share_wx = 0x7f0f0065;

    public static final int icon_share_wx_friend_circle = 0x7f0f0066;

    public static final int icon_start_record = 0x7f0f0069;

    public static final int icon_switch_camera = 0x7f0f006a;

    public static final int icon_title_next_step = 0x7f0f0072;

    public static final int icon_title_next_step_disable = 0x7f0f0073;

    public static final int icon_ture_white = 0x7f0f0074;

    public static final int icon_update_bottom_close = 0x7f0f0075;

    public static final int icon_update_top_close = 0x7f0f0076;

    public static final int icon_use_face_close = 0x7f0f0077;

    public static final int icon_use_face_more = 0x7f0f0078;

    public static final int icon_use_face_qq = 0x7f0f0079;

    public static final int icon_user_default_face = 0x7f0f007b;

    public static final int icon_video_item = 0x7f0f0081;

    public static final int icon_video_play = 0x7f0f0082;

    public static final int icon_video_processing_scan = 0x7f0f0083;

    public static final int icon_vip_activity_top = 0x7f0f0084;

    public static final int icon_vip_center = 0x7f0f0085;

    public static final int icon_vip_close = 0x7f0f0086;

    public static final int icon_vip_ensure_close = 0x7f0f0087;

    public static final int icon_vip_gradient = 0x7f0f0088;

    public static final int logo = 0x7f0f0089;

    private mipmap() {}
  }

  public static final class plurals {
    public static final int exo_controls_fastforward_by_amount_description = 0x7f100000;

    public static final int exo_controls_rewind_by_amount_description = 0x7f100001;

    public static final int mtrl_badge_content_description = 0x7f100002;

    private plurals() {}
  }

  public static final class raw {
    public static final int picture_music = 0x7f110001;

    private raw() {}
  }
}
