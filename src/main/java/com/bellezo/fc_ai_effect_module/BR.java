package com.bellezo.fc_ai_effect_module;

/**
 * Ids of the binding variables of this module's layouts (what the data-binding compiler
 * generates).
 */
public class BR {
    public static final int _all = 0;
    public static final int clickHandler = 1;
    public static final int clickHanlder = 2;
    public static final int viewData = 3;
    public static final int cropClickHandler = 4;
    public static final int handler = 5;
    public static final int data = 6;
}
