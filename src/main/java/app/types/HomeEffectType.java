/*
 * Lists home-page effect sources with codes 1 to 5 and display labels. getCode returns the code,
 * while the label is read from its public field.
 */
package app.types;

public enum HomeEffectType {
    HOME_EFFECT(1,"首页推荐特效"),
    BANNER_1_1_0(2,"Banner入口1.1.0特效"),
    BANNER_1_1_1_MAKEUPS(3,"Banner入口1.1.1美妆特效"),
    COMICS_VIDEO(4,"1.2.0版本漫画视频"),
    FACE_SWAP_VIDEO(5,"1.3.0版本换脸视频");
    public int code;
    public String label;

    HomeEffectType(int code, String label) {
        this.code = code;
        HomeEffectType.this.label = label;
    }

    public int getCode() {
        return code;
    }
}
