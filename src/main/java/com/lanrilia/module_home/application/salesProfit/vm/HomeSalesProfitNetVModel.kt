/*
 * Builds the sales-profit board's statistics request from selection state, loads the option lists
 * that feed that selection, and publishes results through LiveData. Selection state lives in the
 * companion object and is shared by every instance; clearSelectData resets it from values saved in
 * MMKV. itemClick loads the store list or query parameters once, then posts the click type to
 * netLiveData. queryStockStatistics calls buildStatisticsBean, which replaces mNetBean and runs
 * the fill steps in a fixed order, then sends the statistics request, the image request, or both.
 * mPage goes up on each load-more build and back down when a request fails.
 */
package com.lanrilia.module_home.application.salesProfit.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.helper.extens.isEmptyOrNull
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
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.MyTimeUtils
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.widget.PicSortBean
import com.lanrilia.module_home.R
import java.math.BigDecimal
import okhttp3.RequestBody

/**
 * 出售利润看板 出售设选项数据相关
 *
 */
open class HomeSalesProfitNetVModel : BaseViewModel() {

    //分页相关的
    var mPage: Int = 1

    // 门店列表
    var mDistList = ArrayList<HomeQuerySalesParamCategoryBean>()
    // 键：类型，值：该类型的所有条件项
    val homeQuerySalesCategoryMap = HashMap<String,ArrayList<HomeQuerySalesParamCategoryBean>>()

    /**
     * Set by fillDistFilter to the selected store id, or null when no store id is selected;
     * loadStockStatistics inserts the summary row only while this is null or empty.
     */
    var searchAll :String? = null


    /**
     * These fields belong to the class, not an instance, so every instance reads and writes the
     * same selection, filters and LiveData; clearSelectData is the only reset shown.
     */
    companion object {

        // 门店/事业部
        var mSelectDistLocation : HomeQuerySalesParamCategoryBean? = null

        // 类型
        var mSelectCategoryLocation : HomeQuerySalesParamCategoryBean? = null

        //查询条件 接口
        var querySalesParamBean : HomeQuerySalesParamBean? = null

        // 过滤
        val mScreenInputMap = HashMap<String, String>()

        // 过滤列表
        val homeQuerySelectList = ArrayList<HomeQuerySalesParamItemBean>()

        // 时间
        var mBizTimeX = HomeQueryStatisticsBean.BizTimeX(
            MyTimeUtils.getTime(TimeUtils.getBeginDayOfMonth(), "yyyy-MM-dd HH:mm:ss"),
            MyTimeUtils.getTime(TimeUtils.getEndDayOfMonth(), "yyyy-MM-dd HH:mm:ss"),
            TimeUtils.getBeginDayOfMonth(),
            TimeUtils.getEndDayOfMonth(),
            2
        )

        /**
         * 前端维度类型，决定统计的 kind，4 为图型
         *  */
        var mSelectDimension = 0
        // 图型维度排序
        var picModelSortValue : PicSortBean? = null

        // 汇总项使用的 distId
        val ALL_COLLECT = "ALL_COLLECT"

        // 方法回调的监听
        var netLiveData = MutableLiveData<Int>()

        //获取统计数据
        var stockStatisticsData = MutableLiveData<HomeSalesStockStatisticsBean>()

        //获取图型数据
        var imageStockStatisticsData = MutableLiveData<List<HomeSalesStockStatisticsImageBean>>()

        //当前网络数据
        var mNetBean: HomeQueryStatisticsBean = HomeQueryStatisticsBean()

        /**
         * 清除所有的数据  重置
         */
        fun clearSelectData(){
            // With the parameter bean null, the next type or screen click calls querySalesParam
            // again instead of reusing the cached bean.
            querySalesParamBean = null

            mScreenInputMap.clear()
            homeQuerySelectList.clear()

            // The reset selection is non-null with type "DIST", so fillDistFilter takes its store
            // branch instead of clearing dist_id and related_id.
            mSelectDistLocation = HomeQuerySalesParamCategoryBean(type = "DIST")

            mSelectCategoryLocation = null

            // Restores the saved dimension; the elvis applies only when the stored value is null,
            // falling back to 0 (store dimension in fillKind).
            mSelectDimension = MmkvUtils.getInt("HOME_SALES_PROFIT_SELECT_DIMENSION") ?: 0

            // Default 2 selects the current month, the same range the companion initializer uses.
            val timeCode = MmkvUtils.getInt("HOME_SALES_PROFIT_TIME_CODE") ?: 2

            // Codes outside 0, 1, 2, 4, 5 and 6 fall back to the current month. For example, a
            // saved 3 gives the month range, and a saved 5 gives the start of last week.
            val startTime = when(timeCode) {
                0 -> TimeUtils.getDayBegin()
                1 -> TimeUtils.getBeginDayOfWeek()
                2 -> TimeUtils.getBeginDayOfMonth()
                4 -> TimeUtils.getBeginDayOfYesterday()
                5 -> TimeUtils.getBeginDayOfLastWeek()
                6 -> TimeUtils.getBeginDayOfLastMonth()
                else -> TimeUtils.getBeginDayOfMonth()
            }

            // Uses the same codes as the start mapping, so each code gives a matching begin and
            // end; for example, 4 gives both ends of yesterday.
            val endTime = when(timeCode) {
                0 -> TimeUtils.getDayEnd()
                1 -> TimeUtils.getEndDayOfWeek()
                2 -> TimeUtils.getEndDayOfMonth()
                4 -> TimeUtils.getEndDayOfYesterday()
                5 -> TimeUtils.getEndDayOfLastWeek()
                6 -> TimeUtils.getEndDayOfLastMonth()
                else -> TimeUtils.getEndDayOfMonth()
            }

            // The code is kept alongside the formatted strings and raw times, so the request
            // carries which preset produced the range.
            mBizTimeX = HomeQueryStatisticsBean.BizTimeX(
                MyTimeUtils.getTime(startTime, "yyyy-MM-dd HH:mm:ss"),
                MyTimeUtils.getTime(endTime, "yyyy-MM-dd HH:mm:ss"),
                startTime,
                endTime,
                timeCode
            )
        }
    }

