/*
 * Wraps three home-service calls for the data-modification screen: locking a bill for editing,
 * deleting a record by id, and querying a page of records. Each call goes through launchOnlyResult
 * with a request block, a success handler and an error handler. Lock and delete report back
 * through caller callbacks. The page query publishes its records to liveData for observers.
 */
package com.lanrilia.module_home.application.distDataModify.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.DataModifyListBean
import com.lanrilia.lib_common.entity.DataModifyRequestBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.ListUtils

class DataModifyVm : BaseViewModel() {

    /**
     * Holds the records of the latest queried page, or null when that page came back null or
     * empty.
     */
    val liveData = MutableLiveData<List<DataModifyListBean>>()

    /**
     * 数据修改单据锁表
     */
    fun addBillLock(
        activity: AppCompatActivity,
        billId: String,
        billKind: String,
        billNo: String,
        callback: (Boolean) -> Unit) {
        launchOnlyResult({
            NetRequest.homeService.addBillLock(
                HomeHttpModel.buildaddBillLockParam(billId, billKind, billNo)
            )
        }, {
                // The lock counts as granted only when a result arrived and lockResult is true.
                // Any other case shows a dialog naming lockUser, and callback(false) runs from the
                // dialog's button handler.
                if(it != null && it.lockResult){
                    callback(true)
                }else{
                    val str = "该单据正在被[${it?.lockUser}]编辑,您将以只读模式查看"
                    DialogUtils.showTipsSignDialog(activity, "提示", str, "我知道了", false){_, _ ->
                        callback(false)
                        false
                    }
                }
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
            // A failed request reaches the caller as false, the same as a refused lock.
            callback(false)
        }, {}, true)
    }

    /**
     * 删除
     */
    fun deleteModById(id: String, callback: () -> Unit) {
        launchOnlyResult({
            NetRequest.homeService.deleteModById(
                HomeHttpModel.buildSingleParam(id)
            )
        }, {
            ToastUtils.showShort("删除成功")
            callback()
        }, {
            // The callback runs on failure too, so the caller continues whether or not the delete
            // succeeded.
            callback()
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    /**
     * 分页查询
     */
    fun queryModPage(requestBean: DataModifyRequestBean) {
        // The final argument is true only when curPage is 1.
        launchOnlyResult({
            NetRequest.homeService.queryModPage(
                RequestModel(requestBean)
            )
        }, {
            if (ListUtils.isNullOrEmpty(it?.records)) {
                // An empty page is posted as null rather than an empty list, so observers must
                // handle null.
                liveData.postValue(null)
            } else {
                liveData.postValue(it!!.records)
            }
        }, {
            ToastUtils.showShort(it.errMsg)
        }, {}, requestBean.curPage == 1)
    }
}
