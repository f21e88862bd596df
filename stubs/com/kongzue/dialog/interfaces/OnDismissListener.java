// Stand-in for Kongzue DialogV3's com.kongzue.dialog.interfaces.OnDismissListener (not served).
package com.kongzue.dialog.interfaces;

public interface OnDismissListener {
    void onDismiss();
}
