/*
 * Builds and caches the vlayout section adapters for the old-material query screen and runs its
 * paged recycle query. The screen asks for a head, chart and content section, and each load call
 * creates its adapter once, then reuses it and only pushes new data or selection state into it.
 * The chart and content calls refill one shared list in place, and that same list object was given
 * to the adapters when they were built. The shared static OldMaterialQueryNetVModel supplies the
 * selected dimension, sort value and filter bean. Query results reach observers through
 * queryRecyclePage, where null means an empty or failed page.
 */
package com.lanrilia.module_home.application.oldmaterialquery.viewmodel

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
import com.lanrilia.module_home.application.oldmaterialquery.adapter.OmQueryChartAdapter
import com.lanrilia.module_home.application.oldmaterialquery.adapter.OmQueryDistAdapter
import com.lanrilia.module_home.application.oldmaterialquery.adapter.OmQueryImageAdapter
import com.lanrilia.module_home.application.oldmaterialquery.adapter.OmQueryIvItemWaterfallFlowAdapter
import com.lanrilia.module_home.application.oldmaterialquery.adapter.OmQueryTopAdapter

import java.util.ArrayList

class OldMaterialQueryVModel : OldMaterialQueryPopVModel() {
    var reqBean: RecycleListReqVo? = null
    var title: String? = null
    var sortTitle: String? = null
    var tabData1: Double? = null
    var tabData2: Double? = null
    var tabData3: Double? = null
    var tabData4: Int? = null

    /**
     * Every adapter field below stays null until its load method first runs and then keeps that
     * instance, so later calls with other constructor arguments do not rebuild it.
     */
    private var topAdapter: OmQueryTopAdapter? = null
    private var distAdapter: OmQueryDistAdapter? = null
    private var metDistAdapter: OmQueryDistAdapter? = null
    private var typeDistAdapter: OmQueryDistAdapter? = null
    var mHomeImageItemAdapter: OmQueryImageAdapter? = null
    private var chartAdapter: OmQueryChartAdapter? = null
    private var picSortAdapter: HomgPicSortAdapter? = null
    var mHomeImageItemWFAdapter: OmQueryIvItemWaterfallFlowAdapter? = null


    private fun loadDistAdapter(activity: Activity, isDataChangeRefresh: Boolean): OmQueryDistAdapter {
        if (distAdapter == null) {
            distAdapter = OmQueryDistAdapter(
                activity, recycleListRspVos,
                10
            )
        }
        // Runs on every call, both when the adapter is new and when it is reused, so the selection
        // state follows isDataChangeRefresh each time.
        distAdapter?.resetSelect(isDataChangeRefresh)
        return distAdapter!!
    }

    private fun loadMetDistAdapter(activity: Activity, isDataChangeRefresh: Boolean): OmQueryDistAdapter {
        if (metDistAdapter == null) {
            metDistAdapter = OmQueryDistAdapter(
                activity, recycleListRspVos, 19

            ).apply {
                setOmMet()
            }
        }
        metDistAdapter?.resetSelect(isDataChangeRefresh)
        return metDistAdapter!!
    }

    private fun loadTypeDistAdapter(activity: Activity, isDataChangeRefresh: Boolean): OmQueryDistAdapter {
        if (typeDistAdapter == null) {
            typeDistAdapter = OmQueryDistAdapter(
                activity, recycleListRspVos, 19
            ).apply {
                setOmType()
            }
        }
        typeDistAdapter?.resetSelect(isDataChangeRefresh)
        return typeDistAdapter!!
    }


    private val recyclePageData = MutableLiveData<List<RecyclePageRspVo>>()
    val queryRecyclePage: LiveData<List<RecyclePageRspVo>> = recyclePageData
    /**
     * Filled in place by loadChartAdapter and loadContentAdapter and never reassigned, so it stays
     * the same list object that was passed to the adapter constructors.
     */
    private val recycleListRspVos = arrayListOf<RecycleListRspVo>()

