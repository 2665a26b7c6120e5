/*
 * Holds two plurals ids, resolved with Resources.getQuantityString, which picks the text form that
 * matches a quantity.
 */
package com.bellezo.youyu_fc_base;

public final class R$plurals {
   public static final int exo_controls_fastforward_by_amount_description = 2131755008;
   public static final int exo_controls_rewind_by_amount_description = 2131755009;

   private R$plurals() {}
}
