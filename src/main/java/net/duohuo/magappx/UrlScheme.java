package net.duohuo.magappx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class UrlScheme {
    /** Opens a link; a site-relative one is made absolute first, and an empty one opens nothing. */
    public static void toUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(API.fixUrl(url))));
    }
}
