// Stand-in for Kongzue DialogV3's com.kongzue.dialog.util.DialogSettings (not served): with
// modalDialog on, a dialog shown while another is up waits until that one is dismissed.
package com.kongzue.dialog.util;

public class DialogSettings {
    public static boolean modalDialog = false;
}
