/*
 * Enumerates billing period units, from day to year, with codes 1 to 6 and display labels.
 */
package app.types;

public enum PeriodType {
    DAY(1,"天"),
    WEEK(2,"周"),
    MONTH(3,"月"),
    QUARTER(4,"季"),
    HALF_YEAR(5,"半年"),
    YEAR(6,"年");

    public int code;
    public String label;

    PeriodType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Linear search over values() that returns null instead of throwing when no constant has the
     * code, for example 0 or 7.
     */
    public static PeriodType fromCode(int code) {
        PeriodType[] values = PeriodType.values();
        for (PeriodType value : values) {
            if (code == value.code) {
                return value;
            }
        }
        return null;
    }

    public String getLabel() {
        return label;
    }
}
