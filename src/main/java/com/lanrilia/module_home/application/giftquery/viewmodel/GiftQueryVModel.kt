/*
 * Builds and caches the vlayout delegate adapters for the gift query screen and loads pages of
 * gift records. Each load method creates its adapter on the first call and returns the same
 * instance afterwards, only reapplying settings or data. The chart and list adapters are built
 * with the same giftListData list, which loadChartAdapter and loadContentAdapter clear and refill.
 * queryGiftPage copies filter fields from the inherited mNetBean into reqBean, sends the given
 * request and posts the records, or null, to queryRecyclePage.
 */
package com.lanrilia.module_home.application.giftquery.viewmodel

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.blankj.utilcode.util.LogUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.entity.GiftListRspVo
import com.lanrilia.lib_common.entity.GiftPageReqVo
import com.lanrilia.lib_common.entity.GiftPageRspVo
import com.lanrilia.lib_common.entity.GiftQueryRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.module_home.application.giftquery.adapter.GiftQueryChartAdapter
import com.lanrilia.module_home.application.giftquery.adapter.GiftQueryDistAdapter
import com.lanrilia.module_home.application.giftquery.adapter.GiftQueryImageAdapter
import com.lanrilia.module_home.application.giftquery.adapter.GiftQueryIvItemWaterfallFlowAdapter
import com.lanrilia.module_home.application.giftquery.adapter.GiftQueryTopAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomgPicSortAdapter

class GiftQueryVModel : GiftQueryPopVModel() {
    var title: String? = null
    var sortTitle: String? = null
    var tabData1: Double? = null
    var tabData2: Int? = null
    var tabData3: Double? = null
    var tabData4: Boolean? = null
    private var topAdapter: GiftQueryTopAdapter? = null
    private var distAdapter: GiftQueryDistAdapter? = null
    var mHomeImageItemAdapter: GiftQueryImageAdapter? = null
    private var chartAdapter: GiftQueryChartAdapter? = null
    private var picSortAdapter: HomgPicSortAdapter? = null
    var mHomeImageItemWFAdapter: GiftQueryIvItemWaterfallFlowAdapter? = null
    /**
     * Private mutable source behind queryRecyclePage; it receives null both for an empty page and
     * for a failed request, so observers must handle null.
     */
    private val pageResult = MutableLiveData<List<GiftPageRspVo>>()
    val queryRecyclePage: LiveData<List<GiftPageRspVo>> = pageResult

    var reqBean: GiftPageReqVo? = null

    /**
     * This one list instance is passed to the chart and dist adapters when they are built, and
     * later calls refill it in place rather than replacing the field.
     */
    private val giftListData = ArrayList<GiftListRspVo>()

    private fun loadDistAdapter(
        activity: Activity,
        isDataChangeRefresh: Boolean,showCostAmt:Boolean = false
    ): GiftQueryDistAdapter {
        // Built only on the first call; the activity passed on later calls is not used.
        if (null == distAdapter) {
            distAdapter =
                GiftQueryDistAdapter(activity, giftListData, 10)
        }

        // Selection reset and the cost flag are reapplied on every call, including when the cached
        // adapter is returned.
        distAdapter?.resetSelect(isDataChangeRefresh)
        distAdapter?.showCostAmt=showCostAmt
        // Non-null here because the branch above assigns it when it is missing.
        return distAdapter!!
    }

    fun loadChartAdapter(
        activity: Activity, homeSalesStockStatisticsBean: GiftQueryRspVo?,
        isDataChangeRefresh: Boolean
    ): GiftQueryChartAdapter {
        // Cleared first so that a null bean or an empty giftListRspVoList leaves no rows from the
        // previous load.
        giftListData.clear()
        if (null != homeSalesStockStatisticsBean) {
            val recentSales = homeSalesStockStatisticsBean.giftListRspVoList
            if (!recentSales.isNullOrEmpty()) {
                giftListData.addAll(recentSales)
            }
        }

        if (null == chartAdapter) {
            chartAdapter = GiftQueryChartAdapter(
                activity,
                giftListData,
                mSelectDimension, 30
            )
        }

        // The cached adapter was built with the dimension current at that time, so the inherited
        // mSelectDimension is pushed again on each call.
        chartAdapter?.setSelectDimension(
            mSelectDimension,
            isDataChangeRefresh
        )
        // Becomes null when the bean is null, since the safe call short-circuits.
        chartAdapter?.showCostAmt=homeSalesStockStatisticsBean?.showCostAmt()
        return chartAdapter!!
    }

