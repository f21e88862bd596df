/*
 * Builds and caches the vlayout sub-adapters for the sales-profit screen: a header, a chart, one
 * content list chosen by the selected dimension, image grids and a picture sort bar. Each adapter
 * is created on its first request and reused afterwards; later calls only reset its selection or
 * push new data. The list adapters and the chart are all constructed with the single
 * statisticsInfos list. loadChartAdapter and loadContentAdapter both clear and refill that list in
 * place, so whichever of them runs last decides its contents. The selected dimension and the
 * picture sort value are read from and written to HomeSalesProfitNetVModel, not held here.
 */
package com.lanrilia.module_home.application.salesProfit.vm

import android.app.Activity
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper
import com.blankj.utilcode.util.LogUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsInfoBean
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomgPicSortAdapter
import com.lanrilia.module_home.application.salesProfit.adapter.HomeImageItemWaterfallFlowSPAdapter
import com.lanrilia.module_home.application.salesProfit.adapter.HomeSalesProfitBrandAdapter
import com.lanrilia.module_home.application.salesProfit.adapter.HomeSalesProfitChartAdapter
import com.lanrilia.module_home.application.salesProfit.adapter.HomeSalesProfitClassAdapter
import com.lanrilia.module_home.application.salesProfit.adapter.HomeSalesProfitDistAdapter
import com.lanrilia.module_home.application.salesProfit.adapter.HomeSalesProfitImageAdapter
import com.lanrilia.module_home.application.salesProfit.adapter.HomeSalesProfitTopAdapter

class HomeSalesProfitVModel : HomeSalesProfitPopVModel() {
    private var topAdapter: HomeSalesProfitTopAdapter? = null
    private var distributorAdapter: HomeSalesProfitDistAdapter? = null
    private var classAdapter: HomeSalesProfitClassAdapter? = null
    private var cateGroupAdapter: HomeSalesProfitDistAdapter? = null
    private var categoryAdapter: HomeSalesProfitDistAdapter? = null
    private var imageAdapter: HomeSalesProfitImageAdapter? = null
    private var brandAdapter: HomeSalesProfitBrandAdapter? = null
    private var chartAdapter: HomeSalesProfitChartAdapter? = null
    private var picSortAdapter: HomgPicSortAdapter? = null
    private var waterfallFlowAdapter: HomeImageItemWaterfallFlowSPAdapter? = null
    /**
     * Handed to every list adapter and the chart. It is only cleared and refilled, never
     * reassigned, so the instance each adapter received stays the one this class updates.
     */
    private val statisticsInfos = ArrayList<HomeSalesStockStatisticsInfoBean>()

    /**
     * Created once; each later call only passes isDataChangeRefresh to resetSelect on the cached
     * adapter.
     */
    private fun obtainBrandAdapter(
        activity: Activity,
        isDataChangeRefresh: Boolean
    ): HomeSalesProfitBrandAdapter {
        if (null == brandAdapter) {
            brandAdapter = HomeSalesProfitBrandAdapter(activity, statisticsInfos, 15)
        }
        brandAdapter?.resetSelect(isDataChangeRefresh)
        return brandAdapter!!
    }

    /**
     * Same adapter class as the distributor and category lists. setCateGroup is applied only when
     * the adapter is first created, and the cached instance keeps that mode.
     */
    private fun obtainCateGroupAdapter(
        activity: Activity,
        isDataChangeRefresh: Boolean
    ): HomeSalesProfitDistAdapter {
        if (null == cateGroupAdapter) {
            cateGroupAdapter = HomeSalesProfitDistAdapter(activity, statisticsInfos, 19)
            cateGroupAdapter?.setCateGroup()
        }
        cateGroupAdapter?.resetSelect(isDataChangeRefresh)
        return cateGroupAdapter!!
    }

