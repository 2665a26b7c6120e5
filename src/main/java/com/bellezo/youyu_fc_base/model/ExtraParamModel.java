package com.bellezo.youyu_fc_base.model;

/**
 * Holds a key with either a String value or an int value, chosen by the constructor. The other
 * field stays at its default: null for value, 0 for intValue.
 */
public class ExtraParamModel {
    private String key;
    private String value;
    private int intValue;

    public ExtraParamModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Objects built with the String constructor report intValue 0, which cannot be told apart from
     * a real 0.
     */
    public ExtraParamModel(String key, int value) {
        this.key = key;
        this.intValue = value;
    }

    /**
     * 获取 intValue
     *
     * @return intValue intValue
     */
    public int getIntValue() {
        return intValue;
    }

    /**
     * 设置 intValue
     */
    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    /**
     * 获取 key
     *
     * @return key key
     */
    public String getKey() {
        return key;
    }

    /**
     * 设置 key
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * 获取 value
     *
     * @return value value
     */
    public String getValue() {
        return value;
    }

    /**
     * 设置 value
     */
    public void setValue(String value) {
        this.value = value;
    }
}
