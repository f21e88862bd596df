/*
 * Builds paged gift-query requests from filter state and posts the results to shared LiveData. The
 * filter state and the result LiveData live in the companion object, so every instance and every
 * observer shares them: the store selection, the dimension, the side-panel items, the typed
 * inputs, the sort and the time window. itemClick handles filter-button taps. It loads the store
 * list or the query parameters on first use, then posts a type code to netLiveData so the screen
 * can open the matching panel. queryStockStatistics rebuilds mNetBean through the apply* steps,
 * moves mPage, and calls the summary request, the page request, or both in turn. clearSelectData
 * resets the shared filters, taking the dimension and time-window code from MMKV.
 */
package com.lanrilia.module_home.application.giftquery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.GiftDetailRspVo
import com.lanrilia.lib_common.entity.GiftPageReqVo
import com.lanrilia.lib_common.entity.GiftPageRspVo
import com.lanrilia.lib_common.entity.GiftQueryRspVo
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamItemBean
import com.lanrilia.lib_common.entity.HomeQueryStatisticsBean
import com.lanrilia.lib_common.entity.RecycleParamRspVo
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

/**
 * 礼品查询 viewModel
 */

open class GiftQueryNetVModel : BaseViewModel() {

    /**
     * Filled only by getGiftByNumber's success callback and exposed read-only through getData.
     */
    private val giftDetailSource = MutableLiveData<GiftDetailRspVo?>()
    private val giftDetailLiveData: LiveData<GiftDetailRspVo?> get() = giftDetailSource

    //分页
    var mPage = 1

    //网络请求类型标识
    val typeDist = 100
    /**
     * Codes that itemClick routes on and that are posted to netLiveData once the data a panel
     * needs is present.
     */
    val typeType = 101
    val typeDime = 102
    val typeScreen = 103
    val typeRequestNet = 104

    //阵列
    var mDistList = ArrayList<HomeQuerySalesParamCategoryBean>()
    /**
     * Set only by querySalesParam's success callback. Once it is non-null, handleTypeClick and
     * handleScreenClick post their code without asking the server again.
     */
    var querySalesParamBean: RecycleParamRspVo? = null
        private set
    /**
     * Cleared and refilled from the parameter response's category on each successful load; a null
     * category leaves it empty.
     */
    val homeQueryCategoryList = ArrayList<HomeQuerySalesParamCategoryBean>()
    /**
     * Reset by applyDistFilter and set to the chosen store id. loadStockStatistics adds the
     * overall summary row only while this is null or empty.
     */
    var searchAll: String? = null

    fun getData(): LiveData<GiftDetailRspVo?> {
        return giftDetailLiveData
    }

    /**
     * 门店位置
     */
    private fun loadDistLocation(type: Int) {
        val noArgumentsBody = HomeHttpModel.noArgumentsBody()
        // On success the store list is rebuilt: an "all stores" entry with blank fields first,
        // then only the entries whose type is "DIST".
        launchOnlyResult(
            {
                NetRequest.homeService.getDistLocation(noArgumentsBody)
            }, {
                mDistList.clear()
                val defaultCategoryBean = HomeQuerySalesParamCategoryBean(
                    "", "", "", StringUtils.getString(R.string.module_home_all_dist), "",
                    "", ""
                )
                // The blank entry becomes the selection, and because its type is empty,
                // applyDistFilter sends no distId.
                mSelectDistLocation = defaultCategoryBean
                mDistList.add(defaultCategoryBean)
                mDistList.addAll(it?.filter { bean -> bean.type == "DIST" } as ArrayList<HomeQuerySalesParamCategoryBean>)
                // Posting the caller's code after the list is filled lets the observer open the
                // store panel with data present.
                netLiveData.postValue(type)
            }, {
                defUI.toastEvent.postValue(it.errMsg)
            }, {

            }, true
        )
    }

