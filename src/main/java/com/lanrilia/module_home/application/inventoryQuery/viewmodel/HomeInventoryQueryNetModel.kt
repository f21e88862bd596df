/*
 * Builds and sends inventory statistics queries for the home inventory screen and publishes the
 * results through LiveData held in the companion object. Clicks on the warehouse, type, dimension
 * and filter controls go through itemClick. It fetches warehouse locations or sales parameters the
 * first time, caches them, and then posts the clicked code to netLiveData. queryStockStatistics
 * turns the current selections (warehouse, category, dimension, selected items, filter inputs,
 * image sort) into a fresh HomeQueryStatisticsBean via buildQueryBean, serializes it with toString
 * and sends it; dimension 4 also, or only, requests image details. Selections, the request bean
 * and the cached sales parameters are companion state shared by every instance, while mPage and
 * the grouping maps belong to each instance.
 */
package com.lanrilia.module_home.application.inventoryQuery.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.HomeQuerySalesParamBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamItemBean
import com.lanrilia.lib_common.entity.HomeQueryStatisticsBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean
import com.lanrilia.lib_common.enum_.HomeQueryKeyEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.widget.PicSortBean
import okhttp3.RequestBody

open class HomeInventoryQueryNetModel : BaseViewModel() {

    /**
     * Codes posted to netLiveData to say which panel's data is ready; itemClick branches on the
     * first four.
     */
    val typeDist = 100
    val typeType = 101
    val typeDime = 102
    val typeScreen = 103
    val typeRequestNet = 104
    /**
     * One page counter serves both the statistics and the image requests. buildQueryBean sets it
     * to 1 on refresh or adds 1 on load-more, and a failed request takes one back off when it is
     * above 1.
     */
    var mPage = 1//库存查询分页；

    /**
     * Holds only the entries of distLocationTotalListMap under the key for the current
     * inventoryQueryCode; filterDistLocationListMap rebuilds it.
     */
    val distLocationListMap = hashMapOf<String, ArrayList<HomeQuerySalesParamCategoryBean>>()//仓库分类; 目前只用的DIST/LOC
    /**
     * All location beans from the last getDistLocation response, grouped by their type, with a
     * null type stored under the empty-string key.
     */
    val distLocationTotalListMap = hashMapOf<String, ArrayList<HomeQuerySalesParamCategoryBean>>()//仓库总共的分类；
    /**
     * Categories from the last sales-parameter response, grouped by type in the same way.
     */
    val homeQuerySalesCategoryMap = hashMapOf<String, ArrayList<HomeQuerySalesParamCategoryBean>>()//维度类型

    /**
     * Read-only view of the companion's cached sales parameters; querySalesParam sets it and
     * clearSelectData nulls it.
     */
    val querySalesParamBean: HomeQuerySalesParamBean?
        get() = salesParamBean

    //请求仓库类型数据
    private fun getDistLocation(type: Int) {
        // Fetches all locations, regroups them, narrows them to the current mode and only then
        // posts the requested code, so the observer reads filled maps. On error only a toast is
        // posted and the maps keep their old contents.
        val noArgumentsBody = HomeHttpModel.noArgumentsBody()
        launchOnlyResult(
                {
                    NetRequest.homeService.getDistLocation(noArgumentsBody)
                },
                {
                    // Cleared first so a repeated fetch does not append duplicates; a null or
                    // empty response leaves the map empty.
                    distLocationTotalListMap.clear()
                    if (!it.isNullOrEmpty()) {
                        // Example: beans typed DIST, DIST, LOC give {DIST: [two beans], LOC: [one
                        // bean]}.
                        it.forEach { bean ->
                            val distLocationList = distLocationTotalListMap[bean.type ?: ""]
                            if (distLocationList == null) {
                                distLocationTotalListMap[bean.type ?: ""] = arrayListOf(bean)
                            } else {
                                distLocationList.add(bean)
                            }
                        }
                    }
                    filterDistLocationListMap()
                    netLiveData.postValue(type)
                },
                {
                    defUI.toastEvent.postValue(it.errMsg)
                },
                {
                }, true
        )
    }

