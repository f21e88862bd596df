/*
 * Checks whether a bill's date falls under a month-end lock, then either lets the caller go on or
 * stops it with a tip dialog. doRequest builds a new StoreReturnsVModel and keeps it in the
 * object's one field. observeViewModel then starts the query and attaches activity-bound observers
 * to the result stream and to the view model's loading, toast and message events. onLockDateResult
 * calls the callback only when no lock date comes back.
 */
package com.lanrilia.module_home.application.storereturns

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.http.LoadingDialog
import com.lanrilia.core.util.networkutil.Message
import com.lanrilia.lib_common.entity.QueryBillLockDateReq
import com.lanrilia.lib_common.entity.QueryBillLockDateRsp
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.application.storereturns.viewmodel.StoreReturnsVModel
import com.kongzue.dialog.util.BaseDialog

object QueryBillLockDateHelper {

    private var storeReturnsViewModel: StoreReturnsVModel? = null

    /**
     * 查询单据是否被锁定
     * @param context Activity 实例，用于观察 ViewModel 并显示弹窗
     * @param bean    单据锁定查询参数
     * @param inverseConfirm `true` - 反确认场景的锁定提示;
     *                        `false` - 选择日期场景的锁定提示
     * @param callback 回调 — 未锁定时返回 `null`；已锁定时只弹出提示，不回调
     */
    fun doRequest(
        context: Activity,
        bean: QueryBillLockDateReq,
        inverseConfirm: Boolean = false,
        callback: (lockDate: String?) -> Unit
    ) {
        // Each call replaces the stored view model, so the observers attached next belong to this
        // request's instance.
        storeReturnsViewModel = StoreReturnsVModel()
        // The caller must pass an AppCompatActivity, because the observers need it as their
        // lifecycle owner; any other Activity subclass throws ClassCastException at this cast.
        observeViewModel(context as AppCompatActivity, bean, inverseConfirm, callback)
    }


    private fun observeViewModel(
        activity: AppCompatActivity,
        req: QueryBillLockDateReq,
        inverseConfirm: Boolean,
        callback: (lockDate: String?) -> Unit
    ) {
        storeReturnsViewModel?.queryBillLockDate(req)

        // The observers are tied to the activity's lifecycle, so they stop receiving results once
        // that activity is destroyed.
        storeReturnsViewModel?.queryBillLockDate?.observe(activity) { rsp ->
            onLockDateResult(inverseConfirm, activity, callback, rsp)
        }

        storeReturnsViewModel?.defUI?.showDialog?.observe(activity) {
            showLoading(activity, it)
        }

        storeReturnsViewModel?.defUI?.dismissDialog?.observe(activity) {
            hideLoading(activity, it)
        }

        storeReturnsViewModel?.defUI?.toastEvent?.observe(activity) {
            showToast(it)
        }

        storeReturnsViewModel?.defUI?.msgEvent?.observe(activity) {
            onMessage(it)
        }
    }

    /* ------------------------------------------------------------------ */
    /*  内部回调                                                            */
    /* ------------------------------------------------------------------ */

    private fun onLockDateResult(
        inverseConfirm: Boolean,
        activity: AppCompatActivity,
        callback: (lockDate: String?) -> Unit,
        rsp: QueryBillLockDateRsp?
    ) {
        val lockDate = rsp?.lockDate
        // A null response, a null lockDate and an empty string all count as unlocked, and the
        // callback gets null. Any non-empty lockDate means locked: the callback is never invoked,
        // so the caller's flow ends at the dialog.
        if (lockDate.isNullOrEmpty()) {
            callback(null)
        } else {
            // 根据 inverseConfirm 标记，利用 lockDate 本身做友好提示
            val tip = if (inverseConfirm) {
                "当前单据已被锁定到${rsp?.lockDate}，不能反确认"
            } else {
                "业务已被锁定到${rsp?.lockDate}，不能选择锁定之前的日期"
            }
            // The title is fixed. The tip text differs only by inverseConfirm: the un-confirm
            // wording is used when it is true, and the date-choice wording when it is false.
            DialogUtils.showTipsSignDialog(
                activity, "月结锁定", tip,
                "确定", false
            ) { dialog, v -> onTipsConfirmClick(dialog, v) }
        }
    }

    private fun showLoading(activity: AppCompatActivity, msg: String?) {
        // The shared loading dialog is pointed at the observing activity before it is shown.
        // hideLoading does the same, so both act on the same screen.
        LoadingDialog.getInstance().setContext(activity).showDialog()
    }

    private fun hideLoading(activity: AppCompatActivity, aVoid: Void?) {
        LoadingDialog.getInstance().setContext(activity).hideDialog()
    }

    private fun showToast(msg: String?) {
        ToastUtils.showShort(msg)
    }

    private fun onTipsConfirmClick(dialog: BaseDialog, v: View?): Boolean {
        return false
    }

    private fun onMessage(msg: Message) {
        // 消息事件通道，当前不需要额外处理
    }
}
