/*
 * Runs a bill remark query and hands the returned list of strings to the caller's callback. Each
 * call builds a fresh BillRemarkVModel and starts the request. It then binds the callback and the
 * model's dialog and toast events to the given activity's lifecycle.
 */
package com.lanrilia.lib_common.helper

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.http.LoadingDialog
import com.lanrilia.lib_common.entity.QueryBillRemarkReqVo

/**
 * Desc:账单备注查询
 */
object BillRemarkHelper {
    /**
     * This is overwritten on every call, so it refers only to the most recently started query.
     */
    private var viewModel: BillRemarkVModel? = null
    fun queryBillRemark(context: AppCompatActivity, req: QueryBillRemarkReqVo, callback: (remark: List<String>) -> Unit) {
        viewModel = BillRemarkVModel()
        viewModel?.queryBillRemark(req)
        // Observing after the request has started still works, because LiveData replays its latest
        // value to a newly active observer.
        viewModel?.queryBillRemark?.observe(context, Observer { remark ->
            callback(remark)
        })
        //netState Result and Error
        viewModel?.defUI?.apply {
            showDialog.observe(context, Observer {
                LoadingDialog.getInstance().setContext(context).showDialog()
            })
            dismissDialog.observe(context, Observer {
                LoadingDialog.getInstance().setContext(context).hideDialog()
            })
            toastEvent.observe(context, Observer {
                ToastUtils.showShort(it)
            })
            msgEvent.observe(context, Observer {
            })
        }
    }
}
