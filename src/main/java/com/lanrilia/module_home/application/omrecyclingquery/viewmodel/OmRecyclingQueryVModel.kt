/*
 * Builds and caches the vlayout adapters for the recycling query screen and loads one page of
 * recycling records into LiveData. Each adapter is created on its first request and then reused,
 * so later calls only push new data or selection state into it. The chart and distribution
 * adapters are all built with the same recycleList instance, which loadChartAdapter and
 * loadContentAdapter clear and refill before returning them. The selected dimension and picture
 * sort value are read from and written to OmRecyclingQueryNetVModel. queryRecyclePage copies the
 * filters in mNetBean onto reqBean, then posts the fetched records, or null, to queryRecyclePage
 * observers.
 */
package com.lanrilia.module_home.application.omrecyclingquery.viewmodel

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.blankj.utilcode.util.LogUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.entity.RecycleListReqVo
import com.lanrilia.lib_common.entity.RecycleListRspVo
import com.lanrilia.lib_common.entity.RecyclePageRspVo
import com.lanrilia.lib_common.entity.RecycleRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomgPicSortAdapter
import com.lanrilia.module_home.application.omrecyclingquery.adapter.OmReQueryChartAdapter
import com.lanrilia.module_home.application.omrecyclingquery.adapter.OmReQueryDistAdapter
import com.lanrilia.module_home.application.omrecyclingquery.adapter.OmReQueryImageAdapter
import com.lanrilia.module_home.application.omrecyclingquery.adapter.OmReQueryIvItemWaterfallFlowAdapter
import com.lanrilia.module_home.application.omrecyclingquery.adapter.OmReQueryTopAdapter

class OmRecyclingQueryVModel : OmRecyclingQueryPopVModel() {

    /**
     * Receives the filter values from mNetBean in queryRecyclePage; while it is null, those copies
     * are skipped.
     */
    var reqBean: RecycleListReqVo? = null

    var title: String? = null
    var sortTitle: String? = null

    var tabData1: Double? = null
    var tabData2: Double? = null
    var tabData3: Double? = null
    var tabData4: Int? = null

    private var topAdapter: OmReQueryTopAdapter? = null
    private var distAdapter: OmReQueryDistAdapter? = null


    /**
     * The three distribution adapters differ only in their constructor number and in whether
     * setOmMet or setOmType was called once when they were created.
     */
    private var omMetDistAdapter: OmReQueryDistAdapter? = null//废品金属状态适配器
    private var omTypeDistAdapter: OmReQueryDistAdapter? = null//废品类型状态适配器


    var mHomeImageItemAdapter: OmReQueryImageAdapter? = null
    private var chartAdapter: OmReQueryChartAdapter? = null
    private var picSortAdapter: HomgPicSortAdapter? = null
    var mHomeImageItemWFAdapter: OmReQueryIvItemWaterfallFlowAdapter? = null


    /**
     * Observers get null both when a page comes back with no records and when the request fails,
     * so a null value means there is nothing to show.
     */
    private val recyclePageLiveData = MutableLiveData<List<RecyclePageRspVo>>()
    val queryRecyclePage: LiveData<List<RecyclePageRspVo>> get() = recyclePageSource
    private val recyclePageSource: LiveData<List<RecyclePageRspVo>> = recyclePageLiveData
    /**
     * The same list instance is handed to every chart and distribution adapter, and it is cleared
     * and refilled in place rather than replaced.
     */
    private val recycleList = ArrayList<RecycleListRspVo>()

    private fun loadDistAdapter(activity: Activity, isDataChangeRefresh: Boolean): OmReQueryDistAdapter {
        if (distAdapter == null) {
            distAdapter = OmReQueryDistAdapter(activity, recycleList, 10)
        }
        // Runs on every call, not only on creation, so each reload can reset the selection
        // according to isDataChangeRefresh.
        distAdapter?.resetSelect(isDataChangeRefresh)
        return distAdapter!!
    }

    private fun loadOmMetDistAdapter(activity: Activity, isDataChangeRefresh: Boolean): OmReQueryDistAdapter {
        if (omMetDistAdapter == null) {
            omMetDistAdapter = OmReQueryDistAdapter(activity, recycleList, 19)
            // Called only when the adapter is first created, so this adapter stays in metal mode
            // for its whole life.
            omMetDistAdapter?.setOmMet()
        }
        omMetDistAdapter?.resetSelect(isDataChangeRefresh)
        return omMetDistAdapter!!
    }

