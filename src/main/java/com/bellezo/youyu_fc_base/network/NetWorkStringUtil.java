package com.bellezo.youyu_fc_base.network;

/**
 * The address-discovery file may carry text around its JSON object; only the object is kept.
 */
public class NetWorkStringUtil {

    public static String responseUrlString(String raw) {
        if (raw == null) {
            return null;
        }
        int start = raw.indexOf('{');
        int end = raw.lastIndexOf('}');
        return start >= 0 && end > start ? raw.substring(start, end + 1) : null;
    }
}
