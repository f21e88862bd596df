/*
 * Click handler that passes rsp to callback, or a new empty QueryCodeByNumberOrOrigNoRsp when rsp
 * is null, and then closes the dialog only when autoDismiss is true.
 */
package com.lanrilia.lib_common.widget

import android.view.View

import com.lanrilia.lib_common.entity.QueryCodeByNumberOrOrigNoRsp
import com.kongzue.dialog.v3.CustomDialog

internal class OriginalNumListByUpImgClickListener(
    private val callback: (QueryCodeByNumberOrOrigNoRsp) -> Unit,
    private val rsp: QueryCodeByNumberOrOrigNoRsp?,
    private val autoDismiss: Boolean,
    private val dialog: CustomDialog,
) : (View) -> Unit {
    override fun invoke(v: View) {
        callback.invoke(rsp ?: QueryCodeByNumberOrOrigNoRsp())
        if (autoDismiss) {
            dialog.doDismiss()
        }
    }

}
