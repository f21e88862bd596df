/*
 * Backs a stock-sheet list screen. The two query methods load a page of StockSheetBean records
 * into data and copy the request's store mode into distStore, which the later delete and lock
 * calls read. Deleting starts in confirmDelete, whose confirm button calls onDeleteConfirmed; that
 * method picks one of two delete endpoints by distStore and signals completion through
 * deleteResponse. Opening a sheet goes through addBillLock, which requests an edit lock and then
 * routes to the detail page in editable or read-only mode. lockPending links that read-only path
 * to deleteBillLock so that no release request is sent afterwards.
 */
package com.lanrilia.module_home.application.stock.vm

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.entity.AddBillLockRsp
import com.lanrilia.lib_common.entity.StockSheetBean
import com.lanrilia.lib_common.entity.StockSheetListRequestBean
import com.lanrilia.lib_common.enum_.StockCheckEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DialogUtils
import com.kongzue.dialog.util.BaseDialog

class StockSheetListVM : BaseViewModel() {
    /**
     * Posted null, not an empty list, when a page has no records or the query fails, so observers
     * must handle null.
     */
    val data = MutableLiveData<List<StockSheetBean>>()
    /**
     * Receives a value after each delete reply that should refresh the list, which is a success or
     * code 6021; code 6053 and other failures only show a toast.
     */
    val deleteResponse = MutableLiveData<String>()
    /**
     * Set true only when the user acknowledges the read-only dialog in addBillLock, and reset to
     * false when the next lock reply arrives. While it is true, deleteBillLock sends nothing.
     */
    private var lockPending = false
    /**
     * Overwritten by each list query. True selects deleteInventoryBill and the JPD lock type;
     * false selects deleteLocInventoryBill and JKP.
     */
    internal var distStore = false

    /**
     * Example: after a query with isDistStore true, confirming deletes through delInventoryBill;
     * with false, it deletes through delLocInventoryBill.
     */
    private fun onDeleteConfirmed(stockSheetBean: StockSheetBean, dialog: BaseDialog,view: View ): Boolean {
        if (distStore) {
            deleteInventoryBill(stockSheetBean)
        } else {
            deleteLocInventoryBill(stockSheetBean)
        }
        return false
    }

    /**
     * 删除库存清点单
     */
    private fun deleteInventoryBill(bean: StockSheetBean) {
        launchGo({
            // A null id is sent as an empty string rather than skipping the request.
            val params = HomeHttpModel.buildSingleParam(bean.id ?: "")
            val rsp = NetRequest.homeService.delInventoryBill(params)
            // These two codes are checked before isSuccess and return early, so the generic branch
            // below never handles them.
            when  {
                rsp.code  == "6021" -> {
                    deleteResponse.postValue("")
                    ToastUtils.showShort(rsp.msg)
                    return@launchGo
                }
                rsp.code  == "6053" -> {
                    ToastUtils.showShort(rsp.msg)
                    return@launchGo
                }
            }
            if (rsp.isSuccess) {
                deleteResponse.postValue("")
                ToastUtils.showShort("删除成功")
            } else {
                ToastUtils.showShort(rsp.msg)
            }
        }, { error ->
            ToastUtils.showShort(error.errMsg)
        }, {
        },true)
    }

    /**
     * 删除局部库存盘点单
     */
    private fun deleteLocInventoryBill(bean: StockSheetBean) {
        launchGo({
            val params = HomeHttpModel.buildSingleParam(bean.id ?: "")
            val rsp = NetRequest.homeService.delLocInventoryBill(params)
            when  {
                rsp.code  == "6021" -> {
                    deleteResponse.postValue("")
                    ToastUtils.showShort(rsp.msg)
                    return@launchGo
                }
                rsp.code  == "6053" -> {
                    ToastUtils.showShort(rsp.msg)
                    return@launchGo
                }
            }
            if (rsp.isSuccess) {
                deleteResponse.postValue("")
                ToastUtils.showShort("删除成功")
            } else {
                ToastUtils.showShort(rsp.msg)
            }
        }, { error ->
            ToastUtils.showShort(error.errMsg)
        }, {
        },true)
    }

