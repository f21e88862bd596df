/*
 * Backs a jewelry stock-check screen: it caches jewelry rows per bill in the LitePal database,
 * queries check info from the server into a LiveData, and builds the prompt, barcode and count
 * dialogs the screen opens. Each show or remind method casts the given activity, inflates a layout
 * through DialogUtils, and hands the dialog and its view to a private setup method that fills in
 * texts and wires buttons. Every dialog set up here except the count dialog posts true on the
 * stock_check_weather_scan_work channel when it is dismissed. The companion functions work on the
 * database alone and need no instance.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import android.app.Activity
import android.text.InputType
import android.text.TextUtils
import android.view.View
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
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.JewelryCheckInfoBean
import com.lanrilia.lib_common.entity.JewelryList
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.module_home.R
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import org.litepal.LitePal

/**
 * Holds one observable result, the latest check info; the dialog methods keep no state between
 * calls.
 */
class AddInventoryJwrVM : BaseViewModel() {
    /**
     * Written only by queryJewelryCheckInfo; it holds null before any result arrives and after a
     * failed request.
     */
    private val mutableJewelryCheckInfo = MutableLiveData<JewelryCheckInfoBean?>()
    val jewelryCheckInfo: LiveData<JewelryCheckInfoBean?> = mutableJewelryCheckInfo

    /*
    * 获取当前缓存商品列表
    * */
    fun getCacheList(billId: String): MutableList<JewelryList> {
        // Loads every row cached for the bill. The selected flag is cleared only on the returned
        // objects and nothing is written back, so each load starts with no row ticked.
        val dbList = LitePal.where("billId=?", billId).find(JewelryList::class.java)
        for (list in dbList) {
            list.selected = false
        }
        return dbList
    }

    /**
     * 判断是否支持条码盘点
     */
    fun hasBarcodeInputPermission(): Boolean {
        val bean = HomeBeanUtil.getHomeBean()    //app角色权限
        // Returns true only when the home bean, its privilege object and pdBarcodeInputable are
        // all present and the flag equals "Y". A missing bean or an empty flag gives false.
        if (bean?.appRolePrivilegeRspVo != null && !TextUtils.isEmpty(bean.appRolePrivilegeRspVo?.pdBarcodeInputable)) {
            if (bean.appRolePrivilegeRspVo?.pdBarcodeInputable == "Y") {
                return true
            } else {
                return false
            }
        }
        return false
    }

    /*
    * 输入条码盘点
    * */
    fun inputBarCode(activity: Activity?, callback: (code: String) -> Unit) {
        // The activity must be a non-null AppCompatActivity, or the cast throws before any dialog
        // is built. The callback gets the typed code only after the check in onBarCodeSaveClicked
        // passes.
        DialogUtils.showStockCheckDialog(activity as AppCompatActivity, R.layout.module_home_input_bar_code_dialog, BaseDialog.ALIGN.DEFAULT, true, false) { dialog, view ->
            this.setupBarCodeInputDialog(activity, callback, dialog, view)
        }

    }

    /*
    * 查询首饰盘点信息
    * */
    fun queryJewelryCheckInfo(
        counterId: String,
        distId: String,
        number: String,
        locId: String
    ) {
        // Both outcomes post to the same LiveData, so observers see either the parsed bean or
        // null. postValue lets the result be delivered from a background thread.
        launchOnlyResult(
            block = {
                NetRequest.homeService.queryJewelryCheckInfo(
                    HomeHttpModel.buildQueryJewelryCheckInfoParam(
                        counterId,
                        distId,
                        number,
                        locId
                    )
                )
            },
            success = {
                mutableJewelryCheckInfo.postValue(it)

            },
            error = {
                mutableJewelryCheckInfo.postValue(null)
            },
            complete = {},
            showLoading = true
        )
    }

    /*
* 提醒弹窗
* */
    fun remindDeleteBarCode(activity: Activity?, callback: () -> Unit) {
        // Same cast rule as inputBarCode. The callback runs only from the delete button, not on
        // cancel or any other dismissal.
        DialogUtils.showStockCheckDialog(activity as AppCompatActivity, R.layout.module_home_bar_code_query_remind_delete_dialog, BaseDialog.ALIGN.DEFAULT, true, false) { dialog, view ->
            this.setupDeleteDialog(callback, dialog, view)
        }
    }

