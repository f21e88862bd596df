// Stand-in for Kongzue DialogV3's com.kongzue.dialog.util.DialogHelper (not served): holds the
// Android Dialog that a BaseDialog puts on screen (BaseDialog.dialog refers to it).
package com.kongzue.dialog.util;

import android.app.Dialog;

public class DialogHelper {
    private final Dialog dialog;

    DialogHelper(Dialog dialog) {
        this.dialog = dialog;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
