/*
 * Backs a filter screen that edits a shared IncomingCheckRequestBean and hands it back through an
 * event bus. getDistInfoList stores the caller's bean and must run before getLocationList,
 * initDjztList or any choose method, since they all read the lateinit requestBean. Supplier and
 * location lists come from the network, while the four status options are built locally. Each list
 * is pre-checked by matching its item names against the name fields already in the bean. The
 * choose methods write the picked id and name into the bean, resetBean clears it, and search posts
 * it and closes the activity.
 */
package com.lanrilia.module_home.application.incomingCheck.vm

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.IncomingCheckRequestBean
import com.lanrilia.lib_common.enum_.IncomingCheckEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R

class IncomingCheckFilterViewModel : BaseViewModel() {
    /**
     * The caller's own bean is changed in place, not copied. Reading it before getDistInfoList or
     * resetBean assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var requestBean: IncomingCheckRequestBean

    private val distItems: MutableList<BaseListDialogBean> = ArrayList()

    private val locationItems: MutableList<BaseListDialogBean> = ArrayList()

    private var statusItems: ArrayList<BaseListDialogBean> = ArrayList()

    fun chooseDist(activity: AppCompatActivity, callback: (item: BaseListDialogBean) -> Unit) {
        // The dialog reports the tapped position p. That item is marked checked and passed to the
        // caller, then its id and name are stored in requestBean. A null name makes the !! throw.
        BaseListDialog()
            .show(activity, "请选择供应商", distItems, callback = { p, v ->
                distItems[p].checked = true
                callback(distItems[p])
                requestBean.suppId = distItems[p].id
                requestBean.suppIdStr = distItems[p].name!!
            })
    }

    fun chooseLocation(activity: AppCompatActivity, callback: (item: BaseListDialogBean) -> Unit) {
        BaseListDialog()
            .show(activity, "请选择总库库位", locationItems, callback = { p, v ->
                locationItems[p].checked = true
                callback(locationItems[p])
                requestBean.locId = locationItems[p].id
                requestBean.locIdStr = locationItems[p].name!!
            })
    }

    fun chooseStatus(activity: AppCompatActivity, callback: (item: BaseListDialogBean) -> Unit) {
        BaseListDialog()
            .show(activity, "请选择单据状态", statusItems, callback = { p, v ->
                statusItems[p].checked = true
                callback(statusItems[p])
                requestBean.status = statusItems[p].id
                requestBean.statusStr = statusItems[p].name!!
            })
    }

    /**
     * The supplier list is fetched without showing a loading view, and errors are ignored. An
     * empty or null response leaves distItems unchanged.
     */
    fun getDistInfoList(bean: IncomingCheckRequestBean) {
        requestBean = bean
        launchOnlyResult(block = {
            NetRequest.homeService.querySupplierlist(
                HomeHttpModel.buildQuerySupplierlistParam()
            )
        }, success = { list: ArrayList<BaseListDialogBean>? ->
            if (list.isNullOrEmpty()) return@launchOnlyResult
            logD("suppIdStr: ${requestBean.suppIdStr}")
            if (requestBean.suppIdStr.isNotEmpty()) {
                for (bean in list) {
                    logD("dist: ${bean.name}")
                    // If suppIdStr is "A", only items named "A" end up checked and every other
                    // item is set to false. Matching uses the display name, not the id.
                    bean.checked = requestBean.suppIdStr == bean.name
                }
            }
            distItems.addAll(list)
        }, error = { }, complete = { }, isShowLoading = false)
    }

    /**
     * Uses requestBean without assigning it, so getDistInfoList must have run first.
     */
    fun getLocationList() {
        launchOnlyResult(block = {
            NetRequest.homeService.getLocation(
                HomeHttpModel.noArgumentsBody()
            )
        }, success = { list: List<BaseListDialogBean>? ->
            if (list.isNullOrEmpty()) return@launchOnlyResult
            if (requestBean.locIdStr.isNotEmpty()) {
                for (bean in list) {
                    bean.checked = requestBean.locIdStr == bean.name
                }
            }
            locationItems.addAll(list)
        }, error = { }, complete = { }, isShowLoading = false)
    }

    /**
     * Adds the four IncomingCheckEnum statuses (ALL, NEW, CFD, ADT) with string-resource labels.
     * Each call appends another four items.
     */
    fun initDjztList() {
        statusItems.add(
            BaseListDialogBean(
                IncomingCheckEnum.ALL.value,
                StringUtils.getString(R.string.module_home_storeallocation_djstatus1),
                false
            )
        )
        statusItems.add(
            BaseListDialogBean(
                IncomingCheckEnum.NEW.value,
                StringUtils.getString(R.string.module_home_storeallocation_djstatus2),
                false
            )
        )
        statusItems.add(
            BaseListDialogBean(
                IncomingCheckEnum.CFD.value,
                StringUtils.getString(R.string.module_home_storeallocation_djstatus3),
                false
            )
        )
        statusItems.add(
            BaseListDialogBean(
                IncomingCheckEnum.ADT.value,
                StringUtils.getString(R.string.module_home_storeallocation_djstatus4),
                false
            )
        )
        // The earlier selection is restored by comparing statusStr with the localized label. This
        // only matches if the stored text came from the same resources.
        if (requestBean.statusStr.isNotEmpty()) {
            for (bean in statusItems) {
                bean.checked = requestBean.statusStr == bean.name
            }
        }
    }

    /**
     * Clears every filter field except dayStatus, adopts the given bean, and unchecks all three
     * lists. The next dialogs then open with nothing selected.
     */
    fun resetBean(bean: IncomingCheckRequestBean) {
        bean.suppId = ""
        bean.suppIdStr = ""
        bean.locId = ""
        bean.locIdStr = ""
        bean.number = ""
        bean.status = ""
        bean.statusStr = ""
        requestBean = bean
        distItems.forEach { it.checked = false }
        locationItems.forEach { it.checked = false }
        statusItems.forEach { it.checked = false }
    }

    /**
     * Stores the typed number and dayStatus, then posts the same bean object on the
     * "INCOMING_CHECK_SEARCH" channel. Subscribers receive the edited bean before the activity
     * finishes.
     */
    fun search(activity: AppCompatActivity, rightText: String, dayStatus: Int?) {
        requestBean.number = rightText
        requestBean.dayStatus = dayStatus
        val data = FlowEventBus.with<IncomingCheckRequestBean>("INCOMING_CHECK_SEARCH")
        data.post(requestBean)
        activity.finish()
    }
}
