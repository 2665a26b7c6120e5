/*
 * Holds int identifiers for the module's mipmap images, icons and a logo. Callers hand them to
 * Android's drawable and image APIs. Values rise with the sorted names, from 2131689473 to
 * 2131689609, but with gaps, so they are not contiguous.
 */
package com.bellezo.fc_download_module;

public final class R$mipmap {
    public static final int icon_arrow_right_gray = 2131689473;
    public static final int icon_arrow_right_white = 2131689474;
    public static final int icon_capture = 2131689478;
    public static final int icon_choose_pic = 2131689483;
    public static final int icon_close_choose_face = 2131689486;
    public static final int icon_common_dialog_close = 2131689488;
    public static final int icon_common_title_back = 2131689489;
    public static final int icon_common_title_black_white = 2131689490;
    /**
     * The _n and _p variants are two separate images, at 2131689513 and 2131689514. Code that
     * switches between them by state has to name each constant.
     */
    public static final int icon_ignore_version_n = 2131689513;
    public static final int icon_ignore_version_p = 2131689514;
    /**
     * The six icon_login_type_* entries run contiguously from 2131689519 to 2131689524.
     */
    public static final int icon_login_type_kuaishou = 2131689519;
    public static final int icon_login_type_phone = 2131689520;
    public static final int icon_login_type_qq = 2131689521;
    public static final int icon_login_type_tiktok = 2131689522;
    public static final int icon_login_type_weibo = 2131689523;
    public static final int icon_login_type_wx = 2131689524;
    public static final int icon_share_kuaishou = 2131689565;
    public static final int icon_share_qq = 2131689566;
    public static final int icon_share_qq_zone = 2131689567;
    public static final int icon_share_redbook = 2131689568;
    public static final int icon_share_tiktok = 2131689569;
    /**
     * The icon_share_* group jumps from 2131689569 to 2131689573 here, so share icons cannot be
     * reached by counting up from the first one.
     */
    public static final int icon_share_wx = 2131689573;
    public static final int icon_share_wx_friend_circle = 2131689574;
    public static final int icon_update_bottom_close = 2131689589;
    public static final int icon_update_top_close = 2131689590;
    public static final int icon_user_default_face = 2131689595;
    public static final int icon_video_play = 2131689602;
    public static final int icon_vip_center = 2131689605;
    public static final int logo = 2131689609;

    private R$mipmap() {
    }
}
