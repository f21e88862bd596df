/*
 * View model for creating, editing, listing, locking and deleting transfer bills, built on
 * BillVModel. Each public method runs a request through launchOnlyResult with a success handler
 * and a failure handler; the handlers post into private MutableLiveData fields that the UI
 * observes through read-only LiveData properties. Most failures become a toast through
 * defUI.toastEvent, but some error codes go to their own streams (statusChange, billLockDate) or
 * open a router page. Nothing enforces call order, though getLocationInit can also fill the stream
 * that getLocationByJewelry feeds.
 */
package com.lanrilia.module_home.application.companyloctransfer.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.lib_common.entity.AddBillLockRsp
import com.lanrilia.lib_common.entity.AddJwTransferReqVo
import com.lanrilia.lib_common.entity.AddJwrTransferReqVo
import com.lanrilia.lib_common.entity.TransferDetailRspVo
import com.lanrilia.lib_common.entity.TransferPageReqVo
import com.lanrilia.lib_common.entity.TransferPageRspVo
import com.lanrilia.lib_common.entity.UpdateJwTransferReqVo
import com.lanrilia.lib_common.entity.UpdateJwrTransferReqVo
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.application.storereturns.BillVModel

class CompanyLocTransferVModel : BillVModel() {

    /**
     * showDialog is passed straight through as the last argument; the other methods here always
     * pass true.
     */
    fun queryTransferPage(req: TransferPageReqVo, showDialog: Boolean) {
        launchOnlyResult({ queryTransferPageRequest(req) }, {
            // An empty or null page posts null rather than an empty list, and so does a failure.
            // Observers therefore get null both for "no rows" and for "request failed".
            if (CollectionUtils.isEmpty(it?.records)) {
                transferPages.postValue(null)
            } else {
                transferPages.postValue(it?.records)
            }
        }, {
            transferPages.postValue(null)
            // Toast text is the error message with a leading space added; the same pattern repeats
            // in every failure handler below.
            defUI.toastEvent.postValue(" " + it.errMsg)
        }, {}, showDialog)
    }

    fun getLocationOut() {
        launchOnlyResult({ getLocationOutRequest() }, {
            locationOutItems.postValue(it)
        }, {
            defUI.toastEvent.postValue(" " + it.errMsg)
        }, {}, true)
    }

    fun getLocationIn() {
        launchOnlyResult({ getLocationInRequest() }, {
            locationInItems.postValue(it)
        }, {
            defUI.toastEvent.postValue(" " + it.errMsg)
        }, {}, true)
    }

    fun getBillCategory(billKind: String, bizKind: String) {
        launchOnlyResult({ getBillCategoryRequest(billKind, bizKind) }, {
            billCategoryItems.postValue(it)
        }, {
            defUI.toastEvent.postValue(" " + it.errMsg)
        }, {}, true)
    }

    /**
     * Posts only non-empty results, so an empty or null reply leaves observers on their previous
     * value.
     */
    fun getLocationInit() {
        launchOnlyResult({ getLocationInitRequest() }, {
            if (!it.isNullOrEmpty()) {
                locationInitItems.postValue(it)
            }
            // With exactly one location, the same list is also posted to the jewelry stream. For
            // example, a reply of one item updates both baseListDialogBeanKwInit and
            // baseListDialogBeanKwInitJwr, while a reply of three updates only the first.
            if (!it.isNullOrEmpty() && it.size == 1) {
                locationByJewelryItems.postValue(it)
            }
        }, {
            defUI.toastEvent.postValue(" " + it.errMsg)
        }, {}, true)
    }

    fun getLocationByJewelry() {
        launchOnlyResult({ getLocationByJewelryRequest() }, {
            if (!it.isNullOrEmpty()) {
                locationByJewelryItems.postValue(it)
            }
        }, {
            defUI.toastEvent.postValue(" " + it.errMsg)
        }, {}, true)
    }

    /**
     * Both add methods and both update methods post success to addOrEditResult, so one observer
     * handles all four, and it can't tell which call produced the value.
     */
    fun addJwTransfer(req: AddJwTransferReqVo) {
        launchOnlyResult({ addJwTransferRequest(req) }, {
            addOrEditResult.postValue(it)
        }, {
            // Codes "6062" and "6061" send the raw errMsg, without the leading space, to
            // billLockDate instead of a toast.
            if (it.code == "6062" || it.code == "6061") {
                billLockDateMessage.postValue(it.errMsg)
            } else {
                defUI.toastEvent.postValue(" " + it.errMsg)
            }
        }, {}, true)
    }

    fun updateJwTransfer(req: UpdateJwTransferReqVo) {
        launchOnlyResult({ updateJwTransferRequest(req) }, {
            addOrEditResult.postValue(it)
        }, {
            // Code "6016" only raises statusChange and shows no toast. It is checked before the
            // lock codes, and the update methods are the only save methods that check it.
            if (TextUtils.equals("6016", it.code)) {
                statusChangeFlag.postValue(true)
            } else if (it.code == "6062" || it.code == "6061") {
                billLockDateMessage.postValue(it.errMsg)
            } else {
                defUI.toastEvent.postValue(" " + it.errMsg)
            }
        }, {}, true)
    }

    fun addJwrTransfer(req: AddJwrTransferReqVo) {
        launchOnlyResult({ addJwrTransferRequest(req) }, {
            addOrEditResult.postValue(it)
        }, {
            if (it.code == "6062" || it.code == "6061") {
                billLockDateMessage.postValue(it.errMsg)
            } else {
                defUI.toastEvent.postValue(" " + it.errMsg)
            }
        }, {}, true)
    }

