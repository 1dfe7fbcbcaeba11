/*
 * Dialog subclass whose only constructor passes the given context straight to Dialog, adding no
 * behaviour of its own.
 */
package com.fenrerex.vvuser.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

public class DialogModify extends Dialog {

    private static DialogModify dialog;
    public DialogModify(@NonNull Context context) {
        super(context);
    }
}