    /**
     * Kept as a separate instance from cateGroupAdapter so that the setCategory mode, applied at
     * creation, stays apart from the category-group mode.
     */
    private fun obtainCategoryAdapter(
        activity: Activity,
        isDataChangeRefresh: Boolean
    ): HomeSalesProfitDistAdapter {
        if (null == categoryAdapter) {
            categoryAdapter = HomeSalesProfitDistAdapter(activity, statisticsInfos, 19)
            categoryAdapter?.setCategory()
        }
        categoryAdapter?.resetSelect(isDataChangeRefresh)
        return categoryAdapter!!
    }

    private fun obtainClassAdapter(
        activity: Activity,
        isDataChangeRefresh: Boolean
    ): HomeSalesProfitClassAdapter {
        if (null == classAdapter) {
            classAdapter = HomeSalesProfitClassAdapter(activity, statisticsInfos, 14)
        }
        classAdapter?.resetSelect(isDataChangeRefresh)
        return classAdapter!!
    }

    /**
     * These accessors and the two setters below let the caller read or swap the cached image
     * adapters; a null set here makes the next load call build a new one.
     */
    fun getMHomeImageItemAdapter() = imageAdapter

    fun getMHomeImageItemWFAdapter() = waterfallFlowAdapter

    fun loadChartAdapter(
        activity: Activity,
        homeSalesStockStatisticsBean: HomeSalesStockStatisticsBean?,
        isDataChangeRefresh: Boolean
    ): HomeSalesProfitChartAdapter {
        // A null bean, or null or empty infos, leaves the shared list empty.
        statisticsInfos.clear()
        homeSalesStockStatisticsBean?.apply {
            if (!infos.isNullOrEmpty()) {
                statisticsInfos.addAll(infos!!)
            }
        }

        // The dimension passed to the constructor applies only on first creation;
        // setSelectDimension brings a cached chart up to the current dimension on every call.
        if (null == chartAdapter) {
            chartAdapter =
                HomeSalesProfitChartAdapter(
                    activity,
                    statisticsInfos,
                    HomeSalesProfitNetVModel.mSelectDimension,
                    30
                )
        }
        chartAdapter?.setSelectDimension(
            HomeSalesProfitNetVModel.mSelectDimension,
            isDataChangeRefresh
        )
        return chartAdapter!!
    }

    /**
     * Refills the shared list from the given infos, then appends one adapter chosen by
     * mSelectDimension: 0 distributor, 1 class, 2 category group, 3 brand, 4 images, 5 category,
     * and any other value distributor. With a null DelegateAdapter nothing is added, but the list
     * is still refilled.
     */
    fun loadContentAdapter(
        activity: Activity,
        adapter: DelegateAdapter?,
        homeSalesStockStatisticsBean: ArrayList<HomeSalesStockStatisticsInfoBean>,
        stockStatisticsImageList: ArrayList<HomeSalesStockStatisticsImageBean>,
        isDataChangeRefresh: Boolean,
        isWaterfallFlow: Boolean
    ) {
        statisticsInfos.clear()
        if (homeSalesStockStatisticsBean.isNotEmpty())
            statisticsInfos.addAll(homeSalesStockStatisticsBean)

        when (HomeSalesProfitNetVModel.mSelectDimension) {
            0 -> {
                adapter?.addAdapter(
                    loadDistributorAdapter(
                        activity,
                        isDataChangeRefresh
                    )
                )
            }

            1 -> {
                adapter?.addAdapter(obtainClassAdapter(activity, isDataChangeRefresh))
            }

            2 -> {
                adapter?.addAdapter(obtainCateGroupAdapter(activity, isDataChangeRefresh))
            }

            3 -> {
                adapter?.addAdapter(obtainBrandAdapter(activity, isDataChangeRefresh))
            }

            4 -> {
                // The image dimension ignores isDataChangeRefresh and the shared list. It uses
                // stockStatisticsImageList, shown either in the staggered grid or in the plain
                // image adapter.
                if (isWaterfallFlow)
                    adapter?.addAdapter(loadImageAdapterByWaterfallFlow(activity, stockStatisticsImageList))
                else
                    adapter?.addAdapter(loadImageAdapter(activity, stockStatisticsImageList))
            }

            5 -> {
                adapter?.addAdapter(obtainCategoryAdapter(activity, isDataChangeRefresh))
            }

            else -> {
                adapter?.addAdapter(loadDistributorAdapter(activity, isDataChangeRefresh))
            }
        }
    }

