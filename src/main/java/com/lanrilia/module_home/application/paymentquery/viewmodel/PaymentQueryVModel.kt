/*
 * Backs a payment query screen. It runs network queries for payment totals, details, weekly
 * statistics and counts, and publishes each result through a private MutableLiveData that callers
 * read as LiveData. It also builds a store list with an extra "all" entry at the front. It
 * assembles a cashier column layout from a server copy, from local MMKV caches or from built-in
 * defaults, saves that layout back to MMKV and then signals through cashierColumnCache. Each
 * request goes through launchOnlyResult, which posts failures to defUI.toastEvent as a toast,
 * except the column load, which falls back without any message.
 */
package com.lanrilia.module_home.application.paymentquery.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.lanrilia.core.helper.extens.toJson
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.ColumSettingCacheData
import com.lanrilia.lib_common.entity.ColumnSettingBean
import com.lanrilia.lib_common.entity.ColumnSettingListBean
import com.lanrilia.lib_common.entity.CountPaymentRsp
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.PaymentQueryDetailRsp
import com.lanrilia.lib_common.entity.PaymentQueryRsp
import com.lanrilia.lib_common.entity.PaymentWeekStatisticsRsp
import com.lanrilia.lib_common.entity.SalePersentStatisticsRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.module_home.R

class PaymentQueryVModel : BaseViewModel() {

    /**
     * Filled only by getDistInfoList; observers read it through data, which exposes it as
     * read-only.
     */
    private val distsData = MutableLiveData<List<Dist>>()
    val data: LiveData<List<Dist>> get() = distsData

    /**
     * Both paymentQuery and queryNewPayment post here, so an observer sees whichever of the two
     * responses arrives last.
     */
    private val paymentQueryResult = MutableLiveData<PaymentQueryRsp>()
    private val paymentQueryResultView: LiveData<PaymentQueryRsp> = paymentQueryResult

    private val paymentQueryDetailResult = MutableLiveData<PaymentQueryDetailRsp>()
    private val paymentQueryDetailResultView: LiveData<PaymentQueryDetailRsp> =
        paymentQueryDetailResult

    private val salePersentStatistics = MutableLiveData<ArrayList<SalePersentStatisticsRsp>>()
    private val salePersentStatisticsView: LiveData<ArrayList<SalePersentStatisticsRsp>> =
        salePersentStatistics

    private val paymentWeekStatistics = MutableLiveData<ArrayList<PaymentWeekStatisticsRsp>>()
    private val paymentWeekStatisticsView: LiveData<ArrayList<PaymentWeekStatisticsRsp>> =
        paymentWeekStatistics
    private val countPaymentResult = MutableLiveData<CountPaymentRsp>()
    private val countPaymentResultView: LiveData<CountPaymentRsp> = countPaymentResult
    /**
     * Only ever posted with an empty string, after the column layout has been written to MMKV
     * under kCashierColumnCache. Observers should treat it as a ready signal and read the layout
     * from MMKV.
     */
    private val cashierColumnCache = MutableLiveData<String>()
    /**
     * Starts with three empty lists. The load and apply methods append to these lists, and a
     * server copy replaces the whole object. Loading twice in one ViewModel therefore adds the
     * columns a second time unless a server copy replaces the object.
     */
    private var columnSetting = ColumnSettingBean(
        "Y",
        "Y",
        "Y",
        "Y",
        "1.0",
        ArrayList(), ArrayList(), ArrayList()
    )

