/*
 * Loads a company receipt bill's detail and runs its confirm-receipt flow, reporting results to
 * the page through four LiveData fields. The detail request posts the bean, or null on failure, to
 * netLiveData. confirmReceipt picks one of three dialogs from the bill type and its barcode
 * counts. Only the two confirm dialogs lead to confirmDocument. That call then either posts
 * success, shows a status-changed dialog for code 6016, or toasts the error. deleteBillLock closes
 * the activity on every path, and for NEW bills it first sends a lock-delete request.
 */
package com.lanrilia.module_home.application.receiptCompany.viewModel

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.lib_common.entity.HomeDistPurchaseOrderBean
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequest
import com.lanrilia.lib_common.entity.JewelOrJewelryCompanyDistBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storereturns.BillVModel
import com.kongzue.dialog.util.BaseDialog

class HomeAppReceiptCompanyDetailVModel : BillVModel() {
    /**
     * Holds the loaded detail, or null after a failed load, so observers see both outcomes.
     */
    val netLiveData = MutableLiveData<JewelOrJewelryCompanyDistBean?>()
    /**
     * Receives 1 only after confirmDocument succeeds.
     */
    val successActLiveData = MutableLiveData<Int>()
    /**
     * Receives 0 only when the user taps the button on the 6016 status-changed dialog.
     */
    val statusChangeLivaData = MutableLiveData<Int>()
    val emptyLivaData = MutableLiveData<Int>()  //接口返回 6021 时置为 -1

    /**
     * 按 id 和 type 获取公司收货单详情
     */
    fun getCompanyReceiptDetailById(purchaseOrderBean: HomeDistPurchaseOrderBean?) {
        if (purchaseOrderBean == null) return
        // A missing id or type is sent as an empty string; the request still goes out.
        val body = HomeHttpModel.buildgetCompanyReceiptByIdParam(purchaseOrderBean.id ?: "", purchaseOrderBean.type ?: "")
        launchOnlyResult(
            { NetRequest.homeService.getCompanyReceiptDetailById(body) },
            {
                netLiveData.postValue(it)
            },
            {
                netLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
                // The code is compared as an exact string with no trimming, unlike the 6016 check
                // in confirmDocument.
                if (it.code == "6021") {
                    emptyLivaData.postValue(-1)
                }
            }, { }, true
        )
    }

    /*
         * 退出页面，删除单据锁
         * */
    fun deleteBillLock(bean: HomeDistPurchaseOrderBean?, act: Activity) {
        // A lock-delete request is sent only when status equals NEW's value and the id is
        // non-empty; every other path finishes at once.
        if (bean != null && bean.status == HomeDistPurchaseRequest.NEW.value) {
            val id = bean.id
            if (!id.isNullOrEmpty()) {
                val body = HomeHttpModel.buildBaseListParam(id)
                // The activity finishes after both success and failure; failure also shows the
                // error message as a toast.
                launchOnlyResult(
                        { NetRequest.homeService.deleteBillLock(body) },
                        { act.finish() },
                        { act.finish();LightToastUtil.getInstance().showFailureToastTips(it.errMsg, act) },
                        { }, true
                )
            } else {
                act.finish()
            }
        } else {
            act.finish()
        }
    }

    /**
     * JWR 类型直接确认收货；否则比较条码总数 quantity 与已核对数量 checkedNum，
     * 有未核对条码时按 alwCfdNotrecvFh 决定禁止收货或再次确认
     * */
    fun confirmReceipt(act: AppCompatActivity, billDistBean: JewelOrJewelryCompanyDistBean?) {
        if (billDistBean == null) return
        // JWR bills skip the barcode count check and go straight to the confirm dialog.
        if (billDistBean.type == "JWR") {
            showConfirmReceiptDialog(billDistBean, act)
        } else {
            // With quantity 10 and checkedNum 7, 3 barcodes are unchecked and alwCfdNotrecvFh
            // decides. With 10 and 10 the difference is 0, and a negative difference also reaches
            // the plain confirm dialog.
            if ((billDistBean.quantity - billDistBean.checkedNum) > 0) {
                // Only an exact "N" blocks receipt. TextUtils.equals treats null as unequal, so
                // null or any other value allows a second confirmation.
                if (TextUtils.equals("N", billDistBean.alwCfdNotrecvFh)) {
                    //禁止收货未扫码
                    showUncheckedBarcodeDialog(act)
                } else {
                    //未完全扫码，需再次确认
                    showConfirmToBeCheckedDialog(billDistBean, act)
                }
            } else {
                showConfirmReceiptDialog(billDistBean, act)
            }
        }

    }

