package com.lanrilia.lib_common.helper

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.http.LoadingDialog
import com.lanrilia.core.util.networkutil.Message
import com.lanrilia.lib_common.entity.BasfeeRspVo

/**
 * 账单查询工具类
 * 通过 cateId 和 kind 查询账单列表，并在 Activity 上显示加载框和 Toast 提示。
 */
object QueryBasfeeHelper {
    /**
     * Only the model of the latest query is kept; each call overwrites it, so this field cannot be
     * used to reach an earlier query.
     */
    private var currentViewModel: QueryBasfeeVModel? = null // 当前持有的 ViewModel 实例引用，每次查询时重新创建

    /**
     * 将账单查询结果交给回调
     *
     * @param callback 账单列表结果回调
     * @param response 查询结果
     */
    private fun deliverBasfeeList(
        callback: (List<BasfeeRspVo>) -> Unit,
        response: List<BasfeeRspVo>
    ) {
        // Runs on the main thread, since LiveData dispatches observer callbacks there.
        callback(response)
    }

    /**
     * 显示加载对话框
     *
     * @param activity 当前Activity
     * @param message 加载提示消息
     */
    private fun showLoadingDialog(activity: AppCompatActivity, message: Any?) {
        // The dialog is a shared instance, so it is rebound to this activity before every show.
        LoadingDialog.getInstance().setContext(activity).showDialog()
    }

    /**
     * 隐藏加载对话框
     */
    private fun hideLoadingDialog(activity: AppCompatActivity, dismiss: Void?) {
        LoadingDialog.getInstance().setContext(activity).hideDialog()
    }

    /**
     * 显示Toast消息
     *
     * @param message Toast消息内容
     */
    private fun showToast(message: String) {
        ToastUtils.showShort(message)
    }

    /**
     * 消息事件，不做处理
     *
     * @param error 消息（未使用）
     */
    private fun handleBasfeeError(error: Message) {
    }

    /**
     * 将账单分类查询结果交给回调
     *
     * @param callback 账单列表结果回调
     * @param response 查询结果
     */
    private fun deliverBasfeeCategoryList(
        callback: (List<BasfeeRspVo>) -> Unit,
        response: List<BasfeeRspVo>
    ) {
        callback(response)
    }

    /**
     * 显示加载对话框（分类查询）
     *
     * @param activity 当前Activity
     * @param message 加载提示消息
     */
    private fun showCategoryLoadingDialog(activity: AppCompatActivity, message: Any?) {
        LoadingDialog.getInstance().setContext(activity).showDialog()
    }

    /**
     * 隐藏加载对话框（分类查询）
     */
    private fun hideCategoryLoadingDialog(activity: AppCompatActivity, dismiss: Void?) {
        LoadingDialog.getInstance().setContext(activity).hideDialog()
    }

    /**
     * 显示Toast消息（分类查询）
     *
     * @param message Toast消息内容
     */
    private fun showCategoryToast(message: String) {
        ToastUtils.showShort(message)
    }

    /**
     * 消息事件（分类查询），不做处理
     *
     * @param error 消息（未使用）
     */
    private fun handleCategoryError(error: Message) {
    }

    /**
     * 查询账单列表
     *
     * 创建新的 ViewModel 发起查询，并观察结果、加载框、Toast 和消息事件。
     *
     * @param activity 当前Activity，用于显示加载框和观察生命周期
     * @param cateId 查询参数 cateId
     * @param kind 查询参数 kind
     * @param callback 账单列表结果回调
     */
    fun queryBasfee(
        activity: AppCompatActivity,
        cateId: String,
        kind: String,
        callback: (List<BasfeeRspVo>) -> Unit
    ) {
        // A fresh model per call means observers from earlier calls stay on their own models and
        // keep running until the activity they were bound to is destroyed.
        currentViewModel = QueryBasfeeVModel()
        // The request starts before observing; a value posted first is not lost, because LiveData
        // hands its latest value to an observer once the activity is at least started.
        currentViewModel?.queryBasfee(cateId, kind)

        // 观察账单查询结果
        currentViewModel?.queryBasfee?.observe(activity) { basFeeList ->
            deliverBasfeeList(callback, basFeeList)
        }

        // 观察网络请求状态回调
        currentViewModel?.defUI?.let { ui ->
            // 显示加载对话框事件
            ui.showDialog?.observe(activity) { message ->
                showLoadingDialog(activity, message)
            }

            // 隐藏加载对话框事件
            ui.dismissDialog?.observe(activity) { dismiss ->
                hideLoadingDialog(activity, dismiss)
            }

            // 显示Toast消息事件
            ui.toastEvent?.observe(activity) { message ->
                showToast(message)
            }

            // 消息事件
            ui.msgEvent?.observe(activity) { error ->
                handleBasfeeError(error)
            }
        }
    }

    /**
     * 查询账单分类列表
     *
     * 创建新的 ViewModel 发起查询，并观察结果、加载框、Toast 和消息事件。
     *
     * @param activity 当前Activity，用于显示加载框和观察生命周期
     * @param cateId 查询参数 cateId
     * @param kind 查询参数 kind
     * @param callback 账单列表结果回调
     */
    fun queryBasfeeCategory(
        activity: AppCompatActivity,
        cateId: String,
        kind: String,
        callback: (List<BasfeeRspVo>) -> Unit
    ) {
        // Replaces the reference held from any earlier query, including a plain list query.
        currentViewModel = QueryBasfeeVModel()
        // Same ordering as queryBasfee: observers attached after the request still get its result.
        currentViewModel?.queryBasfeeCategory(cateId, kind)

        // 观察账单分类查询结果
        currentViewModel?.queryBasfeeCategory?.observe(activity) { basFeeList ->
            deliverBasfeeCategoryList(callback, basFeeList)
        }

        // 观察网络请求状态回调
        currentViewModel?.defUI?.let { ui ->
            // 显示加载对话框事件
            ui.showDialog?.observe(activity) { message ->
                showCategoryLoadingDialog(activity, message)
            }

            // 隐藏加载对话框事件
            ui.dismissDialog?.observe(activity) { dismiss ->
                hideCategoryLoadingDialog(activity, dismiss)
            }

            // 显示Toast消息事件
            ui.toastEvent?.observe(activity) { message ->
                showCategoryToast(message)
            }

            // 消息事件
            ui.msgEvent?.observe(activity) { error ->
                handleCategoryError(error)
            }
        }
    }
}
