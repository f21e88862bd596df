/*
 * Holds the filter state for a stock sheet list screen: one shared request bean, plus option lists
 * that back BaseListDialog pickers. Loader methods fetch options with launchOnlyResult and
 * pre-check the entry whose name equals the display string already stored in the bean. The choose
 * methods write the picked id and name back into that bean. search posts the bean on FlowEventBus
 * and closes the screen. Because requestBean is lateinit, getCounterInfoList, getDistInfoList,
 * getSuppInfoList or resetBean must run before any other method reads it.
 */
package com.lanrilia.module_home.application.stock.vm

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.StockSheetListRequestBean
import com.lanrilia.lib_common.enum_.IncomingCheckEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean

class StockSheetListFilterVM : BaseViewModel() {

    /**
     * Assigned by reference from the caller's bean, so every change made here also shows in the
     * caller's object.
     */
    private lateinit var requestBean: StockSheetListRequestBean

    /**
     * Filled only by getDistInfoList, which appends to it without clearing.
     */
    private val distList: MutableList<BaseListDialogBean> = mutableListOf()

    /**
     * 柜组列表
     */
    private val counterList: MutableList<BaseListDialogBean> = mutableListOf()

    /**
     * Filled by getSuppInfoList.
     */
    private val suppList: MutableList<BaseListDialogBean> = mutableListOf()

    /**
     * Filled by getLocationList.
     */
    private val locationList: MutableList<BaseListDialogBean> = mutableListOf()

    /**
     * 单据状态列表
     */
    private var statusList: MutableList<BaseListDialogBean> = mutableListOf()

    /**
     * Counters depend on the chosen store. With a null or empty distId, this shows a toast and
     * returns without opening the dialog.
     */
    fun chooseCounter(activity: AppCompatActivity, callback: (BaseListDialogBean) -> Unit) {
        requestBean.distId.let { distId ->
            if (distId.isNullOrEmpty()) {
                ToastUtils.showShort("请先选择门店")
                return
            }
            // The index i is used to look up counterList, and the second lambda argument is
            // ignored. name!! throws if the picked entry has no name.
            BaseListDialog().show(activity, "请选择柜组", counterList) { i: Int, baseListDialogBean: BaseListDialogBean? ->
                counterList[i].checked = true
                callback(counterList[i])
                requestBean.counterId = counterList[i].id
                requestBean.counterIdStr = counterList[i].name!!
            }
        }
    }

    /**
     * The store dialog is searchable. Picking a store clears the counter fields and then reloads
     * counters for the new store id.
     */
    fun chooseDist(activity: AppCompatActivity, callback: (BaseListDialogBean) -> Unit) {
        BaseListDialog().showSearch(activity, "请选择门店", distList, { i: Int, baseListDialogBean: BaseListDialogBean? ->
            distList[i].checked = true
            callback(distList[i])
            requestBean.distId = distList[i].id
            requestBean.distIdStr = distList[i].name!!
            // These fields are cleared before the reload, so getCounterInfoList finds an empty
            // counterIdStr and pre-checks no counter from the previous store.
            requestBean.counterIdStr = ""
            requestBean.counterId = ""
            getCounterInfoList(requestBean, distList[i].id!!)
        })
    }

    /**
     * Only the picked location is marked checked here; its id and name go into locId and locIdStr.
     */
    fun chooseLocation(activity: AppCompatActivity, callback: (BaseListDialogBean) -> Unit) {
        BaseListDialog().show(activity, "请选择总库库位", locationList) { i: Int, baseListDialogBean: BaseListDialogBean? ->
            locationList[i].checked = true
            callback(locationList[i])
            requestBean.locId = locationList[i].id
            requestBean.locIdStr = locationList[i].name!!

        }
    }

    /**
     * Status options come from initDjztList, so that method must have run first or the dialog list
     * is empty.
     */
    fun chooseStatus(activity: AppCompatActivity, callback: (BaseListDialogBean) -> Unit) {
        BaseListDialog().show(activity, "请选择单据状态", statusList) { i: Int, baseListDialogBean: BaseListDialogBean? ->
            statusList[i].checked = true
            callback(statusList[i])
            requestBean.status = statusList[i].id
            requestBean.statusStr = statusList[i].name!!
        }
    }


    /**
     * Supplier selection works like store selection, but it changes no other field.
     */
    fun chooseSupp(activity: AppCompatActivity, callback: (BaseListDialogBean) -> Unit) {
        BaseListDialog().showSearch(activity, "请选择供应商", suppList, { i: Int, baseListDialogBean: BaseListDialogBean? ->
            suppList[i].checked = true
            callback(suppList[i])
            requestBean.suppId = suppList[i].id
            requestBean.suppIdStr = suppList[i].name!!
        })
    }


