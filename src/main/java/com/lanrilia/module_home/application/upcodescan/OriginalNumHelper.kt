/*
 * Looks up a jewelry item by its number or original number and hands the caller one result, or
 * null, through a receiver lambda. doRequest and doRequestV2 replace the shared scanViewModel with
 * a new instance and then call their query-and-observe routine. That routine starts the request
 * first, then observes the view model's result data on the activity. OriginalNumUtil.isOpen()
 * decides which query runs, and the view model's loading and toast events are routed to
 * LoadingDialog and ToastUtils.
 */
package com.lanrilia.module_home.application.upcodescan

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.http.LoadingDialog
import com.lanrilia.core.util.networkutil.Message
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.entity.QueryJewelByNumberOrOrigNoReqVo
import com.lanrilia.lib_common.util.OriginalNumBizTypeEnum
import com.lanrilia.lib_common.util.OriginalNumUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.module_home.application.stock.act.HomeStockCheckAct
import com.lanrilia.module_home.application.upcodescan.viewmodel.UpCodeScanVModel

object OriginalNumHelper {
    /**
     * Shared by every call, and each doRequest or doRequestV2 overwrites it, so only the latest
     * request's view model is kept.
     */
    private var scanViewModel: UpCodeScanVModel? = null

    private fun queryAndObserve(
        activity: AppCompatActivity,
        vo: QueryJewelByNumberOrOrigNoReqVo?,
        isAutoDismiss: Boolean,
        action: InventoryJewelryInfoBean?.() -> Unit
    ) {
        // When the original-number switch is on, the whole request object is sent, and a null vo
        // becomes a default-constructed request.
        if (OriginalNumUtil.isOpen()) {
            scanViewModel?.queryJewelByNumberOrOrigNo(vo ?: QueryJewelByNumberOrOrigNoReqVo())
        } else {
            // Otherwise LOC_OUT requests use the permit query with flag "N" and every other type
            // uses the inventory lookup; a null number is sent as "".
            if (OriginalNumBizTypeEnum.LOC_OUT.value == vo?.type) {
                scanViewModel?.queryJewelInfoVoOfPermit("N", vo?.number ?: "")
            } else {
                scanViewModel?.queryInventoryJewelInfoVo(vo?.number ?: "")
            }
        }
        scanViewModel?.apply {
            // Null or empty list gives action(null), exactly one item is passed directly, and two
            // or more open a picker dialog. For example, with 3 matches the callback receives the
            // one the user taps, and isAutoDismiss is passed to the dialog.
            queryJewelByNumberOrOrigNo?.observe(activity) { list ->
                if (list.isNullOrEmpty()) {
                    action(null)
                } else if (list.size == 1) {
                    action(list.first())
                } else {
                    // Several matches: let the user pick one
                    BaseListDialog().showOriginalNumList(activity, list.toMutableList(), isAutoDismiss) { bean ->
                        action(bean)
                    }
                }
            }
            // Results from the inventory and permit queries are passed straight to the callback,
            // null included.
            inventoryJewelryInfoBeanData?.observe(activity) { bean ->
                action(bean)
            }
            // All observers are bound to the activity's lifecycle.
            defUI?.showDialog?.observe(activity) { message -> showLoading(activity,message) }
            defUI?.dismissDialog?.observe(activity) { hideLoading(activity) }
            defUI?.toastEvent?.observe(activity) { message -> showToast(message) }
            defUI?.msgEvent?.observe(activity) { message -> handleMessage(message) }
        }
    }

    /**
     * The message text is not shown; the singleton dialog is pointed at this activity before it is
     * shown.
     */
    private fun showLoading(activity: AppCompatActivity, message: String?) {
        LoadingDialog.getInstance().setContext(activity).showDialog()
    }

    private fun hideLoading(activity: AppCompatActivity) {
        LoadingDialog.getInstance().setContext(activity).hideDialog()
    }

    private fun showToast(message: String) {
        ToastUtils.showShort(message)
    }

    private fun handleMessage(msg: Message) {}

    fun doRequest(
        context: Activity,
        bean: QueryJewelByNumberOrOrigNoReqVo,
        autoDismiss: Boolean = true,
        callback: InventoryJewelryInfoBean?.() -> Unit,
    ) {
        // A new view model is created for every call before its query starts.
        scanViewModel = UpCodeScanVModel()
        // The context must be an AppCompatActivity, or the cast throws a ClassCastException.
        queryAndObserve((context as AppCompatActivity),bean,autoDismiss,callback)
    }

    fun doRequestV2(
        context: Activity,
        bean: QueryJewelByNumberOrOrigNoReqVo,
        autoDismiss: Boolean = true,
        callback: InventoryJewelryInfoBean?.() -> Unit,
    ) {
        scanViewModel = UpCodeScanVModel()
        queryAndObserveV2((context as AppCompatActivity),bean,autoDismiss,callback)
    }

    private fun queryAndObserveV2(
        activity: AppCompatActivity,
        vo: QueryJewelByNumberOrOrigNoReqVo?,
        isAutoDismiss: Boolean,
        action: InventoryJewelryInfoBean?.() -> Unit,
    ) {
        if (OriginalNumUtil.isOpen()) {
            scanViewModel?.queryJewelByNumberOrOrigNo(vo ?: QueryJewelByNumberOrOrigNoReqVo())
        } else {
            // Permit flag depends on the current stock check type
            val permit: String = if (HomeStockCheckAct.STOCK_TYPE_CODE == 0) {
                "Y"
            } else {
                "N"
            }
            scanViewModel?.queryJewelInfoVoOfPermit(permit, vo?.number ?: "")
        }
        scanViewModel?.apply {
            // The same selection rule as queryAndObserve applies: none gives null, one is passed
            // directly, and several open the picker.
            queryJewelByNumberOrOrigNo?.observe(activity) { list ->
                if (list.isNullOrEmpty()) {
                    action(null)
                } else if (list.size == 1) {
                    action(list.first())
                } else {
                    // Several matches: let the user pick one
                    BaseListDialog().showOriginalNumList(activity, list.toMutableList(), isAutoDismiss) { bean ->
                        action(bean)
                    }
                }
            }
            inventoryJewelryInfoBeanData?.observe(activity) { bean ->
                action(bean)
            }
            defUI?.showDialog?.observe(activity) { message -> showLoadingV2(activity,message) }
            defUI?.dismissDialog?.observe(activity) { hideLoadingV2(activity) }
            defUI?.toastEvent?.observe(activity) { message -> showToastV2(message)  }
            defUI?.msgEvent?.observe(activity) { message -> handleMessageV2(message)  }
        }
    }

    private fun handleMessageV2(message: Message) {

    }

    private fun showToastV2(message: String) {
        ToastUtils.showShort(message)
    }

    private fun hideLoadingV2(activity: AppCompatActivity) {
        LoadingDialog.getInstance().setContext(activity).hideDialog()
    }

    private fun showLoadingV2(activity: AppCompatActivity, message: String?) {
        LoadingDialog.getInstance().setContext(activity).showDialog()
    }
}