    fun loadContentAdapter(
        activity: Activity,
        adapter: DelegateAdapter?,
        homeSalesStockStatisticsBean: ArrayList<GiftListRspVo>,
        stockStatisticsImageList: ArrayList<GiftPageRspVo>,
        isDataChangeRefresh: Boolean,
        isWaterfallFlow: Boolean,
        showCostAmt:Boolean = false
    ) {
        // Same list the chart adapter was built with, so this refill replaces the contents
        // loadChartAdapter placed in it.
        giftListData.clear()
        if (!homeSalesStockStatisticsBean.isEmpty()) {
            giftListData.addAll(homeSalesStockStatisticsBean)
        }

        // dimension 1 shows images, every other dimension shows the list
        when (mSelectDimension) {
            // For example, mSelectDimension 1 with isWaterfallFlow true adds the two-column
            // waterfall adapter, while 2 adds the dist adapter; the image branches ignore
            // isDataChangeRefresh and showCostAmt.
            1 -> if (isWaterfallFlow) {
                adapter?.addAdapter(
                    loadImageAdapterByWaterfallFlow(
                        activity,
                        stockStatisticsImageList))
            } else {
                // With a null adapter nothing is added, but giftListData has still been refilled
                // above.
                adapter?.addAdapter(
                    loadImageAdapter(
                        activity,
                        stockStatisticsImageList))
            }
            else -> adapter?.addAdapter(loadDistAdapter(activity,isDataChangeRefresh,showCostAmt))
        }
    }

    fun loadHead(
        activity: Activity, homeSalesStockStatisticsBean: GiftQueryRspVo?
    ): BaseDelegateAdapter<GiftQueryRspVo> {
        // Created once with a fixed argument; setData runs on every call, so the header always
        // shows the latest bean, even a null one.
        if (null == topAdapter) {
            topAdapter = GiftQueryTopAdapter(activity, 1)
        }
        topAdapter?.setData(homeSalesStockStatisticsBean)
        return topAdapter!!
    }

    fun loadImageAdapter(
        activity: Activity,
        stockStatisticsImageList: ArrayList<GiftPageRspVo>
    ): GiftQueryImageAdapter {
        // Later calls return the cached adapter and do not use the list they are given.
        if (null == mHomeImageItemAdapter) {
            mHomeImageItemAdapter =
                GiftQueryImageAdapter(activity, stockStatisticsImageList, 16)
        }
        return mHomeImageItemAdapter!!
    }

    fun loadImageAdapterByWaterfallFlow(
        activity: Activity,
        stockStatisticsImageList: ArrayList<GiftPageRspVo>
    ): GiftQueryIvItemWaterfallFlowAdapter {
        if (null == mHomeImageItemWFAdapter) {

            // Two equal-weight columns (50 and 50) with 8dp gaps between items and 8dp margins
            // above and below.
            val layoutHelper = GridLayoutHelper(2)
            layoutHelper.hGap = dp2px(activity, 8)
            layoutHelper.vGap = dp2px(activity, 8)
            layoutHelper.setMarginTop(dp2px(activity, 8))
            layoutHelper.setMarginBottom(dp2px(activity, 8))
            val weights = floatArrayOf(50f, 50f)
            layoutHelper.setWeights(weights)


            mHomeImageItemWFAdapter =
                GiftQueryIvItemWaterfallFlowAdapter(
                    activity,
                    layoutHelper,
                    stockStatisticsImageList,
                    213
                )
        }
        return mHomeImageItemWFAdapter!!
    }

    fun loadPicSortAdapter(
        activity: Activity,
        subTitle: String = "",
        refreshData: () -> Unit
    ): HomgPicSortAdapter {
        // subTitle is only used when the adapter is first created.
        if (null == picSortAdapter) {
            //创建Adapter
            picSortAdapter = HomgPicSortAdapter(
                activity,
                201,
                subTitle,
                false
            ) {
                LogUtils.e("${javaClass.simpleName} PicSort = $it")
                // The new sort value is stored before refreshData runs, so the reload triggered by
                // the callback sees it.
                picModelSortValue = it
                refreshData()
            }
        }
        return picSortAdapter!!
    }

    fun queryGiftPage(mode: GiftPageReqVo) {
        // kind is copied only when non-empty, so an empty filter keeps the earlier kind; the other
        // fields are copied even when null. With a null reqBean nothing is copied, and the request
        // sent is mode either way.
        if (!mNetBean.kind.isNullOrEmpty()) {
            reqBean?.kind = mNetBean.kind
        }
        reqBean?.giveable = mNetBean.giveable
        reqBean?.name = mNetBean.name
        reqBean?.unit = mNetBean.unit
        reqBean?.maxSalePrice=mNetBean.maxSalePrice
        reqBean?.minSalePrice=mNetBean.minSalePrice

        // The last argument passes whether this is the first page.
        launchOnlyResult(
            {
                NetRequest.getHomeService().queryGiftPage(RequestModel(mode))
            },
            {
                val records = it?.records

                // A null or empty record list is posted as null rather than as an empty list.
                if (records.isNullOrEmpty()) {
                    pageResult.postValue(null)
                } else {
                    pageResult.postValue(records)
                }
            },
            {
                // Rolls the page back so a retry asks for the same page, e.g. a failed curPage 3
                // becomes 2; page 1 is left unchanged.
                if (mode.curPage > 1) {
                    mode.curPage = mode.curPage - 1
                }
                pageResult.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },
            {},
            mode.curPage == 1
        )
    }
}