    /**
     * 制定筛选门店参数
     */
    private fun applyDistFilter() {
        //情空全部
        searchAll = null
        // With no selection, or a selection with an empty type, distId is null. With a type and a
        // non-empty id, that id goes to both searchAll and distId. With a type but an empty id,
        // distId keeps the fresh request's value.
        val location = mSelectDistLocation
        if (location == null) {
            mNetBean.distId = null
            return
        }
        if (StringUtils.isEmpty(location.type)) {
            mNetBean.distId = null
            return
        }
        if (!StringUtils.isEmpty(location.id)) {
            searchAll = location.id
            mNetBean.distId = location.id
        }
    }

    /**
     * 架式筛选参数
     */
    private fun applyKindFilter() {
        // Picture mode (1) sends an empty kind; every other dimension sends the uppercased
        // TYPE_DIST value.
        mNetBean.kind =
            if (mSelectDimension == 1) "" else HomeQueryKeyEnum.TYPE_DIST.value.uppercase()
    }

    /**
     * 条目筛选
     */
    private fun applyItemFilters() {
        if (homeQuerySelectList.isNullOrEmpty()) return
        // Each selected item's kind picks the target. Jewelry-list ids collect into cateIdList,
        // which is created on first use. Allow-give and allow-stock copy the item's type, so a
        // later item of the same kind overwrites an earlier one.
        for (homeQuerySelectBean in homeQuerySelectList) {
            val homeQueryKeyEnum = homeQuerySelectBean.kind
            if (homeQueryKeyEnum == HomeQueryKeyEnum.TYPE_JEWELRY_LIST.value) {
                if (mNetBean.cateIdList == null) mNetBean.cateIdList = ArrayList()
                mNetBean.cateIdList!!.add(homeQuerySelectBean.id)
            } else if (homeQueryKeyEnum == HomeQueryKeyEnum.GIFT_ALLOWGIVE.value) mNetBean.giveable =
                homeQuerySelectBean.type
            else if (homeQueryKeyEnum == HomeQueryKeyEnum.GIFT_ALLOWSTOCK.value) mNetBean.shipable =
                homeQuerySelectBean.type
        }
    }


    /**
     * 录入的查询参数
     */
    private fun applyScreenInput() {
        /**
         * "INSIDE_MODEL_KEY" 内部型号
         "EXTERNAL_MODEL_KEY" 外部型号
         "PRICE_LEFT" / "PRICE_RIGHT" 价格区间
         */
        val insideModel = mScreenInputMap["INSIDE_MODEL_KEY"]
        // Empty inputs leave name and unit at the fresh request's values.
        if (!StringUtils.isEmpty(insideModel)) mNetBean.name = insideModel
        val exterModel = mScreenInputMap["EXTERNAL_MODEL_KEY"]
        if (!StringUtils.isEmpty(exterModel)) mNetBean.unit = exterModel
        val left = mScreenInputMap["PRICE_LEFT"]
        val right = mScreenInputMap["PRICE_RIGHT"]
        // A bound that is not a number is sent as null.
        mNetBean.minSalePrice =
            if (left.isNullOrEmpty()) null else left.toBigDecimalOrNull()
        mNetBean.maxSalePrice =
            if (right.isNullOrEmpty()) null else right.toBigDecimalOrNull()
        // A reversed range drops both bounds. For example, left "500" and right "100" compare 500
        // > 100, so the query is sent with no price filter at all.
        if (!left.isNullOrEmpty() && !right.isNullOrEmpty()
            && URegex.convertDouble(left) > URegex.convertDouble(right)
        ) {
            mNetBean.minSalePrice = null
            mNetBean.maxSalePrice = null
        }
    }

