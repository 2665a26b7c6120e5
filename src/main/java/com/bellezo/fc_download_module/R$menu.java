/*
 * Holds the single menu resource identifier, 2131623936, used to inflate that menu.
 */
package com.bellezo.fc_download_module;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131623936;

    private R$menu() {
    }
}
