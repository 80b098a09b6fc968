/*
 * Stand-in for the maker's core library (net.duohuo.core), which no registry serves: IDialog on
 * android.app.AlertDialog and Toast.
 */
package net.duohuo.core.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

public class AlertIDialog implements IDialog {
    @Override
    public void showDialog(Context context, String title, String message, DialogCallBack callBack) {
        showDialog(context, title, message, "取消", "确定", callBack);
    }

    @Override
    public void showDialog(Context context, String title, String message, String cancelText, String okText, final DialogCallBack callBack) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack != null) {
                    callBack.onClick(which);
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        if (!TextUtils.isEmpty(okText)) {
            builder.setPositiveButton(okText, listener);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            builder.setNegativeButton(cancelText, listener);
        }
        builder.show();
    }

    @Override
    public void showToastShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
