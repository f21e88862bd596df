/*
 * Drives the add and edit screen for two kinds of stock-check bill, a store bill and a location
 * bill. Each backend call from BillVModel is wrapped in launchOnlyResult, and its outcome is
 * published through a private MutableLiveData that the screen sees as a read-only LiveData. The
 * screen calls a request method and then observes the matching LiveData. Most failures become a
 * toast through defUI.toastEvent, but two business codes on edit and confirm calls post true to
 * statusChange instead. showDateDialog keeps the open time picker in pickerView so the custom
 * confirm and cancel buttons can act on it, and it writes the picked timestamp into billBizTime.
 */
package com.lanrilia.module_home.application.stock.vm

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.lib_common.entity.AppInventoryBillRspVo
import com.lanrilia.lib_common.entity.AppLocInventoryBillRspVo
import com.lanrilia.lib_common.entity.CountInventoryBillResp
import com.lanrilia.lib_common.entity.QueryStockCheckGoodsDetailListReq
import com.lanrilia.lib_common.entity.QueryStockCheckGoodsDetailListResp
import com.lanrilia.lib_common.entity.QueryStockCheckScopeCzBean
import com.lanrilia.lib_common.entity.QueryStockCheckScopeResp
import com.lanrilia.lib_common.entity.SaveInventoryBillInfoReq
import com.lanrilia.lib_common.entity.SaveLocInventoryBillInfoReq
import com.lanrilia.lib_common.entity.UpdateInventoryBillInfoReq
import com.lanrilia.lib_common.entity.UpdateLocInventoryBillInfoReq
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storereturns.BillVModel
import java.util.Calendar

/**
 * 盘点方案 viewmodel
 */
class AddStockCheckVM : BillVModel(){


    /**
     * The picker most recently built by showDateDialog; the confirm and cancel handlers act on
     * whatever it holds at click time and do nothing when it is null.
     */
    private var pickerView: TimePickerView? = null

    /**
     * 库存盘点类型
     */
    enum class StockCheckTypeEnum(val value: String){
        /**
         * Each constant's value equals its own name.
         */
        STORE_CHECK("STORE_CHECK"),// 门店的单据
        TOTAL_CHECK("TOTAL_CHECK")// 全部的
    }

    /**
     * 数量类型
     */
    enum class QuryGoodsTypeEnum(val value: String){
        /**
         * Only TOTALNUM's value repeats its name; the other three constants carry one-letter codes
         * as their value.
         */
        TOTALNUM("TOTALNUM"),// 全部
        PDNUM("N"), // 盘点
        PKNUM("L"), // 盘亏
        PYNUM("P")// 盘盈
    }

    /*B端库存盘点单 Mutable*/
    private val mutableStoreScDetail = MutableLiveData<AppInventoryBillRspVo?>()

    /*B端库存盘点单 LiveData*/
    val storeScDetailBean: LiveData<AppInventoryBillRspVo?> = mutableStoreScDetail

    /*B端作库存盘点单 Mutable*/
    private val mutableZkScDetail = MutableLiveData<AppLocInventoryBillRspVo?>()

    /*B端作库存盘点单 LiveData*/
    val zkScDetailBean: LiveData<AppLocInventoryBillRspVo?> = mutableZkScDetail

    /*往来单位：柜组*/
    private val mutableCounterList = MutableLiveData<MutableList<BaseListDialogBean>>()
    /**
     * Filled by getCounterByDistId; a null response posts null here.
     */
    val baseListDialogBeanGz: LiveData<MutableList<BaseListDialogBean>> = mutableCounterList

    /*往来单位列表*/
    private val mutableSupplierList = MutableLiveData<MutableList<BaseListDialogBean>>()
    val baseListDialogBeanGys: LiveData<MutableList<BaseListDialogBean>> = mutableSupplierList


    /*库位*/
    private val mutableLocationList = MutableLiveData<MutableList<BaseListDialogBean>>()
    /**
     * Filled by getLocation with every returned location, including an empty list.
     */
    val baseListDialogBeanKw: LiveData<MutableList<BaseListDialogBean>> = mutableLocationList

