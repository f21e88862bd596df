/*
 * Keeps the bar-code stock-check screen's cached item list in the LitePal JewelList table, always
 * scoped by billId, and shows its dialogs. The companion functions read, merge, delete and clear
 * those rows. queryJewelryInfo fetches one item's details from the home service and publishes the
 * result through jewelryInfo. Each dialog, when dismissed for any reason, posts true to the
 * "stock_check_weather_scan_work" FlowEventBus channel.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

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
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.entity.JewelList
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.module_home.R
import com.kongzue.dialog.util.BaseDialog

import org.litepal.LitePal

class AddInventoryJwVM : BaseViewModel() {

    /**
     * Only this class writes it; observers read it through the read-only jewelryInfo view.
     */
    private val mutableJewelryInfo = MutableLiveData<InventoryJewelryInfoBean>()
    private val liveJewelryInfo: LiveData<InventoryJewelryInfoBean> = mutableJewelryInfo

    companion object {
        /**
         * 删除该单据缓存的全部盘点商品
         */
        fun deleteBarcodeCheckList(billId: String) {
            // Removes every cached row for this billId in one delete, whatever its jwNo.
            LitePal.deleteAll(JewelList::class.java, "billId=?", billId)
        }

        /**
         * 删除缓存中第一个条码相同的盘点商品
         */
        fun deleteCache(bean: JewelList) {
            // The !! throws if bean.billId is null, so the bean must carry its bill id.
            val cacheJwList = getCacheJwList(bean.billId!!)
            for (list in cacheJwList) {
                // Only the first cached row with a matching jwNo is deleted. If the cache holds
                // two rows with jwNo "A", one of them remains.
                if (list.jwNo == bean.jwNo) {
                    list.delete()
                    break
                }
            }
        }

        /**
         * 获取缓存的盘点单
         */
        fun getCacheJwList(billId: String): List<JewelList> {
            // The selected flag is cleared on the returned objects, so callers always start with
            // nothing selected.
            val result = LitePal.where("billId=?", billId).find(JewelList::class.java)
            if (!CollectionUtils.isEmpty(result)) {
                for (item in result) {
                    item.selected = false
                }
            }
            return result
        }

        /**
         * 缓存此次新增的商品清单界面单据数据
         */
        fun saveJwList(billId: String, newList: List<JewelList>) {
            // Without a cache for this billId, the whole new list is saved at once. Otherwise each
            // new item is checked by jwNo against the cache.
            val oldList = getCacheJwList(billId)
            if (!oldList.isNullOrEmpty()) {
                for (list in newList) {
                    var alreadyCached = false
                    for (item in oldList) {
                        // New items are compared only with the old cache, not with each other.
                        // With A and B cached and B, C, C passed in, both C items are saved and B
                        // is skipped.
                        if (list.jwNo == item.jwNo) {
                            alreadyCached = true
                            break
                        }
                    }
                    if (!alreadyCached) {
                        list.save()
                    }
                }
            } else {
                // saveResult is only logged; a failed save does not change the flow here.
                val saveResult = LitePal.saveAll(newList)
                logD("AddInventoryJwVM 保存商品列表---》》》 : $saveResult")
            }
        }
    }

    /**
     * 获取缓存的盘点单
     */
    fun getCacheList(billId: String): List<JewelList> {
        // Same query and flag reset as getCacheJwList. An empty result simply skips the loop.
        val result = LitePal.where("billId=?", billId).find(JewelList::class.java)
        for (item in result) {
            item.selected = false
        }
        return result
    }

    val jewelryInfo: LiveData<InventoryJewelryInfoBean>
        get() = liveJewelryInfo

    /**
     * 是否可以输入条码查询商品
     */
    fun hasBarcodeInputPermission(): Boolean {
        // Gives false when homeBean, its privilege object or pdBarcodeInputable is null or empty.
        HomeBeanUtil.homeBean?.let {
            if (it.appRolePrivilegeRspVo != null) {
                if (!TextUtils.isEmpty(it.appRolePrivilegeRspVo?.pdBarcodeInputable)) {
                    // Only the exact value "Y" grants input; "y", "N" or any other text gives
                    // false.
                    return it.appRolePrivilegeRspVo?.pdBarcodeInputable == "Y"
                }
            }
        }
        return false
    }

    fun inputBarCode(activity: Activity?, callback: (barCode: String) -> Unit) {
        // The cast throws if activity is null or is not an AppCompatActivity. The same holds for
        // every dialog method below.
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_input_bar_code_dialog,
            BaseDialog.ALIGN.DEFAULT,
            true,
            false,
            { dialog, view ->
                val etName: EditText = view.findViewById(R.id.et_name)
                // setRawInputType asks the keyboard for a numeric layout.
                etName.setRawInputType(InputType.TYPE_CLASS_NUMBER)
                dialog.setOnShowListener {
                    // Shows the keyboard 200 ms after the dialog appears, so it opens once the
                    // input field is on screen.
                    etName.postDelayed({
                        SoftKeyboardUtil.showSoftKeyboard(activity, etName)
                    }, 200)
                }
                // Runs after cancel, after save, or after any other close. It posts the scan event
                // and hides the keyboard opened above.
                dialog.setOnDismissListener {
                    FlowEventBus.with("stock_check_weather_scan_work").post(true)
                    SoftKeyboardUtil.hideSoftKeyboard(activity, etName)
                }
                view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    dialog.doDismiss()
                }
                view.findViewById<TextView>(R.id.tv_save).setOnClickListener {
                    // Empty input shows a toast and keeps the dialog open. Non-empty text goes to
                    // callback before the dismiss that posts the event.
                    if (!TextUtils.isEmpty(etName.text.toString())) {
                        callback.invoke(etName.text.toString())
                        dialog.doDismiss()
                    } else {
                        ToastUtils.showShort(StringUtils.getString(R.string.module_home_input_bar_code_str))
                    }
                }
            }
        )
    }

    fun queryJewelryInfo(number: String) {
        // The second block posts the service response. The third posts null, so observers of
        // jewelryInfo must handle a null value.
        launchOnlyResult(
            {
                NetRequest.homeService.queryInventoryJewelInfoVo(
                    HomeHttpModel.buildQueryJewelryInfoParam(number)
                )
            }, {
                mutableJewelryInfo.postValue(it)
            },
            {
                mutableJewelryInfo.postValue(null)
            },
            {},
            true
        )
    }

    /**
     * 提醒盘点商品是否删除
     */
    fun remindDeleteBarCode(activity: Activity?, callback: () -> Unit) {
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_bar_code_query_remind_delete_dialog,
            BaseDialog.ALIGN.DEFAULT,
            true,
            false,
            { dialog, view ->
                val tvName: TextView = view.findViewById(R.id.et_name)
                tvName.text = StringUtils.getString(R.string.module_home_returns_jw_delete_tips)
                dialog.setOnDismissListener {
                    FlowEventBus.with("stock_check_weather_scan_work").post(true)
                }
                view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    dialog.doDismiss()
                }
                // The delete action runs callback first and then dismisses; cancel only dismisses.
                view.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
                    callback.invoke()
                    dialog.doDismiss()
                }
            }
        )
    }

    /**
     * 提醒是否退出盘点
     */
    fun remindExitCheck(activity: Activity?, callback: () -> Unit) {
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_bar_code_query_remind_exit_dialog,
            BaseDialog.ALIGN.DEFAULT,
            true,
            false,
            { dialog, view ->
                val tvName: TextView = view.findViewById(R.id.et_name)
                tvName.text = StringUtils.getString(R.string.module_home_returns_jw_exit_tips)
                dialog.setOnDismissListener {
                    FlowEventBus.with("stock_check_weather_scan_work").post(true)
                }
                view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    dialog.doDismiss()
                }
                // The exit action runs callback first and then dismisses; cancel only dismisses.
                view.findViewById<TextView>(R.id.tv_exit).setOnClickListener {
                    callback.invoke()
                    dialog.doDismiss()
                }
            }
        )
    }

    /**
     * 提醒商品重复查询
     */
    fun remindJwRepeat(activity: Activity?, barCode: String) {
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_bar_code_query_repeat_dialog,
            BaseDialog.ALIGN.DEFAULT,
            true,
            false,
            { dialog, view ->
                val tvName: TextView = view.findViewById(R.id.et_name)
                // The message names the repeated bar code. Its single button only closes the
                // dialog.
                tvName.text = "条码[$barCode]已添加过了"
                dialog.setOnDismissListener {
                    FlowEventBus.with("stock_check_weather_scan_work").post(true)
                }
                view.findViewById<TextView>(R.id.tv_got_it).setOnClickListener {
                    dialog.doDismiss()
                }
            }
        )
    }

    /**
     * A generic one-button dialog that fills tv_name and tv_tips with the given texts. Dismissing
     * it, like the others, posts the scan event.
     */
    fun showCommonNoticeDialog(
        activity: Activity?,
        name: String,
        tips: String
    ) {
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_common_notice_dialog,
            BaseDialog.ALIGN.DEFAULT,
            true,
            false,
            { dialog, view ->
                dialog.setOnDismissListener {
                    FlowEventBus.with("stock_check_weather_scan_work").post(true)
                }
                view.findViewById<TextView>(R.id.tv_name).text = name
                view.findViewById<TextView>(R.id.tv_tips).text = tips
                view.findViewById<TextView>(R.id.tv_save).setOnClickListener {
                    dialog.doDismiss()
                }
            }
        )
    }

}