    fun addBillLock(stockSheetBean: StockSheetBean,activity: AppCompatActivity, distStore: Boolean) {
        // The loading dialog is shown before the request and dismissed in the result callback.
        defUI.showDialog.call()
        launchOnlyResult2({
            // The lock type follows the store mode of the last list query, not the parameter
            val addBillLockBean = HomeHttpModel.buildaddBillLockParam(stockSheetBean.id ?: "",
                    if (this@StockSheetListVM.distStore) StockCheckEnum.JPD.value else StockCheckEnum.JKP.value,stockSheetBean.billNo ?: "")
            return@launchOnlyResult2 NetRequest.homeService.addBillLock(addBillLockBean)
        }, { result: AddBillLockRsp? ->
            defUI.dismissDialog.call()
            lockPending = false
            // A null result counts as a failed lock.
            if (result != null && result.lockResult ) {// 加锁成功
                jumpToDetailPage(stockSheetBean,distStore,false)
            } else {// 加锁失败
                val message = "该单据正在被["+result?.lockUser+"]编辑,您将以只读模式查看"
                // The jump happens only after the user taps the dialog button. lockPending is set
                // first, so the read-only detail page does not trigger a lock release.
                DialogUtils.showTipsSignDialog(activity,"提示", message, "我知道了",false) { _, _ ->
                    lockPending = true
                    jumpToDetailPage(stockSheetBean,distStore,true)
                    false
                }
            }
        }, { error ->
            defUI.toastEvent.postValue(" " + error.errMsg)
            // On a request error the sheet still opens, in editable mode, with no lock held.
            jumpToDetailPage(stockSheetBean,distStore,false)
        }, {
        },false)
    }

    fun confirmDelete(stockSheetBean: StockSheetBean,activity: AppCompatActivity) {
        val msg = "是否确认删除该单[${stockSheetBean.billNo}]?"
        // Confirm goes to onDeleteConfirmed; cancel does nothing beyond returning false.
        DialogUtils.showTipDialog(activity, "确认删除", msg, "取消", "确认", false, { dialog, v ->
            onDeleteConfirmed(stockSheetBean, dialog, v)
        }, { dialog, v ->
            onCancelDialog(dialog, v)
        })
    }

    private fun onCancelDialog(dialog: BaseDialog, v: View): Boolean {
        return false
    }

    /**
     * 删除单据锁
     */
    fun deleteBillLock(billId: String) {
        // Skips the release after a read-only open; the flag is cleared by the next addBillLock
        // reply.
        if (lockPending) {
            return
        }
        launchOnlyResult({
            val deleteBillLockBean = HomeHttpModel.buildBaseListParam(billId)
            return@launchOnlyResult NetRequest.homeService.deleteBillLock(deleteBillLockBean)
        }, {
        }, {}, {},false)
    }


    fun jumpToDetailPage(stockSheetBean: StockSheetBean, distStore: Boolean, isLocked: Boolean){
        // Uses the caller's distStore, not the field: true maps to STORE_CHECK and false to
        // TOTAL_CHECK.
        val type = if (distStore) AddStockCheckVM.StockCheckTypeEnum.STORE_CHECK else AddStockCheckVM.StockCheckTypeEnum.TOTAL_CHECK
        // Throws if the bean has no id, so the bean must carry one.
        val billId = stockSheetBean.id!!
        postRouterPage(
            path = "/home/STOCKCHECK_BILLDETAIL",
            pairs = arrayOf("KEY" to type.value, "STOCK_BILLID" to billId,"STOCK_ZK_BILL_LOCK" to isLocked)
        )
    }

    /**
     * 查询清点单列表
     */
    fun queryInventoryBillPage(requestBean: StockSheetListRequestBean) {
        // Stored before the request, so later deletes and locks follow this list's mode even if
        // the query fails.
        distStore = requestBean.isDistStore
        // The final argument is true only for the first page, when curPage is 1.
        launchOnlyResult({
            val body = RequestModel(requestBean)
            NetRequest.homeService.queryInventoryBillPage(body)
        }, { result: BasePageModel<StockSheetBean>? ->
            data.postValue(if(result?.records.isNullOrEmpty()) null else result!!.records)
        }, { error: ResponseThrowable ->
            // 查询失败
            ToastUtils.showShort(error.errMsg)
            // Clears the list on failure, the same as an empty page.
            data.postValue(null)
        }, {
        }, requestBean.curPage == 1)
    }

    /**
     * 查询局部清点列表
     */
    fun queryLocInventoryBillPage(requestBean: StockSheetListRequestBean) {
        // Same flow as queryInventoryBillPage but against the local inventory endpoint; distStore
        // is still taken from the request bean.
        distStore = requestBean.isDistStore
        launchOnlyResult({
            val body = RequestModel(requestBean)
            NetRequest.homeService.queryLocInventoryBillPage(body)
        }, { result: BasePageModel<StockSheetBean>? ->
            data.postValue(if(result?.records.isNullOrEmpty()) null else result!!.records)
        }, { error: ResponseThrowable ->
            // 查询失败
            ToastUtils.showShort(error.errMsg)
            data.postValue(null)
        }, {
        }, requestBean.curPage == 1)
    }
}
