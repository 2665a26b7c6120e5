/*
 * Maps each icon resource name to a fixed int identifier through public static final int
 * constants, so code can pass a name wherever a resource id is expected instead of writing the
 * number. The class holds no state beyond these constants and cannot be instantiated, so every
 * access is static. Names run in ascending order and the values rise by one in the same order,
 * from 0x7f0f0000 to 0x7f0f0089. Because each constant has a literal initializer, Java copies its
 * value into any class that reads it, so a changed value reaches those classes only after they are
 * recompiled too.
 */
package com.bellezo.fachange;

public final class R$mipmap {
  /**
   * First identifier. Every value here shares the upper 16 bits 0x7f0f, which under the usual
   * Android layout are the package byte 0x7f and the type byte 0x0f, while the low 16 bits count
   * entries from zero.
   */
  public static final int icon_add_face_swap=0x7f0f0000;

  public static final int icon_arrow_right_gray=0x7f0f0001;

  public static final int icon_arrow_right_white=0x7f0f0002;

  public static final int icon_arrow_vip_bottom=0x7f0f0003;

  public static final int icon_black_white=0x7f0f0004;

  public static final int icon_camera_portrait=0x7f0f0005;

  public static final int icon_capture=0x7f0f0006;

  public static final int icon_capture_tip=0x7f0f0007;

  public static final int icon_capture_ture=0x7f0f0008;

  public static final int icon_change_face_swap_pic=0x7f0f0009;

  public static final int icon_check_combo=0x7f0f000a;

  public static final int icon_choose_pic=0x7f0f000b;

  public static final int icon_choose_pic_title=0x7f0f000c;

  public static final int icon_close_capture=0x7f0f000d;

  public static final int icon_close_choose_face=0x7f0f000e;

  public static final int icon_close_share_welfare=0x7f0f000f;

  public static final int icon_common_dialog_close=0x7f0f0010;

  public static final int icon_common_title_back=0x7f0f0011;

  public static final int icon_common_title_black_white=0x7f0f0012;

  public static final int icon_confirm_record=0x7f0f0013;

  /**
   * Worked example of the numbering: 0x7f0f0014 has low half 0x0014, which is 20, so this is the
   * 21st name in the list, counting icon_add_face_swap as entry 0.
   */
  public static final int icon_crop_11_n=0x7f0f0014;

  public static final int icon_crop_11_p=0x7f0f0015;

  public static final int icon_crop_12_n=0x7f0f0016;

  public static final int icon_crop_12_p=0x7f0f0017;

  public static final int icon_crop_21_n=0x7f0f0018;

  public static final int icon_crop_21_p=0x7f0f0019;

  public static final int icon_crop_filp_horizontal=0x7f0f001a;

  public static final int icon_crop_filp_vertical=0x7f0f001b;

  public static final int icon_crop_rorate=0x7f0f001c;

  public static final int icon_discount=0x7f0f001d;

  public static final int icon_download=0x7f0f001e;

  public static final int icon_download_white=0x7f0f001f;

  public static final int icon_effect_finish=0x7f0f0020;

  public static final int icon_effect_finish_top=0x7f0f0021;

  public static final int icon_effect_loading=0x7f0f0022;

  public static final int icon_evaluation_logo=0x7f0f0023;

  public static final int icon_face_swap_fail=0x7f0f0024;

  public static final int icon_go_capture=0x7f0f0025;

  public static final int icon_go_home=0x7f0f0026;

  public static final int icon_go_pic=0x7f0f0027;

  public static final int icon_go_record=0x7f0f0028;

  /**
   * These values are compile-time constants because the fields are final with literal
   * initializers, which is what lets them serve as case labels in a switch.
   */
  public static final int icon_ignore_version_n=0x7f0f0029;

  public static final int icon_ignore_version_p=0x7f0f002a;

  public static final int icon_item_lock=0x7f0f002b;

  public static final int icon_loading_holder_long=0x7f0f002c;

  public static final int icon_login_check_n=0x7f0f002d;

  public static final int icon_login_check_p=0x7f0f002e;

  public static final int icon_login_type_kuaishou=0x7f0f002f;

  public static final int icon_login_type_phone=0x7f0f0030;

  public static final int icon_login_type_qq=0x7f0f0031;

  public static final int icon_login_type_tiktok=0x7f0f0032;

  public static final int icon_login_type_weibo=0x7f0f0033;

  public static final int icon_login_type_wx=0x7f0f0034;

  public static final int icon_main_comic_type_pic=0x7f0f0035;

  public static final int icon_main_comic_type_video=0x7f0f0036;

  public static final int icon_main_free=0x7f0f0037;

  public static final int icon_main_tab_comic=0x7f0f0038;

  public static final int icon_main_tab_makeup=0x7f0f0039;

  public static final int icon_main_tab_video=0x7f0f003a;

  public static final int icon_main_top_mine=0x7f0f003b;

  public static final int icon_main_top_mine_unread=0x7f0f003c;

  public static final int icon_more_combo_arrow=0x7f0f003d;

  public static final int icon_more_handle_list=0x7f0f003e;

  public static final int icon_payway_ali=0x7f0f003f;

  public static final int icon_payway_wx=0x7f0f0040;

  public static final int icon_portrait_celian=0x7f0f0041;

  public static final int icon_portrait_duoren=0x7f0f0042;

