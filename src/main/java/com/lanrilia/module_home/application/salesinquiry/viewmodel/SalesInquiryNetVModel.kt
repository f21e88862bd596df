/*
 * Builds the filter and paging request for the sales statistics screen and loads its results,
 * including the image list. Selection state lives in the companion object, so every instance of
 * this view model reads and writes the same selections, cached lookups and result LiveData.
 * Selector taps go through itemClick: the lookup data is fetched once if it is missing, then the
 * selector type is posted on netLiveData. queryStockStatistics calls buildQueryBean, which
 * rebuilds mNetBean from the shared selections in a fixed order and moves mPage. The body is then
 * sent, and results or null are posted to the statistics and image LiveData.
 */
package com.lanrilia.module_home.application.salesinquiry.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeQuerySalesParamBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamItemBean
import com.lanrilia.lib_common.entity.HomeQueryStatisticsBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.enum_.HomeQueryKeyEnum
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.MyTimeUtils
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.widget.PicSortBean
import okhttp3.RequestBody

/**
 * Open so screens can subclass it; subclasses and other instances see the same companion state.
 */
open class SalesInquiryNetVModel : BaseViewModel() {
    /**
     * Static for the whole process: values set here outlive any single view model, so
     * clearSelectData must be called to start a new query from defaults.
     */
    companion object {
        val ALL_COLLECT = "ALL_COLLECT"

        /**
         * Carries the selector code (typeDist, typeType, typeDime or typeScreen) once the data
         * that selector needs is ready.
         */
        var netLiveData = MutableLiveData<Int>()

        //销售统计返回数据
        val stockStatisticsData = MutableLiveData<HomeSalesStockStatisticsBean>()

        //图片返回数据
        val imageStockStatisticsData = MutableLiveData<MutableList<HomeSalesStockStatisticsImageBean>>()

        //选中的维度名称
        val homeQuerySalesSelectList = ArrayList<HomeQuerySalesParamItemBean>()

        /**
         * Free-text filter inputs keyed by fixed strings such as "WEIGHT_LEFT" or
         * "SALENO_MODELL_KEY", read by applyScreenInputs when each request is built.
         */
        val mScreenInputMap = HashMap<String, String>()

        //查询时间
        var mBizTimeX = HomeQueryStatisticsBean.BizTimeX(MyTimeUtils.getTime(TimeUtils.getBeginDayOfMonth(), "yyyy-MM-dd HH:mm:ss"), MyTimeUtils.getTime(TimeUtils.getEndDayOfMonth(), "yyyy-MM-dd HH:mm:ss"), TimeUtils.getBeginDayOfMonth(), TimeUtils.getEndDayOfMonth(), 2)

        //地区列表map    （key是关键字，value是列表数据）
        val distLocationListMap = HashMap<String, ArrayList<HomeQuerySalesParamCategoryBean>>()

        val homeQuerySalesCategoryMap = HashMap<String, ArrayList<HomeQuerySalesParamCategoryBean>>()

        //    选中的地点维度
        var mSelectDistLocation: HomeQuerySalesParamCategoryBean? = null

        //    选中的 珠宝  饰品等
        var mSelectCategoryLocation: HomeQuerySalesParamCategoryBean? = null

        //    选中的维度
        var mSelectDimension = 0

        //销售统计 柜组 按款式排序
        var picModelSortValue: PicSortBean? = null
        /**
         * The property already produces a JVM setter named setPicModelSortValue, so this function
         * needs another JVM name to avoid a signature clash; Java callers use
         * putPicModelSortValue.
         */
        @JvmName("putPicModelSortValue") fun setPicModelSortValue(value: PicSortBean?) { picModelSortValue = value }

        //    查询页面范围查询参数对象
        var querySalesParamBean: HomeQuerySalesParamBean? = null

        /**
         * Drops all selections and cached query parameters, then restores the dimension and time
         * range from values stored in MMKV.
         */
        fun clearSelectData() {
            querySalesParamBean = null
            mScreenInputMap.clear()
            homeQuerySalesSelectList.clear()
            mSelectDistLocation = null
            querySalesParamBean = null
            mSelectCategoryLocation = null
            // The stored dimension is kept; with nothing stored the elvis falls back to 0, which
            // applyQueryKind maps to the DIST kind.
            mSelectDimension = MmkvUtils.getInt("HOME_SALES_SELECT_DIMENSION") ?: 0
            // The stored time code defaults to 2 (this month); the begin and end mappings below
            // must use the same codes.
            val selectTmeCode = MmkvUtils.getInt("HOME_SALES_INQUIRY_TIME_CODE") ?: 2
            // Code 3 and any unknown code fall to the else branch and give this month's start.
            // Example: code 3 gives the month's begin, but BizTimeX below still stores 3 as its
            // code.
            val beginTime = when(selectTmeCode){
                //今天
                0 -> TimeUtils.getDayBegin()
                //本周
                1 -> TimeUtils.getBeginDayOfWeek()
                //本月
                2 -> TimeUtils.getBeginDayOfMonth()
                //昨日
                4 -> TimeUtils.getBeginDayOfYesterday()
                //上周
                5 ->TimeUtils.getBeginDayOfLastWeek()
                //上月
                6 -> TimeUtils.getBeginDayOfLastMonth()
                else -> TimeUtils.getBeginDayOfMonth()
            }
            // Must stay aligned with the begin mapping, or the range could start and end in
            // different periods.
            val endTime = when (selectTmeCode) {
                //今天
                0 -> TimeUtils.getDayEnd()
                //本周
                1 -> TimeUtils.getEndDayOfWeek()
                //本月
                2 -> TimeUtils.getEndDayOfMonth()
                //昨日
                4 -> TimeUtils.getEndDayOfYesterday()
                //上周
                5 ->TimeUtils.getEndDayOfLastWeek()
                //上月
                6 -> TimeUtils.getEndDayOfLastMonth()
                else -> TimeUtils.getEndDayOfMonth()
            }
            // Stores both the formatted "yyyy-MM-dd HH:mm:ss" strings and the raw begin and end
            // values with the code; buildQueryBean copies this object into every request.
            mBizTimeX = HomeQueryStatisticsBean.BizTimeX(MyTimeUtils.getTime(beginTime, "yyyy-MM-dd HH:mm:ss"), MyTimeUtils.getTime(endTime, "yyyy-MM-dd HH:mm:ss"), beginTime, endTime, selectTmeCode)
        }

        //    地点 搜索关键词
        var searchAll: String? = null

        /**
         * Replaced by a new bean on each buildQueryBean call, so its contents only reflect the
         * latest request.
         */
        var mNetBean = HomeQueryStatisticsBean()
        /**
         * 地点类型
         */
        var mDistList = ArrayList<HomeQuerySalesParamCategoryBean>()
    }

