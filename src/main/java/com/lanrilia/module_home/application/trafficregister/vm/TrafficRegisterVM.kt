/*
 * Holds the state and actions of the customer traffic registration screens: it loads reception
 * records, members, sales receipts and item info, builds display rows, and drives the pickers that
 * fill in a new or edited record. Most remote calls go through launchOnlyResult. The success block
 * either posts to a private MutableLiveData, exposed read-only through a getter, or fills a cached
 * option list and then opens a selection dialog. Every choice in those dialogs is written into the
 * shared addBean; updateBook later copies the non-empty fields of addBean into updateBean.
 * editBean, when set, marks the screen as an edit, so the pickers pre-check the record's values
 * and the time pickers also show date wheels. Companion helpers keep scanned JewelList rows in the
 * LitePal table.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.util.logD
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.AddBookReq
import com.lanrilia.lib_common.entity.BookRsp
import com.lanrilia.lib_common.entity.BookValueVo
import com.lanrilia.lib_common.entity.CustomTagBean
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.entity.JewelList
import com.lanrilia.lib_common.entity.MemberPageRsp
import com.lanrilia.lib_common.entity.QueryBookPageReq
import com.lanrilia.lib_common.entity.QueryBookPageRsp
import com.lanrilia.lib_common.entity.QueryStockCheckScopeBean
import com.lanrilia.lib_common.entity.SalePageRsp
import com.lanrilia.lib_common.entity.SelectValueRsp
import com.lanrilia.lib_common.entity.UpdateBookReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.ui.vm.DistViewModel
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storereturns.BillVModel
import com.lanrilia.module_home.application.trafficregister.adapter.TrNormalTvAdapter
import com.kongzue.dialog.util.BaseDialog
import me.jessyan.autosize.utils.AutoSizeUtils
import org.litepal.LitePal
import java.util.ArrayList
import java.util.Calendar

/**
 * Also drives scanned-item confirmation dialogs. Each of them posts true to the
 * "stock_check_weather_scan_work" bus when it is dismissed.
 */
class TrafficRegisterVM : BillVModel() {

    /**
     * Each LiveData below follows the same pattern: the private mutable field is written with
     * postValue from request callbacks, and observers only get the read-only view. The three page
     * lists receive null instead of an empty list when a page has no records.
     */
    private val queryBookPageData = MutableLiveData<List<QueryBookPageRsp>>()
    private val queryBookPageResult: LiveData<List<QueryBookPageRsp>> = queryBookPageData
    fun getQueryBookPageRsp(): LiveData<List<QueryBookPageRsp>> = queryBookPageResult

    private val memberPageData = MutableLiveData<List<MemberPageRsp>>()
    private val memberPageResult: LiveData<List<MemberPageRsp>> = memberPageData
    fun getQueryMemberPage(): LiveData<List<MemberPageRsp>> = memberPageResult

    private val salePageData = MutableLiveData<List<SalePageRsp>>()
    private val salePageResult: LiveData<List<SalePageRsp>> = salePageData
    fun getQuerySalePage(): LiveData<List<SalePageRsp>> = salePageResult

    private val jewelryInfoData = MutableLiveData<InventoryJewelryInfoBean>()
    private val jewelryInfoResult: LiveData<InventoryJewelryInfoBean> = jewelryInfoData
    fun getJewelryInfo(): LiveData<InventoryJewelryInfoBean> = jewelryInfoResult

    private val addOrEditSuccessData = MutableLiveData<String>()
    private val addOrEditSuccessResult: LiveData<String> = addOrEditSuccessData
    fun getAddOrEditSuccess(): LiveData<String> = addOrEditSuccessResult

    private val getBookByIdData = MutableLiveData<BookRsp>()
    private val getBookByIdResult: LiveData<BookRsp> = getBookByIdData
    fun getGetBookById(): LiveData<BookRsp> = getBookByIdResult

    private val deleteBookByIdData = MutableLiveData<String>()
    private val deleteBookByIdResult: LiveData<String> = deleteBookByIdData
    fun getDeleteBookById(): LiveData<String> = deleteBookByIdResult

    /**
     * addBean collects every value picked on the screen and is sent whole by addBook; updateBook
     * treats it as the source of changes for updateBean. Neither object is reset in this class, so
     * values persist for the ViewModel's lifetime.
     */
    val addBean: AddBookReq = AddBookReq()
    val updateBean: UpdateBookReq = UpdateBookReq()

    /**
     * Cached option lists for the two multi-select dialogs. An empty list triggers a fetch, and
     * later openings reuse the same objects with their checked flags intact.
     */
    private var jewelCategoryList: List<QueryStockCheckScopeBean> = ArrayList()
    private var jewelClassList: List<QueryStockCheckScopeBean> = ArrayList()

    /**
     * Hold what the user last confirmed in the category and class dialogs. They are reapplied as
     * checks when the option lists are fetched, and they are assigned to addBean.categoryList /
     * classList by reference.
     */
    var jewelCategoryCheckedList: MutableList<BookValueVo> = ArrayList()// 首饰分类
    var jewelClassCheckedList: MutableList<String> = ArrayList() // 首饰类别

    /**
     * Store options built by initFxsList and shown by showFxs. The checked flag marks the store of
     * the edited record or the store preset in addBean.
     */
    private val distList = ArrayList<BaseListDialogBean>()// 门店列表
    /**
     * Null or empty means "not loaded". showFxs sets both lists to an empty ArrayList when the
     * store changes, so the next dialog fetches the staff of the new store.
     */
    var baseListHandler: List<BaseListDialogBean>? = null// 接待人
    var baseListFxr: List<BaseListDialogBean>? = null// 辅销人

    /**
     * Both strings use the yyyy-MM-dd HH:mm pattern with no seconds. The ":00" suffix is added
     * only when a value is copied into addBean.
     */
    var inStoreDate = ""// 进店时间对象 yyyy-MM-dd HH:mm
    private var inStorePicker: TimePickerView? = null// 进店时间选择器
    var outStoreDate = ""// 离店时间对象 yyyy-MM-dd HH:mm
    private var outStorePicker: TimePickerView? = null// 离店时间选择器
    /**
     * Parsed with toInt() in the time pickers and in syncEnterTime, so it must stay a plain
     * integer string. With "5", entering at 10:00 gives a leave time of 10:05.
     */
    var defMinute = "5"// 默认离进店时间差（分钟）

    /**
     * Staff list for the list-screen filter (getUserByDistIdDialog). It is kept apart from
     * baseListHandler, which belongs to the registration form.
     */
    var baseListJdrType: List<BaseListDialogBean>? = null // 接待人

    var mScreenHandlerName: String? = null// 接待人

    /**
     * A non-null value switches the pickers to edit behaviour: the record's age, usage, reason,
     * tags, category and class get pre-checked, and the time pickers show year, month and day
     * wheels.
     */
    var editBean: BookRsp? = null // 编辑中的接待记录

    /**
     * The first three lists are loaded by the init* methods, which pre-select the first item, or
     * lazily by the matching show*Dialog methods. baseListMask holds tags whose selected flag
     * feeds the tagList built by addBook and updateBook.
     */
    private var ageList: List<SelectValueRsp>? = null// 年龄段列表
    var baseListMask: List<CustomTagBean>? = null// 意向标签
    private var baseListPurpose: List<BaseListDialogBean>? = null// 购物用途
    private var baseListWalkingSingleReason: List<BaseListDialogBean>? = null// 走单原因列表

    /**
     * Plain accessors for the loss-reason option list, so callers can read it or replace it
     * (including with null, which makes the next dialog fetch again).
     */
    fun getBaseListWalkingSingleReasonType(): List<BaseListDialogBean>? {
        return baseListWalkingSingleReason
    }