    fun updateJwrTransfer(req: UpdateJwrTransferReqVo) {
        launchOnlyResult({ updateJwrTransferRequest(req) }, {
            addOrEditResult.postValue(it)
        }, {
            // Same routing as updateJwTransfer: "6016", then "6061"/"6062", then a toast.
            if (TextUtils.equals("6016", it.code)) {
                statusChangeFlag.postValue(true)
            } else if (it.code == "6062" || it.code == "6061") {
                billLockDateMessage.postValue(it.errMsg)
            } else {
                defUI.toastEvent.postValue(" " + it.errMsg)
            }
        }, {}, true)
    }

    fun updateTransferStatus(id: String, type: String) {
        launchOnlyResult({ updateTransferStatusRequest(id, type) }, {
            updateTransferStatusResult.postValue(it)
        }, {
            // Uses the same "6016" check as the update methods, but lock codes here fall through
            // to a toast.
            if (TextUtils.equals("6016", it.code)) {
                statusChangeFlag.postValue(true)
            } else {
                defUI.toastEvent.postValue(" " + it.errMsg)
            }
        }, {}, true)
    }

    fun deleteTransfer(id: String, type: String) {
        launchOnlyResult({ deleteTransferRequest(id, type) }, {
            deleteBillResult.postValue(it)
        }, {
            defUI.toastEvent.postValue(" " + it.errMsg)
        }, {}, true)
    }

    fun getTransferById(id: String, type: String, isEditBill: Boolean) {
        // The success handler is a TransferDetailPoster built from isEditBill and this view model,
        // not an inline lambda like the other methods use.
        launchOnlyResult({ getTransferByIdRequest(id, type) }, TransferDetailPoster(isEditBill, this), {
            // Code "6021" opens the select_bill_err page with the given string under "KEY" and
            // shows no toast.
            if (TextUtils.equals("6021", it.code)) {
                postRouterPage("/home/select_bill_err", "KEY" to "公司退库")
            } else {
                defUI.toastEvent.postValue(" " + it.errMsg)
            }
        }, {}, true)
    }

    fun addBillLock(billId: String, billKind: String, billNo: String) {
        launchOnlyResult({ addBillLockRequest(billId, billKind, billNo) }, {
            billLockResult.postValue(it)
        }, {
            defUI.toastEvent.postValue(" " + it.errMsg)
            // On failure toBillLock gets null, while the success value goes to isBillLock.
            // Observers of toBillLock must handle null.
            toBillLock.postValue(null)
        }, {}, true)
    }

    fun deleteBillLock(billId: String) {
        launchOnlyResult({ deleteBillLockRequest(billId) }, {
            deleteBillLockResult.postValue(it)
        }, {
            defUI.toastEvent.postValue(" " + it.errMsg)
        }, {}, true)
    }

    /**
     * Every backing field below is declared after the methods. Property initializers still run at
     * construction, before any method can be called.
     */
    private val transferPages = MutableLiveData<List<TransferPageRspVo>>()
    val data: LiveData<List<TransferPageRspVo>> = transferPages

    private val locationOutItems = MutableLiveData<List<BaseListDialogBean>>()
    val baseListDialogBeanKwOut: LiveData<List<BaseListDialogBean>> = locationOutItems

    private val locationInItems = MutableLiveData<List<BaseListDialogBean>>()
    val baseListDialogBeanKwIn: LiveData<List<BaseListDialogBean>> = locationInItems

    private val billCategoryItems = MutableLiveData<List<BaseListDialogBean>>()
    val baseListDialogBeanDjfl: LiveData<List<BaseListDialogBean>> = billCategoryItems

    private val locationInitItems = MutableLiveData<List<BaseListDialogBean>>()
    val baseListDialogBeanKwInit: LiveData<List<BaseListDialogBean>> = locationInitItems

    private val locationByJewelryItems = MutableLiveData<List<BaseListDialogBean>>()
    val baseListDialogBeanKwInitJwr: LiveData<List<BaseListDialogBean>> = locationByJewelryItems

    private val billLockResult = MutableLiveData<AddBillLockRsp>()
    val isBillLock: LiveData<AddBillLockRsp> = billLockResult

    private val toBillLockResult = MutableLiveData<AddBillLockRsp>()
    /**
     * Unlike the other public properties, toBillLock is exposed as MutableLiveData, so callers
     * outside the class can post to it.
     */
    val toBillLock: MutableLiveData<AddBillLockRsp> = toBillLockResult

    private val deleteBillLockResult = MutableLiveData<Boolean>()
    val deleteBillLock: LiveData<Boolean> = deleteBillLockResult

    private val updateTransferStatusResult = MutableLiveData<String>()
    val updateLocOutStatus: LiveData<String> = updateTransferStatusResult

    private val statusChangeFlag = MutableLiveData<Boolean>()
    val statusChange: LiveData<Boolean> = statusChangeFlag

    private val billLockDateMessage = MutableLiveData<String>()
    val billLockDate: LiveData<String> = billLockDateMessage

    /**
     * transferDetail is public and mutable while the other backing fields are private. Nothing in
     * this class writes it, so getBillDetailById only changes when code holding this view model
     * posts to it.
     */
    val transferDetail = MutableLiveData<TransferDetailRspVo>()
    val getBillDetailById: LiveData<TransferDetailRspVo> = transferDetail

    private val deleteBillResult = MutableLiveData<String>()
    val deleteBillById: LiveData<String> = deleteBillResult

    private val addOrEditResult = MutableLiveData<String>()
    val addOrEditSuccess: LiveData<String> = addOrEditResult
}
