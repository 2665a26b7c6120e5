/*
 * Holds two XML resource ids, read through Resources.getXml as an XmlResourceParser.
 */
package com.bellezo.youyu_fc_base;

public final class R$xml {
   public static final int file_paths = 2132082688;
   public static final int gdt_file_path = 2132082690;

   private R$xml() {}
}
