/*
 * Drives the repair order screens: it loads paged repair lists and single repair details, creates
 * and updates repair orders, and looks up goods by number. Each result reaches the views through
 * LiveData. Most network calls go through launchOnlyResult, which takes a request block, a success
 * handler, an error handler that usually posts a toast, and a loading flag. The pick-list methods
 * fetch their options once and cache them in the baseList fields. They pre-check the entry that
 * matches the current request value, then open a BaseListDialog whose callback writes the choice
 * into addRepairReq, addGoodsOut, updateRepairReq or a filter request. The caches live as long as
 * the view model, so the first caller fills a list and later callers reuse it unchanged.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.AddGoodsReqVo
import com.lanrilia.lib_common.entity.AddRepairReqVo
import com.lanrilia.lib_common.entity.GetRepairReq
import com.lanrilia.lib_common.entity.GetRepairResp
import com.lanrilia.lib_common.entity.InventoryJewelInfoByRVo
import com.lanrilia.lib_common.entity.InventoryJewelInfoVo
import com.lanrilia.lib_common.entity.QueryBillLockDateReq
import com.lanrilia.lib_common.entity.QueryRepairPageReq
import com.lanrilia.lib_common.entity.QueryRepairPageResp
import com.lanrilia.lib_common.entity.ScreenQueryRepairPageReq
import com.lanrilia.lib_common.entity.UpdateRepairReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.UploadImageFileUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.application.storereturns.QueryBillLockDateHelper
import java.util.Calendar
import java.util.Date

/**
 * 维修管理
 **/
class MaintenanceManageVModel : BaseViewModel() {

    /**
     * 更新维修单请求参数
     */
    var updateRepairReq: UpdateRepairReqVo = UpdateRepairReqVo()

    /**
     * 新增维修单请求参数
     */
    var addRepairReq: AddRepairReqVo = AddRepairReqVo()

    /**
     * 添加商品参数
     */
    var addGoodsOut: AddGoodsReqVo = AddGoodsReqVo()

    /**
     * Seeds the date picker. showDateDialog parses it in YYYY_MM_DD style but never writes it, so
     * the picker reopens on this date rather than on the last pick.
     */
    var mSelDate = ""

    /**
     * Written only inside the callback that showDateDialog hands to the bill lock date helper.
     * addRepair copies it into addRepairReq.bizTime, so it keeps its initial value until a date
     * has been accepted there.
     */
    var mSelReturnsDate = ""

    //维修单详情收款方式值缓存
    var paymentTypeHCode = 0

    //维修单详情维修照片缓存
    var photosHCode = 0

    //金料成色
    var baseListJlcs: MutableList<BaseListDialogBean>? = null

    //成色含量
    var baseListCshl: MutableList<BaseListDialogBean>? = null

    //主石名称
    var baseListZsmc: MutableList<BaseListDialogBean>? = null

    //类别
    var baseListLb: MutableList<BaseListDialogBean>? = null

    //收款方式
    var baseListPayment: MutableList<BaseListDialogBean>? = null

    //登记人
    var baseListJdrType: MutableList<BaseListDialogBean>? = null

    //维修状态
    var baseListRepairStatusType: MutableList<BaseListDialogBean>? = null

    //维修员
    var baseListWxyType: MutableList<BaseListDialogBean>? = null

    //维修商
    var baseListFactory: MutableList<BaseListDialogBean>? = null

    //委外地点
    var baseListFactoryArea: MutableList<BaseListDialogBean>? = null

    //维修项目1
    var baseListRepairItemOne: MutableList<BaseListDialogBean>? = null

    //维修项目2
    var baseListRepairItemTwo: MutableList<BaseListDialogBean>? = null

    //收银班组
    var baseListQueryTeamByDistId: MutableList<BaseListDialogBean>? = null

    //筛选，登记人字符串
    var mScreenHandlerName: String? = null

    //筛选，维修员字符串
    var mScreenRepairName: String? = null

    //筛选，维修状态名称
    var mScreenRepairStatus: String? = null

    /**
     * 维修单状态
     */
    enum class RepairStatusEnum(val value: String) {
        /**
         * Each constant's value is the same text as its name.
         */
        XLN("XLN"),     //新增维修单 - 新旧料落金板
        XLH("XLH"),     //新增维修单 - 旧料直接回货
        XDN("XDN"),     //新增返厂商店挂出待维修 - 新旧料落金板
        XDH("XDH"),     //新增返厂商店挂出待维修 - 旧料直接回货
        XHN("XHN"),     //维修送货在途单 - 新旧料落金板
        XHH("XHH"),     //维修送货在途单 - 旧料直接回货
        XSN("XSN"),     //维修送货收货单 - 新旧料落金板
        XSH("XSH"),     //维修送货收货单 - 旧料直接回货
        XRN("XRN"),     //旧料返货商店 - 新旧料落金板
        XRH("XRH"),     //旧料返货商店 - 旧料直接回货
        XFN("XFN"),     //维修返货在途 - 新旧料落金板
        XFH("XFH"),     //维修返货在途 - 旧料直接回货
        XQN("XQN"),     //维修返货确认并取货 - 新旧料落金板
        XQH("XQH"),     //维修返货确认并取货 - 旧料直接回货
        XWN("XWN"),     //新增返货商店挂出待退货 - 新旧料落金板
        XWH("XWH"),     //新增返货商店挂出待退货 - 旧料直接回货
        XTN("XTN"),     //返货商店挂出待退货单  - 新旧料落金板
        XTH("XTH"),     //返货商店挂出待退货单  - 旧料直接回货
        DXN("DXN"),     //旧料退款单  - 新旧料落金板
        DXH("DXH")      //旧料退款单  - 旧料直接回货
    }

