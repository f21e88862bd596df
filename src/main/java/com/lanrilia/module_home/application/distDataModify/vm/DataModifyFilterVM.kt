/*
 * Backs a store filter for data-modification records. It keeps a list of store choices for a list
 * dialog and writes selections and reset values into a caller-owned DataModifyRequestBean. On
 * search, it posts that bean on the "dist_data_refresh" bus and closes the screen. getDistInfoList
 * has to fill the choices before chooseDist, or the dialog shows nothing.
 */
package com.lanrilia.module_home.application.distDataModify.vm

import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.DataModifyRequestBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean

class DataModifyFilterVM : BaseViewModel() {
    /**
     * Shared by loading, the dialog and reset, so checked flags persist between dialog openings.
     */
    private val distItems = mutableListOf<BaseListDialogBean>()

    fun chooseDist(
        activity: AppCompatActivity,
        requestBean: DataModifyRequestBean,
        callback: (item: BaseListDialogBean) -> Unit
    ) {
        BaseListDialog()
            .show(
                activity,
                "请选择门店",
                distItems
            ) { which: Int, _: BaseListDialogBean? ->
                distItems[which].checked = true
                // The bean is updated before the callback runs, so the callback sees the new
                // store; name must be non-null here or the !! throws.
                requestBean.distId = distItems[which].id
                requestBean.distStr = distItems[which].name!!
                callback(distItems[which])
            }
    }

    fun getDistInfoList(requestBean: DataModifyRequestBean?) {
        // Clearing first keeps repeat calls from duplicating entries.
        distItems.clear()
        HomeBeanUtil.getNormalDistList().forEach {
            // An entry starts checked when its name equals the bean's distStr; a null bean leaves
            // every entry unchecked.
            distItems.add(
                BaseListDialogBean(
                    it.distId,
                    it.distName, it.distName == requestBean?.distStr
                )
            )
        }
    }

    fun resetBean(bean: DataModifyRequestBean) {
        bean.dayStatus = null
        bean.minBizTime = ""
        bean.maxBizTime = ""
        bean.distId = ""
        bean.distStr = ""
        bean.number = ""
        // Unchecks the entries but keeps them, so the dialog can reopen without reloading.
        distItems.forEach {
            it.checked = false
        }
    }

    fun search(
        activity: AppCompatActivity,
        requestBean: DataModifyRequestBean,
        rightText: String,
        dayStatus: Int?
    ) {
        requestBean.number = rightText
        requestBean.dayStatus = dayStatus
        // The same bean instance is posted, so subscribers get the object filled in here.
        FlowEventBus.with<DataModifyRequestBean>("dist_data_refresh")
            .post(requestBean)
        activity.finish()
    }
}
