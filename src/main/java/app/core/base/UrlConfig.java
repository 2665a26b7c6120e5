/*
 * Mutable static settings: an enable flag plus image, video and API addresses, the API one empty
 * by default.
 */
package app.core.base;

public class UrlConfig {
    public static boolean enabled = false;
    /**
     * 照片地址
     */
    public static String imageUrl = "https://image-bucket.example/ident/sample-image";
    /**
     * 视频地址
     */
    public static String videoUrl = "https://video-bucket.example/ident/sample-video";
    public static String apiUrl = "";
}
