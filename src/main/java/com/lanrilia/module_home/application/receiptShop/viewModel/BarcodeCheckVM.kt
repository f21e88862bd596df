/*
 * Backs a barcode-checking screen for receipt sheets. It looks up jewelry info by barcode into
 * LiveData and keeps each sheet's detail rows in a local LitePal table keyed by `sheetId`. It also
 * shows the confirm and notice dialogs and submits the checked numbers to one of two endpoints.
 * Cached rows are merged by `number` in `saveBarcodeCheckList`, reset or saved one at a time, and
 * marked SUBMITTED only after a submit succeeds. Every dialog here posts `true` to the
 * "stock_check_weather_scan_work" bus when it closes. Network work goes through `launchOnlyResult`
 * with success, error and completion lambdas.
 */
package com.lanrilia.module_home.application.receiptShop.viewModel

import android.app.Activity
import android.text.InputType
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.entity.JewelOrJewelryBillDistDetailBean
import com.lanrilia.lib_common.enum_.BarcodeCheckStateEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.module_home.R
import com.kongzue.dialog.util.BaseDialog

import org.litepal.LitePal

class BarcodeCheckVM: BaseViewModel() {

    /**
     * 条码查询数据体
     */
    private val mutableJewelryInfo = MutableLiveData<InventoryJewelryInfoBean?>()
    /**
     * Read-only view of the lookup result that observers subscribe to.
     */
    val jewelryInfo: LiveData<InventoryJewelryInfoBean?> = mutableJewelryInfo


    /**
     * Returns true only when the home bean, its privilege object and a non-empty
     * `pdBarcodeInputable` all exist and that value equals "Y". For example, "N", an empty string
     * or a missing bean all give false.
     */
    fun hasBarcodeInputPermission() : Boolean {
        val data = HomeBeanUtil.getHomeBean()
        if (data?.appRolePrivilegeRspVo != null && !TextUtils.isEmpty(data.appRolePrivilegeRspVo?.pdBarcodeInputable)){
            return data.appRolePrivilegeRspVo?.pdBarcodeInputable == "Y"
        }
        return false
    }

    fun queryJewelryInfo(number: String) {
        launchOnlyResult(
            {
                // The barcode is passed unchanged to the parameter builder; any validation happens
                // at the call site.
                NetRequest.homeService.queryInventoryJewelInfoVo(HomeHttpModel.buildQueryJewelryInfoParam(number))
            },
            {
                // `postValue` delivers on the main thread, so this works whichever thread the
                // callback runs on.
                mutableJewelryInfo.postValue(it)
            },
            {
                mutableJewelryInfo.postValue(null)
            },
            {

            },
            true
        )

    }

