/*
 * Holds the screen state for store return and transfer bills: each public method starts one
 * request through launchOnlyResult from BillVModel and routes the outcome into a LiveData field
 * that the screen observes. Success handlers post the response, and some filter it first:
 * single-item lists only, or no page when records are empty. Error handlers either post errMsg as
 * a toast through defUI.toastEvent or, for certain error codes, post to a dedicated LiveData so
 * the screen can react differently. Several methods share one target, so the response posted last
 * is what observers see.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.entity.AddBillLockRsp
import com.lanrilia.lib_common.entity.AddJewelBillDistOutReq
import com.lanrilia.lib_common.entity.AddJewelryBillDistReq
import com.lanrilia.lib_common.entity.AutoReturnPermissionRsp
import com.lanrilia.lib_common.entity.CompanyReceiptPageReq
import com.lanrilia.lib_common.entity.CompanyReceiptPageRsp
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.JewelBillDistOutRsp
import com.lanrilia.lib_common.entity.QueryBillLockDateReq
import com.lanrilia.lib_common.entity.QueryBillLockDateRsp
import com.lanrilia.lib_common.entity.UpdateJewelBillDistOutReq
import com.lanrilia.lib_common.entity.UpdateJewelryBillDistOutReq
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.application.storereturns.BillVModel

/**
 * Every method passes launchOnlyResult five things: the request, a success handler, an error
 * handler that reads the error's code and errMsg, an empty fourth block and true. A new call
 * follows the same shape, with only the request and the target LiveData changing.
 */
class StoreReturnsVModel : BillVModel() {
    //一单一退入库主页Data
    private val receiptPageMutable = MutableLiveData<CompanyReceiptPageRsp>()
    /**
     * Exposed through the data getter; observers get null both when the page has no records and
     * when the request fails, so they cannot tell the two apart from this value alone.
     */
    private val receiptPage: LiveData<CompanyReceiptPageRsp> = receiptPageMutable

    //珠宝出库Data
    internal val jewelBillDistOutMutable = MutableLiveData<JewelBillDistOutRsp>()
    /**
     * Read through ewelBillDistOutRsp; the mutable field above is internal, so other classes in
     * the module, such as the handler objects built with this view model, can post to it.
     */
    private val jewelBillDistOut: LiveData<JewelBillDistOutRsp> = jewelBillDistOutMutable

    /**
     * Receives only successful addBillLock responses and is read through isBillLock().
     */
    private val billLockMutable = MutableLiveData<AddBillLockRsp>()
    private val billLock: LiveData<AddBillLockRsp> = billLockMutable
    /**
     * Public and mutable, unlike the other outputs; addBillLock posts null here when it fails, so
     * its observers must accept a null value.
     */
    val toBillLock = MutableLiveData<AddBillLockRsp>()

    private val deleteBillLockMutable = MutableLiveData<Boolean>()
    val deleteBillLock: LiveData<Boolean> = deleteBillLockMutable

    //柜组
    private val gzCountersMutable = MutableLiveData<List<BaseListDialogBean>>()
    /**
     * Filled by getCounterByDistId with the full counter list for one distributor.
     */
    val baseListDialogBeanGz: LiveData<List<BaseListDialogBean>> = gzCountersMutable

    //库位
    private val locationsMutable = MutableLiveData<List<BaseListDialogBean>>()
    val baseListDialogBeanKw: LiveData<List<BaseListDialogBean>> = locationsMutable

    //珠宝库位
    private val jewelryLocationsMutable = MutableLiveData<List<BaseListDialogBean>>()
    /**
     * Fed by getLocationByJewelry with any non-empty list and by getLocationInit only with a
     * one-item list; whichever posts last decides what observers see.
     */
    val baseListDialogBeanKwInit: LiveData<List<BaseListDialogBean>> = jewelryLocationsMutable

    //单据分类
    private val billCategoriesMutable = MutableLiveData<List<BaseListDialogBean>>()
    val baseListDialogBeanDjfl: LiveData<List<BaseListDialogBean>> = billCategoriesMutable

    //添加成功返回结果
    private val addOrEditSuccessMutable = MutableLiveData<String>()
    val addOrEditSuccess: LiveData<String> = addOrEditSuccessMutable

