/*
 * Holds identifiers for two quantity-dependent strings, chosen by count through Android's
 * plural-string lookup.
 */
package com.bellezo.fc_download_module;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131755008;
    public static final int exo_controls_rewind_by_amount_description = 2131755009;

    private R$plurals() {
    }
}
