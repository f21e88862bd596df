/*
 * Builds and runs recycling statistics queries. itemClick posts one of the type codes to
 * netLiveData, and fetches the dist list or filter parameters first when they are not cached.
 * queryStockStatistics calls buildRequest, which rebuilds mNetBean from the selections kept in the
 * companion object and moves mPage. It then sends the request to the statistics endpoint, the
 * paged image endpoint, or both in turn, and results reach observers through stockStatisticsData
 * and imageStockStatisticsData. Selection state lives in the companion object, so every instance
 * shares it, and clearSelectData resets it.
 */
package com.lanrilia.module_home.application.omrecyclingquery.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.HomeDistPurchaseSortBaseVo
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamItemBean
import com.lanrilia.lib_common.entity.HomeQueryStatisticsBean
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
import java.math.BigDecimal

open class OmRecyclingQueryNetVModel : BaseViewModel() {
    /**
     * These codes are posted to netLiveData to signal which click has been handled and that its
     * data is ready, and itemClick takes the same codes as input.
     */
    val typeDist = 100//公司
    val typeType = 101//类型
    val typeDime =  102//纬度
    val typeScreen =  103//筛选
    val typeRequestNet =  104//请求网络

    /**
     * Stays null until queryRecycleParam succeeds. onTypeClick and onScreenClick treat null as not
     * loaded and fetch it, so a failed request is tried again on the next click.
     */
    var querySalesParamBean: RecycleParamRspVo? = null//所有筛选条件数据模型
        private set

    /**
     * loadDistLocation fills this with an all-dist entry at index 0, followed by the results whose
     * type is "DIST". onDistClick treats an empty list as not loaded.
     */
    var mDistList = ArrayList<HomeQuerySalesParamCategoryBean>()
    /**
     * updateDistId resets this on every build and sets it only to a chosen dist's non-empty id.
     * While it is null or empty, loadStockStatistics prepends the summary row.
     */
    var searchAll: String? = null
    /**
     * buildRequest sets this to 1 on refresh and increments it otherwise. Both failure handlers
     * decrement it, never below 1, so a failed load-more asks for the same page next time.
     */
    var mPage = 1


