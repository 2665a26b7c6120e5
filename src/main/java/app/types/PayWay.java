/*
 * Enumerates payment methods with byte codes 0 to 2 and labels. fromCode maps a numeric code back
 * to its constant and throws on anything else.
 */
package app.types;

public enum PayWay {
    ALI_PAY((byte) 0, "支付宝"),
    WX_PAY((byte) 1, "微信"),
    APPLE_PAY((byte) 2, "苹果支付");
    public byte code;
    public String label;

    PayWay(byte code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * The switch unboxes code, so a null argument throws NullPointerException; a value other than
     * 0, 1 or 2, such as 3, throws IllegalArgumentException.
     */
    public static PayWay fromCode(Integer code) {
        switch (code) {
            case 0:
                return ALI_PAY;
            case 1:
                return WX_PAY;
            case 2:
                return APPLE_PAY;
            default:
                throw new IllegalArgumentException("PayWay Invalid tag:" + code);
        }
    }

    public byte getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
