/*
 * Stand-in for the maker's core library (net.duohuo.core), which no registry serves: a Fresco
 * SimpleDraweeView with the loading calls the app uses.
 */
package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class FrescoImageView extends SimpleDraweeView {
    private int width;
    private int height;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Decodes pictures at this size. */
    public void setWidthAndHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** placeholderRes: a drawable or a colour resource, shown until the picture arrives. */
    public void loadView(String url, int placeholderRes) {
        loadView(url, placeholderRes, false);
    }

    public void loadView(String url, int placeholderRes, boolean roundAsCircle) {
        getHierarchy().setPlaceholderImage(placeholderRes);
        getHierarchy().setRoundingParams(roundAsCircle ? RoundingParams.asCircle() : null);
        if (TextUtils.isEmpty(url)) {
            setImageURI((Uri) null);
            return;
        }
        ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        if (width > 0 && height > 0) {
            request.setResizeOptions(new ResizeOptions(width, height));
        }
        setController(Fresco.newDraweeControllerBuilder().setImageRequest(request.build())
                .setOldController(getController()).build());
    }
}
