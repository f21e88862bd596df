/*
 * Builds drill-down statistics requests for four screens (inventory query, inventory cost, sales
 * query and sales profit), sends them, and posts the returned rows to one LiveData. It also
 * creates and caches the list adapters those screens show. The caller first fills the public
 * fields (type, kind, distId, commonStr, additions and so on), then calls queryDatas or
 * queryDatasByUnion. queryDatas uses buildRequest for the page, sort and common drill-down fields,
 * adds one kind-specific drill-down key, and picks the stock or sales endpoint by type. mPage and
 * picSort are kept between calls, so paging and the chosen picture sort carry over until a refresh
 * or a new sort.
 */
package com.lanrilia.module_home.application.inventoryQuery.viewmodel

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper
import com.blankj.utilcode.util.LogUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.entity.DataPenetrationReq
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeQueryStatisticsBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean
import com.lanrilia.lib_common.enum_.HomeQueryKeyEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.PicSortBean
import com.lanrilia.module_home.application.inventoryCost.viewmodel.HomeInventoryCostNetModel
import com.lanrilia.module_home.application.inventoryQuery.adapter.DataPenetrationByKindAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.DataPenetrationTopAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeImageItemAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeImageItemWaterfallFlowAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomgPicSortAdapter
import com.lanrilia.module_home.application.salesProfit.adapter.HomeImageItemWaterfallFlowSPAdapter
import com.lanrilia.module_home.application.salesProfit.adapter.HomeSalesProfitImageAdapter

/**
 * 库存查询、库存成本、销售查询、销售利润 共用的数据穿透ViewModel
 */
class HomeDataPenetrationVModel : BaseViewModel() {
    /**
     * Compared against the DataPenetrationTypeEnum values; when it matches none of the four,
     * queryDatas and queryDatasByUnion build no call at all.
     */
    var type: String? = null
    var title: String? = null
    var sortTitle: String? = null
    var tabData1: String? = null
    var tabData2: String? = null
    var tabData3: String? = null
    var tabData4: String? = null
    var tabData5: String? = null
    var tabData6: String? = null
    /**
     * The drill-down value that queryDatas writes into whichever drilldown field kind selects, for
     * example brand_id or slp_uid.
     */
    var commonStr: String? = null
    var distId: String? = null
    var locId: String? = null
    var bizKind: String? = null
    /**
     * Selects which drilldown field receives commonStr; the union kind is sent to the server as
     * "cate".
     */
    var kind: String? = null
    var sort: String? = null
    var additions: HomeQueryStatisticsBean.QueryStatisticsAdditions? = null
    /**
     * Set only by the picture-sort adapter callback and read by buildRequest, so a chosen sort
     * applies to every later page until it changes.
     */
    private var picSort: PicSortBean? = null
    /**
     * Current page; 1 after a refresh, increased by each load-more, and lowered again when that
     * load fails.
     */
    var mPage: Int = 1

