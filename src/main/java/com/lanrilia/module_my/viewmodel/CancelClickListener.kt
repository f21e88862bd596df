/*
 * A click listener that dismisses the given CustomDialog through doDismiss and ignores the clicked
 * view.
 */
package com.lanrilia.module_my.viewmodel

import android.view.View
import com.kongzue.dialog.v3.CustomDialog

class CancelClickListener(private val dialog: CustomDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.doDismiss()
    }
}
