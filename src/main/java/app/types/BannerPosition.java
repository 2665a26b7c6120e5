/*
 * Enumerates banner positions, each pairing a numeric code with a display label. The codes are
 * unique and run 1 to 10 in declaration order, and getCode returns the code. No lookup from a code
 * back to its constant is defined here.
 */
package app.types;

public enum BannerPosition {
    HOME_PAGE(1, "首页"),
    VIP_ACTIVITY(2, "支付"),
    NEW_BANNER(3, "新增引导页"),
    STRUCK_VIP_ACTIVITY(4, "支付页banner"),
    COMICS_VIDEO_VIP(5, "漫画视频支付页"),
    HOME_MORE_BANNER(6, "更多提示页"),
    FACE_SWAP_VIDEO(7, "换脸视频Vip"),
    STRUCK_VIP_CENTER(8, "会员中心"),
    MAIN_BANNER_131(9, "首页顶部Banner1.3.1版本定义"),
    MAIN_TAB_131(10, "首页中间Tab1.3.1版本定义");
    public int code;
    public String label;

    BannerPosition(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }
}
