/*
 * Enumerates VIP page sources with display labels. The codes are not contiguous, running 2 to 5
 * and then 50 to 56, so they cannot serve as indexes into values().
 */
package app.types;

public enum VipPageType {
    VIP_CENTER(2,"会员中心"),
    VIP_MAIN(3,"首页VIP特效"),
    VIP_EFFECT(4,"会员特效"),
    CLEAR_WARTER(5,"去除水印"),
    SUBSCRIBE_PAGE(50,"订阅页"),
    COMICS_VIDEO(51,"视频转卡通"),
    FACE_SWAP_VIDEO(52,"视频换脸"),
    FACE_EFFECT(53,"人脸特效"),
    FACE_MAKEUP(54,"美妆"),
    HOME_COMMEND(55,"模板"),
    CLEAD_AD(56,"广告");
    public int code;
    public String label;

    VipPageType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }
}
