/*
 * Builds and caches the vlayout section adapters for an inventory-cost screen, choosing which list
 * section to show from the dimension stored in HomeInventoryCostNetModel.mSelectDimension.
 * loadChartAdapter and loadContentAdapter first clear and refill one shared infoList, then create
 * or reuse an adapter. The list adapters all receive that same list object when they are
 * constructed. Each adapter is built lazily on first request and kept afterwards, so constructor
 * arguments such as the activity, image list or callback take effect only on that first call.
 * Later calls only push state through setters such as setData, resetSelect or setSelectDimension.
 */
package com.lanrilia.module_home.application.inventoryCost.viewmodel

import android.app.Activity
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper
import com.blankj.utilcode.util.LogUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsInfoBean
import com.lanrilia.module_home.application.inventoryCost.adapter.HomeInventoryCostBrandQueryAdapter
import com.lanrilia.module_home.application.inventoryCost.adapter.HomeInventoryCostChartItemAdapter
import com.lanrilia.module_home.application.inventoryCost.adapter.HomeInventoryCostClassificationAdapter
import com.lanrilia.module_home.application.inventoryCost.adapter.HomeInventoryCostDistributorItemAdapter
import com.lanrilia.module_home.application.inventoryCost.adapter.HomeInventoryCostTopAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeImageItemAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeImageItemWaterfallFlowAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomgPicSortAdapter
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.DataPenetrationTypeEnum

class HomeInventoryCostVModel : HomeInventoryCostPopModel() {


    /**
     * Cleared and refilled in place rather than reassigned, so the object handed to each list
     * adapter's constructor stays the same one across refreshes.
     */
    private val infoList = ArrayList<HomeSalesStockStatisticsInfoBean>()


    private var topAdapter: HomeInventoryCostTopAdapter? = null

    /**
     * Each of these fields stays null until its load method first runs, and the instance is reused
     * after that; every constructor gets a different integer as its last-but-one or last argument.
     */
    private var distributorAdapter: HomeInventoryCostDistributorItemAdapter? = null
    private var classificationAdapter: HomeInventoryCostClassificationAdapter? = null
    private var distributorCateGroupAdapter: HomeInventoryCostDistributorItemAdapter? = null
    private var distributorCategoryAdapter: HomeInventoryCostDistributorItemAdapter? = null
    private var brandQueryAdapter: HomeInventoryCostBrandQueryAdapter? = null
    var mHomeImageItemAdapter: HomeImageItemAdapter? = null
    private var chartItemAdapter: HomeInventoryCostChartItemAdapter? = null
    private var picSortAdapter: HomgPicSortAdapter? = null


    /**
     * The activity is used only when the adapter is first created; every call, including one with
     * a null bean, passes the bean on through setData.
     */
    fun loadQueryTopAdapter(activity: Activity, homeSalesStockStatisticsBean: HomeSalesStockStatisticsBean?)
            : BaseDelegateAdapter<HomeSalesStockStatisticsBean> {


        if (topAdapter == null) {
            topAdapter = HomeInventoryCostTopAdapter(activity, 100)
        }

        topAdapter?.setData(homeSalesStockStatisticsBean)

        // Cannot be null here, because it was assigned just above whenever it was null.
        return topAdapter!!
    }

    /**
     * loadContentAdapter passes its isDataChangeRefresh flag as isSelected, so the selection reset
     * follows data-change refreshes.
     */
    private fun loadBrandQueryAdapter(activity: Activity,isSelected: Boolean): HomeInventoryCostBrandQueryAdapter {

        if (brandQueryAdapter == null) {
            brandQueryAdapter = HomeInventoryCostBrandQueryAdapter(activity, infoList, 102)
        }

        brandQueryAdapter?.resetSelect(isSelected)

        return brandQueryAdapter!!
    }


    var mHomeImageItemWFAdapter: HomeImageItemWaterfallFlowAdapter? = null
    /**
     * Uses the same adapter class as the distributor section but a separate instance; setCateGroup
     * is called on every request, before resetSelect.
     */
    private fun loadDistributorCateGroupAdapter(activity: Activity,isSelected: Boolean): HomeInventoryCostDistributorItemAdapter {

        if (distributorCateGroupAdapter == null) {
            distributorCateGroupAdapter = HomeInventoryCostDistributorItemAdapter(activity, infoList, 104)
        }

        distributorCateGroupAdapter?.setCateGroup()
        distributorCateGroupAdapter?.resetSelect(isSelected)

        return distributorCateGroupAdapter!!
    }

    /**
     * A third instance of the distributor item adapter, switched to category mode with setCategory
     * on each call and kept apart from the cate-group one.
     */
    private fun loadDistributorCategoryAdapter(activity: Activity,isSelected: Boolean): HomeInventoryCostDistributorItemAdapter {

        if (distributorCategoryAdapter == null) {
            distributorCategoryAdapter = HomeInventoryCostDistributorItemAdapter(activity, infoList, 215)
        }

        distributorCategoryAdapter?.setCategory()
        distributorCategoryAdapter?.resetSelect(isSelected)

        return distributorCategoryAdapter!!
    }

    private fun loadClassificationAdapter(activity: Activity,isSelected:Boolean): HomeInventoryCostClassificationAdapter {

        if (classificationAdapter == null) {
            classificationAdapter = HomeInventoryCostClassificationAdapter(activity, infoList, 103)
        }

        classificationAdapter?.resetSelect(isSelected)

        return classificationAdapter!!
    }

    private fun loadDistributorAdapter(activity: Activity,isSelected: Boolean): HomeInventoryCostDistributorItemAdapter {

        if (distributorAdapter == null) {
            distributorAdapter = HomeInventoryCostDistributorItemAdapter(activity, infoList, 101)
        }
        distributorAdapter?.resetSelect(isSelected)

        return distributorAdapter!!
    }