    /*库位*/
    private val mutableLocationInit = MutableLiveData<MutableList<BaseListDialogBean>>()
    /**
     * Filled by getLocationInit only when the response holds exactly one location, so it stays
     * unset otherwise.
     */
    val baseListDialogBeanKwInit: LiveData<MutableList<BaseListDialogBean>> = mutableLocationInit

    /*单据分类*/
    private val mutableBillCategory = MutableLiveData<MutableList<BaseListDialogBean>>()
    /**
     * Filled by getBillCategory.
     */
    val baseListDialogBeanDjfl: LiveData<MutableList<BaseListDialogBean>> = mutableBillCategory


    /**
     * Store confirmation result, posted by updateInventoryBillStatusCfd.
     */
    private val mutableStoreConfirm = MutableLiveData<Boolean?>()
    val storeConfirm: LiveData<Boolean?> = mutableStoreConfirm

    /*自作单确认结果*/
    private val mutableZkConfirm = MutableLiveData<Boolean?>()
    val zkConfirm: LiveData<Boolean?> = mutableZkConfirm

    /**
     * 提交确认接口返回此码时通知数据发生变化
     */
    private val statusCfdCode = "6054"

    /**
     * 单据编辑接口返回此码时通知数据发生变化
     */
    private val billInfoCode = "6055"


    // 数据发生变化
    private val mutableStatusChange = MutableLiveData<Boolean?>()

    /**
     * Posts true when an edit call fails with billInfoCode or a confirm call fails with
     * statusCfdCode; such failures show no toast.
     */
    val statusChange: LiveData<Boolean?> = mutableStatusChange

    /*库存盘点单编辑结果*/
    private val mutableEditSuccess = MutableLiveData<Boolean?>()
    /**
     * Shared by updateInventoryBillInfo and updateLocInventoryBillInfo, so observers see the edit
     * results of both bill kinds here.
     */
    val editSuccess: LiveData<Boolean?> = mutableEditSuccess

    /*删除B端锁结果*/
    private val mutableDeleteBillLock = MutableLiveData<Boolean?>()
    /**
     * Posted by deleteBillLock with whatever the backend returned, which may be null.
     */
    val deleteBillLock: LiveData<Boolean?> = mutableDeleteBillLock

    /**
     * B端库存盘点单算料 - 宝石分页结果集*/
    private val mutableQueryStoreGoodsList = MutableLiveData<QueryStockCheckGoodsDetailListResp?>()
    /*B端库存盘点单算料 - 宝石分页结果集*/
    val queryStoreGoodsList: LiveData<QueryStockCheckGoodsDetailListResp?> = mutableQueryStoreGoodsList

    /**
     * B端作库存盘点单算料 - 宝石分页结果集*/
    private val mutableQueryZkGoodsList = MutableLiveData<QueryStockCheckGoodsDetailListResp?>()

    /*B端作库存盘点单算料 - 宝石分页结果集*/
    val queryZkGoodsList: LiveData<QueryStockCheckGoodsDetailListResp?> = mutableQueryZkGoodsList

    /**
     * B端查询盘点范围设置 MutableLiveData*/
    private val mutableQueryStockCheckScope = MutableLiveData<QueryStockCheckScopeResp?>()
    /*B端查询盘点范围设置 LiveData*/
    val queryStockCheckScope: LiveData<QueryStockCheckScopeResp?> = mutableQueryStockCheckScope

    /**
     * B端 新增单据 结果集*/
    private val mutableAddBillSuccess = MutableLiveData<String?>()
    /*B端 新增单据 结果集*/
    val addBillSuccess: LiveData<String?> = mutableAddBillSuccess

    /**
     * B端 单据统计结果
     */
    private val mutableCountInventoryBill = MutableLiveData<CountInventoryBillResp?>()

    /**
     * Posted by countInventoryBillById.
     */
    val countInventoryBillByIdBean: LiveData<CountInventoryBillResp?> = mutableCountInventoryBill

