/*
 * Single-choice tap handler for SelectValueRsp rows. A checked row only closes the dialog.
 * Otherwise it unchecks every row in mBaseList, checks this bean, reports the bound position,
 * redraws and dismisses.
 */
package com.lanrilia.lib_common.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.lib_common.entity.SelectValueRsp
import com.kongzue.dialog.v3.CustomDialog

internal class SelectValueClickListener(
    private val bean: SelectValueRsp,
    private val dialog: CustomDialog,
    private val mBaseList: List<SelectValueRsp>?,
    private val callback: ((Int, SelectValueRsp) -> Unit),
    private val position: Int,
    private val rvChooseStore: RecyclerView?,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (bean.checked) {
            //已经选中,关闭即可
            dialog.doDismiss()
            return
        }
        mBaseList!!.forEach { it.checked = false }//刷新所有状态
        bean.checked = true//单选

        // position is the adapter position captured when the row was bound.
        callback.invoke(position, bean)
        rvChooseStore?.adapter?.notifyDataSetChanged()
        dialog.doDismiss()
    }

}