    //============= 申明 请求体
    private fun buildRequest(isRefresh: Boolean): DataPenetrationReq {
        // Builds the parts of the request shared by every kind in queryDatas; each call also moves
        // mPage, so call it exactly once per request.
        val req = DataPenetrationReq()
        // Pre-increment semantics: with mPage at 3, a load-more sets it to 4 and requests page 4,
        // while a refresh resets it to 1.
        mPage = when {
            isRefresh -> 1
            else -> {
                mPage++
                mPage
            }
        }
        req.pageset.page = mPage
        // Sort fields are set only when non-empty, which leaves the request's own defaults in
        // place otherwise.
        if (!picSort?.sort.isNullOrEmpty()) {
            req.pageset.sort = picSort?.sort
        }

        if (!picSort?.sortBy.isNullOrEmpty()) {
            req.pageset.sort_by = picSort?.sortBy
        }
        // A null kind becomes an empty string, and a union kind is sent as "cate".
        val isUnion = TextUtils.equals(HomeQueryKeyEnum.TYPE_UNION.value, kind)
        req.kind = if (isUnion) "cate" else kind ?: ""
        req.sort = sort ?: ""
        additions?.let {
            req.additions = it
        }
        if (!locId.isNullOrEmpty()) {
            req.drilldown.loc_id = locId
        }

        // Inventory types drill down by dist_id, while sales types send related_id and
        // related_kind instead.
        if (type == DataPenetrationTypeEnum.INVENTORY_QUERY.value || type == DataPenetrationTypeEnum.INVENTORY_COST.value) {
            //库存查询传dist_id
            if (!distId.isNullOrEmpty()) {
                req.drilldown.dist_id = distId
            }
        } else if (type == DataPenetrationTypeEnum.SALES_QUERY.value || type == DataPenetrationTypeEnum.SALES_PROFIT.value) {
            //销售查询传related_id
            req.drilldown.dist_id = null
            // An empty distId leaves related_id and related_kind untouched, and dist_id has
            // already been cleared above.
            if (!distId.isNullOrEmpty()) {
                // A distId with this prefix keeps related_id null and later selects the ELSE_
                // variant of related_kind.
                val isMainCounter = distId?.startsWith("00000000-0000") ?: false
                if (isMainCounter) {
                    req.drilldown.related_id = null//000000
                } else {
                    req.drilldown.related_id = distId
                }

                // The non-null assertion holds because the enclosing check rejected a null distId.
                val isNormalCounter = HomeBeanUtil.isNormalDist(distId!!)
                if (isNormalCounter) {
                    //普通counterId
                    req.drilldown.related_kind = "DIST"
                } else {
                    //按门店配置类型（品牌、标签、区域）决定related_kind
                    val imgType = MmkvUtils.getStringDef(
                        "SP_HOME_STORE_CONFIG_TYPE",
                        "区域"
                    )!!
                    // Reads the stored store-config type and falls back to the region value. For
                    // example, a stored tag value with a non-prefixed distId gives "TAG", and a
                    // missing value with a prefixed distId gives "ELSE_REGION".
                    if (imgType == "品牌") {
                        //品牌
                        req.drilldown.related_kind = if (isMainCounter) {//000000
                            "ELSE_BRAND"
                        } else {
                            "BRAND"
                        }

                    } else if (imgType == "标签") {
                        //标签
                        req.drilldown.related_kind = if (isMainCounter) {//000000
                            "ELSE_TAG"
                        } else {
                            "TAG"
                        }
                    } else {
                        //区域
                        req.drilldown.related_kind = if (isMainCounter) {//000000
                            "ELSE_REGION"
                        } else {
                            "REGION"
                        }
                    }

                }
            }
        }
        return req
    }

    /**
     * Written only from this class through postValue, so the network callbacks can update it from
     * a background thread.
     */
    private val mutableData = MutableLiveData<List<HomeSalesStockStatisticsImageBean>>()
    val data: LiveData<List<HomeSalesStockStatisticsImageBean>> = mutableData
    /**
     * Adjusts and posts a page of rows; null is posted on failure so observers still hear that the
     * request ended.
     */
    private fun publishResult(list: List<HomeSalesStockStatisticsImageBean>?) {
        if (type == DataPenetrationTypeEnum.INVENTORY_QUERY.value || type == DataPenetrationTypeEnum.INVENTORY_COST.value) {
            // For company stock (stock_kind "CMP") on any kind except counter, each row's distName
            // is overwritten with its locName before posting.
            if (additions?.stock_kind == "CMP" && kind != "counter") {
                //公司库存时用门店名作为显示名
                list?.forEach {
                    it.distName = it.locName
                }
            }
        }

        mutableData.postValue(list)
    }

    //===================ADAPTER的初始化

    private var kindAdapter: DataPenetrationByKindAdapter? = null
    /**
     * Creates the adapter on the first call only. Later calls return the same instance and ignore
     * their arguments, so type, distId, title, sortTitle and locId are taken as they were at that
     * first call.
     */
    fun loadByKindAdapter(
        activity: Activity, mStockStatisticsInfoList: ArrayList<HomeSalesStockStatisticsImageBean>
    ): DataPenetrationByKindAdapter {
        if (kindAdapter == null) {
            kindAdapter = DataPenetrationByKindAdapter(
                activity, mStockStatisticsInfoList, 2, type ?: "", distId ?: "", title ?: "", sortTitle ?: "",locId?:""
            )
        }
        return kindAdapter!!
    }

    var mHomeImageItemAdapter: HomeImageItemAdapter? = null
    fun loadImageAdapter(
        activity: Activity,
        stockStatisticsImageList: ArrayList<HomeSalesStockStatisticsImageBean>
    ): HomeImageItemAdapter {
        // Inventory cost gets item type 114, and every other type gets 3.
        val itemType = if (TextUtils.equals(
                DataPenetrationTypeEnum.INVENTORY_COST.value,
                type
            )
        )  114 else 3
        // Cached like the other adapters, so the list passed in later calls is not used.
        if (mHomeImageItemAdapter == null) {
            mHomeImageItemAdapter =
                HomeImageItemAdapter(activity, stockStatisticsImageList, itemType, type ?: "")
        }
        return mHomeImageItemAdapter!!
    }