    private fun filterDistLocationListMap() {
        // Keeps only the "DIST" key when inventoryQueryCode is 0 and only "LOC" otherwise, so the
        // result holds at most one entry; switching mode needs only this refilter, not a new
        // request.
        val dataMap = distLocationTotalListMap.filter { it.key == if (inventoryQueryCode == 0) "DIST" else "LOC" }
        distLocationListMap.clear()
        distLocationListMap.putAll(dataMap)
    }
    //以上获取仓库列表的方法
    //点击响应
    fun itemClick(type: Int) {
        // Unknown codes are ignored. The dist, type and screen clicks request data only when
        // nothing is cached yet; otherwise, like the dimension click, they post their code at
        // once.
        if (type == typeDist) {
            handleDistClick()
        } else if (type == typeType) {
            handleTypeClick()
        } else if (type == typeDime) {
            dispatchTypeDime()
        } else if (type == typeScreen) {
            handleScreenClick()
        }
    }

    private fun handleDistClick() {
        // An empty map triggers a fetch, so a response that returned no locations is fetched again
        // on each click.
        if (distLocationTotalListMap.isEmpty()) {
            getDistLocation(typeDist)
        } else {
            filterDistLocationListMap()
            netLiveData.postValue(typeDist)
        }
    }

    private fun handleTypeClick() {
        // salesParamBean is companion state, so parameters loaded by any instance are reused here
        // until clearSelectData nulls them; the type and screen clicks share this cache.
        if (salesParamBean == null) {
            querySalesParam(typeType)
        } else {
            netLiveData.postValue(typeType)
        }

    }

    private fun handleScreenClick() {
        if (salesParamBean == null) {
            querySalesParam(typeScreen)
        } else {
            netLiveData.postValue(typeScreen)
        }
    }

    private fun dispatchTypeDime() {
        netLiveData.postValue(typeDime)
    }
    //以上点击
    //查询销售参数；
    private fun querySalesParam(type: Int) {
        val noArgumentsBody = HomeHttpModel.noArgumentsBody()
        launchOnlyResult(
                {
                    NetRequest.homeService.querySalesParam(noArgumentsBody)
                },
                {
                    // Overwrites the shared cache and rebuilds the category grouping from empty;
                    // the code posted afterwards is whichever click asked for the data.
                    salesParamBean = it
                    val list = salesParamBean?.category
                    homeQuerySalesCategoryMap.clear()
                    list?.forEach { bean ->
                        val salesCategoryList = homeQuerySalesCategoryMap[bean.type ?: ""]
                        if (salesCategoryList == null) {
                            homeQuerySalesCategoryMap[bean.type ?: ""] = arrayListOf(bean)
                        } else {
                            salesCategoryList.add(bean)
                        }
                    }
                    netLiveData.postValue(type)
                },
                {
                    defUI.toastEvent.postValue(it.errMsg)
                },
                {

                }, true
        )
    }
    //以上查询；

