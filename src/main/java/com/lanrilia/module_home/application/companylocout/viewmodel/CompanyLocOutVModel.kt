/*
 * Backs the screens for company stock-return bills, presumably as an Android ViewModel, and the
 * bills come in two kinds (Jw and Jwr). Each public method passes launchOnlyResult a request
 * block, a success handler, an error handler, a further argument and a dialog flag. The success
 * handler posts the result to a private MutableLiveData that the UI observes through its read-only
 * LiveData twin. The error handler either shows a toast through defUI.toastEvent or, for certain
 * error codes, posts to a dedicated LiveData so the screen can react in its own way. Several
 * methods share one LiveData, so observers cannot tell which call produced a value.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.lib_common.entity.AddBillLockReqVo
import com.lanrilia.lib_common.entity.AddBillLockRsp
import com.lanrilia.lib_common.entity.AddJwLocOutReqVo
import com.lanrilia.lib_common.entity.AddJwrLocOutReqVo
import com.lanrilia.lib_common.entity.LocOutByIdRspVo
import com.lanrilia.lib_common.entity.LocOutPageReqVo
import com.lanrilia.lib_common.entity.LocOutPageRspVo
import com.lanrilia.lib_common.entity.UpdateJwLocOutReqVo
import com.lanrilia.lib_common.entity.UpdateJwrLocOutReqVo
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.application.storereturns.BillVModel

/**
 * Its request helpers, such as companyLocOutQueryLocOutPage, addBillLockCall and deleteLocOutCall,
 * and launchOnlyResult itself are used here without being declared, so they come from BillVModel.
 */
class CompanyLocOutVModel : BillVModel() {

    /**
     * Holds null both when the page has no records and when the query fails, so observers cannot
     * tell an empty result from an error by this value alone.
     */
    private val dataMutable = MutableLiveData<List<LocOutPageRspVo>?>()
    val data: LiveData<List<LocOutPageRspVo>?> = dataMutable

    /**
     * 供应商列表
     */
    private val supplierListMutable = MutableLiveData<List<BaseListDialogBean>?>()
    val baseListDialogBeanGys: LiveData<List<BaseListDialogBean>?> = supplierListMutable

    /**
     * 仓库列表
     */
    private val locationMutable = MutableLiveData<List<BaseListDialogBean>?>()
    val baseListDialogBeanKw: LiveData<List<BaseListDialogBean>?> = locationMutable

    /**
     * 营业员列表
     */
    private val purcherListMutable = MutableLiveData<List<BaseListDialogBean>?>()
    val baseListDialogBeanPurcher: LiveData<List<BaseListDialogBean>?> = purcherListMutable

    /**
     * 单据分类
     */
    private val bildCategoryMutable = MutableLiveData<List<BaseListDialogBean>?>()
    val baseListDialogBeanDjfl: LiveData<List<BaseListDialogBean>?> = bildCategoryMutable

    /**
     * 默认仓库列表
     */
    private val locationInitMutable = MutableLiveData<List<BaseListDialogBean>?>()
    /**
     * Written by both getLocationByJewelry and getLocationInit, so if both are called, the result
     * that is posted last is the value observers see.
     */
    val baseListDialogBeanKwInit: LiveData<List<BaseListDialogBean>?> = locationInitMutable

    /**
     * 锁定单据返回
     */
    private val billLockRspMutable = MutableLiveData<AddBillLockRsp>()
    /**
     * Only the success path of addBillLock writes here, while its failure path posts null to the
     * public toBillLock instead.
     */
    val isBillLock: LiveData<AddBillLockRsp> = billLockRspMutable

    /**
     * 锁单失败
     */
    val toBillLock = MutableLiveData<AddBillLockRsp?>()

    /**
     * 删除锁单
     */
    private val deleteBillLockMutable = MutableLiveData<Boolean?>()
    val deleteBillLock: LiveData<Boolean?> = deleteBillLockMutable

