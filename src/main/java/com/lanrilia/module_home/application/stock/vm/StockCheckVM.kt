/*
 * Backs the stock-check screen by keeping checked items in two stores and building its dialogs.
 * The offline list lives in MMKV under one of two keys, chosen by whether
 * HomeStockCheckAct.STOCK_TYPE_CODE is 0. Online sheet items are kept in LitePal rows tagged with
 * their sheetId, and jewel lookups go out over NetRequest.homeService with results published
 * through jewelryInfo. The offline cache must be loaded with getStockCheckOfflineCacheList before
 * saveStockCheckOfflineCache or removeStockCheckOfflineCache, because both write the whole
 * in-memory list back and would otherwise overwrite the stored cache with only the new entries.
 * Each dialog built with showStockCheckDialog posts true on the "stock_check_weather_scan_work"
 * bus channel when dismissed, and user choices go back to the caller through callbacks.
 */
package com.lanrilia.module_home.application.stock.vm

import android.app.Activity
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.entity.StockCheckDataBean
import com.lanrilia.lib_common.entity.StockCheckState
import com.lanrilia.lib_common.enum_.StockCheckStateEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.OriginalNumBizTypeEnum
import com.lanrilia.lib_common.util.OriginalNumUtil
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.stock.act.HomeStockCheckAct
import com.kongzue.dialog.util.BaseDialog
import org.litepal.LitePal

/**
 * 盘点ViewModel
 *
 */
class StockCheckVM : BaseViewModel() {

    /**
     * 查询珠宝信息结果的LiveData对象
     */
    private val mutableJewelryInfo = MutableLiveData<InventoryJewelryInfoBean>()
    /**
     * 查询的珠宝信息的LiveData对象
     */
    val jewelryInfo: LiveData<InventoryJewelryInfoBean> = mutableJewelryInfo
    /**
     * 盘点列表
     */
    private var stockCheckList: MutableList<StockCheckState> = mutableListOf()
    /**
     * 盘点离线缓存对象
     *
     * 内部主要包含List<StockCheckState>属性
     */
    private var offlineCacheData: StockCheckDataBean = StockCheckDataBean(mutableListOf())
    /**
     * 单次最多盘点的数量
     */
    val maxStockCheckOneSize: Int = 2000

    /**
     * 添加盘点成功id到本地
     *
     * @param stockCheckState 盘点实体对象
     * @param sheetId         盘点单id
     */
    fun addStockCheckOnlineData(stockCheckState: StockCheckState, sheetId: String) {
        // The sheetId is stamped before saving so that the row is matched later by the "sheetId=?"
        // query in getStockCheckOnlineList; save() inserts a new row or updates an already stored
        // one.
        stockCheckState.sheetId = sheetId
        stockCheckState.save()
    }

    /**
     * 获取盘点离线缓存列表
     */
    fun getStockCheckOfflineCacheList():MutableList<StockCheckState>{
        // A STOCK_TYPE_CODE of 0 reads "stock_check_offline_cache" and any other value reads
        // "stock_check_offline_cache_cmp"; the save and remove methods use the same rule, so the
        // two check types never share a cache.
        val data = if (HomeStockCheckAct.STOCK_TYPE_CODE == 0) {
            MmkvUtils.getObject("stock_check_offline_cache",StockCheckDataBean::class.java)
        } else {
            MmkvUtils.getObject("stock_check_offline_cache_cmp",StockCheckDataBean::class.java)
        }
        // When nothing is stored, offlineCacheData keeps its empty initial value and the list
        // comes back unchanged, so the result is empty on a first launch.
        data?.let {
            // The loaded object replaces the field so later writes save back into this same
            // wrapper.
            offlineCacheData = it
            //默认需要重置一下状态
            offlineCacheData.list.forEach {offLineItem->
                offLineItem.check = false
            }
            // Items are appended rather than replacing the list, so a second call on the same
            // instance adds the cached items again; the check flags were cleared just above so no
            // item starts out selected.
            stockCheckList.addAll(it.list)
        }
        // Returns the internal list itself, so the caller sees later additions and removals made
        // through this ViewModel.
        return stockCheckList
    }


