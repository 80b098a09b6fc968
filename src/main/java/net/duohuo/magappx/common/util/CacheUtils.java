/*
 * Reads and writes boolean flags in the "magappx" preferences. AppPreference and UserPreference
 * use the same file, so keys must not clash with theirs.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;

/**
 * Flags kept in the app's preferences.
 */
public class CacheUtils {
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context.getSharedPreferences("magappx", Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    /**
     * commit writes the value before it returns.
     */
    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences("magappx", Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }
}
