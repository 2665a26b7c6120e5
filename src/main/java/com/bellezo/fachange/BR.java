package com.bellezo.fachange;

/**
 * Ids of the binding variables of this module's layouts (what the data-binding compiler
 * generates).
 */
public class BR {
    public static final int _all = 0;
    public static final int user = 1;
    public static final int clickHandler = 2;
    public static final int viewModel = 3;
}
