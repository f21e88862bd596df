// Stand-in for Kongzue DialogV3's com.kongzue.dialog.interfaces.OnMenuItemClickListener
// (not served): the text and index of the picked menu item.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
