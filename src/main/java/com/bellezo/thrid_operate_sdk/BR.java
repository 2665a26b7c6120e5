package com.bellezo.thrid_operate_sdk;

/**
 * Ids of the binding variables of this module's layouts (what the data-binding compiler
 * generates).
 */
public class BR {
    public static final int _all = 0;
    public static final int clickHandler = 1;
    public static final int handler = 2;
    public static final int listener = 3;
}