    //请求库存查询数据
    fun queryStockStatistics(isRefresh: Boolean) {
        // Dimension 4 is the image mode. On refresh it asks for the statistics with kind forced to
        // "dist" and then chains the image request; on load-more it fetches only the next image
        // page. Other dimensions fetch statistics only.
        if (mSelectDimension == 4) {
            if (isRefresh) {/*图片*/
                val queryStatistics = buildQueryBean(isRefresh)
                // Set after buildQueryBean, so it replaces the image kind chosen in
                // updateQueryKind for this body only.
                queryStatistics.kind = "dist"//图片模式下才需要
                // The bean is serialized with toString right away. The second buildQueryBean
                // inside loadStockStatistics then replaces mNetBean, but this body is already
                // fixed.
                val body = HomeHttpModel.queryStockStatistics(queryStatistics.toString())
                loadStockStatistics(body, isRefresh, 1)
            } else {
                val body = HomeHttpModel.queryStockStatistics(buildQueryBean(isRefresh).toString())
                loadImageStockStatistics(body, isRefresh)
            }
        } else {
            val body = HomeHttpModel.queryStockStatistics(buildQueryBean(isRefresh).toString())
            loadStockStatistics(body, isRefresh)
        }
    }
    private fun loadStockStatistics(mode: RequestBody, isRefresh: Boolean, ima: Int = 0) {
        //图片请求体只在图片模式下需要；构建时会推进分页
        val imageMode = if (ima == 1) HomeHttpModel.queryStockStatistics(buildQueryBean(isRefresh).toString()) else null
        // The final flag is false for the chained image-mode statistics call, whose image request
        // then passes isRefresh; the other caller passes isRefresh straight through.
        launchOnlyResult(
                {
                    NetRequest.homeService.queryStockStatistics(mode)
                },
                {
                    JqzLogUtils.eTag("LogHttpInfo", "name = ${mSelectDistLocation?.name}")
                    val distLocName = mSelectDistLocation?.name
                    val collect = it?.allCollect
                    // The summary row is added only when no location name is selected or the name
                    // is one of the aggregate names. Example: no selected name with
                    // inventoryQueryCode 0 names it "门店库存" and puts it first in infos, while a
                    // specific store name skips the row. A null infos list skips the insert.
                    if(it != null&&collect!=null&&(distLocName.isNullOrEmpty()||distLocName=="所有库存"||distLocName=="门店库存"||distLocName=="总库库存"||distLocName=="全部门店"||distLocName=="全部库位")){
                        collect.allCollectName  = if (distLocName.isNullOrEmpty()) {
                            if (inventoryQueryCode == 0) "门店库存" else "总库库存"
                        } else {
                            mSelectDistLocation?.name
                        }
                        it.infos?.add(0,collect)
                    }
                    // Posted even when the response is null. The chained image request starts only
                    // here or in the error branch, after the statistics response for the same
                    // refresh.
                    stockStatisticsData.postValue(it)
                    if (ima == 1 && imageMode != null) {
                        loadImageStockStatistics(imageMode, isRefresh)
                    }
                },
                {
                    // Undoes the load-more increment so a retry asks for the same page: if loading
                    // page 3 fails, mPage goes from 3 back to 2. The chained image request is
                    // still sent after the error.
                    if (mPage > 1) {
                        mPage--
                    }
                    stockStatisticsData.postValue(null)
                    defUI.toastEvent.postValue(it.errMsg)
                    if (ima == 1 && imageMode != null) {
                        loadImageStockStatistics(imageMode, isRefresh)
                    }
                },
                {

                }, ima != 1 && isRefresh
        )
    }

    //请求图片模式数据
    private fun loadImageStockStatistics(mode: RequestBody, showDialog: Boolean) {
        launchOnlyResult(
                {
                    NetRequest.homeService.queryStockStatisticsDetails(mode)
                },
                {
                    // Posts the list as received, null included.
                    if (it != null) {
                        imageStockStatisticsData.postValue(it)
                    } else {
                        imageStockStatisticsData.postValue(null)
                    }

                },
                {
                    // Applies the same page rollback as the statistics call; both share mPage, so
                    // a failure in either lowers it.
                    if (mPage > 1) {
                        mPage--
                    }
                    imageStockStatisticsData.postValue(null)
                    defUI.toastEvent.postValue(it.errMsg)
                },
                {
                }, showDialog
        )

    }




    private fun buildQueryBean(isRefreshOrLoad: Boolean): HomeQueryStatisticsBean {
        // Replaces the shared mNetBean with a blank bean and fills it in a fixed order.
        // applyCategoryBizKind must run before fillAdditionLists, because a selected sale manner
        // clears biz_kind afterwards.
        mNetBean = HomeQueryStatisticsBean()
        applyStockKind()
        applyCategoryBizKind()
        updateQueryKind()
        fillAdditionLists()
        fillScreenFilters()
        // Example: a refresh sets mPage to 1; a load-more from page 2 sets it to 3 before the
        // request is sent, and a failure rolls it back.
        if (isRefreshOrLoad) {
            mPage = 1
        } else {
            mPage++
        }
        // The sort field is always AMT. In image mode the picture sort overrides the page-level
        // sort and direction, each only when non-empty.
        mNetBean.sort = "AMT"
        mNetBean.pageset.page = mPage
        if (mSelectDimension == 4) {
            picModelSortValue?.run {
                if (!sort.isNullOrEmpty()) {
                    mNetBean.pageset.sort = sort
                }
                if (!sortBy.isNullOrEmpty()) {
                    mNetBean.pageset.sort_by = sortBy
                }
            }

        }

        return mNetBean
    }

