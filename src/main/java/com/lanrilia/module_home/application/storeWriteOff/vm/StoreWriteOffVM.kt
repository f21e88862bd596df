/*
 * A ViewModel for store write-off: it loads candidate stores, pages pre-write-off records, fetches
 * a single bill by code or id, and runs a confirmation dialog that submits one of two confirm
 * requests. Each network call goes through launchOnlyResult with success and error lambdas that
 * post to private MutableLiveData, which is exposed as read-only LiveData. Errors are shown either
 * as a direct toast or through defUI.toastEvent. Stores returned by getDistInfoList carry a
 * checked flag that confirmOrder later reads to preselect a store, and confirm results arrive on
 * writeOff.
 */
package com.lanrilia.module_home.application.storeWriteOff.vm

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.base.BaseApplication
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.isEmpty
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.SaleWriteOffRecordReq
import com.lanrilia.lib_common.entity.SalesWriteOffRecord
import com.lanrilia.lib_common.entity.SalesWriteOffRecordBean
import com.lanrilia.lib_common.entity.StoreWriteOffReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.module_home.R
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import me.yokeyword.fragmentation.SupportFragment
import java.util.Locale

class StoreWriteOffVM : BaseViewModel() {

    /**
     * Paged result of queryAppVerifyPage; null is posted when the first page is empty or the
     * request fails, so observers must handle null.
     */
    private val verifyRecords = MutableLiveData<SalesWriteOffRecordBean>()

    /**
     * 核销门店列表
     */
    private val storeDistList = MutableLiveData<List<Dist>>()


    /**
     * 获取核销单据详情
     */
    private val detailRecord = MutableLiveData<SalesWriteOffRecord>()

    /**
     * String returned by either confirm endpoint; nothing is posted here on failure.
     */
    private val writeOffResult = MutableLiveData<String>()

    /**
     * Filled by getAppPrizeDistByUid; receives null on failure.
     */
    private val authorityList = MutableLiveData<List<Any>>()


    val authority: LiveData<List<Any>> get() = authorityList
    /**
     * 获取核销信息列表
     */
    val data: LiveData<SalesWriteOffRecordBean> get() = verifyRecords

    /**
     * Public and mutable, and written by both queryMemberPrizeId and queryOrderById, so an
     * observer cannot tell which call produced a value.
     */
    val dataInfoLiveData = MutableLiveData<SalesWriteOffRecord>()

    /**
     * 获取核销单据详细信息
     */
    val detailData: LiveData<SalesWriteOffRecord> get() = detailRecord

    /**
     * 查询核销门店
     */
    fun getDistInfoList(distId: String) {
        val body = HomeHttpModel.buildSingleParam(distId)
        launchOnlyResult({
            NetRequest.getHomeService().getPrizeExchangeDistList(body)
        }, {
            if (it.isNullOrEmpty()) {
                storeDistList.postValue(arrayListOf())
            } else {
                // The entry whose distId matches the current home store is flagged checked,
                // otherwise the first entry is. For example, with [A, B, C] and current store B, B
                // is checked; if no entry matches, A is checked. The flag is set on the elements
                // of the returned list, and that whole list is posted, not the filtered collect.
                val dist = HomeBeanUtil.getDist()
                val collect = ArrayList<Dist>()
                it.forEach { s ->
                    if (s.distId == dist?.distId) collect.add(s)
                }
                if (collect.isNotEmpty()) {
                    collect[0].checked = true
                } else if (it.size > 0) {
                    it[0].checked = true
                }
                storeDistList.postValue(it)
            }
        }, {
            // Failure posts an empty list so observers of store_data still receive a value.
            storeDistList.postValue(arrayListOf())
        }, {}, true)
    }

    /**
     * 从首页数据中取门店列表，排除type为"0"的门店
     */
    fun getDistInfoListTwo() {
        // Returns without posting when there is no home bean or no dists, so store_data keeps its
        // previous value. The checked flag is not set on this path.
        val user = HomeBeanUtil.getHomeBean() ?: return
        if (!CollectionUtils.isNotEmpty(user.appUserPosiRspVo?.dists)) return
        storeDistList.postValue(user.appUserPosiRspVo!!.dists!!.filter { dist -> dist.type != "0" })
    }


    val store_data: LiveData<List<Dist>> get() = storeDistList


