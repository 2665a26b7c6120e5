/*
 * Lists event kinds with unique codes 1 to 6 and display labels; getCode returns the numeric code
 * of each constant.
 */
package app.types;

public enum EventType {
    EFFECT_SHARE(1,"特效分享"),
    PIC_TOAST(2,"图片吐司"),
    PIC_UPLOAD(3,"图片上传"),
    VIP_CLICK(4,"VIP套餐点击"),
    VIP_PAY_SUCCESS(5,"VIP成功付费"),
    FIRST_EXIT_AWARD(6,"首次退出奖励");

    public int code;
    public String label;

    EventType(int code, String label) {
        EventType.this.code = code;
        EventType.this.label = label;
    }

    public int getCode() {
        return code;
    }
}
