/*
 * Holds identifiers for two XML resources, file_paths and gdt_file_path.
 */
package com.bellezo.fc_download_module;

public final class R$xml {
    public static final int file_paths = 2132082688;
    public static final int gdt_file_path = 2132082690;

    private R$xml() {
    }
}
