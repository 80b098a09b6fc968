/*
 * Stand-in for the maker's core library (net.duohuo.core), which no registry serves: string helpers.
 */
package net.duohuo.core.util;

import android.text.Html;
import android.text.Spanned;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StrUtil {
    /** 32 lower-case hex digits of the UTF-8 bytes' MD5. */
    public static String md5(String text) {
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

    public static String join(String[] parts, String separator) {
        return android.text.TextUtils.join(separator, parts);
    }

    public static Spanned htmlToSpan(String html, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler);
    }
}
