/*
 * Holds int IDs of quantity-string resources, whose text Android picks by a count, as with
 * Resources.getQuantityString.
 */
package com.bellezo.thrid_operate_sdk;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131755008;
    public static final int exo_controls_rewind_by_amount_description = 2131755009;
    public static final int mtrl_badge_content_description = 2131755010;

    private R$plurals() {
    }
}
