/*
 * Converts dp to pixels for the chat code by passing the call straight to IUtil.dip2px.
 */
package net.duohuo.magappx.chat.util;

import android.content.Context;

import net.duohuo.core.util.IUtil;

public class DimenUtils {
    public static int dip2px(Context context, int dp) {
        return IUtil.dip2px(context, dp);
    }
}