    //    查询页面范围查询参数对象
    val querySalesParamBean: HomeQuerySalesParamBean?
        get() = Companion.querySalesParamBean

//    点击地点和其他类型
    val typeDist = 0
    /**
     * These four codes, with typeDist = 0, are the only values itemClick acts on, and the codes
     * that netLiveData posts.
     */
    val typeType = 1
    val typeDime = 2
    val typeScreen = 3

    /**
     * Fetches the query range parameters only while the shared cache is empty; after that it posts
     * typeType at once. If the fetch fails, nothing is posted.
     */
    private fun selectType() {
        if (querySalesParamBean == null) {

            querySalesParam(typeType)
        } else {
            netLiveData.postValue(typeType)
        }
    }

    /**
     * Same cache-or-fetch rule as selectType, posting typeScreen.
     */
    private fun selectScreen() {
        if (querySalesParamBean == null) {
            querySalesParam(typeScreen)
        } else {
            netLiveData.postValue(typeScreen)
        }
    }

    /**
     * The dimension selector needs no network data, so its code is posted directly.
     */
    private fun postTypeDime() {
        netLiveData.postValue(typeDime)
    }
    /**
     * Loads locations only while mDistList is empty. Users whose job matches TYPE_EIGHT use the
     * store relation list; all others use the area, staff and counter locations.
     */
    private fun selectDist() {
        if (mDistList.isNullOrEmpty()) {
            // This job test also decides, in applyRelatedFilter, whether the related kind becomes
            // BRAND, TAG or REGION.
            if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())){
                queryDistList(typeDist)
            }else{
                getDistLocation(typeDist)
            }

        }else{
            netLiveData.postValue(typeDist)
        }
    }


    /**
     *  查询关系（地点 人员 柜台等）
     */
    fun queryDistList(type: Int) {
         // The store configuration type falls back to the area label when nothing is stored.
         val storeType = MmkvUtils.getStringDef("SP_HOME_STORE_CONFIG_TYPE", "区域")!!
         // Matched by substring. Example: a setting containing the brand label sends "BRAND", one
         // containing the tag label sends "TAG", and the default area label sends an empty
         // keyword.
         val distKeyWorld = when {
            storeType.contains("品牌") -> "BRAND"

            storeType.contains("标签") -> "TAG"
            else->""
        }
        // Runs without the loading dialog, unlike the other lookups here.
        launchOnlyResult(
            { HomeHttpModel.queryDistList(distKeyWorld) },
            // The stores and their groups become the rows of the store list (QueryDistListCallback).
            // A failure posts nothing and shows no toast.
            QueryDistListCallback(type),
            QueryDistListErrorHandler,
            QueryDistListCompletion,
            isShowDialog = false
        )

    }


    //   选择维度
    fun itemClick(type: Int) {
        // Any other code is ignored and posts nothing.
        when (type) {
            typeDist -> selectDist()
            typeType -> selectType()
            typeDime -> postTypeDime()
            typeScreen -> selectScreen()
        }
    }


    // 区域人员柜台 地点
    private fun getDistLocation(type: Int) {
        // The location lookup takes an empty-argument body.
        val body = HomeHttpModel.noArgumentsBody()
        launchOnlyResult(
            { HomeHttpModel.getDistLocation(body) },
            {
                if (it != null) {
                    // A non-null result replaces the cached list, so later taps post typeDist
                    // without another request.
                    mDistList = it as ArrayList<HomeQuerySalesParamCategoryBean>
                }
                // Posted even when the result is null, so the selector still opens; it will fetch
                // again next time because the list stays empty.
                netLiveData.postValue(type)
            },
            {
                // On failure only a toast is shown and no code is posted, so the selector does not
                // open.
                defUI.toastEvent.postValue(it.errMsg)
            },
            {
            },
            isShowDialog = true
        )
    }

    //    查询 查询范围
    private fun querySalesParam(type: Int) {
        val body = HomeHttpModel.noArgumentsBody()
        launchOnlyResult({
            HomeHttpModel.querySalesSelectParamInfo(body)
        }, {
            if (it != null) {
                // Stored in the companion, so the instance getter and every other instance see the
                // same bean.
                Companion.querySalesParamBean = it
            }
            // Posted whether or not a bean came back; a null result leaves the cache empty, so the
            // next tap fetches again.
            netLiveData.postValue(type)
        }, {
            // As with the locations, a failure shows a toast and posts no code.
            defUI.toastEvent.postValue(it.errMsg)
        }, {
        }, isShowDialog = true)
    }


    //    总览 和 按款式
    // 当前页码
    var mPage = 1
    val typeRequestNet = 4

    //    总览  返回
    val salesStatisticsData = MutableLiveData<HomeSalesStockStatisticsBean>()

    /**
     * @param image 为1时是图片维度首次刷新，统计后再查询图片列表
     */
    private fun loadStockStatistics(body: RequestBody, isRefresh: Boolean, image: Int = 0) {
        // 只有图片维度才需要另建查询，避免页码被重复累加
        val body2 = if (image == 1) {
            // In image mode a second bean is built for the image list. It is only called from a
            // refresh, so mPage is reset to 1 rather than advanced twice. Its kind is the image
            // kind, while the statistics body already sent uses "dist".
            val bean = buildQueryBean(isRefresh)
            HomeHttpModel.queryStockStatistics(bean.toString())
        } else {
            null
        }
        // The dialog shows only for a non-image refresh; in image mode the chained image request
        // shows its own dialog instead.
        launchOnlyResult(
            {
                HomeHttpModel.salesStatistics(body)
            }, {
                // The overview LiveData updates only on refresh, while stockStatisticsData updates
                // on every success, including later pages.
                if (isRefresh) {
                    salesStatisticsData.postValue(it)
                }
                stockStatisticsData.postValue(it)
                // The image list is requested only after the statistics call returns, so both
                // results belong to the same filter.
                if (image == 1 && body2 != null) {
                    loadImageStockStatistics(body2, isRefresh)
                }
            },
            {
                // Rolls back the page that buildQueryBean advanced, so the next load-more asks for
                // the same page again. Example: page 3 fails, mPage goes back to 2, and the next
                // call asks for 3 again.
                if (mPage > 1) {
                    mPage--
                }
                // Null tells observers that the request failed.
                stockStatisticsData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
                // The image list is still loaded when the statistics call fails.
                if (image == 1 && body2 != null) {
                    loadImageStockStatistics(body2, isRefresh)
                }
            },
            {
            },
            isShowDialog = image != 1 && isRefresh
        )
    }
    //    图片
    /**
     * @param body 主要是通过这里发送数据 传给后台
     */
    fun loadImageStockStatistics(body: RequestBody, isRefresh: Boolean) {
        // Loads one page of the image list; in image mode it is called alone for load-more.
        launchOnlyResult(
            { HomeHttpModel.salesStatisticsData(body) },
            {
                // Posts a mutable copy of the result, or null when there is none.
                imageStockStatisticsData.postValue(it?.toMutableList())
            },
            {
                // Same page rollback as loadStockStatistics, so a failed page is asked for again.
                if (mPage > 1) {
                    mPage--
                }
                imageStockStatisticsData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            }, {
            },
            isShowDialog = isRefresh
        )
    }


    //  构建查询  地点  珠宝 温重等
    private fun buildQueryBean(isRefresh: Boolean):HomeQueryStatisticsBean{
        // Starts from a fresh bean so no filter from the last request remains. The order matters:
        // applyBizKind sets biz_kind, fillAdditionLists may clear it again for a sale manner item,
        // and the time range is added last.
        mNetBean = HomeQueryStatisticsBean()
        applyRelatedFilter()
        applyBizKind()
        applyQueryKind()
        fillAdditionLists()
        applyScreenInputs()
        mNetBean.additions.biz_time = mBizTimeX

        // Refresh restarts at page 1; any other call advances first. Example: mPage 2 with
        // isRefresh false sends page 3.
        if (isRefresh) {
            mPage = 1
        } else {
            mPage++
        }
        // Every request sorts by "AMT" at the top level.
        mNetBean.sort = "AMT"
        mNetBean.pageset.page = mPage
        // Only the image dimension (6) takes the user's sort, and each field is set only when
        // non-empty, so the bean's default page sort is kept otherwise.
        if (mSelectDimension == 6) {
            picModelSortValue?.let {
                if (!it.sort.isNullOrEmpty()) {
                    mNetBean.pageset.sort = it.sort
                }
                if (!it.sortBy.isNullOrEmpty()) {
                    mNetBean.pageset.sort_by = it.sortBy
                }
            }
        }
        return mNetBean
    }


    //    发送查询
    fun queryStockStatistics( isRefresh: Boolean) {
        // The image dimension (6) with refresh loads the statistics and then the image list. Image
        // load-more fetches only the next image page, and every other dimension loads statistics
        // alone.
        if (mSelectDimension == 6) {
            if (isRefresh) {
                val bean = buildQueryBean(isRefresh = isRefresh)
                // Set after the bean is built, so it replaces the image kind from applyQueryKind
                // for the statistics request only.
                bean.kind = "dist"
                loadStockStatistics(HomeHttpModel.queryStockStatistics(bean.toString()), isRefresh, 1)
            } else {
                loadImageStockStatistics(HomeHttpModel.queryStockStatistics(buildQueryBean(isRefresh = isRefresh).toString()),isRefresh)
            }
        } else {
            loadStockStatistics(HomeHttpModel.queryStockStatistics(buildQueryBean(isRefresh = isRefresh).toString()), isRefresh)
        }
    }


    /**
     * Fills the related location fields from mSelectDistLocation and sets searchAll as a side
     * effect.
     */
    private fun applyRelatedFilter() {
        // Cleared first so a search value from an earlier request does not remain.
        searchAll = null
        if (mSelectDistLocation != null){
            // A location without a type adds no related filter; related_kind keeps the fresh
            // bean's default.
            if (mSelectDistLocation?.type.isNullOrEmpty()){
                mNetBean.additions.related_id = null
                mNetBean.additions.stock_kind = null
                return
            }

            mNetBean.additions.related_kind = "DIST"
            // An empty id means no location filter, which the server gets as null.
            mNetBean.additions.related_id = if (mSelectDistLocation!!.id == ""){
                null
            }else{
                mSelectDistLocation!!.id
            }
            // An id with this prefix is sent as null and sets isDefaultAll, which below selects
            // the ELSE_ kinds.
            val isDefaultAll = mNetBean.additions.related_id?.startsWith("00000000-0000") ?: false
            if (isDefaultAll) {
                mNetBean.additions.related_id = null
            }
            // searchAll takes the raw id whenever the id is non-empty, even if related_id was just
            // cleared for the prefix.
            if (!mSelectDistLocation?.id.isNullOrEmpty()) {
                searchAll = mSelectDistLocation?.id
                // For TYPE_EIGHT users, a store row (itemType "0") other than the all-stores entry
                // is filtered by store relation instead of DIST, and searchAll is cleared.
                if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())){
                    if (mSelectDistLocation?.itemType == "0") {
                        if (mSelectDistLocation?.name != "全部门店") {
                            searchAll = null
                            val storeType = MmkvUtils.getStringDef("SP_HOME_STORE_CONFIG_TYPE", "区域")!!

                            // Compared by exact value, with no substring match. Example: the tag
                            // setting with a prefixed id gives "ELSE_TAG", and any unmatched
                            // setting gives "REGION" or "ELSE_REGION".
                            when(storeType){
                                "品牌" -> mNetBean.additions.related_kind = if (isDefaultAll){"ELSE_BRAND"}else{"BRAND"}
                                "标签" ->mNetBean.additions.related_kind = if (isDefaultAll){"ELSE_TAG"}else{"TAG"}
                                else -> mNetBean.additions.related_kind = if (isDefaultAll){"ELSE_REGION"}else{"REGION"}
                            }
                        }
                    }
                }
            }
            // A chosen location always clears the stock kind.
            mNetBean.additions.stock_kind = null
        }else{
            // With no location, neither the related id nor the stock kind is sent.
            mNetBean.additions.related_id = null
            mNetBean.additions.stock_kind = null
        }
    }

    /**
     * Sets the business kind and category id from the chosen JW or JWR category; with no category,
     * or one with an empty type, biz_kind is null.
     */
    private fun applyBizKind() {
        if (mSelectCategoryLocation == null || mSelectCategoryLocation?.type.isNullOrEmpty()){
            mNetBean.additions.biz_kind = null
            return
        }

        // The category id is copied only when non-empty, so the JW kind alone is sent when the id
        // is missing.
        if (HomeQueryKeyEnum.JW.value == mSelectCategoryLocation!!.type) {
            mNetBean.additions.biz_kind = HomeQueryKeyEnum.JW.value
            if (!mSelectCategoryLocation!!.id.isNullOrEmpty()) {
                mNetBean.additions.jw_cate_id = mSelectCategoryLocation!!.id
            }
        } else if (HomeQueryKeyEnum.JWR.value == mSelectCategoryLocation!!.type) {
            mNetBean.additions.biz_kind = HomeQueryKeyEnum.JWR.value
            if (!mSelectCategoryLocation!!.id.isNullOrEmpty()) {
                mNetBean.additions.jwr_cate_id = mSelectCategoryLocation!!.id
            }
        } else {
            // A type other than JW or JWR sends no business kind.
            mNetBean.additions.biz_kind = null
        }

    }

    /**
     * Maps the chosen dimension to the server kind. Example: 3 gives TYPE_COUNTER, 6 gives
     * TYPE_IMAGE, and 0 or any value outside 0..9 gives TYPE_DIST.
     */
    private fun applyQueryKind() {
        mNetBean.kind = when (mSelectDimension) {
            1 -> HomeQueryKeyEnum.TYPE_SELLER.value
            2 -> HomeQueryKeyEnum.TYPE_TEAM.value
            3 -> HomeQueryKeyEnum.TYPE_COUNTER.value
            4 -> HomeQueryKeyEnum.TYPE_CATE.value
            5 -> HomeQueryKeyEnum.TYPE_NAME.value
            6 -> HomeQueryKeyEnum.TYPE_IMAGE.value
            7 -> HomeQueryKeyEnum.TYPE_UNION.value
            8->HomeQueryKeyEnum.TYPE_CATEGROUP.value
            9->HomeQueryKeyEnum.TYPE_CLS.value
            0->HomeQueryKeyEnum.TYPE_DIST.value
            else -> HomeQueryKeyEnum.TYPE_DIST.value
        }
    }

    /**
     * Puts each chosen item into the list for its kind, creating the list on first use, and then
     * expands the all-categories placeholder.
     */
    private fun fillAdditionLists() {
        if (!homeQuerySalesSelectList.isNullOrEmpty()){
            for (item in homeQuerySalesSelectList) {
                // Items whose kind matches no branch are skipped. Duplicates are kept, because
                // every match is appended.
                when (item.kind) {
                    HomeQueryKeyEnum.TYPE_MET.value -> {
                     if (mNetBean.additions.met == null){
                         mNetBean.additions.met = ArrayList()
                     }
                        mNetBean.additions.met?.add(item.name)
                    }
                    HomeQueryKeyEnum.TYPE_MET_CTN.value -> {
                    if (mNetBean.additions.met_ctn == null) {
                        mNetBean.additions.met_ctn = ArrayList()
                    }
                    mNetBean.additions.met_ctn?.add(item.name)
                    }
                    HomeQueryKeyEnum.TYPE_MSTN.value -> {
                        if (mNetBean.additions.mstn == null){
                            mNetBean.additions.mstn = ArrayList()
                        }
                        mNetBean.additions.mstn?.add(item.name)
                    }
                    HomeQueryKeyEnum.TYPE_CLS.value -> {
                        if (mNetBean.additions.cls == null){
                            mNetBean.additions.cls = ArrayList()
                        }
                        mNetBean.additions.cls?.add(item.name)
                    }
                    HomeQueryKeyEnum.TYPE_BRAND_ID.value -> {
                        if (mNetBean.additions.brand_id == null){
                            mNetBean.additions.brand_id = ArrayList()
                        }
                        // Brand, counter, jewelry and ornament filters send the item id; the other
                        // kinds send the item name.
                        mNetBean.additions.brand_id?.add(item.id)
                    }
                    HomeQueryKeyEnum.TYPE_SALE_MANNER.value -> {
                        if (mNetBean.additions.sale_manner == null){
                            mNetBean.additions.sale_manner = ArrayList()
                        }
                        // The weight label becomes "wt", and any other name becomes "piece".
                        mNetBean.additions.sale_manner?.add(if (HomeQueryKeyEnum.WEIGHT_TEXT.value == item.name){"wt"}else {"piece"})
                        // A sale manner filter clears biz_kind, replacing what applyBizKind set
                        // before.
                        mNetBean.additions.biz_kind = null
                    }

                    HomeQueryKeyEnum.TYPE_CATE_GROUP.value -> {
                        if (mNetBean.additions.jw_cate_group == null){
                            mNetBean.additions.jw_cate_group = ArrayList()
                        }
                        mNetBean.additions.jw_cate_group?.add(item.name)
                    }
                    HomeQueryKeyEnum.TYPE_COUNTER_LIST.value -> {
                        if (mNetBean.additions.counter_id == null){
                            mNetBean.additions.counter_id = ArrayList()
                        }
                        mNetBean.additions.counter_id?.add(item.id)
                    }
                    HomeQueryKeyEnum.JW.value -> {
                        if (mNetBean.additions.series == null){
                            mNetBean.additions.series = ArrayList()
                        }
                        mNetBean.additions.series?.add(item.name)
                    }
                    HomeQueryKeyEnum.ST.value -> {
                        if (mNetBean.additions.style == null){
                            mNetBean.additions.style = ArrayList()
                        }
                        mNetBean.additions.style?.add(item.name)
                    }
                    HomeQueryKeyEnum.TYPE_JEWELRY_LIST.value -> {
                        if (mNetBean.additions.jw_cate_id_list == null){
                            mNetBean.additions.jw_cate_id_list = ArrayList()
                        }
                        mNetBean.additions.jw_cate_id_list?.add(item.id)
                    }
                    HomeQueryKeyEnum.TYPE_ORNAMENTS_LIST.value -> {
                        if (mNetBean.additions.jwr_cate_id_list == null){
                            mNetBean.additions.jwr_cate_id_list = ArrayList()
                        }
                        mNetBean.additions.jwr_cate_id_list?.add(item.id)
                    }
                }
            }
        }

            // Replaces the placeholder id with the ids of every JW category in the cached
            // parameters. Example: categories A(JW), B(JWR), C(JW) and the list
            // [QUERY_SALES_ALL_ID] give [A, C]. If the cache has no categories, or none of type
            // JW, the placeholder stays in the list.
            if (!mNetBean.additions.jw_cate_id_list.isNullOrEmpty()){
                if (!querySalesParamBean?.category.isNullOrEmpty()){
                    if (mNetBean.additions.jw_cate_id_list?.find { it == "QUERY_SALES_ALL_ID" } != null){
                        // Categories with a null id contribute an empty string, not nothing.
                        val listAllId = querySalesParamBean?.category!!.filter { it.type == "JW" }.map { it.id ?: "" }
                        if (!listAllId.isNullOrEmpty()){
                            mNetBean.additions.jw_cate_id_list?.clear()
                            mNetBean.additions.jw_cate_id_list?.addAll(listAllId)
                            // Removes one copy of the placeholder in case it was among the
                            // category ids.
                            if (mNetBean.additions.jw_cate_id_list!!.contains("QUERY_SALES_ALL_ID")) {
                                mNetBean.additions.jw_cate_id_list!!.remove("QUERY_SALES_ALL_ID")
                            }
                        }


                    }
                }
            }

            // The ornament list uses the complement: every category whose type is not JW. Example:
            // the categories above give [B].
            if (!mNetBean.additions.jwr_cate_id_list.isNullOrEmpty()){
                if (!querySalesParamBean?.category.isNullOrEmpty()){
                    if (mNetBean.additions.jwr_cate_id_list?.find { it == "QUERY_SALES_ALL_ID" } != null){
                        val listAllId = querySalesParamBean?.category!!.filter { it.type != "JW" }.map { it.id ?: "" }
                        if (!listAllId.isNullOrEmpty()){
                            mNetBean.additions.jwr_cate_id_list?.clear()
                            mNetBean.additions.jwr_cate_id_list?.addAll(listAllId)
                            if (mNetBean.additions.jwr_cate_id_list!!.contains("QUERY_SALES_ALL_ID")) {
                                mNetBean.additions.jwr_cate_id_list!!.remove("QUERY_SALES_ALL_ID")
                            }
                        }

                    }
                }
            }


    }

    /**
     * An empty or missing entry, or one that is not a number, means that side is open.
     */
    private fun applyScreenInputs() {
        // The model and bill number texts are copied only when non-empty; otherwise the fresh
        // bean's value stays.
        val externalModel = mScreenInputMap["EXTERNAL_MODEL_KEY"]
        if (!externalModel.isNullOrEmpty()) {
            mNetBean.additions.style_out_no = externalModel
        }
        val insideModel = mScreenInputMap["INSIDE_MODEL_KEY"]
        if (!insideModel.isNullOrEmpty()) {
            mNetBean.additions.style_no = insideModel
        }
        //单号
        val saleNo = mScreenInputMap["SALENO_MODELL_KEY"]
        if (!saleNo.isNullOrEmpty()) {
            mNetBean.additions.bill_no = saleNo
        }



        //    克重
        val weightLeft = mScreenInputMap["WEIGHT_LEFT"]
        val weightRight = mScreenInputMap["WEIGHT_RIGHT"]
        // Each side becomes a BigDecimal or null, and is sent as a range object even when both
        // sides are open.
        mNetBean.additions.weight = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(
            if (weightLeft.isNullOrEmpty()) {
                null
            } else {
                weightLeft.toBigDecimalOrNull()
            }, if (weightRight.isNullOrEmpty()) {
                null
            } else {
                weightRight.toBigDecimalOrNull()
            }
        )
        // A reversed range is dropped in full, not swapped. Example: "5" and "3" send (null,
        // null), while "3" and "5" send (3, 5).
        if (!weightLeft.isNullOrEmpty() && !weightRight.isNullOrEmpty()) {
            if (URegex.convertDouble(weightLeft) > URegex.convertDouble(weightRight)) {
                mNetBean.additions.weight = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(null, null)
            }
        }


        //    金重
        val goldLeft = mScreenInputMap["GOLD_LEFT"]
        val goldRight = mScreenInputMap["GOLD_RIGHT"]
        // Gold weight follows the same range and reversal rules as weight.
        mNetBean.additions.met_wt = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(
            if (goldLeft.isNullOrEmpty()) {
                null
            } else {
                goldLeft.toBigDecimalOrNull()
            }, if (goldRight.isNullOrEmpty()) {
                null
            } else {
                goldRight.toBigDecimalOrNull()
            }
        )
        if (!goldLeft.isNullOrEmpty() && !goldRight.isNullOrEmpty()) {
            if (URegex.convertDouble(goldLeft) > URegex.convertDouble(goldRight)) {
                mNetBean.additions.met_wt = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(null, null)
            }
        }


        //    石重
        val stoneLeft = mScreenInputMap["STONE_WEIGHT_LEFT"]
        val stoneRight = mScreenInputMap["STONE_WEIGHT_RIGHT"]
        // Stone weight follows the same range rules.
        mNetBean.additions.mstn_wt = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(
            if (stoneLeft.isNullOrEmpty()) {
                null
            } else {
                stoneLeft.toBigDecimalOrNull()
            }, if (stoneRight.isNullOrEmpty()) {
                null
            } else {
                stoneRight.toBigDecimalOrNull()
            }
        )
        if (!stoneLeft.isNullOrEmpty() && !stoneRight.isNullOrEmpty()) {
            if (URegex.convertDouble(stoneLeft) > URegex.convertDouble(stoneRight)) {
                mNetBean.additions.mstn_wt = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(null, null)
            }
        }


        //    售价
        val priceLeft = mScreenInputMap["PRICE_LEFT"]
        val priceRight = mScreenInputMap["PRICE_RIGHT"]
        // Price follows the same range rules.
        mNetBean.additions.price = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(
            if (priceLeft.isNullOrEmpty()) {
                null
            } else {
                priceLeft.toBigDecimalOrNull()
            }, if (priceRight.isNullOrEmpty()) {
                null
            } else {
                priceRight.toBigDecimalOrNull()
            }
        )
        if (!priceLeft.isNullOrEmpty() && !priceRight.isNullOrEmpty()) {
            if (URegex.convertDouble(priceLeft) > URegex.convertDouble(priceRight)) {
                mNetBean.additions.price = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(null, null)
            }
        }


        //    指圈
        val sizeLeft = mScreenInputMap["SIZE_LEFT"]
        val sizeRight = mScreenInputMap["SIZE_RIGHT"]
        // Ring size follows the same range rules; with both sides empty it is sent as (null,
        // null).
        mNetBean.additions.size = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(
            if (sizeLeft.isNullOrEmpty()) {
                null
            } else {
                sizeLeft.toBigDecimalOrNull()
            }, if (sizeRight.isNullOrEmpty()) {
                null
            } else {
                sizeRight.toBigDecimalOrNull()
            }
        )
        if (!sizeLeft.isNullOrEmpty() && !sizeRight.isNullOrEmpty()) {
            if (URegex.convertDouble(sizeLeft) > URegex.convertDouble(sizeRight)) {
                mNetBean.additions.size = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(null, null)
            }
        }
    }

}
