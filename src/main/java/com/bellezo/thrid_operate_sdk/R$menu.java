/*
 * Holds the int ID of the one menu resource the code can inflate.
 */
package com.bellezo.thrid_operate_sdk;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131623936;

    private R$menu() {
    }
}
