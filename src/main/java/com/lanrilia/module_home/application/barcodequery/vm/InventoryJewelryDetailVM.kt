/*
 * Loads one jewelry item into the observable data and drives a bottom dialog that lets the user
 * fill in that item's blank fields. queryJewelryInfo or queryModifyJewelryInfo publish the item
 * through data. querySalesParam loads the style and series choices once into styleList and
 * seriesList, then opens the dialog. The dialog reads data.value when it is built, prefilling and
 * locking fields the item already has, so an item should have been delivered first. Its action
 * calls updateJewelryById, which on success closes the dialog and reloads the item; while nested
 * dialogs are open, DialogSettings.modalDialog is switched off and is restored when the add-info
 * dialog is dismissed.
 */
package com.lanrilia.module_home.application.barcodequery.vm

import android.app.Activity
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.CustomDialog

class InventoryJewelryDetailVM : BaseViewModel() {

    /**
     * Both query methods post into this one holder, so whichever response arrives last is what
     * data shows.
     */
    private val mutableData = MutableLiveData<InventoryJewelryInfoBean>()
    val data: LiveData<InventoryJewelryInfoBean> = mutableData
    /**
     * Choice caches kept across dialog openings; an empty seriesList is what tells querySalesParam
     * to fetch.
     */
    val seriesList = mutableListOf<BaseListDialogBean>()
    val styleList = mutableListOf<BaseListDialogBean>()


    /**
     * showDialog is also forwarded as launchOnlyResult's last argument; when it is false, errors
     * are dropped without a toast.
     */
    fun queryJewelryInfo(number: String, showDialog: Boolean) {
        launchOnlyResult(
            {
                NetRequest.homeService.queryInventoryJewelInfoVo(
                    HomeHttpModel.buildQueryJewelryInfoParam(number)
                )
            },
            {
                mutableData.postValue(it)
            },
            {
                if (showDialog) {
                    ToastUtils.showShort(it.errMsg)
                }
            },
            {},
            showDialog
        )
    }

    /**
     * Same flow as queryJewelryInfo with the same request body but a different endpoint, writing
     * into the same data.
     */
    fun queryModifyJewelryInfo(number: String, showDialog: Boolean) {
        launchOnlyResult(
            {
                NetRequest.homeService.queryModDetailById(
                    HomeHttpModel.buildQueryJewelryInfoParam(number)
                )
            },
            {
                mutableData.postValue(it)
            },
            {
                if (showDialog) {
                    ToastUtils.showShort(it.errMsg)
                }
            },
            {},
            showDialog
        )
    }

    fun querySalesParam(activity: Activity) {
        // If the server returns no "JW" entries, seriesList stays empty and every call fetches
        // again.
        if (seriesList.size == 0) {
            val paramBody = HomeHttpModel.noArgumentsBody()
            launchOnlyResult(
                {
                    NetRequest.homeService.querySalesParam(paramBody)
                },
                { result ->
                    styleList.clear()
                    // Both lists are cleared before refilling so a repeated fetch does not
                    // duplicate entries.
                    seriesList.clear()
                    result?.series?.forEach {
                        // Entries are split by kind, so an "ST" entry becomes a style choice and a
                        // "JW" entry a series choice; any other kind is discarded.
                        if (it.kind == "ST") {
                            styleList.add(
                                BaseListDialogBean(it.id, it.name)
                            )
                        } else if (it.kind == "JW") {
                            seriesList.add(
                                BaseListDialogBean(it.id, it.name)
                            )
                        }
                    }

                    showAddInfoDialog(activity)
                },
                {
                    // On failure the error goes to defUI.toastEvent and no dialog is opened.
                    defUI.toastEvent.postValue(it.errMsg)
                },
                {},
                true
            )
        } else {
            // Cached path: every entry's checked flag is cleared before the dialog is shown again.
            styleList.forEach {
                it.checked = false
            }
            seriesList.forEach {
                it.checked = false
            }
            showAddInfoDialog(activity)
        }
    }