    /*
    * 提醒弹窗
    * */
    fun remindExitCheck(activity: Activity?, callback: () -> Unit) {
        // The callback runs only from the exit button; cancelling just closes the dialog.
        DialogUtils.showStockCheckDialog(activity as AppCompatActivity, R.layout.module_home_bar_code_query_remind_exit_dialog, BaseDialog.ALIGN.DEFAULT, true, false) { dialog, view ->
            this.setupExitDialog(callback, dialog, view)
        }
    }

    /*
    * 重复添加提示弹窗
    * */
    fun remindJwRepeat(activity: Activity?) {
        // Purely informative: no callback, and its single button closes it.
        DialogUtils.showStockCheckDialog(activity as AppCompatActivity, R.layout.module_home_bar_code_query_repeat_dialog, BaseDialog.ALIGN.DEFAULT, true, false) { dialog, view ->
            this.setupRepeatDialog(dialog, view)
        }
    }

    private fun setupDeleteDialog(callback: () -> Unit, dialog: CustomDialog, view: View) {
        val et_name = view.findViewById<TextView>(R.id.et_name)
        et_name.text = StringUtils.getString(R.string.module_home_returns_jw_delete_tips)
        // The event is posted from the dismiss listener rather than from each button, so it fires
        // however the dialog closes.
        dialog.setOnDismissListener {
            FlowEventBus.with("stock_check_weather_scan_work").post(true)
        }
        view.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener { v ->
                dialog.doDismiss()
            }

        view.findViewById<TextView>(R.id.tv_delete)
            .setOnClickListener { v ->
                callback()
                dialog.doDismiss()
            }
    }


    private fun setupExitDialog(callback: () -> Unit, dialog: CustomDialog, view: View) {
        val et_name = view.findViewById<TextView>(R.id.et_name)
        et_name.text = StringUtils.getString(R.string.module_home_returns_jw_exit_tips)
        dialog.setOnDismissListener {
            FlowEventBus.with("stock_check_weather_scan_work").post(true)
        }
        view.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener { v ->
                dialog.doDismiss()
            }

        view.findViewById<TextView>(R.id.tv_exit)
            .setOnClickListener { v ->
                callback()
                dialog.doDismiss()
            }
    }

    private fun setupRepeatDialog(dialog: CustomDialog, view: View) {
        val et_name = view.findViewById<TextView>(R.id.et_name)
        et_name.text = StringUtils.getString(R.string.module_home_returns_jw_already_added)
        dialog.setOnDismissListener {
            FlowEventBus.with("stock_check_weather_scan_work").post(true)
        }
        view.findViewById<TextView>(R.id.tv_got_it)
            .setOnClickListener { v ->
                dialog.doDismiss()
            }

    }


    /**
     * 提醒弹窗
     */
    fun showCommonNoticeDialog(activity: Activity?, name: String, tips: String,) {
        // Name and tips are shown exactly as given, and the single button only closes the dialog.
        DialogUtils.showStockCheckDialog(activity as AppCompatActivity, R.layout.module_home_common_notice_dialog, BaseDialog.ALIGN.DEFAULT, true, false) { dialog, view ->
            this.setupCommonNoticeDialog(name, tips, dialog, view)
        }
    }

    private fun setupCommonNoticeDialog(name: String, tips: String, dialog: CustomDialog, view: View) {
        dialog.setOnDismissListener {
            FlowEventBus.with("stock_check_weather_scan_work").post(true)
        }
        view.apply {
            findViewById<TextView>(R.id.tv_name).text = name
            findViewById<TextView>(R.id.tv_tips).text = tips

        }
        view.findViewById<TextView>(R.id.tv_save)
            .setOnClickListener { v ->
                dialog.doDismiss()
            }
    }

    /**
     * quantity and weight serve both as prefilled values and as upper limits for what may be
     * entered. An empty title keeps the layout's own labels.
     */
    fun showInputReturnsConutDialog(quantity: Int, weight: Double, activity: Activity?, title: String = "", callback: (zl: String, weight: String) -> Unit) {
        DialogUtils.showCustomDialog(activity as AppCompatActivity, R.layout.module_home_input_storereturns_count_dialog, BaseDialog.ALIGN.DEFAULT, false, false) { dialog, view ->
            setupCountDialog(title, quantity, weight, callback, dialog, view)
        }
    }

