/*
 * Stand-in for the maker's core library (net.duohuo.core), which no registry serves.
 */
package net.duohuo.core.dialog;

public interface DialogCallBack {
    /** which: the pressed button's DialogInterface value (-1 positive, -2 negative). */
    void onClick(int which);
}