    /**
     * Appends ten fixed old-material columns, all with "Y" in the fifth field. Only the first
     * column has "N" in the last field.
     */
    private fun loadOldMaterialDefaults() {
        val oldMats = ArrayList<ColumnSettingListBean>()
        oldMats.add(ColumnSettingListBean("name", "旧料名称", "75", "旧料名称", "Y", "N"))
        oldMats.add(ColumnSettingListBean("category", "旧料分类", "75", "旧料分类", "Y", "Y"))
        oldMats.add(ColumnSettingListBean("quantity", "数量(件)", "75", "数量", "Y", "Y"))
        oldMats.add(ColumnSettingListBean("weight", "旧料总重(g)", "75", "旧料总重", "Y", "Y"))
        oldMats.add(ColumnSettingListBean("metWt", "旧料金重(g)", "75", "旧料金重", "Y", "Y"))
        oldMats.add(ColumnSettingListBean("deductionAmt", "折后金重(g)", "75", "折后金重", "Y", "Y"))
        oldMats.add(ColumnSettingListBean("mstnWt", "石料重(g)", "75", "石料重", "Y", "Y"))
        oldMats.add(ColumnSettingListBean("deductionAmt", "抵扣金额", "75", "抵扣金额", "Y", "Y"))
        oldMats.add(ColumnSettingListBean("processingFee", "工费金额", "75", "工费金额", "Y", "Y"))
        oldMats.add(ColumnSettingListBean("omAmt", "旧料金额", "75", "旧料金额", "Y", "Y"))
        columnSetting.oldMaterials!!.addAll(oldMats)
    }

    /**
     * Appends thirteen fixed sales-return columns. Only the leading category column has "N" in the
     * last field.
     */
    private fun loadSalesReturnDefaults() {
        val returns = ArrayList<ColumnSettingListBean>()
        returns.add(ColumnSettingListBean("category", "分类", "75", "分类", "Y", "N"))
        returns.add(ColumnSettingListBean("quantity", "数量(件)", "75", "数量", "Y", "Y"))
        returns.add(ColumnSettingListBean("weight", "总件重(g)", "75", "总件重", "Y", "Y"))
        returns.add(ColumnSettingListBean("achievementAmt", "业绩额", "75", "业绩额", "Y", "Y"))
        returns.add(ColumnSettingListBean("metWt", "净金重(g)", "75", "净金重", "Y", "Y"))
        returns.add(ColumnSettingListBean("omAmt", "原标价", "75", "原标价", "Y", "Y"))
        returns.add(ColumnSettingListBean("originalAmt", "原售金额", "75", "原售金额", "Y", "Y"))
        returns.add(ColumnSettingListBean("realAmt", "销退金额", "75", "销退金额", "Y", "Y"))
        returns.add(ColumnSettingListBean("oddAmt", "抹零", "75", "抹零", "Y", "Y"))
        returns.add(ColumnSettingListBean("salesReturnAmt", "应退金额", "75", "应退金额", "Y", "Y"))
        returns.add(ColumnSettingListBean("omAmt", "旧饰价", "75", "旧饰价", "Y", "Y"))
        returns.add(ColumnSettingListBean("omLaborAmt", "旧饰工费", "75", "旧饰工费", "Y", "Y"))
        returns.add(ColumnSettingListBean("recvAmt", "实退金额", "75", "实退金额", "Y", "Y"))
        columnSetting.salesReturns!!.addAll(returns)
    }

    /**
     * Appends fifteen fixed sales columns in this order. Only the leading category column has "N"
     * in the last field.
     */
    private fun loadSalesDefaults() {
        val sales = ArrayList<ColumnSettingListBean>()
        sales.add(ColumnSettingListBean("category", "分类", "75", "分类", "Y", "N"))
        sales.add(ColumnSettingListBean("quantity", "数量(件)", "75", "数量", "Y", "Y"))
        sales.add(ColumnSettingListBean("weight", "总件重(g)", "75", "总件重", "Y", "Y"))
        sales.add(ColumnSettingListBean("achievementAmt", "业绩额", "75", "业绩额", "Y", "Y"))
        sales.add(ColumnSettingListBean("metWt", "净金重(g)", "75", "净金重", "Y", "Y"))
        sales.add(ColumnSettingListBean("laborAmt", "实售工费", "75", "实售工费", "Y", "Y"))
        sales.add(ColumnSettingListBean("actualAmt", "原售金额", "75", "原售金额", "Y", "Y"))
        sales.add(ColumnSettingListBean("realAmt", "实售金额", "75", "实售金额", "Y", "Y"))
        sales.add(ColumnSettingListBean("omAmt", "旧饰价", "75", "旧饰价", "Y", "Y"))
        sales.add(ColumnSettingListBean("couponAmt", "折后优惠", "75", "折后优惠", "Y", "Y"))
        sales.add(ColumnSettingListBean("xchgAmt", "兑现", "75", "兑现", "Y", "Y"))
        sales.add(ColumnSettingListBean("oddAmt", "抹零", "75", "抹零", "Y", "Y"))
        sales.add(ColumnSettingListBean("receivableAmt", "应收金额", "75", "应收金额", "Y", "Y"))
        sales.add(ColumnSettingListBean("omLaborAmt", "旧饰工费", "75", "旧饰工费", "Y", "Y"))
        sales.add(ColumnSettingListBean("recvAmt", "实收金额", "75", "实收金额", "Y", "Y"))
        columnSetting.sales!!.addAll(sales)
    }

