/*
 * Holds one row's name and position so a tap can record the choice, refresh, dismiss and notify.
 * These are the same steps as the adapter's inline handler, packaged as a reusable function
 * object.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialog.v3.CustomDialog

/**
 * 列表项点击：记录选择，刷新列表并关闭弹窗
 * @param type 0 记录离场名称，其他 记录离场人员位置
 */
class LeaveOptionClickListener(
    private val type: Int,
    private val model: HomeIntelligentSchedulingViewModel,
    private val name: String?,
    private val position: Int,
    private val rvChooseStore: RecyclerView?,
    private val dialog: CustomDialog
    ) : (View) -> Unit {
    override fun invoke(it: View) {
        if (type == 0) {
            model.leaveName = name ?: ""
        } else {
            model.leavePeopleIndex = position
        }
        rvChooseStore?.adapter?.notifyDataSetChanged()
        dialog?.doDismiss()
        // Observers receive dataChangeSuccess through postValue, only after this call returns.
        model.selLiveData.postValue(model.dataChangeSuccess)
    }
}
