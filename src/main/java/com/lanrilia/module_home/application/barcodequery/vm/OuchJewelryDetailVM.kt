/*
 * Lets a user fill in the blank fields of one jewelry record from a bottom dialog, and holds that
 * record along with the series and style options the dialog offers. queryOuchJewelryInfo fetches
 * the record and posts it to data. querySalesParam loads the options once and then opens the
 * dialog through showAddInfoDialog and initAddInfoDialog, which fill and lock every field that
 * already has a value. Submitting calls updateJewelry; when the server returns code "0", it closes
 * the dialog and queries the record again so observers receive the new values. The tip and picker
 * dialogs share a global flag, DialogSettings.modalDialog: each turns it off before showing and
 * restoreModalDialog turns it back on.
 */
package com.lanrilia.module_home.application.barcodequery.vm

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.OuchJewelryBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.CustomDialog

class OuchJewelryDetailVM :BaseViewModel() {
    /**
     * The writable holder stays private; jewelryData and data both hand out the same object as
     * read-only LiveData.
     */
    private val mutableJewelry = MutableLiveData<OuchJewelryBean>()
    private val jewelryData: LiveData<OuchJewelryBean> = mutableJewelry

    val data: LiveData<OuchJewelryBean>
        get() = jewelryData


    /**
     * Holds items of kind "JW" from querySalesParam; styleList holds kind "ST". An empty
     * seriesList is what triggers a reload.
     */
    val seriesList =  mutableListOf<BaseListDialogBean>()
    val styleList =  mutableListOf<BaseListDialogBean>()


