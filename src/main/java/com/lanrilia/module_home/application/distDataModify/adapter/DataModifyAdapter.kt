/*
 * Binds each data-modify bill row: store name, number, quantity, time and a status label chosen by
 * comparing the status with IncomingCheckEnum values. Tapping a row opens the detail page. For NEW
 * bills, a user with edit or confirm permission first requests a bill lock through the view model
 * and goes to the edit page if the lock succeeds. Long-pressing a NEW bill with delete permission
 * opens a confirmation dialog, and confirming deletes the bill through the view model and posts
 * "dist_data_refresh" on FlowEventBus. The permission flags are fixed at construction.
 */
package com.lanrilia.module_home.application.distDataModify.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.DataModifyListBean
import com.lanrilia.lib_common.entity.StoreReturnsBillKindEnum
import com.lanrilia.lib_common.enum_.IncomingCheckEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.distDataModify.vm.DataModifyVm
import com.kongzue.dialog.util.BaseDialog

/**
 * data is the list the owning fragment mutates; onBindViewHolder indexes it directly by position.
 */
class DataModifyAdapter(
    val context: Context,
    val vm: DataModifyVm,
    private val canDelete: Boolean,
    private val canEdit: Boolean,
    private val canConfirm: Boolean,
    val data: MutableList<DataModifyListBean>
) : BaseDelegateAdapter<DataModifyListBean>(
    context,
    LinearLayoutHelper(),
    R.layout.module_home_item_data_modify_list,
    data,
    1
) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = data[position]
        holder.setText(R.id.tv_title, "门店:" + bean.distName)
        holder.setText(R.id.tv_number, bean.number).setText(R.id.tv_quantity, "件数：" + bean.quantity)
            .setText(R.id.tv_time, bean.createTime)

        val number = holder.getView<TextView>(R.id.tv_number)
        // Shows a copy popup for the bill number, or an empty string when the number is null.
        // Returning false leaves the long click unconsumed.
        number.setOnLongClickListener {

            CopyNumberUtil.showCopyNumberPop(
                context, number, bean.number ?: ""
            )

            false
        }
        // CFD and ADT both get green labels. Every other status, including NEW or null, gets the
        // orange pending label.
        if (bean.status == IncomingCheckEnum.CFD.value) {
            holder.setText(R.id.tv_status, "已确认")
                .setTextColor(R.id.tv_status, R.color.color_00c490)
        } else if (bean.status == IncomingCheckEnum.ADT.value) {
            holder.setText(R.id.tv_status, "已审核")
                .setTextColor(R.id.tv_status, R.color.color_00c490)
        } else {
            holder.setText(R.id.tv_status, "待确认")
                .setTextColor(R.id.tv_status, R.color.color_ff9b50)
        }

        holder.itemView.clickNoRepeat {

            // A lock is requested only for NEW bills when the user may edit or confirm.
            // bean.number must be non-null here because of the !! operator.
            if (bean.status == IncomingCheckEnum.NEW.value && (canEdit || canConfirm)) {
                // Open the edit page only if the bill lock was obtained, otherwise the detail page
                vm.addBillLock(
                    context as AppCompatActivity, bean.id, StoreReturnsBillKindEnum.JFJ.value,
                    bean.number!!
                ) { isLockSuc ->
                    if (isLockSuc) {
                        postRouterPage(
                            "/home/data_modify_add",
                            "KEY" to bean.id
                        )
                    } else {
                        postRouterPage(
                            "/home/app_data_modify_detail_page",
                            "KEY" to bean.id
                        )
                    }
                }
            } else {
                // Bills in any other status, or users without edit and confirm rights, always go
                // to the read-only detail page.
                postRouterPage(
                    "/home/app_data_modify_detail_page",
                    "KEY" to bean.id
                )
            }
        }
        // Consumes the long-press only when the delete dialog is shown; otherwise it returns
        // false.
        holder.itemView.setOnLongClickListener {

            // Delete requires both the NEW status and the delete permission.
            if (bean.status == IncomingCheckEnum.NEW.value && canDelete) {

                showConfirmDeleteDialog(bean, vm, context as AppCompatActivity, position)
                return@setOnLongClickListener true
            }

            false
        }
    }

    /**
     * The refresh event is posted from the delete callback, so it goes out only after
     * vm.deleteModById calls back.
     */
    private fun confirmDelete(
        vm: DataModifyVm, bean: DataModifyListBean, dialog: BaseDialog, v: View
    ): Boolean {
        vm.deleteModById(bean.id) {
            FlowEventBus.with("dist_data_refresh").post(null)
        }
        return false
    }

    /**
     * Cancelling does nothing but return false to the dialog.
     */
    private fun onCancelDelete(dialog: BaseDialog, v: View): Boolean {
        return false
    }

    private fun showConfirmDeleteDialog(
        bean: DataModifyListBean,
        vm: DataModifyVm,
        context: AppCompatActivity,
        position: Int
    ) {
        // The message embeds bean.number so the user can see which bill will be deleted.
        DialogUtils.showTipDialog(context,
            "确认删除",
            "是否确认删除该单[${bean.number}]?",
            "取消",
            "确认",
            false,
            { dialog, v -> confirmDelete(vm, bean, dialog, v) },
            { dialog, v -> onCancelDelete(dialog, v) })
    }
}