    // 首页中的图表查询的参数
    val typeDist = 100
    /**
     * These codes are both the inputs accepted by itemClick and the values posted to netLiveData,
     * so the observer can tell which option list is ready.
     */
    val typeType = 101
    val typeDime = 102
    val typeScreen = 103
    val typeRequestNet = 104

    /**
     * 获取门店筛选项
     */
    private fun getDistLocation(type: Int) {
        // The store-location call takes a body with no arguments; the result is filtered to DIST
        // entries below.
        val bodyRequest = HomeHttpModel.noArgumentsBody()
        launchOnlyResult(
            { NetRequest.homeService.getDistLocation(bodyRequest) },
            {
                // The list is rebuilt on every successful call, with the "all stores" entry always
                // at index 0.
                mDistList.clear()

                // 默认"全部门店"
                mSelectDistLocation = HomeQuerySalesParamCategoryBean(
                    "", "", "",
                    StringUtils.getString(R.string.module_home_all_dist),
                    "", "", ""
                )
                // The selection is reset to the same object as the first list entry. Its fifth
                // constructor argument, the type, is "", so fillDistFilter takes its else branch
                // and clears dist_id and related_id.
                mDistList.add(mSelectDistLocation!!)

                // 添加DIST类型门店
                mDistList.addAll(it?.filter { item -> item.type == "DIST" } as ArrayList<HomeQuerySalesParamCategoryBean>)

                // Posted only after mDistList is fully rebuilt, so an observer reacting to
                // typeDist reads the complete list.
                netLiveData.postValue(type)
            },
            { defUI.toastEvent.postValue(it.errMsg) },
            {},
            true
        )
    }