    /**
     * Differs from showConfirmReceiptDialog only in its title and text; the confirm button runs
     * the same confirmDocument.
     */
    private fun showConfirmToBeCheckedDialog(bean: JewelOrJewelryCompanyDistBean, act: AppCompatActivity) {
        DialogUtils.showTipDialog(
            act, StringUtils.getString(R.string.module_home_confirm_receipt),
            StringUtils.getString(R.string.module_home_confirm_to_be_checked_tips),
            StringUtils.getString(R.string.cancel),
            StringUtils.getString(R.string.confirm),
            { dialog, v ->
                onConfirmToBeCheckedClick(bean, act, dialog, v)
            },
            { dialog, v ->
                onCancelToBeCheckedClick(dialog, v)
            }
        )
    }

    /**
     * Cancel does nothing but return false; the same holds for onAcknowledgeClick and
     * onCancelReceiptClick.
     */
    private fun onCancelToBeCheckedClick(dialog: BaseDialog, v: View?): Boolean {
        return false
    }

    private fun onConfirmToBeCheckedClick(billDistBean: JewelOrJewelryCompanyDistBean, act: AppCompatActivity, dialog: BaseDialog, v: View?): Boolean {
        confirmDocument(billDistBean, act)
        return false
    }

    /**
     * This dialog has a single acknowledge button and no path to confirmDocument, so the bill
     * stays unconfirmed.
     */
    private fun showUncheckedBarcodeDialog(activity: AppCompatActivity) {
        DialogUtils.showTipsSignDialog(
            activity, "温馨提示",
            "存在有未核对的条码，请核对完条码后再确认收货",
            "我知道了", false
        ) { dialog, v ->
            onAcknowledgeClick(dialog, v)
        }
    }

    private fun onAcknowledgeClick(dialog: BaseDialog, v: View?): Boolean {
        return false
    }

    private fun showConfirmReceiptDialog(bean: JewelOrJewelryCompanyDistBean, act: AppCompatActivity) {
        DialogUtils.showTipDialog(
            act, StringUtils.getString(R.string.reminder_tips),
            StringUtils.getString(R.string.module_home_is_confirm_receipt),
            StringUtils.getString(R.string.cancel),
            StringUtils.getString(R.string.confirm),
            { dialog, v ->
                onConfirmReceiptClick(bean, act, dialog, v)
            }, { dialog, v ->
                onCancelReceiptClick(dialog, v)
            }
        )
    }

    private fun onCancelReceiptClick(dialog: BaseDialog, v: View?): Boolean {
        return false
    }

    private fun onConfirmReceiptClick(billDistBean: JewelOrJewelryCompanyDistBean, act: AppCompatActivity, dialog: BaseDialog, v: View?): Boolean {
        confirmDocument(billDistBean, act)

        return false
    }

    /**
     * 确认公司收货；错误码 6016 表示单据状态已改变
     */
    private fun confirmDocument(billDistBean: JewelOrJewelryCompanyDistBean, act: AppCompatActivity) {
        // The id and type are passed as they are, with no null-to-empty fallback as in the detail
        // request.
        val body = HomeHttpModel.confirmCompanyReceipt(billDistBean.id, billDistBean.type)
        launchOnlyResult(
            { NetRequest.homeService.confirmCompanyReceipt(body) },
            {
                LightToastUtil.getInstance()
                    .showSuccessToastTips(StringUtils.getString(R.string.module_home_confirm_success), act)
                successActLiveData.postValue(1)
            },
            {
                // The code is trimmed and passed through URegex.convertInt before the compare, so
                // a whitespace-padded "6016" still matches.
                if (URegex.convertInt(it.code?.trim()) == 6016) {
                    showStatusChangedDialog(act)
                } else {
                    LightToastUtil.getInstance().showFailureToastTips(it.errMsg, act)
                }
            }, { }, true)

    }

    private fun showStatusChangedDialog(activity: AppCompatActivity) {
        DialogUtils.showSignDialog(
            activity,
            "单据状态已改变",
            "单据状态已改变，请刷新后重试",
            "确认",
            { dialog, v ->
                onStatusChangedConfirmClick(dialog, v)
            }
        )
    }

    private fun onStatusChangedConfirmClick(dialog: BaseDialog, v: View?): Boolean {
        // Tells the observing page that the bill status changed on the server after the user
        // acknowledges it.
        statusChangeLivaData.postValue(0)
        return false
    }


}