    /**
     * 维修列表类型
     */
    enum class ListTypeEnum(val value: String) {
        /**
         * The values are the digits "0" to "3" as text, in the same order as the constants.
         */
        ALL("0"),                   //全部
        WAITMAINTENANCE("1"),       //待维修
        WAITPICKUP("2"),            //待取货
        COMPLETED("3")              //已完成
    }

    /**
     * 筛选调用类型,LOC(商店库位筛选) ,DLG(弹框筛选)
     */
    enum class ScreenTypeEnum(val value: String) {
        /**
         * The values equal the constant names.
         */
        LOC("LOC"),
        RET("RET"),//退货单筛选
        DLG("DLG")
    }

    /**
     * 选择商品弹框类型
     */
    enum class OutGoodsDialogEnum(val value: String) {
        /**
         * querySalesParam matches on these values. Each one selects a different field of the same
         * sales parameter response and its own cached list.
         */
        DIALOG_MET("DIALOG_MET"),
        DIALOG_METCTN("DIALOG_METCTN"),
        DIALOG_MSTN("DIALOG_MSTN"),
        DIALOG_CLS("DIALOG_CLS")
    }

    /**
     * 更新维修单类型
     */
    enum class UpdateRepairTypeEnum(val value: String) {
        /**
         * updateRepair compares CONFIRM.value with updateRepairReq.type. CONFIRM posts to the
         * event bus, and any other value, SAVE included, takes the toast path.
         */
        SAVE("0"),
        CONFIRM("1")
    }

    /**
     * Each result below is held in a private MutableLiveData and exposed as a read-only LiveData
     * that points to the same object. The handlers use postValue, which LiveData accepts from any
     * thread.
     */
    private val queryRepairPageData = MutableLiveData<List<QueryRepairPageResp>>()
    val queryRepairPageRsp: LiveData<List<QueryRepairPageResp>> = queryRepairPageData

    /**
     * Filled by getRepair with the response as received.
     */
    private val getRepairData = MutableLiveData<GetRepairResp>()
    val getRepairRsp: LiveData<GetRepairResp> = getRepairData

    //新增维修单
    private val addSuccessData = MutableLiveData<String>()
    /**
     * Carries the string returned by a successful addRepair.
     */
    val addSuccess: LiveData<String> = addSuccessData

    //根据条码或货号或入库单号查询商品信息
    private val queryJewelByNumberData = MutableLiveData<InventoryJewelInfoVo>()
    val queryJewelByNumber: LiveData<InventoryJewelInfoVo> = queryJewelByNumberData

    //旧料挂出商品条码（货号/扫码枪）:    L领料出库(提货维修， 销退返厂维修) R退货出库(销退返厂)  Y1旧料挂出
    private val queryOuchJewelryInfoData = MutableLiveData<InventoryJewelInfoByRVo>()
    val queryOuchJewelryInfo: LiveData<InventoryJewelInfoByRVo> = queryOuchJewelryInfoData

    //上传照片
    private val uploadPicBeanData = MutableLiveData<List<String>>()
    /**
     * Unlike the other pairs, the public side keeps the MutableLiveData type because no LiveData
     * type is declared for it.
     */
    val uploadpicbean = uploadPicBeanData

    //更新维修单事件
    private val updateRepairMsgData = MutableLiveData<String>()
    val updateRepair: LiveData<String> = updateRepairMsgData

    //检验状态事件
    private val statusChangeData = MutableLiveData<Boolean>()
    /**
     * Posted true only when updateRepair fails with code 6016, so the view gets a signal instead
     * of a toast.
     */
    val statusChange: LiveData<Boolean> = statusChangeData

    //锁账日期提示
    private val billLockDateData = MutableLiveData<String>()
    /**
     * Receives the server message for error codes 6061 and 6062 from both addRepair and
     * updateRepair, so these errors reach the view here rather than as a generic toast.
     */
    val billLockDate: LiveData<String> = billLockDateData

