/*
 * Shows string items in a platform AlertDialog list and passes the tapped index to the listener.
 * Items and listener must be set before show is called.
 */
package net.duohuo.magappx.common.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A list of actions; the listener gets the tapped item's index as an Integer.
 */
public class ActionSheet {
    public interface OnActionClickListener {
        void onAction(Object params);
    }

    private String[] items;
    private OnActionClickListener listener;

    /**
     * This context is not kept; show takes the context used for the dialog.
     */
    public ActionSheet(Context context) {
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        this.listener = listener;
    }

    public void show(Context context) {
        new AlertDialog.Builder(context).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without a listener, a tap only closes the dialog.
                if (listener != null) {
                    listener.onAction(which);
                }
            }
        }).show();
    }
}
