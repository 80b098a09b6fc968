/*
 * Helpers for chat text: they turn face codes into inline images, make links respond to taps, and
 * draw links without underline.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class TextFaceUtil {
    /** Face codes in [brackets] that the app's face list knows become their images. */
    public static CharSequence chatParseFaceLink(String text) {
        Context context = Ioc.getApplicationContext();
        // face_names and face_icons are read at the same index, so both arrays must list the faces
        // in the same order.
        List<String> names = Arrays.asList(context.getResources().getStringArray(R.array.face_names));
        TypedArray icons = context.getResources().obtainTypedArray(R.array.face_icons);
        SpannableString span = new SpannableString(text);
        // Each face is drawn 20 dp square, whatever its own size.
        int size = IUtil.dip2px(context, 20);
        // Matches bracketed text with no bracket inside. Example: in "hi[smile]x" the match is
        // "[smile]" from 2 to 9, and it becomes an image only if face_names holds exactly
        // "[smile]".
        Matcher matcher = Pattern.compile("\\[[^\\[\\]]+\\]").matcher(text);
        while (matcher.find()) {
            int index = names.indexOf(matcher.group());
            if (index >= 0) {
                Drawable face = icons.getDrawable(index);
                face.setBounds(0, 0, size, size);
                span.setSpan(new ImageSpan(face), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Released once every face has been looked up.
        icons.recycle();
        return span;
    }

    /** Makes the view's links respond to taps. */
    public static void addLinks(TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Draws the view's links without underline. */
    public static void stripUnderlines(TextView textView) {
        // Works on a copy of the text, so the view must be given that copy again at the end.
        Spannable text = new SpannableString(textView.getText());
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            // The new span keeps the old URL and range; it only turns the underline off after the
            // default drawing.
            text.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }
}