  var mHomeImageItemBySalesProfitAdapter: HomeSalesProfitImageAdapter? = null
    fun loadImageBySalesProfitAdapter(
        activity: Activity,
        stockStatisticsImageList: ArrayList<HomeSalesStockStatisticsImageBean>
    ): HomeSalesProfitImageAdapter {
        // This adapter always receives item type 16, whatever type is set.
        val itemType = 16
        if (mHomeImageItemBySalesProfitAdapter == null) {
            mHomeImageItemBySalesProfitAdapter =
                HomeSalesProfitImageAdapter(activity, stockStatisticsImageList, itemType)
        }
        return mHomeImageItemBySalesProfitAdapter!!
    }

    var mHomeImageItemWFAdapter: HomeImageItemWaterfallFlowAdapter? = null
    fun loadImageAdapterByWaterfallFlow(
        activity: Activity,
        stockStatisticsImageList: ArrayList<HomeSalesStockStatisticsImageBean>
    ): HomeImageItemWaterfallFlowAdapter {
        // Inventory cost gets 214, and every other type gets 213.
        val itemType =
            if (TextUtils.equals(DataPenetrationTypeEnum.INVENTORY_COST.value, type)) 214 else 213
        if (mHomeImageItemWFAdapter == null) {
            // Two columns with an 8dp gap and 8dp top and bottom margins.
            val staggeredGridLayoutHelper: StaggeredGridLayoutHelper =
                StaggeredGridLayoutHelper(2, activity.dp2px(8))
            staggeredGridLayoutHelper.marginTop = activity.dp2px(8)
            staggeredGridLayoutHelper.marginBottom = activity.dp2px(8)
            mHomeImageItemWFAdapter =
                HomeImageItemWaterfallFlowAdapter(activity, staggeredGridLayoutHelper, stockStatisticsImageList, itemType)
        }
        return mHomeImageItemWFAdapter!!
    }
    var mHomeImageItemWFSPAdapter: HomeImageItemWaterfallFlowSPAdapter? = null
    fun loadImageAdapterByWaterfallSPFlow(
        activity: Activity,
        stockStatisticsImageList: ArrayList<HomeSalesStockStatisticsImageBean>
    ): HomeImageItemWaterfallFlowSPAdapter {
        // Fixed at 213 here, without the inventory-cost check the other waterfall adapter makes.
        val itemType = 213
        if (mHomeImageItemWFSPAdapter == null) {
            val staggeredGridLayoutHelper: StaggeredGridLayoutHelper =
                StaggeredGridLayoutHelper(2, activity.dp2px(8))
            staggeredGridLayoutHelper.marginTop = activity.dp2px(8)
            staggeredGridLayoutHelper.marginBottom = activity.dp2px(8)
            mHomeImageItemWFSPAdapter =
                HomeImageItemWaterfallFlowSPAdapter(activity, staggeredGridLayoutHelper, stockStatisticsImageList, itemType)
        }
        return mHomeImageItemWFSPAdapter!!
    }

    //图片排序
    private var picSortAdapter: HomgPicSortAdapter? = null
    /**
     * The refreshData callback is captured only when the adapter is first created, so a lambda
     * passed later is never called.
     */
    fun loadPicSortAdapter(
        activity: Activity,
        subTitle: String,
        refreshData: () -> Unit
    ): HomgPicSortAdapter {
        if (picSortAdapter == null) {
            picSortAdapter = HomgPicSortAdapter(
                activity, 201, subTitle
            ) {
                // Stores the new sort before calling refreshData, so a request started from that
                // callback already carries it.
                LogUtils.e(this.javaClass.simpleName + " PicSort = " + it)
                picSort = it
                refreshData()
            }
        }
        return picSortAdapter!!
    }