    //默认柜组
    private val defaultCountersMutable = MutableLiveData<List<BaseListDialogBean>>()
    /**
     * Fed by getCounterByDistIdDefault with any result and by getCounterByDistIdInit only when
     * exactly one counter comes back.
     */
    val baseListDialogBeanGzDef: LiveData<List<BaseListDialogBean>> = defaultCountersMutable

    //通过ID删除单据
    private val deleteBillByIdMutable = MutableLiveData<Boolean>()
    val deleteBillById: LiveData<Boolean> = deleteBillByIdMutable

    //店铺
    private val distributorsMutable = MutableLiveData<List<Dist>>()
    /**
     * Filled by getDistributorTransferById with Dist entries, not BaseListDialogBean like the
     * other picker lists.
     */
    val baseListDialogBeanInFxs: LiveData<List<Dist>> = distributorsMutable

    //入店 柜组
    internal val inCountersMutable = MutableLiveData<List<BaseListDialogBean>>()
    /**
     * Internal rather than private, so classes outside this one in the same module can post to it.
     */
    val baseListDialogBeanInGz: LiveData<List<BaseListDialogBean>> = inCountersMutable

    //入店 默认柜组
    internal val inDefaultCountersMutable = MutableLiveData<List<BaseListDialogBean>>()
    val baseListDialogBeanInGzDef: LiveData<List<BaseListDialogBean>> = inDefaultCountersMutable

    //确认回货状态
    private val confirmReceiptMutable = MutableLiveData<Boolean>()
    val confirmReceipt: LiveData<Boolean> = confirmReceiptMutable

    //单据回货状态更改
    private val statusChangeMutable = MutableLiveData<Boolean>()
    /**
     * confirmReceipt and both update methods post true here instead of a toast when the error code
     * is 6016.
     */
    val statusChange: LiveData<Boolean> = statusChangeMutable

    //单据已锁日期
    private val billLockDateText = MutableLiveData<String>()
    /**
     * Carries errMsg for error codes 6061 and 6062 from the two add and two update methods, so the
     * screen shows it apart from ordinary toasts.
     */
    val billLockDate: LiveData<String> = billLockDateText

    //获取自动确认回货=门店退货功能权限
    private val autoReturnPermissionMutable = MutableLiveData<AutoReturnPermissionRsp>()
    private val autoReturnPermission: LiveData<AutoReturnPermissionRsp> = autoReturnPermissionMutable

    //查询日 判断是否锁日
    private val queryBillLockDateMutable = MutableLiveData<QueryBillLockDateRsp>()
    val queryBillLockDate: LiveData<QueryBillLockDateRsp> = queryBillLockDateMutable

    //单据未删除
    private val billNoDelTipsText = MutableLiveData<String>()
    /**
     * Carries errMsg for error code 6067 from deleteBillById.
     */
    val billNoDelTips: LiveData<String> = billNoDelTipsText

    //锁定单据
    fun addBillLock(billId: String, billKind: String,billNo:String) {
        // On success the lock response goes to billLock; on failure the message is toasted and
        // toBillLock gets null, so the two outcomes reach different observers.
        launchOnlyResult({ addBillLockRequest(billId, billKind,billNo) }, {
            billLockMutable.postValue(it)
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
            toBillLock.postValue(null)
        }, {}, true)
    }

    //珠宝出库单据主表新增
    fun addJewelBillDistOut(req: AddJewelBillDistOutReq) {
        launchOnlyResult({ addJewelBillDistOutRequest(req) }, {
            addOrEditSuccessMutable.postValue(it)
        }, {
            // Only 6061 and 6062 are diverted; every other code, including 6016, falls through to
            // the toast here, unlike the update methods.
            if ("6062" == it.code || "6061" == it.code) {
                billLockDateText.postValue(it.errMsg)
            } else {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }
        }, {}, true)
    }

    //珠宝出库单据行 新增
    fun addJewelryBillDistOut(req: AddJewelryBillDistReq) {
        launchOnlyResult({ addJewelryBillDistOutRequest(req) }, {
            addOrEditSuccessMutable.postValue(it)
        }, {
            if ("6062" == it.code || "6061" == it.code) {
                billLockDateText.postValue(it.errMsg)
            } else {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }
        }, {}, true)
    }

