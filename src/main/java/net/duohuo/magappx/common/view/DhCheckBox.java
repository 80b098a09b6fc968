/*
 * Keeps a checked flag and shows dh_checkbox_on or dh_checkbox_off to match it. Every change of
 * state goes through setChecked, so the image never drifts from the flag.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

import net.duohuo.magapp.R;

/**
 * A checkable image that shows its two states.
 */
public class DhCheckBox extends ImageView implements Checkable {
    private boolean checked;

    public DhCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts unchecked with the off image, whatever src the layout gives.
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        setImageResource(checked ? R.drawable.dh_checkbox_on : R.drawable.dh_checkbox_off);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