    fun loadChartAdapter(
        activity: Activity, homeSalesStockStatisticsBean: RecycleRspVo?, isDataChangeRefresh: Boolean
    ): OmQueryChartAdapter {

        // A null bean or an empty recycleListRspVoList leaves the list empty rather than keeping
        // the previous rows.
        recycleListRspVos.clear()

        if (homeSalesStockStatisticsBean?.recycleListRspVoList.isNullOrEmpty()) {
        } else {
            recycleListRspVos.addAll(homeSalesStockStatisticsBean?.recycleListRspVoList!!)
        }

        if (chartAdapter == null) {
            chartAdapter =
                OmQueryChartAdapter(
                    activity,
                    recycleListRspVos,
                    OldMaterialQueryNetVModel.mSelectDimension,
                    30
                )
        }

        // Called on every load, so a change in the shared dimension reaches an adapter that
        // already exists. The dimension given to the constructor only matters the first time.
        chartAdapter?.setSelectDimension(OldMaterialQueryNetVModel.mSelectDimension, isDataChangeRefresh)


        return chartAdapter!!
    }

    fun loadContentAdapter(
        activity: Activity,
        adapter: DelegateAdapter?,
        homeSalesStockStatisticsBean: ArrayList<RecycleListRspVo>,
        stockStatisticsImageList: ArrayList<RecyclePageRspVo>,
        isDataChangeRefresh: Boolean,
        isWaterfallFlow: Boolean
    ) {
        // The list is cleared even when the new data is empty, so a refresh with no rows shows
        // none.
        recycleListRspVos.clear()
        if (homeSalesStockStatisticsBean.isNotEmpty()) {
            recycleListRspVos.addAll(homeSalesStockStatisticsBean)
        }

        // Dimension 0 and any value other than 1, 2 or 3 both use loadDistAdapter. For example, 5
        // falls to the else branch.
        when (OldMaterialQueryNetVModel.mSelectDimension) {
            0 -> {
                // The safe call skips its argument when adapter is null, so a null DelegateAdapter
                // creates no section adapter and calls no resetSelect.
                adapter?.addAdapter(loadDistAdapter(activity, isDataChangeRefresh))
            }
            1 -> {
                adapter?.addAdapter(loadMetDistAdapter(activity, isDataChangeRefresh))
            }
            2 -> {
                adapter?.addAdapter(loadTypeDistAdapter(activity, isDataChangeRefresh))
            }
            3 -> {
                // Both image adapters keep the list from their first call. A new
                // stockStatisticsImageList passed later is not used by these methods.
                if (isWaterfallFlow) {
                    adapter?.addAdapter(
                        loadImageAdapterByWaterfallFlow(
                            activity, stockStatisticsImageList
                        )
                    )
                } else {
                    adapter?.addAdapter(loadImageAdapter(activity, stockStatisticsImageList))
                }
            }
            else -> {
                adapter?.addAdapter(loadDistAdapter(activity, isDataChangeRefresh))
            }
        }
    }


    /**
     * 头部Head
     */
    fun loadHead(
        activity: Activity,
        homeSalesStockStatisticsBean: RecycleRspVo?,
        showOmRecyclingPage: Boolean = false
    ): BaseDelegateAdapter<RecycleRspVo> {

        // showOmRecyclingPage only counts on the first call, which builds the adapter, while
        // setData runs on every call with the given bean, which may be null.
        if (topAdapter == null) {
            topAdapter = OmQueryTopAdapter(activity, 1, showOmRecyclingPage)
        }
        topAdapter?.setData(homeSalesStockStatisticsBean)
        return topAdapter!!
    }

    /**
     * 图片横排Item
     */
    fun loadImageAdapter(
        activity: Activity,
        stockStatisticsImageList: ArrayList<RecyclePageRspVo>
    ): OmQueryImageAdapter {
        if (mHomeImageItemAdapter == null) {
            mHomeImageItemAdapter = OmQueryImageAdapter(
                activity, stockStatisticsImageList, 16
            )
        }
        return mHomeImageItemAdapter!!
    }

    /**
     * 图片瀑布流Item
     */
    fun loadImageAdapterByWaterfallFlow(
        activity: Activity,
        stockStatisticsImageList: ArrayList<RecyclePageRspVo>
    ): OmQueryIvItemWaterfallFlowAdapter {
        if (mHomeImageItemWFAdapter == null) {
            //使用GridLayoutHelper，宫格属性布局的Helper
            val helper: GridLayoutHelper = GridLayoutHelper(2)
            //设置布局里Item之间的横向间隔
            helper.setHGap(dp2px(activity, 8))
            //设置布局里Item之间的纵向间隔
            helper.setVGap(dp2px(activity, 8))
            helper.setMarginTop(dp2px(activity, 8))
            helper.setMarginBottom(dp2px(activity, 8))

            //如果Item要撑满一排（一排有多个Item），则需要设置此属性，长度与也就是有多少个Item（宫格就应该有多少列）
            val weight = FloatArray(2)
            // Equal weights for the two columns so that each item takes half the row.
            weight[0] = 50f
            weight[1] = 50f
            helper.setWeights(weight)

            mHomeImageItemWFAdapter = OmQueryIvItemWaterfallFlowAdapter(
                activity, helper, stockStatisticsImageList, 213
            )
        }
        return mHomeImageItemWFAdapter!!
    }