    /**
     * 获取柜组列表
     */
    fun getCounterInfoList(bean: StockSheetListRequestBean, id: String) {
        // When called from chooseDist, this assigns requestBean to itself.
        requestBean = bean
        launchOnlyResult(
            { NetRequest.homeService.getCounterByDistId(HomeHttpModel.buildBaseListParam(id)) },
            { dataList ->
                counterList.clear()
                if (!dataList.isNullOrEmpty()) {
                    logD("counterIdStr: ${requestBean.counterIdStr}")
                    // Matching uses the display name, not the id. For example, if counterIdStr is
                    // "A", only entries named "A" end up checked and all others are set to false.
                    if (requestBean.counterIdStr.isNotEmpty()) {
                        dataList.forEach {
                            logD("dist: ${it.name}")
                            it.checked = requestBean.counterIdStr == it.name
                        }
                    }
                    counterList.addAll(dataList)
                }
            },
            {}, {}, false
        )
    }


    /**
     * 获取门店集合
     */
    fun getDistInfoList(bean: StockSheetListRequestBean) {
        // Each result is converted to BaseListDialogBean(distId, distName, checked), where checked
        // is true when distName equals distIdStr.
        requestBean = bean
        launchOnlyResult(
            { NetRequest.homeService.getDistInfoList(HomeHttpModel.buildQuerySupplierlistParam()) },
            { dataList ->
                if (!dataList.isNullOrEmpty()) {
                    logD("distIdStr: ${requestBean.distIdStr}")
                    dataList.forEach {
                        distList.add(
                            BaseListDialogBean(
                                it.distId,
                                it.distName,
                                requestBean.distIdStr == it.distName
                            )
                        )
                    }
                }
            },
            {}, {}, false
        )
    }


    /**
     * This reads requestBean without assigning it, so the bean must already have been set by
     * another loader or by resetBean.
     */
    fun getLocationList() {
        launchOnlyResult(
            { NetRequest.homeService.getLocation(HomeHttpModel.noArgumentsBody()) },
            { dataList ->
                if (!dataList.isNullOrEmpty()) {
                    // When locIdStr is empty, the checked flags from the response are kept as they
                    // are.
                    if (requestBean.locIdStr.isNotEmpty()) {
                        dataList.forEach {
                            it.checked = requestBean.locIdStr== it.name
                        }
                    }
                    locationList.addAll(dataList)
                }
            },
            {}, {}, false
        )
    }

    /**
     * 获取供应商列表
     */
    fun getSuppInfoList(bean: StockSheetListRequestBean) {
        // Supplier entries are matched against suppIdStr by name, the same way counters are.
        requestBean = bean
        launchOnlyResult(
            { NetRequest.homeService.querySupplierlist(HomeHttpModel.buildQuerySupplierlistParam()) },
            { dataList ->
                if (!dataList.isNullOrEmpty()) {
                    logD("suppIdStr: ${requestBean.suppIdStr}")
                    if (requestBean.suppIdStr.isNotEmpty()) {
                        dataList.forEach {
                            logD("dist: ${it.name}")
                            it.checked = requestBean.suppIdStr == it.name
                        }
                    }
                    suppList.addAll(dataList)
                }
            },
            {}, {}, false
        )
    }

    /**
     * Builds four fixed status entries from IncomingCheckEnum values. It appends on every call and
     * then pre-checks the entry whose label equals statusStr. requestBean must already be set.
     */
    fun initDjztList() {
        statusList.add(BaseListDialogBean(IncomingCheckEnum.ALL.value, "全部", false))
        statusList.add(BaseListDialogBean(IncomingCheckEnum.NEW.value, "盘点中", false))
        statusList.add(BaseListDialogBean(IncomingCheckEnum.CFD.value, "已确认", false))
        statusList.add(BaseListDialogBean(IncomingCheckEnum.ADT.value, "已审核", false))
        if (requestBean.statusStr.isNotEmpty()) {
            statusList.forEach {
                it.checked = requestBean.statusStr== it.name
            }
        }
    }

    /**
     * Blanks every id, name and billNo field and adopts the bean. It then unchecks every option,
     * so the next dialog opens with nothing selected. dayStatus is not changed here.
     */
    fun resetBean(bean: StockSheetListRequestBean) {
        bean.distId = ""
        bean.distIdStr = ""
        bean.counterId = ""
        bean.counterIdStr = ""
        bean.suppId = ""
        bean.suppIdStr = ""
        bean.locId = ""
        bean.locIdStr = ""
        bean.billNo = ""
        bean.status = ""
        bean.statusStr = ""

        requestBean = bean

        distList.forEach { it.checked = false }
        counterList.forEach { it.checked = false }
        suppList.forEach { it.checked = false }
        locationList.forEach { it.checked = false }
        statusList.forEach { it.checked = false }
    }

    /**
     * Sets billNo from rightText and dayStatus, which may be null. It then posts this same mutable
     * bean to subscribers of "filter_search_event" and finishes the activity.
     */
    fun search(activity: AppCompatActivity, rightText: String,dayStatus:Int?) {
        requestBean.billNo = rightText
        requestBean.dayStatus = dayStatus
        FlowEventBus.with<StockSheetListRequestBean>("filter_search_event").post(requestBean)
        activity.finish()
    }
}
