/*
 * Shows categories as a single-choice list in a dialog: a checked row gets the highlight text
 * color and a visible check icon, and an unchecked row gets the other color with the icon hidden.
 * Rows are read through the base class's mList, while tapping clears and sets flags through
 * mBaseList, the list handed to the base constructor.
 */
package com.lanrilia.lib_common.widget

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.BasfeeRspVo
import com.kongzue.dialog.v3.CustomDialog

class BasfeeCategoryListAdapter(
    activity: AppCompatActivity,
    private var mBaseList: MutableList<BasfeeRspVo>?,
    private val dialog: CustomDialog,
    private val callback: (Int, BasfeeRspVo) -> Unit,
    private val rvChooseStore: RecyclerView?,
    helper: LinearLayoutHelper,
    viewType: Int
) : BaseDelegateAdapter<BasfeeRspVo>(activity, helper, viewType, mBaseList, 1) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {//绑定数据
        super.onBindViewHolder(holder, position)
        val bean: BasfeeRspVo? = mList?.get(position)
        holder.setText(R.id.tv_store_name, bean?.cateName)
        // If the item at this position is null, the !! throws a NullPointerException before the
        // row is drawn.
        if (bean?.checked!!) {
            holder.setTextColor(R.id.tv_store_name, R.color.color_00c490)
                .setVisible(R.id.iv_store_checked, true)
        } else {
            holder.setTextColor(R.id.tv_store_name, R.color.color_323338)
                .setVisible(R.id.iv_store_checked, false)
        }
        holder.itemView.clickNoRepeat {
            // Tapping the row that is already checked changes nothing and only closes the dialog.
            if (bean!!.checked) {
                dialog.doDismiss()
            } else {
                // Flags are cleared first so only the tapped item stays checked in mBaseList.
                mBaseList?.forEach {
                    it.checked = false
                }
                bean.checked = true
                // The position is the one captured when this row was bound, not looked up again at
                // tap time.
                callback.invoke(position, bean)
                // This refreshes whatever adapter rvChooseStore holds and is skipped if that view
                // or its adapter is null.
                rvChooseStore?.adapter?.notifyDataSetChanged()
                dialog.doDismiss()
            }
        }
    }
}
