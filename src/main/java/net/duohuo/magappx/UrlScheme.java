package net.duohuo.magappx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import net.duohuo.magapp.R;

public class UrlScheme {
    /**
     * Opens a link; one in the app's own scheme (app_code + "://") by its inner address, a
     * site-relative one made absolute first, and an empty one opens nothing.
     */
    public static void toUrl(Context context, String url) {
        String appScheme = context.getString(R.string.app_code) + "://";
        if (url != null && url.startsWith(appScheme)) {
            url = url.substring(appScheme.length());
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(API.fixUrl(url))));
    }
}