    /**
     * 根据选中的类别生成 biz_kind 条件
     */
    private fun fillBizKind() { if (mSelectCategoryLocation != null && !mSelectCategoryLocation?.type.isNullOrEmpty()) {
        // Only JW and JWR categories set biz_kind; a category id is copied only when non-empty.
        // Any other type, or no selection, sends biz_kind as null. fillAdditionLists runs later
        // and may clear it again.
        when {
            HomeQueryKeyEnum.JW.value == mSelectCategoryLocation?.type -> {
                mNetBean.additions.biz_kind = HomeQueryKeyEnum.JW.value
                if (!mSelectCategoryLocation?.id.isNullOrEmpty()) {
                    mNetBean.additions.jw_cate_id = mSelectCategoryLocation?.id
                }
            }
            HomeQueryKeyEnum.JWR.value == mSelectCategoryLocation?.type -> {
                mNetBean.additions.biz_kind = HomeQueryKeyEnum.JWR.value
                if (!mSelectCategoryLocation?.id.isNullOrEmpty()) {
                    mNetBean.additions.jwr_cate_id = mSelectCategoryLocation?.id
                }
            }
            else -> {
                // 其他
                mNetBean.additions.biz_kind = null
            }
        }
    } else {
        mNetBean.additions.biz_kind = null
    } }
    /**
     * 生成门店筛选条件
     */
    private fun fillDistFilter(){
        // Cleared first so a store chosen on a previous query cannot suppress the summary row of
        // this one.
        searchAll = null
        if(mSelectDistLocation!= null && !mSelectDistLocation?.type.isNullOrEmpty()){
            mNetBean.additions.related_kind = "DIST"
            // 门店id
            mNetBean.additions.dist_id = mSelectDistLocation?.id
            // An empty id is sent as a null related_id, while dist_id keeps the empty string.
            mNetBean.additions.related_id = if (mSelectDistLocation?.id == "") { null } else { mSelectDistLocation?.id }
            // An id starting with this prefix is treated as special. related_id is dropped, and
            // for TYPE_EIGHT users the ELSE_ variant of the kind is sent.
            val isSpecial = mNetBean.additions.related_id?.startsWith("00000000-0000") ?: false
            if (isSpecial ) {
                mNetBean.additions.related_id = null
            }

            // 门店or渠道
            if(!mSelectDistLocation?.id.isNullOrEmpty()){
                // A non-empty id marks a specific store or group, so the summary row is not
                // inserted by loadStockStatistics.
                searchAll = "${mSelectDistLocation?.id}"
                // 按门店配置类型区分品牌/标签/区域
                if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())) {

                    // Only group rows (itemType "0" from queryDistList) other than one named
                    // "全部门店" are re-kinded. Example: config "品牌" with a special id gives
                    // related_kind "ELSE_BRAND". A normal id with config "区域" gives "REGION".
                    if (mSelectDistLocation?.itemType == "0"  &&  mSelectDistLocation?.name != "全部门店") {
                        // Missing config defaults to "区域", which lands in the REGION branch.
                        var type = MmkvUtils.getStringDef("SP_HOME_STORE_CONFIG_TYPE", "区域")!!
                        if (type == "品牌") {
                            mNetBean.additions.related_kind = if (isSpecial) "ELSE_BRAND" else "BRAND"
                        } else if (type == "标签") {
                            mNetBean.additions.related_kind = if (isSpecial) "ELSE_TAG" else "TAG"
                        } else {
                            mNetBean.additions.related_kind = if (isSpecial) "ELSE_REGION" else "REGION"
                        }
                    }
                }
            }

