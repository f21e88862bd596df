/*
 * Drives the old-material query screen: it loads store and filter options on demand, builds a
 * RecycleListReqVo from the current selections, and posts statistics, picture pages and
 * single-item lookups to LiveData. The selections (store, category, dimension, screen items, input
 * ranges and time window) live in the companion object, so every instance shares them and they
 * outlive any one view model. clearSelectData resets them from values saved in MMKV. itemClick
 * either starts a network load or posts the tapped type code straight to netLiveData, and
 * queryStockStatistics builds the parameters and then picks the statistics or picture request
 * according to the dimension.
 */
package com.lanrilia.module_home.application.oldmaterialquery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.HomeDistPurchaseSortBaseVo
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamItemBean
import com.lanrilia.lib_common.entity.HomeQueryStatisticsBean
import com.lanrilia.lib_common.entity.RecycleDetailRspVo
import com.lanrilia.lib_common.entity.RecycleListReqVo
import com.lanrilia.lib_common.entity.RecyclePageRspVo
import com.lanrilia.lib_common.entity.RecycleParamRspVo
import com.lanrilia.lib_common.entity.RecycleRspVo
import com.lanrilia.lib_common.enum_.HomeQueryKeyEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.util.MyTimeUtils
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.widget.PicSortBean
import com.lanrilia.lib_common.widget.PicSortEnum
import com.lanrilia.module_home.R

/**
 * Instance state holds the page counter and cached option lists, while filter selections and most
 * result LiveData sit in the companion.
 */
open class OldMaterialQueryNetVModel : BaseViewModel() {
    private val detailLiveData = MutableLiveData<RecycleDetailRspVo>()
    /**
     * Read-only view of detailLiveData, which both number lookups fill.
     */
    val data: LiveData<RecycleDetailRspVo> = detailLiveData
    /**
     * Current page. buildRequestParams sets it to 1 on refresh and increments it on load-more; a
     * failed request decrements it when above 1, so retrying load-more asks for the same page
     * again.
     */
    var mPage = 1


    /**
     * Type codes accepted by itemClick and echoed through netLiveData, so the observer knows which
     * panel the result belongs to.
     */
    val typeDist = 100
    val typeType = 101
    val typeDime = 102
    val typeScreen = 103
    val typeRequestNet = 104

    /**
     * Store choices: an all-stores entry first, then the DIST-typed locations from the server.
     * While empty, handleDistClick loads it from the network.
     */
    var mDistList = ArrayList<HomeQuerySalesParamCategoryBean>()
    /**
     * Filter options from queryRecycleParam. It stays null until the first success, and the type
     * and screen handlers use that to decide whether to request.
     */
    var querySalesParamBean: RecycleParamRspVo? = null
        private set
    val homeQueryCategoryList = ArrayList<HomeQuerySalesParamCategoryBean>()
    /**
     * Id of the chosen store, set by applyDistId. When null or empty, loadStockStatistics prepends
     * a summary row to the result list.
     */
    var searchAll: String? = null