    private fun loadOmTypeDistAdapter(activity: Activity, isDataChangeRefresh: Boolean): OmReQueryDistAdapter {
        if (omTypeDistAdapter == null) {
            omTypeDistAdapter = OmReQueryDistAdapter(activity, recycleList, 19)
            omTypeDistAdapter?.setOmType()
        }
        omTypeDistAdapter?.resetSelect(isDataChangeRefresh)
        return omTypeDistAdapter!!
    }

    fun loadHead(activity: Activity, homeSalesStockStatisticsBean: RecycleRspVo?,showOmRecyclingPage: Boolean=false): BaseDelegateAdapter<RecycleRspVo> {
        if (topAdapter == null) {
            // showOmRecyclingPage takes effect only on the first call; later calls reuse the
            // adapter and just pass new data to setData.
            topAdapter = OmReQueryTopAdapter(activity, 1,showOmRecyclingPage)
        }
        topAdapter?.setData(homeSalesStockStatisticsBean)
        return topAdapter!!
    }

    fun loadChartAdapter(activity: Activity, homeSalesStockStatisticsBean: RecycleRspVo?, isDataChangeRefresh: Boolean): OmReQueryChartAdapter {
        // Cleared even when the bean is null, so a null or empty response leaves the shared list
        // empty instead of showing stale rows.
        recycleList.clear()
        if (homeSalesStockStatisticsBean != null) {
            if (!homeSalesStockStatisticsBean.recycleListRspVoList.isNullOrEmpty()) {
                recycleList.addAll(homeSalesStockStatisticsBean.recycleListRspVoList!!)
            }
        }
        if (chartAdapter == null) {
            // The dimension given here is the one current at creation; later dimension changes
            // reach the adapter through setSelectDimension below.
            chartAdapter = OmReQueryChartAdapter(activity, recycleList,OmRecyclingQueryNetVModel.mSelectDimension, 30)
        }
        chartAdapter?.setSelectDimension(OmRecyclingQueryNetVModel.mSelectDimension,isDataChangeRefresh)
        return chartAdapter!!
    }

    /**
     * 废品回收页面根据不同维度添加对应的内容适配器
     */
    fun loadContentAdapter(activity: Activity, adapter: DelegateAdapter?,
                           homeSalesStockStatisticsBean: ArrayList<RecycleListRspVo>,
                           stockStatisticsImageList: ArrayList<RecyclePageRspVo>,
                           isDataChangeRefresh: Boolean,
                           isWaterfallFlow:Boolean) {
        // Refilling the shared list before the adapter is chosen means the chosen distribution
        // adapter is built with the current rows.
        recycleList.clear()
        if (homeSalesStockStatisticsBean.isNotEmpty()) {
            recycleList.addAll(homeSalesStockStatisticsBean)
        }
        // Dimension 0 and any unknown value both use distAdapter. Only the dist adapters receive
        // isDataChangeRefresh; the image adapters ignore it.
        when (OmRecyclingQueryNetVModel.mSelectDimension) {
            // Only one content adapter is added per call; when adapter is null, the selected
            // adapter is still created and cached but attached nowhere.
            0 -> {
                adapter?.addAdapter(loadDistAdapter(activity,isDataChangeRefresh))
            }
            1 -> {
                adapter?.addAdapter(loadOmMetDistAdapter(activity, isDataChangeRefresh))
            }
            2 -> {
                adapter?.addAdapter(loadOmTypeDistAdapter(activity, isDataChangeRefresh))
            }
            3 -> {
                if (isWaterfallFlow)
                    adapter?.addAdapter(loadImageAdapterByWaterfallFlow(activity, stockStatisticsImageList))
                else
                    adapter?.addAdapter(loadImageAdapter(activity, stockStatisticsImageList))
            }
            else -> {
                adapter?.addAdapter(loadDistAdapter(activity, isDataChangeRefresh))
            }
        }
    }

    fun loadImageAdapter(activity: Activity, stockStatisticsImageList: ArrayList<RecyclePageRspVo>): OmReQueryImageAdapter {
        if (mHomeImageItemAdapter == null) {
            // The image list is captured only when the adapter is first built; later calls return
            // the cached adapter and ignore the list they are given.
            mHomeImageItemAdapter = OmReQueryImageAdapter(activity,stockStatisticsImageList, 16)
        }
        return mHomeImageItemAdapter!!
    }

