package net.duohuo.magappx.common.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

import net.duohuo.core.ioc.Ioc;

/**
 * Gives the app's drawable named by an &lt;img src&gt;, at its own size; null for an unknown name.
 */
public class IconImageGet implements Html.ImageGetter {
    private static final IconImageGet instance = new IconImageGet();

    public static IconImageGet instance() {
        return instance;
    }

    @Override
    public Drawable getDrawable(String source) {
        Context context = Ioc.getApplicationContext();
        int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
        if (id == 0) {
            return null;
        }
        Drawable drawable = context.getDrawable(id);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