    /**
     * 修改单据状态
     */
    private val updateLocOutStatusMutable = MutableLiveData<String?>()
    val updateLocOutStatus: LiveData<String?> = updateLocOutStatusMutable

    /**
     * 单据状态已变更
     */
    private val statusChangeMutable = MutableLiveData<Boolean?>()
    val statusChange: LiveData<Boolean?> = statusChangeMutable

    /**
     * 锁单提示
     */
    private val billLockDateMutable = MutableLiveData<String?>()
    val billLockDate: LiveData<String?> = billLockDateMutable

    /**
     * 单据不可删除提示
     */
    private val billNoDelTipsMutable = MutableLiveData<String?>()
    val billNoDelTips: LiveData<String?> = billNoDelTipsMutable

    /**
     * 单据详情
     */
    internal val billDetailByIdMutable = MutableLiveData<LocOutByIdRspVo?>()
    val getBillDetailById: LiveData<LocOutByIdRspVo?> = billDetailByIdMutable

    /**
     * 删除单据
     */
    private val deleteBillByIdMutable = MutableLiveData<String?>()
    val deleteBillById: LiveData<String?> = deleteBillByIdMutable

    /**
     * 新增或更新单据
     */
    private val addOrEditSuccessMutable = MutableLiveData<String?>()
    /**
     * Shared by addJwLocOut, addJwrLocOut, updateJwLocOut and updateJwrLocOut, so the observer
     * gets only the returned string and not which operation succeeded.
     */
    val addOrEditSuccess: LiveData<String?> = addOrEditSuccessMutable


    /**
     * 查询列表
     */
    fun queryLocOutPage(req: LocOutPageReqVo, showDialog: Boolean) {
        // The showDialog argument is passed straight through as the last argument, while every
        // other method here passes true.
        launchOnlyResult(
            {
                return@launchOnlyResult companyLocOutQueryLocOutPage(req)
            },
            { bean ->
                if (CollectionUtils.isEmpty(bean?.records)) {
                    // CollectionUtils.isEmpty treats both null records and an empty list as empty,
                    // so for example records = [] posts null rather than an empty list.
                    dataMutable.postValue(null)
                } else {
                    dataMutable.postValue(bean?.records)
                }
            }, {
                dataMutable.postValue(null)
                // The list is cleared before the toast, so a failed refresh does not leave rows
                // from the previous query on screen.
                defUI.toastEvent.postValue(" " + it.errMsg)
            }, QueryLocOutPageNoOp, showDialog
        )
    }

    /**
     * 查询供应商
     */
    fun querySupplierList() {
        launchOnlyResult(
            {
                return@launchOnlyResult companyLocOutQuerySupplierList()
            },
            { bean ->
                supplierListMutable.postValue(bean)
            }, {
                defUI.toastEvent.postValue(" " + it.errMsg)
            }, QuerySupplierListNoOp, true
        )
    }

    /**
     * 查询仓库
     */
    fun getLocation() {
        launchOnlyResult(
            {
                return@launchOnlyResult companyLocOutGetLocation()
            },
            { bean ->
                locationMutable.postValue(bean)
            }, {
                defUI.toastEvent.postValue(" " + it.errMsg)
            }, GetLocationNoOp, true
        )
    }

    /**
     * 查询珠宝仓库
     */
    fun getLocationByJewelry() {
        launchOnlyResult(
            {
                return@launchOnlyResult companyLocOutGetLocationByJewelry()
            },
            { bean ->
                if (!bean.isNullOrEmpty()) {
                    // An empty or null result posts nothing, so any list that is already held
                    // stays in place.
                    locationInitMutable.postValue(bean)
                }
            }, {
                defUI.toastEvent.postValue(" " + it.errMsg)
            }, GetLocationByJewelryNoOp, true
        )
    }

