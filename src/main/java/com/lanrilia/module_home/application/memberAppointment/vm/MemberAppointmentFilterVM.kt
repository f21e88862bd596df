/*
 * Holds the filter state for the member appointment search screen in one
 * MemberAppointmentRequestBean, which the dialogs, resetBean and search all write into.
 * initStatusList or resetBean must run first, because they assign the lateinit requestBean that
 * the other methods and the service-list result read. Picking a dialog item marks it checked,
 * passes it to the caller and copies its id and name into the request. The saved names are later
 * compared with list items to restore their checked flags. search adds the typed fields, posts the
 * bean on the bus and closes the activity.
 */
package com.lanrilia.module_home.application.memberAppointment.vm

import androidx.appcompat.app.AppCompatActivity

import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.MemberAppointmentRequestBean
import com.lanrilia.lib_common.enum_.MemberAppointmentEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean

class MemberAppointmentFilterVM : BaseViewModel() {
    private val distList = mutableListOf<BaseListDialogBean>()
    private val serviceList = mutableListOf<BaseListDialogBean>()
    private var statusList = arrayListOf<BaseListDialogBean>()
    /**
     * This is a lateinit property, so reading it before initStatusList or resetBean throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestBean: MemberAppointmentRequestBean


    /**
     * 选择服务项目
     */
    fun chooseServiceItem(
        activity: AppCompatActivity,
        callback: (BaseListDialogBean) -> Unit
    ) {
        val dialog = BaseListDialog()
        // The index i points into serviceList. The id and name are unwrapped with !!, so an item
        // whose id or name is null throws here.
        dialog.show(activity, "请选择服务项目", serviceList) { i, item ->
            serviceList[i].checked = true
            callback.invoke(serviceList[i])
            // srvIds is sent as the service id, while serIdStr keeps the name that
            // getServiceItemList matches against when it restores the selection.
            requestBean.srvIds = serviceList[i].id!!
            requestBean.serIdStr = serviceList[i].name!!
        }
    }


    /**
     * 选择状态
     */
    fun chooseStatus(
        activity: AppCompatActivity,
        callback: (BaseListDialogBean) -> Unit
    ) {
        val dialog = BaseListDialog()
        // Same flow as the service dialog. statusStr keeps the chosen name so initStatusList can
        // re-check it later.
        dialog.show(activity, "请选择预约状态", statusList) { i, item ->
            statusList[i].checked = true
            callback.invoke(statusList[i])
            requestBean.status = statusList[i].id!!
            requestBean.statusStr= statusList[i].name!!
        }
    }


    /**
     * 获取服务项目列表
     */
    fun getServiceItemList(){
        // The second lambda handles the returned service list.
        launchOnlyResult(
            { NetRequest.homeService.queryServProjectList(HomeHttpModel.noArgumentsBody()) },
            { bean ->
                if (!bean.isNullOrEmpty()) {
                    // If a service name was saved, each item's checked flag is set to whether its
                    // name equals it. For example, with "A" saved, only items named "A" end up
                    // checked. map is used only for this side effect.
                    if (requestBean.serIdStr.isNotEmpty()) {
                        bean.map {
                            it.checked = requestBean.serIdStr == it.name
                        }
                    }
                    // The new items are appended to serviceList, and existing entries stay in
                    // place.
                    serviceList.addAll(bean)
                }
            },
            { },
            { },
            false,
        )
    }


    /**
     * 初始化预约状态列表
     */
    fun initStatusList(bean: MemberAppointmentRequestBean){
        // This stores a reference to the caller's bean, not a copy, so dialog choices write
        // straight into the caller's object.
        this.requestBean= bean
        logD("MemberAppointmentFilterVM requestBean==: $requestBean")

        // Six fixed entries are added, with ids taken from MemberAppointmentEnum and ALL first.
        statusList.add(
            BaseListDialogBean(
                id = MemberAppointmentEnum.ALL.value,
                name = "全部",
                checked = false
            )
        )
        statusList.add(
            BaseListDialogBean(
                id = MemberAppointmentEnum.NEW.value,
                name = "待确认",
                checked = false
            )
        )
        statusList.add(
            BaseListDialogBean(
                id = MemberAppointmentEnum.CFD.value,
                name = "已确认",
                checked = false
            )
        )
        statusList.add(
            BaseListDialogBean(
                id = MemberAppointmentEnum.FTF.value,
                name = "已到店",
                checked = false
            )
        )
        statusList.add(
            BaseListDialogBean(
                id = MemberAppointmentEnum.FIN.value,
                name = "已完成",
                checked = false
            )
        )
        statusList.add(
            BaseListDialogBean(
                id = MemberAppointmentEnum.CLOSE.value,
                name = "已关闭",
                checked = false
            )
        )

        // The status selection is restored by name: only the entry whose name equals the saved
        // statusStr ends up checked.
        if (requestBean.statusStr.isNotEmpty()) {
            statusList.map {
                it.checked = requestBean.statusStr== it.name
            }
        }
    }

    /**
     * 重置
     */
    fun resetBean(bean: MemberAppointmentRequestBean) {
        // Filter text fields are cleared to empty strings. Fields not listed here, such as curPage
        // and dayStatus, keep their values.
        bean.distIds = ""
        bean.suppIdStr= ""
        bean.srvIds=""
        bean.serIdStr=""
        bean.membName=""
        bean.phone =""
        bean.status=""
        bean.statusStr=""
        this.requestBean = bean

        // Every item in all three lists is unchecked so the dialogs open with nothing selected.
        distList.map {
            it.checked = false
        }
        serviceList.map {
            it.checked = false
        }
        statusList.map {
            it.checked = false
        }
    }

    /**
     * 搜索
     */
    fun search(
        activity: AppCompatActivity,
        name:String,
        phone:String,
        dayStatus:Int?
    ) {
        requestBean.membName = name
        requestBean.phone =phone
        // dayStatus may be null and is stored as given.
        requestBean.dayStatus =dayStatus
        // The same request object is posted on the "member_appointment_search" channel before the
        // screen closes.
        FlowEventBus.with<MemberAppointmentRequestBean>("member_appointment_search")
            .post(requestBean)
        activity.finish()
    }
}