    /**
     * 预核销查询
     */
    fun queryAppVerifyPage(bean: RequestModel<SaleWriteOffRecordReq>, frag: SupportFragment, code: Int = 0) {
        launchOnlyResult({ NetRequest.getHomeService().queryAppVerifyPage(bean) }, {
            // Only an empty first page posts null. An empty later page posts the bean unchanged,
            // so paging observers see its empty records.
            if (CollectionUtils.isEmpty(it?.records) && bean.param.curPage == 1) {
                verifyRecords.postValue(null)
                // The "no info" toast appears only while the fragment is visible and code is 0.
                if (frag.isSupportVisible && code == 0)
                    LightToastUtil.getInstance().showFailureToastTips(StringUtils.getString(R.string.module_home_not_jewelry_info), BaseApplication.instance())

            } else {
                verifyRecords.postValue(it)
            }
        }, {
            // code selects how errors surface: 0 shows a toast directly, while any other value
            // routes the message through defUI.toastEvent.
            if (code == 0) {
                LightToastUtil.getInstance().showFailureToastTips(it.errMsg, BaseApplication.instance())
            } else {
                defUI.toastEvent.postValue(it.errMsg)
            }
            verifyRecords.postValue(null)
        }, {}, true)
    }


    /**
     * 根据核销码查询核销单信息
     */
    fun queryMemberPrizeByVcode(vcode: String, distId: String) {
        // The request is built from both the code and the store; on failure null is posted so
        // observers clear the shown bill.
        val body = HomeHttpModel.querySalesWriteOffDetail(vcode, distId)
        launchOnlyResult({ NetRequest.getHomeService().queryMemberPrizeByVcode(body) }, {
            detailRecord.postValue(it)
        }, {
            LightToastUtil.getInstance().showFailureToastTips(it.errMsg, BaseApplication.instance())
            detailRecord.postValue(null)
        }, {}, true)
    }

    /**
     * 根据id查询核销单据
     */
    fun queryMemberPrizeId(id: String) {
        val body = HomeHttpModel.buildSingleParam(id)
        launchOnlyResult({
            NetRequest.getHomeService().queryMemberPrizeId(body)
        }, {
            dataInfoLiveData.postValue(it)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, true)
    }


    val writeOff: LiveData<String> get() = writeOffResult

    /**
     * 确认
     */
    fun confirmOrder(activity: Activity?, status: String, distInfoList: List<Dist>, bean: SalesWriteOffRecord) {
        // Captured by the dialog's click closures. It is seeded from the first checked store and
        // replaced when the picker returns, and the save handler reads it at click time.
        var distId = ""
        var remark: String
        // The layout depends on status: "FINISHED" uses the write-off layout, and any other status
        // uses the confirm layout.
        DialogUtils.showStockCheckDialog(activity as AppCompatActivity, if (status == "FINISHED") R.layout.module_home_store_writeoff_dialog else R.layout.module_home_store_writeoff_confirm_dialog, BaseDialog.ALIGN.DEFAULT, true, false) { dialog, v ->
            val storeName: EditText? = v.findViewById(R.id.et_name)
            val subordinate: TextView = v.findViewById(R.id.tv_subordinate)
            val edRemark: EditText? = v.findViewById(R.id.et_name)
            // Hides the soft keyboard when the dialog closes, by whichever path.
            dialog.setOnDismissListener {
                if (storeName != null) {
                    SoftKeyboardUtil.hideSoftKeyboard(activity, storeName)
                }
            }
            // True when the view code starts with "jf" (case-insensitive) and the order has items.
            // For example, "JF001" with one item hides tv_02 and the name field.
            var isResultGet = bean.getViewCode().lowercase(Locale.ROOT).startsWith("jf") && !bean.orderItem.isNullOrEmpty()
            if (bean.getViewCode().lowercase(Locale.ROOT).startsWith("jf")) {
                v.findViewById<TextView>(R.id.tv_type).text = "确认领取"
            }
            if (isResultGet) {
                v.findViewById<View>(R.id.tv_02).gone()
                storeName?.gone()
            }
            // modalDialog is reset to true before dismissing, matching the save path, because the
            // store picker sets it to false.
            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                DialogSettings.modalDialog = true
                dialog.doDismiss()
            }
            //门店列表过滤checked的值
            val list = arrayListOf<Dist>()
            // Only the first checked store is used for preselection.
            distInfoList.forEach {
                if (it.checked) list.add(it)
            }
            if (list.isNotEmpty()) {
                distId = list[0].distId
                subordinate.text = list[0].distName
                subordinate.setTextColor(ColorUtils.getColor(R.color.color_323338))
            }

            // With zero or one store, the picker indicator is removed, and tapping the label does
            // nothing (see the size check below).
            if (distInfoList.size <= 1) {
                subordinate.setCompoundDrawables(null, null, null, null)
            }

            v.findViewById<View>(R.id.tv_save).clickNoRepeat {
                // Saving is blocked until a store label is present.
                if (subordinate.isEmpty()) {
                    LightToastUtil.getInstance().showFailureToastTips("请选择核销门店", activity)
                    return@clickNoRepeat
                }
                remark = if (edRemark == null) {
                    ""
                } else {
                    edRemark.text.toString()
                }
                // For "jf" codes with spuKind "GIFT", the selected store must equal
                // bean.store.distId, otherwise the failure dialog is shown. Other "jf" codes
                // confirm directly. All remaining codes send a StoreWriteOffReq carrying the
                // remark, status and distId.
                if (bean.getViewCode().lowercase(Locale.ROOT).startsWith("jf")) {
                    if (bean.spuKind == "GIFT") {
                        if (distId == bean.store?.distId) {
                            updatePrizeBillConfirm(distId, bean.id ?: "")
                        } else {
                            showWriteOffFailDialog(activity as AppCompatActivity)
                        }
                    } else {
                        updatePrizeBillConfirm(distId, bean.id ?: "")
                    }
                } else {
                    updatePrizeBillReceiveToStore(RequestModel(StoreWriteOffReq(bean.id ?: "", remark, status, distId)))
                }
                // The dialog is dismissed on every branch, including the mismatch branch.
                DialogSettings.modalDialog = true
                dialog.doDismiss()
            }
            subordinate.clickNoRepeat {
                if (distInfoList.size > 1) {
                    // Switched off while the store picker is open, and set back to true by the
                    // cancel and save handlers.
                    DialogSettings.modalDialog = false
                    DialogUtils.showStoreList(activity as AppCompatActivity, distInfoList.toMutableList()) {
                        subordinate.text = it.distName
                        distId = it.distId
                        subordinate.setTextColor(ColorUtils.getColor(R.color.color_323338))
                    }
                }
            }
        }
    }

