/*
 * Names the int IDs of mipmap image resources for APIs that take a drawable resource ID. Like the
 * other resource classes here, it has only compile-time int constants and a private constructor,
 * so it keeps no run-time state and needs no call order.
 */
package com.bellezo.thrid_operate_sdk;

public final class R$mipmap {
    /**
     * Values rise with the names but skip numbers, for example icon_arrow_vip_bottom is 2131689475
     * and icon_capture 2131689478, so no ID can be computed from a neighbour.
     */
    public static final int icon_arrow_right_gray = 2131689473;
    public static final int icon_arrow_right_white = 2131689474;
    public static final int icon_arrow_vip_bottom = 2131689475;
    public static final int icon_capture = 2131689478;
    public static final int icon_check_combo = 2131689482;
    public static final int icon_choose_pic = 2131689483;
    public static final int icon_close_choose_face = 2131689486;
    public static final int icon_common_dialog_close = 2131689488;
    public static final int icon_common_title_back = 2131689489;
    public static final int icon_common_title_black_white = 2131689490;
    public static final int icon_discount = 2131689501;
    public static final int icon_go_home = 2131689510;
    public static final int icon_login_check_n = 2131689517;
    public static final int icon_login_check_p = 2131689518;
    public static final int icon_login_type_kuaishou = 2131689519;
    public static final int icon_login_type_phone = 2131689520;
    public static final int icon_login_type_qq = 2131689521;
    public static final int icon_login_type_tiktok = 2131689522;
    public static final int icon_login_type_weibo = 2131689523;
    public static final int icon_login_type_wx = 2131689524;
    public static final int icon_more_combo_arrow = 2131689533;
    public static final int icon_payway_ali = 2131689535;
    public static final int icon_payway_wx = 2131689536;
    public static final int icon_privilege = 2131689546;
    public static final int icon_protocol_p = 2131689550;
    public static final int icon_save_success_top = 2131689557;
    public static final int icon_share_kuaishou = 2131689565;
    public static final int icon_share_qq = 2131689566;
    public static final int icon_share_qq_zone = 2131689567;
    public static final int icon_share_redbook = 2131689568;
    public static final int icon_share_tiktok = 2131689569;
    public static final int icon_share_wx = 2131689573;
    public static final int icon_share_wx_friend_circle = 2131689574;
    public static final int icon_ture_white = 2131689588;
    public static final int icon_use_face_close = 2131689591;
    public static final int icon_use_face_more = 2131689592;
    public static final int icon_use_face_qq = 2131689593;
    public static final int icon_user_default_face = 2131689595;
    public static final int icon_video_play = 2131689602;
    public static final int icon_vip_activity_top = 2131689604;
    public static final int icon_vip_center = 2131689605;
    public static final int icon_vip_close = 2131689606;
    public static final int icon_vip_ensure_close = 2131689607;
    public static final int icon_vip_gradient = 2131689608;
    /**
     * logo is the largest value here, 2131689609, still below Integer.MAX_VALUE 2147483647, so
     * every ID in this class is a positive int.
     */
    public static final int logo = 2131689609;

    /**
     * The private constructor prevents instances of a class that holds only static constants.
     */
    private R$mipmap() {
    }
}