    /**
     * Rebuilds the old-material columns from a saved cache. The name and category columns always
     * come first with "Y". After them, each cached entry is mapped by its label in cache order, so
     * the saved ordering is kept. For example, a cache holding the quantity label with show=false
     * and then the old-material amount label with show=true yields name, category, quantity with
     * "H", then omAmt with "Y".
     */
    private fun applyOldMaterialCache(cacheData: ColumSettingCacheData) {
        val items = ArrayList<ColumnSettingListBean>()
        items.add(ColumnSettingListBean("name", "旧料名称", "75", "旧料名称", "Y", "N"))
        items.add(ColumnSettingListBean("category", "旧料分类", "75", "旧料分类", "Y", "Y"))
        // Labels not listed below are skipped without notice, and a label repeated in the cache
        // adds its column twice.
        for (cached in cacheData.cacheList) {
            // A hidden cached column keeps its place but gets "H" instead of "Y".
            val visible = if (cached.show) "Y" else "H"
            when (cached.name) {
                "数量" -> items.add(ColumnSettingListBean("quantity", "数量(件)", "75", "数量", visible, "Y"))
                "石料重" -> items.add(ColumnSettingListBean("mstnWt", "石料重(g)", "75", "石料重", visible, "Y"))
                "工费金额" -> items.add(ColumnSettingListBean("processingFee", "工费金额", "75", "工费金额", visible, "Y"))
                "折后金重" -> items.add(ColumnSettingListBean("deductionAmt", "折后金重(g)", "75", "折后金重", visible, "Y"))
                "抵扣金额" -> items.add(ColumnSettingListBean("deductionAmt", "抵扣金额", "75", "抵扣金额", visible, "Y"))
                "旧料总重" -> items.add(ColumnSettingListBean("weight", "旧料总重(g)", "75", "旧料总重", visible, "Y"))
                "旧料金重" -> items.add(ColumnSettingListBean("metWt", "旧料金重(g)", "75", "旧料金重", visible, "Y"))
                "旧料金额" -> items.add(ColumnSettingListBean("omAmt", "旧料金额", "75", "旧料金额", visible, "Y"))
            }
        }
        columnSetting.oldMaterials!!.addAll(items)
    }

