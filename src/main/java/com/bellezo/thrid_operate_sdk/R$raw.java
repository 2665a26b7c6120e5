/*
 * Holds the int ID of one raw resource, read as an unprocessed stream through
 * Resources.openRawResource.
 */
package com.bellezo.thrid_operate_sdk;

public final class R$raw {
    public static final int picture_music = 2131820545;

    private R$raw() {
    }
}
