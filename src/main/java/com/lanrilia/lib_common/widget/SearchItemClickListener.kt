/*
 * Handles a tap on a search-dialog row as a single choice. Tapping the already checked row only
 * closes the dialog. Otherwise every row in the full list is unchecked and this one is checked.
 * The caller then gets the row's index and bean, the list is redrawn and the dialog closes.
 */
package com.lanrilia.lib_common.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialog.v3.CustomDialog

internal class SearchItemClickListener(
    private val bean: BaseListDialogBean,
    private val dialog: CustomDialog,
    private val mBaseList: List<BaseListDialogBean>?,
    private val callback: ((Int?, BaseListDialogBean) -> Unit),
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
        // 找到最后一个选中元素的下标,没有则为-1
        var index: Int? = null
        mBaseList?.apply {
            index = -1
            // Walks backward from the end, so after previous() nextIndex() is that element's
            // index; with bean third in the list, index is 2.
            val iterator = listIterator(size)
            while (iterator.hasPrevious()) {
                if (iterator.previous().checked) {
                    index = iterator.nextIndex()
                    break
                }
            }
        }
        callback.invoke(index, bean)
        rvChooseStore?.adapter?.notifyDataSetChanged()
        dialog.doDismiss()
    }

}