    /**
     * Refills infoList from the bean's infos; a null bean, null infos or an empty list leaves it
     * empty. The dimension is read from HomeInventoryCostNetModel at construction and is sent
     * again on every call together with isDataChangeRefresh.
     */
    fun loadChartAdapter(
        activity: Activity,
        homeSalesStockStatisticsBean: HomeSalesStockStatisticsBean?,
        isDataChangeRefresh: Boolean
    )
            : HomeInventoryCostChartItemAdapter {
        infoList.clear()
        if (homeSalesStockStatisticsBean != null &&
            homeSalesStockStatisticsBean.infos?.isNotEmpty() == true
        ) {
            infoList.addAll(homeSalesStockStatisticsBean.infos!!)
        }

        if (chartItemAdapter == null) {
            chartItemAdapter = HomeInventoryCostChartItemAdapter(activity, infoList, HomeInventoryCostNetModel.mSelectDimension, 106)
        }
        chartItemAdapter?.setSelectDimension(HomeInventoryCostNetModel.mSelectDimension, isDataChangeRefresh)

        return chartItemAdapter!!
    }

    fun loadContentAdapter(
        activity: Activity,
        adapter: DelegateAdapter?,
        homeSalesStockStatisticsBean: ArrayList<HomeSalesStockStatisticsInfoBean>,
        stockStatisticsImageList: ArrayList<HomeSalesStockStatisticsImageBean>,
        isDataChangeRefresh: Boolean,
        isWaterfallFlow: Boolean
    ) {

        infoList.clear()
        if (homeSalesStockStatisticsBean.isNotEmpty()) {
            infoList.addAll(homeSalesStockStatisticsBean)
        }
        // Dimensions 0, 1, 2, 3, 4 and 7 each pick their own section; any other value, for example
        // 5, falls through to the distributor adapter. If adapter is null, nothing is appended,
        // yet infoList is still refilled and the chosen section adapter is still created.
        when (HomeInventoryCostNetModel.mSelectDimension) {

            0 -> {
                adapter?.addAdapter(loadDistributorAdapter(activity,isDataChangeRefresh))
            }

            1 -> {
                adapter?.addAdapter(loadClassificationAdapter(activity,isDataChangeRefresh))
            }

            2 -> {
                adapter?.addAdapter(loadDistributorCateGroupAdapter(activity,isDataChangeRefresh))
            }

            3 -> {
                adapter?.addAdapter(loadBrandQueryAdapter(activity,isDataChangeRefresh))
            }

            4 -> {
                // Dimension 4 is the image section, shown either as a staggered waterfall or as a
                // plain item list, depending on isWaterfallFlow.
                if (isWaterfallFlow) {
                    adapter?.addAdapter(loadImageAdapterByWaterfallFlow(activity, stockStatisticsImageList))
                } else {
                    adapter?.addAdapter(loadImageAdapter(activity, stockStatisticsImageList, isDataChangeRefresh))
                }

            }

            7 -> {
                adapter?.addAdapter(loadDistributorCategoryAdapter(activity,isDataChangeRefresh))
            }
            else -> {
                adapter?.addAdapter(loadDistributorAdapter(activity,isDataChangeRefresh))
            }
        }

    }

    /**
     * The image list is passed in only when the adapter is first built. After that, the existing
     * instance is returned as it is.
     */
    fun loadImageAdapter(
        activity: Activity,
        stockStatisticsImageList: ArrayList<HomeSalesStockStatisticsImageBean>,
        isDataChangeRefresh: Boolean
    ): HomeImageItemAdapter {

        if (mHomeImageItemAdapter == null) {
            mHomeImageItemAdapter = HomeImageItemAdapter(
                activity,
                stockStatisticsImageList,
                114,
                DataPenetrationTypeEnum.INVENTORY_COST.value
            )
        }
        return mHomeImageItemAdapter!!
    }

    fun loadImageAdapterByWaterfallFlow(
        activity: Activity,
        stockStatisticsImageList: ArrayList<HomeSalesStockStatisticsImageBean>
    ): HomeImageItemWaterfallFlowAdapter {

        // A two-column staggered grid with an 8 dp gap and 8 dp top and bottom margins; it reaches
        // the adapter only on the call that creates it.
        val layoutHelper1 = StaggeredGridLayoutHelper(2, activity.dp2px(8))

        layoutHelper1.marginTop = activity.dp2px(8 )
        layoutHelper1.marginBottom = activity.dp2px(8)

        if (mHomeImageItemWFAdapter == null) {
            mHomeImageItemWFAdapter = HomeImageItemWaterfallFlowAdapter(
                activity,
                layoutHelper1,
                stockStatisticsImageList,
                214,
                DataPenetrationTypeEnum.INVENTORY_COST.value
            )
        }
        return mHomeImageItemWFAdapter!!
    }

    fun loadPicSortAdapter(
        activity: Activity,
        refreshData: () -> Unit
    ): HomgPicSortAdapter {

        if (picSortAdapter == null) {
            // When a sort is chosen, the callback logs it, stores the value through
            // HomeInventoryCostNetModel.setPicModelSortValue and then calls refreshData. Only the
            // refreshData from the first call is captured.
            picSortAdapter = HomgPicSortAdapter(activity, 201) { it ->
                LogUtils.e("${this::class.java.simpleName} PicSort = $it")
                HomeInventoryCostNetModel.setPicModelSortValue(it)
                refreshData.invoke()
            }
        }

        return picSortAdapter!!
    }

}