    /**
     * 获取线上盘点列表详情
     *
     * @param fromEnterance true：读取本地缓存；false：请求线上数据
     * @param sheetId 盘点单id
     * @param callback 回调
     */
    fun getStockCheckOnlineList(
        fromEnterance: Boolean,
        sheetId: String,
        stockLoc: Boolean,
        callback: (mutableList: MutableList<StockCheckState>) -> Unit
    ) {
        // With fromEnterance true only the local LitePal rows for this sheet are read and no
        // request is made.
        if (fromEnterance) {
            val list: MutableList<StockCheckState> = LitePal.where("sheetId=?", sheetId)
                .find(StockCheckState::class.java) as MutableList<StockCheckState>
            // When no rows match, the callback is never invoked, so the caller gets no empty-list
            // notification.
            if (!CollectionUtils.isEmpty(list)) {
                list.forEach {
                    // Every loaded row has its check flag reset to false in memory only; nothing
                    // is saved here.
                    it.check = false
                }
                callback(list)
            }
        } else {
            launchOnlyResult(
                block = {
                    if (stockLoc) {
                        val param = HomeHttpModel.buildQueryStockCheckListParam(sheetId)
                        NetRequest.homeService.queryLocInventoryBillJewNoList(param)
                    } else {
                        val param = HomeHttpModel.buildQueryStockCheckListParam(sheetId)
                        NetRequest.homeService.queryStockCheckList(param)
                    }
                },
                success = { dataList ->
                    val list=ArrayList<StockCheckState>()
                    if (!CollectionUtils.isEmpty(dataList)) {
                        // Every returned item is tagged with the sheetId so the rows saved below
                        // are found again by the local query.
                        dataList!!.forEach{
                            it.sheetId = sheetId
                        }
                        list.addAll(dataList)
                        //先删除该盘点单的本地数据，再保存最新的内容
                        LitePal.deleteAll(StockCheckState::class.java,"sheetId=?",sheetId)
                        // Old rows for the sheet are deleted first, then the callback receives the
                        // list, and only after it returns is the list saved. An empty or null
                        // response skips all three steps, so the local rows stay and the caller is
                        // not called.
                        callback(list)
                        LitePal.saveAll(list)
                    }
                },
                error = {},
                complete = {},
                true
            )
        }
    }



    /**
     * 是否拥有输入条码号的权限
     *
     * @return true：有权限；false：无权限
     */
    fun hasBarcodeInputPermission(): Boolean {
        val homeBean = HomeBeanUtil.getHomeBean()
        // Returns true only when pdBarcodeInputable is exactly "Y". A missing home bean, missing
        // privilege object, empty value, or any other text such as "y" or "N" gives false.
        return !(homeBean?.appRolePrivilegeRspVo==null ||
                TextUtils.isEmpty(homeBean?.appRolePrivilegeRspVo?.pdBarcodeInputable) ||
                homeBean?.appRolePrivilegeRspVo?.pdBarcodeInputable != "Y")
    }

