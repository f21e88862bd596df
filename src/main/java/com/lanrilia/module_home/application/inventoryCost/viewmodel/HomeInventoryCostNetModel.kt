/*
 * Builds inventory cost statistics queries from the user's current selections, sends them through
 * the home network service and posts the results to LiveData. Selection state lives in the
 * companion object, so every instance shares it; clearSelectData resets it, and
 * setInventoryCostCode switches the whole screen between the DIST and LOC variants. Option clicks
 * go through itemClick, which loads sales parameters or locations once, caches them in maps, and
 * then posts an event code to netLiveData. queryStockStatistics turns the shared state into a
 * fresh HomeQueryStatisticsBean through buildQueryBean, whose fill steps run in a fixed order, and
 * tracks paging in mPage.
 */
package com.lanrilia.module_home.application.inventoryCost.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.HomeQuerySalesParamBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamItemBean
import com.lanrilia.lib_common.entity.HomeQueryStatisticsBean
import com.lanrilia.lib_common.entity.HomeQueryStatisticsBean.QueryStatisticsAdditionsWt
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean
import com.lanrilia.lib_common.enum_.HomeQueryKeyEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.widget.PicSortBean

import java.math.BigDecimal

import okhttp3.RequestBody

open class HomeInventoryCostNetModel : BaseViewModel() {
    /**
     * Event codes posted to netLiveData so the observer knows which option panel's data is ready;
     * itemClick handles 100 to 103 only.
     */
    val typeDist=100
    val typeType=101
    val typeDime=102
    val typeScreen=103
    val typeRequestNet=104
    /**
     * Current page, one-based; buildQueryBean resets it to 1 on refresh or increments it, and
     * failed loads step it back so the same page is requested again.
     */
    var mPage = 1;

    companion object {
        /**
         * 库存维度：0 按 DIST，其他按 LOC
         */
        private var storeConfigType=0
        fun getInventoryCostCode()= storeConfigType

        fun setInventoryCostCode(mInventoryCostCode: Int) {
            this.storeConfigType=mInventoryCostCode
        }
        /**
         * Same backing value as the two functions above; the JvmName annotations rename the
         * accessors so they do not clash on the JVM with getInventoryCostCode and
         * setInventoryCostCode.
         */
        var inventoryCostCode: Int
            @JvmName("inventoryCostCode") get() = storeConfigType
            @JvmName("inventoryCostCode") set(value) { storeConfigType = value }
        /**
         * Cached sales parameters; null means not loaded yet, so onTypeClick and onScreenClick
         * fetch them before posting.
         */
        private var salesParam: HomeQuerySalesParamBean? = null
        var mSelectDistLocation: HomeQuerySalesParamCategoryBean? = null
        /**
         * Dimension index read by fillKind: 1 to 4 and 7 map to specific kinds, 4 also switches to
         * the image path, anything else falls back to DIST or LOC.
         */
        var mSelectDimension = 0

        /**
         * 分类
         */
        var mSelectCategoryLocation: HomeQuerySalesParamCategoryBean? = null
        var picModelSortValue: PicSortBean? = null
        /**
         * Named putPicModelSortValue on the JVM because the property's own setter already takes
         * the name setPicModelSortValue.
         */
        @JvmName("putPicModelSortValue") fun setPicModelSortValue(value: PicSortBean?) { picModelSortValue = value }
        var netLiveData: MutableLiveData<Int> = MutableLiveData()

        var stockStatisticsData: MutableLiveData<HomeSalesStockStatisticsBean> = MutableLiveData()
        var imageStockStatisticsCostData: MutableLiveData<List<HomeSalesStockStatisticsImageBean>> = MutableLiveData()
        /**
         * Chosen option items; fillSelectItems sorts each into a list field of the request by its
         * kind.
         */
        val homeQuerySelectList = ArrayList<HomeQuerySalesParamItemBean>()
        /**
         * Free-text screen inputs keyed by names such as WEIGHT_LEFT and PRICE_RIGHT, read by
         * fillScreenInputs.
         */
        val mScreenInputMap = HashMap<String, String>()

        /**
         * Replaced by buildQueryBean on every call, so values set on it between queries do not
         * carry over.
         */
        var mNetBean = HomeQueryStatisticsBean()

        /**
         * Resets selections to defaults for the current inventory cost code; set the code before
         * calling, because the default location type and the stored-dimension key both depend on
         * it.
         */
        fun clearSelectData() {
            salesParam = null
            mScreenInputMap.clear()
            homeQuerySelectList.clear()
            // A category with only a type and no name or id, so fillStockKind sees a type but adds
            // no id, and loadStockStatistics treats the empty name as a total row.
            mSelectDistLocation = HomeQuerySalesParamCategoryBean(type = if (getInventoryCostCode() == 0) "DIST" else "LOC")
            mSelectCategoryLocation = null
            // Restores the dimension saved under a code-specific key, defaulting to 0; the
            // trailing elvis covers a null return.
            mSelectDimension = MmkvUtils.getIntDef(if (getInventoryCostCode() == 0) "home_inventory_cost_select_dimension" else "HOME_INVENTORY_COST_SELECT_DIMENSION_CMP", 0) ?: 0
        }
    }