    /**
     * Works like applyOldMaterialCache, but only category is fixed at the front and achievementAmt
     * is always appended last.
     */
    private fun applySalesReturnCache(cacheData: ColumSettingCacheData) {
        val items = ArrayList<ColumnSettingListBean>()
        items.add(ColumnSettingListBean("category", "分类", "75", "分类", "Y", "N"))
        for (cached in cacheData.cacheList) {
            val visible = if (cached.show) "Y" else "H"
            // The achievementAmt label has no branch here, so a cached entry for it is ignored.
            when (cached.name) {
                "抹零" -> items.add(ColumnSettingListBean("oddAmt", "抹零", "75", "抹零", visible, "Y"))
                "数量" -> items.add(ColumnSettingListBean("quantity", "数量(件)", "75", "数量", visible, "Y"))
                "净金重" -> items.add(ColumnSettingListBean("metWt", "净金重(g)", "75", "净金重", visible, "Y"))
                "原标价" -> items.add(ColumnSettingListBean("omAmt", "原标价", "75", "原标价", visible, "Y"))
                "总件重" -> items.add(ColumnSettingListBean("weight", "总件重(g)", "75", "总件重", visible, "Y"))
                "旧饰价" -> items.add(ColumnSettingListBean("omAmt", "旧饰价", "75", "旧饰价", visible, "Y"))
                "原售金额" -> items.add(ColumnSettingListBean("originalAmt", "原售金额", "75", "原售金额", visible, "Y"))
                "实退金额" -> items.add(ColumnSettingListBean("recvAmt", "实退金额", "75", "实退金额", visible, "Y"))
                "应退金额" -> items.add(ColumnSettingListBean("salesReturnAmt", "应退金额", "75", "应退金额", visible, "Y"))
                "旧饰工费" -> items.add(ColumnSettingListBean("omLaborAmt", "旧饰工费", "75", "旧饰工费", visible, "Y"))
                "销退金额" -> items.add(ColumnSettingListBean("realAmt", "销退金额", "75", "销退金额", visible, "Y"))
            }
        }
        // Added after the loop with "Y", so this column always shows, whatever the cache says.
        items.add(ColumnSettingListBean("achievementAmt", "业绩额", "75", "业绩额", "Y", "Y"))
        columnSetting.salesReturns!!.addAll(items)
    }

    /**
     * Works like applySalesReturnCache, using the sales column set. Category comes first, the
     * cached columns follow in cache order, and achievementAmt always comes last.
     */
    private fun applySalesCache(cacheData: ColumSettingCacheData) {
        val items = ArrayList<ColumnSettingListBean>()
        items.add(ColumnSettingListBean("category", "分类", "75", "分类", "Y", "N"))
        for (cached in cacheData.cacheList) {
            val visible = if (cached.show) "Y" else "H"
            // The achievementAmt label has no branch here either, so a cached entry for it is
            // ignored.
            when (cached.name) {
                "兑现" -> items.add(ColumnSettingListBean("xchgAmt", "兑现", "75", "兑现", visible, "Y"))
                "抹零" -> items.add(ColumnSettingListBean("oddAmt", "抹零", "75", "抹零", visible, "Y"))
                "数量" -> items.add(ColumnSettingListBean("quantity", "数量(件)", "75", "数量", visible, "Y"))
                "净金重" -> items.add(ColumnSettingListBean("metWt", "净金重(g)", "75", "净金重", visible, "Y"))
                "总件重" -> items.add(ColumnSettingListBean("weight", "总件重(g)", "75", "总件重", visible, "Y"))
                "旧饰价" -> items.add(ColumnSettingListBean("omAmt", "旧饰价", "75", "旧饰价", visible, "Y"))
                "原售金额" -> items.add(ColumnSettingListBean("actualAmt", "原售金额", "75", "原售金额", visible, "Y"))
                "实售工费" -> items.add(ColumnSettingListBean("laborAmt", "实售工费", "75", "实售工费", visible, "Y"))
                "实售金额" -> items.add(ColumnSettingListBean("realAmt", "实售金额", "75", "实售金额", visible, "Y"))
                "实收金额" -> items.add(ColumnSettingListBean("recvAmt", "实收金额", "75", "实收金额", visible, "Y"))
                "应收金额" -> items.add(ColumnSettingListBean("receivableAmt", "应收金额", "75", "应收金额", visible, "Y"))
                "折后优惠" -> items.add(ColumnSettingListBean("couponAmt", "折后优惠", "75", "折后优惠", visible, "Y"))
                "旧饰工费" -> items.add(ColumnSettingListBean("omLaborAmt", "旧饰工费", "75", "旧饰工费", visible, "Y"))
            }
        }
        items.add(ColumnSettingListBean("achievementAmt", "业绩额", "75", "业绩额", "Y", "Y"))
        columnSetting.sales!!.addAll(items)
    }

