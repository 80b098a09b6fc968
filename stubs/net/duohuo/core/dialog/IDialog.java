/*
 * Stand-in for the maker's core library (net.duohuo.core), which no registry serves: the app's
 * dialogs and toasts. The Application binds its implementation in Ioc.
 */
package net.duohuo.core.dialog;

import android.content.Context;

public interface IDialog {
    /** A dialog with OK and Cancel. */
    void showDialog(Context context, String title, String message, DialogCallBack callBack);

    /** A dialog with the given button texts; an empty text means no such button. */
    void showDialog(Context context, String title, String message, String cancelText, String okText, DialogCallBack callBack);

    void showToastShort(Context context, String text);
}
