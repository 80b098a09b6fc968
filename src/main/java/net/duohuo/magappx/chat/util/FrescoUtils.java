package net.duohuo.magappx.chat.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

public class FrescoUtils {
    /** Loads a picture that may be animated, such as a head pendant, and plays it. */
    public static void loadGif(SimpleDraweeView view, String url) {
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(TextUtils.isEmpty(url) ? null : Uri.parse(url))
                .setAutoPlayAnimations(true)
                .setOldController(view.getController())
                .build());
    }

    /**
     * Loads a local path or a URL, sizing the view from base px: the longer side is base and
     * the other follows ratio (width / height).
     */
    public static void loadNetImage(SimpleDraweeView view, String path, int base, float ratio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (ratio > 1) {
            params.width = base;
            params.height = (int) (base / ratio);
        } else {
            params.height = base;
            params.width = (int) (base * ratio);
        }
        view.setLayoutParams(params);
        view.setImageURI(path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path));
    }

    public static void loadResPic(Context context, SimpleDraweeView view, int resId) {
        view.setImageURI(UriUtil.getUriForResourceId(resId), context);
    }
}