    private fun showWriteOffFailDialog(act: AppCompatActivity) {
        DialogUtils.showSignDialog(act, "核销失败", "领取门店与当前门店不一致！", "我知道了") { dialog: BaseDialog?, v: View? ->
            false
        }
    }


    /**
     * 核销确认
     */
    private fun updatePrizeBillConfirm(distId: String, id: String) {
        // The body carries the selected store and the bill id; the success value goes to writeOff,
        // and errors go only to toastEvent.
        val body = HomeHttpModel.buildPrizeBillConfirm(distId, id)
        launchOnlyResult({
            NetRequest.getHomeService().updatePrizeBillConfirm(body)
        }, {
            writeOffResult.postValue(it)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, true)

    }

    /**
     * 领取确认
     */
    private fun updatePrizeBillReceiveToStore(writeOffReq: RequestModel<StoreWriteOffReq>) {
        launchOnlyResult({
            NetRequest.getHomeService().updatePrizeBillReceiveToStore(writeOffReq)
        }, {
            writeOffResult.postValue(it)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, true)
    }


    /**
     * 查询app用户可领取的门店
     */
    fun getAppPrizeDistByUid(bean: RequestModel<String>) {
        // The request body has no arguments.
        val body = HomeHttpModel.noArgumentsBody()
        launchOnlyResult({
            NetRequest.getHomeService().getPrizeExchangeUserList(body)
        }, {
            authorityList.postValue(it)
        }, {
            // null is posted before the toast so authority observers can reset.
            authorityList.postValue(null)
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, true)

    }

    /**
     * Posts to the same dataInfoLiveData as queryMemberPrizeId.
     */
    fun queryOrderById(id: String) {
        val body = HomeHttpModel.buildSingleParam(id)
        launchOnlyResult({
            NetRequest.getHomeService().queryOrderById(body)
        }, {
            dataInfoLiveData.postValue(it)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, true)
    }

    /**
     * Uses only the code, with no store, and posts to the same detailRecord as
     * queryMemberPrizeByVcode, with the same toast-and-null handling on failure.
     */
    fun queryOrderByVcode(vcode: String) {
        val body = HomeHttpModel.buildSingleParam(vcode)
        launchOnlyResult({
            NetRequest.getHomeService().queryOrderByVcode(body)
        }, {
            detailRecord.postValue(it)
        }, {
            LightToastUtil.getInstance().showFailureToastTips(it.errMsg, BaseApplication.instance())
            detailRecord.postValue(null)
        }, {}, true)
    }

}