    /**
     * 输入条码号
     *
     * @param activity 上下文对象
     * @param callback 条码输入成功后的回调
     */
    fun inputBarCode(activity: Activity?, callback: (barCode: String) -> Unit) {
        // The activity is cast to AppCompatActivity, so a null or non-AppCompat activity throws
        // here before any dialog is shown.
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_input_bar_code_dialog,
            BaseDialog.ALIGN.DEFAULT,
            cancelable = true, fullScreen = false
        ) { dialog, rootView ->
            val etText = rootView?.findViewById<EditText>(R.id.et_name)
            val tvSave = rootView?.findViewById<TextView>(R.id.tv_save)

            // setRawInputType only asks for a numeric keyboard and does not filter what is typed,
            // so non-digit text can still arrive through the callback.
            etText!!.setRawInputType(InputType.TYPE_CLASS_NUMBER)

            dialog?.setOnShowListener { _ ->
                etText.postDelayed({
                    SoftKeyboardUtil.showSoftKeyboard(
                        activity,
                        etText
                    )
                }, 200)
            }
            // This runs on every dismissal, whether from cancel, save or tapping outside, so
            // scanning is re-signalled and the keyboard hidden on each path.
            dialog?.setOnDismissListener {
                FlowEventBus.with("stock_check_weather_scan_work").post(true)
                SoftKeyboardUtil.hideSoftKeyboard(activity, etText)
            }


            //取消
            rootView.findViewById<TextView>(R.id.tv_cancel)
                .setOnClickListener {
                    dialog?.doDismiss()
                }

            //保存
            tvSave?.setOnClickListener {
                // Blank input only shows a toast and leaves the dialog open; non-blank input
                // disables the button, passes the raw text to the callback and then dismisses.
                if (!TextUtils.isEmpty(etText.text.toString())) {
                    //防止button的重复点击问题
                    tvSave.isEnabled = false
                    callback(etText.text.toString())
                    dialog?.doDismiss()
                } else {
                    ToastUtils.showShort(
                        StringUtils.getString(
                            R.string.module_home_input_bar_code_str
                        )
                    )
                }

            }
        }
    }

    /**
     * 珠宝号不存在
     *
     * @param activity 上下文对象
     * @param data 条码数据集合，用来判断输入是否重复
     * @param barCode 条码号
     * @param callback 保存操作的回调
     */
    fun jwNotExists(
        activity: Activity?,
        data: List<StockCheckState>,
        barCode: String,
        fromScan: Boolean,
        callback: (jwNotExistsData: StockCheckState) -> Unit
    ) {

        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_bar_code_query_stock_not_exists_dialog,
            BaseDialog.ALIGN.DEFAULT,
            cancelable = true, fullScreen = false
        ) { dialog, rootView ->
            val etText = rootView?.findViewById<EditText>(R.id.et_bar_code)
            val tvSave = rootView?.findViewById<TextView>(R.id.tv_save)

            // Like inputBarCode, this only selects a numeric keyboard, and the field is prefilled
            // with the passed barCode.
            etText!!.setRawInputType(InputType.TYPE_CLASS_NUMBER)
            etText.setText(barCode)

            //判断如果不是扫码，做一个长度拦截
            if (!fromScan) {
                // The 20-character limit applies only to manual entry. Because it is set after
                // setText, a longer prefilled code is not cut; it only limits later edits.
                etText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
            }
            // Puts the cursor after the prefilled code so the user can edit from the end.
            etText.setSelection(barCode.length)

            dialog?.setOnShowListener { _ ->
                etText.postDelayed({
                    SoftKeyboardUtil.showSoftKeyboard(
                        activity,
                        etText
                    )
                }, 200)
            }
            dialog?.setOnDismissListener {
                FlowEventBus.with("stock_check_weather_scan_work").post(true)
                SoftKeyboardUtil.hideSoftKeyboard(activity, etText)
            }


            //取消
            rootView.findViewById<TextView>(R.id.tv_cancel)
                .setOnClickListener {
                    dialog?.doDismiss()
                }

            tvSave?.clickNoRepeat {
                //保存
                if (!TextUtils.isEmpty(etText.text.toString())) {
                    // The button is disabled before any check, so each path below ends by
                    // dismissing the dialog instead of re-enabling it.
                    tvSave.isEnabled = false
                    // Duplicate detection compares the typed text to each item's number exactly.
                    // For example, if data holds "123" and "123" is entered, the dialog closes,
                    // remindJwRepeat is shown and the callback is skipped.
                    data.forEach { item ->
                        if (item.number == etText.text.toString()) {
                            dialog?.doDismiss()
                            remindJwRepeat(activity, etText.text.toString())
                            return@clickNoRepeat
                        }
                    }

                    //判断是否允许输入不存在条码号
                    if (!OriginalNumUtil.isOpen()) {
                        //查询珠宝信息详情
                        val param = HomeHttpModel.buildJewelInfoVoOfPermit(
                            if (HomeStockCheckAct.STOCK_TYPE_CODE == 0) "Y" else "N",
                            etText.text.toString(),
                            if(HomeStockCheckAct.STOCK_TYPE_CODE == 0) "DIST_BLIND" else "LOC_BLIND")
                        // The query sends "Y" with "DIST_BLIND" when STOCK_TYPE_CODE is 0, and "N"
                        // with "LOC_BLIND" otherwise. This follows the same pairing as
                        // queryJewelryInfo's authenticity value.
                        launchOnlyResult(
                            block = { NetRequest.homeService.queryJewelInfoVoOfPermit(param) },
                            success = {
                                dialog?.doDismiss()
                                if (it == null) {
                                    // A null result means the jewel was not found, so the entry is
                                    // reported as NOT_EXIST.
                                    callback(
                                        StockCheckState(
                                            etText.text.toString(),
                                            StockCheckStateEnum.NOT_EXIST.value
                                        )
                                    )
                                } else {
                                    // A found jewel is reported as CHECKED first, and its details
                                    // are then posted to jewelryInfo; postValue delivers on the
                                    // main thread later, so observers see the details after the
                                    // callback has run. A failed request falls to the error
                                    // branch, which reports NOT_EXIST just like a null result.
                                    callback(
                                        StockCheckState(
                                            etText.text.toString(),
                                            StockCheckStateEnum.CHECKED.value
                                        )
                                    )
                                    mutableJewelryInfo.postValue(it)
                                }
                            },
                            error = {
                                dialog?.doDismiss()
                                //查询请求异常，保存并置灰NOT_EXIST
                                callback(
                                    StockCheckState(
                                        etText.text.toString(),
                                        StockCheckStateEnum.NOT_EXIST.value
                                    )
                                )
                            },
                            complete = {},
                            true)
                    } else {
                        // When OriginalNumUtil.isOpen() is true, no lookup is made and the entry
                        // goes straight to NOT_EXIST, the same outcome as a failed query.
                        dialog?.doDismiss()
                        //直接保存并置灰NOT_EXIST
                        callback(
                            StockCheckState(
                                etText.text.toString(),
                                StockCheckStateEnum.NOT_EXIST.value
                            )
                        )
                    }
                } else {
                    // This branch does not disable the button, so the user can correct the input
                    // and press save again.
                    ToastUtils.showShort(
                        StringUtils.getString(
                            R.string.module_home_input_bar_code_str
                        )
                    )
                }
            }
        }
    }

    /**
     * 条码盘点查询珠宝详情
     * @param bizType 业务类型
     * @param number 单号
     */
    fun queryJewelryInfo(bizType: String?, number: String) {
        // LOC maps to "LOC_BLIND" and DIST to "DIST_BLIND"; a null or any other bizType sends a
        // null value to the request builder.
        val bizTypeValue = if (bizType == OriginalNumBizTypeEnum.LOC.value) {
            "LOC_BLIND"
        } else if (bizType == OriginalNumBizTypeEnum.DIST.value) {
            "DIST_BLIND"
        } else {
            null
        }
        // STOCK_TYPE_CODE 0 sends "Y" and any other value sends "N", matching the values used in
        // jwNotExists.
        val authenticity = if (HomeStockCheckAct.STOCK_TYPE_CODE == 0) {
            "Y"
        } else {
            "N"
        }
        val param = HomeHttpModel.buildJewelInfoVoOfPermit(authenticity, number, bizTypeValue)
        // Both a successful lookup with no data and a failed request can post null, so observers
        // of jewelryInfo must treat null as "no details" without knowing which case occurred.
        launchOnlyResult(
            block = { NetRequest.homeService.queryJewelInfoVoOfPermit(param) },
            success = { jewInfoBean ->
                mutableJewelryInfo.postValue(jewInfoBean)
            },
            error = {
                mutableJewelryInfo.postValue(null)
            },
            complete = {

            },
            true
        )
    }

    /**
     * 提示删除弹窗：确定后才删除
     *
     * @param activity 上下文对象
     * @param callback 删除的回调
     */
    fun remindDeleteBarCode(activity: Activity?, callback: () -> Unit) {

        // The callback runs only from the delete button; cancel or outside dismissal just closes
        // the dialog and re-signals scanning.
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_bar_code_query_remind_delete_dialog,
            BaseDialog.ALIGN.DEFAULT,
            cancelable = true, fullScreen = false
        ) { dialog, rootView ->

            dialog?.setOnDismissListener {
                FlowEventBus.with("stock_check_weather_scan_work").post(true)
            }



            //取消
            rootView.findViewById<TextView>(R.id.tv_cancel)
                .setOnClickListener {
                    dialog?.doDismiss()
                }

            //删除
            rootView.findViewById<TextView>(R.id.tv_delete)
                .setOnClickListener {
                    // The callback runs before the dialog closes, so the deletion happens before
                    // the dismiss listener posts to the bus.
                    callback()
                    dialog?.doDismiss()
                }
        }
    }

    /**
     * 提示退出盘点弹窗
     *
     * @param activity 上下文对象
     * @param callback 点击弹窗退出的回调
     */
    fun remindExitCheck(activity: Activity?, callback: () -> Unit) {

        // Same shape as remindDeleteBarCode: only the exit button invokes the callback, and every
        // dismissal posts true to the bus.
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_bar_code_query_remind_exit_dialog,
            BaseDialog.ALIGN.DEFAULT,
            cancelable = true, fullScreen = false
        ) { dialog, rootView ->

            dialog?.setOnDismissListener {
                FlowEventBus.with("stock_check_weather_scan_work").post(true)
            }



            //取消
            rootView.findViewById<TextView>(R.id.tv_cancel)
                .setOnClickListener {
                    dialog?.doDismiss()
                }

            //退出
            rootView.findViewById<TextView>(R.id.tv_exit)
                .setOnClickListener {
                    // The callback runs before the dismiss, so exit handling starts before
                    // scanning is re-signalled.
                    callback()
                    dialog?.doDismiss()
                }
        }
    }

    /**
     * 珠宝号不存在（不在当前盘点单中 提示框）
     *
     * @param activity 上下文对象
     * @param barCode 条码
     * @param callback 确认按钮的点击回调
     */
    fun remindJwNotExistInCurrentSheet(
        activity: Activity?,
        barCode: String,
        callback: () -> Unit
    ) {

        // The tip text is built as a prefix string, then the barcode in brackets shown bold and
        // coloured, then the suffix string.
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_bar_code_query_not_exist_in_current_sheet_dialog,
            BaseDialog.ALIGN.DEFAULT,
            cancelable = true, fullScreen = false
        ) { dialog, rootView ->
            //提示弹窗
            SpanUtils.with(rootView.findViewById(R.id.tv_tips))
                .append(StringUtils.getString(R.string.module_home_stock_number))
                .append("[$barCode]").setForegroundColor(
                    ColorUtils.getColor(
                        R.color.color_323338
                    )
                ).setBold()
                .append(StringUtils.getString(R.string.module_home_not_exist_in_current_sheet_tips))
                .create()

            dialog?.setOnDismissListener {
                FlowEventBus.with("stock_check_weather_scan_work").post(true)
            }



            //取消
            rootView.findViewById<TextView>(R.id.tv_cancel)
                .setOnClickListener {
                    dialog?.doDismiss()
                }

            //保存【加入当前盘点单】
            rootView.findViewById<TextView>(R.id.tv_confirm)
                .setOnClickListener {
                    // Only the confirm button, which adds the code to the current sheet, runs the
                    // callback; cancel just closes.
                    callback()
                    dialog?.doDismiss()
                }
        }
    }

    /**
     * 珠宝号重复
     *
     * @param activity 上下文
     * @param barCode 条码
     */
    fun remindJwRepeat(activity: Activity?, barCode: String) {

        // Has a single acknowledge button and no callback; its only effect beyond the message is
        // the bus post on dismissal.
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_bar_code_query_repeat_dialog,
            BaseDialog.ALIGN.DEFAULT,
            cancelable = true, fullScreen = false
        ) { dialog, rootView ->

            rootView?.findViewById<TextView>(R.id.et_name)!!.text = "条码[$barCode]已经盘点过了"

            dialog?.setOnDismissListener {
                FlowEventBus.with("stock_check_weather_scan_work").post(true)
            }

            //知道了
            rootView.findViewById<TextView>(R.id.tv_got_it)
                .setOnClickListener {
                    dialog?.doDismiss()
                }
        }
    }

    /**
     * 提示提交弹窗
     *
     * @param activity 上下文对象
     * @param callback 确定按钮点击的回调
     */
    fun remindSubmit(activity: Activity?, callback: () -> Unit) {

        // Only the confirm button runs the callback; cancelling leaves the caller unaware apart
        // from the bus post.
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_bar_code_query_remind_submit_dialog,
            BaseDialog.ALIGN.DEFAULT,
            cancelable = true, fullScreen = false
        ) { dialog, rootView ->

            dialog?.setOnDismissListener {
                FlowEventBus.with("stock_check_weather_scan_work").post(true)
            }

            //取消
            rootView.findViewById<TextView>(R.id.tv_cancel)
                .setOnClickListener {
                    dialog?.doDismiss()
                }

            //确定
            rootView.findViewById<TextView>(R.id.tv_confirm)
                .setOnClickListener {
                    callback()
                    dialog?.doDismiss()
                }
        }
    }


    /**
     * 移除盘点离线缓存数据
     *
     * @param bean 盘点内容
     */
    fun removeStockCheckOfflineCache(bean: StockCheckState) {
        // List.remove drops the first element equal to bean. When nothing matches, the list is
        // unchanged but the cache is still rewritten.
        stockCheckList.remove(bean)
        offlineCacheData.list=stockCheckList
        // The same key rule as the load applies here, so a removal only touches the cache of the
        // current check type.
        if (HomeStockCheckAct.STOCK_TYPE_CODE == 0) {
            MmkvUtils.putObject(
                "stock_check_offline_cache",
                offlineCacheData
            )
        } else {
            MmkvUtils.putObject(
                "stock_check_offline_cache_cmp",
                offlineCacheData
            )
        }
    }

    /**
     * 重置盘点状态为未盘点（线上）
     *
     * @param stockCheckState 重置对象
     */
    fun resetStockCheckOnlineState(stockCheckState: StockCheckState) {
        // The item is set back to UNCHECK and persisted straight away, so the reset survives
        // reloading the sheet from LitePal.
        stockCheckState.status = StockCheckStateEnum.UNCHECK.value
        stockCheckState.save()
    }

    /**
     * 保存到盘点缓存
     *
     * @param number 珠宝单号
     * @param state 盘点单状态
     */
    fun saveStockCheckOfflineCache(number: String, state: String): StockCheckState {
        val checkState = StockCheckState(number, state)
        // New entries go to index 0, so the list stays newest first. No duplicate check is made
        // here; the only duplicate check shown is the one in jwNotExists.
        stockCheckList.add(0,checkState)
        offlineCacheData.list=stockCheckList
        // The whole list is written on every save, so the cost grows with the number of entries,
        // up to the per-check limit.
        if (HomeStockCheckAct.STOCK_TYPE_CODE == 0) {
            MmkvUtils.putObject(
                "stock_check_offline_cache",
                offlineCacheData
            )
        } else {
            MmkvUtils.putObject(
                "stock_check_offline_cache_cmp",
                offlineCacheData
            )
        }
        // Returns the same instance that was put in the list, so passing it to
        // removeStockCheckOfflineCache matches it.
        return checkState
    }

    /**
     * 显示超过最大扫码量弹窗，提示需要提交
     *
     * @param activity 上下文对象
     * @param callback 回调函数
     */
    fun showMaxSizeDialog(activity: Activity, callback: () -> Unit) {
        // The message states the 2000 limit in its own text and does not read
        // maxStockCheckOneSize, so the two must be changed together.
        DialogUtils.showTipDialog(
            activity as AppCompatActivity,
            "温馨提示",
            "单次盘点不能超过2000条，请提交当前盘点数据后再继续盘点",
            "取消", "提交", false,
            { _, _ ->
                callback()
                false
            },
            { _, _ ->
                false
            }
        )
    }

    /**
     * 保存盘点状态
     *
     * @param stockCheckState 盘点对象
     */
    fun updateStockCheckOnlineState(stockCheckState: StockCheckState) {
        // Persists whatever fields the caller has already changed on the object; unlike
        // addStockCheckOnlineData, it does not set sheetId first.
        stockCheckState.save()
    }

}
