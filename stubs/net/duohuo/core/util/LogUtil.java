/*
 * Stand-in for the maker's core library (net.duohuo.core), which no registry serves: logging.
 */
package net.duohuo.core.util;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