    private fun fillAdditionLists() {
        // Each selected item is appended to the addition list for its kind. Lists are created on
        // first use, so kinds with no selection stay null. Brand, counter and both category-list
        // kinds send the item id, the rest send its name, and items of any other kind are dropped.
        if (homeQuerySelectList.isNotEmpty()) {
            homeQuerySelectList.forEach {
                if (it.kind == HomeQueryKeyEnum.TYPE_MET.value){
                    if (mNetBean.additions.met == null) {
                        mNetBean.additions.met = arrayListOf()
                    }
                    mNetBean.additions.met!!.add(it.name)
                }else if(it.kind == HomeQueryKeyEnum.TYPE_MET_CTN.value){
                    if (mNetBean.additions.met_ctn == null) {
                        mNetBean.additions.met_ctn = arrayListOf()
                    }
                    mNetBean.additions.met_ctn!!.add(it.name)
                }else if (it.kind == HomeQueryKeyEnum.TYPE_MSTN.value) {
                    if (mNetBean.additions.mstn == null) {
                        mNetBean.additions.mstn = arrayListOf()
                    }
                    mNetBean.additions.mstn!!.add(it.name)
                } else if (it.kind == HomeQueryKeyEnum.TYPE_CLS.value) {
                    if (mNetBean.additions.cls == null) {
                        mNetBean.additions.cls = arrayListOf()
                    }
                    mNetBean.additions.cls!!.add(it.name)
                } else if (it.kind == HomeQueryKeyEnum.TYPE_BRAND_ID.value) {
                    if (mNetBean.additions.brand_id == null) {
                        mNetBean.additions.brand_id = arrayListOf()
                    }
                    mNetBean.additions.brand_id!!.add(it.id)
                } else if (it.kind == HomeQueryKeyEnum.TYPE_SALE_MANNER.value) {
                    if (mNetBean.additions.sale_manner == null) {
                        mNetBean.additions.sale_manner = arrayListOf()
                    }
                    // The weight label maps to "wt" and any other name to "piece"; choosing a sale
                    // manner clears biz_kind, overriding applyCategoryBizKind.
                    mNetBean.additions.sale_manner!!.add(if (HomeQueryKeyEnum.WEIGHT_TEXT.value == it.name) "wt" else "piece")

                    mNetBean.additions.biz_kind = null
                } else if (it.kind == HomeQueryKeyEnum.TYPE_CATE_GROUP.value) {
                    if (mNetBean.additions.jw_cate_group == null) {
                        mNetBean.additions.jw_cate_group = arrayListOf()
                    }
                    mNetBean.additions.jw_cate_group!!.add(it.name)
                } else if (it.kind == HomeQueryKeyEnum.TYPE_COUNTER_LIST.value) {
                    if (mNetBean.additions.counter_id == null) {
                        mNetBean.additions.counter_id = arrayListOf()
                    }
                    mNetBean.additions.counter_id!!.add(it.id)
                }
                //系列
                else if (it.kind == HomeQueryKeyEnum.JW.value) {
                    if (mNetBean.additions.series == null) {
                        mNetBean.additions.series = arrayListOf()
                    }
                    mNetBean.additions.series!!.add(it.name)
                }
                //款式
                else if (it.kind == HomeQueryKeyEnum.ST.value) {
                    if (mNetBean.additions.style == null) {
                        mNetBean.additions.style = arrayListOf()
                    }
                    mNetBean.additions.style!!.add(it.name)
                }
                //首饰分类
                else if (it.kind == HomeQueryKeyEnum.TYPE_JEWELRY_LIST.value) {
                    if (mNetBean.additions.jw_cate_id_list == null) {
                        mNetBean.additions.jw_cate_id_list = arrayListOf()
                    }
                    mNetBean.additions.jw_cate_id_list!!.add(it.id)
                }
                //配饰分类
                else if (it.kind == HomeQueryKeyEnum.TYPE_ORNAMENTS_LIST.value) {
                    if (mNetBean.additions.jwr_cate_id_list == null) {
                        mNetBean.additions.jwr_cate_id_list = arrayListOf()
                    }
                    mNetBean.additions.jwr_cate_id_list!!.add(it.id)
                }
            }

        }
        // QUERY_SALES_ALL_ID selects every category. The jewelry list is replaced with the ids of
        // all cached categories typed JW, and further down the accessory list with all the others.
        // Example: categories A(JW), B(JW), C(JWR) turn a jewelry list of [QUERY_SALES_ALL_ID]
        // into [A, B]. Without cached parameters, or when no category matches, the marker is sent
        // unchanged; a null category id becomes an empty string.
        if (!mNetBean.additions.jw_cate_id_list.isNullOrEmpty() && !querySalesParamBean?.category.isNullOrEmpty()){
            if (mNetBean.additions.jw_cate_id_list!!.contains("QUERY_SALES_ALL_ID")) {
                val list = querySalesParamBean?.category!!.filter { it.type == "JW" }.map { it.id ?: "" }
                if (list.isNotEmpty()){
                    mNetBean.additions.jw_cate_id_list?.clear()
                    mNetBean.additions.jw_cate_id_list?.addAll(list)
                    // Removes the marker in case the category ids themselves contain it.
                    if(mNetBean.additions.jw_cate_id_list!!.contains("QUERY_SALES_ALL_ID")){
                        mNetBean.additions.jw_cate_id_list!!.remove("QUERY_SALES_ALL_ID")
                    }
                }
            }
        }
        if (!mNetBean.additions.jwr_cate_id_list.isNullOrEmpty() && !querySalesParamBean?.category.isNullOrEmpty()){
            if (mNetBean.additions.jwr_cate_id_list!!.contains("QUERY_SALES_ALL_ID")) {
                // Everything not typed JW counts as an accessory here, including categories with a
                // null type.
                val list = querySalesParamBean?.category!!.filter { it.type != "JW" }.map { it.id ?: "" }
                if (list.isNotEmpty()){
                    mNetBean.additions.jwr_cate_id_list?.clear()
                    mNetBean.additions.jwr_cate_id_list?.addAll(list)
                    if(mNetBean.additions.jwr_cate_id_list!!.contains("QUERY_SALES_ALL_ID")){
                        mNetBean.additions.jwr_cate_id_list!!.remove("QUERY_SALES_ALL_ID")
                    }
                }
            }
        }
    }

