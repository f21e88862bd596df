/*
 * Keeps the filter state for a shift-apply search screen and sends it back to the list through the
 * event bus. initStatusList stores the shared ShiftApplyRequestBean and builds the status rows.
 * getUserList loads location rows into userList. Both mark the rows that match labels already
 * saved in the bean. The two choose methods show a BaseListDialog and write the picked row's id
 * and name into the bean. search posts that same bean on "shift_apply_search" and closes the
 * screen. initStatusList or resetBean must run before any other method reads requestBean, or the
 * lateinit access throws.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.ShiftApplyRequestBean
import com.lanrilia.lib_common.enum_.IncomingCheckEnum
import com.lanrilia.lib_common.enum_.SalesApprovalEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean

class ShiftApplyFilterViewModel :BaseViewModel(){
    /**
     * Set only by initStatusList and resetBean. getUserList's success block, the choose methods
     * and search all read and change this one instance.
     */
    private lateinit var requestBean: ShiftApplyRequestBean

    private val suppList: MutableList<BaseListDialogBean> = mutableListOf()
    /**
     * Filled from the getLocation response, not from a user query. Its ids go into locId and its
     * names into locIdStr.
     */
    private val userList: MutableList<BaseListDialogBean> = mutableListOf()
    private val statusList: ArrayList<BaseListDialogBean> = arrayListOf()

    fun getUserList() {
        launchOnlyResult({
            NetRequest. homeService.getLocation(HomeHttpModel.noArgumentsBody())
        }, success = {
            if (!it.isNullOrEmpty()) {
                // Rows are matched by display name, not id. With an empty locIdStr, the checked
                // flags from the server response are left as they came.
                if (requestBean.locIdStr.isNotEmpty()){
                    for (item in it) {
                        item.checked = requestBean.locIdStr ==item.name
                    }
                }
                // Appends without clearing, so each successful call adds the rows again.
                this.userList.addAll(it)
            }
        },{}, {

        }, isShowLoading = false)
    }




    /**
     * Appends five fixed rows on every call, so it should run once per view model.
     */
    fun initStatusList(bean: ShiftApplyRequestBean) {
        requestBean = bean
        logD("ShiftApplyFilterViewModel requestBean==: $requestBean")
        statusList.add(BaseListDialogBean(IncomingCheckEnum.ALL.value,"全部",false))
        statusList.add(BaseListDialogBean(IncomingCheckEnum.NEW.value,"审批中",false))
        // The codes the list's rows carry (see ShiftApplyChildFrag.pareStatus).
        statusList.add(BaseListDialogBean(SalesApprovalEnum.ACCEPT.value,"已同意",false))
        statusList.add(BaseListDialogBean(SalesApprovalEnum.REJECT.value,"已拒绝",false))
        statusList.add(BaseListDialogBean(SalesApprovalEnum.REVERT.value,"已撤销",false))
        // Restores the earlier choice by label. For example, a saved statusStr of "已拒绝" checks
        // only the REJECT row.
        if (requestBean.statusStr.isNotEmpty()){
            for (item in statusList) {
                item.checked = requestBean.statusStr ==item.name
            }
        }
    }

    fun chooseStatus(activity: AppCompatActivity, callback: (BaseListDialogBean) -> Unit)  {
        // pos indexes statusList directly. The caller's callback runs before the bean is updated,
        // so it still sees the previous status in requestBean.
        BaseListDialog().show(activity, "请选择单据状态", statusList) { pos, dist ->
            statusList[pos].checked = true
            callback(statusList[pos])
            requestBean.status = statusList[pos].id
            // The !! throws if the chosen row has a null name.
            requestBean.statusStr = statusList[pos].name!!
        }
    }

    fun chooseUser(activity: AppCompatActivity, callback: (BaseListDialogBean) -> Unit)  {
        BaseListDialog().show(activity, "请选择申请人", userList) { pos, dist ->
            userList[pos].checked = true
            callback(userList[pos])
            requestBean.locId = userList[pos].id
            requestBean.locIdStr = userList[pos].name!!
        }
    }

    /**
     * The posted object is the shared bean itself, so listeners receive the same instance this
     * view model keeps changing.
     */
    fun search(activity: AppCompatActivity, rightText: String,dayStatus:Int?)    {
        requestBean.number = rightText
        requestBean.dayStatus = dayStatus
        FlowEventBus.with<Any>("shift_apply_search").post(requestBean)
        activity.finish()
    }

    fun resetBean(bean: ShiftApplyRequestBean) {
        bean.run {
            suppId = ""
            suppIdStr = ""
            locId = ""
            locIdStr = ""
            number = ""
            status = ""
            statusStr = ""
        }
        // The cleared caller bean replaces the stored one, so later choices write into it.
        requestBean =bean
        for (item in suppList) {
            item.checked = false
        }
        for (item in userList) {
            item.checked = false
        }
        for (item in statusList) {
            item.checked = false
        }
    }
}