    /**
     * 排序
     */
    fun loadPicSortAdapter(activity: Activity, subTitle:String = "",refreshData: () -> Unit): HomgPicSortAdapter {
        // Only the first call's subTitle and refreshData are captured in the adapter's callback.
        // Later calls return the cached adapter and ignore the arguments they were given.
        if (picSortAdapter == null) {
            picSortAdapter = HomgPicSortAdapter(
                activity,
                201,
                subTitle
            ) {
                LogUtils.e(this::class.java.simpleName + " PicSort = " + it)
                // Stores the chosen sort value in the shared static state before refreshData runs,
                // so a query started by that refresh can read the new value.
                OldMaterialQueryNetVModel.picModelSortValue = it
                refreshData()
            }
        }
        return picSortAdapter!!
    }


    /**
     * 废料查询
     */
    fun queryRecyclePage(mode: RecycleListReqVo) {
        // Each text filter from the shared bean overwrites reqBean only when it is non-empty, so
        // an empty filter leaves the earlier value in place. If reqBean is null, none of these
        // assignments happen.
        if (!OldMaterialQueryNetVModel.mNetBean.kind.isNullOrEmpty()) {
            reqBean?.kind = OldMaterialQueryNetVModel.mNetBean.kind
        }
        if (!OldMaterialQueryNetVModel.mNetBean.metalType.isNullOrEmpty()) {
            reqBean?.metalType = OldMaterialQueryNetVModel.mNetBean.metalType
        }
        if (!OldMaterialQueryNetVModel.mNetBean.metalCtn.isNullOrEmpty()) {
            reqBean?.metalCtn = OldMaterialQueryNetVModel.mNetBean.metalCtn
        }
        if (!OldMaterialQueryNetVModel.mNetBean.cls.isNullOrEmpty()) {
            reqBean?.cls = OldMaterialQueryNetVModel.mNetBean.cls
        }
        if (!OldMaterialQueryNetVModel.mNetBean.recycleKind.isNullOrEmpty()) {
            reqBean?.recycleKind = OldMaterialQueryNetVModel.mNetBean.recycleKind
        }
        if (!OldMaterialQueryNetVModel.mNetBean.mstnType.isNullOrEmpty()) {
            reqBean?.mstnType = OldMaterialQueryNetVModel.mNetBean.mstnType
        }
        if (!OldMaterialQueryNetVModel.mNetBean.brand.isNullOrEmpty()) {
            reqBean?.brand = OldMaterialQueryNetVModel.mNetBean.brand
        }
        // The weight and amount bounds are copied without a check, so a null bound in the shared
        // bean also clears the bound in reqBean.
        reqBean?.maxMetWt = OldMaterialQueryNetVModel.mNetBean.maxMetWt
        reqBean?.minMetWt = OldMaterialQueryNetVModel.mNetBean.minMetWt
        reqBean?.maxRealAmt = OldMaterialQueryNetVModel.mNetBean.maxRealAmt
        reqBean?.minRealAmt = OldMaterialQueryNetVModel.mNetBean.minRealAmt

        // The request body is built from mode, whose curPage decides which page is fetched.
        launchOnlyResult({ NetRequest.homeService.queryRecyclePage(RequestModel(mode)) }, { res ->

            if (!res?.records.isNullOrEmpty()) {
                // A page with no records is posted as null, the same value the failure branch
                // posts.
                recyclePageData.postValue(res?.records)
            } else {
                recyclePageData.postValue(null)
            }
        }, {
            // Rolls the page number back after a failed load so the next attempt asks for the same
            // page again. For example, a failure on page 3 leaves curPage at 2. Page 1 is never
            // decremented below 1.
            if (mode.curPage > 1) {
                mode.curPage--
            }
            recyclePageData.postValue(null)
            // The server error message is passed to the shared UI toast event after the list has
            // been cleared with null.
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, mode.curPage == 1
        )
    }


}