    private fun fillScreenFilters() {
        // The model numbers are set only when typed; otherwise the fresh bean's defaults stay.
        val style_id = mScreenInputMap["EXTERNAL_MODEL_KEY"]
        if (!style_id.isNullOrEmpty()) {
            mNetBean.additions.style_out_no = style_id
        }
        val style_in_no = mScreenInputMap["INSIDE_MODEL_KEY"]
        if (!style_in_no.isNullOrEmpty()) {
            mNetBean.additions.style_no = style_in_no
        }

        val left = mScreenInputMap["WEIGHT_LEFT"]
        val right = mScreenInputMap["WEIGHT_RIGHT"]
        // An empty or missing side, or one that is not a number, becomes an open bound.
        mNetBean.additions.weight = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(if (left.isNullOrEmpty()) null else left.toBigDecimalOrNull(), if (right.isNullOrEmpty()) null else right.toBigDecimalOrNull())
        // For a reversed range, where both bounds are given and left exceeds right by
        // URegex.convertDouble, the whole range is dropped rather than swapped. Example: 5 and 2
        // sends (null, null); 2 and 5 sends (2, 5); empty and 5 sends (null, 5).
        if (!left.isNullOrEmpty() && !right.isNullOrEmpty() && URegex.convertDouble(left) > URegex.convertDouble(right)) {//大于
            mNetBean.additions.weight = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(null, null)
        }

        val GOLD_LEFT = mScreenInputMap["GOLD_LEFT"]
        val GOLD_RIGHT = mScreenInputMap["GOLD_RIGHT"]
        // Gold, stone weight, price and size follow the same rules as weight, each read from its
        // own pair of input keys.
        mNetBean.additions.met_wt = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(if (GOLD_LEFT.isNullOrEmpty()) null else GOLD_LEFT.toBigDecimalOrNull(), if (GOLD_RIGHT.isNullOrEmpty()) null else GOLD_RIGHT.toBigDecimalOrNull())
        if (!GOLD_LEFT.isNullOrEmpty() && !GOLD_RIGHT.isNullOrEmpty() && URegex.convertDouble(GOLD_LEFT) > URegex.convertDouble(GOLD_RIGHT)) {//大于
            mNetBean.additions.met_wt = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(null, null)
        }

        val STONE_WEIGHT_LEFT = mScreenInputMap["STONE_WEIGHT_LEFT"]
        val STONE_WEIGHT_RIGHT = mScreenInputMap["STONE_WEIGHT_RIGHT"]
        mNetBean.additions.mstn_wt = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(if (STONE_WEIGHT_LEFT.isNullOrEmpty()) null else STONE_WEIGHT_LEFT.toBigDecimalOrNull(), if (STONE_WEIGHT_RIGHT.isNullOrEmpty()) null else STONE_WEIGHT_RIGHT.toBigDecimalOrNull())
        if (!STONE_WEIGHT_LEFT.isNullOrEmpty() && !STONE_WEIGHT_RIGHT.isNullOrEmpty() && URegex.convertDouble(STONE_WEIGHT_LEFT) > URegex.convertDouble(STONE_WEIGHT_RIGHT)) {//大于
            mNetBean.additions.mstn_wt = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(null, null)
        }

        val PRICE_LEFT = mScreenInputMap["PRICE_LEFT"]
        val PRICE_RIGHT = mScreenInputMap["PRICE_RIGHT"]
        mNetBean.additions.price = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(if (PRICE_LEFT.isNullOrEmpty()) null else PRICE_LEFT.toBigDecimalOrNull(), if (PRICE_RIGHT.isNullOrEmpty()) null else PRICE_RIGHT.toBigDecimalOrNull())
        if (!PRICE_LEFT.isNullOrEmpty() && !PRICE_RIGHT.isNullOrEmpty() && URegex.convertDouble(PRICE_LEFT) > URegex.convertDouble(PRICE_RIGHT)) {//大于
            mNetBean.additions.price = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(null, null)
        }

        val SIZE_LEFT = mScreenInputMap["SIZE_LEFT"]
        val SIZE_RIGHT = mScreenInputMap["SIZE_RIGHT"]
        mNetBean.additions.size = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(if (SIZE_LEFT.isNullOrEmpty()) null else SIZE_LEFT.toBigDecimalOrNull(), if (SIZE_RIGHT.isNullOrEmpty()) null else SIZE_RIGHT.toBigDecimalOrNull())
        if (!SIZE_LEFT.isNullOrEmpty() && !SIZE_RIGHT.isNullOrEmpty() && URegex.convertDouble(SIZE_LEFT) > URegex.convertDouble(SIZE_RIGHT)) {//大于
            mNetBean.additions.size = HomeQueryStatisticsBean.QueryStatisticsAdditionsWt(null, null)
        }
    }

