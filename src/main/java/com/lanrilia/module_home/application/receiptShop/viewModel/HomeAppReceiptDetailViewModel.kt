/*
 * Backs a receipt-detail screen for distribution bills, loading a bill, choosing counters and
 * confirming receipt through NetRequest.homeService calls run with launchOnlyResult. Results reach
 * the screen through LiveData fields. getBillDistInById fills netLiveData, and confirmReceipt
 * picks a dialog flow whose confirm buttons lead to confirmDocument. When confirmDocument fails
 * with code 6016 it shows a status-changed dialog, and confirming that dialog posts to
 * statusChangeLiva. deleteBillLock closes the activity, first releasing the bill lock when the
 * bill is still NEW.
 */
package com.lanrilia.module_home.application.receiptShop.viewModel

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.lib_common.entity.HomeDistPurchaseOrderBean
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequest
import com.lanrilia.lib_common.entity.JewelOrJewelryBillDistBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storereturns.BillVModel
import com.kongzue.dialog.util.BaseDialog

/**
 * 库存饰品配货详情页ViewModel
 */
class HomeAppReceiptDetailViewModel : BillVModel() {
    /**
     * Holds the loaded bill, or null after a failed load so observers can clear stale data.
     */
    val netLiveData = MutableLiveData<JewelOrJewelryBillDistBean?>()
    /**
     * Receives 0 when the user confirms the status-changed dialog shown after a 6016 failure.
     */
    private val statusChangeLiva = MutableLiveData<Int>()
    /**
     * Receives -1 when a detail load fails with code "6021".
     */
    private val emptyLiva = MutableLiveData<Int>()

    /**
     * Holds the result string returned by updateCounterById.
     */
    private val updateCounterLiva = MutableLiveData<String>()
    val updateCounterLivaData = updateCounterLiva as LiveData<String>

    /**
     * Counter choices for a bill, loaded by getCounterByDistId and exposed read-only through
     * getBaseListDialogBeanGz.
     */
    private val baseListDialogBeanGzLiva=MutableLiveData<List<BaseListDialogBean>?>()
    private val baseListDialogBeanGz=baseListDialogBeanGzLiva as LiveData<List<BaseListDialogBean>?>

    /**
     * 确认收货成功
     */
    val successActLiveData = MutableLiveData<Int>()

    /**
     * 通过配货单ID获取柜组
     */
    fun getCounterByDistId(id:String){
        // On success the counter list is posted as returned; on failure the error text is toasted
        // with a leading space prepended.
        launchOnlyResult(
            { NetRequest.homeService.getCounterByDistId(
                HomeHttpModel.buildBaseListParam(id)
            ) },
           {
                baseListDialogBeanGzLiva.postValue(it)
            },
            {
                defUI.toastEvent.postValue(" "+it.errMsg)
            },
            {

            },true
        )
    }

    /**
     * 更新单据的柜组信息
     * TYPE (JW 镶嵌业务 ， JWR 首饰业务)
     */
    fun updateCounterById(billId:String,counterIdIn:String,type:String){
        // The type passed here is forwarded as-is to the request builder; per the doc above it is
        // JW or JWR.
        val body = HomeHttpModel.buildUpdateCounterByIdParam(billId,counterIdIn,type)
        launchOnlyResult(
            { NetRequest.homeService.updateCounterById(
                body
            ) },
            {
                updateCounterLiva.postValue(it)
            },
            {
                defUI.toastEvent.postValue(it.errMsg)
            },
            {

            },true
        )
    }

    /**
     * 状态已改变Dialog 确认Click
     */
    private fun onStatusChangedConfirm(viewModel: HomeAppReceiptDetailViewModel, dialog: BaseDialog, v: View): Boolean {
        // Posts through the given view model, which the caller passes as this, so the screen can
        // react by reloading.
        viewModel.statusChangeLiva.postValue(0)
        return false
    }

