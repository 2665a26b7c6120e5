/*
 * Lists editing functions with codes 0 to 4 and display labels, where the codes start at 0 rather
 * than 1; getCode exposes the code.
 */
package app.types;

public enum EditFunction {
    EFFECT_SHARE(0,"特效分享"),
    HANDLE_MODEL(1,"模型操作"),
    FACIAL_FEATURES(2,"五官操作"),
    CHANGE_BACKGROUND(3,"更换背景"),
    MAKE_UP(4,"美妆分享");

    public int code;
    public String label;

    EditFunction(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }
}