    /**
     * 构建网络参数
     */
    private fun buildQueryParams(isRefresh: Boolean): GiftPageReqVo {
        // A new request object on each call keeps filters from the last query out of this one.
        // applyDistFilter runs before any response arrives, so searchAll already matches this
        // query when the summary callback reads it.
        mNetBean = GiftPageReqVo()
        applyDistFilter()
        applyKindFilter() // 架式
        applyItemFilters() // 条目
        applyScreenInput() // 录入的查询参数
        //分页
        if (isRefresh) {
            // Refresh restarts at page 1; load-more adds one, so after pages 1 and 2 the next
            // load-more sends 3. The error callbacks step it back by one when it is above 1.
            mPage = 1
        } else {
            mPage += 1
        }
        //赋值分页
        mNetBean.curPage = mPage
        // Sorting is sent only in picture mode. An empty sort value becomes null, and field is
        // "saleAmt" only when sortBy equals the PRICE value.
        if (mSelectDimension == 1) {
            val picModelSortValue = picModelSortValue
            if (picModelSortValue != null) {
                mNetBean.sort.sort =
                    if (StringUtils.isEmpty(picModelSortValue.sort)) null else picModelSortValue.sort
                mNetBean.sort.field =
                    if (PicSortEnum.PRICE.value == picModelSortValue.sortBy) "saleAmt" else null
            }
        }
        return mNetBean
    }

    /**
     * 图片库存分布列表数据
     */
    private fun loadImageStockStatistics(vo: GiftPageReqVo, isRefresh: Boolean) {
        launchOnlyResult(
            {
                NetRequest.homeService.queryGiftPage(RequestModel(vo))
            }, {
                // An empty or missing record list is posted as null, the same value the error path
                // posts.
                if (!it?.records.isNullOrEmpty()) imageStockStatisticsData.postValue(it?.records) else imageStockStatisticsData.postValue(
                    null
                )
            }, {
                //出现error 恢复page
                if (mPage > 1) mPage -= 1
                imageStockStatisticsData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            }, {

            }, isRefresh
        )
    }

    /**
     * 库存分布列表数据
     * @param image 为 1 时随后再请求图片列表
     */
    private fun loadStockStatistics(vo: GiftPageReqVo, isRefresh: Boolean, image: Int = 0) {
        // The image request below uses the same parameters as the summary request, so the page
        // rule is applied only once per query.
        val queryParams = vo
        // When image is 1, the page request runs after the summary in both the success and the
        // error callbacks, so the list still loads if the summary fails. It reuses the same
        // request object and the same page number.
        launchOnlyResult(
            {
                NetRequest.homeService.queryGiftStatistics(RequestModel(vo))
            }, {
                // The overall summary row, named "礼品库存" and given the id ALL_COLLECT, is put at
                // index 0 only when no store id is chosen, the list is non-empty and the summary
                // is present.
                if (searchAll.isNullOrEmpty()) {
                        val giftListRspVoList = it?.giftListRspVoList
                        val giftListRspVo = it?.giftListRspVo
                    if (!giftListRspVoList.isNullOrEmpty() && giftListRspVo != null) {
                        giftListRspVo.distName = "礼品库存"
                        giftListRspVo.distId = ALL_COLLECT
                        giftListRspVoList.add(0, giftListRspVo)
                    }
                }
                stockStatisticsData.postValue(it)
                if (image == 1) {
                    //在这里再去请求图片列表
                    loadImageStockStatistics(queryParams, isRefresh)
                }
            }, {
                if (mPage > 1) mPage -= 1
                stockStatisticsData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
                if (image == 1) {
                    //在这里再去请求图片列表
                    loadImageStockStatistics(queryParams, isRefresh)
                }
            }, {

            }, if (image == 1) false else isRefresh
        )
    }


    /**
     * 查询参数
     */
    private fun querySalesParam(type: Int) {
        val noArgumentsBody = HomeHttpModel.noArgumentsBody()
        launchOnlyResult(
            {
                NetRequest.homeService.queryGiftParam(noArgumentsBody)
            }, {
                // The parameter response is shared by the type panel and the input panel.
                querySalesParamBean = it
                homeQueryCategoryList.clear()
                homeQueryCategoryList.addAll(querySalesParamBean?.category ?: ArrayList())
                netLiveData.postValue(type)
            }, {
                defUI.toastEvent.postValue(it.errMsg)
            }, {

            }, true
        )
    }

