/*
 * Backs a screen that lists, inspects and acts on sales-deconfirmation documents, exposing each
 * network result through a read-only LiveData view of a private MutableLiveData. The two selection
 * dialogs write the chosen store and document status into mSaleDeconfirmReq and flip the checked
 * flags in the shared option lists, then run the caller's callback. Network calls go through
 * launchOnlyResult or launchGo with a loading indicator, and failures become toasts or dedicated
 * LiveData events. initDjztList must run before showDjzt, or the status dialog has no options.
 */
package com.lanrilia.module_home.application.salesantithesis.viewmodel

import android.text.TextUtils
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.SaleDeconfirmDetailResp
import com.lanrilia.lib_common.entity.SaleDeconfirmReq
import com.lanrilia.lib_common.entity.SaleDeconfirmResp
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R

/**
 * 描述 : 销售反确认VModel
 */
class SalesAntithesisVModel : BaseViewModel() {
    /**
     * Receives null both when the page has no records and when the request fails, so observers
     * cannot tell an empty page from an error.
     */
    private val saleDeconfirmPageResult = MutableLiveData<SaleDeconfirmResp?>()
    private val saleDeconfirmPageLiveData: LiveData<SaleDeconfirmResp?> = saleDeconfirmPageResult

    // 订单详情
    private val saleDeconfirmDetailResult = MutableLiveData<BaseModel<SaleDeconfirmDetailResp>>()
    private val saleDeconfirmDetailLiveData: LiveData<BaseModel<SaleDeconfirmDetailResp>> = saleDeconfirmDetailResult

    // 获取业务员
    private val salerListResult = MutableLiveData<MutableList<BaseListDialogBean>>()
    private val salerListLiveData: LiveData<MutableList<BaseListDialogBean>> = salerListResult

    // 反确认
    private val deconfirmResult = MutableLiveData<Boolean>()
    private val deconfirmResultLiveData: LiveData<Boolean> = deconfirmResult

    // 重审
    private val repeatedResult = MutableLiveData<Boolean>()
    private val repeatedResultLiveData: LiveData<Boolean> = repeatedResult

    // 状态变更
    private val statusChangeResult = MutableLiveData<Boolean>()
    private val statusChangeLiveData: LiveData<Boolean> = statusChangeResult

    private val billLockDateResult = MutableLiveData<String>()
    private val billLockDateLiveData: LiveData<String> = billLockDateResult

    /**
     * Shared filter state: showFxs sets distId and clears slpId, and showDjzt sets status.
     */
    var mSaleDeconfirmReq: SaleDeconfirmReq = SaleDeconfirmReq()
    /**
     * Reset to "" by showFxs whenever a store is picked.
     */
    var mScreentShy: String = ""
    /**
     * 门店列表数据源
     */
    private val distributorList = arrayListOf<BaseListDialogBean>()

    /**
     * 单据状态列表数据源
     */
    private val docStatusList = arrayListOf<BaseListDialogBean>()

    fun getData() = saleDeconfirmPageLiveData

    fun getDataDetail() = saleDeconfirmDetailLiveData

    fun getBaseListDialogBeanShy() = salerListLiveData

    fun getDeconfirm() = deconfirmResultLiveData

    fun getRepeated() = repeatedResultLiveData

    fun getStatusChange() = statusChangeLiveData

    fun getBillLockDate() = billLockDateLiveData

    /**
     * Returns the backing list itself, not a copy, so the checked flags the dialogs set are
     * visible to every caller.
     */
    fun getBaseListFxs() = distributorList
    fun getBaseListDjzt() = docStatusList

    /** Width in dp of [chars] characters at [textSizeSp] sp: the tab indicator under a title. */
    fun getTextWidth(context: android.content.Context, textSizeSp: Float, chars: Int): Float {
        val metrics = context.resources.displayMetrics
        // scaledDensity converts the sp size to pixels and honours the user's font scale.
        val paint = android.graphics.Paint().apply { textSize = textSizeSp * metrics.scaledDensity }
        // Measures the CJK glyph repeated chars times, then divides by density to turn pixels into
        // dp. For example, at 14sp with scaledDensity and density both 3, textSize is 42px; if
        // each glyph measured 42px, two chars give 84 / 3 = 28dp.
        return paint.measureText("字".repeat(chars)) / metrics.density
    }

    fun querySaleDeconfirmPage(req: SaleDeconfirmReq) {
        launchOnlyResult({ NetRequest.getHomeService().querySaleDeconfirmPage(RequestModel(req)) }, { it ->
            if (CollectionUtils.isEmpty(it?.records)) {
                saleDeconfirmPageResult.postValue(null)
            } else {
                saleDeconfirmPageResult.postValue(it)
            }
        }, { it ->
            saleDeconfirmPageResult.postValue(null)
            defUI.toastEvent.postValue(" " + it.errMsg)
        }, {}, isShowLoading = true)
    }

    fun saleDeconfirmDetail(id: String, type: String) {
        launchGo({
            // launchGo posts the whole BaseModel wrapper, so the observer has to read the payload
            // and status itself.
            val model = NetRequest.getHomeService().saleDeconfirmDetail(HomeHttpModel.buildSaleDeconfirmDetailParam(id, type))
            saleDeconfirmDetailResult.postValue(model)
        }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, isShowLoading = true)
    }

