/*
 * Backs a screen that creates, edits and confirms a store data-modification bill, tied to a store
 * (dist) and optionally a counter. Each network call goes through the inherited launchOnlyResult.
 * Results either land in LiveData fields or are acted on directly: toasts, a post on the
 * "dist_data_refresh" bus, or finishing the activity. The add-barcode dialog rejects barcodes
 * already in numberList, which getModById fills from the loaded details. It then validates the
 * barcode with queryJewelryInfo before routing to the edit page. Saving or confirming an existing
 * bill ends in deleteBillLock, and two helpers fill a RecyclerView with summary rows.
 */
package com.lanrilia.module_home.application.distDataModify.vm

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.DataModifyDetailBean
import com.lanrilia.lib_common.entity.DataModifyJwBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storereturns.BillVModel
import com.lanrilia.module_home.application.storereturns.adapter.GoodsCollectItem
import com.lanrilia.module_home.application.storereturns.adapter.GoodsNormalCollectAdapter
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

class DataModifyAddVm: BillVModel() {
    val baseListDialogBeanDjfl = MutableLiveData<List<BaseListDialogBean>>()
    val counterList = MutableLiveData<BaseListDialogBean>()
    val distList = MutableLiveData<List<BaseListDialogBean>>()
    val bean = MutableLiveData<DataModifyDetailBean>()
    /**
     * Barcodes already on the bill. getModById appends each loaded detail's jwNo here, and the add
     * dialog checks it so a barcode is not added twice.
     */
    val numberList: MutableList<String?> = mutableListOf()
    /**
     * Receives a failure label when add, update or confirm fails with code 6020 or 6016. Those two
     * codes skip the usual error toast, so observers must react to this value instead.
     */
    val statusChange = MutableLiveData<String>()
    /**
     * Publishes the category list through baseListDialogBeanDjfl. Any failure is shown as a toast
     * through defUI, with the server message prefixed by a space.
     */
    fun getBillCategory(billKind: String, bizKind: String) {
        launchOnlyResult(
            {
                NetRequest.homeService.getBillCategory(HomeHttpModel.buildgetBillCategoryParam(billKind, bizKind))
            },
            {
                baseListDialogBeanDjfl.postValue(it)
            },
            { defUI.toastEvent.postValue(" " + it.errMsg) },
            {},
            true
        )

    }

    /**
     * Loads one bill by id. It posts the bean, then appends each detail's jwNo to numberList so
     * the dialog knows which barcodes exist.
     */
    fun getModById(id: String) {
        launchOnlyResult(
            {
                NetRequest.homeService.getModById(HomeHttpModel.buildSingleParam(id))
            },
            {
                it?.let {
                    bean.postValue(it)
                    it.modDetailRspVoList?.forEach {
                        numberList.add(it.jwNo)
                    }

                }
            },
            {
                // Code 6021 is not treated as a toast error. It posts null to bean, so observers
                // receive an empty detail instead of a message.
                if (TextUtils.equals("6021",it.code)){
                    bean.postValue(null)
                }else {
                    defUI.toastEvent.postValue(" " + it.errMsg)
                }
            },
            {},
            true
        )

    }

    /**
     * Fills the caller's list in place rather than through LiveData. A null or empty response
     * leaves the list's current contents untouched. Otherwise the list is replaced and, when
     * counterId is given, that entry is flagged checked.
     */
    fun queryCounterList(list: MutableList<BaseListDialogBean>,id:String?,counterId:String?){
        launchOnlyResult(
            {
                NetRequest.homeService.getCounterByDistId(HomeHttpModel.buildBaseListParam(id!!))

            },
            {
                it?.let {
                    if (it.isNotEmpty()){
                        list.clear()
                        list.addAll(it)
                        // Mark the given counter as selected; it must be among the returned counters
                        counterId?.let {counterId->
                            list.first { it.id==counterId }.checked=true

                        }
                    }
                }
            },
            {
                defUI.toastEvent.postValue(" " + it.errMsg)
            },
            {},
            true
        )

    }

    /**
     * Appends the normal store list from HomeBeanUtil to the caller's list without clearing it
     * first. Calling it twice on the same list duplicates entries.
     */
    fun queryDistList(distList: MutableList<BaseListDialogBean>) {
        HomeBeanUtil.getNormalDistList().forEach {
            distList.add(BaseListDialogBean(it.distId,it.distName))

        }
    }