    /**
     * 初始化新增首饰对话框
     *
     * @param vm
     * @param activity
     * @param dialog
     * @param dialogView
     * @return void
     */
    private fun initAddInfoDialog(vm : OuchJewelryDetailVM,
        activity: Activity,
        dialog: CustomDialog,
        dialogView: View
    ) {
        // These flags are vals, so each one is assigned exactly once, in one of the two branches
        // below.
        val isClick1 :Boolean
        val isClick2 :Boolean
        val isClick3 :Boolean

        val etInner: EditText = dialogView.findViewById(R.id.et_inner)
        val etOut: EditText = dialogView.findViewById(R.id.et_out)
        val tvStyleValue: TextView = dialogView.findViewById(R.id.tv_style_value)
        val tvSeriesValue: TextView = dialogView.findViewById(R.id.tv_series_value)

        val tvAction: TextView = dialogView.findViewById(R.id.tv_action)

        // Each flag stays true while its field is empty. It turns false when the record already
        // has a value for that field.
        var oneIsShow = true
        var twoIsShow = true
        var threeIsShow = true

        // A field with a value is shown and disabled, so it can't be edited, only filled when
        // blank.
        if (!TextUtils.isEmpty(vm.jewelryData.value?.styleNo)){
            oneIsShow=false
            etInner.setText(vm.jewelryData.value?.styleNo)
            etInner.isEnabled = false
        }
        if (!TextUtils.isEmpty(vm.jewelryData.value?.styleOutNo)){
            twoIsShow=false
            etOut.setText(vm.jewelryData.value?.styleOutNo)
            etOut.isEnabled = false
        }
        if (!TextUtils.isEmpty(vm.jewelryData.value?.style)){
            threeIsShow=false
            tvStyleValue.setText(vm.jewelryData.value?.style)
            tvStyleValue.isEnabled = false
        }
        // When series is set, the button depends on the other three fields. For example, if all
        // four are filled, false || false || false leaves the button disabled. When series is
        // empty, all flags become true, so the button is enabled no matter what the other fields
        // hold.
        if (!TextUtils.isEmpty(vm.jewelryData.value?.series)){
            isClick1 = oneIsShow
            isClick2 = twoIsShow
            isClick3 = threeIsShow
            tvSeriesValue.setText(vm.jewelryData.value?.series)
            tvSeriesValue.isEnabled = false

        }else{
            isClick1 = true
            isClick2 = true
            isClick3 = true
        }

        // 只要还有字段为空，就允许提交
        tvAction.isEnabled = isClick1 || isClick2 || isClick3

        dialogView.apply {
            // 关闭
            findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dismissDialog(dialog, it)
            }
            // 提示
            findViewById<ImageView>(R.id.iv_tips).setOnClickListener {
                showTipsDialog(activity, dialog, it)
            }
            // 确定
            tvAction.setOnClickListener {
                submitJewelryInfo(
                    tvSeriesValue,
                    tvStyleValue,
                    etInner,
                    etOut,
                    vm,
                    dialog,
                    it
                )
            }

            // 款式选择
            tvStyleValue.setOnClickListener {
                showStyleSelector(
                    activity,
                    vm,
                    tvStyleValue,
                    it
                )
            }

            // 系列选择
            tvSeriesValue.setOnClickListener {
                showSeriesSelector(
                    activity,
                    vm,
                    tvSeriesValue,
                    it
                )
            }
        }
    }

    /**
     * 关闭弹窗
     *
     * @param dialog
     * @param action
     * @return void
     */
    private fun dismissDialog(dialog: CustomDialog, action: View) {
        dialog.doDismiss()
    }

    /**
     * 提示框
     *
     * @param activity
     * @param dialog
     * @param action
     * @return void
     */
    private fun showTipsDialog(activity: Activity, dialog: CustomDialog, action: View) {
        // Turned off so the tip can show while the sheet is still open. onTipsDialogButton
        // arranges for it to be turned back on.
        DialogSettings.modalDialog = false
        DialogUtils.showLeftTipsDialog(
            activity as AppCompatActivity,
            "货品补录资料",
            "1.支持首饰品资料补录，仅限于信息为空的字段进行补录，对已经有内容的字段不允许修改。\n\n2.目前只支持对内部款号、外部款号、款式名称、系列名称补录信息。",
            "我知道了",
            false
        ) { baseDialog, v ->
            onTipsDialogButton(dialog, baseDialog, v)
        }
    }

    /**
     * 提示框按钮点击
     *
     * @param dialog
     * @param baseDialog
     * @param v
     * @return boolean
     */
    private fun onTipsDialogButton(dialog: CustomDialog, baseDialog: BaseDialog?, v: View?): Boolean {
        // The listener goes on the outer add-info dialog, not on the tip. So the global flag
        // returns to true only once the whole sheet is dismissed.
        dialog.setOnDismissListener {
            // 恢复Dialog设置
            restoreModalDialog()
        }
        return false
    }

    /**
     * Turns the global flag back on. Every path that turns it off leads here.
     */
    private fun restoreModalDialog() {
        DialogSettings.modalDialog = true
    }

    /*** 提交首饰信息*/
    private fun submitJewelryInfo(
        tvSeries: TextView,
        tvStyle: TextView,
        etInner: EditText,
        etOut: EditText,
        vm: OuchJewelryDetailVM,
        dialog: CustomDialog,
        action: View
    ) {
        // The check uses trimmed text, so a field holding only spaces counts as blank. If all four
        // are blank, nothing is sent.
        if (tvSeries.text.toString().trim() == ""
            && tvStyle.text.toString().trim() == ""
            && etInner.text.toString().trim() == ""
            && etOut.text.toString().trim() == "") {
            ToastUtils.showShort("未填写任何资料")
        } else {
            // Sends the untrimmed texts, including the locked prefilled ones, with the number and
            // id of the record that is loaded. The number is later force-unwrapped, so a record
            // must have been queried first.
            vm.updateJewelry(vm.jewelryData.value?.number,vm.jewelryData.value?.id,
                tvSeries.text.toString(),tvStyle.text.toString(),etInner.text.toString(),etOut.text.toString(),
                dialog)
        }
    }

    /*** 款式选择*/
    private fun showStyleSelector(
        activity: Activity,
        vm: OuchJewelryDetailVM,
        tvStyle: TextView,
        action: View
    ) {
        DialogSettings.modalDialog = false
        var style : BaseListDialogBean ?= null
        val baseListDialog = BaseListDialog() // 创建一个BaseListDialog
        // The callback writes the chosen item's name into the style field. Submit reads it from
        // there.
        baseListDialog.show(
            activity as AppCompatActivity,
            "请选择款式名称",
            vm.styleList
        ) { _, _style ->
            style= _style
            tvStyle.text = _style!!.name
        }
        // Runs as soon as show returns, not when a choice is made, so the flag is off only while
        // this show call sets up the picker.
        restoreModalDialog()
    }

    /*** 系列选择*/
    private fun showSeriesSelector(
        activity: Activity,
        vm: OuchJewelryDetailVM,
        tvSeries: TextView, action: View
    ) {
        DialogSettings.modalDialog = false
        var series :BaseListDialogBean?= null
        val baseListDialog = BaseListDialog() // 创建一个BaseListDialog
        // Same pattern as the style picker, but it uses seriesList and writes to the series field.
        baseListDialog.show(
            activity as AppCompatActivity,
            "请选择系列名称",
            vm.seriesList
        ) { _, _series ->
            series =_series
            tvSeries.text = _series!!.name
        }
        restoreModalDialog()
    }

    /**
     * 修改首饰信息
     *
     * @param series   系列名称
     * @param style    款式名称
     * @param styleNo  内部款号
     * @param styleOut 外部款号
     * @return void
     */
    private fun updateJewelry(
        number: String?,
        id: String?,
        series: String,
        style: String,
        styleNo: String,
        styleOut: String,
        dialog: CustomDialog
    ) {
        // The first block does the request, the second reports errors as a toast, and the third is
        // empty.
        launchGo(
            {
                // Builds the request from the id and the four field texts. The number is not
                // included and is used only for the refresh.
                val body = HomeHttpModel.buildUpdateJWParam(
                    id,
                    series,
                    style,
                    styleNo,
                    styleOut
                )
                val data = NetRequest.homeService.updateJewelryById(body)
                // A code of "0" is the only success case. Any other code shows the server's
                // message and leaves the dialog open.
                if (data.code == "0") {
                    dialog.doDismiss()
                    // Querying again replaces the data value, so observers see the fields as the
                    // server saved them.
                    queryOuchJewelryInfo(number!!) // 重新查询最新首饰信息
                    ToastUtils.showShort("保存成功")
                } else {
                    ToastUtils.showShort(data.msg)
                }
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
     * 查询首饰信息
     *
     * @param number
     * @return void
     */
    fun queryOuchJewelryInfo(number: String){
        launchOnlyResult(
            {
                NetRequest.homeService.queryOuchJewelryInfo(HomeHttpModel.buildQueryJewelryInfoParam(number))
            },
            {
                // postValue can be called from any thread and delivers the value to observers on
                // the main thread.
                mutableJewelry.postValue(it)
            },
            {
                ToastUtils.showShort(it.errMsg)
            },
            {

            },
            true
        )
    }


    fun querySalesParam(activity: Activity){
        // Options are fetched only while seriesList is empty. If a response has no "JW" items,
        // seriesList stays empty and the next call fetches again.
        if (seriesList.size == 0) {
            val body = HomeHttpModel.noArgumentsBody()
            launchOnlyResult(
                {
                    NetRequest.homeService.querySalesParam(body)
                },
                {
                    // Only styleList needs clearing here, because this branch is reached only when
                    // seriesList is already empty.
                    styleList.clear()
                    if (it != null) {
                        // Items of any kind other than "ST" or "JW" are dropped. For example,
                        // kinds ST, JW and XX give one style, one series, and nothing else.
                        it.series?.forEach {  it1 ->
                            if (it1.kind=="ST") {
                                styleList.add(BaseListDialogBean(it1.id,it1.name))
                            } else if (it1.kind=="JW") {
                                seriesList.add(BaseListDialogBean(it1.id,it1.name))
                            }
                        }
                    }
                    // The dialog opens even if the result was null, in which case both pickers are
                    // empty.
                    showAddInfoDialog(activity)
                },
                {
                    // On failure the error goes to the base class toast event and the dialog is
                    // not opened.
                    defUI.toastEvent.postValue(it.errMsg)
                },
                {

                },
                true
            )
        }else{
            // The lists are cached, so every item's checked flag is cleared first and earlier
            // picks don't show as selected.
            styleList.forEach {
                it.checked = false
            }
            seriesList.forEach {
                it.checked = false
            }
            showAddInfoDialog(activity)
        }
    }

    fun showAddInfoDialog(activity:Activity){
        // Inflates the add-info layout at the bottom of the screen. The callback binds the views
        // using this ViewModel.
        DialogUtils.showStockCheckDialog(
         activity as AppCompatActivity,
         R.layout.module_home_add_jw_info_dialog,
         BaseDialog.ALIGN.BOTTOM,
         true,
         false
        ) { dialog, view ->
            initAddInfoDialog(this, activity, dialog, view)
        }
    }
}
