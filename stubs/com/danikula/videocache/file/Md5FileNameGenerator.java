/*
 * Stand-in for AndroidVideoCache's Md5FileNameGenerator as GSYVideoPlayer bundles it (not served by
 * Maven Central): the name a cached video is stored under.
 */
package com.danikula.videocache.file;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    /** The MD5 of the url in hex, plus the url's extension when it has a short one. */
    public String generate(String url) {
        String name = md5(url);
        String extension = getExtension(url);
        return extension.isEmpty() ? name : name + "." + extension;
    }

    private static String getExtension(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        if (dotIndex > slashIndex && url.length() - dotIndex - 1 <= MAX_EXTENSION_LENGTH) {
            return url.substring(dotIndex + 1);
        }
        return "";
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
