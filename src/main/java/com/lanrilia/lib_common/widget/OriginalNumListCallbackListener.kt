/*
 * Click handler that passes bean to callback, or a new empty InventoryJewelryInfoBean when bean is
 * null, and then closes the dialog only if autoDismiss is set.
 */
package com.lanrilia.lib_common.widget

import android.view.View

import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.kongzue.dialog.v3.CustomDialog

internal class OriginalNumListCallbackListener(
    private val callback: (InventoryJewelryInfoBean) -> Unit,
    private val bean: InventoryJewelryInfoBean?,
    private val autoDismiss: Boolean,
    private val dialog: CustomDialog,
) : (View) -> Unit {
    override fun invoke(v: View) {
        callback.invoke(bean ?: InventoryJewelryInfoBean())
        if (autoDismiss) {
            dialog.doDismiss()
        }
    }

}