    fun loadImageAdapterByWaterfallFlow(activity: Activity, stockStatisticsImageList: ArrayList<RecyclePageRspVo>): OmReQueryIvItemWaterfallFlowAdapter {
        if (mHomeImageItemWFAdapter == null) {
            // Two equal-weight columns with 8dp gaps between items and 8dp margins above and below
            // the grid.
            val helper = GridLayoutHelper(2)
            helper.setHGap(dp2px(activity, 8))
            helper.setVGap(dp2px(activity, 8))
            helper.setMarginTop(dp2px(activity, 8))
            helper.setMarginBottom(dp2px(activity, 8))
            helper.setWeights(floatArrayOf(50F, 50F))
            mHomeImageItemWFAdapter = OmReQueryIvItemWaterfallFlowAdapter(activity,helper,stockStatisticsImageList, 213)
        }
        return mHomeImageItemWFAdapter!!
    }

    fun loadPicSortAdapter(activity: Activity,subTitle: String = "", refreshData: () -> Unit): HomgPicSortAdapter {
        if (picSortAdapter == null) {
            // The callback, subTitle and refreshData are fixed by the first call; lambdas passed
            // in later calls are never used.
            picSortAdapter = HomgPicSortAdapter(activity, 201, subTitle) {
                LogUtils.e(this.javaClass.simpleName + " PicSort = $it")
                // Stores the chosen sort value on the shared net view model first, so refreshData
                // can read it when it reloads.
                OmRecyclingQueryNetVModel.picModelSortValue = it
                refreshData()
            }
        }
        return picSortAdapter!!
    }


    fun queryRecyclePage(mode: RecycleListReqVo) {
        // Text filters overwrite reqBean only when mNetBean holds a non-empty value, so an empty
        // filter keeps whatever reqBean already had.
        if (mNetBean.kind.isNullOrEmpty().not()) {
            reqBean?.kind = mNetBean.kind
        }
        if (mNetBean.metalType.isNullOrEmpty().not()) {
            reqBean?.metalType = mNetBean.metalType
        }
        if (mNetBean.metalCtn.isNullOrEmpty().not()) {
            reqBean?.metalCtn = mNetBean.metalCtn
        }
        if (mNetBean.cls.isNullOrEmpty().not()) {
            reqBean?.cls = mNetBean.cls
        }
        if (mNetBean.recycleKind.isNullOrEmpty().not()) {
            reqBean?.recycleKind = mNetBean.recycleKind
        }
        if (mNetBean.mstnType.isNullOrEmpty().not()) {
            reqBean?.mstnType = mNetBean.mstnType
        }
        if (mNetBean.brand.isNullOrEmpty().not()) {
            reqBean?.brand = mNetBean.brand
        }
        // The weight, amount and time bounds are copied unconditionally, so a null bound in
        // mNetBean clears the matching bound in reqBean.
        reqBean?.maxMetWt = mNetBean.maxMetWt
        reqBean?.minMetWt = mNetBean.minMetWt
        reqBean?.maxRealAmt = mNetBean.maxRealAmt
        reqBean?.minRealAmt = mNetBean.minRealAmt
        reqBean?.maxBizTime = mNetBean.maxBizTime
        reqBean?.minBizTime = mNetBean.minBizTime

        // The request body is built from mode. The last argument is true only when fetching the
        // first page.
        launchOnlyResult(
            { NetRequest.homeService.queryReclaimPage(RequestModel(mode)) },
            { model ->
                model?.records.let {
                    // Posting null for an empty page lets observers treat "no records" the same
                    // way as a failed load.
                    if (it.isNullOrEmpty().not()) {
                        recyclePageLiveData.postValue(model?.records)
                    } else {
                        recyclePageLiveData.postValue(null)
                    }
                }
            },
            {

                // Rolls the page back after a failure, so retrying requests the same page. For
                // example, a failed page 3 leaves curPage at 2, and page 1 is never decremented
                // below 1.
                if (mode.curPage > 1) {
                    mode.curPage--
                }
                recyclePageLiveData.postValue(null)
                // The error text is shown as a toast, and the null posted above clears the list
                // for observers.
                defUI.toastEvent.postValue(it.errMsg)
            },
            {},
            mode.curPage == 1
        )

    }
}