    // Without a server copy, builds the columns from the local caches or the defaults.
    private fun restoreCashierColumnCache(raw: String?) {
        // An empty value or the literal text "null" both count as having no server copy.
        if (TextUtils.isEmpty(raw) || raw == "null") {
            // Each of the three sections falls back on its own. For example, a saved sales cache
            // with no return or material cache gives cached sales columns plus default return and
            // material columns.
            val saleData = MmkvUtils.getObject("saleDataList", ColumSettingCacheData::class.java)
            if (saleData != null) applySalesCache(saleData) else loadSalesDefaults()
            val returnData = MmkvUtils.getObject("returnDataList", ColumSettingCacheData::class.java)
            if (returnData != null) applySalesReturnCache(returnData) else loadSalesReturnDefaults()
            val matData = MmkvUtils.getObject("matDataList", ColumSettingCacheData::class.java)
            if (matData != null) applyOldMaterialCache(matData) else loadOldMaterialDefaults()
        } else {
            // The parsed server copy replaces the whole object, including the initial "Y" fields
            // and the version string, instead of appending to the lists.
            columnSetting = Gson().fromJson(raw, ColumnSettingBean::class.java)
        }
        // Runs on both paths, so MMKV always holds the layout that was actually used, whichever
        // source it came from.
        MmkvUtils.put("kCashierColumnCache", columnSetting.toJson())
        // Posted only after the MMKV write, so an observer reading kCashierColumnCache afterwards
        // gets the new layout.
        cashierColumnCache.postValue("")
    }


    /**
     * Builds its request body with the same paymentQuery builder as paymentQuery, but calls the
     * count endpoint and posts to countPaymentResult. It shows a loading dialog and turns errors
     * into a toast of errMsg.
     */
    fun countPayment(
        distId: String,
        beginTime: String,
        endTime: String,
        brandId: String?,
        tagId: String?,
        regionId: String?
    ) {
        launchOnlyResult(
            block = {
                val body =
                    HomeHttpModel.paymentQuery(beginTime, endTime, distId, brandId, tagId, regionId)
                NetRequest.getHomeService().countPayment(body)
            },
            success = {
                countPaymentResult.postValue(it)
            },
            error = {
                defUI.toastEvent.postValue(it.errMsg.toString())
            },
            complete = {},
            isShowDialog = true
        )
    }


    /**
     * Returns the mutable holder itself, not a read-only view.
     */
    fun getCashierColumnCache(): MutableLiveData<String> {
        return cashierColumnCache
    }

    fun getCountPayment(): LiveData<CountPaymentRsp> {
        return countPaymentResultView
    }


