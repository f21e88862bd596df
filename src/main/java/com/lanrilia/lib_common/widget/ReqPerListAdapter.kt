/*
 * Shows BaseListDialogBean items as a single-choice list inside a dialog, labelling each row with
 * its name and phone and marking the checked one. Tapping the checked row only closes the dialog.
 * Tapping another row clears checked on all of mBaseList, checks the tapped item and reports its
 * position and the item to callback. It then refreshes rvChooseStore's adapter and closes the
 * dialog.
 */
package com.lanrilia.lib_common.widget

import android.annotation.SuppressLint

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.R
import com.kongzue.dialog.v3.CustomDialog

class ReqPerListAdapter(
    activity: AppCompatActivity,
    private val mBaseList: List<BaseListDialogBean>?,
    private val dialog: CustomDialog,
    private val callback: (Int, BaseListDialogBean) -> Unit,
    private val rvChooseStore: RecyclerView?,
    helper: LinearLayoutHelper,
    view: Int
) : BaseDelegateAdapter<BaseListDialogBean>(activity, helper, view, mBaseList, 1) {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList?.get(position)
        // Name A with phone 123 shows as A（123）, using full-width parentheses; a null name or
        // phone prints as "null".
        holder.setText(R.id.tv_store_name, "${bean?.name}（${bean?.phone}）")
        if (bean!!.checked) {
            holder
                .setTextColor(R.id.tv_store_name, R.color.color_00c490)
                .setVisible(R.id.iv_store_checked, true)
        } else {
            holder
                .setTextColor(R.id.tv_store_name, R.color.color_323338)
                .setVisible(R.id.iv_store_checked, false)
        }
        holder.itemView.clickNoRepeat {
            if (bean.checked) {
                dialog.doDismiss()
            } else {
                // mBaseList must be non-null here; clearing every item first leaves exactly one
                // checked after the tap.
                for (mutableList in mBaseList!!) {
                    mutableList.checked = false
                }
                bean.checked = true
                callback.invoke(position, bean)
                rvChooseStore?.adapter?.notifyDataSetChanged()
                dialog.doDismiss()
            }
        }
    }


}