    /**
     * 手动输入条码号
     */
    fun inputBarCode(activity: Activity?, callback: (String) -> Unit) {
        DialogUtils.showStockCheckDialog(activity as AppCompatActivity, R.layout.module_home_input_bar_code_dialog,
            BaseDialog.ALIGN.DEFAULT,cancelable = true, fullScreen = false)
        { CustomDialog, v ->
            val et_name = v.findViewById<EditText>(R.id.et_name)
            // A raw input type shows a numeric keyboard without installing a digit-only key
            // listener, so other characters are not blocked by this line.
            et_name.setRawInputType(InputType.TYPE_CLASS_NUMBER)
            CustomDialog.apply {
                setOnShowListener{
                    // Requesting the keyboard is deferred 200 ms after the dialog shows so the
                    // EditText is attached when focus is asked for.
                    et_name.postDelayed({
                        SoftKeyboardUtil.showSoftKeyboard(activity, et_name)
                    }, 200L)
                }
                // Runs on every way of closing, whether cancel, save or an outside tap (the dialog
                // is cancelable). Scanning is re-enabled on the bus and the keyboard is hidden
                // each time.
                setOnDismissListener {
                    FlowEventBus.with("stock_check_weather_scan_work").post(true)
                    SoftKeyboardUtil.hideSoftKeyboard(activity, et_name)
                }
            }
            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                CustomDialog.doDismiss()

            }
            v.findViewById<TextView>(R.id.tv_save).setOnClickListener {
                // An empty field keeps the dialog open and shows a toast. On save, the callback
                // runs before dismissal, so the caller handles the barcode before the bus event
                // fires.
                if (!TextUtils.isEmpty(et_name.text.toString())) {
                    callback(et_name.text.toString())
                    CustomDialog.doDismiss()
                } else {
                    ToastUtils.showShort(
                        StringUtils.getString(R.string.module_home_input_bar_code_str)
                    )
                }

            }
        }
    }

    /**
     * Loads all cached rows for the sheet and clears `selected` on each in memory only; nothing is
     * written back. The callback runs synchronously, possibly with an empty list.
     */
    fun getBarcodeCheckList(
        sheetId: String,
        callback: (List<JewelOrJewelryBillDistDetailBean>) -> Unit
    ) {
        val data = LitePal.where("sheetId=?", sheetId).find(JewelOrJewelryBillDistDetailBean::class.java)
        if (!CollectionUtils.isEmpty(data)) {
            for (mData in data) {
                mData.selected = false
            }
        }
        callback(data)
    }

    /**
     * 更新条码被选中
     */
    fun updateBarcodeCheckState(bean: JewelOrJewelryBillDistDetailBean) {
        // Persists whatever fields the caller has already changed on the bean; nothing is set
        // here.
        bean.save()
    }

    /**
     * 重置核对结果（未核对）
     */
    fun resetBarcodeCheckState(bean: JewelOrJewelryBillDistDetailBean) {
        // Both the check state and the own-check state return to UNCHECK before the single save.
        bean.apply {
            checked = BarcodeCheckStateEnum.UNCHECK.value
            myChecked = BarcodeCheckStateEnum.UNCHECK.value
        }.save()

    }

    /**
     * 重置
     */
     fun resetCheckData(activity: Activity,sheetId: String,receiptCode: Int, callBack: () -> Unit){
        // The body carries only the sheet id on top of an empty parameter map.
        val requestBody = HomeHttpModel.getRequestBody(HashMap<String,String>(), sheetId)
        // `receiptCode` 0 selects the company re-collate endpoint; any other value, such as 1 or
        // -1, selects `receiptAgainCollate`. The two branches differ only in the endpoint.
        if (receiptCode == 0){
            launchOnlyResult(
                {
                    NetRequest.homeService.companyReceiptAgainCollate(requestBody)
                },
                {
                    // The caller's refresh runs before the success toast. On failure only the
                    // server message is shown and `callBack` is not called.
                    callBack.invoke()
                    LightToastUtil.getInstance().showSuccessToastTips("重置成功",activity)
                },
                {
                    LightToastUtil.getInstance().showFailureToastTips(it.errMsg,activity)
                },
                {

                },
                true
            )
        } else {
            launchOnlyResult(
                {
                    NetRequest.homeService.receiptAgainCollate(requestBody)
                },
                {
                    callBack.invoke()
                    LightToastUtil.getInstance().showSuccessToastTips("重置成功",activity)
                },
                {
                    LightToastUtil.getInstance().showFailureToastTips(it.errMsg,activity)
                },
                {

                },
                true
            )
        }
    }

    /**
     * 通用提示框
     */
    fun showCommonNoticeDialog(activity: Activity?, name: String, tips: String) {
        DialogUtils.showStockCheckDialog(activity as AppCompatActivity, R.layout.module_home_common_notice_dialog,
            BaseDialog.ALIGN.DEFAULT,cancelable = true, fullScreen = false)
        { CustomDialog, v ->
            CustomDialog.setOnDismissListener {
                FlowEventBus.with("stock_check_weather_scan_work").post(true)
            }
            v.findViewById<TextView>(R.id.tv_name).setText(name)
            v.findViewById<TextView>(R.id.tv_tips).setText(tips)
            v.findViewById<TextView>(R.id.tv_save).setOnClickListener {
                CustomDialog.doDismiss()

            }
        }

    }

    /**
     * 删除提醒弹框
     */
    fun remindDeleteBarCode(activity: Activity?, callback: () -> Unit) {
        // Confirming runs `callback` and then dismisses. Cancel or an outside tap dismisses
        // without calling it.
        DialogUtils.showStockCheckDialog(activity as AppCompatActivity, R.layout.module_home_bar_code_query_remind_delete_dialog,
            BaseDialog.ALIGN.DEFAULT,cancelable = true, fullScreen = false)
        { CustomDialog, v ->
            v.findViewById<TextView>(R.id.et_name).text = "确认要从核对记录中删除该商品吗？"
            CustomDialog.setOnDismissListener {
                FlowEventBus.with("stock_check_weather_scan_work").post(true)
            }
            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                CustomDialog.doDismiss()
            }
            v.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
                callback.invoke()
                CustomDialog.doDismiss()
            }
        }
    }

    /**
     * 未核对退出提醒
     */
    fun remindExitCheck(activity: Activity?, callback: () -> Unit) {
        // Relabels the exit button before wiring it. Only that button invokes `callback`, and it
        // does so before dismissal.
        DialogUtils.showStockCheckDialog(activity as AppCompatActivity, R.layout.module_home_bar_code_query_remind_exit_dialog,
            BaseDialog.ALIGN.DEFAULT,cancelable = true, fullScreen = false)
        { CustomDialog, v ->
            v.findViewById<TextView>(R.id.et_name).text = "核对数据还未提交，是否确认退出？"
            v.findViewById<TextView>(R.id.tv_exit).text = "确定"
            CustomDialog.setOnDismissListener {
                FlowEventBus.with("stock_check_weather_scan_work").post(true)
            }
            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                CustomDialog.doDismiss()
            }
            v.findViewById<TextView>(R.id.tv_exit).setOnClickListener {
                callback.invoke()
                CustomDialog.doDismiss()
            }
        }
    }


    /**
     * 重复扫描提醒
     */
    fun remindJwRepeat(activity: Activity?, barCode: String) {
        // Purely informational and has no callback; the barcode is shown in the message.
        DialogUtils.showStockCheckDialog(activity as AppCompatActivity, R.layout.module_home_bar_code_query_repeat_dialog,
            BaseDialog.ALIGN.DEFAULT,cancelable = true, fullScreen = false)
        { CustomDialog, v ->
            v.findViewById<TextView>(R.id.et_name).text = "条码[${barCode}]已核对过了"
            CustomDialog.setOnDismissListener {
                FlowEventBus.with("stock_check_weather_scan_work").post(true)
            }
            v.findViewById<TextView>(R.id.tv_got_it).setOnClickListener {
                CustomDialog.doDismiss()
            }
        }
    }
    /**
     * 提交提醒
     */
    fun remindSubmit(activity: Activity?, callback: () -> Unit) {
        // Confirming runs `callback` before dismissal. Cancelling leaves the sheet unsubmitted.
        DialogUtils.showStockCheckDialog(activity as AppCompatActivity, R.layout.module_home_bar_code_query_remind_submit_dialog,
            BaseDialog.ALIGN.DEFAULT,cancelable = true, fullScreen = false)
        { CustomDialog, v ->
            v.findViewById<TextView>(R.id.tv_name).text = "确认完成"
            v.findViewById<TextView>(R.id.et_name).text = "还有条码未核对，是否确认完成？"
            CustomDialog.setOnDismissListener {
                FlowEventBus.with("stock_check_weather_scan_work").post(true)
            }
            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                CustomDialog.doDismiss()
            }
            v.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                callback.invoke()
                CustomDialog.doDismiss()
            }
        }
    }

    /**
     * These helpers need no ViewModel instance and hit LitePal synchronously on the calling
     * thread.
     */
    companion object {
        /**
         * 删除条码查询列表
         */
        fun deleteBarcodeCheckList(
            sheetId: String
        ) {
            // Removes every cached row for the sheet, checked or not.
            LitePal.deleteAll(
                JewelOrJewelryBillDistDetailBean::class.java,
                "sheetId=?",
                sheetId
            )
        }
        /**
         * 获取缓存的条码查询列表
         */
        fun getCacheBarcodeCheckList(sheetId: String): MutableList<JewelOrJewelryBillDistDetailBean> {
            // Same query as `getBarcodeCheckList`, but it returns the list, with `selected`
            // cleared in memory.
            val data = LitePal.where("sheetId=?", sheetId).find(JewelOrJewelryBillDistDetailBean::class.java)
            if (!CollectionUtils.isEmpty(data)) {
                for (mData in data) {
                    mData.selected = false
                }
            }

            return data
        }

        /**
         * 把缓存的条码查询列表与数据库列表对比，若不存在则保存
         */
        fun saveBarcodeCheckList(sheetId: String, newList: MutableList<JewelOrJewelryBillDistDetailBean>) {
            // The comparison set is loaded once, before the loop. Rows saved during the loop are
            // not added to it, so two new entries with the same number are both saved.
            val data = getCacheBarcodeCheckList(sheetId)
            if (!data.isEmpty()) {
                newList.forEach {
                    // Fills a blank number from `jwNo`, or "" if that is null as well. For
                    // example, number null and jwNo "C" gives "C"; both null gives "".
                    it.number = if (it.number.isNullOrEmpty()) it.jwNo ?: "" else it.number
                    // For example, with cached numbers {A, B}, new items A and C: A matches and is
                    // skipped, while C gets this sheet id and is saved.
                    val isCacheExist = data.any { item -> item.number == it.number }
                    if (!isCacheExist) {//不存在，保存到本地
                        it.apply {
                            this.sheetId = sheetId
                        }.save()
                    }
                }
            } else {
                // With no cache, every new item is normalized and tagged without any duplicate
                // check.
                newList.forEach {
                    it.number = if (it.number.isNullOrEmpty()) it.jwNo ?: "" else it.number
                    it.apply {
                        this.sheetId = sheetId
                    }
                }
                // `data` is empty here, so saving it writes exactly the items from `newList`.
                data.addAll(newList)
                LitePal.saveAll(data)
            }
        }
    }

    /**
     * 总部收货单提交收货核对数据
     */
    fun jwVerifyOfCompany(sheetId : String, jwDetailList : MutableList<JewelOrJewelryBillDistDetailBean>, callback : () -> Unit){
        // A null number is sent as "", so the server receives one entry per row, in list order.
        val jewelryNumberList = ArrayList<String>()
        jwDetailList.forEach {
            jewelryNumberList.add(it.number?: "")
        }
        launchOnlyResult(
            {
                NetRequest.homeService.jwVerifyOfCompany(HomeHttpModel.buildJwVerifyParam(sheetId,jewelryNumberList))
            },
            {
                // Only after server success are all submitted rows marked SUBMITTED in both state
                // fields and written locally before the caller's callback. A failure leaves local
                // state untouched.
                jwDetailList.forEachIndexed { _, jewelOrJewelryBillDistDetailBean ->
                    jewelOrJewelryBillDistDetailBean.checked = BarcodeCheckStateEnum.SUBMITTED.value
                    jewelOrJewelryBillDistDetailBean.myChecked = BarcodeCheckStateEnum.SUBMITTED.value
                }
                LitePal.saveAll(jwDetailList)
                ToastUtils.showShort("提交成功")
                callback.invoke()

            },
            {
                ToastUtils.showShort(it.errMsg)
            },
            {

            },
            true
        )
    }

    /**
     * 门店收货单提交收货核对数据
     */
    fun jwVerifyOfStore(sheetId : String, jwDetailList : MutableList<JewelOrJewelryBillDistDetailBean>, callback : () -> Unit){
        // Same flow as the company submit; only the endpoint differs.
        val jewelryNumberList = ArrayList<String>()
        jwDetailList.forEach {
            jewelryNumberList.add(it.number?: "")
        }
        launchOnlyResult(
            {
                NetRequest.homeService.jwVerifyOfStore(HomeHttpModel.buildJwVerifyParam(sheetId,jewelryNumberList))
            },
            {
                // Local rows become SUBMITTED only on success, and they are saved before
                // `callback` so the caller reads updated data.
                jwDetailList.forEachIndexed { _, jewelOrJewelryBillDistDetailBean ->
                    jewelOrJewelryBillDistDetailBean.checked = BarcodeCheckStateEnum.SUBMITTED.value
                    jewelOrJewelryBillDistDetailBean.myChecked = BarcodeCheckStateEnum.SUBMITTED.value
                }
                LitePal.saveAll(jwDetailList)
                ToastUtils.showShort("提交成功")
                callback.invoke()

            },
            {
                ToastUtils.showShort(it.errMsg)
            },
            {

            },
            true
        )
    }
}
