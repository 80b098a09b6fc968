/*
 * Stand-in for the maker's core library (net.duohuo.core), which no registry serves: screen sizes.
 */
package net.duohuo.core.util;

import android.content.Context;

import net.duohuo.core.ioc.Ioc;

public class IUtil {
    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The application's screen width in px. */
    public static int getDisplayWidth() {
        return Ioc.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }
}