    private fun showAddInfoDialog(activity: Activity) {
        val vm = this
        // The cast throws ClassCastException if the caller passes an Activity that is not an
        // AppCompatActivity.
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_add_jw_info_dialog,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, v ->
            val etInner = v.findViewById<EditText>(R.id.et_inner)
            val etOut = v.findViewById<EditText>(R.id.et_out)
            val tvStyle = v.findViewById<TextView>(R.id.tv_style_value)
            val tvSeries = v.findViewById<TextView>(R.id.tv_series_value)
            val tvAction = v.findViewById<TextView>(R.id.tv_action)

            // Ends true when at least one of the four fields is blank. For example, with styleNo,
            // styleOutNo and style present but series blank, it is true and the action stays
            // enabled.
            var notEmpty = false
            // A field the item already has is shown and disabled, so only blank fields can be
            // edited.
            if (TextUtils.isEmpty(vm.data.value?.styleNo).not()) {
                etInner.setText(vm.data.value?.styleNo)
                etInner.isEnabled = false
                notEmpty = false
            } else {
                notEmpty = true
            }

            if (TextUtils.isEmpty(vm.data.value?.styleOutNo).not()) {
                etOut.setText(vm.data.value?.styleOutNo)
                etOut.isEnabled = false
            } else {
                notEmpty = true
            }

            if (TextUtils.isEmpty(vm.data.value?.style).not()) {
                tvStyle.setText(vm.data.value?.style)
                tvStyle.isEnabled = false
            } else {
                notEmpty = true
            }

            if (TextUtils.isEmpty(vm.data.value?.series).not()) {
                tvSeries.setText(vm.data.value?.series)
                tvSeries.isEnabled = false
            } else {
                notEmpty = true
            }

            // With all four fields present there is nothing to add, so the action button is
            // disabled.
            tvAction.isEnabled = notEmpty

            v.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dialog.doDismiss()
            }

            v.findViewById<ImageView>(R.id.iv_tips).setOnClickListener {
                // Turned off so the tips dialog can open over this one; the dismiss listener set
                // in its callback restores it.
                DialogSettings.modalDialog = false

                DialogUtils.showLeftTipsDialog(
                    activity,
                    "货品补录资料",
                    "1.支持首饰品资料补录，仅限于信息为空的字段进行补录，对已经有内容的字段不允许修改。\n\n2.目前只支持对内部款号、外部款号、款式名称、系列名称补录信息。",
                    "我知道了",
                    false
                ) { _, _ ->
                    // restore modal mode once the add-info dialog is dismissed
                    dialog.setOnDismissListener {
                        DialogSettings.modalDialog = true
                    }
                    false
                }
            }

            tvAction.setOnClickListener {

                // Submission is refused only when all four are blank after trimming; prefilled
                // locked values count as filled.
                if (tvSeries.text.toString().trim() == ""
                    &&tvStyle.text.toString().trim() == ""
                    && etInner.text.toString().trim() == ""
                    && etOut.text.toString().trim() == ""){
                    ToastUtils.showShort("未填写任何资料")
                    return@setOnClickListener
                }

                // All four texts are sent untrimmed, including locked prefilled ones, with number
                // and id taken from the current data.
                vm.updateJewelryById(
                    vm.data.value?.number,
                    vm.data.value?.id,
                    tvSeries.text.toString(),
                    tvStyle.text.toString(),
                    etInner.text.toString(),
                    etOut.text.toString(),
                    dialog
                )
            }

            var selectedStyleBean: BaseListDialogBean? = null

            // Each click replaces the add-info dialog's dismiss listener with one that restores
            // modal mode.
            tvStyle.setOnClickListener {
                DialogSettings.modalDialog = false
                dialog.setOnDismissListener {
                    DialogSettings.modalDialog = true
                }

                BaseListDialog().show(
                    activity, "请选择款式名称", vm.styleList
                ) { position, bean ->
                    selectedStyleBean = bean
                    // The !! throws if the list dialog hands back a null bean.
                    tvStyle.text = bean!!.name
                }
            }

            var selectedSeriesBean: BaseListDialogBean? = null

            tvSeries.setOnClickListener {

                DialogSettings.modalDialog = false
                dialog.setOnDismissListener {
                    DialogSettings.modalDialog = true
                }

                BaseListDialog().show(
                    activity, "请选择系列名称", vm.seriesList
                ) { position, bean ->
                    selectedSeriesBean = bean
                    tvSeries.text = bean!!.name
                }
            }
        }
    }

    /**
     * number is used only to reload the item after a successful save; id identifies the record to
     * update.
     */
    private fun updateJewelryById(
        number: String?,
        id: String?,
        series: String?,
        style: String?,
        styleNo: String?,
        styleOutNo: String?,
        dialog: CustomDialog
    ) {
        launchGo(
            {
                val result = NetRequest.homeService.updateJewelById(
                    HomeHttpModel.buildUpdateJWParam(id, series, style, styleNo, styleOutNo)
                )

                // A code of "0" counts as success. The dialog closes and the item is reloaded with
                // showDialog true, so reload errors are toasted. The number!! throws if the loaded
                // item has no number. Any other code shows the server's msg and leaves the dialog
                // open.
                if (result.code == "0") {
                    dialog.doDismiss()
                    queryJewelryInfo(number!!,true)
                    ToastUtils.showShort("保存成功")
                } else {
                    ToastUtils.showShort(result.msg)
                }
            },
            { ToastUtils.showShort(it.errMsg) },
            {},
            true
        )
    }

}