    /**
     * 确认收货
     */
    fun confirmReceipt(act: AppCompatActivity, billDistBean: JewelOrJewelryBillDistBean?){
        // A null bill, e.g. before the detail load has finished, makes the action do nothing.
        if(billDistBean==null) return
        // Only JWR bills skip the unchecked-barcode check; any other type goes through the
        // quantity comparison below.
        if(billDistBean.type=="JWR"){
            //首饰的确认收货逻辑
            //直接提示是否要确认收货
            showConfirmReceiptDialog(
                bean = billDistBean, activity = act
            )
        }else{
            //否则,是镶嵌饰品的确认收货
            if ( (URegex.convertInt(billDistBean.quantity ?: "0") - (billDistBean.checkedNum?:0)) > 0 ) {
                //是否允许存在未核对条码的确认收货 ( Y 提示确认收货有风险 , N 不允许确认收货 )
                if (TextUtils.equals("N", billDistBean.alwCfdNotrecvFh)) {
                    // With flag N the user can only acknowledge; no receipt request is sent.
                    showUncheckedBarcodeDialog(activity = act)
                } else {
                    // Any flag value other than N, including null, lets the user confirm despite
                    // the unchecked barcodes.
                    showConfirmToBeCheckedDialog(
                        bean = billDistBean, activity = act
                    )
                }
            }else{
                //直接提示是否要确认收货
                showConfirmReceiptDialog(
                    bean = billDistBean, activity = act
                )
            }
        }
    }

    /**
     * 确认收货 Dialog
     */
    private fun showConfirmReceiptDialog(bean: JewelOrJewelryBillDistBean, activity: AppCompatActivity) {
        // Only the confirm button leads to the network request; cancel runs onDismissClick, which
        // does nothing further.
        DialogUtils.showTipDialog(
            activity,
            StringUtils.getString(R.string.reminder_tips),
            StringUtils.getString(R.string.module_home_is_confirm_receipt),
            StringUtils.getString(R.string.cancel),
            StringUtils.getString(R.string.confirm),
            { dialog, v -> confirmAllotClick(this, bean, activity, dialog, v) },
            { dialog, v -> onDismissClick(dialog, v) }
        )
    }

    /**
     * 确认收货Dialog ---点击确认
     */
    private fun confirmAllotClick(viewModel: HomeAppReceiptDetailViewModel, billDistBean: JewelOrJewelryBillDistBean, act: AppCompatActivity, dialog: BaseDialog, v: View): Boolean {
        // Sends the confirm-receipt request; the dialog itself is left to the dialog utility.
        viewModel.confirmDocument(billDistBean, act)
        return false
    }

    private fun onDismissClick(dialog: BaseDialog, v: View): Boolean {
        return false
    }

    /**
     * 待核对饰品中存在未核对的条码, 此时直接弹窗提示不允许确认收货
     */
    private fun showUncheckedBarcodeDialog(activity: AppCompatActivity) {
        // Has a single acknowledge button whose handler does no further work.
        DialogUtils.showTipsSignDialog(
            activity,
            "温馨提示",
            "存在有未核对的条码，请核对完条码后再确认收货",
            "我知道了",
            false,
            { dialog, v -> onAcknowledgeClick(dialog, v) },
        )
    }

    /**
     * 待核对饰品中存在未核对的条码, 此时直接弹窗提示不允许确认收货 , 点击我知道了
     */
    private fun onAcknowledgeClick(dialog: BaseDialog, v: View): Boolean {
        return false
    }

    /**
     * 按类型加载配货单详情
     */
    fun getBillDistInById(type: String, id: String) {
        // Only an exact "JW" selects the inlay endpoint; every other value, including "JWR", loads
        // the jewelry bill.
        if (type == "JW")
            getJewelBillDistInById(id)
        else
            getJewelryBillDistInById(id)
    }

    /**
     * 确认收货 Dialog
     */
    private fun showConfirmToBeCheckedDialog(bean: JewelOrJewelryBillDistBean, activity: AppCompatActivity) {
        // Same confirm action as showConfirmReceiptDialog, but with a warning that items are still
        // unchecked.
        DialogUtils.showTipDialog(
            activity,
            StringUtils.getString(R.string.module_home_confirm_receipt),
            StringUtils.getString(R.string.module_home_confirm_to_be_checked_tips),
            StringUtils.getString(R.string.cancel),
            StringUtils.getString(R.string.confirm),
            { dialog, v -> onConfirmToBeCheckedClick(this, bean, activity, dialog, v) },
            { dialog, v -> onCancelToBeCheckedClick(dialog, v) }
        )
    }

    private fun onCancelToBeCheckedClick(dialog: BaseDialog, v: View): Boolean {
        return false
    }

    /**
     * 确认有未核对之后的确认收货逻辑
     */
    private fun onConfirmToBeCheckedClick(viewModel: HomeAppReceiptDetailViewModel, billDistBean: JewelOrJewelryBillDistBean, act: AppCompatActivity, dialog: BaseDialog, v: View): Boolean {
        viewModel.confirmDocument(billDistBean, act)
        return false
    }

