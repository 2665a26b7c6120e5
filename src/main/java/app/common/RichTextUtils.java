/*
 * Turns marked-up text into a spannable in which each jump tag becomes a coloured, clickable
 * label; a tap routes through ARouter to the protocol activity with the tag's number as jumpType.
 * ProtocolType maps those numbers to titles, and getProtocolUrl builds a page address from the API
 * base URL.
 */
package app.common;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.base.UrlConfig;

/**
 * Protocol links in running text: "[jump=N ext=0 colorType=0]label[/jump]" shows the label in the
 * given colour, and a tap opens the protocol page of type N.
 */
public class RichTextUtils {

    /**
     * Group 1 captures the digits after jump=, anything else up to the closing bracket (such as
     * ext or colorType) is skipped, and group 2 captures the label lazily, so two tags on one line
     * match separately.
     */
    private static final Pattern JUMP = Pattern.compile("\\[jump=(\\d+)[^\\]]*\\](.*?)\\[/jump\\]");

    public enum ProtocolType {
        USER_PACT(5, "用户协议"),
        PRO_PACT(6, "隐私政策"),
        USER_INFO_MANIFEST(9, "个人信息清单"),
        THREED_SDK_MANIFEST(10, "第三方信息共享清单及SDK目录"),
        CHILD_PACT(11, "儿童隐私政策");

        private final int value;
        private final String title;

        ProtocolType(int value, String title) {
            this.value = value;
            this.title = title;
        }

        public int getValue() {
            return value;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Linear search over the constants; a number none of them carries, such as 7, gives null.
         */
        public static ProtocolType fromValue(int value) {
            for (ProtocolType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * The page of a protocol, served next to the app's API.
     */
    public static String getProtocolUrl(int type) {
        return UrlConfig.apiUrl + "protocol/" + type + ".html";
    }

    public static CharSequence createRichText(Activity activity, String text, boolean underline, int colorRes) {
        int color = ContextCompat.getColor(activity, colorRes);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher matcher = JUMP.matcher(text);
        int last = 0;
        while (matcher.find()) {
            // Copies the plain text between the previous tag and this one, so everything outside
            // tags is kept.
            builder.append(text, last, matcher.start());
            // The pattern allows only digits here, but a run of digits beyond int range makes
            // parseInt throw NumberFormatException.
            int jumpType = Integer.parseInt(matcher.group(1));
            int start = builder.length();
            builder.append(matcher.group(2));
            // The span covers only the label, from its start offset to the builder's current
            // length, so the tag markup never appears in the result.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", jumpType).navigation(activity);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(underline);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = matcher.end();
        }
        // Appends the tail after the last tag; text with no tags is copied through unchanged.
        builder.append(text, last, text.length());
        return builder;
    }

    public static CharSequence buildRichText(Activity activity, String text, boolean underline, int colorRes) {
        return createRichText(activity, text, underline, colorRes);
    }
}
