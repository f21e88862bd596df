/*
 * Shows BaseListDialogBean items as a single-choice list inside a dialog and marks the checked row
 * with green text and a check icon. Tapping the item whose id equals the adapter's id only shows a
 * toast. Tapping the checked item closes the dialog. Any other tap moves the check to the tapped
 * item, reports it through callback, refreshes rvChooseStore and closes the dialog.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.R
import com.kongzue.dialog.v3.CustomDialog

class GroupAllocationAdapter(
    activity: AppCompatActivity,
    private val mBaseList: List<BaseListDialogBean>?,
    private val id: String,
    private val dialog: CustomDialog,
    private val callback: (Int, BaseListDialogBean) -> Unit,
    private val rvChooseStore: RecyclerView?,
    helper: LinearLayoutHelper,
    view: Int
) : BaseDelegateAdapter<BaseListDialogBean>(activity, helper, view, mBaseList, 1) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList?.get(position)
        holder.setText(R.id.tv_store_name, bean?.name)
        // Every bound item must be non-null, or this throws.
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
            // TextUtils.equals tolerates null, so an item with a null id never matches the
            // non-null id and stays selectable.
            if (TextUtils.equals(id, bean.id)) {
                ToastUtils.showShort(R.string.module_home_ga_dialog_ts)
            } else {
                if (bean.checked) {
                    dialog.doDismiss()
                } else {
                    // Clearing every item in mBaseList before checking the tapped one keeps at
                    // most one item checked; mBaseList must be non-null here.
                    for (mutableList in mBaseList!!) {
                        mutableList.checked = false
                    }
                    bean.checked = true
                    callback.invoke(position, bean)
                    // Redraws rvChooseStore's adapter with the new flags; a null RecyclerView or
                    // adapter skips the refresh but the dialog still closes.
                    rvChooseStore?.adapter?.notifyDataSetChanged()
                    dialog.doDismiss()
                }
            }
        }
    }
}