    fun setBaseListWalkingSingleReasonType(baseListBaseListWalkingSingleReasonType: List<BaseListDialogBean>?) {
        this.baseListWalkingSingleReason = baseListBaseListWalkingSingleReasonType
    }

    /**
     * 客流登记列表类型枚举
     */
    enum class TrafficRegisterListTypeEnum(val value: String) {
        /**
         * The value string equals the constant name. It is presumably passed as a filter value;
         * the mapping to a request field happens outside this class.
         */
        ALL("ALL"),//全部
        UNCLOSED("UNCLOSED"),//未成交
        CLOSED("CLOSED")//已成交
    }

    /**
     * Static helpers over the local LitePal JewelList table. They need no ViewModel instance, so
     * scanning screens can call them directly.
     */
    companion object {

        /**
         * 清空条码核对列表
         */
        fun deleteBarcodeCheckList() {
            // Removes every JewelList row regardless of bill, emptying the whole scan cache.
            LitePal.deleteAll(JewelList::class.java)
        }

        /**
         * 删除本地缓存中与bean序号相同的商品
         */
        fun deleteCache(bean: JewelList) {
            // Throws on a null billId. The lookup goes through getCacheJwList, so it searches
            // every stored row, and only the first row whose jwNo matches is deleted.
            val secJwList: List<JewelList?> = getCacheJwList(bean.billId!!)
            val deletedBean = secJwList.firstOrNull { item -> item?.jwNo == bean.jwNo }
            deletedBean?.delete()
        }

        /**
         * 获取本地存储的全部扫描列表，并重置选中状态
         */
        fun getCacheJwList(billId: String): List<JewelList> {
            // Loads every row in the table; billId does not narrow the query. Selection flags are
            // cleared only on the returned objects and are not saved back, so the stored rows keep
            // their old value.
            val all = LitePal.findAll(JewelList::class.java)
            if (!CollectionUtils.isEmpty(all)) {
                for (jewelList in all) {
                    jewelList.selected = false
                }
            }
            // An empty table gives an empty list, because the reset loop is skipped when
            // CollectionUtils reports the list empty.
            return all
        }

        /**
         * 保存商品列表，已缓存的序号不重复保存
         */
        fun saveJwList(billId: String, newList: List<JewelList>) {
            // Items are deduplicated by jwNo against the stored rows only. Two items with the same
            // jwNo inside newList are both saved when neither is stored yet, and when the table is
            // empty the whole list goes through saveAll with no check at all.
            val secJwList: List<JewelList?> = getCacheJwList(billId)
            if (secJwList.isNotEmpty()) {
                for (newBean in newList) {
                    var find = false
                    for (oldBean in secJwList) {
                        // The loop does not break on the first match. find just stays true, so the
                        // result depends only on whether any stored row shares the jwNo.
                        if (oldBean?.jwNo == newBean.jwNo) find = true
                    }
                    if (!find) {
                        newBean.save()
                    }
                }
            } else {
                // saveAll runs in one batch and returns whether all rows were saved; that flag is
                // only logged.
                val save = LitePal.saveAll(newList)
                logD("TrafficRegisterVM 保存商品列表---》》》 : $save")
            }
        }
    }

    /**
     * 添加接待记录
     */
    fun addBook() {
        // tagList is rebuilt from scratch on each submit, so a tag unselected since the last
        // attempt is dropped. The id!! throws if a selected tag has no id.
        addBean.tagList = ArrayList()
        baseListMask?.forEach {
            if (it.selected) {
                addBean.tagList!!.add(it.id!!)
            }
        }
        // The first lambda performs the request, the second gets the result, and the third gets an
        // error whose errMsg is shown as a toast with a leading space. The completion block is
        // empty, and true is passed as the final flag.
        launchOnlyResult(
            {
                NetRequest.memberService.addBook(RequestModel(addBean))
            },
            {
                // Shares addOrEditSuccessData with updateBook, so an observer cannot tell from the
                // value alone whether the record was added or updated.
                addOrEditSuccessData.postValue(it)
            },
            {
                defUI.toastEvent.postValue(" " + it.errMsg)
            },
            {

            },
            true
        )
    }

    /**
     * 根据id删除接待记录
     */
    fun deleteBookById(id: String) {
        // deleteBookByIdRequest and the other *Request helpers come from the BillVModel base. The
        // id is forwarded unchanged, and the response string is posted for the screen to react to.
        launchOnlyResult(
            {
                deleteBookByIdRequest(id)
            },
            {
                deleteBookByIdData.postValue(it)
            },
            {
                defUI.toastEvent.postValue(" " + it.errMsg)
            },
            {

            },
            true
        )
    }

    /**
     * 根据id获取接待记录
     */
    fun getBookById(billId: String) {
        // The fetched record goes to getBookByIdData. Nothing here assigns it to editBean, so the
        // caller must set editBean itself before the pickers will behave as an edit.
        launchOnlyResult(
            {
                getBookByIdRequest(billId)
            },
            {
                getBookByIdData.postValue(it)
            },
            {
                defUI.toastEvent.postValue(" " + it.errMsg)
            },
            {

            },
            true
        )
    }

    /**
     * 根据单号获取本地缓存的商品列表，并重置选中状态
     */
    fun getCacheList(billId: String): List<JewelList> {
        // Unlike getCacheJwList, this one filters on the billId column. The selected flag is reset
        // in memory only, and a bill with no rows yields an empty list.
        val cacheList = LitePal.where("billId=?", billId).find(JewelList::class.java)
        for (jewelList in cacheList) {
            jewelList.selected = false
        }
        return cacheList
    }

