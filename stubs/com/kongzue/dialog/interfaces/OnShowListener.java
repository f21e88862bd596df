// Stand-in for Kongzue DialogV3's com.kongzue.dialog.interfaces.OnShowListener (not served).
package com.kongzue.dialog.interfaces;

import com.kongzue.dialog.util.BaseDialog;

public interface OnShowListener {
    void onShow(BaseDialog dialog);
}