    private fun setupCountDialog(title: String, quantity: Int, weight: Double, callback: (zl: String, weight: String) -> Unit, dialog: CustomDialog, view: View) {
        val tv_save = view.findViewById<TextView>(R.id.tv_save)
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        val et_sl = view.findViewById<EditText>(R.id.et_sl)
        val et_zl = view.findViewById<EditText>(R.id.et_zl)
        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val tv_numtitle = view.findViewById<TextView>(R.id.tv_numtitle)
        val tv_weighttitle = view.findViewById<TextView>(R.id.tv_weighttitle)
        // With title "A" the three labels become "A数量", "A数量:" and "A重量:".
        if (title.isNotEmpty()) {
            tv_title?.text = "${title}数量"
            tv_numtitle?.text = "${title}数量:"
            tv_weighttitle?.text = "${title}重量:"
        }
        // The fields start at the full amounts, so saving without edits returns quantity and the
        // reformatted weight.
        et_sl?.setText("${quantity}")
        et_zl?.setText(StringUtilExt.getWith4Decimal(weight))

        // Views are reached with safe calls, so a layout missing one of these ids just leaves that
        // part unwired.
        tv_save?.setOnClickListener { v ->
            onCountSaveClicked(et_sl, et_zl, quantity, weight, callback, dialog, v)

        }
        tv_cancel?.setOnClickListener { v ->
            onCountCancelClicked(dialog, v)
        }

    }

    private fun onCountSaveClicked(et_sl: EditText?, et_zl: EditText?, quantity: Int, weight: Double, callback: (zl: String, weight: String) -> Unit, dialog: CustomDialog?, v: View) {
        if (TextUtils.isEmpty("${et_sl?.text}".trim())) {
            ToastUtils.showShort(StringUtils.getString(R.string.module_home_storereturns_inputjs))
            return
        }
        // Text that is not a whole number or overflows Int shows the count prompt. The count is
        // parsed before the weight field is checked.
        val applyQty = "${et_sl?.text}".trim().toIntOrNull()
        if (applyQty == null) {
            ToastUtils.showShort(StringUtils.getString(R.string.module_home_storereturns_inputjs))
            return
        }
        if (TextUtils.isEmpty("${et_zl?.text}".trim())) {
            ToastUtils.showShort(StringUtils.getString(R.string.module_home_storereturns_inputzl))
            return
        }
        val applyWeight = "${et_zl?.text}".trim().toDoubleOrNull()
        if (applyWeight == null) {
            ToastUtils.showShort(StringUtils.getString(R.string.module_home_storereturns_inputzl))
            return
        }
        // Range checks run only after both fields parse. Example with quantity 5 and weight 12.5:
        // a count of 0 hits the not-positive toast, 6 hits the over-quantity toast, 3 with 12.6
        // hits the over-weight toast, and 3 with 12.5 passes because equal values are allowed.
        if (applyQty <= 0) {
            ToastUtils.showShort(StringUtils.getString(R.string.module_home_storereturns_inputjserr2))
            return
        }

        if (applyQty > quantity) {
            ToastUtils.showShort(StringUtils.getString(R.string.module_home_storereturns_inputjserr))
            return
        }
        if (applyWeight > weight) {
            ToastUtils.showShort(StringUtils.getString(R.string.module_home_storereturns_inputzlerr))
            return
        }
        // The parsed weight is reformatted with four decimals, so the callback gets
        // the normalised value rather than the raw input.
        callback.invoke("${applyQty}", StringUtilExt.getWith4Decimal(applyWeight))
        // Reached only when every check passed; each failed check returns early with a toast and
        // leaves the dialog open for correction.
        dialog?.doDismiss()
    }

    private fun onCountCancelClicked(dialog: CustomDialog?, v: View) {
        dialog?.doDismiss()
    }