    /**
     * 如果只有一个仓库，默认选择
     */
    fun getLocationInit() {
        launchOnlyResult(
            {
                return@launchOnlyResult companyLocOutGetLocationInit()
            },
            { bean ->
                if (!bean.isNullOrEmpty() && bean.size == 1) {
                    // Posts only when exactly one location comes back, so the screen can
                    // pre-select it, and for example a result of two locations leaves the value
                    // unchanged.
                    locationInitMutable.postValue(bean)
                }
            }, {
                defUI.toastEvent.postValue(" " + it.errMsg)
            }, GetLocationInitNoOp, true
        )
    }

    /**
     * 查询营业员
     */
    fun getPurcherList() {
        launchOnlyResult(
            {
                return@launchOnlyResult companyLocOutGetPurcherList()
            },
            { bean ->
                purcherListMutable.postValue(bean)
            }, {
                defUI.toastEvent.postValue(" " + it.errMsg)
            }, GetPurcherListNoOp, true
        )
    }

    /**
     * 单据类别
     */
    fun getBillCategory(billKind: String, bizKind: String) {
        launchOnlyResult(
            {
                // Both billKind and bizKind go to the request unchanged, and the category list is
                // posted as returned, even when it is null.
                return@launchOnlyResult getBillCategoryCall(billKind, bizKind)
            },
            { bean ->
                bildCategoryMutable.postValue(bean)
            }, {
                defUI.toastEvent.postValue(" " + it.errMsg)
            }, GetBillCategoryDone, true
        )
    }

    /**
     * 锁单
     */
    fun addBillLock(billId: String, billKind: String, billNo: String) {
        launchOnlyResult(
            {
                val addBillLockReqVo = AddBillLockReqVo()
                addBillLockReqVo.billId = billId
                addBillLockReqVo.billKind = billKind
                addBillLockReqVo.billNo = billNo
                return@launchOnlyResult addBillLockCall(billId, billKind, billNo)
            },
            { bean ->
                billLockRspMutable.postValue(bean)
            }, {
                defUI.toastEvent.postValue(" " + it.errMsg)
                // Posting null tells observers of toBillLock that locking failed, and the toast
                // above carries the server message.
                toBillLock.postValue(null)
            }, AddBillLockDone, true
        )
    }

    /**
     * 新增退库单
     */
    fun addJwLocOut(req: AddJwLocOutReqVo) {
        launchOnlyResult(
            {
                return@launchOnlyResult addJwLocOutCall(req)
            },
            { bean ->
                addOrEditSuccessMutable.postValue(bean)
            }, {
                // The codes 6062 and 6061 send their message to billLockDate, where the screen can
                // show it as a lock prompt, and every other code gets a generic toast.
                if ("6062" == it.code
                    || "6061" == it.code
                ) {
                    billLockDateMutable.postValue(it.errMsg)
                } else {
                    defUI.toastEvent.postValue(" " + it.errMsg)
                }
            }, AddJwLocOutDone, true
        )
    }

    /**
     * 新增维修退库单
     */
    fun addJwrLocOut(req: AddJwrLocOutReqVo) {
        launchOnlyResult(
            {
                return@launchOnlyResult addJwrLocOutCall(req)
            },
            { bean ->
                addOrEditSuccessMutable.postValue(bean)
            }, {
                // Applies the same error routing as addJwLocOut, so a change to the lock codes has
                // to be made in both add methods and both update methods.
                if ("6062" == it.code
                    || "6061" == it.code
                ) {
                    billLockDateMutable.postValue(it.errMsg)
                } else {
                    defUI.toastEvent.postValue(" " + it.errMsg)
                }
            }, AddJwrLocOutDone, true
        )
    }

    /**
     * 删除锁单
     */
    fun deleteBillLock(billId: String) {
        launchOnlyResult(
            {
                return@launchOnlyResult deleteBillLockCall(billId)
            },
            { bean ->
                deleteBillLockMutable.postValue(bean)
            }, {
                defUI.toastEvent.postValue(" " + it.errMsg)
            }, DeleteBillLockDone, true
        )
    }