    fun loadDistributorAdapter(
        activity: Activity,
        isDataChangeRefresh: Boolean
    ): HomeSalesProfitDistAdapter {
        // Also the fallback for unknown dimensions in loadContentAdapter, so dimension 0 and any
        // unknown value share this one instance.
        if (null == distributorAdapter) {
            distributorAdapter = HomeSalesProfitDistAdapter(activity, statisticsInfos, 10)
        }
        distributorAdapter?.resetSelect(isDataChangeRefresh)
        return distributorAdapter!!
    }

    fun loadHead(
        activity: Activity,
        homeSalesStockStatisticsBean: HomeSalesStockStatisticsBean?
    ): BaseDelegateAdapter<HomeSalesStockStatisticsBean> {
        // The header adapter is reused, and each call pushes the latest statistics bean, which may
        // be null, through setData.
        if (null == topAdapter) {
            topAdapter = HomeSalesProfitTopAdapter(activity, 1)
        }
        topAdapter?.setData(homeSalesStockStatisticsBean)
        return topAdapter!!
    }

    fun loadImageAdapter(
        activity: Activity,
        stockStatisticsImageList: ArrayList<HomeSalesStockStatisticsImageBean>
    ): HomeSalesProfitImageAdapter {
        // stockStatisticsImageList is used only when the adapter is first created; later calls
        // return the cached adapter without handing it the new list.
        if (null == imageAdapter) {
            imageAdapter =
                HomeSalesProfitImageAdapter(activity, stockStatisticsImageList, 16)
        }
        return imageAdapter!!
    }

    fun setMHomeImageItemAdapter(imageItemAdapter: HomeSalesProfitImageAdapter?) {
        this@HomeSalesProfitVModel.imageAdapter = imageItemAdapter
    }

    fun setMHomeImageItemWFAdapter(imageItemAdapter: HomeImageItemWaterfallFlowSPAdapter?) {
        this@HomeSalesProfitVModel.waterfallFlowAdapter = imageItemAdapter
    }

    fun loadImageAdapterByWaterfallFlow(
        activity: Activity, stockStatisticsImageList: ArrayList<HomeSalesStockStatisticsImageBean>
    ): HomeImageItemWaterfallFlowSPAdapter {
        // As in loadImageAdapter, the list passed in is taken only when the adapter is first
        // created.
        if (null == waterfallFlowAdapter) {
            // Two staggered columns with an 8dp gap, plus 8dp margins above and below the block,
            // all converted to pixels for this activity.
            val helper = StaggeredGridLayoutHelper(
                2,
                dp2px(
                    activity,
                    8
                )
            )
            helper.marginTop = dp2px(activity, 8)
            helper.marginBottom = dp2px(activity, 8)
            waterfallFlowAdapter =
                HomeImageItemWaterfallFlowSPAdapter(activity, helper, stockStatisticsImageList, 213)
        }
        return waterfallFlowAdapter!!
    }

    fun loadPicSortAdapter(activity: Activity, refreshData: () -> Unit): HomgPicSortAdapter {
        // Only the first call's refreshData is captured. Later calls return the cached adapter,
        // and the callbacks they pass are never run.
        if (null == picSortAdapter) {
            // When a sort value is chosen, it is logged, stored on
            // HomeSalesProfitNetVModel.picModelSortValue, and then refreshData runs, in that
            // order.
            picSortAdapter = HomgPicSortAdapter(activity, 201) {
                LogUtils.e(this.javaClass.simpleName + " PicSort = " + it)
                HomeSalesProfitNetVModel.picModelSortValue = it
                refreshData.invoke()
            }
        }
        return picSortAdapter!!
    }
}