    private fun applyStockKind() {
        // A DIST_2 location sends stock kind DIST_2 with its dist_id, and a LOC location sends CMP
        // with loc_id. Any other or missing type, or no selection, sends ALL. An empty id leaves
        // the id field unset.
        if (mSelectDistLocation != null && !mSelectDistLocation?.type.isNullOrEmpty()) {
            if (HomeQueryKeyEnum.DIST_2.value == mSelectDistLocation?.type) {
                mNetBean.additions.stock_kind = HomeQueryKeyEnum.DIST_2.value
                if (!mSelectDistLocation?.id.isNullOrEmpty()) {
                    mNetBean.additions.dist_id = mSelectDistLocation?.id
                }
            } else if (HomeQueryKeyEnum.LOC.value == mSelectDistLocation?.type) {
                mNetBean.additions.stock_kind = HomeQueryKeyEnum.CMP.value
                if (!mSelectDistLocation?.id.isNullOrEmpty()) {
                    mNetBean.additions.loc_id = mSelectDistLocation?.id
                }
            } else {
                mNetBean.additions.stock_kind = HomeQueryKeyEnum.ALL.value
            }
        } else {
            mNetBean.additions.stock_kind = HomeQueryKeyEnum.ALL.value
        }
    }

    private fun applyCategoryBizKind() {
        // JW and JWR categories set biz_kind to their type plus the matching category id; anything
        // else clears biz_kind.
        if (mSelectCategoryLocation != null && !mSelectCategoryLocation?.type.isNullOrEmpty()) {
            when (mSelectCategoryLocation?.type) {
                HomeQueryKeyEnum.JW.value -> {
                    mNetBean.additions.biz_kind = HomeQueryKeyEnum.JW.value
                    if (!mSelectCategoryLocation!!.id.isNullOrEmpty()) {

                        mNetBean.additions.jw_cate_id = mSelectCategoryLocation!!.id
                    }
                }
                HomeQueryKeyEnum.JWR.value -> {
                    mNetBean.additions.biz_kind = HomeQueryKeyEnum.JWR.value
                    if (!mSelectCategoryLocation!!.id.isNullOrEmpty()) {
                        mNetBean.additions.jwr_cate_id = mSelectCategoryLocation!!.id
                    }
                }
                else -> {
                    mNetBean.additions.biz_kind = null
                }
            }
        } else {
            mNetBean.additions.biz_kind = null
        }
    }