    /**
     * On success this replaces mDistList and also points mSelectDistLocation at the new all-dist
     * entry, so a reload drops any earlier dist choice. An error only toasts, and the list stays
     * empty, so onDistClick fetches again.
     */
    private fun loadDistLocation(type: Int) {
        val requestModelEntity = HomeHttpModel.noArgumentsBody()
        launchOnlyResult({ NetRequest.homeService.getDistLocation(requestModelEntity) }, { result ->
            mDistList.clear()


            // The all-dist entry has an empty type, so updateDistId takes its else branch and
            // sends a null distId.
            val distModel = HomeQuerySalesParamCategoryBean("", "", "", StringUtils.getString(R.string.module_home_all_dist), "", "", "")
            mSelectDistLocation = distModel
            mDistList.add(distModel)
            mDistList.addAll(result?.filter { it.type == "DIST" } as ArrayList<HomeQuerySalesParamCategoryBean>)
            // The code is posted only after the list is complete, so an observer reacting to it
            // can read mDistList directly.
            netLiveData.postValue(type)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {

        },true)
    }


    val homeQueryCategoryList: ArrayList<HomeQuerySalesParamCategoryBean> = ArrayList()


    /**
     * Caches the whole response in querySalesParamBean and copies its category list into
     * homeQueryCategoryList, which becomes empty when category is null. It then posts the code it
     * was given, typeType or typeScreen.
     */
    private fun querySalesParam(type: Int) {
        val requestModelEntity = HomeHttpModel.noArgumentsBody()
        launchOnlyResult({ NetRequest.homeService.queryRecycleParam(requestModelEntity) }, { result ->
            querySalesParamBean = result
            homeQueryCategoryList.clear()
            homeQueryCategoryList.addAll(querySalesParamBean?.category ?: ArrayList())
            netLiveData.postValue(type)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {

        },true)
    }


    companion object {

        /**
         * Carries the type codes. Because it lives in the companion object, an observer on it also
         * receives codes posted by other instances.
         */
        var netLiveData = MutableLiveData<Int>()

        /*请求网络 数据*/
        var stockStatisticsData = MutableLiveData<RecycleRspVo>()
        /**
         * Receives the paged records. Null is posted both for an empty page and for a failed
         * request.
         */
        var imageStockStatisticsData = MutableLiveData<List<RecyclePageRspVo>>()

        //已选中的筛选条件
        val homeQuerySelectList: ArrayList<HomeQuerySalesParamItemBean> = ArrayList()

        // 存放输入框 数据 初始化条件为 WEIGHT_LEFT, WEIGHT_RIGHT, PRICE_LEFT, PRICE_RIGHT
        val mScreenInputMap = HashMap<String, String>()

        /**
         * 按时间筛选 定义开始 结束时间
         */
        var mBizTimeX = HomeQueryStatisticsBean.BizTimeX(
                MyTimeUtils.getTime(TimeUtils.getBeginDayOfMonth(), "yyyy-MM-dd HH:mm:ss"),
                MyTimeUtils.getTime(TimeUtils.getEndDayOfMonth(), "yyyy-MM-dd HH:mm:ss"),
                TimeUtils.getBeginDayOfMonth(),
                TimeUtils.getEndDayOfMonth(),
                2
        )

        /*请求model*/
        var mNetBean = RecycleListReqVo()

        /**
         * Restores defaults before a fresh query. The input ranges and screen items are emptied
         * and the category is cleared. The dimension and time code are read from MMKV, falling
         * back to 0 and 2 when absent. picModelSortValue, mNetBean and mPage are not touched here.
         */
        fun clearSelectData(){
            mScreenInputMap.clear()
            homeQuerySelectList.clear()


            //清空公司和类型选择
            mSelectDistLocation = HomeQuerySalesParamCategoryBean(type = "DIST")
            // This bean has a non-empty type, so updateDistId takes its first branch and copies
            // the id into the request only when that id is non-empty.
            mSelectCategoryLocation = null

            mSelectDimension = MmkvUtils.getInt("HOME_OMRE_QUERY_SELECT_DIMENSION") ?: 0
            //原料回收时间维度
            val mTimeCode =
                MmkvUtils.getInt("HOME_OMRECYCLINGQUERY_TIME_CODE") ?: 2


            // 0 今天, 1 本周, 2 本月, 4 昨天, 5 上周, 6 上月
            val beginTime = when (mTimeCode) {
                // Begin and end are chosen by the same code, so they always bound one period. Code
                // 3, or any code not listed, falls to else and yields the current month, the same
                // range as code 2.
                0 -> TimeUtils.getDayBegin()
                1 -> TimeUtils.getBeginDayOfWeek()
                2 -> TimeUtils.getBeginDayOfMonth()
                4 -> TimeUtils.getBeginDayOfYesterday()
                5 -> TimeUtils.getBeginDayOfLastWeek()
                6 -> TimeUtils.getBeginDayOfLastMonth()
                else -> {
                    TimeUtils.getBeginDayOfMonth()
                }
            }
            val endTime =  when (mTimeCode) {
                0 -> TimeUtils.getDayEnd()
                1 -> TimeUtils.getEndDayOfWeek()
                2 -> TimeUtils.getEndDayOfMonth()
                4 -> TimeUtils.getEndDayOfYesterday()
                5 -> TimeUtils.getEndDayOfLastWeek()
                6 -> TimeUtils.getEndDayOfLastMonth()
                else -> {
                    TimeUtils.getEndDayOfMonth()
                }
            }
            // buildRequest later copies the begin and end of this value into minBizTime and
            // maxBizTime.
            mBizTimeX = HomeQueryStatisticsBean.BizTimeX(MyTimeUtils.getTime(beginTime, "yyyy-MM-dd HH:mm:ss"),
                MyTimeUtils.getTime(endTime, "yyyy-MM-dd HH:mm:ss"), beginTime, endTime, mTimeCode)
        }


        /*选择的公司*/
        var mSelectDistLocation: HomeQuerySalesParamCategoryBean? = null

        /*选择的品类*/
        var mSelectCategoryLocation: HomeQuerySalesParamCategoryBean? = null

        /* 选择的维度 */
        var mSelectDimension = 0

        /*图形排序*/
        var picModelSortValue: PicSortBean? = null
        /**
         * This distId is given to the prepended summary row so it can be told apart from real dist
         * rows.
         */
        val ALL_COLLECT = "ALL_COLLECT" //旧料
    }



    /**
     * Fetches the dist list only when it is empty; otherwise it reposts typeDist at once, so
     * repeated clicks reuse the cached list.
     */
    private fun onDistClick() {

        if (mDistList.isEmpty()) {
            loadDistLocation(typeDist)
        } else {
            netLiveData.postValue(typeDist)
        }
    }

    /**
     * onTypeClick and onScreenClick share one cache. Whichever runs first loads
     * querySalesParamBean, and later clicks of either only post their own code.
     */
    private fun onTypeClick() {
        if (querySalesParamBean == null) {
            querySalesParam(typeType)
        } else {
            netLiveData.postValue(typeType)
        }
    }

    private fun onScreenClick() {
        if (querySalesParamBean == null) {
            querySalesParam(typeScreen)
        } else {
            netLiveData.postValue(typeScreen)
        }
    }

    private fun notifyTypeDime() {
        netLiveData.postValue(typeDime)
    }

    /**
     * Any other code, typeRequestNet included, does nothing.
     */
    fun itemClick(type: Int) {
        when (type) {
            typeDist -> {
                onDistClick()
            }
            typeType -> {
                onTypeClick()
            }
            typeDime -> {
                notifyTypeDime()
            }
            typeScreen -> {
                onScreenClick()
            }
        }
    }



    /**
     * Dimension 3 is the chart dimension. On refresh it loads statistics with type 1, which then
     * chains the first image page; on load-more it requests only the next image page. Other
     * dimensions load statistics alone. buildRequest has already moved mPage before any request
     * starts.
     */
    fun queryStockStatistics(isRefresh: Boolean) {
        //构建请求bean
        val reqVo: RecycleListReqVo = buildRequest(isRefresh)

        //图形维度
        if (mSelectDimension == 3) {
            if(isRefresh){

                reqVo.kind = ""
                loadStockStatistics(reqVo, isRefresh, 1)
            }else{
                loadImageStockStatistics(reqVo, isRefresh)
            }

        } else {
            loadStockStatistics(reqVo, isRefresh)
        }
    }

    /**
     * For example, a dist with type "DIST" and id "12" sets both searchAll and distId to "12". The
     * all-dist entry, whose type is empty, sets distId to null. A typed entry with an empty id
     * leaves distId at whatever a new RecycleListReqVo holds.
     */
    private fun updateDistId() {
        // 初始化公司id
        searchAll = null

        if (mSelectDistLocation != null
            && !mSelectDistLocation!!.type.isNullOrEmpty()
        ) {
            if (!mSelectDistLocation!!.id.isNullOrEmpty()) {
                searchAll = mSelectDistLocation!!.id
                mNetBean.distId = mSelectDistLocation!!.id
            }
        } else {
            mNetBean.distId = null
        }
    }

    /**
     * A null category, or one with an empty id, sends cateId as null.
     */
    private fun updateCateId() {
        // 初始化品类
        if (mSelectCategoryLocation != null
            && !mSelectCategoryLocation!!.id.isNullOrEmpty()
        ) {

            mNetBean.cateId = mSelectCategoryLocation!!.id
        } else {
            mNetBean.cateId = null
        }
    }


    /**
     * Type 1 comes only from the chart refresh path. In that case the image request runs after the
     * statistics call ends, on success and on failure alike, so the chart still loads when
     * statistics fail. The trailing flag is isRefresh only when type is not 1; with type 1 it is
     * false, and the chained image request passes isRefresh.
     */
    private fun loadStockStatistics(reqVo: RecycleListReqVo, isRefresh: Boolean, type: Int = 0) {
        // 重新构建请求，供图形数据查询使用
        val imageReqVo = if (type == 1) buildRequest(isRefresh) else reqVo

        // For type 1 the image request uses a second object from buildRequest. Because isRefresh
        // is true on that path, the second build sets mPage to 1 again, so both requests ask for
        // page 1.
        launchOnlyResult(
            { NetRequest.homeService.queryReclaimStatistics(RequestModel(reqVo)) }/*主体*/
            , { result ->
                if (searchAll.isNullOrEmpty()) {
                    // This applies only in the all-dist view. The summary row is relabelled,
                    // tagged with ALL_COLLECT and inserted at index 0, so a list [A, B] with
                    // summary S becomes [S, A, B]. Nothing is added when the list is empty or the
                    // summary is null.
                    if (result != null && !result.recycleListRspVoList.isNullOrEmpty() && result.recycleListRspVo != null) {
                        result.recycleListRspVo!!.distName = "旧料回收"
                        result.recycleListRspVo!!.distId = ALL_COLLECT
                        result.recycleListRspVoList!!.add(0, result.recycleListRspVo!!)
                    }
                }
                stockStatisticsData.postValue(result)
                if (type == 1) {
                    loadImageStockStatistics(imageReqVo, isRefresh)
                }

            },/*成功*/
            {
                // Undoes the page advance made by buildRequest, so the next load-more asks for the
                // same page. Null is then posted in place of data.
                if (mPage > 1) {
                    mPage--
                }
                stockStatisticsData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
                if (type == 1) {
                    loadImageStockStatistics(imageReqVo, isRefresh)
                }
            },/*失败*/
            {

            },type != 1 && isRefresh/*完成*/
        )
    }

    /**
     * Posts the page's records, or null when they are null or empty. Its error path rolls mPage
     * back the same way as loadStockStatistics and also posts null.
     */
    private fun loadImageStockStatistics(reqVo: RecycleListReqVo, isRefresh: Boolean) {
        launchOnlyResult(
            { NetRequest.homeService.queryReclaimPage(RequestModel(reqVo)) }/*主体*/
            , { result ->
                if (!result?.records.isNullOrEmpty()) {
                    imageStockStatisticsData.postValue(result?.records)
                } else {
                    imageStockStatisticsData.postValue(null)
                }

            },/*成功*/
            {
                if (mPage > 1) {
                    mPage--
                }
                imageStockStatisticsData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },/*失败*/
            {

            },isRefresh/*完成*/
        )
    }

    /**
     * 构建请求model bean
     */
    private fun buildRequest(isRefresh: Boolean): RecycleListReqVo {
        //构建请求model bean
        mNetBean = RecycleListReqVo()

        // Every build starts from a new mNetBean, so no filter from an earlier request carries
        // over. The helpers below write into that new object, so they must run after the
        // assignment.
        updateDistId()

        updateCateId()

        applyKind()

        applyScreenItems()

        applyWeightAndPriceFilters()

        //赋值页面
        mNetBean.minBizTime = mBizTimeX.begin
        mNetBean.maxBizTime = mBizTimeX.end
        // A refresh restarts at page 1; otherwise the page is advanced before the request is sent.
        // For example, after pages 1 and 2 have loaded, a load-more asks for page 3.
        if (isRefresh) {
            mPage = 1
        } else {
            mPage++
        }
        mNetBean.curPage = mPage

        // Sorting applies only in the chart dimension and only when a sort has been chosen. PRICE
        // sorts on "realAmt" and MET_WT on "metWt". Any other sortBy replaces sort with a new
        // default object, discarding the order set just above.
        if (mSelectDimension == 3 && picModelSortValue != null) {
            if (!picModelSortValue!!.sort.isNullOrEmpty()) {
                mNetBean.sort.sort = picModelSortValue!!.sort
            }
            when (picModelSortValue!!.sortBy) {
                //价格
                PicSortEnum.PRICE.value -> {
                    mNetBean.sort.field = "realAmt"
                }
                //重量
                PicSortEnum.MET_WT.value -> {
                    mNetBean.sort.field = "metWt"
                }
                else -> {
                    mNetBean.sort = HomeDistPurchaseSortBaseVo()
                }
            }

        }
        return mNetBean
    }

    /**
     * 0: HomeQueryKeyEnum.TYPE_DIST.value.uppercase()  默认传 DIST
     * 1: 传 重量 MET
     * 2: 传 KIND
     * 3（图形）: 为空
     */
    private fun applyKind() {
        // Any dimension outside 0 to 3 gets the same kind as 0.
        val kind: String = when (mSelectDimension) {
            0 ->
                HomeQueryKeyEnum.TYPE_DIST.value.uppercase()
            1 ->
                HomeQueryKeyEnum.MET.value
            2 ->
                HomeQueryKeyEnum.KIND.value
            3 ->
                ""
            else -> HomeQueryKeyEnum.TYPE_DIST.value.uppercase()
        }
        mNetBean.kind = kind
    }

    /**
     * Each bound is parsed with BigDecimal(String), so a non-empty entry must be a valid number,
     * or the constructor throws NumberFormatException. A missing or empty side is sent as null,
     * which leaves that end open.
     */
    private fun applyWeightAndPriceFilters() {

        val weightLeft = mScreenInputMap["WEIGHT_LEFT"]
        val weightRight = mScreenInputMap["WEIGHT_RIGHT"]

        mNetBean.minMetWt = if (weightLeft.isNullOrEmpty())/* 最小*/  null else BigDecimal(weightLeft)
        mNetBean.maxMetWt = if (weightRight.isNullOrEmpty()) null else BigDecimal(weightRight)/*最大*/

        // When both sides are filled and the minimum exceeds the maximum, both bounds are dropped.
        // For example, "50" to "20" sends no weight filter, while "20" to "50" is kept, and equal
        // values are kept too.
        if (!weightLeft.isNullOrEmpty() && !weightRight.isNullOrEmpty()) {
            if (URegex.convertDouble(weightLeft) > URegex.convertDouble(weightRight)) {
                mNetBean.minMetWt = null
                mNetBean.maxMetWt =  null
            }
        }


        val priceLeft = mScreenInputMap["PRICE_LEFT"]
        val priceRight = mScreenInputMap["PRICE_RIGHT"]
        mNetBean.minRealAmt = if (priceLeft.isNullOrEmpty()) null else BigDecimal(priceLeft)/* 最小*/
        mNetBean.maxRealAmt = if (priceRight.isNullOrEmpty()) null else BigDecimal(priceRight)/*最大*/
        // Price follows the same rule: an inverted pair removes both minRealAmt and maxRealAmt.
        if (!priceLeft.isNullOrEmpty() && !priceRight.isNullOrEmpty()) {
            if (URegex.convertDouble(priceLeft) > URegex.convertDouble(priceRight)) {
                mNetBean.minRealAmt = null
                mNetBean.maxRealAmt =  null
            }
        }
    }

    /**
     * metalType []：重量类型；
     * metalCtn []：含成色类型；
     * mstnType []：物料类别；
     * cls []：物料分类
     *
     * brand []：物料品牌
     *
     * cateIdList []：物料主类
     *
     * recycleKind 回收品源
     */
    private fun applyScreenItems() {
        // Each selected item goes to the one list that matches its kind, and return@forEach skips
        // the remaining checks, like continue. Lists are created on first use, so a kind with no
        // selection stays null in the request. Items whose kind matches none of these checks are
        // left out.
        if (homeQuerySelectList.isNotEmpty()) {
            homeQuerySelectList.forEach {
                if (it.kind == HomeQueryKeyEnum.TYPE_MET.value) {
                    if (mNetBean.metalType == null) {
                        mNetBean.metalType = ArrayList()
                    }
                    // metalType, metalCtn, mstnType and cls receive the item's name, while brand,
                    // recycleKind and cateIdList below receive its id.
                    mNetBean.metalType!!.add((it.name))
                    return@forEach
                }
                if (it.kind == HomeQueryKeyEnum.TYPE_MET_CTN.value) {
                    if (mNetBean.metalCtn == null) {
                        mNetBean.metalCtn = ArrayList()
                    }
                    mNetBean.metalCtn!!.add((it.name))
                    return@forEach
                }
                if (it.kind == HomeQueryKeyEnum.TYPE_MSTN.value) {
                    if (mNetBean.mstnType == null) {
                        mNetBean.mstnType = ArrayList()
                    }
                    mNetBean.mstnType!!.add((it.name))
                    return@forEach
                }
                if (it.kind == HomeQueryKeyEnum.TYPE_CLS.value) {
                    if (mNetBean.cls == null) {
                        mNetBean.cls = ArrayList()
                    }
                    mNetBean.cls!!.add((it.name))
                    return@forEach
                }
                if (it.kind == HomeQueryKeyEnum.TYPE_BRAND_ID.value) {
                    if (mNetBean.brand == null) {
                        mNetBean.brand = ArrayList()
                    }
                    mNetBean.brand!!.add((it.id))
                    return@forEach
                }
                if (it.kind == HomeQueryKeyEnum.KIND.value) { //回收品源
                    if (mNetBean.recycleKind == null) {
                        mNetBean.recycleKind = ArrayList()
                    }
                    mNetBean.recycleKind!!.add((it.id))
                    return@forEach
                }
                if (it.kind == HomeQueryKeyEnum.TYPE_JEWELRY_LIST.value) { //物料主类
                    if (mNetBean.cateIdList == null) {
                        mNetBean.cateIdList = ArrayList()
                    }
                    mNetBean.cateIdList!!.add((it.id))
                    return@forEach
                }

            }
        }
    }


}