    /**
     * Does nothing when HomeBeanUtil has no home bean. It uses the region store list only when the
     * user matches TYPE_EIGHT and that list is not empty. Otherwise it uses dists, then inserts an
     * "all stores" entry at index 0 and posts the list.
     */
    fun getDistInfoList() {
        HomeBeanUtil.getHomeBean()?.let {
            val brands = if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, it) &&
                CollectionUtils.isNotEmpty(it.appUserPosiRspVo?.regionDists)
            ) {
                it.appUserPosiRspVo!!.regionDists!!
            } else {
                it.appUserPosiRspVo!!.dists!!
            }
            // An empty list defaults to "0". A first entry whose type is null gives null, which is
            // not "0", so the inserted entry then gets type "3".
            val firstOrgType: String? = if (brands.isNotEmpty()) {
                brands[0].type
            } else {
                "0"
            }
            // The entry's type is "3" unless the first store's type is "0". For example, a first
            // store of type "2" gives "3", and an empty list gives "0".
            brands.add(
                0,
                Dist(
                    null,
                    "",
                    StringUtils.getString(R.string.module_home_all_dist),
                    null,
                    true,
                    type = if (firstOrgType != "0") "3" else "0"
                )
            )
            distsData.postValue(brands)
        }
    }

    fun getPaymentQueryDetailRsp(): LiveData<PaymentQueryDetailRsp> {
        return paymentQueryDetailResultView
    }

    fun getPaymentQueryRsp(): LiveData<PaymentQueryRsp> {
        return paymentQueryResultView
    }

    /**
     * Requests the weekly statistics for the given store and filters, with a loading dialog, and
     * posts the list for getPaymentWeekStatisticsRsp.
     */
    fun getPaymentWeekStatistics(
        distId: String,
        brandId: String?,
        tagId: String?,
        regionId: String?
    ) {
        launchOnlyResult(
            block = {
                val body = HomeHttpModel.getPaymentWeekStatistics(distId, brandId, tagId, regionId)
                NetRequest.getHomeService().getPaymentWeekStatistics(body)
            },
            success = {
                paymentWeekStatistics.postValue(it)
            },
            error = {
                defUI.toastEvent.postValue(it.errMsg.toString())
            },
            complete = {},
            isShowDialog = true
        )
    }

    fun getPaymentWeekStatisticsRsp(): LiveData<ArrayList<PaymentWeekStatisticsRsp>> {
        return paymentWeekStatisticsView
    }

    fun getSalePersentStatisticsRsp(): LiveData<ArrayList<SalePersentStatisticsRsp>> {
        return salePersentStatisticsView
    }

        /**
         * Requests payment totals for the time range, store and optional brand, tag and region
         * filters. It shows a loading dialog, posts to paymentQueryResult and turns errors into a
         * toast.
         */
        fun paymentQuery(
            distId: String,
            beginTime: String,
            endTime: String,
            brandId: String?,
            tagId: String?,
            regionId: String?
        ) {
        launchOnlyResult(
            block = {
                val body =
                    HomeHttpModel.paymentQuery(beginTime, endTime, distId, brandId, tagId, regionId)
                NetRequest.getHomeService().paymentQuery(body)
            },
            success = {
                paymentQueryResult.postValue(it)
            },
            error = {
                defUI.toastEvent.postValue(it.errMsg.toString())
            },
            complete = {},
            isShowDialog = true
        )
    }

    /**
     * Unlike the other queries, distId may be null here. The dimension value is passed to the
     * detail request body as it stands, and the result goes to paymentQueryDetailResult.
     */
    fun paymentQueryDetail(
        distId: String?,
        brandId: String?,
        tagId: String?,
        regionId: String?,
        beginTime: String,
        endTime: String,
        dimension: String
    ) {
        launchOnlyResult(
            block = {
                val body =
                    HomeHttpModel.paymentQueryDetail(beginTime, endTime, distId, brandId, tagId, regionId, dimension)
                NetRequest.getHomeService().paymentQueryDetail(body)
            },
            success = {
                paymentQueryDetailResult.postValue(it)
            },
            error = {
                defUI.toastEvent.postValue(it.errMsg.toString())
            },
            complete = {},
            isShowDialog = true
        )
    }

    /**
     * Adds field to the query body and calls the newer endpoint. It posts into the same
     * paymentQueryResult as paymentQuery, so both feed the same observer of getPaymentQueryRsp.
     */
    fun queryNewPayment(
        distId: String,
        beginTime: String,
        endTime: String,
        field: String,
        brandId: String?,
        tagId: String?,
        regionId: String?
    ) {
        launchOnlyResult(
            block = {
                val body =
                    HomeHttpModel.paymentQueryNew(beginTime, endTime, field, distId, brandId, tagId, regionId)
                NetRequest.getHomeService().queryNewPayment(body)
            },
            success = {
                paymentQueryResult.postValue(it)
            },
            error = {
                defUI.toastEvent.postValue(it.errMsg.toString())
            },
            complete = {},
            isShowDialog = true
        )
    }

    /**
     * Reads the user's stored value under the key kCashierColumnCache from the server. On success
     * the raw string is passed to restoreCashierColumnCache, and on error null is passed, so both
     * outcomes end with the MMKV write and the ready signal.
     */
    fun loadCashierColumnCache() {
        // This runs without a dialog and shows no error. On failure the columns are built from
        // the local caches or the defaults, as when there is no server copy.
        launchOnlyResult(
            block = {
                val body = HomeHttpModel.buildSingleParam("kCashierColumnCache")
                NetRequest.getHomeService().getAppUserStorage(body)
            },
            success = {
                restoreCashierColumnCache(it)
            },
            error = {
                restoreCashierColumnCache(null)
            },
            complete = {},
            isShowDialog = false
        )
    }
}