    /**
     * Companion members are static, so observers of netLiveData or the statistics LiveData receive
     * posts made through any instance.
     */
    companion object {
        /**
         * 选择门店
         */
        var mSelectDistLocation: HomeQuerySalesParamCategoryBean? = null

        /**
         * 选择品类id
         */
        var mSelectCategoryLocation: HomeQuerySalesParamCategoryBean? = null

        /**
         * 选择维度
         */
        var mSelectDimension = 0
        /**
         * Picture-mode sort choice, read by buildRequestParams only when mSelectDimension is 3.
         */
        var picModelSortValue: PicSortBean? = null
        /**
         * Marker distId placed on the prepended summary row, so the list can tell it apart from
         * real stores.
         */
        val ALL_COLLECT = "ALL_COLLECT"

        /**
         * Carries the type code of a panel whose data is ready to show.
         */
        var netLiveData = MutableLiveData<Int>()
        var stockStatisticsData = MutableLiveData<RecycleRspVo>()
        var imageStockStatisticsData = MutableLiveData<List<RecyclePageRspVo>>()

        /**
         * 选择筛选
         */
        val homeQuerySelectList = ArrayList<HomeQuerySalesParamItemBean>()

        /**
         * 筛选输入框
         */
        val mScreenInputMap = HashMap<String, String>()

        /**
         * 时间Code
         */
        var mBizTimeX = HomeQueryStatisticsBean.BizTimeX(
            begin = MyTimeUtils.getTime(
                TimeUtils.getBeginDayOfMonth(),
                "yyyy-MM-dd HH:mm:ss"
            ),
            end = MyTimeUtils.getTime(TimeUtils.getEndDayOfMonth(), "yyyy-MM-dd HH:mm:ss"),
            beginDate = TimeUtils.getBeginDayOfMonth(),
            endDate = TimeUtils.getEndDayOfMonth(),
            timeType = 2
        )

        /**
         * Replaced with a fresh instance on every build, so filters from an earlier query do not
         * carry over.
         */
        var mNetBean = RecycleListReqVo()

        /**
         * Resets every selection to its default. The store becomes a bean with only type "DIST",
         * so applyDistId sends no distId for it, because that bean's id is empty.
         */
        fun clearSelectData() {
            mScreenInputMap.clear()
            homeQuerySelectList.clear()
            mSelectDistLocation = HomeQuerySalesParamCategoryBean(
                type = "DIST"
            )

            mSelectCategoryLocation = null
            // Missing saved values fall back to 0 for the dimension and 2 for the time code.
            mSelectDimension = MmkvUtils.getInt("HOME_OM_QUERY_SELECT_DIMENSION") ?: 0
            // The time code picks the window. For example, code 1 gives this week's start and end,
            // and code 6 gives last month's. Code 3 or any unlisted code falls back to the current
            // month, yet the stored code is still kept as timeType.
            val code = MmkvUtils.getInt("HOME_OLDMATERIALQUERY_TIME_CODE") ?: 2
            val startDate = when (code) {
                0 -> TimeUtils.getDayBegin()
                1 -> TimeUtils.getBeginDayOfWeek()
                2 -> TimeUtils.getBeginDayOfMonth()
                4 -> TimeUtils.getBeginDayOfYesterday()
                5 -> TimeUtils.getBeginDayOfLastWeek()
                6 -> TimeUtils.getBeginDayOfLastMonth()
                else -> TimeUtils.getBeginDayOfMonth()
            }
            val endDate = when (code) {
                0 -> TimeUtils.getDayEnd()
                1 -> TimeUtils.getEndDayOfWeek()
                2 -> TimeUtils.getEndDayOfMonth()
                4 -> TimeUtils.getEndDayOfYesterday()
                5 -> TimeUtils.getEndDayOfLastWeek()
                6 -> TimeUtils.getEndDayOfLastMonth()
                else -> TimeUtils.getEndDayOfMonth()
            }
            // begin and end are the formatted text versions of the same instants kept in beginDate
            // and endDate.
            mBizTimeX = HomeQueryStatisticsBean.BizTimeX(
                begin = MyTimeUtils.getTime(startDate, "yyyy-MM-dd HH:mm:ss"),
                end = MyTimeUtils.getTime(endDate, "yyyy-MM-dd HH:mm:ss"),
                beginDate = startDate,
                endDate = endDate,
                timeType = code
            )
        }
    }

