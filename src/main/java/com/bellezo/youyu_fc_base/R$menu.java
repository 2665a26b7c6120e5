/*
 * Holds the one menu resource id, for passing to MenuInflater.inflate.
 */
package com.bellezo.youyu_fc_base;

public final class R$menu {
   public static final int ucrop_menu_activity = 2131623936;

   private R$menu() {}
}