            // 库存类别
            mNetBean.additions.stock_kind = null
        }else {
            // With no selection or an empty type, related_kind is not touched here, so it keeps
            // whatever value the freshly created bean starts with.
            mNetBean.additions.dist_id = null
            mNetBean.additions.related_id = null

            mNetBean.additions.stock_kind = null
        }
    }


    /**
     * 加载图型数据
     */
    private fun loadImageStockStatistics(
        bodyRequest: RequestBody,
        isRefresh: Boolean) {

        // Success posts the list; a null result posts null so observers still get notified. The
        // final argument is the caller's isRefresh.
        launchOnlyResult(
                { NetRequest.homeService.querySalesStatisticsDetails(bodyRequest) }
                , { bean ->
                if (bean != null) {
                    imageStockStatisticsData.postValue(bean)
                } else {
                    imageStockStatisticsData.postValue(null)
                }
            }
                , {
                // Rolls back the increment made by buildStatisticsBean, so the next load-more asks
                // for the same page again. Example: mPage 3 fails, becomes 2, and the next build
                // raises it back to 3.
                if (mPage > 1) mPage -= 1

                imageStockStatisticsData.postValue(null)

                defUI.toastEvent.postValue(it.errMsg)

            }
                , {  }
                , isRefresh
        )
    }


    /**
     * 获取当前选中的条件参数对象
     */
    fun getQuerySalesParamBean():HomeQuerySalesParamBean?{
        // Returns the companion-shared bean, which is null until querySalesParam succeeds and
        // again after clearSelectData.
        return querySalesParamBean
    }

    /**
     * 生成过滤参数到请求体中
     */
    private fun fillScreenInputs(){
        // Each text key is copied only when non-empty, so unset filters stay absent from the
        // request.
        val externalModelKey = mScreenInputMap["EXTERNAL_MODEL_KEY"]
        if(!externalModelKey.isNullOrEmpty()){
            mNetBean.additions.style_out_no = externalModelKey // 外部货号
        }
        val modelKey = mScreenInputMap["INSIDE_MODEL_KEY"]
        if(!modelKey.isNullOrEmpty()){
            mNetBean.additions.style_no = modelKey // 内部货号
        }
        val modeNo  = mScreenInputMap["SALENO_MODELL_KEY"]
        if(!modeNo.isNullOrEmpty()){
            mNetBean.additions.bill_no = modeNo // 订单号
        }

        // 重量
        val wtStart  = mScreenInputMap["WEIGHT_LEFT"]
        val wtEnd  =  mScreenInputMap["WEIGHT_RIGHT"]
        // Each bound is null when its input is empty, so a one-sided range is allowed. Non-numeric
        // text would make the BigDecimal constructor throw.
        mNetBean.additions.weight = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(
                if(wtStart.isNullOrEmpty()) null else BigDecimal(wtStart) ,
                if(wtEnd.isNullOrEmpty()) null else BigDecimal(wtEnd))
        // A reversed range clears both bounds. Example: WEIGHT_LEFT "5" and WEIGHT_RIGHT "2"
        // become (null, null), so no weight filter is sent.
        if(!wtStart.isNullOrEmpty() && !wtEnd.isNullOrEmpty() && URegex.convertDouble(wtStart) > URegex.convertDouble(wtEnd)){
            mNetBean.additions.weight = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(null,null)
        }
        // 金重
        val goldStart  = mScreenInputMap["GOLD_LEFT"]
        val goldEnd  =  mScreenInputMap["GOLD_RIGHT"]
        // Gold weight follows the same pattern: empty ends become null, and a reversed pair is
        // dropped.
        mNetBean.additions.met_wt = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(
                if(goldStart.isNullOrEmpty()) null else BigDecimal(goldStart) ,
                if(goldEnd.isNullOrEmpty()) null else BigDecimal(goldEnd))
        if(!goldStart.isNullOrEmpty() && !goldEnd.isNullOrEmpty() && URegex.convertDouble(goldStart) > URegex.convertDouble(goldEnd)){
            mNetBean.additions.met_wt = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(null,null)
        }
        // 石重
        val stoneWeightStart  = mScreenInputMap["STONE_WEIGHT_LEFT"]
        val stoneWeightEnd  =  mScreenInputMap["STONE_WEIGHT_RIGHT"]
        // Stone weight follows the same pattern, with its own pair of map keys.
        mNetBean.additions.mstn_wt = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(
                if(stoneWeightStart.isNullOrEmpty()) null else BigDecimal(stoneWeightStart) ,
                if(stoneWeightEnd.isNullOrEmpty()) null else BigDecimal(stoneWeightEnd))
        if(!stoneWeightStart.isNullOrEmpty() && !stoneWeightEnd.isNullOrEmpty() && URegex.convertDouble(stoneWeightStart) > URegex.convertDouble(stoneWeightEnd)){
            mNetBean.additions.mstn_wt = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(null,null)
        }
        // 金额
        val priceStart  = mScreenInputMap["PRICE_LEFT"]
        val priceEnd  =  mScreenInputMap["PRICE_RIGHT"]
        // The amount range maps to gross_amt with the same empty and reversed-range handling.
        mNetBean.additions.gross_amt = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(
                if(priceStart.isNullOrEmpty()) null else BigDecimal(priceStart) ,
                if(priceEnd.isNullOrEmpty()) null else BigDecimal(priceEnd))
        if(!priceStart.isNullOrEmpty() && !priceEnd.isNullOrEmpty() && URegex.convertDouble(priceStart) > URegex.convertDouble(priceEnd)){
            mNetBean.additions.gross_amt = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(null,null)
        }
        // 尺寸
        val sizeStart  = mScreenInputMap["SIZE_LEFT"]
        val sizeEnd  =  mScreenInputMap["SIZE_RIGHT"]
        // The size range is handled the same way; the comparison uses URegex.convertDouble while
        // the stored bounds stay BigDecimal.
        mNetBean.additions.size = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(
                if(sizeStart.isNullOrEmpty()) null else BigDecimal(sizeStart) ,
                if(sizeEnd.isNullOrEmpty()) null else BigDecimal(sizeEnd))
        if(!sizeStart.isNullOrEmpty() && !sizeEnd.isNullOrEmpty() && URegex.convertDouble(sizeStart) > URegex.convertDouble(sizeEnd)){
            mNetBean.additions.size = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(null,null)
        }
    }

    /**
     * 生成前端维度类型 kind
     */
    private fun fillKind(){
        // Maps the front-end dimension to the request kind. Example: 4 gives TYPE_IMAGE; 0 or any
        // unlisted value gives TYPE_DIST.
        mNetBean.kind = when(mSelectDimension){
            1 -> { HomeQueryKeyEnum.TYPE_CATE.value}
            2 -> { HomeQueryKeyEnum.TYPE_CATEGROUP.value}
            3 -> { HomeQueryKeyEnum.TYPE_BRAND.value}
            4 -> { HomeQueryKeyEnum.TYPE_IMAGE.value}                   // 图型
            5 -> {HomeQueryKeyEnum.TYPE_CLS.value }
            else -> { HomeQueryKeyEnum.TYPE_DIST.value}
        }
    }

    /**
     * 生成公用的实体数据
     * isRefresh 是否刷新 刷新的时候,page = 1
     */
    private fun buildStatisticsBean(isRefresh: Boolean):HomeQueryStatisticsBean{
        // A fresh bean per build, so no addition from an earlier query carries over. It is also
        // assigned to the shared mNetBean, which the fill steps below write into.
        mNetBean = HomeQueryStatisticsBean()

        // 门店筛选
        fillDistFilter()

        // 业务类别
        fillBizKind()

        // 生成前端维度类型 kind
        fillKind()

        // 塞值 维度 名称
        fillAdditionLists()

        // 输入的过滤区间
        fillScreenInputs()

        //时间
        mNetBean.additions.biz_time = mBizTimeX

        // 页码
        if (isRefresh) mPage = 1 else mPage++

        // 排序
        mNetBean.sort = "GROSS"
        // The page was just updated above: a refresh sets it to 1, while load-more increments
        // first. Example: after page 1, a load-more sends page 2.
        mNetBean.pageset.page = mPage

        // Saved sort settings apply only to the image dimension; empty sort or sortBy strings
        // leave the bean's defaults in place.
        if(mSelectDimension == 4) {
            picModelSortValue?.let {
                if(!it.sort.isNullOrEmpty()) mNetBean.pageset.sort = it.sort
                if(!it.sortBy.isNullOrEmpty()) mNetBean.pageset.sort_by = it.sortBy
            }
        }
        return mNetBean
    }

    /**
     * 塞值 维度 名称
     */
    private fun fillAdditionLists() {
        // Each selected item is appended to the list for its kind, and each list is created only
        // when first needed, so unselected kinds stay null. Items whose kind matches no branch are
        // ignored.
        for (item in homeQuerySelectList){
            when (item.kind){
                HomeQueryKeyEnum.TYPE_MET.value -> {
                    if(mNetBean.additions.met == null){
                        mNetBean.additions.met = ArrayList()
                    }
                    mNetBean.additions.met!!.add(item.name)
                }
                HomeQueryKeyEnum.TYPE_MET_CTN.value -> {
                    if(mNetBean.additions.met_ctn == null){
                        mNetBean.additions.met_ctn = ArrayList()
                    }
                    mNetBean.additions.met_ctn!!.add(item.name)
                }
                HomeQueryKeyEnum.TYPE_MSTN.value -> {
                    if(mNetBean.additions.mstn == null){
                        mNetBean.additions.mstn = ArrayList()
                    }
                    mNetBean.additions.mstn!!.add(item.name)
                }
                HomeQueryKeyEnum.TYPE_CLS.value -> {
                    if(mNetBean.additions.cls == null){
                        mNetBean.additions.cls = ArrayList()
                    }
                    mNetBean.additions.cls!!.add(item.name)
                }
                HomeQueryKeyEnum.TYPE_BRAND_ID.value -> {
                    if(mNetBean.additions.brand_id == null){
                        mNetBean.additions.brand_id = ArrayList()
                    }
                    // Brands are sent by id, not by display name.
                    mNetBean.additions.brand_id!!.add(item.id)
                }
                HomeQueryKeyEnum.TYPE_SALE_MANNER.value -> {
                    if(mNetBean.additions.sale_manner == null){
                        mNetBean.additions.sale_manner = ArrayList()
                    }
                    // A name equal to WEIGHT_TEXT sends "wt"; any other name sends "piece".
                    mNetBean.additions.sale_manner!!.add(
                        if(HomeQueryKeyEnum.WEIGHT_TEXT.value == item.name)"wt" else "piece")

                    // Choosing a sale manner clears the biz_kind that fillBizKind set earlier,
                    // which is why fillBizKind must run first.
                    mNetBean.additions.biz_kind = null
                }
                // 品类组
                HomeQueryKeyEnum.TYPE_CATE_GROUP.value -> {
                    if(mNetBean.additions.jw_cate_group == null){
                        mNetBean.additions.jw_cate_group = ArrayList()
                    }
                    mNetBean.additions.jw_cate_group!!.add(item.name)
                }
                // 柜台
                HomeQueryKeyEnum.TYPE_COUNTER_LIST.value -> {
                    if(mNetBean.additions.counter_id == null){
                        mNetBean.additions.counter_id = ArrayList()
                    }
                    // Counters are sent by id.
                    mNetBean.additions.counter_id!!.add(item.id)
                }
                HomeQueryKeyEnum.JW.value -> {
                    if(mNetBean.additions.series == null){
                        mNetBean.additions.series = ArrayList()
                    }
                    mNetBean.additions.series!!.add(item.name)
                }
                HomeQueryKeyEnum.ST.value -> {
                    if(mNetBean.additions.style == null){
                        mNetBean.additions.style = ArrayList()
                    }
                    mNetBean.additions.style!!.add(item.name)
                }
                HomeQueryKeyEnum.TYPE_JEWELRY_LIST.value -> {
                    if(mNetBean.additions.jw_cate_id_list == null){
                        mNetBean.additions.jw_cate_id_list = ArrayList()
                    }
                    // Jewelry categories are sent by id, and may include the placeholder handled
                    // after the loop.
                    mNetBean.additions.jw_cate_id_list!!.add(item.id)
                }
                HomeQueryKeyEnum.TYPE_ORNAMENTS_LIST.value -> {
                    if(mNetBean.additions.jwr_cate_id_list == null){
                        mNetBean.additions.jwr_cate_id_list = ArrayList()
                    }
                    // Ornament categories are sent by id, with the same placeholder handling as
                    // the jewelry list.
                    mNetBean.additions.jwr_cate_id_list!!.add(item.id)
                }
            }
        }

        // 选中"全部"时，替换为对应类别的全部 id
        if (!mNetBean.additions.jw_cate_id_list.isNullOrEmpty()) {
            // If the placeholder id is in the list, the whole list is replaced by every JW
            // category id from the query parameters. Example: ["QUERY_SALES_ALL_ID", "a"] with JW
            // ids x and y becomes [x, y]. A null id becomes "". If no JW category exists, the
            // placeholder stays.
            if (!getQuerySalesParamBean()?.category.isNullOrEmpty()) {
                var hasAllId = false
                mNetBean.additions.jw_cate_id_list?.forEach { id ->
                    if (id == "QUERY_SALES_ALL_ID") hasAllId = true
                }
                if (hasAllId) {
                    val itemList = getQuerySalesParamBean()?.category
                    val idFilter = itemList!!.filter { it.type == "JW" }.map { it.id ?: "" }
                    if (idFilter.isNotEmpty()) {
                        mNetBean.additions.jw_cate_id_list?.clear()
                        mNetBean.additions.jw_cate_id_list?.addAll(idFilter)
                        // After the swap the placeholder can only come back if a category carries
                        // that id; remove drops just its first occurrence.
                        if (mNetBean.additions.jw_cate_id_list!!.contains("QUERY_SALES_ALL_ID")) {
                            mNetBean.additions.jw_cate_id_list!!.remove("QUERY_SALES_ALL_ID")
                        }
                    }
                }
            }
        }
        if (!mNetBean.additions.jwr_cate_id_list.isNullOrEmpty()) {
            // The same replacement runs for the ornament list. It needs the parameter bean, so
            // nothing is replaced while querySalesParamBean is null.
            if (!getQuerySalesParamBean()?.category.isNullOrEmpty()) {
                var hasAllId = false
                mNetBean.additions.jwr_cate_id_list?.forEach { id ->
                    if (id == "QUERY_SALES_ALL_ID") hasAllId = true
                }
                if (hasAllId) {
                    val itemList = getQuerySalesParamBean()?.category
                    // Every category whose type is not JW is taken here, including types other
                    // than JWR.
                    val idFilter = itemList!!.filter { it.type != "JW" }.map { it.id ?: "" }
                    if (idFilter.isNotEmpty()) {
                        mNetBean.additions.jwr_cate_id_list?.clear()
                        mNetBean.additions.jwr_cate_id_list?.addAll(idFilter)
                        if (mNetBean.additions.jwr_cate_id_list!!.contains("QUERY_SALES_ALL_ID")) {
                            mNetBean.additions.jwr_cate_id_list!!.remove("QUERY_SALES_ALL_ID")
                        }
                    }
                }
            }
        }
    }

    /**
     * 加载统计数据
     * image 为 1 时随后加载图型数据
     */
    private fun loadStockStatistics(
        bodyRequest: RequestBody,
        isRefresh: Boolean,
        image: Int = 0) {

        // 仅图型需要该请求体
        val bodyImageRequest = if (image == 1) HomeHttpModel.queryStockStatistics(buildStatisticsBean(isRefresh).toString()) else null

        // The image body above comes from a second buildStatisticsBean call. That call rebuilds
        // mNetBean, moves mPage again, and keeps the image kind from fillKind, while the
        // statistics body was serialized earlier. When the image request is chained, this call
        // passes false instead of isRefresh.
        launchOnlyResult(
                {NetRequest.homeService.querySalesStatistics(bodyRequest)}
                , { bean ->
            if(searchAll.isNullOrEmpty()){
                // The summary row goes first only when no store id is selected, infos is non-empty
                // and allCollect exists. Its distId is set to ALL_COLLECT so the list can
                // recognise it.
                if (!bean?.infos.isNullOrEmpty() && bean?.allCollect != null) {
                    bean.allCollect!!.distName = "门店利润"
                    bean.allCollect!!.distId = ALL_COLLECT
                    bean.infos!!.add(0, bean.allCollect!!)
                }
            }
            // Posts null when the response is null, so observers are always notified.
            stockStatisticsData.postValue(bean)

            // The image request is chained after the statistics result, on success and on failure
            // alike, so both LiveData receive a value.
            if (image == 1)loadImageStockStatistics(bodyImageRequest!!,isRefresh)

        }
                , {
                // Same page rollback as in loadImageStockStatistics, so a failed load-more can be
                // retried.
                if (mPage > 1) mPage -= 1
                stockStatisticsData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)

                if (image == 1)loadImageStockStatistics(bodyImageRequest!!,isRefresh)

            }
                , {  }
                , if(image == 1) false else isRefresh
        )

    }

    /**
     * 查询筛选条件参数，按类型分组后通知 type
     */
    private fun querySalesParam(type: Int) {
        val bodyRequest = HomeHttpModel.noArgumentsBody()

        launchOnlyResult(
                {NetRequest.homeService.querySalesParam(bodyRequest)},
                {

                    // Stored in the companion, so every instance and the click handlers see the
                    // loaded parameters.
                    querySalesParamBean = it

                    val itemList = querySalesParamBean?.category

                    // The map is rebuilt from scratch, and categories with a null type are grouped
                    // under "".
                    homeQuerySalesCategoryMap.clear()

                    itemList?.forEach { item ->
                        val itemType = item.type ?: ""

                        // 按类型分组
                        val itemCategoryHashMap = homeQuerySalesCategoryMap[itemType]

                        if(itemCategoryHashMap == null){

                            val categories = arrayListOf(item)

                            homeQuerySalesCategoryMap[itemType] = categories
                        }else{

                            itemCategoryHashMap.add(item)
                        }
                    }
                    // Posted after grouping so the observer sees the complete map.
                    netLiveData.postValue(type)
                },
                { defUI.toastEvent.postValue(it.errMsg) },
                {},
                true
        )
    }

    /**
     * 选择维度
     */
    private fun postTypeDime(){
        netLiveData.postValue(typeDime)
    }

    /**
     * 处理门店点击
     */
    private fun handleDistClick() {
        // The store list loads only while empty. TYPE_EIGHT users get the grouped list from
        // queryDistList, and everyone else gets the flat DIST list. A filled list is reused and
        // the event posts at once.
        if (mDistList.isEmpty()) {
            if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())) {
                queryDistList(typeDist)
            }else {
                getDistLocation(typeDist)
            }
        } else {
            netLiveData.postValue(typeDist)
        }
    }

    /**
     * 处理筛选点击
     */
    private fun handleScreenClick() {
        // Parameters are fetched only while the shared bean is null; typeScreen is posted either
        // after loading or at once.
        if(querySalesParamBean == null) {
            querySalesParam(typeScreen)
        }else{
            netLiveData.postValue(typeScreen)
        }
    }

    /**
     * 处理类型点击
     */
    private fun handleTypeClick() {
        // Shares the cached parameter bean with the screen click, so whichever click comes first
        // loads it for both.
        if(querySalesParamBean == null) {
            querySalesParam(typeType)
        }else{
            netLiveData.postValue(typeType)
        }
    }

    //所有的点击通过这个事件来实现
    fun itemClick(type:Int){
        // Only the four click codes are handled; any other value, including typeRequestNet, does
        // nothing.
        when(type){
            typeDist->{ handleDistClick() }

            typeType-> { handleTypeClick() }

            typeDime-> { postTypeDime() }

            typeScreen-> { handleScreenClick() }
        }
    }

    /**
     * 门店选择
     */
    fun queryDistList(type:Int) {
        var itemType:String = ""
        // The saved config is matched by substring: "品牌" gives BRAND, "标签" gives TAG, and anything
        // else sends an empty item type.
        var storeConfig = MmkvUtils.getStringDef("SP_HOME_STORE_CONFIG_TYPE", "区域")!!
        if (storeConfig.contains("品牌")) {
            itemType = "BRAND"
        }else if (storeConfig.contains("标签")) {
            itemType = "TAG"
        }
        launchOnlyResult({ NetRequest.homeService.queryDistList(HomeHttpModel.buildSingleParam(itemType)) },
            { dataLoaded ->
                mDistList.clear()
                // Becomes false once any entry is stored as a flat store row, which then gives the
                // "all stores" entry itemType "3" instead of "0".
                var flag: Boolean = true
                dataLoaded?.forEach { dist ->
                    if (dist.list.isNullOrEmpty() && dist.name.isEmptyOrNull() == null) {
                        flag = false
                        // Flat store rows get itemType "3". Group rows get "0" and their children
                        // get "1", with the parent group id as the last argument.
                        mDistList.add(HomeQuerySalesParamCategoryBean("", "", dist.distId, dist.distName, "DIST", "", "", dist.distName, false, "3", null))
                    }else {
                        mDistList.add(HomeQuerySalesParamCategoryBean("", "", dist.id, dist.name, "DIST", "", "", dist.name, false, "0", null))
                        dist.list?.forEach { child ->
                            mDistList.add(HomeQuerySalesParamCategoryBean("", "", child.distId, child.distName, "DIST", "", "", child.distName, false, "1", dist.id))
                        }
                    }
                }
                mSelectDistLocation = HomeQuerySalesParamCategoryBean(
                    "", "", "",
                    StringUtils.getString(R.string.module_home_all_dist),
                    "", "", "",
                    StringUtils.getString(R.string.module_home_all_dist),
                    true,
                    if(flag) "0" else "3"
                )
                // Inserted at index 0 after the loop so it is always first and becomes the current
                // selection. Its type is "", so fillDistFilter clears the store filter.
                mDistList.add(0, mSelectDistLocation!!)
                netLiveData.postValue(type)
            },
            { defUI.toastEvent.postValue(it.errMsg) },
            {},
            false)
    }

    /**
     * 按当前维度查询统计数据
     * isRefresh 为 true 时从第一页开始
     */
    fun queryStockStatistics(isRefresh: Boolean) {
        // For the image dimension, a refresh loads statistics and then image data, while load-more
        // requests only image data. Other dimensions load statistics only.
        when(mSelectDimension){
            4 -> {
                if (isRefresh) {
                    val bean = buildStatisticsBean(isRefresh)
                    // The statistics body for the image dimension is sent as kind "dist" instead
                    // of the image kind set by fillKind.
                    bean.kind = "dist"
                    val bodyRequest = HomeHttpModel.queryStockStatistics(bean.toString())

                    loadStockStatistics(bodyRequest,isRefresh,1)
                }else {
                    val bodyRequest = HomeHttpModel.queryStockStatistics(buildStatisticsBean(isRefresh).toString())

                    loadImageStockStatistics(bodyRequest,isRefresh)
                }
            }
            else -> {
                // Any dimension other than 4 sends one statistics request with the kind chosen by
                // fillKind.
                val bodyRequest = HomeHttpModel.queryStockStatistics(buildStatisticsBean(isRefresh).toString())
                loadStockStatistics(bodyRequest,isRefresh)
            }
        }
    }
}