    fun deconfirm(id: String, type: String) {
        // Sends the same id/type parameter that saleDeconfirmDetail uses.
        launchOnlyResult({ NetRequest.getHomeService().deconfirm(HomeHttpModel.buildSaleDeconfirmDetailParam(id, type)) }, {
            // A null result posts nothing, so no deconfirm event reaches observers.
            if (it != null) {
                deconfirmResult.postValue(it)
            }
        }, {
            // Error codes are routed to different channels: "6016" posts true to
            // statusChangeResult, "6061" or "6062" posts errMsg to billLockDateResult, and any
            // other code becomes a toast.
            if (TextUtils.equals("6016", it.code)) {
                statusChangeResult.postValue(true)
            } else if ("6062" == it.code || "6061" == it.code) {
                billLockDateResult.postValue(it.errMsg)
            } else {
                defUI.toastEvent.postValue(" " + it.errMsg)
            }
        }, {}, isShowLoading = true)
    }

    fun repeated(id: String, type: String) {
        // Mirrors deconfirm but calls updateCounterReview. It shares statusChangeResult and
        // billLockDateResult with deconfirm, so those observers cannot tell which action raised
        // the event.
        launchOnlyResult({ NetRequest.getHomeService().updateCounterReview(HomeHttpModel.buildSaleDeconfirmDetailParam(id, type)) }, {
            if (it != null) {
                repeatedResult.postValue(it)
            }
        }, {
            if (TextUtils.equals("6016", it.code)) {
                statusChangeResult.postValue(true)
            } else if ("6062" == it.code || "6061" == it.code) {
                billLockDateResult.postValue(it.errMsg)
            } else {
                defUI.toastEvent.postValue(" " + it.errMsg)
            }
        }, {}, isShowLoading = true)
    }

    /**
     * 初始化单据状态列表
     */
    fun initDjztList() {
        // Appends without clearing, so each call adds the three entries again. ALL comes first,
        // then CFD, then ADT, and showDjzt relies on this order when it maps the selected index
        // back to an entry.
        docStatusList.add(
            BaseListDialogBean(
                id = StoreReturnsStatusEnum.ALL.value,
                name = StringUtils.getString(R.string.module_home_storeallocation_djstatus1),
                false
            )
        )
        docStatusList.add(
            BaseListDialogBean(
                id = StoreReturnsStatusEnum.CFD.value,
                name = StringUtils.getString(R.string.module_home_storeallocation_djstatus3),
                false
            )
        )
        docStatusList.add(
            BaseListDialogBean(
                id = StoreReturnsStatusEnum.ADT.value,
                name = StringUtils.getString(R.string.module_home_storeallocation_djstatus4),
                false
            )
        )
    }

    /**
     * 展示门店列表
     * @param act   activity
     * @param tv    控件TextView
     */
    fun showFxs(act: AppCompatActivity, tv: TextView, callback: () -> Unit) {
        // On selection, stores the bean id as distId and leaves only the chosen index checked. It
        // also clears slpId and mScreentShy, so a salesperson chosen under the previous store does
        // not carry over, and then invokes callback.
        BaseListDialog().showSearch(act, "请选择门店", distributorList, callback = { index, bean ->
            mSaleDeconfirmReq?.distId = bean?.id
            getBaseListFxs().forEach { it.checked = false }
            getBaseListFxs()[index].checked = true
            tv.text = bean?.name ?: ""
            mSaleDeconfirmReq?.slpId = ""
            mScreentShy = ""
            callback()
        })
    }

    /**
     * 展示单据状态列表
     * @param act   activity
     * @param tv    控件TextView
     */
    fun showDjzt(act: AppCompatActivity, tv: TextView, callback: () -> Unit) {
        // Picking ALL writes an empty status instead of ALL's own id. Any other choice writes the
        // bean id unchanged.
        BaseListDialog().show(act, "请选择单据状态", docStatusList, callback = { index, bean ->
            if (TextUtils.equals(StoreReturnsStatusEnum.ALL.value, bean?.id)) {
                mSaleDeconfirmReq?.status = ""
            } else {
                mSaleDeconfirmReq?.status = bean?.id
            }
            getBaseListDjzt().forEach { it.checked = false }
            getBaseListDjzt()[index]?.checked = true
            tv.text = bean?.name ?: ""
            callback()
        })
    }


    /**
     * 获取送货业务员
     */
    fun getSalerByDistId(distId: String) {
        // Each saler becomes an unchecked BaseListDialogBean, and a null response produces an
        // empty list.
        launchOnlyResult({ NetRequest.getHomeService().getSalerByDistId(HomeHttpModel.buildGetSalerByDistIdParam(distId)) }, { its ->
            val list = arrayListOf<BaseListDialogBean>()
            its?.forEach {
                list.add(BaseListDialogBean(id = it.id, name = it.name, false))
            }
            // Posts even when the list is empty, so observers always get a fresh list after a
            // successful call.
            salerListResult.postValue(list)
        }, {
            defUI.toastEvent.postValue(" " + it.errMsg)
        }, {}, isShowLoading = true)
    }
}