    /**
     * 架式点击
     */
    private fun postTypeDime() {
        netLiveData.postValue(typeDime)
    }

    /**
     * 门店点击
     */
    private fun handleDistClick() {
        // After one success the list holds at least the blank entry, so later taps skip the
        // request.
        if (mDistList.isEmpty()) {
            loadDistLocation(typeDist)
        } else {
            netLiveData.postValue(typeDist)
        }
    }

    /**
     * 录入筛选点击
     */
    private fun handleScreenClick() {
        // The first tap on either the type or the input panel fetches the parameters, and the code
        // of the tapped panel is posted when they arrive.
        if (querySalesParamBean == null) {
            querySalesParam(typeScreen)
        } else {
            netLiveData.postValue(typeScreen)
        }
    }

    /**
     * 类型点击
     */
    private fun handleTypeClick() {
        if (querySalesParamBean == null) {
            querySalesParam(typeType)
        } else {
            netLiveData.postValue(typeType)
        }
    }

    /**
     * 根据编号查询礼品详情
     */
    fun getGiftByNumber(distId: String, number: String) {
        // Success replaces the detail in giftDetailSource; failure only shows a toast and leaves
        // the old value.
        launchOnlyResult({
            NetRequest.homeService.getGiftByNumber(
                HomeHttpModel.buildGetGiftByNumber(
                    distId,
                    number
                )
            )
        }, {
            giftDetailSource.postValue(it)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {

        }, true)
    }


    /**
     * 处理点击事件
     * @param type
     */
    fun itemClick(type: Int) {
        // Codes other than the four filter codes are ignored.
        if (type == typeDist) {
            //门店
            handleDistClick()
        } else if (type == typeType) {
            //类型
            handleTypeClick()
        } else if (type == typeDime) {
            //架式
            postTypeDime()
        } else if (type == typeScreen) {
            //h录入筛选
            handleScreenClick()
        }
    }

    /**
     * 获取图集列表数据
     */
    fun queryStockStatistics(isRefresh: Boolean) {
        //封装网络参数
        val vo = buildQueryParams(isRefresh)
        // 架式导航方式：PIC;
        //Step1：首先调用礼品库存汇总查询-页码传x，返回全局汇总和当前架式汇总，记汇总1;
        // 如果返回记录list不为空，则在记录头拼接汇总1向前端返回;
        //Step2：数据库调用礼品信息分页查询,页码与所传x一致,返回明细数据+分页信息.
        if (mSelectDimension == 1) {
            // On refresh in picture mode, kind is forced empty and the summary request runs,
            // followed by the page request. Load-more fetches only the next page. Other dimensions
            // make only the summary request with the built kind.
            if (isRefresh) {
                vo.kind = ""
                //所有都不为空 此时请求汇总数据
                loadStockStatistics(vo, isRefresh, 1)
            } else {
                // 此时 只加载分页数据
                loadImageStockStatistics(vo, isRefresh)
            }
        } else {
            loadStockStatistics(vo, isRefresh)
        }
    }


    /**
     * Companion members outlive any one instance, so filters and results persist until
     * clearSelectData or a new query replaces them.
     */
    companion object {
        //收藏点的id
        val ALL_COLLECT = "ALL_COLLECT"

        /**
         * Carries the type codes posted by the click handlers and loaders.
         */
        var netLiveData = MutableLiveData<Int>()

        var stockStatisticsData =
            MutableLiveData<GiftQueryRspVo?>()

        var imageStockStatisticsData =
            MutableLiveData<List<GiftPageRspVo>?>()

        //筛选条目参数
        val homeQuerySelectList = ArrayList<HomeQuerySalesParamItemBean>() //维度
        /**
         * Keys read by applyScreenInput are "INSIDE_MODEL_KEY", "EXTERNAL_MODEL_KEY", "PRICE_LEFT"
         * and "PRICE_RIGHT".
         */
        val mScreenInputMap = HashMap<String, String>() //录入筛选
        var mSelectDistLocation: HomeQuerySalesParamCategoryBean? = null // 门店
        var mSelectCategoryLocation: HomeQuerySalesParamCategoryBean? = null // 类型
        /**
         * A value of 1 selects picture mode, which changes the kind, the sorting and the request
         * order.
         */
        var mSelectDimension = 0 //架式



        //网络请求参数
        var picModelSortValue: PicSortBean? = null
        /**
         * Starts as the current month with code 2, the same window clearSelectData picks when no
         * code is stored.
         */
        var mBizTimeX = HomeQueryStatisticsBean.BizTimeX(
                MyTimeUtils.getTime(TimeUtils.getBeginDayOfMonth(), "yyyy-MM-dd HH:mm:ss"),
                MyTimeUtils.getTime(TimeUtils.getEndDayOfMonth(), "yyyy-MM-dd HH:mm:ss"),
                TimeUtils.getBeginDayOfMonth(),
                TimeUtils.getEndDayOfMonth(),
                2
        )
        /**
         * Replaced by buildQueryParams on every query.
         */
        var mNetBean = GiftPageReqVo()


        /**
         * 清除默认选项
         */
        fun clearSelectData() {
            //清楚录入
            mScreenInputMap.clear()
            //清除侧边条目
            homeQuerySelectList.clear()
            //重置筛选参数
            mSelectDistLocation = HomeQuerySalesParamCategoryBean(type = "DIST")
            mSelectCategoryLocation = null
            //重置维度
            val integer = MmkvUtils.getInt("HOME_GIFT_QUERY_SELECT_DIMENSION")
            // Falls back to 0 when no dimension is stored.
            mSelectDimension = integer ?: 0
            //重置时间
            val timeCode = MmkvUtils.getInt("HOME_GIFTQUERY_TIME_CODE")
            // Both when blocks map the same codes, so begin and end always describe one window.
            // For example, code 5 gives last week's begin and end. Code 3 and any unknown code
            // fall back to the current month, but the code itself is stored unchanged.
            val code = timeCode ?: 2
            val beginTime = when (code) {
                0 -> TimeUtils.getDayBegin()
                1 -> TimeUtils.getBeginDayOfWeek()
                2 -> TimeUtils.getBeginDayOfMonth()
                4 -> TimeUtils.getBeginDayOfYesterday()
                5 -> TimeUtils.getBeginDayOfLastWeek()
                6 -> TimeUtils.getBeginDayOfLastMonth()
                else -> TimeUtils.getBeginDayOfMonth()
            }
            val endTime = when (code) {
                0 -> TimeUtils.getDayEnd()
                1 -> TimeUtils.getEndDayOfWeek()
                2 -> TimeUtils.getEndDayOfMonth()
                4 -> TimeUtils.getEndDayOfYesterday()
                5 -> TimeUtils.getEndDayOfLastWeek()
                6 -> TimeUtils.getEndDayOfLastMonth()
                else -> TimeUtils.getEndDayOfMonth()
            }
            // Each bound is kept both as a "yyyy-MM-dd HH:mm:ss" string and as the raw value from
            // TimeUtils, together with the code.
            mBizTimeX = HomeQueryStatisticsBean.BizTimeX(
                MyTimeUtils.getTime(beginTime, "yyyy-MM-dd HH:mm:ss"),
                MyTimeUtils.getTime(endTime, "yyyy-MM-dd HH:mm:ss"),
                beginTime,
                endTime,
                code
            )
        }
    }
}
