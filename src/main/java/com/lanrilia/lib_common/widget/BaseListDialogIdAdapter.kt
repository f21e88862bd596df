/*
 * Presents a single-choice list of BaseListDialogBean names in a CustomDialog, and refuses to
 * select the row whose id matches the id it was given. A tap first checks that id, then whether
 * the row is already checked. Only after both checks does it clear every flag in the supplied
 * list, mark the tapped bean, call callback, refresh rvChooseStore's adapter and dismiss the
 * dialog.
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

/**
 * 基础选择框 Adapter
 */
class BaseListDialogIdAdapter(
    activity: AppCompatActivity,
    private val mBaseList: MutableList<BaseListDialogBean>?,
    private val id: String?,
    private val dialog: CustomDialog,
    private val callback: (Int, BaseListDialogBean) -> Unit,
    private val rvChooseStore: RecyclerView?,
    helper: LinearLayoutHelper,
    viewType: Int,
) : BaseDelegateAdapter<BaseListDialogBean>(
    activity,
    helper,
    viewType,
    mBaseList, 1
) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList?.get(position)
        holder.setText(
            R.id.tv_store_name,
            bean?.name
        )
        if (bean?.checked!!) {
            holder
                .setTextColor(
                    R.id.tv_store_name,
                    R.color.color_00c490
                )
                .setVisible(
                    R.id.iv_store_checked,
                    true
                )
        } else {
            holder
                .setTextColor(
                    R.id.tv_store_name,
                    R.color.color_323338
                )
                .setVisible(
                    R.id.iv_store_checked,
                    false
                )
        }

        holder.itemView.clickNoRepeat {
            // TextUtils.equals treats two nulls as equal, so a null id also blocks rows whose id
            // is null. For example, with id "7", tapping the bean with id "7" shows the toast and
            // leaves the flags, callback and dialog untouched, even if that row is checked.
            if (TextUtils.equals(id, bean.id)) {
                ToastUtils.showShort(R.string.module_home_cs_dialog_ts)
                return@clickNoRepeat
            }
            if (bean.checked) {
                dialog.doDismiss()
                return@clickNoRepeat
            }
            // Every other bean is unchecked first, so the list ends with exactly one checked
            // entry.
            mBaseList!!.forEach { bean -> bean.checked = false }
            bean.checked = true
            callback(position, bean)
            rvChooseStore?.adapter?.notifyDataSetChanged()
            dialog.doDismiss()
        }
    }
}