    /**
     * 确认收货
     */
    private fun confirmDocument(bean: JewelOrJewelryBillDistBean, activity: AppCompatActivity) {
        // The request carries only the bill id and type from the bean, so it is shared by both
        // bill types.
        val body = HomeHttpModel.jwConfirmAllotDistIn(bean.id, bean.type)
        launchOnlyResult(
            {
                NetRequest.homeService.jwConfirmAllotDistIn(
                    body
                )
            },
            {
                // The toast is shown against the passed activity, which this request callback
                // keeps referenced until it runs.
                LightToastUtil.getInstance().showSuccessToastTips(
                    StringUtils.getString(R.string.module_home_confirm_success), activity
                )
                // Posts 1 so the screen can react to a completed receipt.
                successActLiveData.postValue(1)
            },
            {
                // The error code is trimmed and converted to a number before comparison, so a
                // padded " 6016 " still opens the status-changed dialog.
                if (URegex.convertInt(it.code?.trim()) == 6016) {
                    showStatusChangedDialog(activity)
                } else {
                    LightToastUtil.getInstance().showFailureToastTips(
                        it.errMsg,
                        activity
                    )
                }
            },
            {

            },
            true
        )
    }

    /**
     * 单据状态已改变Dialog
     */
    private fun showStatusChangedDialog(activity: AppCompatActivity) {
        DialogUtils.showSignDialog(
            activity,
            "单据状态已改变",
            "单据状态已改变，请刷新后重试",
            "确认",
            { dialog, v -> onStatusChangedConfirm(this, dialog, v) },
        )
    }

    /**
     * 镶嵌配货单
     */
    private fun getJewelBillDistInById(id: String) {
        // Shares its request builder with getJewelryBillDistInById; only the service endpoint
        // differs.
        val body = HomeHttpModel.getJwrOrJwBillDistInById(id)
        launchOnlyResult(
            { NetRequest.homeService.getJewelBillDistInById(body) },
            {
                netLiveData.postValue(it)
            },
            {
                // Null is posted before the toast so observers drop any previously shown bill.
                netLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)

                // The code is compared as an exact string here, with no trimming or number
                // conversion.
                if (it.code == "6021")
                    getEmptyLivaData().postValue(-1)
            },
            {

            },
            true
        )
    }

    /**
     * 首饰配货单
     */
    private fun getJewelryBillDistInById(id: String) {
        // Same flow as getJewelBillDistInById, but against the jewelry endpoint.
        val body = HomeHttpModel.getJwrOrJwBillDistInById(id)
        launchOnlyResult(
            { NetRequest.homeService.getJewelryBillDistInById(body) },
            {
                netLiveData.postValue(it)
            },
            {
                // Clears the shown bill on failure, matching the inlay loader.
                netLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)

                if (it.code == "6021")
                    getEmptyLivaData().postValue(-1)
            },
            {

            },
            true
        )
    }

    /**
     * 单据状态已改变Dialog Click
     */
    fun getStatusChangeLivaData(): MutableLiveData<Int> {
        return statusChangeLiva
    }

    /**
     * Hands out the mutable holder, which the load failures above also post to.
     */
    fun getEmptyLivaData(): MutableLiveData<Int> {
        return emptyLiva
    }

    fun getBaseListDialogBeanGz():LiveData<List<BaseListDialogBean>?>{
        return baseListDialogBeanGz
    }

    /**
     * Every branch shown ends by finishing the activity; the lock-release request is sent only for
     * a non-null bill whose status equals NEW.value and whose id is non-empty.
     */
    fun deleteBillLock(bean: HomeDistPurchaseOrderBean?, act: Activity) {
        val id = bean?.id
        if (bean == null || bean.status != HomeDistPurchaseRequest.NEW.value||id.isNullOrEmpty()) {
            act.finish()
        } else {
            val body = HomeHttpModel.buildBaseListParam(id)
            launchOnlyResult(
                { NetRequest.homeService.deleteBillLock(body) },
                {
                    act.finish()
                },
                {
                    // The activity is finished before the failure toast is shown with it as
                    // context.
                    act.finish()
                    LightToastUtil.getInstance().showFailureToastTips(it.errMsg, act)
                },
                {},
                true
            )
        }
    }

}