    /**
     * 尝试获取经营门店，获取成功则展示，获取失败则提示网络错误
     */
    private fun loadDistLocation(type: Int) {
        // Loads the store list; the final true is passed as the show/refresh flag used by the
        // other one-shot requests.
        val noArgumentsBody = HomeHttpModel.noArgumentsBody()
        launchOnlyResult({
            NetRequest.homeService.getDistLocation(
                noArgumentsBody
            )
        }, {
            // The list is rebuilt from scratch, so repeated loads do not duplicate entries. The
            // all-stores entry also becomes the current selection.
            mDistList.clear()
            val allDist = HomeQuerySalesParamCategoryBean(
                "", "", "", StringUtils.getString(R.string.module_home_all_dist), "", "", ""
            )
            mSelectDistLocation = allDist
            mDistList.add(
                allDist
            )
            // Only locations typed DIST follow the all-stores entry.
            mDistList.addAll(it?.filter { it.type == "DIST" } as ArrayList<HomeQuerySalesParamCategoryBean>)
            // Posting the caller's type lets the observer open the panel that triggered the load.
            netLiveData.postValue(type)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, true)
    }


    /**
     * 设置库存查询的品类id
     */
    private fun applyCategoryId() {
        // A missing or empty category id sends no cateId.
        if (mSelectCategoryLocation?.id.isNullOrEmpty()) {
            mNetBean.cateId = null
        } else {
            mNetBean.cateId = mSelectCategoryLocation?.id
        }
    }

    /**
     * 设置门店id(公共入参)
     */
    private fun applyDistId() {
        // searchAll is cleared first. A selection with an empty type sends no distId. A selection
        // with both type and id puts that id into distId and searchAll. A type with an empty id
        // leaves both unset.
        searchAll = null
        if (mSelectDistLocation?.type.isNullOrEmpty()) {
            mNetBean.distId = null
        } else if (!mSelectDistLocation?.id.isNullOrEmpty()) {
            searchAll = mSelectDistLocation?.id
            mNetBean.distId = mSelectDistLocation?.id
        }
    }


    /**
     * 查询门店旧料图片分页统计
     */
    private fun loadImageStockStatistics(
        recycleListSelectData: RecycleListReqVo,
        isRefresh: Boolean
    ) {
        launchOnlyResult({
            NetRequest.homeService.queryRecyclePage(
                RequestModel(recycleListSelectData)
            )
        }, {
            // Null or empty records post null, so the observer gets one empty signal in both
            // cases.
            if (it?.records.isNullOrEmpty()) {
                imageStockStatisticsData.postValue(null)
            } else {
                imageStockStatisticsData.postValue(it?.records)
            }
        }, {
            // Undo the increment from buildRequestParams, so load-more can retry the same page.
            if (mPage > 1) {
                mPage--
            }
            imageStockStatisticsData.postValue(null)
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, isRefresh)
    }

    /**
     * Maps dimension 0 to the upper-cased store key, 1 to metal and 2 to kind. Dimension 3
     * (picture mode) sends an empty kind, and any other value falls back to the store key.
     */
    private fun applyKind() {
        mNetBean.kind = when (mSelectDimension) {
            0 -> HomeQueryKeyEnum.TYPE_DIST.value.uppercase()
            1 -> HomeQueryKeyEnum.MET.value
            2 -> HomeQueryKeyEnum.KIND.value
            3 -> ""
            else -> HomeQueryKeyEnum.TYPE_DIST.value.uppercase()
        }
    }

    /**
     * Sorts each selected screen item into a request list by its kind, creating the list on first
     * use. Metal type, metal content, stone and class add the item's name; brand, recycle kind and
     * category list add its id. Items of other kinds are ignored.
     */
    private fun applyScreenItems() {
        if (homeQuerySelectList.isNotEmpty()) {
            for (bean in homeQuerySelectList) {
                when (bean.kind) {
                    HomeQueryKeyEnum.TYPE_MET.value -> {
                        // add returns a non-null Boolean, so the elvis branch runs only when the
                        // list is still null.
                        mNetBean.metalType?.add(bean.name) ?: let {
                            mNetBean.metalType = ArrayList()
                            mNetBean.metalType?.add(bean.name)
                        }
                    }
                    HomeQueryKeyEnum.TYPE_MET_CTN.value -> {
                        mNetBean.metalCtn?.add(bean.name) ?: let {
                            mNetBean.metalCtn = ArrayList()
                            mNetBean.metalCtn?.add(bean.name)
                        }
                    }
                    HomeQueryKeyEnum.TYPE_MSTN.value -> {
                        mNetBean.mstnType?.add(bean.name) ?: let {
                            mNetBean.mstnType = ArrayList()
                            mNetBean.mstnType?.add(bean.name)
                        }
                    }
                    HomeQueryKeyEnum.TYPE_CLS.value -> {
                        mNetBean.cls?.add(bean.name) ?: let {
                            mNetBean.cls = ArrayList()
                            mNetBean.cls?.add(bean.name)
                        }
                    }
                    HomeQueryKeyEnum.TYPE_BRAND_ID.value -> {
                        mNetBean.brand?.add(bean.id) ?: let {
                            mNetBean.brand = ArrayList()
                            mNetBean.brand?.add(bean.id)
                        }
                    }
                    HomeQueryKeyEnum.KIND.value -> {
                        mNetBean.recycleKind?.add(bean.id) ?: let {
                            mNetBean.recycleKind = ArrayList()
                            mNetBean.recycleKind?.add(bean.id)
                        }
                    }
                    HomeQueryKeyEnum.TYPE_JEWELRY_LIST.value -> {
                        mNetBean.cateIdList?.add(bean.id) ?: let {
                            mNetBean.cateIdList = ArrayList()
                            mNetBean.cateIdList?.add(bean.id)
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Empty fields send no bound, and text that is not a number gives null for that bound. For
     * example, weight "5" to "2" clears both bounds because min exceeds max, while "2" to "5"
     * sends 2 and 5. Price follows the same rule.
     */
    private fun applyWeightPriceFilters() {
        val weightMin = mScreenInputMap["WEIGHT_LEFT"]
        val weightMax = mScreenInputMap["WEIGHT_RIGHT"]

        // 重量
        mNetBean.minMetWt = if (weightMin.isNullOrEmpty()) null else weightMin.toBigDecimalOrNull()
        mNetBean.maxMetWt = if (weightMax.isNullOrEmpty()) null else weightMax.toBigDecimalOrNull()
        if (!weightMin.isNullOrEmpty()
            && !weightMax.isNullOrEmpty()
            && URegex.convertDouble(weightMin) > URegex.convertDouble(weightMax)
        ) {
            mNetBean.minMetWt = null
            mNetBean.maxMetWt = null
        }

        // 价格
        val priceMin = mScreenInputMap["PRICE_LEFT"]
        val priceMax = mScreenInputMap["PRICE_RIGHT"]
        mNetBean.minRealAmt = if (priceMin.isNullOrEmpty()) null else priceMin.toBigDecimalOrNull()
        mNetBean.maxRealAmt = if (priceMax.isNullOrEmpty()) null else priceMax.toBigDecimalOrNull()
        if (!priceMin.isNullOrEmpty()
            && !priceMax.isNullOrEmpty()
            && URegex.convertDouble(priceMin) > URegex.convertDouble(priceMax)
        ) {
            mNetBean.minRealAmt = null
            mNetBean.maxRealAmt = null
        }
    }

    /**
     * 构建库存查询统计入参
     */
    private fun buildRequestParams(isRefresh: Boolean): RecycleListReqVo {
        // Fresh bean first, then each apply step writes only its own fields, so the order among
        // them does not matter.
        mNetBean = RecycleListReqVo()
        applyDistId()
        applyCategoryId()
        applyKind()
        applyScreenItems()
        applyWeightPriceFilters()

        // Paging is advanced here, before the request, so failure handlers must roll it back.
        if (isRefresh) {
            mPage = 1
        } else {
            mPage++
        }

        mNetBean.curPage = mPage
        // In picture mode, a non-empty sort direction is copied first. PRICE sorts by realAmt and
        // MET_WT by metWt; any other sortBy replaces the sort object with a default, discarding
        // the direction just set.
        if (mSelectDimension == 3) {
            picModelSortValue?.let { sortBean ->
                sortBean.sort?.takeIf { it.isNotEmpty() }?.let {
                    mNetBean.sort.sort = it
                }

                when (sortBean.sortBy) {
                    PicSortEnum.PRICE.value -> {
                        mNetBean.sort.field = "realAmt"
                    }
                    PicSortEnum.MET_WT.value -> {
                        mNetBean.sort.field = "metWt"
                    }
                    else -> {
                        mNetBean.sort = HomeDistPurchaseSortBaseVo()
                    }
                }
            }
        }

        return mNetBean
    }


    /**
     * 查询门店旧料分页统计
     */
    private fun loadStockStatistics(
        recycleListVo: RecycleListReqVo,
        isRefresh: Boolean,
        image: Int = 0
    ) {
        // The chained picture query reuses the parameters already built by the caller.
        val requestModel = recycleListVo

        // When image is 1, the statistics call is passed false instead of isRefresh, and the
        // picture request follows it on both success and failure with the same parameters. The
        // statistics result itself is posted either way.
        launchOnlyResult({
            NetRequest.homeService.queryRecycleStatistics(
                RequestModel(recycleListVo)
            )
        }, {
            // 未选门店时，将汇总数据插入列表首位
            if (searchAll.isNullOrEmpty()) {
                // The summary row is renamed, marked with ALL_COLLECT and inserted at index 0, but
                // only when both the list and the summary are present. This local recycleListVo
                // shadows the parameter.
                val recycleListVos = it?.recycleListRspVoList
                val recycleListVo = it?.recycleListRspVo
                if (!recycleListVos.isNullOrEmpty() && recycleListVo != null) {
                    recycleListVo.distName = "门店旧料"
                    recycleListVo.distId = ALL_COLLECT
                    recycleListVos.add(0, recycleListVo)
                }
            }
            stockStatisticsData.postValue(it)
            if (image == 1) {
                loadImageStockStatistics(requestModel, isRefresh)
            }
        }, {
            // Roll back the page and post null so the observer clears or stops loading, then show
            // the error.
            if (mPage > 1) {
                mPage--
            }
            stockStatisticsData.postValue(null)
            defUI.toastEvent.postValue(it.errMsg)
            if (image == 1) {
                loadImageStockStatistics(requestModel, isRefresh)
            }
        }, {}, if (image == 1) false else isRefresh)
    }


    /**
     * 查询全部数据筛选项
     */
    private fun querySalesParam(type: Int) {
        // Fetches every filter option once; the result is cached in querySalesParamBean.
        val noArgumentsBody = HomeHttpModel.noArgumentsBody()
        launchOnlyResult({
            NetRequest.homeService.queryRecycleParam(noArgumentsBody)
        }, {
            querySalesParamBean = it
            homeQueryCategoryList.clear()
            // A null category leaves the list empty rather than failing.
            homeQueryCategoryList.addAll(querySalesParamBean?.category ?: ArrayList())
            netLiveData.postValue(type)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, true)
    }


    /**
     * The dimension panel needs no server data, so its code is posted at once.
     */
    private fun notifyTypeDime() {
        netLiveData.postValue(typeDime)
    }

    /**
     * The store list is loaded only while empty; afterwards the cached list is shown directly.
     */
    private fun handleDistClick() {
        if (mDistList.isEmpty()) {
            loadDistLocation(typeDist)
        } else {
            netLiveData.postValue(typeDist)
        }
    }

    /**
     * Screen and type panels share one cached option set, so whichever is tapped first loads it
     * for both.
     */
    private fun handleScreenClick() {
        if (querySalesParamBean == null) {
            querySalesParam(typeScreen)
        } else {
            netLiveData.postValue(typeScreen)
        }
    }

    private fun handleTypeClick() {
        if (querySalesParamBean == null) {
            querySalesParam(typeType)
        } else {
            netLiveData.postValue(typeType)
        }
    }

    /**
     * Codes other than the four handled here, including typeRequestNet, do nothing.
     */
    fun itemClick(type: Int) {
        when (type) {
            typeDist -> handleDistClick()
            typeType -> handleTypeClick()
            typeDime -> notifyTypeDime()
            typeScreen -> handleScreenClick()
        }
    }

    /**
     * 按条码查询
     */
    fun queryReclaimByNumber(number: String, type: String) {
        // The result goes to the same LiveData as queryRecycleByNumber, so the observer cannot
        // tell which lookup produced it.
        launchOnlyResult({
            NetRequest.homeService.queryReclaimByNumber(
                HomeHttpModel.buildQueryReclaimByNumberParam(number, type)
            )
        }, {
            detailLiveData.postValue(it)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, true)
    }


    /**
     * 旧料精确查询
     */
    fun queryRecycleByNumber(number: String) {
        // Looks up one item by number; an error posts only a toast and leaves data unchanged.
        launchOnlyResult({
            NetRequest.homeService.queryRecycleByNumber(
                HomeHttpModel.buildQueryJewelryInfoParam(number)
            )
        }, {
            detailLiveData.postValue(it)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, true)
    }


    /**
     * 查询库存统计
     */
    fun queryStockStatistics(isRefresh: Boolean) {
        // Building the parameters also moves mPage, so call this once per refresh or load-more.
        val requestParam = buildRequestParams(isRefresh)
        // 按图查询
        if (mSelectDimension == 3) {
            // On refresh in picture mode, kind is emptied and the statistics request runs first,
            // then chains into the first picture page. Load-more skips the statistics and fetches
            // only the next picture page.
            if (isRefresh) {
                // 刷新时
                requestParam.kind = ""
                loadStockStatistics(requestParam, isRefresh, 1)
            } else {
                // 加载更多
                loadImageStockStatistics(requestParam, isRefresh)
            }
        } else {
            // 其余查询模式
            loadStockStatistics(requestParam, isRefresh)
        }
    }
}