    /**
     * 绑定点击按钮的事件
     */
    private fun bindPickerButtons(view: View) {
        val this_ = this@AddStockCheckVM
        // Both casts need the custom picker layout to hold these two ids as TextViews, or they
        // throw while the picker is being built.
        val buttonConfirm = view.findViewById<View>(R.id.confirm_button) as TextView
        val buttonCancel = view.findViewById<View>(R.id.cancel_button) as TextView

        // Confirm and cancel both go through the pickerView field rather than a captured picker,
        // so they act on the current one.
        buttonConfirm.setOnClickListener({
            this_.onPickerConfirm(it)
        })

        buttonCancel.setOnClickListener {
            this_.onPickerCancel(it)
        }

    }

    /**
     * 确定
     */
    private fun onPickerConfirm(view: View) {
        // returnData hands the wheels' current date to the OnTimeSelectListener set in
        // showDateDialog, so it has to run before dismiss.
        pickerView?.returnData()
        pickerView?.dismiss()
    }

    /**
     * 取消
     */
    private fun onPickerCancel(view: View) {
        // Cancel only closes the picker, leaving billBizTime and the caller's text unchanged.
        pickerView?.dismiss()
    }


    /**
     * B端  根据单据Id获取 单据业务数据
     *
     * @param id
     * @param type
     */
    fun countInventoryBillById(id: String, type: String) {
        // run only scopes the block on this view model; launchOnlyResult receives the request, a
        // success handler, an error handler, an empty final handler and a flag.
        run {
            // Unlike the other requests here, this one passes false as the trailing flag.
            launchOnlyResult({ countInventoryBillByIdRequest(id, type) }, {
                mutableCountInventoryBill.postValue(it)
            }, {
                // The error message is shown with a leading space, as in most handlers here.
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, false)
        }
    }

    /**
     * B端  删除B端锁
     *
     * @param billId
     */
    fun deleteBillLock(billId: String) {
        run {
            launchOnlyResult({ deleteBillLockRequest(billId) }, {
                mutableDeleteBillLock.postValue(it)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        }
    }

    /**
     * B端  获取单据分类
     *
     * @param billKind 单据种类
     * @param bizKind  业务种类
     */
    fun getBillCategory(billKind: String, bizKind: String) {
        run {
            launchOnlyResult({ getBillCategoryRequest(billKind, bizKind) }, {
                // toMutableList gives observers a new mutable list; a null response posts null.
                mutableBillCategory.postValue(it?.toMutableList())
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        }
    }


    /**
     * B端  根据往来单位分类ID 获取柜组
     *
     * @param id 往来单位分类ID
     */
    fun getCounterByDistId(id: String) {
        run {
            // Same flow as getBillCategory, publishing the counters for the given id.
            launchOnlyResult({ getCounterByDistIdRequest(id) }, {
                mutableCounterList.postValue(it?.toMutableList())
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        }
    }

    /**
     * B端  获取库区
     *
     */
    fun getLocation() {
        run {
            // Unlike getLocationInit, every result is posted here.
            launchOnlyResult({ getLocationRequest() }, {
                mutableLocationList.postValue(it?.toMutableList())
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        }
    }



    /**
     * B端  获取库区，仅在只有一个库区时发布结果
     *
     */
    fun getLocationInit() {
        run {
            launchOnlyResult({ getLocationInitRequest() }, {
                // Exactly one entry is required; for example, a list of two locations posts
                // nothing, and observers keep their previous value.
                if (it != null && !it.isEmpty() && it.size == 1) {
                    mutableLocationInit.postValue(it?.toMutableList())
                }
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        }
    }



    /**
     * B端  获取 盘点范围 字符串
     *
     * @param bean
     * @param callback
     */
    fun getStockCheckScopeTxt(
            bean: QueryStockCheckScopeCzBean,
            callback: (String) -> Unit
    ) {

        // Each non-empty list adds one "[label] = name" term per item; items inside a list are
        // joined by " 或者 ", and the last item gets " 并且 " to link it to the next list.
        val buffer = StringBuffer()

        if (!bean.categoryList.isNullOrEmpty()) {
            // Example: categoryList [A, B] and brandList [C] give "[首饰分类] = A 或者 [首饰分类] = B 并且
            // [品牌] = C 并且 " before the trailing joiner is cut.
            bean.categoryList?.forEachIndexed { i, item ->
                buffer.append("[首饰分类] = ")
                // The !! is reached only after the null-or-empty check above has passed.
                val define = if (i == bean.categoryList!!.size - 1) " 并且 " else " 或者 "
                buffer.append("${item.name}${define}")

            }
        }

        // The remaining blocks repeat the same pattern with their own label, and their fixed order
        // sets the order of terms in the text.
        if (!bean.bigCategoryList.isNullOrEmpty()) {
            bean.bigCategoryList?.forEachIndexed { i, item ->
                buffer.append("[首饰大类] = ")
                val define = if (i == bean.bigCategoryList!!.size - 1) " 并且 " else " 或者 "
                buffer.append("${item.name}${define}")
            }
        }

        if (!bean.clsList.isNullOrEmpty()) {
            bean.clsList?.forEachIndexed { i, item ->
                buffer.append("[首饰类别] = ")
                val define = if (i == bean.clsList!!.size - 1) " 并且 " else " 或者 "
                buffer.append("${item.name}${define}")
            }
        }

        if (!bean.statusList.isNullOrEmpty()) {
            bean.statusList?.forEachIndexed { i, item ->
                buffer.append("[首饰状态] = ")
                val define = if (i == bean.statusList!!.size - 1) " 并且 " else " 或者 "
                buffer.append("${item.name}${define}")
            }
        }

        if (!bean.jwSeriesList.isNullOrEmpty()) {
            bean.jwSeriesList?.forEachIndexed { i, item ->
                buffer.append("[系列名称] = ")
                val define = if (i == bean.jwSeriesList!!.size - 1) " 并且 " else " 或者 "
                buffer.append("${item.name}${define}")
            }
        }

        if (!bean.stSeriesList.isNullOrEmpty()) {
            bean.stSeriesList?.forEachIndexed { i, item ->
                buffer.append("[款式名称] = ")
                val define = if (i == bean.stSeriesList!!.size - 1) " 并且 " else " 或者 "
                buffer.append("${item.name}${define}")
            }
        }

        if (!bean.brandList.isNullOrEmpty()) {
            bean.brandList?.forEachIndexed { i, item ->
                buffer.append("[品牌] = ")
                val define = if (i == bean.brandList!!.size - 1) " 并且 " else " 或者 "
                buffer.append("${item.name}${define}")
            }
        }

        if (!bean.metalTypeList.isNullOrEmpty()) {
            bean.metalTypeList?.forEachIndexed { i, item ->
                buffer.append("[金料成色] = ")
                val define = if (i == bean.metalTypeList!!.size - 1) " 并且 " else " 或者 "
                buffer.append("${item.name}${define}")
            }
        }

        if (!bean.metalCtnList.isNullOrEmpty()) {
            bean.metalCtnList?.forEachIndexed { i, item ->
                buffer.append("[成色含量] = ")
                val define = if (i == bean.metalCtnList!!.size - 1) " 并且 " else " 或者 "
                buffer.append("${item.name}${define}")
            }
        }

        val bufferStr = buffer.toString()
        // The length check keeps substring from running on a buffer shorter than four characters;
        // an empty buffer skips this step.
        if (bufferStr.trim().length > 3) {
            // Each joiner is four characters: a space, two characters and a space. So the last
            // four characters are exactly the trailing joiner.
            if (TextUtils.equals(" 并且 ", buffer.substring(buffer.length - 4, buffer.length))
                    || TextUtils.equals(" 或者 ", buffer.substring(buffer.length - 4, buffer.length))
            ) {
                // In the example this strips the final " 并且 ", leaving "... 并且 [品牌] = C".
                buffer.delete(buffer.length - 4, buffer.length)
            }
        }

        // When every list is null or empty the buffer is empty, and the callback gets an empty
        // string directly.
        if (bean.categoryList.isNullOrEmpty()
                && bean.bigCategoryList.isNullOrEmpty()
                && bean.clsList.isNullOrEmpty()
                && bean.statusList.isNullOrEmpty()
                && bean.jwSeriesList.isNullOrEmpty()
                && bean.stSeriesList.isNullOrEmpty()
                && bean.brandList.isNullOrEmpty()
                && bean.metalTypeList.isNullOrEmpty()
                && bean.metalCtnList.isNullOrEmpty()
        ) {
            callback("")
            return
        }

        // The callback runs exactly once per call, synchronously, either here or in the empty
        // branch above.
        callback(buffer.toString().trim())
    }


    /**
     * B端库存盘点单 - 主表信息
     *
     * @param id
     */
    fun queryInventoryBillJewelDetail(id: String) {
        run {
            // Store bill header, posted as returned, possibly null.
            launchOnlyResult({ queryInventoryBillJewelDetailRequest(id) }, {
                mutableStoreScDetail.postValue(it)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        }
    }

    /**
     * B端库存盘点单 - 宝石分页
     *
     */
    fun queryInventoryBillJewelInfoList(req: QueryStockCheckGoodsDetailListReq) {
        run {
            launchOnlyResult({ queryInventoryBillJewelInfoListRequest(req) }, {
                // A null response and an empty record list both post null, so observers test for
                // null instead of checking the records.
                if (CollectionUtils.isEmpty(it?.records)) {
                    mutableQueryStoreGoodsList.postValue(null)
                } else {
                    mutableQueryStoreGoodsList.postValue(it)
                }
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        }
    }

    /**
     * B端 作 库存盘点单 - 主表信息
     *
     * @param id
     */
    fun queryLocInventoryBillJewelDetail(id: String) {
        run {
            // Location bill header, the counterpart of queryInventoryBillJewelDetail.
            launchOnlyResult({ queryLocInventoryBillJewelDetailRequest(id) }, {
                mutableZkScDetail.postValue(it)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        }
    }

    /**
     * B端 作 库存盘点单 - 宝石分页
     *
     */
    fun queryLocInventoryBillJewelInfoList(req: QueryStockCheckGoodsDetailListReq) {
        run {
            launchOnlyResult({ queryLocInventoryBillJewelInfoListRequest(req) }, {
                // Same null-for-empty rule as the store list, but on its own LiveData.
                if (CollectionUtils.isEmpty(it?.records)) {
                    mutableQueryZkGoodsList.postValue(null)
                } else {
                    mutableQueryZkGoodsList.postValue(it)
                }
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        }
    }

    /**
     * B端 查询盘点范围设置
     */
    fun queryStockCheckScope() {
        // The request body is built before launching, from HomeHttpModel's no-argument helper.
        val body = HomeHttpModel.noArgumentsBody()
        run {
            launchOnlyResult({ queryStockCheckScopeRequest(body) }, {
                mutableQueryStockCheckScope.postValue(it)
            }, {
                // This toast has no leading space, unlike the others.
                defUI.toastEvent.postValue("${it.errMsg}")
            }, {}, true)
        }
    }

    /**
     * B端 往来单位列表获取
     */
    fun querySupplierlist() {
        run {
            launchOnlyResult({ querySupplierlistRequest() }, {
                // Posted as returned, without copying into a new list.
                mutableSupplierList.postValue(it)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        }
    }

    /**
     * B端 新增单据
     * @param req
     *
     */
    fun saveInventoryBillInfo(req: SaveInventoryBillInfoReq) {
        run {
            launchOnlyResult({ saveInventoryBillInfoRequest(req) }, {
                // Both save methods post into addBillSuccess, so an observer cannot tell from the
                // value which bill kind was saved.
                mutableAddBillSuccess.postValue(it)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        }


    }

    /**
     * B端 作 新增单据
     *
     */
    fun saveLocInventoryBillInfo(req: SaveLocInventoryBillInfoReq) {
        run {
            launchOnlyResult({ saveLocInventoryBillInfoRequest(req) }, {
                mutableAddBillSuccess.postValue(it)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        }
    }


    /**
     * 选择时间
     */
    fun showDateDialog(act: Activity, date: String, callback: (String) -> Unit) {
        // The incoming date is parsed in YYYY_MM_DD style and becomes the wheels' starting date.
        val selectedDate = Calendar.getInstance()
        selectedDate.time = DateUtil.StringToDate(date, DateStyle.YYYY_MM_DD)
        // Each call replaces pickerView with a freshly built picker.
        pickerView = TimePickerBuilder(act, OnTimeSelectListener { date, v ->

            val currentTime = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD_HH_MM_SS)
            // The full date-time string is stored in billBizTime, or an empty string if formatting
            // yields null, while the callback gets only the day.
            billBizTime = currentTime ?: ""

            // The callback receives the same date formatted in YYYY_MM_DD style.
            callback(DateUtil.DateToString(date, DateStyle.YYYY_MM_DD))
        }).setLayoutRes(
                com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2
        ) {
            // The custom layout supplies its own buttons, so bindPickerButtons wires confirm and
            // cancel to this view model; setType then shows only the year, month and day wheels.
            bindPickerButtons(it)
        }.setType(booleanArrayOf(true, true, true, false, false, false))
                .isCenterLabel(false).setDividerColor(ColorUtils.getColor(R.color.color_ebedf0))
                .setDate(selectedDate).setLineSpacingMultiplier(2.5f)
                .build()

        // If act is not a LifecycleOwner, no observer is added below and pickerView keeps the
        // picker until a later call replaces it.
        pickerView?.show()

        // Drop the picker when its Activity is destroyed so the view model does not keep it.
        val picker = pickerView
        (act as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            // The observer removes itself on ON_DESTROY, so it acts at most once.
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    // Clearing only when pickerView still holds the picker captured above keeps a
                    // destroyed Activity from wiping a picker opened later by another call.
                    if (pickerView === picker) {
                        pickerView = null
                    }
                }
            }
        })
    }

    /**
     * B端库存盘点单 - 修改
     *
     */
    fun updateInventoryBillInfo(req: UpdateInventoryBillInfoReq) {
        run {
            launchOnlyResult({ updateInventoryBillInfoRequest(req) }, {
                // Success posts to editSuccess; a failure carrying billInfoCode posts true to
                // statusChange instead of a toast.
                mutableEditSuccess.postValue(it)
            }, {
                // TextUtils.equals accepts null, so a null code falls through to the toast.
                if (TextUtils.equals(billInfoCode, it.code)) {
                    mutableStatusChange.postValue(true)
                } else {
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }
            }, {}, true)
        }
    }

    /**
     * B端库存盘点单 - 门店提交确认
     * @param id
     */
    fun updateInventoryBillStatusCfd(id: String) {
        run {
            launchOnlyResult({ updateInventoryBillStatusCfdRequest(id) }, {
                // The store confirmation result goes to storeConfirm; the location counterpart
                // uses zkConfirm.
                mutableStoreConfirm.postValue(it)
            }, {
                // Confirm calls check statusCfdCode, while edit calls check billInfoCode.
                if (TextUtils.equals(statusCfdCode, it.code)) {
                    mutableStatusChange.postValue(true)
                } else {
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }
            }, {}, true)
        }
    }

    /**
     * B端作库存盘点单 - 算料修改数量
     *
     * @param req
     */
    fun updateLocInventoryBillInfo(req: UpdateLocInventoryBillInfoReq) {
        run {
            launchOnlyResult({ updateLocInventoryBillInfoRequest(req) }, {
                // Shares editSuccess with updateInventoryBillInfo.
                mutableEditSuccess.postValue(it)
            }, {
                if (TextUtils.equals(billInfoCode, it.code)) {
                    mutableStatusChange.postValue(true)
                } else {
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }
            }, {}, true)
        }
    }

    /**
     * B端作库存盘点单 - 算料入库提交
     * @param id
     */
    fun updateLocInventoryBillStatusCfd(id: String) {
        run {
            launchOnlyResult({ updateLocInventoryBillStatusCfdRequest(id) }, {
                // Posts to zkConfirm; a failure carrying statusCfdCode posts to the shared
                // statusChange stream.
                mutableZkConfirm.postValue(it)
            }, {
                if (TextUtils.equals(statusCfdCode, it.code)) {
                    mutableStatusChange.postValue(true)
                } else {
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }
            }, {}, true)
        }
    }

}