    /**
     * 查询单据详情
     */
    fun getLocOutById(id: String, type: String, isEditBill: Boolean) {
        launchOnlyResult(
            {
                return@launchOnlyResult getLocOutByIdCall(id, type)
            },
            GetLocOutByIdSuccess(isEditBill, this), {
                // Code 6021 does not show a toast; instead it opens the /home/select_bill_err page
                // and passes the bill-type label under KEY.
                if (TextUtils.equals("6021", it.code)) {
                    postRouterPage(
                        "/home/select_bill_err",
                        "KEY" to "公司退库"
                    )
                } else {
                    defUI.toastEvent.postValue(" " + it.errMsg)
                }
            }, GetLocOutByIdNoOp, true
        )
    }

    /**
     * 删除单据
     */
    fun deleteLocOut(id: String, type: String) {
        launchOnlyResult(
            {
                return@launchOnlyResult deleteLocOutCall(id, type)
            },
            { bean ->
                deleteBillByIdMutable.postValue(bean)
            }, {
                // Only code 6067 goes to billNoDelTips, so the screen can explain why the bill
                // cannot be deleted, while other failures show a toast.
                if ("6067" == it.code) {
                    billNoDelTipsMutable.postValue(it.errMsg)
                } else {
                    defUI.toastEvent.postValue(" " + it.errMsg)
                }
            }, DeleteLocOutDone, true
        )
    }


    /**
     * 更新退库单
     */
    fun updateJwLocOut(req: UpdateJwLocOutReqVo) {
        launchOnlyResult(
            {
                return@launchOnlyResult updateJwLocOutRequest(req)
            },
            { bean ->
                addOrEditSuccessMutable.postValue(bean)
            }, {
                // Code 6016 is checked before the lock codes and posts true to statusChange
                // without any message. Because LiveData keeps its last value, an observer that
                // attaches later still receives this true until something else is posted.
                if (TextUtils.equals("6016", it.code)) {
                    statusChangeMutable.postValue(true)
                } else if ("6062" == it.code
                    || "6061" == it.code
                ) {
                    billLockDateMutable.postValue(it.errMsg)
                } else {
                    defUI.toastEvent.postValue(" " + it.errMsg)
                }
            }, ::updateJwLocOutLaunchCallback, true
        )
    }

    /**
     * 更新维修退库单
     */
    fun updateJwrLocOut(req: UpdateJwrLocOutReqVo) {
        launchOnlyResult(
            {
                return@launchOnlyResult updateJwrLocOutRequest(req)
            },
            { bean ->
                addOrEditSuccessMutable.postValue(bean)
            }, {
                if (TextUtils.equals("6016", it.code)) {
                    statusChangeMutable.postValue(true)
                } else if ("6062" == it.code
                    || "6061" == it.code
                ) {
                    billLockDateMutable.postValue(it.errMsg)
                } else {
                    defUI.toastEvent.postValue(" " + it.errMsg)
                }
            }, ::updateJwrLocOutLaunchCallback, true
        )
    }

    /**
     * 修改单据状态
     */
    fun updateLocOutStatus(id: String, type: String) {
        // Its success value goes to updateLocOutStatus, its own LiveData, but 6016 failures share
        // statusChange with the two update methods.
        launchOnlyResult(
            {
                return@launchOnlyResult updateLocOutStatusRequest(id, type)
            },
            { bean ->
                updateLocOutStatusMutable.postValue(bean)
            }, {
                // Unlike the add and update methods, there is no special case for lock codes here,
                // so 6061 and 6062 end up as plain toasts.
                if (TextUtils.equals("6016", it.code)) {
                    statusChangeMutable.postValue(true)
                } else {
                    defUI.toastEvent.postValue(" " + it.errMsg)
                }
            }, ::updateLocOutStatusLaunchCallback, true
        )
    }

}