    //确认回货
    fun confirmReceipt(id: String,type:String) {
        launchOnlyResult({ confirmReceiptRequest(id,type) }, {
            confirmReceiptMutable.postValue(it)
        }, {
            // TextUtils.equals accepts null, so a missing code simply takes the toast branch.
            if (TextUtils.equals("6016", it.code)) {
                statusChangeMutable.postValue(true)
            } else {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }
        }, {}, true)
    }
    //通过ID删除单据
    fun deleteBillById(id: String,type:String) {
        // Success posts whatever Boolean the request returns, so observers must check for false as
        // well as true.
        launchOnlyResult({ deleteBillByIdRequest(id,type) }, {
            deleteBillByIdMutable.postValue(it)
        }, {
            // Code 6067 goes to billNoDelTips instead of a toast.
            if ("6067" == it.code) {
                billNoDelTipsText.postValue( it.errMsg)
            } else {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }
        }, {}, true)
    }

    //删除单据锁定
    fun deleteBillLock(billId: String) {
        launchOnlyResult({ deleteBillLockRequest(billId) }, {
            deleteBillLockMutable.postValue(it)
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    //获取分类
    fun getBillCategory(billKind: String,bizKind:String) {
        launchOnlyResult({ getBillCategoryRequest(billKind,bizKind) }, {
            billCategoriesMutable.postValue(it)
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    //通过ID回货
    fun getCompanyReceiptById(id: String,type:String,isEditBill:Boolean) {
        // This call and getCompanyReceiptByIdSA both post to jewelBillDistOutMutable, marked with
        // isEditBill. The later response overwrites the earlier one.
        launchOnlyResult({ getCompanyReceiptByIdRequest(id ,type)}, CompanyReceiptByIdSuccess(isEditBill, this), {
            // Code 6021 opens the select_bill_err route with a fixed KEY argument instead of a
            // toast; getCompanyReceiptByIdSA does the same with its own KEY text.
            if (TextUtils.equals("6021", it.code)) {
                "/home/select_bill_err".postRouterPage("KEY" to "\u95e8\u5e97\u9000\u8d27")
            } else {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }
        }, {}, true)
    }

    //通过ID调拨
    fun getCompanyReceiptByIdSA(id: String,type:String,isEditBill:Boolean) {
        // Matches getCompanyReceiptById except for the request, the success handler and the KEY
        // text sent for code 6021.
        launchOnlyResult({ getCompanyReceiptByIdSARequest(id ,type)}, CompanyReceiptByIdSASuccess(isEditBill, this), {
            if (TextUtils.equals("6021", it.code)) {
                "/home/select_bill_err".postRouterPage("KEY" to "\u95e8\u5e97\u8c03\u62e8")
            } else {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }
        }, {}, true)
    }

    //通过分销商ID去查柜组
    fun getCounterByDistId(id: String) {
        launchOnlyResult({ getCounterByDistIdRequest(id) }, {
            gzCountersMutable.postValue(it)
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    //通过分销商ID去查默认柜组
    fun getCounterByDistIdDefault(id: String) {
        launchOnlyResult({ getCounterByDistIdDefaultRequest(id) }, {
           // Posts every result, including null or empty lists, unlike getCounterByDistIdInit.
           defaultCountersMutable.postValue(it)
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    //只有一个柜组时作为默认柜组
    fun getCounterByDistIdInit(id: String) {
        launchOnlyResult({ getCounterByDistIdInitRequest(id) }, {
            // Filters by size: two counters post nothing, one counter posts that list, and null or
            // empty posts nothing, so the earlier defaults stay in place.
            if (it != null && it.isNotEmpty() && it.size == 1) {
                defaultCountersMutable.postValue(it)
            }
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    //通过柜组id查柜台
    fun getCountersPage(id: String, selDef: Boolean) {
        // selDef selects which LiveData receives the counters: the default counters or the full
        // list (CountersPageResultHandler turns the page into that list).
        launchOnlyResult({ getCountersPageRequest(id) }, CountersPageResultHandler(selDef, this), {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    /**
     * Read-only access to the receipt page for observers.
     */
    val data: LiveData<CompanyReceiptPageRsp>
        get() = receiptPage

    //查询调拨分销商
    fun getDistributorTransferById(id: String) {
        launchOnlyResult({ getDistributorTransferByIdRequest() }, {
            distributorsMutable.postValue(it)
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    /**
     * Read-only access to jewelBillDistOut, fed by the two getCompanyReceiptById methods.
     */
    val ewelBillDistOutRsp: LiveData<JewelBillDistOutRsp>
        get() = jewelBillDistOut

    //通过条件搜索库位
    fun getLocation() {
        launchOnlyResult({ getLocationRequest() }, {
            locationsMutable.postValue(it)
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    //通过条件搜索库为--珠宝
    fun getLocationByJewelry() {
        launchOnlyResult({ getLocationByJewelryRequest() }, {
            // A null or empty list is dropped, so observers keep the last non-empty locations.
            if (it != null && it.isNotEmpty()) {
                jewelryLocationsMutable.postValue(it)
            }
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    //入店 获取默认库位
    fun getLocationInit() {
        launchOnlyResult({ getLocationInitRequest() }, {
            // Only a single location is posted as the default; two or more, or none, leave
            // jewelryLocationsMutable unchanged.
            if (it != null && it.isNotEmpty() && it.size == 1) {
                jewelryLocationsMutable.postValue(it)
            }
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    /**
     * Returns the LiveData fed by addBillLock's success branch.
     */
    fun isBillLock(): LiveData<AddBillLockRsp> {
        return billLock
    }

    //获取自动确认回货=门店退货功能权限
    fun queryAutoReturnPermission() {
        launchOnlyResult({ queryAutoReturnPermissionRequest() }, {
            autoReturnPermissionMutable.postValue(it)
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    /**
     * Read-only access to the result of queryAutoReturnPermission; on failure nothing is posted
     * here, only a toast.
     */
    val autoReturnPermissionRsp: LiveData<AutoReturnPermissionRsp>
        get() = autoReturnPermission

    //查询单据锁定日期
    fun queryBillLockDate(req: QueryBillLockDateReq) {
        launchOnlyResult({ queryBillLockDateRequest(req) }, {
            // Posts the response as returned, and the screen judges from it whether the date is
            // locked.
            queryBillLockDateMutable.postValue(it)
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    //一单一退入库主页
    fun queryCompanyReceiptPage(req: CompanyReceiptPageReq) {
        launchOnlyResult({ queryCompanyReceiptPageRequest(req) }, {
            // CollectionUtils.isEmpty is true for a null collection, so a null response, null
            // records or an empty list all post null.
            if (CollectionUtils.isEmpty(it?.records)){
                receiptPageMutable.postValue(null)
            }else{
                receiptPageMutable.postValue(it)
            }
        }, {
            // Failure clears the page before toasting, so a stale page from an earlier query is
            // not left on screen.
            receiptPageMutable.postValue(null)
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    //珠宝出库单据主表修改
    fun updateJewelBillDistOut(req: UpdateJewelBillDistOutReq) {
        launchOnlyResult({ updateJewelBillDistOutRequest(req) }, {
            // Shares addOrEditSuccess with the add methods, so observers get the same success
            // signal for add and edit.
            addOrEditSuccessMutable.postValue(it)
        }, {
            // 6016 is checked before 6061 and 6062, so it always goes to statusChange.
            if (TextUtils.equals("6016", it.code)) {
               statusChangeMutable.postValue(true)
            } else if ("6062" == it.code || "6061" == it.code) {
                billLockDateText.postValue(it.errMsg)
            } else {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }
        }, {}, true)
    }

    //珠宝出库单据行修改
    fun updateJewelryBillDistOut(req: UpdateJewelryBillDistOutReq) {
        launchOnlyResult({ updateJewelryBillDistOutRequest(req) }, {
            addOrEditSuccessMutable.postValue(it)
        }, {
            // Same error routing as updateJewelBillDistOut: 6016 to statusChange, 6061 or 6062 to
            // billLockDate, anything else to a toast.
            if (TextUtils.equals("6016", it.code)) {
                statusChangeMutable.postValue(true)
            } else if ("6062" == it.code || "6061" == it.code) {
                billLockDateText.postValue(it.errMsg)
            } else {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }
        }, {}, true)
    }
}