    /**
     * 加载仓库及总部数据
     */
    val distLocationTotalListMap = HashMap<String, ArrayList<HomeQuerySalesParamCategoryBean>>()

    /**
     * 选择门店及总部数据
     */
    val distLocationListMap = HashMap<String, ArrayList<HomeQuerySalesParamCategoryBean>>()

    /**
     * 销售分类
     */
    val homeQuerySalesCategoryMap = HashMap<String, ArrayList<HomeQuerySalesParamCategoryBean>>()

    /**
     * 获取销售参数
     */
    private fun querySalesParam(type: Int) {
        // Requests with an empty-argument body and, on success, caches the result and groups its
        // categories by type before notifying.
        val noArgumentsBody = HomeHttpModel.noArgumentsBody()
        launchOnlyResult(
            {
                NetRequest.homeService.querySalesParam(noArgumentsBody)
            },
            { bean ->
                salesParam = bean
                val category = bean?.category
                homeQuerySalesCategoryMap.clear()
                category?.forEach {
                    val key = it.type ?: ""
                    // Appends to the existing list for this type or creates one; a null type is
                    // grouped under the empty key.
                    homeQuerySalesCategoryMap[key]?.let { list ->
                        list.add(it)
                    } ?: run {
                        val list = ArrayList<HomeQuerySalesParamCategoryBean>()
                        list.add(it)
                        homeQuerySalesCategoryMap[key] = list
                    }
                }
                // Posted only after the cache and map are filled, so an observer reacting to this
                // code reads complete data.
                netLiveData.postValue(type)
            }, {
                // On failure only a toast is shown; salesParam stays null, so the next click
                // retries the request.
                defUI.toastEvent.postValue(it.errMsg)
            }, {}, true
        )
    }

    private fun getDistLocation(type: Int) {
        val noArgumentsBody = HomeHttpModel.noArgumentsBody()
        // Same grouping as querySalesParam but for locations; the full result is kept in
        // distLocationTotalListMap and only the filtered view is shown.
        launchOnlyResult(
            {
                NetRequest.homeService.getDistLocation(noArgumentsBody)
            },
            { list ->
                distLocationTotalListMap.clear()
                // A null or empty response leaves the total map empty, so the next onDistClick
                // requests it again.
                if (!list.isNullOrEmpty()) {
                    list.forEach {
                        distLocationTotalListMap[it.type ?: ""]?.let { list ->
                            list.add(it)
                        } ?: run {
                            val list = ArrayList<HomeQuerySalesParamCategoryBean>()
                            list.add(it)
                            distLocationTotalListMap[it.type ?: ""] = list
                        }
                    }
                }
                filterDistLocationListMap()
                netLiveData.postValue(type)
            }, {
                defUI.toastEvent.postValue(it.errMsg)
            }, {}, true
        )
    }

    /**
     * Keeps only the group whose key matches the current code: with code 0 only the DIST entry is
     * copied, otherwise only LOC. For example, a total map with DIST and LOC under code 1 yields a
     * map holding just LOC.
     */
    private fun filterDistLocationListMap() {
        val map = LinkedHashMap<String, ArrayList<HomeQuerySalesParamCategoryBean>>()
        distLocationTotalListMap.entries.forEach {
            getInventoryCostCode().let { code->
                if (it.key == if(code == 0 ) "DIST" else "LOC") {
                    map[it.key] = it.value
                }
            }
        }
        // Clears and refills instead of replacing the reference because the field is a val that
        // observers may hold.
        distLocationListMap.clear()
        distLocationListMap.putAll(map)
    }