    private fun updateQueryKind() {
        // Maps the selected dimension index to the request kind; 4 is the image kind that
        // queryStockStatistics treats specially. Index 0 and any unlisted value use the dist or
        // loc kind depending on inventoryQueryCode, e.g. dimension 9 with code 1 sends TYPE_LOC.
        val queryKindKey = when (mSelectDimension) {
            0 -> if (inventoryQueryCode == 0) HomeQueryKeyEnum.TYPE_DIST.value else HomeQueryKeyEnum.TYPE_LOC.value
            1 -> HomeQueryKeyEnum.TYPE_COUNTER.value
            2 -> HomeQueryKeyEnum.TYPE_CATE.value
            3 -> HomeQueryKeyEnum.TYPE_NAME.value
            4 -> HomeQueryKeyEnum.TYPE_IMAGE.value
            5 -> HomeQueryKeyEnum.TYPE_UNION.value
            6 -> HomeQueryKeyEnum.TYPE_CATEGROUP.value
            7 -> HomeQueryKeyEnum.TYPE_CLS.value
            else -> if (inventoryQueryCode == 0) HomeQueryKeyEnum.TYPE_DIST.value else HomeQueryKeyEnum.TYPE_LOC.value
        }

        mNetBean.kind = queryKindKey
    }


    /**
     * Companion state lives as long as the process and is shared by every instance and any caller
     * of the companion. Selections and results therefore carry over to a new view model until
     * clearSelectData resets them.
     */
    companion object {
        /**
         * Static result streams, so every observer of them receives the same postings.
         */
        var netLiveData: MutableLiveData<Int> = MutableLiveData()
        var stockStatisticsData: MutableLiveData<HomeSalesStockStatisticsBean> = MutableLiveData()
        var imageStockStatisticsData: MutableLiveData<List<HomeSalesStockStatisticsImageBean>> = MutableLiveData()

        var mSelectDistLocation: HomeQuerySalesParamCategoryBean? = null//选中的分类
        var mSelectCategoryLocation: HomeQuerySalesParamCategoryBean? = null//类型
        var mSelectDimension: Int = 0//选中的选中维度
        var picModelSortValue: PicSortBean? = null//图片模式下排序
        //默认为0（DIST），1为LOC
        var inventoryQueryCode = 0
        /**
         * The JvmName annotations give these functions JVM names that do not clash with the
         * accessors Kotlin generates for the picModelSortValue and inventoryQueryCode properties.
         */
        @JvmName("putPicModelSortValue") fun setPicModelSortValue(value: PicSortBean?) { picModelSortValue = value }
        @JvmName("inventoryQueryCodeOf") fun getInventoryQueryCode() = inventoryQueryCode
        /**
         * Each buildQueryBean call rebuilds it, so it holds the last request built, which is not
         * necessarily the one last sent.
         */
        var mNetBean = HomeQueryStatisticsBean()//新的分析请求bean
        private var salesParamBean: HomeQuerySalesParamBean? = null//查询销售参数
        val homeQuerySelectList = arrayListOf<HomeQuerySalesParamItemBean>()//选中的部分数据；
        val mScreenInputMap = hashMapOf<String, String>()//筛选的输入框信息；

        /**
         * Drops the cached sales parameters, filters and selections. The location becomes an empty
         * bean typed DIST or LOC for the current mode, and the dimension is reloaded from that
         * mode's stored key, defaulting to 0. Set inventoryQueryCode before calling, since both
         * choices read it.
         */
        fun clearSelectData() {
            salesParamBean = null
            mScreenInputMap.clear()//筛选
            homeQuerySelectList.clear()
            mSelectDistLocation = HomeQuerySalesParamCategoryBean(type = if (inventoryQueryCode == 0) "DIST" else "LOC")
            mSelectCategoryLocation = null
            mSelectDimension = MmkvUtils.getIntDef(
                    if (inventoryQueryCode == 0) {
                        "HOME_INVENTORY_SELECT_DIMENSION"
                    } else {
                        "HOME_INVENTORY_SELECT_DIMENSION_CMP"
                    }, 0
            ) ?: 0
        }

    }
}