  /**
   * icon_portrait_false and icon_protrait_false (0x7f0f004f) are two different constants, as are
   * icon_portrait_ture and icon_protrait_ture. A reference spelled one way compiles and resolves
   * to its own value, not to the other name's.
   */
  public static final int icon_portrait_false=0x7f0f0043;

  public static final int icon_portrait_mohu=0x7f0f0044;

  public static final int icon_portrait_ture=0x7f0f0045;

  public static final int icon_preview_next=0x7f0f0046;

  /**
   * Names sort by character code, so icon_previoue_n and icon_previoue_p come before
   * icon_previous_handle_list because e precedes s, and the ids follow that order.
   */
  public static final int icon_previoue_n=0x7f0f0047;

  public static final int icon_previoue_p=0x7f0f0048;

  public static final int icon_previous_handle_list=0x7f0f0049;

  public static final int icon_privilege=0x7f0f004a;

  /**
   * The underscore sorts before letters, which is why icon_pro_video_01 through 03 sit ahead of
   * icon_protocol_p and take the lower ids 0x7f0f004b to 0x7f0f004d.
   */
  public static final int icon_pro_video_01=0x7f0f004b;

  public static final int icon_pro_video_02=0x7f0f004c;

  public static final int icon_pro_video_03=0x7f0f004d;

  public static final int icon_protocol_p=0x7f0f004e;

  public static final int icon_protrait_false=0x7f0f004f;

  public static final int icon_protrait_ture=0x7f0f0050;

  public static final int icon_recommend_multi_entrance=0x7f0f0051;

  public static final int icon_record_again=0x7f0f0052;

  public static final int icon_record_swtich=0x7f0f0053;

  public static final int icon_rorate_pic=0x7f0f0054;

  public static final int icon_save_success_top=0x7f0f0055;

  public static final int icon_scan=0x7f0f0056;

  public static final int icon_setting_about=0x7f0f0057;

  public static final int icon_setting_child_private=0x7f0f0058;

  public static final int icon_setting_private=0x7f0f0059;

  public static final int icon_setting_thrid_manifest=0x7f0f005a;

  public static final int icon_setting_user_agreement=0x7f0f005b;

  public static final int icon_setting_user_manifest=0x7f0f005c;

  public static final int icon_share_kuaishou=0x7f0f005d;

  public static final int icon_share_qq=0x7f0f005e;

  public static final int icon_share_qq_zone=0x7f0f005f;

  public static final int icon_share_redbook=0x7f0f0060;

  public static final int icon_share_tiktok=0x7f0f0061;

  public static final int icon_share_tiktok_face_swap=0x7f0f0062;

  public static final int icon_share_welfare=0x7f0f0063;

  public static final int icon_share_welfare_suceess=0x7f0f0064;

  public static final int icon_share_wx=0x7f0f0065;

  public static final int icon_share_wx_friend_circle=0x7f0f0066;

  public static final int icon_star_n=0x7f0f0067;

  public static final int icon_star_p=0x7f0f0068;

  public static final int icon_start_record=0x7f0f0069;

  public static final int icon_switch_camera=0x7f0f006a;

  public static final int icon_tab_changface_n=0x7f0f006b;

  public static final int icon_tab_changface_p=0x7f0f006c;

  public static final int icon_tab_divider=0x7f0f006d;

  public static final int icon_tab_makeup_n=0x7f0f006e;

  public static final int icon_tab_makeup_p=0x7f0f006f;

  public static final int icon_tab_setting_n=0x7f0f0070;

  public static final int icon_tab_setting_p=0x7f0f0071;

  public static final int icon_title_next_step=0x7f0f0072;

  public static final int icon_title_next_step_disable=0x7f0f0073;

  public static final int icon_ture_white=0x7f0f0074;

  public static final int icon_update_bottom_close=0x7f0f0075;

  public static final int icon_update_top_close=0x7f0f0076;

  /**
   * In the same way, icon_use_face_close, icon_use_face_more and icon_use_face_qq precede
   * icon_user_callus, since the underscore after use sorts before r.
   */
  public static final int icon_use_face_close=0x7f0f0077;

  public static final int icon_use_face_more=0x7f0f0078;

  public static final int icon_use_face_qq=0x7f0f0079;

  public static final int icon_user_callus=0x7f0f007a;

  public static final int icon_user_default_face=0x7f0f007b;

  public static final int icon_user_feedback=0x7f0f007c;

  public static final int icon_user_good_evaluation=0x7f0f007d;

  public static final int icon_user_protocol=0x7f0f007e;

  public static final int icon_user_setting=0x7f0f007f;

  public static final int icon_user_vip=0x7f0f0080;

  public static final int icon_video_item=0x7f0f0081;

  public static final int icon_video_play=0x7f0f0082;

  public static final int icon_video_processing_scan=0x7f0f0083;

  public static final int icon_vip_activity_top=0x7f0f0084;

  public static final int icon_vip_center=0x7f0f0085;

  public static final int icon_vip_close=0x7f0f0086;

  public static final int icon_vip_ensure_close=0x7f0f0087;

  public static final int icon_vip_gradient=0x7f0f0088;

  /**
   * This is the last entry and the only name without the icon_ prefix, so it lands after every
   * icon_ entry. Its low half 0x0089 equals 137, the highest index in this type, giving 138
   * identifiers in all.
   */
  public static final int logo=0x7f0f0089;

  /**
   * The private constructor blocks instances and subclasses, so the static constants are the only
   * members callers can use.
   */
  private R$mipmap() {
  }
}
