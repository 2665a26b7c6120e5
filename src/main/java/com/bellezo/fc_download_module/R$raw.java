/*
 * Holds one raw resource identifier, picture_music, for reading that file's bytes.
 */
package com.bellezo.fc_download_module;

public final class R$raw {
    public static final int picture_music = 2131820545;

    private R$raw() {
    }
}
