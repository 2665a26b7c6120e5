/*
 * Lists effect categories with codes 1 to 5 and display labels. Only the label has a getter, so
 * the code is read from its public field.
 */
package app.types;

public enum EffectCategory {
    EFFECT(1,"特效"),
    FACE_FEATUTRE(2,"五官"),
    BACKGROUND(3,"背景"),
    MAKE_UP(4,"美妆"),
    WATER_MARKGER(5,"水印");
    public int code;
    public String label;

    EffectCategory(int code, String label) {
        this.code = code;
        EffectCategory.this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