    /**
     * Runs callback only when the looked-up item passes every check in order. The item must exist,
     * belong to distId, belong to counterId when one is given, have one of the six listed
     * statuses, and not have the listed repair status. The first failing check shows its own toast
     * and stops there.
     */
    fun queryJewelryInfo(number: String,distId:String?,counterId:String?, callback: () -> Unit) {
        launchOnlyResult(
            {
                NetRequest.homeService.queryInventoryJewelInfoVo(HomeHttpModel.buildQueryJewelryInfoParam(number))
            },
            {
                if (it==null){
                    ToastUtils.showShort("当前条码不存在，请检查后重新添加")
                    return@launchOnlyResult
                }else if (it.distId!=distId){
                    ToastUtils.showShort("当前条码不属于指定门店，请检查后重新添加")
                    return@launchOnlyResult
                }else if (counterId!=null &&it.counterId!=counterId){
                    ToastUtils.showShort("当前条码不属于指定柜组，请检查后重新添加")
                    return@launchOnlyResult
                }else if (it.status!="已发货"&&it.status!="已调柜"&&it.status!="已分改"&&it.status!="已截金"&&it.status!="已还货"
                    &&it.status!="已销退"){
                    ToastUtils.showShort("${it.status}的商品不允许添加！")
                    return@launchOnlyResult
                }else if(it.repairStatus?.name=="维修中"){
                    ToastUtils.showShort("维修中的商品不允许添加！")
                    return@launchOnlyResult
                }
                callback()
            }, {
                ToastUtils.showShort(it.errMsg)
            },
            {}
        )
    }

    /**
     * On success it toasts, posts "dist_data_refresh" so list screens reload, and finishes the
     * activity. The failure branch mirrors updateMod.
     */
    fun addMod(act: Activity,request: DataModifyDetailBean) {
        launchOnlyResult(
            {
                NetRequest.homeService.addMod(RequestModel(request))
            },
            {
                ToastUtils.showShort("保存成功")
                FlowEventBus.with("dist_data_refresh").post(null)
                act.finish()

            },
            {

                // Codes other than 6020 and 6016 toast the server message. Those two codes instead
                // post a status label to statusChange.
                if (!TextUtils.equals(it.code,"6020")&&!TextUtils.equals(it.code,"6016"))
                    defUI.toastEvent.postValue(" " + it.errMsg)else{
                    statusChange.postValue("保存失败")
                }
            },
            {},
            true
        )

    }

    /**
     * Finishes the activity in both the success and the failure branch, so the screen closes even
     * if releasing the lock fails. The failure branch toasts the error first.
     */
    fun deleteBillLock(billId: String, act: Activity) {
        launchOnlyResult(
            {
                NetRequest.homeService.deleteBillLock(HomeHttpModel.buildBaseListParam(billId))
            },
            {
                act.finish()
            },
            {
                defUI.toastEvent.postValue(" " + it.errMsg)
                act.finish()
            },
            {},
            true
        )

    }

    fun showAddJwDialog(  activity: Activity?,
                          distId: String? ,
                          counterId: String? )
    {
        // The activity must be a non-null AppCompatActivity. The cast throws otherwise, and it
        // smart-casts activity for the dialog call below.
        activity as AppCompatActivity
        DialogUtils.showStockCheckDialog(
            activity,
            R.layout.module_home_data_modify_app_jw_dialog,
            BaseDialog.ALIGN.DEFAULT,
            true,
            false
        ) { dialog, view ->
            setupAddJwDialog(
                activity,  this, distId, counterId, dialog, view
            )
        }
    }

