/*
 * Handles a tap on a district row in a single-choice dialog list, updating the checked flags and
 * reporting the choice.
 */
package com.lanrilia.lib_common.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.lib_common.entity.Dist
import com.kongzue.dialog.v3.CustomDialog

class DistClickListener(
    val bean: Dist,
    private val dialog: CustomDialog,
    private var mBaseList: List<Dist>?,
    private val callback: (Int, Dist) -> Unit,
    private val rvChooseStore: RecyclerView?
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (bean.checked) {
            dialog.doDismiss()
        } else {
            mBaseList?.forEach {
                it.checked = false
            }
            bean.checked = true
            // After clearing, indexOfLast finds the one checked item, so if bean is third in
            // mBaseList it reports 2, and it reports -1 when the list is null or doesn't contain
            // bean.
            callback.invoke(mBaseList?.indexOfLast { it.checked } ?: -1, bean)
            rvChooseStore?.adapter?.notifyDataSetChanged()
            dialog.doDismiss()
        }
    }

}