    private fun setupBarCodeInputDialog(activity: Activity, callback: (code: String) -> Unit, dialog: CustomDialog, view: View) {
        val et_name = view.findViewById<EditText>(R.id.et_name)
        // setRawInputType changes only the keyboard type shown; it does not filter characters, so
        // non-digit text can still reach the field.
        et_name.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        // The show listener schedules the keyboard, and the dismiss listener hides it again and
        // posts the scan event.
        dialog.setOnShowListener { dialog -> this.onBarCodeDialogShown(et_name, activity, dialog) }
        dialog.setOnDismissListener {
            onBarCodeDialogDismissed(activity, et_name)
        }
        view.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener { v ->
                onBarCodeCancelClicked(dialog, v)
            }
        view.findViewById<TextView>(R.id.tv_save)
            .setOnClickListener { v ->
                onBarCodeSaveClicked(et_name, callback, dialog, v)
            }
    }

    private fun onBarCodeDialogShown(et_name: EditText, activity: Activity, dialog: BaseDialog?) {
        // The keyboard is requested 200 ms after the dialog reports it is shown, posted through
        // the field's own handler.
        et_name.postDelayed({ this.showKeyboardForInput(activity, et_name) }, 200)
    }

    private fun showKeyboardForInput(activity: Activity, et_name: EditText) {
        SoftKeyboardUtil.showSoftKeyboard(activity, et_name)

    }

    private fun onBarCodeDialogDismissed(activity: Activity, et_name: EditText) {

        // Posted before the keyboard is hidden, on every dismissal, whether by save, cancel or
        // otherwise.
        FlowEventBus.with("stock_check_weather_scan_work").post(true)
        SoftKeyboardUtil.hideSoftKeyboard(activity, et_name)
    }

    private fun onBarCodeCancelClicked(dialog: CustomDialog, view: View) {

        dialog.doDismiss()
    }

    private fun onBarCodeSaveClicked(et_name: EditText, callback: (code: String) -> Unit, dialog: CustomDialog, v: View) {
        // The text is not trimmed, so input made only of spaces counts as non-empty and is passed
        // on. An empty field shows a toast and keeps the dialog open.
        if (!TextUtils.isEmpty(et_name.text.toString())) {
            callback.invoke(et_name.text.toString())
            dialog.doDismiss()
        } else {
            ToastUtils.showShort(StringUtils.getString(R.string.module_home_input_bar_code_str))
        }
    }
    companion object {
        /*
        * 保存首饰列表
        * */
        fun saveJwrList(billId: String, newList: MutableList<JewelryList>) {
            // The bill's cache is read once, before the loop, and every new bean is compared
            // against that snapshot.
            val crossList: List<JewelryList> = getCacheJwrList(billId)
            // With an empty cache the whole list is saved in one call. Otherwise each new bean is
            // saved only if no cached row shares its jwrNo.
            if (crossList.isNotEmpty()) {
                for (bean in newList) {
                    var isExits = false
                    crossList.forEach {
                        if (it.jwrNo == bean.jwrNo) {
                            isExits = true
                            // return@forEach only skips to the next cached row, so the scan
                            // continues, but once set the flag stays true.
                            return@forEach
                        }
                    }
                    if (!isExits) {
                        // Each missing bean is inserted on its own, keyed to whatever billId it
                        // already carries.
                        bean.save()  //数据库中不存在先保存
                    }
                }
            } else {
                // The result of saveAll is only logged and not returned to the caller.
                logD("AddInventoryJwVM 保存商品列表---》》》 : ${LitePal.saveAll(newList)}")
            }
        }

        /*
   * 获取跨网点的缓存首饰编码
   * */
        fun getCacheJwrList(billId: String): MutableList<JewelryList> {
            val findAll = LitePal.where("billId=?", billId).find(JewelryList::class.java)
            // The reset loop is skipped for an empty result, and the empty list is still returned.
            if (!CollectionUtils.isEmpty(findAll)) {
                for (item in findAll) {
                    item.selected = false
                }

            }
            return findAll
        }

        fun deleteCache(bean: JewelryList) {
            // bean.billId must be non-null or !! throws. Only the first cached row of that bill
            // with the same jwrNo is deleted; no match deletes nothing.
            val crossList: List<JewelryList> = getCacheJwrList(bean.billId!!)
            crossList.firstOrNull { it.jwrNo == bean.jwrNo }?.delete()
        }

        fun deleteBarcodeCheckList(billId: String) {
            // Removes every cached row of the bill in one statement, while deleteCache removes a
            // single row.
            LitePal.deleteAll(JewelryList::class.java, "billId=?", billId)
        }
    }

}
