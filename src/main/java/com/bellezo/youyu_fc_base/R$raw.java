/*
 * Holds one raw resource id, opened unprocessed as a byte stream through
 * Resources.openRawResource.
 */
package com.bellezo.youyu_fc_base;

public final class R$raw {
   public static final int picture_music = 2131820545;

   private R$raw() {}
}
