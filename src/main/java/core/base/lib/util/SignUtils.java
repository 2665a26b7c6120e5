package core.base.lib.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signature of the SMS-code request: the server rebuilds the same source and compares digests.
 */
public class SignUtils {

    public static String buildSignSource(String phone, String nonce, long time, int ccode) {
        return "ccode=" + ccode + "&phone=" + phone + "&randStr=" + nonce + "&time=" + time;
    }

    /**
     * MD5 of the bytes as lower-case hex.
     */
    public static String hash(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
