package net.duohuo.magappx.common.util;

import android.view.ViewGroup;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FrescoResizeUtil {
    /** Loads a picture decoded at the view's laid-out size. */
    public static void loadPic(FrescoImageView view, String url) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        view.setWidthAndHeight(params.width, params.height);
        view.loadView(url, R.color.image_def);
    }
}