    private var queryTopAdapter: DataPenetrationTopAdapter? = null
    /**
     * Unlike the other loaders, this one refreshes the header data on every call with the current
     * tab fields and type, not only at creation.
     */
    fun loadQueryTopAdapter(activity: Activity): BaseDelegateAdapter<DataPenetrationTopAdapter.DataPenetrationTopBean?> {
        if (queryTopAdapter == null) {
            queryTopAdapter = DataPenetrationTopAdapter(activity, 1)
        }
        val topData = DataPenetrationTopAdapter.DataPenetrationTopBean(
            tabData1, tabData2, tabData3, type, tabData4, tabData5, tabData6
        )
        queryTopAdapter?.setData(topData)
        return queryTopAdapter!!
    }

//============= 发起请求

    fun queryDatas(isRefresh: Boolean) {
        // Chooses the request body by kind; each branch except the last calls buildRequest, then
        // puts commonStr into one drilldown field. Kinds not listed, including null, send the
        // no-arguments body and leave mPage unchanged.
        val body = when {
            kind == HomeQueryKeyEnum.TYPE_DIST.value
                    || kind == HomeQueryKeyEnum.TYPE_LOC.value
                    || kind == HomeQueryKeyEnum.TYPE_CATE.value
                    || kind == HomeQueryKeyEnum.TYPE_UNION.value
            -> {
                //传jw_cate_id
                val req = buildRequest(isRefresh)
                // The inventory-jewelry bizKind uses the jw_ field, and any other bizKind,
                // including null, uses the jwr_ field; the same rule applies in the category-group
                // and name branches.
                if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, bizKind)) {
                    req.drilldown.jw_cate_id = commonStr
                } else {
                    req.drilldown.jwr_cate_id = commonStr
                }

                HomeHttpModel.queryStockStatistics(req.toString())
            }
            kind == HomeQueryKeyEnum.TYPE_CATEGROUP.value -> {
                //传jw_cate_group
                val req = buildRequest(isRefresh)
                if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, bizKind)) {
                    req.drilldown.jw_cate_group = commonStr
                } else {
                    req.drilldown.jwr_cate_group = commonStr
                }

                HomeHttpModel.queryStockStatistics(req.toString())
            }
            kind == HomeQueryKeyEnum.TYPE_NAME.value -> {
                //传jw_name
                val req = buildRequest(isRefresh)
                if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, bizKind)) {
                    req.drilldown.jw_name = commonStr
                } else {
                    req.drilldown.jwr_name = commonStr
                }

                HomeHttpModel.queryStockStatistics(req.toString())
            }
            kind == HomeQueryKeyEnum.TYPE_BRAND.value -> {
                //传brand_id
                val req = buildRequest(isRefresh)
                req.drilldown.brand_id = commonStr

                HomeHttpModel.queryStockStatistics(req.toString())
            }
            kind == HomeQueryKeyEnum.TYPE_CLS.value -> {
                //传cls 再带bizKind
                val req = buildRequest(isRefresh)
                req.drilldown.cls = commonStr
                req.drilldown.biz_kind = bizKind

                HomeHttpModel.queryStockStatistics(req.toString())
            }

            kind == HomeQueryKeyEnum.TYPE_COUNTER.value -> {
                //传counter_id
                val req = buildRequest(isRefresh)
                req.drilldown.counter_id = commonStr

                HomeHttpModel.queryStockStatistics(req.toString())
            }
            kind == HomeQueryKeyEnum.TYPE_SELLER.value -> {
                //传slp_uid
                val req = buildRequest(isRefresh)
                req.drilldown.slp_uid = commonStr

                HomeHttpModel.queryStockStatistics(req.toString())
            }
            kind == HomeQueryKeyEnum.TYPE_TEAM.value -> {
                //传team_id
                val req = buildRequest(isRefresh)
                req.drilldown.team_id = commonStr

                HomeHttpModel.queryStockStatistics(req.toString())
            }
            //其它传空
            else -> HomeHttpModel.noArgumentsBody()
        }

        // Inventory types call the stock details endpoint and sales types call the sales one; both
        // take the same body and share the same result and failure handling.
        if (type == DataPenetrationTypeEnum.INVENTORY_QUERY.value || type == DataPenetrationTypeEnum.INVENTORY_COST.value) {//库存查询  库存成本的分页逻辑
            launchOnlyResult({
                NetRequest.homeService.queryStockStatisticsDetails(body)
            }, {
                publishResult(it)
            }, {
                publishResult(null)
                // Rolls back the page that failed. For example, if page 2 fails, mPage returns to
                // 1, so the next load-more asks for page 2 again.
                if (mPage > 1) mPage--
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        } else if (type == DataPenetrationTypeEnum.SALES_QUERY.value || type == DataPenetrationTypeEnum.SALES_PROFIT.value) {//销售查询的排行逻辑
            launchOnlyResult({
                NetRequest.homeService.querySalesStatisticsDetails(body)
            }, {
                publishResult(it)
            }, {
                publishResult(null)
                if (mPage > 1) mPage--
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)


        }


    }

    /**
     * Fetches everything in one request of up to 10000 rows. It uses no mPage, no picSort and no
     * commonStr drill-down, and sends kind as set, without the union-to-cate mapping.
     */
    fun queryDatasByUnion() {
        val req = DataPenetrationReq()
        req.kind = kind ?: ""
        req.sort = sort ?: ""
        req.pageset.size = 10000
        additions?.let {
            req.additions = it
        }
        if (!locId.isNullOrEmpty()) {
            req.drilldown.loc_id = locId
        }
        // Always sent here, unlike queryDatas, where only the cls branch sends biz_kind.
        req.drilldown.biz_kind = bizKind


        // The drill-down rules below repeat those in buildRequest, so a change to one copy has to
        // be made in the other too.
        if (type == DataPenetrationTypeEnum.INVENTORY_QUERY.value || type == DataPenetrationTypeEnum.INVENTORY_COST.value) {//库存查询  库存成本的分页逻辑
            //库存查询传dist_id
            if (!distId.isNullOrEmpty()) {
                req.drilldown.dist_id = distId
            }
            val body = HomeHttpModel.queryStockStatistics(req.toString())
            launchOnlyResult({
                NetRequest.homeService.queryStockStatisticsDetails(body)
            }, {
                // Posted as received, without the CMP renaming done by publishResult.
                mutableData.postValue(it)
            }, {
                // On failure nothing is posted to data, so observers keep the previous list.
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        } else if (type == DataPenetrationTypeEnum.SALES_QUERY.value || type == DataPenetrationTypeEnum.SALES_PROFIT.value) {//销售查询的排行逻辑
            //销售查询传related_id
            req.drilldown.dist_id = null
            if (!distId.isNullOrEmpty()) {
                val isMainCounter = distId?.startsWith("00000000-0000") ?: false
                if (isMainCounter) {
                    req.drilldown.related_id = null//000000
                } else {
                    req.drilldown.related_id = distId
                }

                val isNormalCounter = HomeBeanUtil.isNormalDist(distId!!)
                if (isNormalCounter) {
                    //普通counterId
                    req.drilldown.related_kind = "DIST"
                } else {
                    //按门店配置类型（品牌、标签、区域）决定related_kind
                    val imgType = MmkvUtils.getStringDef(
                        "SP_HOME_STORE_CONFIG_TYPE",
                        "区域"
                    )!!
                    if (imgType == "品牌") {
                        //品牌
                        req.drilldown.related_kind = if (isMainCounter) {//000000
                            "ELSE_BRAND"
                        } else {
                            "BRAND"
                        }

                    } else if (imgType == "标签") {
                        //标签
                        req.drilldown.related_kind = if (isMainCounter) {//000000
                            "ELSE_TAG"
                        } else {
                            "TAG"
                        }
                    } else {
                        //区域
                        req.drilldown.related_kind = if (isMainCounter) {//000000
                            "ELSE_REGION"
                        } else {
                            "REGION"
                        }
                    }

                }

            }
            // The sales endpoint here also takes the body built by the same queryStockStatistics
            // helper.
            val body = HomeHttpModel.queryStockStatistics(req.toString())
            launchOnlyResult({
                NetRequest.homeService.querySalesStatisticsDetails(body)
            }, {
                mutableData.postValue(it)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)


        }


    }

    //返回标题
    fun returnTitle(title: String?): String {
        // For inventory types, the title comes from the shared code in the query or cost net
        // model: 0 gives the store-level title and any other value the company title.
        if (type == DataPenetrationTypeEnum.INVENTORY_QUERY.value) {//库存查询
            return if (HomeInventoryQueryNetModel.inventoryQueryCode == 0) "门店库存" else "公司库存"
        }
        if (type == DataPenetrationTypeEnum.INVENTORY_COST.value) {//库存成本
            return if (HomeInventoryCostNetModel.inventoryCostCode == 0) "门店库存成本" else "公司库存成本"
        }
        // Other types return the passed title, not the title field, and fall back to an empty
        // string when it is null.
        return title ?: ""
    }


}
