/*
 * Holds int identifiers for two raw resources; the class cannot be instantiated.
 */
package com.bellezo.fachange;

public final class R$raw {
  public static final int launcher=0x7f110000;

  public static final int picture_music=0x7f110001;

  private R$raw() {
  }
}
