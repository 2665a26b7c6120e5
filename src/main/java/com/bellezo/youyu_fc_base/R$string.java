/*
 * Holds the integer ids of string resources as compile-time constants; code passes them to
 * Context.getString, Resources.getText or TextView.setText(int) to get the text for the current
 * locale. Nothing is looked up until one of those calls runs. Names are listed alphabetically and
 * values rise in the same order, from 2131886081 to 2131886474, so every id is distinct. The whole
 * range lies above every id in R$layout, R$mipmap, R$plurals and R$raw and below those in R$xml.
 */
package com.bellezo.youyu_fc_base;

/**
 * The fields are constant variables, so javac inlines each number into every class that reads it,
 * and changing one means recompiling those callers. A value that no longer matches the built
 * resource table makes getString return a different string or throw Resources.NotFoundException.
 */
public final class R$string {
   /**
    * The 27 abc_ names use the ids 2131886081 to 2131886107 one after another, ending at
    * abc_toolbar_collapse_description.
    */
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
    * agree (2131886111) and disagree (2131886191) sit far apart because ordering follows the name,
    * not the meaning. Nothing here groups related strings except a shared prefix.
    */
   public static final int agree = 2131886111;
   public static final int androidx_camera_default_config_provider = 2131886113;
   /**
    * Reading app_name yields the text for the active locale. Where a locale has no entry for it,
    * Android falls back to the default resources.
    */
   public static final int app_name = 2131886114;
   public static final int banner_adapter_null_error = 2131886130;
   /**
    * The four brvah_ names hold the consecutive ids 2131886133 to 2131886136, ordered
    * load_complete, load_end, load_failed, loading by their suffixes.
    */
   public static final int brvah_load_complete = 2131886133;
   public static final int brvah_load_end = 2131886134;
   public static final int brvah_load_failed = 2131886135;
   public static final int brvah_loading = 2131886136;
   /**
    * cancel, confirm, picture_cancel and picture_confirm are four separate ids (2131886161,
    * 2131886186, 2131886379, 2131886384). Changing the text behind one does not change the others.
    */
   public static final int cancel = 2131886161;
   public static final int capture_now = 2131886162;
   public static final int choose_pi = 2131886176;
   public static final int click_to_evaluation = 2131886183;
   public static final int confirm = 2131886186;
   public static final int contact_us = 2131886187;
   public static final int copy_email = 2131886190;
   public static final int disagree = 2131886191;
   public static final int effect_loading = 2131886197;
   /**
    * The exo_controls_, exo_download_, exo_item_ and exo_track_ names form one unbroken run of 54
    * ids, from 2131886201 to 2131886254.
    */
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
   public static final int ijkplayer_dummy = 2131886278;
   public static final int indicator_color_error = 2131886279;
   public static final int invalidate_token_tips = 2131886281;
   public static final int jump_ad = 2131886284;
   public static final int like_face = 2131886287;
   public static final int limit_6s_tips = 2131886288;
   public static final int loading = 2131886289;
   public static final int more = 2131886312;
   public static final int no_net = 2131886352;
   public static final int no_url = 2131886353;
   /**
    * The picture_ names lie between 2131886372 and 2131886434. picture_empty, picture_play_audio
    * and picture_preview share their names with R$layout entries, but read from this class they
    * give 2131886390, 2131886412 and 2131886415, which are text ids rather than layouts.
    */
   public static final int picture_all_audio = 2131886372;
   public static final int picture_audio = 2131886373;
   public static final int picture_audio_empty = 2131886374;
   public static final int picture_audio_error = 2131886375;
   public static final int picture_camera = 2131886376;
   public static final int picture_camera_roll = 2131886377;
   /**
    * A name ending in _num or _seconds is still a plain id. getString(id, args) fills format
    * arguments only if the stored text contains them; extra arguments are ignored by the
    * formatter.
    */
   public static final int picture_camera_roll_num = 2131886378;
   public static final int picture_cancel = 2131886379;
   public static final int picture_choose_limit_seconds = 2131886380;
   public static final int picture_choose_max_seconds = 2131886381;
   public static final int picture_choose_min_seconds = 2131886382;
   public static final int picture_completed = 2131886383;
   public static final int picture_confirm = 2131886384;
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
   public static final int search_menu_title = 2131886449;
   public static final int status_bar_notification_info_overflow = 2131886461;
   /**
    * The three tips_not_wifi names sit on the consecutive ids 2131886464 to 2131886466: the base
    * name first, then its _cancel and _confirm variants in name order.
    */
   public static final int tips_not_wifi = 2131886464;
   public static final int tips_not_wifi_cancel = 2131886465;
   public static final int tips_not_wifi_confirm = 2131886466;
   /**
    * The seven ucrop_ names close the class with the consecutive ids 2131886468 to 2131886474, so
    * ucrop_scale holds the largest string id here.
    */
   public static final int ucrop_crop = 2131886468;
   public static final int ucrop_gif_tag = 2131886469;
   public static final int ucrop_label_edit_photo = 2131886470;
   public static final int ucrop_label_original = 2131886471;
   public static final int ucrop_menu_crop = 2131886472;
   public static final int ucrop_rotate = 2131886473;
   public static final int ucrop_scale = 2131886474;

   /**
    * The constructor is private, so no instance can be created from outside and the ids are read
    * only as static fields.
    */
   private R$string() {}
}