    private fun setupAddJwDialog(
        activity: Activity,
        vm: DataModifyAddVm,
        distId: String?,
        counterId: String?,
        dialog: CustomDialog,
        view: View
    ) {
        val etName = view.findViewById<EditText>(R.id.et_name)
        // Shows a numeric keypad while leaving the field's other input behaviour as it is.
        etName.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        dialog.setOnShowListener {
            showKeyboardOnShow(etName, activity, it)
        }
        // Every dismissal, whether from save or cancel, posts true on
        // "stock_check_weather_scan_work" and hides the keyboard.
        dialog.setOnDismissListener {
            hideKeyboardAndNotify(activity, etName)
        }

        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            dismissDialog(dialog, it)
        }
        val tvSave = view.findViewById<TextView>(R.id.tv_save)
        // An empty input shows the enter-barcode prompt, and a barcode already in numberList is
        // rejected locally without a request. Otherwise the server check runs; only if it passes
        // does the app open the edit page with jwNumber and edit=false, then dismiss.
        // clickNoRepeat guards against repeated taps.
        tvSave.clickNoRepeat {
            if (!TextUtils.isEmpty(etName.text.toString())) {
                if (vm.numberList.contains(etName.text.toString()))
                    ToastUtils.showShort("此条码已添加！")
                else
                    vm.queryJewelryInfo(etName.text.toString(),distId,counterId){
                        val bundle = Bundle()
                        bundle.putString("jwNumber", etName.text.toString())
                        bundle.putBoolean("edit", false)
                        ARouter.getInstance().build("/home/jw_edit_page").with(bundle).navigation()
                        dialog.doDismiss()
                    }

            } else {
                ToastUtils.showShort(StringUtils.getString(com.lanrilia.module_home.R.string.module_home_input_bar_code_str))
            }
        }
    }

    private fun showKeyboardOnShow(
        etName: EditText,
        activity: Activity,
        dialog: BaseDialog?
    ) {
        // Waits 200 ms after the dialog shows before requesting the keyboard for etName.
        etName.postDelayed({ showKeyboard(activity, etName) }, 200L)
    }

    private fun showKeyboard(activity: Activity, etName: EditText) {
        SoftKeyboardUtil.showSoftKeyboard(activity, etName)
    }

    private fun hideKeyboardAndNotify(activity: Activity, etName: EditText) {
        FlowEventBus.with("stock_check_weather_scan_work").post(true)
        SoftKeyboardUtil.hideSoftKeyboard(activity, etName)
    }

    private fun dismissDialog(dialog: CustomDialog, it: View?) {
        dialog.doDismiss()
    }
    /**
     * Confirms the bill by id. On success it toasts, posts the refresh event, and releases the
     * bill lock through deleteBillLock, which also finishes the activity.
     */
    fun updateModStatus(act: Activity,id: String) {
        launchOnlyResult(
            {
                NetRequest.homeService.updateModStatus(HomeHttpModel.buildSingleParam(id))
            },
            {
                ToastUtils.showShort("确认成功")
                FlowEventBus.with("dist_data_refresh").post(null)
                deleteBillLock(id,act)
            },
            {
                if (!TextUtils.equals(it.code,"6020")&&!TextUtils.equals(it.code,"6016"))
                    defUI.toastEvent.postValue(" " + it.errMsg)else{
                    statusChange.postValue("确认失败")
                }
            },
            {},
            true
        )

    }

    /**
     * request.id must be non-null, because after a successful save it is passed to deleteBillLock
     * to release the lock and close the screen.
     */
    fun updateMod(act: Activity,request: DataModifyDetailBean) {
        launchOnlyResult(
            {
                NetRequest.homeService.updateMod(RequestModel(request))
            },
            {
                ToastUtils.showShort("保存成功")
                FlowEventBus.with("dist_data_refresh").post(null)
                deleteBillLock(request.id!!,act)
            },
            {
                if (!TextUtils.equals(it.code,"6020")&&!TextUtils.equals(it.code,"6016"))
                defUI.toastEvent.postValue(" " + it.errMsg)else{
                    statusChange.postValue("保存失败")
                }
            },
            {},
            true
        )

    }

    /**
     * Recomputes the summary from the item list. An empty list returns without touching the
     * RecyclerView, so any previous summary stays. Weights have "g" stripped and prices have ","
     * stripped before parsing. Null or empty fields are skipped. For example, totalWt values
     * "1.5g" and "2.25g" sum to 3.75 before four-decimal formatting.
     */
    fun refreshCollectAdapter(
        act: Activity,recyclerView: RecyclerView,list: List<DataModifyJwBean>
    )  {
        if (list.isNotEmpty()) {
            val quantity = list.size
            var totalWt = 0.0
            var metWt = 0.0
            var amount = 0.0
            list.forEach {
                if (!it.totalWt.isNullOrEmpty()) totalWt += it.totalWt?.replace("g", "")?.toDouble() ?: 0.0
                if (!it.metWt.isNullOrEmpty()) metWt += it.metWt?.replace("g", "")?.toDouble() ?: 0.0
                if (!it.price.isNullOrEmpty()) amount += it.price?.replace(",","")?.toDouble() ?: 0.0
            }
            val goodsList = mutableListOf<GoodsCollectItem>()
            goodsList.add(GoodsCollectItem("总件数：", quantity.toString()))
            goodsList.add(GoodsCollectItem("总件重：", "${StringUtilExt.getWith4Decimal(totalWt)}g"))
            goodsList.add(GoodsCollectItem("净金重：", "${StringUtilExt.getWith4Decimal(metWt)}g"))
            goodsList.add(GoodsCollectItem("总标价：", "¥" + StringUtilExt.getPrice2Format(amount)))
            // A new adapter is created on every call and replaces whatever adapter the
            // RecyclerView had.
            val adapter = GoodsNormalCollectAdapter(act)
            recyclerView.adapter = adapter
            adapter.appendToList(goodsList)

        }
    }

    /**
     * Uses the totals already stored on the bean instead of summing items, producing the same four
     * rows as refreshCollectAdapter.
     */
    fun setGoodsCollectAdapter(
        act: Activity,
        recyclerView: RecyclerView,
        bean: DataModifyDetailBean
        ) {
        val goodsList = mutableListOf<GoodsCollectItem>()
        goodsList.add(GoodsCollectItem("总件数：", bean.quantity.toString() ))

        goodsList.add(GoodsCollectItem("总件重：", "${StringUtilExt.getWith4Decimal(bean.totalWt)}g"))

        goodsList.add(GoodsCollectItem("净金重：", "${StringUtilExt.getWith4Decimal(bean.metWt)}g"))

        goodsList.add(GoodsCollectItem("总标价：", "¥" + StringUtilExt.getPrice2Format(bean.amount)))

        val adapter = GoodsNormalCollectAdapter(act)
        recyclerView.adapter = adapter
        adapter.appendToList(goodsList)
    }
}