    /**
     * Loads one page of repair orders. The loading flag is true only when curPage is 1, so later
     * pages load without it.
     */
    fun queryRepairPage(req: QueryRepairPageReq) {
        launchOnlyResult({
            NetRequest.homeService.queryRepairPage(RequestModel(req))
        }, { model ->
            if (CollectionUtils.isEmpty(model?.records)) {
                queryRepairPageData.postValue(null)
            } else {
                queryRepairPageData.postValue(model!!.records)
            }
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, (req.curPage == 1) /*是否需要显示loading*/)
    }

    /**
     * 维修单详情
     */
    fun getRepair(req: GetRepairReq) {
        // Fetches one repair order for the given request and posts the response to getRepairRsp,
        // with loading requested.
        launchOnlyResult({
            NetRequest.homeService.getRepair(RequestModel(req))
        }, { resp ->
            getRepairData.postValue(resp)
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true /*是否需要显示loading*/)
    }

    /**
     * 新增维修单
     */
    fun addRepair() {
        // bizTime is taken from mSelReturnsDate at send time, so the date must be accepted through
        // showDateDialog before this call. Otherwise the field gets whatever mSelReturnsDate still
        // holds.
        addRepairReq.bizTime = mSelReturnsDate
        launchOnlyResult({
            NetRequest.homeService.addRepair(RequestModel(addRepairReq))
        }, {
            addSuccessData.postValue(it)
        }, {
            // Codes 6062 and 6061 go to billLockDate with the server message, and every other
            // error is shown as a toast.
            if (it.code == "6062" || it.code == "6061") {
                billLockDateData.postValue(it.errMsg)
            } else {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }
        }, {}, true /*是否需要显示loading*/)
    }

    /**
     * 新增维修单 - 金料成色/成色含量/主石名称/类别
     */
    fun querySalesParam(
        enum: OutGoodsDialogEnum,
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout
    ) {
        // Every branch follows the same steps. If its cache is null or empty, it fetches the sales
        // parameters, builds dialog beans from one response field, pre-checks the bean whose name
        // equals the matching addGoodsOut field, shows that name on stView, then opens the dialog.
        // With a filled cache it opens the dialog at once, without refetching or re-checking.
        when {
            enum.value == OutGoodsDialogEnum.DIALOG_MET.value -> {
                if (baseListJlcs.isNullOrEmpty()) {
                    launchOnlyResult({
                        querySalesParam()
                    }, {
                        //金料成色
                        val listJlcs: MutableList<BaseListDialogBean> = ArrayList()
                        // Example: if addGoodsOut.met equals the name of the second metalType
                        // entry, that bean is created checked and stView shows its name, while all
                        // the others are created unchecked. Matching is by name, not by id.
                        it?.metalType?.forEach { bean ->
                            if (TextUtils.equals(addGoodsOut.met, bean.name)) {
                                stView.setSelTitle(bean.name)
                                listJlcs.add(BaseListDialogBean(bean.id, bean.name, true))
                            } else {
                                listJlcs.add(BaseListDialogBean(bean.id, bean.name, false))
                            }
                        }

                        // The cache is stored only when the server list is non-empty. An empty
                        // answer leaves baseListJlcs as it was, so the next call fetches again,
                        // and the dialog still opens with whatever baseListJlcs holds.
                        if (!it?.metalType.isNullOrEmpty()) {
                            baseListJlcs = listJlcs
                        }
                        showMetalDialog(act, stView)
                    }, {
                        defUI.toastEvent.postValue(" ${it.errMsg}")
                    }, {}, true)
                } else {
                    showMetalDialog(act, stView)
                }
            }
            // Same flow as above, keyed on addGoodsOut.metCtn and the metalCtn field, cached in
            // baseListCshl.
            enum.value == OutGoodsDialogEnum.DIALOG_METCTN.value -> {
                //成色含量
                if (baseListCshl.isNullOrEmpty()) {
                    launchOnlyResult({
                        querySalesParam()
                    }, {
                        val listHL: MutableList<BaseListDialogBean> = ArrayList()
                        it?.metalCtn?.forEach { bean ->
                            if (TextUtils.equals(addGoodsOut.metCtn, bean.name)) {
                                stView.setSelTitle(bean.name)
                                listHL.add(BaseListDialogBean(bean.id, bean.name, true))
                            } else {
                                listHL.add(BaseListDialogBean(bean.id, bean.name, false))
                            }
                        }

                        if (!it?.metalCtn.isNullOrEmpty()) {
                            baseListCshl = listHL
                        }
                        showCshl(act, stView)
                    }, {
                        defUI.toastEvent.postValue(" ${it.errMsg}")
                    }, {}, true)
                } else {
                    showCshl(act, stView)
                }
            }
            // Same flow, keyed on addGoodsOut.mstn and the mstnType field, cached in baseListZsmc.
            enum.value == OutGoodsDialogEnum.DIALOG_MSTN.value -> {
                //主石名称
                if (baseListZsmc.isNullOrEmpty()) {
                    launchOnlyResult({
                        querySalesParam()
                    }, {
                        val listZsmc: MutableList<BaseListDialogBean> = ArrayList()
                        it?.mstnType?.forEach { bean ->
                            if (TextUtils.equals(addGoodsOut.mstn, bean.name)) {
                                stView.setSelTitle(bean.name)
                                listZsmc.add(BaseListDialogBean(bean.id, bean.name, true))
                            } else {
                                listZsmc.add(BaseListDialogBean(bean.id, bean.name, false))
                            }
                        }

                        if (!it?.mstnType.isNullOrEmpty()) {
                            baseListZsmc = listZsmc
                        }
                        showZsmc(act, stView)
                    }, {
                        defUI.toastEvent.postValue(" ${it.errMsg}")
                    }, {}, true)
                } else {
                    showZsmc(act, stView)
                }
            }
            // Same flow, keyed on addGoodsOut.cls and the jewelClass field, cached in baseListLb.
            enum.value == OutGoodsDialogEnum.DIALOG_CLS.value -> {
                //类别
                if (baseListLb.isNullOrEmpty()) {
                    launchOnlyResult({
                        querySalesParam()
                    }, {
                        val listLb: MutableList<BaseListDialogBean> = ArrayList()
                        it?.jewelClass?.forEach { bean ->
                            if (TextUtils.equals(addGoodsOut.cls, bean.name)) {
                                stView.setSelTitle(bean.name)
                                listLb.add(BaseListDialogBean(bean.id, bean.name, true))
                            } else {
                                listLb.add(BaseListDialogBean(bean.id, bean.name, false))
                            }
                        }

                        if (!it?.jewelClass.isNullOrEmpty()) {
                            baseListLb = listLb
                        }
                        showJClass(act, stView)
                    }, {
                        defUI.toastEvent.postValue(" ${it.errMsg}")
                    }, {}, true)
                } else {
                    showJClass(act, stView)
                }
            }
        }
    }

    /**
     * 新增维修单 - 日期选择器
     */
    fun showDateDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        // The picker opens on mSelDate parsed in YYYY_MM_DD style. mSelDate is only read here, so
        // the starting date does not follow earlier picks.
        val selectedDate = Calendar.getInstance()
        val mDate = DateUtil.StringToDate(mSelDate, DateStyle.YYYY_MM_DD)
        selectedDate.time = mDate
        // The picker is kept in a local, not a field, so the view model holds no activity; the
        // custom layout's button listeners reach it through this local.
        var picker: TimePickerView? = null
        // Built with only the year, month and day columns (the setType flags), labels not
        // centered, 2.5 line spacing, and the starting date from selectedDate.
        picker = TimePickerBuilder(act, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                // The lock date check takes a list holding the order's store id. A null distId
                // becomes a list with an empty string, not an empty list.
                val distIds = mutableListOf(addRepairReq.distId ?: "")
                val bizDate = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD)
                // The chosen date is formatted in YYYY_MM_DD style and checked as a bill lock date
                // request of type "REP" before it is kept.
                val req = QueryBillLockDateReq(bizDate, "REP", distIds)
                // mSelReturnsDate and the title change only inside the callback given to the
                // helper, not directly on selection. The date is formatted again there in the same
                // style.
                QueryBillLockDateHelper.doRequest(act, req) {
                    mSelReturnsDate = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD)
                    stView.setSelTitle(mSelReturnsDate)
                }
            }

        }).setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2) {
            // The confirm button calls returnData, which passes the wheel's current date to
            // onTimeSelect above, and then dismisses the picker.
            it.findViewById<TextView>(com.lanrilia.module_home.R.id.confirm_button).setOnClickListener {
                picker?.returnData()
                picker?.dismiss()
            }

            // Cancel only dismisses, so onTimeSelect does not run and mSelReturnsDate keeps its
            // value.
            it.findViewById<TextView>(com.lanrilia.module_home.R.id.cancel_button).setOnClickListener {
                picker?.dismiss()
            }
        }.setType(booleanArrayOf(true, true, true, false, false, false)).isCenterLabel(false)
            .setDividerColor(ColorUtils.getColor(com.lanrilia.module_home.R.color.color_ebedf0)).setDate(selectedDate)
            .setLineSpacingMultiplier(2.5f).build()
        picker?.show()
    }

    /**
     * 新增维修单 - 根据条码或货号或入库单号查询商品信息
     */
    fun queryJewelByNumber(distId: String, number: String) {
        // Sends the store id and number through requestJewelByNumber. A result is posted to
        // queryJewelByNumber, and a failure becomes a toast.
        launchOnlyResult({
            requestJewelByNumber(distId, number)
        }, {
            queryJewelByNumberData.postValue(it)
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    /**
     * 维修单详情 - 收款方式
     */
    fun getPaymentDialogByDetail(act: AppCompatActivity, stView: HomeScreenTitleLayout, distId: String) {
        // A store must be chosen first. With an empty distId a short toast is shown and nothing is
        // fetched.
        if (TextUtils.isEmpty(distId)) {
            ToastUtils.showShort("请先选择维修门店")
            return
        }
        // Fetches only when baseListPayment is null or empty. getPaymentDialogByAddGoods and both
        // default loaders share this list, so whichever of them fills it first decides the beans
        // and checked flags seen here.
        if (baseListPayment.isNullOrEmpty()) {
            launchOnlyResult({
                queryPaymentDialogByDetail(distId)
            }, {
                // Every bean whose name appears in updateRepairReq.paymentList is marked checked,
                // so earlier multiple choices show as selected in the dialog.
                it?.forEach { bean ->
                    updateRepairReq.paymentList?.forEach { s ->
                        if (TextUtils.equals(bean.name, s)) {
                            bean.checked = true
                        }
                    }
                }
                if (!it.isNullOrEmpty()) {
                    baseListPayment = it.toMutableList()

                    // Checked names are joined with "、". For checked A and B the buffer is "A、B、",
                    // and deleting the last character gives "A、B". With nothing checked, the title
                    // is cleared.
                    var buffer = StringBuffer()
                    baseListPayment?.forEach { bean ->
                        if (bean.checked) {
                            buffer.append("${bean.name}、")
                        }
                    }
                    if (buffer.toString().isNotEmpty()) {
                        buffer = buffer.deleteCharAt(buffer.length - 1)
                        stView.setSelTitle(buffer.toString().trim())
                    } else {
                        stView.setSelTitle("")
                    }
                }
                // The dialog opens even when the server returned nothing, in which case
                // showPaymentListDialog substitutes an empty list.
                showPaymentListDialog(act, stView)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        } else {
            showPaymentListDialog(act, stView)
        }
    }

    /**
     * 新增维修单 - 货号
     */
    fun queryJewelryInfoByRepair(distId: String, number: String) {
        // Sends the store id and number through requestJewelryInfoByRepair. A result is posted to
        // queryOuchJewelryInfo, and a failure becomes a toast.
        launchOnlyResult({
            requestJewelryInfoByRepair(distId, number)
        }, {
            queryOuchJewelryInfoData.postValue(it)
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    /**
     * 新增维修单 - 维修员
     */
    fun getUserByDistIdRepairDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout, req: QueryRepairPageReq?, isScreen: Boolean) {
        // isScreen picks where the store and current value come from: the filter request req when
        // screening, addRepairReq for a new order. Both paths share baseListWxyType, so a list
        // loaded by one path keeps the checked flags it was built with when the other path opens
        // it.
        if (isScreen) {
            if (TextUtils.isEmpty(req?.distId)) {
                ToastUtils.showShort("请先选择维修门店")
                return
            }
            if (baseListWxyType.isNullOrEmpty()) {
                launchOnlyResult({
                    NetRequest.homeService.getUserByDistIdRepair(HomeHttpModel.buildGetUserByDistIdRepairParam(req?.distId ?: ""))
                }, {
                    val listHL: MutableList<BaseListDialogBean> = ArrayList()
                    it?.forEach { bean ->
                        if (TextUtils.equals(req?.repairUid, bean.id)) {
                            stView.setSelTitle(bean.name)
                            listHL.add(BaseListDialogBean(bean.id, bean.name, true))
                        } else {
                            listHL.add(BaseListDialogBean(bean.id, bean.name, false))
                        }
                    }
                    // Stored only when at least one user came back, so an empty answer leads to a
                    // fresh fetch on the next call.
                    if (listHL.isNotEmpty()) {
                        baseListWxyType = listHL
                    }
                    showRepairUserDialog(act, stView, req,isScreen)
                }, {
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }, {}, true)
            } else {
                showRepairUserDialog(act, stView, req,isScreen)
            }
        } else {

            // In new-order mode the store comes from addRepairReq.distId, and the same no-store
            // toast applies.
            if (TextUtils.isEmpty(addRepairReq.distId)) {
                ToastUtils.showShort("请先选择维修门店")
                return
            }
            if (baseListWxyType.isNullOrEmpty()) {
                launchOnlyResult({
                    NetRequest.homeService.getUserByDistIdRepair(HomeHttpModel.buildGetUserByDistIdRepairParam(addRepairReq.distId ?: ""))
                }, {
                    val listHL: MutableList<BaseListDialogBean> = ArrayList()
                    it?.forEach { bean ->
                        if (TextUtils.equals(addRepairReq.repairUid, bean.id)) {
                            stView.setSelTitle(bean.name)
                            listHL.add(BaseListDialogBean(bean.id, bean.name, true))
                        } else {
                            listHL.add(BaseListDialogBean(bean.id, bean.name, false))
                        }
                    }
                    if (listHL.isNotEmpty()) {
                        baseListWxyType = listHL
                    }
                    showRepairUserDialog(act, stView, req,isScreen)
                }, {
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }, {}, true)
            } else {
                showRepairUserDialog(act, stView, req,isScreen)
            }
        }

    }

    /**
     * 新增维修单 - 登记人
     */
    fun getUserByDistIdDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout, req: QueryRepairPageReq?, isScreen: Boolean) {
        // Same structure as getUserByDistIdRepairDialog, but it calls
        // memberService.getUserByDistId, matches handlerUid and caches in baseListJdrType. The
        // no-store message goes through defUI.toastEvent instead of ToastUtils.
        if (isScreen) {
            if (TextUtils.isEmpty(req?.distId)) {
                defUI.toastEvent.postValue("请先选择维修门店")
                return
            }
            if (baseListJdrType.isNullOrEmpty()) {
                launchOnlyResult({
                    NetRequest.memberService.getUserByDistId(HomeHttpModel.buildBaseListParam(req?.distId ?: ""))
                }, {
                    val listHL: MutableList<BaseListDialogBean> = ArrayList()
                    it?.forEach { bean ->
                        if (TextUtils.equals(req?.handlerUid, bean.id)) {
                            stView.setSelTitle(bean.name)
                            listHL.add(BaseListDialogBean(bean.id, bean.name, true))
                        } else {
                            listHL.add(BaseListDialogBean(bean.id, bean.name, false))
                        }
                    }
                    if (listHL.isNotEmpty()) {
                        baseListJdrType = listHL
                    }
                    showHandlerDialog(act, stView, req,isScreen)
                }, {
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }, {}, true)
            } else {
                showHandlerDialog(act, stView, req,isScreen)
            }
        } else {

            if (TextUtils.isEmpty(addRepairReq.distId)) {
                defUI.toastEvent.postValue("请先选择维修门店")
                return
            }
            if (baseListJdrType.isNullOrEmpty()) {
                launchOnlyResult({
                    NetRequest.memberService.getUserByDistId(HomeHttpModel.buildBaseListParam(addRepairReq.distId ?: ""))
                }, {
                    val listHL: MutableList<BaseListDialogBean> = ArrayList()
                    it?.forEach { bean ->
                        if (TextUtils.equals(addRepairReq.handlerUid, bean.id)) {
                            stView.setSelTitle(bean.name)
                            listHL.add(BaseListDialogBean(bean.id, bean.name, true))
                        } else {
                            listHL.add(BaseListDialogBean(bean.id, bean.name, false))
                        }
                    }
                    if (listHL.isNotEmpty()) {
                        baseListJdrType = listHL
                    }
                    showHandlerDialog(act, stView, req,isScreen)
                }, {
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }, {}, true)
            } else {
                showHandlerDialog(act, stView, req,isScreen)
            }
        }

    }

    /**
     * 筛选 - 维修状态
     */
    fun getRepairStatusListDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout, req: QueryRepairPageReq?) {
        // Status beans carry their code as the fourth field. Pre-checking compares req.status with
        // that code, and the dialog later writes the code back into req.status.
        if (baseListRepairStatusType.isNullOrEmpty()) {
            launchOnlyResult({
                getRepairStatusListDialog()
            }, {
                val listHL: MutableList<BaseListDialogBean> = ArrayList()
                it?.forEach { bean ->
                    if (TextUtils.equals(req?.status, bean.code)) {
                        stView.setSelTitle(bean.name)
                        listHL.add(BaseListDialogBean(bean.id, bean.name, true, bean.code))
                    } else {
                        listHL.add(BaseListDialogBean(bean.id, bean.name, false, bean.code))
                    }

                }
                if (listHL.isNotEmpty()) {
                    baseListRepairStatusType = listHL
                }
                showRepairStatusDialog(act, stView, req)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        } else {
            showRepairStatusDialog(act, stView, req)
        }
    }

    /**
     * 维修单详情 - 委外地点
     */
    fun getFactoryAreaDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        // Factory areas are pre-checked against updateRepairReq.facId, the same field the factory
        // dialog writes, so a pick in either dialog replaces the other's value.
        if (baseListFactoryArea.isNullOrEmpty()) {
            launchOnlyResult({
                queryFactoryArea()
            }, {
                val listHL: MutableList<BaseListDialogBean> = ArrayList()
                it?.forEach { bean ->
                    if (TextUtils.equals(updateRepairReq.facId, bean.id)) {
                        stView.setSelTitle(bean.name)
                        listHL.add(BaseListDialogBean(bean.id, bean.name, true, bean.code))
                    } else {
                        listHL.add(BaseListDialogBean(bean.id, bean.name, false, bean.code))
                    }
                }
                if (!it.isNullOrEmpty()) {
                    baseListFactoryArea = listHL
                }
                showFactoryAreaDialog(act, stView)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        } else {
            showFactoryAreaDialog(act, stView)
        }
    }

    /**
     * 维修单详情 - 维修厂家
     */
    fun getFactoryDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        // Same flow as the factory area list, pre-checked on the same facId but cached separately
        // in baseListFactory.
        if (baseListFactory.isNullOrEmpty()) {
            launchOnlyResult({
                queryFactory()
            }, {
                val listHL: MutableList<BaseListDialogBean> = ArrayList()
                it?.forEach { bean ->
                    if (TextUtils.equals(updateRepairReq.facId, bean.id)) {
                        stView.setSelTitle(bean.name)
                        listHL.add(BaseListDialogBean(bean.id, bean.name, true, bean.code))
                    } else {
                        listHL.add(BaseListDialogBean(bean.id, bean.name, false, bean.code))
                    }
                }
                if (!it.isNullOrEmpty()) {
                    baseListFactory = listHL
                }
                showFactoryDialog(act, stView)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        } else {
            showFactoryDialog(act, stView)
        }
    }

    /**
     * 新增维修单 - 维修项目01
     */
    fun getRepairItemOneDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        // Repair items are matched by name against addGoodsOut.repairItem01, and
        // showRepairItemOneDialog later stores a pick by name as well.
        if (baseListRepairItemOne.isNullOrEmpty()) {
            launchOnlyResult({
                getRepairItemOneDialog()
            }, {
                val listHL: MutableList<BaseListDialogBean> = ArrayList()
                it?.forEach { bean ->
                    if (TextUtils.equals(addGoodsOut.repairItem01, bean.name)) {
                        stView.setSelTitle(bean.name)
                        listHL.add(BaseListDialogBean(bean.id, bean.name, true, bean.code))
                    } else {
                        listHL.add(BaseListDialogBean(bean.id, bean.name, false, bean.code))

                    }

                }
                if (!it.isNullOrEmpty()) {
                    baseListRepairItemOne = listHL
                }
                showRepairItemOneDialog(act, stView)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        } else {
            showRepairItemOneDialog(act, stView)
        }

    }

    /**
     * 新增维修单 - 维修项目02
     */
    fun getRepairItemTwoDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        // Same flow as the first repair item list, keyed on addGoodsOut.repairItem02 and cached in
        // baseListRepairItemTwo.
        if (baseListRepairItemTwo.isNullOrEmpty()) {
            launchOnlyResult({
                getRepairItemTwoDialog()
            }, {
                val listHL: MutableList<BaseListDialogBean> = ArrayList()
                it?.forEach { bean ->
                    if (TextUtils.equals(addGoodsOut.repairItem02, bean.name)) {
                        stView.setSelTitle(bean.name)
                        listHL.add(BaseListDialogBean(bean.id, bean.name, true, bean.code))
                    } else {
                        listHL.add(BaseListDialogBean(bean.id, bean.name, false, bean.code))

                    }

                }
                if (!it.isNullOrEmpty()) {
                    baseListRepairItemTwo = listHL
                }
                showRepairItemTwoDialog(act, stView)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        } else {
            showRepairItemTwoDialog(act, stView)
        }

    }

    /**
     * 新增维修单 - 收银班组
     */
    fun getTeamByDistIdDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        // The store id is read from addRepairReq, not passed in. Once filled, the cached team list
        // is reused whatever distId holds later, until baseListQueryTeamByDistId is reset.
        if (TextUtils.isEmpty(addRepairReq.distId)) {
            ToastUtils.showShort("请先选择维修门店")
            return
        }
        if (baseListQueryTeamByDistId.isNullOrEmpty()) {
            launchOnlyResult({
                NetRequest.homeService.queryTeamByDistIdByRepair(HomeHttpModel.buildSingleParam(addRepairReq.distId ?: ""))
            }, {
                val listHL: MutableList<BaseListDialogBean> = ArrayList()
                it?.forEach { bean ->
                    if (TextUtils.equals(addRepairReq.teamId, bean.id)) {
                        stView.setSelTitle(bean.name)
                        listHL.add(BaseListDialogBean(bean.id, bean.name, true, bean.code))
                    } else {
                        listHL.add(BaseListDialogBean(bean.id, bean.name, false, bean.code))

                    }
                }
                if (!it.isNullOrEmpty()) {
                    baseListQueryTeamByDistId = listHL
                }
                showTeamDialog(act, stView)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        } else {
            showTeamDialog(act, stView)
        }

    }

    /**
     * 新增维修单 - 收款方式
     */
    fun getPaymentDialogByAddGoods(act: AppCompatActivity, stView: HomeScreenTitleLayout, distId: String) {
        // A single-choice variant that pre-checks by name against addGoodsOut.payment. It reuses
        // baseListPayment, the same cache the detail screen's multi-choice dialog fills.
        if (TextUtils.isEmpty(distId)) {
            ToastUtils.showShort("请先选择维修门店")
            return
        }
        if (baseListPayment.isNullOrEmpty()) {
            launchOnlyResult({
                queryPaymentDialogByAddGoods(distId)
            }, {
                val listHL: MutableList<BaseListDialogBean> = ArrayList()
                it?.forEach { bean ->
                    if (TextUtils.equals(addGoodsOut.payment, bean.name)) {
                        stView.setSelTitle(bean.name)
                        listHL.add(BaseListDialogBean(bean.id, bean.name, true, bean.code))
                    } else {
                        listHL.add(BaseListDialogBean(bean.id, bean.name, false, bean.code))

                    }
                }
                if (!it.isNullOrEmpty()) {
                    baseListPayment = listHL
                }
                showPaymentByAddGoodsDialog(act, stView)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        } else {
            showPaymentByAddGoodsDialog(act, stView)
        }

    }

    /**
     * 维修单详情 - 收款方式
     */
    fun getPaymentDefaultDetail(act: AppCompatActivity, stView: HomeScreenTitleLayout, distId: String) {
        // Returns silently when no store is set, with no toast, unlike the dialog loaders.
        if (TextUtils.isEmpty(distId)) {
            return
        }
        // Acts only when the cache is empty. With a filled baseListPayment, no default is chosen
        // and nothing opens.
        if (baseListPayment.isNullOrEmpty()) {
            launchOnlyResult({
                queryPaymentDefaultDetail(distId)
            }, {
                val listHL: MutableList<BaseListDialogBean> = ArrayList()
                it?.forEachIndexed { index, bean ->
                    if (index == 0) {
                        stView.setSelTitle(bean.name)
                        updateRepairReq.paymentList = arrayListOf(bean.name ?: "")
                        paymentTypeHCode = updateRepairReq.paymentList?.hashCode() ?: 0
                        listHL.add(BaseListDialogBean(bean.id, bean.name, true, bean.code))
                    } else {
                        listHL.add(BaseListDialogBean(bean.id, bean.name, false, bean.code))

                    }

                }
                // With an empty answer the cache stays empty, and no default or dialog results.
                if (!it.isNullOrEmpty()) {
                    baseListPayment = listHL
                }
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        }

    }

    /**
     * 新增维修单 - 收款方式
     */
    fun getPaymentDefaultAddGoods(act: AppCompatActivity, stView: HomeScreenTitleLayout, distId: String) {
        if (TextUtils.isEmpty(distId)) {
            return
        }
        // Same default rule for a new order. The first entry is checked and its name stored in
        // addGoodsOut.payment, and no hash is recorded.
        if (baseListPayment.isNullOrEmpty()) {
            launchOnlyResult({
                queryPaymentDefaultAddGoods(distId)
            }, {
                val listHL: MutableList<BaseListDialogBean> = ArrayList()
                it?.forEachIndexed { index, bean ->
                    if (index == 0) {
                        stView.setSelTitle(bean.name)
                        addGoodsOut.payment = bean.name
                        listHL.add(BaseListDialogBean(bean.id, bean.name, true, bean.code))
                    } else {
                        listHL.add(BaseListDialogBean(bean.id, bean.name, false, bean.code))

                    }

                }
                if (!it.isNullOrEmpty()) {
                    baseListPayment = listHL
                }
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        }

    }

    /**
     * 更新维修单
     */
    fun updateRepair() {
        // Blank size, metWt, mstnWt, costAmt and repairAmt are set to "0" on updateRepairReq
        // itself before sending, so the request object keeps these values after the call.
        if (TextUtils.isEmpty(updateRepairReq.size)) {
            updateRepairReq.size = "0"
        }
        if (TextUtils.isEmpty(updateRepairReq.metWt)) {
            updateRepairReq.metWt = "0"
        }
        if (TextUtils.isEmpty(updateRepairReq.mstnWt)) {
            updateRepairReq.mstnWt = "0"
        }
        if (TextUtils.isEmpty(updateRepairReq.costAmt)) {
            updateRepairReq.costAmt = "0"
        }
        if (TextUtils.isEmpty(updateRepairReq.repairAmt)) {
            updateRepairReq.repairAmt = "0"
        }
        launchOnlyResult({
            NetRequest.homeService.updateRepair(RequestModel(updateRepairReq))
        }, {

            // The server message is posted for every type, and the type then decides the
            // follow-up.
            updateRepairMsgData.postValue(it)

            //确认类型：通知列表刷新
            if (TextUtils.equals(UpdateRepairTypeEnum.CONFIRM.value, updateRepairReq.type)) {
                // A CONFIRM posts a ScreenQueryRepairPageReq with all four fields null under the
                // MAINTENANCEMANAGE_SCREEN_DATA key, so every collector of that key receives a
                // filter with no conditions.
                FlowEventBus.with<ScreenQueryRepairPageReq>("MAINTENANCEMANAGE_SCREEN_DATA").post(
                    ScreenQueryRepairPageReq(null, null, null, null)
                )
            } else {
                // A SAVE update toasts UploadImageFileUtil.getRepErrTips() even though the request
                // succeeded.
                defUI.toastEvent.postValue(" ${UploadImageFileUtil.getRepErrTips()}")
            }
        }, {
            // Code 6016 raises statusChange, 6061 and 6062 go to billLockDate as in addRepair, and
            // any other error is shown as a toast.
            if (TextUtils.equals("6016", it.code)) {
                statusChangeData.postValue(true)
            } else if (it.code == "6062" || it.code == "6061") {
                billLockDateData.postValue(it.errMsg)
            } else {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }

        }, {}, true)
    }

    /**
     * Marks the picked bean checked and stores its name in addGoodsOut.met. The title shows the
     * name of the bean the dialog passes back.
     */
    private fun showMetalDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        BaseListDialog().show(act, "请选择金料成色", baseListJlcs) { position, it ->
            baseListJlcs?.get(position)?.checked = true
            addGoodsOut.met = baseListJlcs?.get(position)?.name
            stView.setSelTitle(it?.name ?: "")
        }
    }

    /**
     * Public, unlike showMetalDialog, so callers can open the cached list directly. A pick stores
     * the name in addGoodsOut.metCtn.
     */
    fun showCshl(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        BaseListDialog().show(act, "请选择成色含量", baseListCshl) { position, it ->
            baseListCshl?.get(position)?.checked = true
            addGoodsOut.metCtn = baseListCshl?.get(position)?.name
            stView.setSelTitle(it?.name ?: "")
        }
    }

    /**
     * Opens baseListLb as it stands, and a pick stores the name in addGoodsOut.cls.
     */
    fun showJClass(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        BaseListDialog().show(act, "请选择类别", baseListLb) { position, it ->
            baseListLb?.get(position)?.checked = true
            addGoodsOut.cls = baseListLb?.get(position)?.name
            stView.setSelTitle(it?.name ?: "")
        }
    }

    /**
     * Opens baseListZsmc as it stands, and a pick stores the name in addGoodsOut.mstn.
     */
    fun showZsmc(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        BaseListDialog().show(act, "请选择主石名称", baseListZsmc) { position, it ->
            baseListZsmc?.get(position)?.checked = true
            addGoodsOut.mstn = baseListZsmc?.get(position)?.name
            stView.setSelTitle(it?.name ?: "")
        }
    }

    /**
     * Writes the display name to mScreenRepairStatus and the status code, not the id, to
     * req.status.
     */
    private fun showRepairStatusDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout, req: QueryRepairPageReq?) {
        BaseListDialog().show(act, "请选择维修状态", baseListRepairStatusType) { position, it ->
            baseListRepairStatusType?.get(position)?.checked = true
            mScreenRepairStatus = baseListRepairStatusType?.get(position)?.name
            req?.status = baseListRepairStatusType?.get(position)?.code
            stView.setSelTitle(it?.name ?: "")
        }
    }

    /**
     * When screening, the name goes to mScreenRepairName and the id to req.repairUid. For a new
     * order only addRepairReq.repairUid is set, by id.
     */
    private fun showRepairUserDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout, req: QueryRepairPageReq?,isScreen: Boolean) {
        BaseListDialog().show(act, "请选择维修员", baseListWxyType) { position, it ->
            baseListWxyType?.get(position)?.checked = true
            if(isScreen){
                mScreenRepairName = baseListWxyType?.get(position)?.name
                req?.repairUid = baseListWxyType?.get(position)?.id
            }else{
                addRepairReq.repairUid = baseListWxyType?.get(position)?.id
            }
            stView.setSelTitle(it?.name ?: "")
        }
    }

    /**
     * Stores the picked factory's id, not its name, in updateRepairReq.facId.
     */
    private fun showFactoryDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        BaseListDialog().show(act, "请选择维修厂家", baseListFactory) { position, it ->
            baseListFactory?.get(position)?.checked = true
            updateRepairReq.facId = baseListFactory?.get(position)?.id
            stView.setSelTitle(it?.name ?: "")
        }
    }

    private fun showFactoryAreaDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        BaseListDialog().show(act, "请选择委外地点", baseListFactoryArea) { position, it ->
            baseListFactoryArea?.get(position)?.checked = true
            // Writes the same facId field as showFactoryDialog, so the later pick of the two wins.
            updateRepairReq.facId = baseListFactoryArea?.get(position)?.id
            stView.setSelTitle(it?.name ?: "")
        }
    }

    /**
     * When screening, the name goes to mScreenHandlerName and the id to req.handlerUid. For a new
     * order only addRepairReq.handlerUid is set.
     */
    private fun showHandlerDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout, req: QueryRepairPageReq?,isScreen: Boolean) {
        BaseListDialog().show(act, "请选择登记人", baseListJdrType) { position, it ->
            baseListJdrType?.get(position)?.checked = true
            if(isScreen){
                mScreenHandlerName = baseListJdrType?.get(position)?.name
                req?.handlerUid = baseListJdrType?.get(position)?.id
            }else{
                addRepairReq.handlerUid = baseListJdrType?.get(position)?.id
            }
            stView.setSelTitle(it?.name ?: "")
        }
    }

    /**
     * Opens the multi-choice payment dialog, using an empty list when the cache is null or empty.
     * Its callback returns the whole list, which replaces baseListPayment.
     */
    private fun showPaymentListDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        BaseListDialog().showListDialogByPayment(act, "请选择收银方式",
            (if (baseListPayment.isNullOrEmpty()) mutableListOf() else baseListPayment as MutableList<BaseListDialogBean>), true) {
            baseListPayment = it

            // paymentList is rebuilt from every checked bean, with a null name becoming an empty
            // string, so it follows the dialog's final state.
            updateRepairReq.paymentList = ArrayList<String>().apply {
                baseListPayment?.forEach { clickBean ->
                    if (clickBean.checked) {
                        add(clickBean.name ?: "")
                    }
                }
            }

            // Same join as in getPaymentDialogByDetail: checked A and B show as "A、B", and no
            // checked bean clears the title.
            var buffer = StringBuffer()
            baseListPayment?.forEach { bean ->
                if (bean.checked) {
                    buffer.append("${bean.name}、")
                }
            }
            if (buffer.toString().isNotEmpty()) {
                buffer = buffer.deleteCharAt(buffer.length - 1)
                stView.setSelTitle(buffer.toString().trim())
            } else {
                stView.setSelTitle("")
            }

        }
    }

    private fun showPaymentByAddGoodsDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        BaseListDialog().show(act, "请选择收银方式", baseListPayment) { position, it ->
            baseListPayment?.get(position)?.checked = true
            // A null name is stored here as an empty string, while the other pickers store the
            // name as it is.
            addGoodsOut.payment = baseListPayment?.get(position)?.name ?: ""
            stView.setSelTitle(it?.name ?: "")
        }
    }

    private fun showTeamDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        BaseListDialog().show(act, "请选择收银班组", baseListQueryTeamByDistId) { position, it ->
            baseListQueryTeamByDistId?.get(position)?.checked = true
            // Stores the team id in addRepairReq.teamId, the field getTeamByDistIdDialog matches
            // on.
            addRepairReq.teamId = baseListQueryTeamByDistId?.get(position)?.id
            stView.setSelTitle(it?.name ?: "")
        }
    }

    private fun showRepairItemOneDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        BaseListDialog().show(act, "请选择维修项目1", baseListRepairItemOne) { position, it ->
            baseListRepairItemOne?.get(position)?.checked = true
            // Stored by name, the same key getRepairItemOneDialog uses for pre-checking.
            addGoodsOut.repairItem01 = baseListRepairItemOne?.get(position)?.name
            stView.setSelTitle(it?.name ?: "")
        }
    }

    private fun showRepairItemTwoDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        BaseListDialog().show(act, "请选择维修项目2", baseListRepairItemTwo) { position, it ->
            baseListRepairItemTwo?.get(position)?.checked = true
            // Stored by name, the same key getRepairItemTwoDialog uses for pre-checking.
            addGoodsOut.repairItem02 = baseListRepairItemTwo?.get(position)?.name
            stView.setSelTitle(it?.name ?: "")
        }
    }

}