    val querySalesParamBean: HomeQuerySalesParamBean?
        get() = salesParam


    /**
     * 选项公用组件
     * 用于 选择仓库  选择类型  选择维度 筛选
     */
    fun itemClick(type: Int) {
        // Codes other than the four listed, typeRequestNet included, fall through and post
        // nothing.
        when (type) {
            typeDist -> onDistClick()
            typeType -> onTypeClick()
            typeDime -> postTypeDime()
            typeScreen -> onScreenClick()
        }
    }

    private fun postTypeDime() {
        netLiveData.postValue(typeDime)
    }

    private fun onScreenClick() {
        if (salesParam == null) {
            querySalesParam(typeScreen)
        } else {
            netLiveData.postValue(typeScreen)
        }
    }

    private fun onTypeClick() {
        if (salesParam == null) {
            querySalesParam(typeType)
        } else {
            netLiveData.postValue(typeType)
        }
    }

    private fun onDistClick() {
        // Locations are fetched once per instance; later clicks refilter the cached data so a
        // change of inventory cost code since the load is still applied.
        if (distLocationTotalListMap.isEmpty()) {
            getDistLocation(typeDist)
        } else {
            filterDistLocationListMap()
            netLiveData.postValue(typeDist)
        }
    }
    /**
     * Requests the per-item details for the image dimension; buildQueryBean is called here, so it
     * also resets or advances mPage.
     */
    private fun loadImageStockStatistics(isRefresh: Boolean){
        val mode = HomeHttpModel.queryStockStatistics(buildQueryBean(isRefresh).toString())
        launchOnlyResult({
            NetRequest.homeService.queryStockStatisticsDetails(mode)
        },{
            imageStockStatisticsCostData.postValue(it)
        }, {
            // Undoes the page increment from buildQueryBean so a retry asks for the same page;
            // page 1 is never decremented.
            if (mPage > 1) {
                mPage--
            }
            // Posts null so the observer can end its loading state on failure.
            imageStockStatisticsCostData.postValue(null)
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, isRefresh)
    }
    /**
     * 门店总部
     */
    private fun loadStockStatistics(body: RequestBody, isRefresh: Boolean, image:Int = 0) {
        // Loads the summary statistics; with image set to 1 it then chains
        // loadImageStockStatistics after both success and failure.
        launchOnlyResult({
            NetRequest.homeService.queryStockStatistics(body)
        }, {

            // The summary row is added only when nothing specific is selected, meaning the
            // selected name is empty or one of the listed total names.
            val isTotal =mSelectDistLocation?.name.isNullOrEmpty() || listOf("所有库存", "门店库存", "总库库存", "全部库位", "全部门店").contains(mSelectDistLocation?.name)

            if (it?.allCollect != null && isTotal) {
                // An empty selection name gets one of two fixed labels chosen by the inventory
                // cost code; otherwise the row keeps the selected name.
                it.allCollect?.allCollectName =
                    if (mSelectDistLocation?.name.isNullOrEmpty()){
                        if (getInventoryCostCode()==0) "门店库存" else "总库库存"
                    } else { mSelectDistLocation?.name}
                // Inserted at index 0 so the summary row leads the list; if infos is null nothing
                // is inserted.
                it.infos?.add(0, it.allCollect!!)
            }
            stockStatisticsData.postValue(it)
            if (image ==1){
                loadImageStockStatistics(isRefresh)
            }
        }, {
            if (mPage > 1) {
                mPage--
            }
            stockStatisticsData.postValue(null)
            defUI.toastEvent.postValue(it.errMsg)
            if (image ==1){
                loadImageStockStatistics(isRefresh)
            }
        }, {}, image !=1 && isRefresh)
    }

    private fun buildQueryBean(isRefresh: Boolean): HomeQueryStatisticsBean {
        // A new bean on each call; the fill steps must run in this order because fillSelectItems
        // clears biz_kind set by fillBizKind when a sale manner is chosen.
        mNetBean = HomeQueryStatisticsBean()
        fillStockKind()
        fillBizKind()
        fillKind()
        fillSelectItems()
        fillScreenInputs()
        // Each call changes the page, so callers that build twice for one load have to compensate,
        // as queryStockStatistics does.
        if (isRefresh) {
            mPage = 1
        } else {
            mPage++
        }
        mNetBean.sort = "COST"
        mNetBean.pageset.page = mPage
        // Only the image dimension applies the picture sort, and only the fields that are
        // non-empty, leaving the rest at their defaults.
        if (mSelectDimension == 4){//图片
            picModelSortValue?.apply {
              if (!sort.isNullOrEmpty()) {
                  mNetBean?.pageset?.sort = picModelSortValue!!.sort
                }
              if (!sortBy.isNullOrEmpty()) {
                 mNetBean?.pageset?.sort_by = picModelSortValue!!.sortBy
                }
            }

        }
        return mNetBean
    }

    /**
     * 库存范围参数(门店库存  or 总仓库存)
     */
    private fun fillStockKind() {
        // No selected type means all stock; a type matching neither DIST_2 nor LOC leaves
        // stock_kind at the bean's default.
        if (mSelectDistLocation?.type.isNullOrEmpty()) {
            mNetBean.additions.stock_kind = HomeQueryKeyEnum.ALL.value
        } else {
            //筛选门店
            if (HomeQueryKeyEnum.DIST_2.value == mSelectDistLocation?.type) {
                mNetBean.additions.stock_kind = HomeQueryKeyEnum.DIST_2.value
                if (!mSelectDistLocation?.id.isNullOrEmpty()) {
                    mNetBean.additions.dist_id = mSelectDistLocation?.id
                }
            }
            //筛选仓库
            else if (HomeQueryKeyEnum.LOC.value == mSelectDistLocation?.type) {
                // A LOC selection is sent as stock kind CMP, with the id in loc_id instead of
                // dist_id.
                mNetBean.additions.stock_kind = HomeQueryKeyEnum.CMP.value
                if (!mSelectDistLocation?.id.isNullOrEmpty()) {
                    mNetBean.additions.loc_id = mSelectDistLocation?.id
                }
            }
        }

    }

    /**
     * 构造业务类别参数
     */
    private fun fillBizKind() {
        // Sets biz_kind and the matching category id only for JW or JWR types; any other or empty
        // type sends no business kind.
        if (mSelectCategoryLocation?.type.isNullOrEmpty()) {
            mNetBean.additions.biz_kind = null
        } else {
            if (HomeQueryKeyEnum.JW.value == mSelectCategoryLocation?.type) {
                mNetBean.additions.biz_kind = HomeQueryKeyEnum.JW.value
                if (!mSelectCategoryLocation?.id.isNullOrEmpty()) {
                    mNetBean.additions.jw_cate_id = mSelectCategoryLocation?.id
                }
            } else if (HomeQueryKeyEnum.JWR.value == mSelectCategoryLocation?.type) {
                mNetBean.additions.biz_kind = HomeQueryKeyEnum.JWR.value
                if (!mSelectCategoryLocation?.id.isNullOrEmpty()) {
                    mNetBean.additions.jwr_cate_id = mSelectCategoryLocation?.id
                }
            } else {
                mNetBean.additions.biz_kind = null
            }
        }
    }

    /**
     * KIND, 维度枚举
     * TYPE_DIST, //按仓库类型
     * TYPE_LOC,  //按仓库
     * TYPE_CATE, //按货品分类
     * TYPE_CATEGROUP,//按货品分类组
     * TYPE_BRAND, //按货品品牌
     * TYPE_IMAGE, //按图片显示
     * TYPE_CLS,  //按小类
     */
    private fun fillKind() {
         // Example: mSelectDimension 2 sends TYPE_CATEGROUP; values 0, 5, 6 or any unlisted value
         // send TYPE_DIST when the code is 0 and TYPE_LOC otherwise.
         mNetBean.kind = when (mSelectDimension) {
            1  -> HomeQueryKeyEnum.TYPE_CATE.value
            2  -> HomeQueryKeyEnum.TYPE_CATEGROUP.value
            3 -> HomeQueryKeyEnum.TYPE_BRAND.value
            4 -> HomeQueryKeyEnum.TYPE_IMAGE.value
             7 -> HomeQueryKeyEnum.TYPE_CLS.value
            else -> {
                if(getInventoryCostCode() == 0) HomeQueryKeyEnum.TYPE_DIST.value else HomeQueryKeyEnum.TYPE_LOC.value
            }
        }
    }

    /**
     * 其他筛选
     */
    private fun fillScreenInputs() {
        //外部元码
        val external = mScreenInputMap["EXTERNAL_MODEL_KEY"]
        // Text filters are sent only when non-empty, otherwise the bean's defaults stay.
        if (!external.isNullOrEmpty()) {
            mNetBean.additions.style_out_no = external
        }
        //内部识别码
        val inLine = mScreenInputMap["INSIDE_MODEL_KEY"]
        if (!inLine.isNullOrEmpty()) {
            mNetBean.additions.style_no = inLine
        }
        //克重
        val weightLeft = mScreenInputMap["WEIGHT_LEFT"]
        val weightRight = mScreenInputMap["WEIGHT_RIGHT"]
        // Each range is built from its two inputs, with an empty side sent as null for an open
        // bound; inputs must be numeric strings, since BigDecimal(String) throws otherwise.
        mNetBean.additions.weight =
            QueryStatisticsAdditionsWt(
                if (weightLeft.isNullOrEmpty()) null else BigDecimal(
                    weightLeft
                ), if (weightRight.isNullOrEmpty()) null else BigDecimal(weightRight)
            )
        // When both bounds are present and inverted, the whole range is dropped: left 5 and right
        // 3 send weight as (null, null), not an empty match.
        if (!weightLeft.isNullOrEmpty() && !weightRight.isNullOrEmpty()) {
            val leftDouble = URegex.convertDouble(weightLeft)
            val rightDouble = URegex.convertDouble(weightRight)
            if (leftDouble > rightDouble) {
                mNetBean.additions.weight = QueryStatisticsAdditionsWt(null,null)
            }
        }
        //成色金重 毛金重
        val goldWeightLeftMap =
            mScreenInputMap["GOLD_LEFT"]
        val goldWeightRightMap =
            mScreenInputMap["GOLD_RIGHT"]
        // Gold weight range, following the same rules as weight.
        mNetBean.additions.met_wt =
            QueryStatisticsAdditionsWt(
                if (goldWeightLeftMap.isNullOrEmpty()) null else BigDecimal(goldWeightLeftMap),
                if (goldWeightRightMap.isNullOrEmpty()) null else BigDecimal(goldWeightRightMap)
            )
        if (!goldWeightLeftMap.isNullOrEmpty() && !goldWeightRightMap.isNullOrEmpty()) {
            val leftDouble = URegex.convertDouble(goldWeightLeftMap)
            val rightDouble = URegex.convertDouble(goldWeightRightMap)
            if (leftDouble > rightDouble) {
                mNetBean.additions.met_wt = QueryStatisticsAdditionsWt(null,null)
            }
        }
        //石头金重  钻石 石头重
        val diamondWeightLeft =
            mScreenInputMap["STONE_WEIGHT_LEFT"]
        val diamondWeightRIGHT =
            mScreenInputMap["STONE_WEIGHT_RIGHT"]
        // Stone weight range, following the same rules.
        mNetBean.additions.mstn_wt =
            QueryStatisticsAdditionsWt(
                if (diamondWeightLeft.isNullOrEmpty()) null else BigDecimal(
                    diamondWeightLeft
                ), if (diamondWeightRIGHT.isNullOrEmpty()) null else BigDecimal(diamondWeightRIGHT)
            )
        if (!diamondWeightLeft.isNullOrEmpty() && !diamondWeightRIGHT.isNullOrEmpty()) {
            val leftDouble = URegex.convertDouble(diamondWeightLeft)
            val rightDouble = URegex.convertDouble(diamondWeightRIGHT)
            if (leftDouble > rightDouble) {
                mNetBean.additions.mstn_wt = QueryStatisticsAdditionsWt(null,null)
            }
        }
        //成本价
        val priceLeft =
            mScreenInputMap["PRICE_LEFT"]
        val priceRight =
            mScreenInputMap["PRICE_RIGHT"]
        // Cost price range, following the same rules.
        mNetBean.additions.cost_amt =
            QueryStatisticsAdditionsWt(
                if (priceLeft.isNullOrEmpty()) null else BigDecimal(
                    priceLeft
                ), if (priceRight.isNullOrEmpty()) null else BigDecimal(priceRight)
            )
        if (!priceLeft.isNullOrEmpty() && !priceRight.isNullOrEmpty()) {
            val leftDouble = URegex.convertDouble(priceLeft)
            val rightDouble = URegex.convertDouble(priceRight)
            if (leftDouble > rightDouble) {
                mNetBean.additions.cost_amt = QueryStatisticsAdditionsWt(null,null)
            }
        }
        //尺寸
        val handSizeLeft =
            mScreenInputMap["SIZE_LEFT"]
        val handSizeRight =
            mScreenInputMap["SIZE_RIGHT"]
        // Size range, following the same rules; each range is checked on its own, so one inverted
        // pair does not affect the others.
        mNetBean.additions.size =
            QueryStatisticsAdditionsWt(
                if (handSizeLeft.isNullOrEmpty()) null else BigDecimal(
                    handSizeLeft
                ), if (handSizeRight.isNullOrEmpty()) null else BigDecimal(handSizeRight)
            )
        if (!handSizeLeft.isNullOrEmpty() && !handSizeRight.isNullOrEmpty()) {
            val leftDouble = URegex.convertDouble(handSizeLeft)
            val rightDouble = URegex.convertDouble(handSizeRight)
            if (leftDouble > rightDouble) {
                mNetBean.additions.size = QueryStatisticsAdditionsWt(null,null)
            }
        }
    }


    /**
     * 项 :例如type 分类  brand品牌 颜色
     */
    private fun fillSelectItems() {
        if (homeQuerySelectList.isNotEmpty()) {
            // Each list field is created on first use and appended to, so several items of one
            // kind become a multi-value filter; items whose kind matches no branch are ignored.
            homeQuerySelectList.forEach {
                //材质
                when (it.kind) {
                    HomeQueryKeyEnum.TYPE_MET.value -> {
                        mNetBean.additions.met ?: let {
                            mNetBean.additions.met = ArrayList()
                        }
                        mNetBean.additions.met!!.add(it.name)
                    }
                    HomeQueryKeyEnum.TYPE_MET_CTN.value -> {
                        mNetBean.additions.met_ctn ?: let {
                            mNetBean.additions.met_ctn = ArrayList()
                        }
                        mNetBean.additions.met_ctn!!.add(it.name)
                    }
                    HomeQueryKeyEnum.TYPE_MSTN.value -> {
                        mNetBean.additions.mstn ?: let {
                            mNetBean.additions.mstn = ArrayList()
                        }
                        mNetBean.additions.mstn!!.add(it.name)
                    }
                    HomeQueryKeyEnum.TYPE_CLS.value -> {
                        mNetBean.additions.cls ?: let {
                            mNetBean.additions.cls = ArrayList()
                        }
                        mNetBean.additions.cls!!.add(it.name)
                    }
                    HomeQueryKeyEnum.TYPE_BRAND_ID.value -> {
                        mNetBean.additions.brand_id ?: let {
                            mNetBean.additions.brand_id = ArrayList()
                        }
                        mNetBean.additions.brand_id!!.add(it.id)
                    }
                    HomeQueryKeyEnum.TYPE_SALE_MANNER.value -> {
                        mNetBean.additions.sale_manner ?: let {
                            mNetBean.additions.sale_manner = ArrayList()
                        }
                        // Only an item whose name equals WEIGHT_TEXT maps to "wt"; any other
                        // sale-manner item maps to "piece", and business kind is cleared.
                        mNetBean.additions.sale_manner!!.add(
                            if (HomeQueryKeyEnum.WEIGHT_TEXT.value == it.name) "wt" else "piece"
                        )
                        mNetBean.additions.biz_kind = null
                    }
                    HomeQueryKeyEnum.TYPE_CATE_GROUP.value -> {
                        mNetBean.additions.jw_cate_group ?: let {
                            mNetBean.additions.jw_cate_group = ArrayList()
                        }
                        mNetBean.additions.jw_cate_group!!.add(it.name)
                    }
                    HomeQueryKeyEnum.TYPE_COUNTER_LIST.value -> {
                        mNetBean.additions.counter_id ?: let {
                            mNetBean.additions.counter_id = ArrayList()
                        }
                        mNetBean.additions.counter_id!!.add(it.id)
                    }
                    HomeQueryKeyEnum.JW.value -> {
                        mNetBean.additions.series ?: let {
                            mNetBean.additions.series = ArrayList()
                        }
                        mNetBean.additions.series!!.add(it.name)
                    }
                    HomeQueryKeyEnum.ST.value -> {
                        mNetBean.additions.style ?: let {
                            mNetBean.additions.style = ArrayList()
                        }
                        mNetBean.additions.style!!.add(it.name)
                    }
                    HomeQueryKeyEnum.TYPE_JEWELRY_LIST.value -> {
                        mNetBean.additions.jw_cate_id_list ?: let {
                            mNetBean.additions.jw_cate_id_list = ArrayList()
                        }
                        mNetBean.additions.jw_cate_id_list!!.add(it.id)
                    }
                    HomeQueryKeyEnum.TYPE_ORNAMENTS_LIST.value -> {
                        mNetBean.additions.jwr_cate_id_list ?: let {
                            mNetBean.additions.jwr_cate_id_list = ArrayList()
                        }
                        mNetBean.additions.jwr_cate_id_list!!.add(it.id)
                    }

                }
            }
        }
        // The sentinel QUERY_SALES_ALL_ID stands for every jewelry category: the list is replaced
        // by the ids of all JW-type categories in the cached sales parameters. It is left as is
        // when those parameters are not loaded or yield no ids.
        if (!mNetBean.additions.jw_cate_id_list.isNullOrEmpty() && !querySalesParamBean?.category.isNullOrEmpty()) {
            if (mNetBean.additions.jw_cate_id_list!!.contains("QUERY_SALES_ALL_ID")) {
                val newIdList =
                    querySalesParamBean?.category!!.filter { cate -> cate.type == "JW" }.map { item ->
                        item.id ?: ""
                    }
                if (newIdList.isNotEmpty()) {
                    mNetBean.additions.jw_cate_id_list?.clear()
                    mNetBean.additions.jw_cate_id_list?.addAll(newIdList)
                    // Removes the sentinel if it came back among the category ids; remove drops
                    // only the first occurrence.
                    if (mNetBean.additions.jw_cate_id_list!!.contains("QUERY_SALES_ALL_ID")) {
                        mNetBean.additions.jw_cate_id_list!!.remove("QUERY_SALES_ALL_ID")
                    }
                }
            }
        }
        // Same expansion for accessory categories, using every category whose type is not JW, null
        // types included.
        if (!mNetBean.additions.jwr_cate_id_list.isNullOrEmpty() && !querySalesParamBean?.category.isNullOrEmpty()) {
            if (mNetBean.additions.jwr_cate_id_list!!.contains("QUERY_SALES_ALL_ID")) {
                val newIdList =
                    querySalesParamBean?.category!!.filter { cate -> cate.type != "JW" }.map { item ->
                        item.id ?: ""
                    }
                if (newIdList.isNotEmpty()) {
                    mNetBean.additions.jwr_cate_id_list?.clear()
                    mNetBean.additions.jwr_cate_id_list?.addAll(newIdList)
                    if (mNetBean.additions.jwr_cate_id_list!!.contains("QUERY_SALES_ALL_ID")) {
                        mNetBean.additions.jwr_cate_id_list!!.remove("QUERY_SALES_ALL_ID")
                    }
                }
            }
        }

    }

    /**
     * The first build resets or advances mPage and serves the non-image path; the image path
     * builds its own beans.
     */
    fun queryStockStatistics(isRefresh: Boolean) {
        val queryBean = HomeHttpModel.queryStockStatistics(buildQueryBean(isRefresh).toString())
        // Image dimension: a refresh first loads the summary with kind forced to dist and then the
        // details, while paging loads only the details.
        if (mSelectDimension == 4){//图片
            if (isRefresh){
                val buildQueryBean = buildQueryBean(isRefresh)
                buildQueryBean.kind = "dist"
                loadStockStatistics(HomeHttpModel.queryStockStatistics(buildQueryBean.toString()),isRefresh, 1)
            }else{
                mPage--
                loadImageStockStatistics(isRefresh)
            }

        }else{
            loadStockStatistics(queryBean, isRefresh)
        }
    }

}
