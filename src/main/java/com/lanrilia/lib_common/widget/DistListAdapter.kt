/*
 * Shows districts as a single-choice list in a dialog, labelled by distName and colored the same
 * way as the category list. A tap on an unchecked row clears every flag in mBaseList, checks the
 * tapped district and reports its bound position to callback. It then refreshes rvChooseStore and
 * closes the dialog.
 */
package com.lanrilia.lib_common.widget

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.Dist
import com.kongzue.dialog.v3.CustomDialog

class DistListAdapter(
    activity: AppCompatActivity,
    private var mBaseList: MutableList<Dist>?,
    private val dialog: CustomDialog,
    private val callback: (Int, Dist) -> Unit,
    private val rvChooseStore: RecyclerView?,
    helper: LinearLayoutHelper,
    viewType: Int
) : BaseDelegateAdapter<Dist>(activity, helper, viewType, mBaseList, 1) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {//绑定数据
        super.onBindViewHolder(holder, position)
        val bean: Dist? = mList?.get(position)
        holder.setText(R.id.tv_store_name, bean?.distName)
        // A null item at this position makes the !! throw before any view is set.
        if (bean?.checked!!) {
            holder.setTextColor(R.id.tv_store_name, R.color.color_00c490)
                .setVisible(R.id.iv_store_checked, true)
        } else {
            holder.setTextColor(R.id.tv_store_name, R.color.color_323338)
                .setVisible(R.id.iv_store_checked, false)
        }
        holder.itemView.clickNoRepeat {
            // If this row is already checked, the tap only dismisses the dialog and callback is
            // not called.
            if (bean!!.checked) {
                dialog.doDismiss()
            } else {
                mBaseList?.forEach {
                    it.checked = false
                }
                bean.checked = true
                // The position comes from bind time, so it can be out of date if the list changed
                // without a rebind.
                callback.invoke(position, bean)
                rvChooseStore?.adapter?.notifyDataSetChanged()
                dialog.doDismiss()
            }
        }
    }
}