    /**
     * 获取当前用户关联的门店列表
     */
    private fun getDistInfoList(
        dataResult: (ArrayList<Dist>?) -> Unit
    ) {
        // Picks the source of the store list by job identity. For TYPE_EIGHT users, DistViewModel
        // refreshes the list and the result is read back from HomeBeanUtil's cache. Everyone else
        // gets it from the store-list endpoint.
        val homeBean = HomeBeanUtil.getHomeBean()
        if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, homeBean)) {
            queryDistList(homeBean) { dataResult(HomeBeanUtil.getDistList()) }
        } else {
            getDistInfoList2(homeBean, dataResult)
        }
    }

    /**
     * 从接口获取门店列表
     */
    private fun getDistInfoList2(homeBean: HomeBean?, dataResult: (ArrayList<Dist>?) -> Unit) {
        // The request takes an empty body, and the homeBean argument is not used. On failure
        // dataResult gets null, which callers treat as "no stores".
        val body = HomeHttpModel.noArgumentsBody()
        launchOnlyResult(
            {
                NetRequest.homeService.getDistInfoList(body)
            },
            {
                // Unchecked cast from the response type to ArrayList. A null response passes
                // through as null.
                dataResult(it as ArrayList<Dist>?)
            },
            {
                dataResult(null)
            },
            {

            },
            true
        )
    }

    /**
     * 查询门店列表，完成后回调
     */
    private fun queryDistList(homeBean: HomeBean?, callback: () -> Unit) {
        // A fresh DistViewModel is created just for this query, and its callback ignores the data.
        // The caller reads the stored list afterwards.
        DistViewModel().queryDistList(homeBean) { callback() }
    }

    /**
     * 获取接待人
     */
    fun getUserByDistIdDialog(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout,
        req: QueryBookPageReq?
    ) {
        // The filter dialog cannot query staff until a store is chosen in req. With no distId, the
        // method stops after the toast.
        if (TextUtils.isEmpty(req?.distId)) {
            ToastUtils.showShort("请先选择接待门店")
            return
        }
        // The staff list is fetched only once. An empty response leaves baseListJdrType null or
        // empty, so the next call fetches again, yet the dialog is still opened with that empty
        // list.
        if (baseListJdrType.isNullOrEmpty()) {
            launchOnlyResult(
                {
                    NetRequest.homeService.queryUserByDistId(HomeHttpModel.buildGetSalerByDistIdParam(req?.distId ?: ""))
                },
                {
                    // The entry whose id equals req.handlerUid starts checked and becomes the
                    // filter title. The title is therefore correct even before the user opens the
                    // dialog.
                    val dataList = ArrayList<BaseListDialogBean>()
                    it?.forEach { data ->
                        if (TextUtils.equals(req?.handlerUid, data.id)) {
                            stView.setSelTitle(data.name)
                            dataList.add(BaseListDialogBean(data.id, data.name, true))
                        } else {
                            dataList.add(BaseListDialogBean(data.id, data.name, false))
                        }
                    }
                    if (dataList.isNotEmpty()) {
                        baseListJdrType = dataList
                    }
                    showHandlerByDistList(act, stView, req)
                },
                {
                    defUI.toastEvent.postValue(" " + it.errMsg)
                },
                {

                },
                true
            )
        } else {
            showHandlerByDistList(act, stView, req)
        }
    }

    /**
     * 展示门店接待人选择弹框
     */
    private fun showHandlerByDistList(act: AppCompatActivity, stView: HomeScreenTitleLayout, req: QueryBookPageReq?) {
        // A choice copies its id and name into req and mScreenHandlerName, so the next
        // queryBookPage filters by that person. The cast assumes the cached list is mutable, which
        // holds for the ArrayList built above.
        BaseListDialog().show(act, "请选择接待人", baseListJdrType as MutableList<BaseListDialogBean>?) { i, data ->
            baseListJdrType?.get(i)?.checked = true
            mScreenHandlerName = baseListJdrType?.get(i)?.name
            req?.handlerUid = baseListJdrType?.get(i)?.id
            stView.setSelTitle(data?.name ?: "")
        }
    }

    /**
     * 初始化客户年龄段类型
     */
    fun initAgeType(stView: HomeScreenTitleLayout) {
        // Loads the age options for a new record. The last flag is false here, unlike the
        // dialog-driven fetch in showAgeTypeDialog.
        val body = HomeHttpModel.noArgumentsBody()
        launchOnlyResult(
            {
                initAgeTypeRequest(body)
            },
            {
                // When the list is non-empty, the first option becomes the default: its value goes
                // into addBean.ageId, it is checked, and its name becomes the title. An empty
                // response leaves ageList and addBean untouched.
                if (!it.isNullOrEmpty()) {
                    ageList = it
                    addBean.ageId = ageList?.get(0)?.value
                    ageList?.get(0)?.checked = true
                    stView.setSelTitle(ageList?.get(0)?.name ?: "")
                }
            },
            {
                defUI.toastEvent.postValue(" " + it.errMsg)
            },
            {

            },
            false
        )
    }

    /**
     * 初始化门店列表
     */
    fun initFxsList(stView: HomeScreenTitleLayout) {
        // Edit and create differ only in which store id marks the default. Edit uses
        // editBean.distId and copies it into addBean. Create matches addBean.distId, which must
        // already be set, and re-assigns the same value. Results are appended to distList, so this
        // is expected to run once per screen.
        editBean?.apply {
            getDistInfoList {
                it?.forEach { dist ->
                    if (TextUtils.equals(editBean?.distId, dist.distId)) {
                        distList.add(BaseListDialogBean(dist.distId, dist.distName, true))
                        addBean.distId = editBean?.distId
                        stView.setSelTitle(dist.distName)
                    } else {
                        distList.add(BaseListDialogBean(dist.distId, dist.distName, false))
                    }
                }
            }
        } ?: kotlin.run {
            getDistInfoList {
                it?.forEach { dist ->
                    if (TextUtils.equals(addBean.distId, dist.distId)) {
                        distList.add(BaseListDialogBean(dist.distId, dist.distName, true))
                        addBean.distId = dist.distId
                        stView.setSelTitle(dist.distName)
                    } else {
                        distList.add(BaseListDialogBean(dist.distId, dist.distName, false))
                    }
                }
            }
        }
    }

    /**
     * 初始化信息列表1
     */
    fun initInfoList1(bean: BookRsp?): List<TrNormalTvAdapter.TrTvBean> {
        // Display rows for the first detail block. Name lists are comma-joined with the trailing
        // comma cut off, so category names "Ring", "" and "Chain" become "Ring,Chain". An empty or
        // null list becomes a single space.
        val categoryNames = StringBuffer()
        if (bean?.categoryList.isNullOrEmpty()) {
            categoryNames.append(" ")
        } else {
            bean?.categoryList?.forEach {
                if (!it.name.isNullOrEmpty()) {
                    categoryNames.append(it.name).append(",")
                }
            }
        }
        val classNames = StringBuffer()
        if (bean?.classList.isNullOrEmpty()) {
            classNames.append(" ")
        } else {
            bean?.classList?.forEach {
                if (!it.name.isNullOrEmpty()) {
                    classNames.append(it.name).append(",")
                }
            }
        }
        // endsWith on the buffer is false when every name was empty or the list was missing, so
        // the single space (or empty text) passes through unchanged.
        val jewelCategory = if (categoryNames.endsWith(",")) {
            categoryNames.substring(0, categoryNames.length - 1)
        } else {
            categoryNames.toString()
        }
        val jewelClass = if (classNames.endsWith(",")) {
            classNames.substring(0, classNames.length - 1)
        } else {
            classNames.toString()
        }
        var infoList = ArrayList<TrNormalTvAdapter.TrTvBean>()
        infoList.add(
            TrNormalTvAdapter.TrTvBean(
                "进店时间",
                DateUtil.StringToString(
                    bean?.enterTime ?: "",
                    DateStyle.YYYY_MM_DD_HH_MM
                )
            )
        )
        // The enter-to-leave difference is divided by 60000 and shown with a minutes suffix. A
        // difference of 900000 therefore prints as 15 minutes. A missing time goes to StringToDate
        // as null, and the handling of that case is up to TimeUtils.
        var differenceTime =
            TimeUtils.dateDiff(
                TimeUtils.StringToDate(bean?.enterTime),
                TimeUtils.StringToDate(bean?.leaveTime)
            )
        infoList.add(
            TrNormalTvAdapter.TrTvBean(
                "接待时长",
                StringUtilExt.price1Format(differenceTime / 60000) + "分钟"
            )
        )
        infoList.add(TrNormalTvAdapter.TrTvBean("购物用途", bean?.usage ?: ""))
        // The loss-reason row is added only when deal.code is exactly "N". A null deal skips it,
        // and a missing reason prints as a space.
        if (TextUtils.equals("N", bean?.deal?.code)) {
            infoList.add(TrNormalTvAdapter.TrTvBean("走单原因", bean?.loseReason ?: " "))
        }
        infoList.add(TrNormalTvAdapter.TrTvBean("选购分类", jewelCategory))
        infoList.add(TrNormalTvAdapter.TrTvBean("选购类别", jewelClass))
        return infoList
    }

    /**
     * 初始化信息列表2
     */
    fun initInfoList2(bean: BookRsp?): List<TrNormalTvAdapter.TrTvBean> {
        // The second detail block. The assister row appears only when assisterName is non-empty;
        // the other rows show an empty string when the record or field is null.
        val infoList = ArrayList<TrNormalTvAdapter.TrTvBean>()
        infoList.add(TrNormalTvAdapter.TrTvBean("接待门店", bean?.distName ?: ""))
        infoList.add(TrNormalTvAdapter.TrTvBean("接待人", bean?.handlerName ?: ""))
        if (!TextUtils.isEmpty(bean?.assisterName)) infoList.add(
            TrNormalTvAdapter.TrTvBean(
                "辅销人",
                bean?.assisterName ?: ""
            )
        )
        infoList.add(TrNormalTvAdapter.TrTvBean("登记时间", bean?.createTime ?: ""))
        infoList.add(TrNormalTvAdapter.TrTvBean("备注", bean?.remark ?: ""))
        return infoList
    }

    /**
     * 初始化用途类型
     */
    fun initPurchasePurposeType(stView: HomeScreenTitleLayout) {
        // Same defaulting as initAgeType, for the purchase usage: the first option's id goes into
        // addBean.usageId and that option is pre-checked.
        val body = HomeHttpModel.noArgumentsBody()
        launchOnlyResult(
            {
                initPurchasePurposeTypeRequest(body)
            },
            {
                if (!it.isNullOrEmpty()) {
                    baseListPurpose = it
                    addBean.usageId = baseListPurpose!![0]?.id
                    baseListPurpose!![0]?.checked = true
                    stView.setSelTitle(baseListPurpose!![0]?.name ?: "")
                }
            },
            {
                defUI.toastEvent.postValue(" " + it.errMsg)
            },
            {

            },
            false
        )
    }

    /**
     * 初始化走单原因类型
     */
    fun initWalkingSingleReasonType(stView: HomeScreenTitleLayout) {
        // Pre-selects the first loss reason into addBean.loseReasonId. An empty response leaves
        // the cached list null, so showWalkingSingleReasonTypeDialog fetches it again later.
        launchOnlyResult(
            {
                initWalkingSingleReasonTypeRequest()
            },
            {
                if (!it.isNullOrEmpty()) {
                    baseListWalkingSingleReason = it
                    addBean.loseReasonId =
                        baseListWalkingSingleReason!!.get(0)?.id
                    baseListWalkingSingleReason!![0]?.checked = true
                    stView.setSelTitle(baseListWalkingSingleReason!!.get(0)?.name ?: "")
                }
            },
            {
                defUI.toastEvent.postValue(" " + it.errMsg)
            },
            {

            },
            false
        )
    }

    /**
     * 输入条码
     */
    fun inputBarCode(activity: Activity?, callback: (String) -> Unit) {
        // The activity is cast to AppCompatActivity, so null or any other Activity type throws.
        // The same cast appears in every DialogUtils-based dialog below.
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_input_bar_code_dialog,
            BaseDialog.ALIGN.DEFAULT,
            true,
            false
        ) { dialog, v ->
            val etName = v.findViewById<EditText>(R.id.et_name)
            // setRawInputType changes the keyboard type without changing how the field displays
            // its text, so the user gets a numeric pad while the field is still read as plain
            // text.
            etName.setRawInputType(InputType.TYPE_CLASS_NUMBER) // 类型默认为字符串类型，限定为数字类型

            // The 200 ms delay gives the dialog time to show before the soft keyboard is requested
            // for etName.
            dialog.setOnShowListener { dialog ->
                etName.postDelayed({
                    SoftKeyboardUtil.showSoftKeyboard(
                        activity,
                        etName
                    )
                }, 200)
            }
            // Dismissal covers both cancel and save. In either case the scan button is restored
            // through the bus event and the keyboard is hidden.
            dialog.setOnDismissListener {
                FlowEventBus.with("stock_check_weather_scan_work")
                    .post(true) // 显示扫码button
                SoftKeyboardUtil.hideSoftKeyboard(activity, etName)
            }

            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                dialog.doDismiss()
            }

            // An empty code keeps the dialog open with a toast. A non-empty code reaches the
            // callback before the dialog closes, so the callback still sees a live dialog.
            v.findViewById<TextView>(R.id.tv_save).setOnClickListener {
                if (!TextUtils.isEmpty(etName.text.toString())) {
                    callback(etName.text.toString())
                    dialog.doDismiss()
                } else {
                    ToastUtils.showShort(StringUtils.getString(R.string.module_home_input_bar_code_str))
                }
            }
        }
    }

    /**
     * 分页查询客流登记列表
     */
    fun queryBookPage(req: QueryBookPageReq) {
        // Works on a copy so the caller's req is never changed by the positionDuty and distId
        // adjustments below. curPage and the other fields are copied through the constructor.
        val request = QueryBookPageReq(
            req.curPage, req.pageSize, req.distId, req.handlerUid, req.name, req.phone,
            req.minCreateTime, req.maxCreateTime, req.deal, req.positionDuty, req.createTime
        )
        // positionDuty always comes from the logged-in user's highest job identity, overriding any
        // value the caller set.
        request.positionDuty = HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())

        // A TYPE_TEN user with no store filter is limited to the current store from HomeBeanUtil.
        // Other users with an empty distId query without a store filter.
        if (TextUtils.isEmpty(request.distId) && HomeUserIdentity.judgeTypeJob(
                HomeUserIdentity.TYPE_TEN, HomeBeanUtil.getHomeBean()
            )
        ) {
            request.distId = HomeBeanUtil.getDist()?.distId
        }
        // The final flag is true only for page 1, so later pages load with the flag false. The
        // same pattern appears in querySalePage and, combined with showDialog, in queryMemberPage.
        launchOnlyResult(
            {
                queryBookPageRequest(request)
            },
            {
                // Empty or missing records post null instead of an empty list, so observers must
                // read null as "no more rows".
                if (CollectionUtils.isEmpty(it?.records)) {
                    queryBookPageData.postValue(null)
                } else {
                    queryBookPageData.postValue(it!!.records)
                }
            },
            {
                defUI.toastEvent.postValue(" " + it.errMsg)
            },
            {

            },
            request.curPage == 1
        )
    }

    /**
     * 根据条码编号获取商品信息
     */
    fun queryJewelryInfo(number: String) {
        launchOnlyResult(
            {
                queryJewelryInfoRequest(number)
            },
            {
                jewelryInfoData.postValue(it)
            },
            {
                // Errors post null instead of showing a toast, so the observer must treat null as
                // "item not found or request failed".
                jewelryInfoData.postValue(null)
            },
            {

            },
            true
        )
    }

    /**
     * 分页查询名单客户列表
     */
    fun queryMemberPage(search: String, page: Int, scmId: String?, showDialog: Boolean) {
        // Member search by keyword and scmId. The first page is posted like any later page, and
        // the observer decides whether to replace or append.
        launchOnlyResult(
            {
                queryMemberPageRequest(search, page, scmId)
            },
            {
                if (CollectionUtils.isEmpty(it?.records)) {
                    memberPageData.postValue(null)
                } else {
                    memberPageData.postValue(it!!.records)
                }
            },
            {
                defUI.toastEvent.postValue(" " + it.errMsg)
            },
            {

            },
            page == 1 && showDialog
        )
    }

    /**
     * 分页查询销售小票列表
     */
    fun querySalePage(
        name: String,
        page: Int,
        ids: List<String>,
        bookId: String,
        distId: String,
        handlerUid: String
    ) {
        // Parameters reach querySalePageRequest in a different order from this method's signature
        // (distId before ids and bookId, page last). Keep the two orders aligned when editing
        // either one.
        launchOnlyResult(
            {
                querySalePageRequest(name, distId, ids, bookId, handlerUid, page)
            },
            {
                if (CollectionUtils.isEmpty(it?.records)) {
                    salePageData.postValue(null)
                } else {
                    salePageData.postValue(it!!.records)
                }
            },
            {
                defUI.toastEvent.postValue(" " + it.errMsg)
            },
            {

            },
            page == 1
        )
    }

    /**
     * 提醒删除条码
     */
    fun remindDeleteBarCode(activity: Activity?, callback: () -> Unit) {
        // Confirmation before removing a scanned item. The callback runs only on the delete
        // button, and dismissing by any path restores the scan button through the bus.
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_bar_code_query_remind_delete_dialog,
            BaseDialog.ALIGN.DEFAULT,
            true,
            false
        ) { dialog, v ->
            v.findViewById<TextView>(R.id.et_name).text =
                StringUtils.getString(R.string.module_home_returns_jw_delete_tips)
            dialog.setOnDismissListener {
                FlowEventBus.with("stock_check_weather_scan_work").post(true)
            }
            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                dialog.doDismiss()
            }

            v.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
                callback()
                dialog.doDismiss()
            }
        }
    }

    /**
     * 提醒退出核对
     */
    fun remindExitCheck(activity: Activity?, callback: () -> Unit) {
        // Same structure as remindDeleteBarCode: the exit button runs the callback and then
        // dismisses, and cancel only dismisses.
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_bar_code_query_remind_exit_dialog,
            BaseDialog.ALIGN.DEFAULT,
            true,
            false
        ) { dialog, v ->
            v.findViewById<TextView>(R.id.et_name).text =
                StringUtils.getString(R.string.module_home_returns_jw_exit_tips)
            dialog.setOnDismissListener {
                FlowEventBus.with("stock_check_weather_scan_work").post(true)
            }
            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                dialog.doDismiss()
            }

            v.findViewById<TextView>(R.id.tv_exit).setOnClickListener {
                callback()
                dialog.doDismiss()
            }
        }
    }

    /**
     * 提醒商品重复
     */
    fun remindJwRepeat(activity: Activity?, barCode: String) {
        // Informational only: the code is embedded in the message and there is no callback. Any
        // dismissal re-enables scanning.
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_bar_code_query_repeat_dialog,
            BaseDialog.ALIGN.DEFAULT,
            true,
            false
        ) { dialog, v ->
            v.findViewById<TextView>(R.id.et_name).text = "条码[" + barCode + "]" + "已添加过了"
            dialog.setOnDismissListener {
                FlowEventBus.with("stock_check_weather_scan_work").post(true)
            }
            v.findViewById<TextView>(R.id.tv_got_it).setOnClickListener {
                dialog.doDismiss()
            }
        }
    }

    /**
     * 设置名单图标
     */
    fun setNameIcon(iv: AppCompatImageView?, context: Context) {
        // Turns the image into a 20 dp square icon with 4 dp left and 2 dp vertical padding. A
        // null view is ignored, and a view without layoutParams keeps its size but still gets the
        // padding and image.
        iv?.visibility = View.VISIBLE
        var params = iv?.layoutParams
        params?.width = AutoSizeUtils.dp2px(context, 20f)
        params?.height = AutoSizeUtils.dp2px(context, 20f)
        iv?.layoutParams = params
        iv?.setPadding(
            AutoSizeUtils.dp2px(context, 4f),
            AutoSizeUtils.dp2px(context, 2f),
            0,
            AutoSizeUtils.dp2px(context, 2f)
        )
        iv?.setImageResource(R.mipmap.module_home_tr_user)
    }

    /**
     * 展示年龄类型弹框
     */
    fun showAgeTypeDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        // Lazy load path for the age picker. When editing, the option whose value equals
        // editBean.ageId is pre-checked. If initAgeType already filled ageList, that list (with
        // its first item checked) is reused without this matching.
        if (ageList.isNullOrEmpty()) {
            launchOnlyResult(
                {
                    initAgeTypeRequest(HomeHttpModel.noArgumentsBody())
                },
                {
                    if (!it.isNullOrEmpty()) {
                        ageList = it
                        if (editBean != null) {
                            val find = ageList?.find { data ->
                                TextUtils.equals(editBean?.ageId, data.value)
                            }
                            find?.checked = true
                        }
                    }
                    // The selector opens even when the response was empty, in which case it
                    // receives a null list.
                    showAgeSelector(act, stView)
                },
                {
                    defUI.toastEvent.postValue(" " + it.errMsg)
                },
                {

                },
                true
            )
        } else {
            showAgeSelector(act, stView)
        }
    }

    /**
     * 展示年龄范围选择弹框
     */
    private fun showAgeSelector(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        // The choice stores the option's value (not an id) into addBean.ageId and checks it;
        // earlier checks are not cleared here.
        BaseListDialog().showSelectValue(act, "年龄范围", ageList as MutableList<SelectValueRsp>?) { i, data ->
            addBean.ageId = data?.value
            ageList?.get(i)?.checked = true
            stView.setSelTitle(data?.name ?: "")
        }
    }

    /**
     * 展示通用提示弹框
     */
    fun showCommonNoticeDialog(activity: Activity?, name: String, tips: String) {
        // Generic one-button notice showing name and tips; closing it re-enables scanning like the
        // other stock-check dialogs.
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_common_notice_dialog,
            BaseDialog.ALIGN.DEFAULT,
            true,
            false
        ) { dialog, v ->
            dialog.setOnDismissListener {
                FlowEventBus.with("stock_check_weather_scan_work").post(true)
            }

            v.findViewById<TextView>(R.id.tv_name).text = name

            v.findViewById<TextView>(R.id.tv_tips).text = tips

            v.findViewById<TextView>(R.id.tv_save).setOnClickListener {
                dialog.doDismiss()
            }
        }
    }

    /**
     * 默认接待人
     */
    fun showDefHandler(stView: View, isHome: Boolean = false) {
        // Picks the default handler for the store in addBean.distId. An empty id is sent as an
        // empty string instead of stopping, unlike the dialog methods.
        launchOnlyResult(
            {
                NetRequest.homeService.queryUserByDistId(HomeHttpModel.buildGetSalerByDistIdParam(addBean.distId ?: ""))
            },
            {
                // An empty response changes nothing: baseListHandler, addBean.handlerUid and the
                // view keep their previous state.
                if (!it.isNullOrEmpty()) {
                    baseListHandler = it
                    // Default order: the logged-in user, if they belong to the store. Then, on the
                    // home screen only, the id saved by showHandlerList under
                    // HOME_TRAFFICREGISTER_HANDLERID (falling back to the user's own id).
                    // Otherwise the handler is cleared.
                    val euId: String = UserUtil.getEnterPriceBean()?.euid ?: ""

                    // For example, when the list is [A, B] and the user's euid is B, index is 1,
                    // so B is checked, becomes addBean.handlerUid and is shown as the label.
                    var index = baseListHandler!!.indexOfFirst { hand -> hand.id == euId }
                    if (index != -1) {
                        baseListHandler!!.get(index).checked = true
                        addBean.handlerUid = baseListHandler!!.get(index).id
                        if (stView is HomeScreenTitleLayout) {
                            stView.setSelTitle(baseListHandler!![index].name)
                        }
                        if (stView is TextView) {
                            stView.text = baseListHandler!![index].name
                        }
                    } else {
                        // A HomeScreenTitleLayout gets an empty title, while a plain TextView gets
                        // the "please choose" prompt text. Both branches of the fallback reset
                        // addBean.handlerUid to "" so a stale handler from another store is not
                        // submitted.
                        if (isHome){
                            val homeHandlerId = MmkvUtils.getStringDef("HOME_TRAFFICREGISTER_HANDLERID", euId)
                            index = baseListHandler!!.indexOfFirst { baseListHandler -> baseListHandler.id == homeHandlerId }
                            if (index != -1) {
                                baseListHandler!!.get(index).checked = true
                                addBean.handlerUid = baseListHandler!!.get(index).id
                                if (stView is HomeScreenTitleLayout) {
                                    stView.setSelTitle(baseListHandler!![index].name)
                                }
                                if (stView is TextView) {
                                    stView.text = baseListHandler!![index].name
                                }
                            }else{
                                addBean.handlerUid = ""
                                if (stView is HomeScreenTitleLayout) {
                                    stView.setSelTitle("")
                                }
                                if (stView is TextView) {
                                    stView.text = "接待人：请选择"
                                }
                            }
                        }else{
                            addBean.handlerUid = ""
                            if (stView is HomeScreenTitleLayout) {
                                stView.setSelTitle("")
                            }
                            if (stView is TextView) {
                                stView.text = "接待人：请选择"
                            }
                        }
                    }
                }
            },
            {
                defUI.toastEvent.postValue(" " + it.errMsg)
            },
            {

            },
            true
        )
    }

    /**
     * 展示辅销列表
     */
    fun showFxDialog(act: AppCompatActivity, stView: View, isHome: Boolean = false) {
        // A store must be chosen first. The cache in baseListFxr is used until showFxs empties it
        // after a store change.
        if (TextUtils.isEmpty(addBean.distId)) {
            ToastUtils.showShort("请先选择接待门店")
            return
        }
        if (baseListFxr.isNullOrEmpty()) {
            launchOnlyResult(
                {
                    NetRequest.homeService.queryUserByDistId(HomeHttpModel.buildGetSalerByDistIdParam(addBean.distId!!))
                },
                {
                    // Pre-checks the option matching addBean.assisterUid. An empty response still
                    // opens the dialog, with whatever baseListFxr holds.
                    if (!it.isNullOrEmpty()) {
                        baseListFxr = it
                        val find = baseListFxr?.find { data ->
                            TextUtils.equals(addBean.assisterUid, data.id)
                        }
                        find?.checked = true
                    }
                    showFxrList(act, stView, isHome)
                },
                {
                    defUI.toastEvent.postValue(" " + it.errMsg)
                },
                {

                },
                true
            )
        } else {
            showFxrList(act, stView, isHome)
        }
    }

    /**
     * 展示辅销人选择弹框
     */
    private fun showFxrList(act: AppCompatActivity, stView: View, isHome: Boolean = false) {
        // isHome is accepted but not used. Only the handler picker remembers its choice. A
        // HomeScreenTitleLayout gets setSelTitle and a TextView gets its text set; other views are
        // left unchanged.
        BaseListDialog().show(act, "辅销人", baseListFxr as MutableList<BaseListDialogBean>?) { i, data ->
            addBean.assisterUid = data?.id
            baseListFxr?.get(i)?.checked = true
            if (stView is HomeScreenTitleLayout) {
                stView.setSelTitle(data?.name ?: "")
            } else if (stView is TextView) {
                stView.text = data?.name ?: ""
            }
        }
    }

    /**
     * 展示接待门店列表
     */
    fun showFxs(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout,
        stUser: HomeScreenTitleLayout,
        callback: () -> Unit
    ) {
        // Searchable store picker. Picking a store throws if its id is null, stores the id, and
        // checks the entry before the dependent fields are reset.
        BaseListDialog().showSearch(
            act,
            "请选择接待门店",
            distList,
            { t, data ->
                addBean.distId = data?.id!!
                distList[t].checked = true
                stView.setSelTitle(data?.name ?: "")
                // Handler and assister belong to the old store, so both ids are cleared. Their
                // lists become empty ArrayLists, which makes the next dialog fetch staff of the
                // new store.
                addBean.handlerUid = ""
                baseListHandler = ArrayList()
                addBean.assisterUid = ""
                baseListFxr = ArrayList()
                callback()
                // The caller's callback runs before the default handler is loaded, and isHome is
                // false here. The saved home choice is therefore not applied after a manual store
                // change.
                showDefHandler(stUser, false)
            }
        )
    }

    /**
     * 展示接待人列表
     */
    fun showHandlerDialog(act: AppCompatActivity, stView: View, isHome: Boolean = false) {
        // Same guard and caching as showFxDialog, but pre-checks the entry matching
        // addBean.handlerUid.
        if (TextUtils.isEmpty(addBean.distId)) {
            ToastUtils.showShort("请先选择接待门店")
            return
        }
        if (baseListHandler.isNullOrEmpty()) {
            launchOnlyResult(
                {
                    NetRequest.homeService.queryUserByDistId(HomeHttpModel.buildGetSalerByDistIdParam(addBean.distId!!))
                },
                {
                    if (!it.isNullOrEmpty()) {
                        baseListHandler = it
                        val find = baseListHandler?.find { data ->
                            TextUtils.equals(addBean.handlerUid, data.id)
                        }
                        find?.checked = true
                    }
                    showHandlerList(act, stView, isHome)
                },
                {
                    defUI.toastEvent.postValue(" " + it.errMsg)
                },
                {

                },
                true
            )
        } else {
            showHandlerList(act, stView, isHome)
        }
    }

    /**
     * 展示接待人选择弹框，首页时记住所选接待人
     */
    private fun showHandlerList(act: AppCompatActivity, stView: View, isHome: Boolean = false) {
        // The chosen id goes to addBean.handlerUid. When opened from the home screen, it is also
        // saved to MMKV, and showDefHandler with isHome true reads that key to restore the choice
        // next time.
        BaseListDialog().show(act, "接待人", baseListHandler as MutableList<BaseListDialogBean>?) { i, data ->
            addBean.handlerUid = data?.id
            baseListHandler?.get(i)?.checked = true
            if (stView is HomeScreenTitleLayout) {
                stView.setSelTitle(data?.name ?: "")
            } else if (stView is TextView) {
                stView.text = data?.name ?: ""
            }
            if (isHome) {
                MmkvUtils.put("HOME_TRAFFICREGISTER_HANDLERID", data?.id ?: "")
            }
        }
    }

    /**
     * 显示到店时间对话框
     */
    fun showInStoreDateDialog(act: Activity, stView: HomeScreenTitleLayout, callback: (String) -> Unit) {
        // The picker type array is year, month, day, hour, minute, second. A new record shows only
        // hour and minute, an edit also shows the date, and seconds are never shown.
        val isEdit = editBean != null
        // With no time chosen yet, the picker starts at the current time formatted as yyyy-MM-dd
        // HH:mm, so the StringToDate call below always gets a parseable value.
        if (TextUtils.isEmpty(inStoreDate)) {
            val format = com.blankj.utilcode.util.TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM.value)
            inStoreDate = com.blankj.utilcode.util.TimeUtils.getNowString(format)
        }
        val inStorePickerCalendar = Calendar.getInstance() // 用作当前时间传入进去
        inStorePickerCalendar.time = DateUtil.StringToDate(inStoreDate, DateStyle.YYYY_MM_DD_HH_MM)

        // Rejected when an existing leave time is earlier than the picked time. The ":00" seconds
        // added to addBean values let string2Millis parse them with its default yyyy-MM-dd
        // HH:mm:ss pattern.
        inStorePicker = TimePickerBuilder(act) { date, v ->
            if (!TextUtils.isEmpty(addBean.leaveTime) && com.blankj.utilcode.util.TimeUtils.string2Millis(
                    addBean.leaveTime
                ) < com.blankj.utilcode.util.TimeUtils.string2Millis(
                    DateUtil.DateToString(
                        date,
                        DateStyle.YYYY_MM_DD_HH_MM_SS
                    )
                )
            ) {
                ToastUtils.showShort("进店时间必须小于离店时间")
            } else {
                // An accepted enter time resets the leave time to enter plus defMinute. With
                // defMinute "5", picking 09:58 sets the leave time to 10:03, overwriting any leave
                // time chosen earlier, and callback receives the new leave time.
                inStoreDate = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD_HH_MM)

                stView.setSelTitle(inStoreDate)
                addBean.enterTime = "$inStoreDate:00"

                outStoreDate = DateUtil.addMinute(inStoreDate, defMinute.toInt())
                addBean.leaveTime = "$outStoreDate:00"

                callback(outStoreDate)
            }
        }
            .setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2) { view: View ->
                val confirmButton = view.findViewById<TextView>(R.id.confirm_button)
                val cancelButton = view.findViewById<TextView>(R.id.cancel_button)
                val tv_title = view.findViewById<TextView>(R.id.tv_title)
                tv_title.text = "请选择进店时间"
                // The custom layout replaces the library's buttons. returnData hands the wheels'
                // value to the builder's listener, and dismiss follows, so a rejected time still
                // closes the picker.
                confirmButton.setOnClickListener { v: View? ->
                    inStorePicker?.returnData()
                    inStorePicker?.dismiss()
                }
                cancelButton.setOnClickListener { v: View? -> inStorePicker?.dismiss() }
            }
            .setType(booleanArrayOf(isEdit, isEdit, isEdit, true, true, false))
            .isCenterLabel(false)
            .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0))
            .setDate(inStorePickerCalendar)
            .setLineSpacingMultiplier(2.5f)
            .build()
        inStorePicker?.show()
    }

    /**
     * 显示首饰分类对话框
     */
    fun showJewelCategoryTypeDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        // Loads category options once. Checks come first from the edit record's categories and
        // then from jewelCategoryCheckedList, so earlier selections are restored after a refetch.
        if (jewelCategoryList.isEmpty()) {
            launchOnlyResult(
                {
                    NetRequest.memberService.queryJewelCategory(HomeHttpModel.noArgumentsBody())
                },
                {
                    if (!it.isNullOrEmpty()) {
                        // Cast to MutableList so showJewelCategoryList can pass the same list to
                        // the multi-select dialog. The dialog is shown even when the response was
                        // empty.
                        jewelCategoryList = it as MutableList<QueryStockCheckScopeBean>
                        if (editBean != null) {
                            editBean?.categoryList?.forEach { category ->
                                jewelCategoryList.forEach { scope ->
                                    if (TextUtils.equals(category.id, scope.id)) {
                                        scope.checked = true
                                    }
                                }
                            }
                        }
                        jewelCategoryCheckedList.forEach { checkedVo ->
                            jewelCategoryList.forEach { scope ->
                                if (TextUtils.equals(checkedVo.id, scope.id)) {
                                    scope.checked = true
                                }
                            }
                        }
                    }
                    showJewelCategoryList(act, stView)
                },
                {
                    defUI.toastEvent.postValue(" " + it.errMsg)
                },
                {

                },
                true
            )
        } else {
            showJewelCategoryList(act, stView)
        }
    }

    /**
     * 展示选购分类多选弹框
     */
    private fun showJewelCategoryList(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        // Multi-select with confirm. The returned list replaces the cache and
        // jewelCategoryCheckedList is rebuilt from the checked items. With "A" and "B" checked,
        // the buffer "A、B、" loses its last separator and the title reads "A、B".
        BaseListDialog().showListDialogCheckSure(act, "选购分类", jewelCategoryList as MutableList<QueryStockCheckScopeBean>, true) { list ->
            jewelCategoryList = list
            jewelCategoryCheckedList.clear()
            val sb = StringBuffer()
            list.forEach {
                if (it.checked) {
                    sb.append(it.name + "、")
                    jewelCategoryCheckedList.add(BookValueVo(it.id, it.type))
                }
            }
            // With nothing checked, only the title is cleared; addBean.categoryList keeps its
            // previous assignment.
            if (sb.toString().isNotEmpty()) {
                stView.setSelTitle(sb.deleteCharAt(sb.length - 1).toString().trim())
                addBean.categoryList = jewelCategoryCheckedList
            } else {
                stView.setSelTitle("")
            }
        }
    }

    /**
     * 显示首饰类别对话框
     */
    fun showJewelClassTypeDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        // Same lazy load as the category dialog. Previously confirmed checks are matched by name,
        // because jewelClassCheckedList stores names instead of ids.
        if (jewelClassList.isEmpty()) {
            launchOnlyResult(
                {
                    NetRequest.memberService.queryJewelClass(HomeHttpModel.noArgumentsBody())
                },
                {
                    if (!it.isNullOrEmpty()) {
                        jewelClassList = it as MutableList<QueryStockCheckScopeBean>
                        if (editBean != null) {
                            editBean?.classList?.forEach { jewelClass ->
                                jewelClassList.forEach { scope ->
                                    if (TextUtils.equals(jewelClass.id, scope.name)) {
                                        scope.checked = true
                                    }
                                }
                            }
                        }
                        // Restores checks from the last confirmed class names, so an option whose
                        // name changed on the server loses its check.
                        jewelClassCheckedList.forEach { checkedName ->
                            jewelClassList.forEach { scope ->
                                if (TextUtils.equals(checkedName, scope.name)) {
                                    scope.checked = true
                                }
                            }
                        }
                    }
                    showJewelClassList(act, stView)
                },
                {
                    defUI.toastEvent.postValue(" " + it.errMsg)
                },
                {

                },
                true
            )
        } else {
            showJewelClassList(act, stView)
        }
    }

    /**
     * 展示选购类别多选弹框
     */
    private fun showJewelClassList(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        // Like showJewelCategoryList, but it records names (null becomes "") and assigns
        // addBean.classList only when at least one class is checked.
        BaseListDialog().showListDialogCheckSure(act, "选购类别", jewelClassList as MutableList<QueryStockCheckScopeBean>, true) { list ->
            jewelClassList = list
            jewelClassCheckedList.clear()
            val sb = StringBuffer()
            list.forEach {
                if (it.checked) {
                    sb.append(it.name + "、")
                    jewelClassCheckedList.add(it.name ?: "")
                }
            }
            if (sb.toString().isNotEmpty()) {
                stView.setSelTitle(sb.deleteCharAt(sb.length - 1).toString().trim())
                addBean.classList = jewelClassCheckedList
            } else {
                stView.setSelTitle("")
            }
        }
    }

    /**
     * 显示离店时间对话框
     */
    fun showOutStoreDateDialog(act: Activity, stView: HomeScreenTitleLayout, callback: (String) -> Unit) {
        // Mirror of showInStoreDateDialog. It starts from outStoreDate, which must already be set
        // (normally by the enter-time picker), because it is parsed without a fallback.
        val isEdit = editBean != null
        val outStoreCalendar = Calendar.getInstance() // 用作当前时间传入进去
        outStoreCalendar.time = DateUtil.StringToDate(outStoreDate, DateStyle.YYYY_MM_DD_HH_MM)

        // Rejected when the existing enter time is later than the picked time. Equal times pass,
        // so a zero-minute visit is allowed here.
        outStorePicker = TimePickerBuilder(act) { date, v ->
            if (!TextUtils.isEmpty(addBean.enterTime) && com.blankj.utilcode.util.TimeUtils.string2Millis(
                    addBean.enterTime
                ) > com.blankj.utilcode.util.TimeUtils.string2Millis(
                    DateUtil.DateToString(
                        date,
                        DateStyle.YYYY_MM_DD_HH_MM_SS
                    )
                )
            ) {
                ToastUtils.showShort("进店时间必须小于离店时间")
            } else {
                outStoreDate = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD_HH_MM)

                stView.setSelTitle(outStoreDate)
                addBean.leaveTime = "$outStoreDate:00"

                // An accepted leave time moves the enter time to leave minus defMinute. Picking
                // 10:00 with "5" gives 09:55, and callback gets that new enter time.
                inStoreDate = DateUtil.addMinute(outStoreDate, -defMinute.toInt())
                addBean.enterTime = "$inStoreDate:00"

                callback(inStoreDate)
            }
        }
            .setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2) { view: View ->
                val confirmButton = view.findViewById<TextView>(R.id.confirm_button)
                val cancelButton = view.findViewById<TextView>(R.id.cancel_button)
                val tv_title = view.findViewById<TextView>(R.id.tv_title)
                tv_title.text = "请选择离店时间"
                confirmButton.setOnClickListener { v: View? ->
                    outStorePicker?.returnData()
                    outStorePicker?.dismiss()
                }
                cancelButton.setOnClickListener { v: View? -> outStorePicker?.dismiss() }
            }
            .setType(booleanArrayOf(isEdit, isEdit, isEdit, true, true, false))
            .isCenterLabel(false)
            .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0))
            .setDate(outStoreCalendar)
            .setLineSpacingMultiplier(2.5f)
            .build()
        outStorePicker?.show()
    }

    /**
     * 显示购物用途类型对话框
     */
    fun showPurchasePurposeTypeDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        // Lazy load of usage options. When editing, the option whose id equals editBean.usageId is
        // pre-checked. An empty response still opens the picker.
        if (baseListPurpose.isNullOrEmpty()) {
            launchOnlyResult(
                {
                    initPurchasePurposeTypeRequest(HomeHttpModel.noArgumentsBody())
                },
                {
                    if (!it.isNullOrEmpty()) {
                        baseListPurpose = it
                        if (editBean != null) {
                            val find = baseListPurpose?.find { data ->
                                TextUtils.equals(editBean?.usageId, data.id)
                            }
                            find?.checked = true
                        }
                    }
                    showPurposeList(act, stView)
                },
                {
                    defUI.toastEvent.postValue(" " + it.errMsg)
                },
                {

                },
                true
            )
        } else {
            showPurposeList(act, stView)
        }
    }

    /**
     * 展示购物用途选择弹框
     */
    private fun showPurposeList(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        // Writes the chosen id into addBean.usageId and checks the option; checks from earlier
        // picks remain set.
        BaseListDialog().show(act, "购物用途", baseListPurpose as MutableList<BaseListDialogBean>?) { i, data ->
            addBean.usageId = data?.id
            baseListPurpose?.get(i)?.checked = true
            stView.setSelTitle(data?.name ?: "")
        }
    }

    /**
     * 展示意向标签弹框
     */
    fun showTagDialog(act: AppCompatActivity, callback: () -> Unit) {
        // Tags load once. For an edit, each tag of the record marks the option with the same id. A
        // tag already selected is skipped, so later record tags cannot unselect it.
        if (baseListMask.isNullOrEmpty()) {
            launchOnlyResult(
                {
                    NetRequest.memberService.queryBookTagList(HomeHttpModel.noArgumentsBody())
                },
                {
                    if (!it.isNullOrEmpty()) {
                        baseListMask = it
                        if (editBean != null) {
                            editBean?.tagList?.forEach {
                                baseListMask?.forEach { data ->
                                    if (!data.selected) {
                                        data.selected = TextUtils.equals(it.id, data.id)
                                    }
                                }
                            }
                        }
                    }
                    showTagList(act, callback)
                },
                {
                    defUI.toastEvent.postValue(" " + it.errMsg)
                },
                {

                },
                true
            )
        } else {
            showTagList(act, callback)
        }
    }

    /**
     * 展示意向标签选择弹框
     */
    private fun showTagList(act: AppCompatActivity, callback: () -> Unit) {
        // The dialog toggles the selected flags inside baseListMask directly. addBook and
        // updateBook read those flags, and the callback only tells the caller to refresh.
        BaseListDialog().showTagDialog(act, baseListMask as MutableList<CustomTagBean>?) { callback() }
    }

    /**
     * 显示走单原因类型对话框
     */
    fun showWalkingSingleReasonTypeDialog(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        // Lazy load of loss reasons, pre-checking editBean.loseReasonId when editing, then opening
        // the single-choice picker.
        if (baseListWalkingSingleReason.isNullOrEmpty()) {
            launchOnlyResult(
                {
                    initWalkingSingleReasonTypeRequest()
                },
                {
                    if (!it.isNullOrEmpty()) {
                        baseListWalkingSingleReason = it
                        if (editBean != null) {
                            val find = baseListWalkingSingleReason?.find { data ->
                                TextUtils.equals(editBean?.loseReasonId, data.id)
                            }
                            find?.checked = true
                        }
                    }
                    showWalkingReasonList(act, stView)
                },
                {
                    defUI.toastEvent.postValue(" " + it.errMsg)
                },
                {

                },
                true
            )
        } else {
            showWalkingReasonList(act, stView)
        }
    }

    /**
     * 展示走单原因选择弹框
     */
    private fun showWalkingReasonList(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        // Stores the chosen id into addBean.loseReasonId; like the other single pickers it does
        // not clear earlier checks.
        BaseListDialog().show(act, "走单原因", baseListWalkingSingleReason as MutableList<BaseListDialogBean>?) { i, data ->
            addBean.loseReasonId = data?.id
            baseListWalkingSingleReason?.get(i)?.checked = true
            stView.setSelTitle(data?.name ?: "")
        }
    }

    /**
     * 同步进店时间
     */
    fun syncEnterTime(stView: HomeScreenTitleLayout) {
        // Recomputes the enter time from the current leave time, e.g. leave 18:30 with "5" gives
        // 18:25, and shows it. outStoreDate must already hold a yyyy-MM-dd HH:mm value.
        inStoreDate = DateUtil.addMinute(outStoreDate, -defMinute.toInt())
        addBean.enterTime = "$inStoreDate:00"
        stView.setSelTitle(inStoreDate)
    }

    /**
     * 更新接待记录
     */
    fun updateBook() {
        // Copies only non-empty values from addBean, so anything left blank keeps what updateBean
        // already holds. billAmount, billList and goodList are copied unconditionally, including
        // nulls.
        addBean.apply {
            if (!TextUtils.isEmpty(ageId)) {
                updateBean.ageId = ageId
            }
            updateBean.billAmount = billAmount
            updateBean.billList = billList
            if (!categoryList.isNullOrEmpty()) {
                updateBean.categoryList = categoryList
            }
            if (!classList.isNullOrEmpty()) {
                updateBean.classList = classList
            }
            if (!TextUtils.isEmpty(deal)) {
                updateBean.deal = deal
            }
            if (!TextUtils.isEmpty(distId)) {
                updateBean.distId = distId
            }
            if (!TextUtils.isEmpty(enterTime)) {
                updateBean.enterTime = enterTime
            }
            if (!TextUtils.isEmpty(leaveTime)) {
                updateBean.leaveTime = leaveTime
            }
            updateBean.goodList = goodList
            if (!TextUtils.isEmpty(handlerUid)) {
                updateBean.handlerUid = handlerUid
            }
            if (!TextUtils.isEmpty(kind)) {
                updateBean.kind = kind
            }
            if (!TextUtils.isEmpty(loseReasonId)) {
                updateBean.loseReasonId = loseReasonId
            }
            if (!TextUtils.isEmpty(mid)) {
                updateBean.mid = mid
            }
            if (!TextUtils.isEmpty(assisterUid)) {
                updateBean.assisterUid = assisterUid
            }
            // Tags are rebuilt only when the tag list was loaded. If the tag dialog never opened,
            // updateBean.tagList is left as it was; otherwise an empty selection sends an empty
            // list.
            if (baseListMask != null) {
                updateBean.tagList = ArrayList()
                baseListMask?.forEach {
                    if (it.selected) {
                        updateBean.tagList!!.add(it.id!!)
                    }
                }
            }
            if (!TextUtils.isEmpty(name)) {
                updateBean.name = name
            }
            if (!TextUtils.isEmpty(phone)) {
                updateBean.phone = phone
            }
            if (!TextUtils.isEmpty(remark)) {
                updateBean.remark = remark
            }
            if (!TextUtils.isEmpty(sex)) {
                updateBean.sex = sex
            }
            if (!TextUtils.isEmpty(usageId)) {
                updateBean.usageId = usageId
            }
            if (!TextUtils.isEmpty(wmpFollowed)) {
                updateBean.wmpFollowed = wmpFollowed
            }
            if (!TextUtils.isEmpty(wxeAdded)) {
                updateBean.wxeAdded = wxeAdded
            }
        }
        // Posts the response to the same LiveData as addBook, so a single observer can finish the
        // screen after either call.
        launchOnlyResult(
            {
                NetRequest.memberService.updateBook(RequestModel(updateBean))
            },
            {
                addOrEditSuccessData.postValue(it)
            },
            {
                defUI.toastEvent.postValue(" " + it.errMsg)
            },
            {

            },
            true
        )
    }


}
