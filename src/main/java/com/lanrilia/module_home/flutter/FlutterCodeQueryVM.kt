/*
 * Backs a code-query screen with three jobs. It shows a numeric input dialog whose save button
 * hands the text to a caller-supplied callback once a minimum-length check passes. It lets the
 * user pick a counter group from a list dialog and then opens a Flutter page with the number and
 * the chosen counter id before closing the current activity. It also runs three network queries:
 * two publish their result or null into LiveData, and the member query returns a phone string
 * through a callback.
 */
package com.lanrilia.module_home.flutter

import android.app.Activity
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.entity.OuchJewelryBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.FlutterUtils
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

class FlutterCodeQueryVM : BaseViewModel() {
    /**库存珠宝信息*/
    val jwInfo = MutableLiveData<InventoryJewelryInfoBean>()

    /**珠宝明细数据*/
    val jwrInfo = MutableLiveData<OuchJewelryBean>()

    /**
     * Wires the inflated dialog view. The keyboard opens after the dialog is shown, and dismissal
     * posts a bus event and hides the keyboard. Cancel closes the dialog, and save validates the
     * input before calling back.
     */
    private fun initInputDialog(
        activity: Activity,
        callback: (String, CustomDialog, EditText, TextView) -> Unit,
        dialog: CustomDialog,
        v: View
    ) {
        val et = v.findViewById<EditText>(R.id.et_name)
        val tvSave = v.findViewById<TextView>(R.id.tv_save)

        // setRawInputType only switches the keyboard to digits without changing other input state,
        // so pasted non-digit text can still reach the save check.
        et.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        dialog.setOnShowListener {
            // The keyboard request is posted with a 200 ms delay after the show event instead of
            // being made inside it.
            et.postDelayed({ showSoftKeyboard(activity, et) }, 200)
        }
        dialog.setOnDismissListener {
            onInputDialogDismissed(activity, et)
        }
        v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismissDialog(dialog)
        }
        tvSave.setOnClickListener {
            onSaveClicked(et, tvSave, callback, dialog)
        }
    }

    private fun showSoftKeyboard(activity: Activity, et: EditText) {
        SoftKeyboardUtil.showSoftKeyboard(activity, et)
    }

    /**
     * Runs on any dismissal, whether by cancel, by the callback, or otherwise, so the scan-work
     * channel always receives true when the dialog closes.
     */
    private fun onInputDialogDismissed(activity: Activity, et: EditText) {
        FlowEventBus.with<Boolean>("stock_check_weather_scan_work").post(true)
        SoftKeyboardUtil.hideSoftKeyboard(activity, et)
    }

    private fun dismissDialog(dialog: CustomDialog) {
        dialog.doDismiss()
    }

    private fun onSaveClicked(
        et: EditText,
        tvSave: TextView,
        callback: (String, CustomDialog, EditText, TextView) -> Unit,
        dialog: CustomDialog
    ) {
        // Empty input and input of one or two characters get the same toast. For example, "12" is
        // rejected and "123" is passed on.
        if (!TextUtils.isEmpty(et.text.toString())) {
            if (et.text.toString().length < 3) {
                ToastUtils.showShort("至少输入3个字符")
            } else {
                // Disabling save before the callback stops repeated taps from firing it again. The
                // callback gets the dialog, field and button so it can dismiss the dialog or
                // re-enable the button itself.
                tvSave.isEnabled = false
                callback(et.text.toString(), dialog, et, tvSave)
            }
        } else {
            ToastUtils.showShort("至少输入3个字符")
        }
    }

    fun chooseLocation(
        activity: AppCompatActivity,
        list: MutableList<BaseListDialogBean>,
        number: String
    ) {
        // If the selected item is null, the counter id becomes an empty string. The target page is
        // always "/jwr_price_page".
        BaseListDialog().show(activity, "选择柜组", list) { _, data ->
            goFlutterAddJwPage(number, activity, data?.id ?: "", "/jwr_price_page")
        }
    }

    fun goFlutterAddJwPage(number: String, activity: Activity, counterId: String, page: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["number"] = number
        params["counter_id"] = counterId
        FlutterUtils.openFlutterPage(activity, page, params)
        // Finishing right after the launch means leaving the Flutter page does not return to this
        // screen.
        activity.finish()
    }

    fun inputBarCode(
        activity: Activity?,
        callback: (String, CustomDialog, EditText, TextView) -> Unit
    ) {
        // Requires a non-null AppCompatActivity, because the nullable Activity is cast directly.
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_flutter_input_bar_code_dialog,
            BaseDialog.ALIGN.DEFAULT,
            true,
            false
        ) { d, v -> initInputDialog(activity, callback, d, v) }
    }

    /**
     * 获取库存珠宝信息
     */
    fun queryJewelryInfo(bizTime: String, jwNo: String, distId: String) {
        // A failed request posts null instead of leaving the old value, so observers must treat
        // null as a failed lookup.
        launchOnlyResult({
            NetRequest.homeService.queryInventoryJewelInfoVoForSale(
                HomeHttpModel.buildQueryInventoryJewelInfoVoForSaleParam(
                    bizTime, jwNo, distId
                )
            )
        }, {
            //请求成功的回调
            jwInfo.postValue(it)
        }, {
            //请求失败的回调
            jwInfo.postValue(null)
        }, {
            //任何情况最终会回调的方法

        }, true
        )
    }

    /**
     * 校验会员信息
     */
    fun queryMemberInfo(scmId: String, barcodeStr: String, callback: (String) -> Unit) {
        // A failure and a member with no phone both yield an empty string; only the error toast
        // tells them apart.
        launchOnlyResult({
            NetRequest.homeService.queryAppMemberPage(
                HomeHttpModel.buildQueryAppMemberPageParam(
                    scmId, barcodeStr
                )
            )
        }, { info ->
            callback(info?.phone ?: "")
        }, { t ->
            callback("")
            ToastUtils.showShort(t.errMsg)
        }, {
            //任何情况最终会回调的方法

        }, true
        )
    }

    /**
     * 获取珠宝明细数据
     */
    fun queryOuchJewelryInfo(bizTime: String, jwrNo: String, distId: String) {
        // Follows the same success/null pattern as queryJewelryInfo, but feeds jwrInfo.
        launchOnlyResult({
            NetRequest.homeService.queryJewelryInfoForSale(
                HomeHttpModel.buildQueryJewelryInfoForSaleParam(
                    bizTime, jwrNo, distId
                )
            )
        }, {
            //请求成功的回调
            jwrInfo.postValue(it)
        }, {
            //请求失败的回调
            jwrInfo.postValue(null)

        }, {
            //任何情况最终会回调的方法

        }, true
        )
    }
}
