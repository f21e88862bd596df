/*
 * Builds, caches and hands out the vlayout sub-adapters that a DelegateAdapter shows for inventory
 * statistics: a top summary, a chart, one content view per dimension, and a picture-sort bar. The
 * table-style adapters and the chart adapter are all constructed with the same statisticsInfoList,
 * which loadChartAdapter and loadContentAdapter clear and refill in place rather than replace.
 * Which content adapter gets added is decided by HomeInventoryQueryNetModel.mSelectDimension, read
 * at call time, so that value must be set before loadContentAdapter runs. Each adapter is created
 * lazily once and then reused, with later calls only resetting selection or pushing new settings.
 */
package com.lanrilia.module_home.application.inventoryQuery.viewmodel

import android.app.Activity
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.MarginLayoutHelper
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper
import com.blankj.utilcode.util.LogUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsInfoBean
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeCabinetGroupAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeChartItemAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeClassificationAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeDistributorItemAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeImageItemAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeImageItemWaterfallFlowAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeInventoryTopAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeNameQueryAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeQueryJewelryAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomgPicSortAdapter

class HomeInventoryQueryVModel : HomeInventoryQueryPopModel() {
    private var inventoryTopAdapter : HomeInventoryTopAdapter?= null
    private var distributorAdapter : HomeDistributorItemAdapter?= null //总仓，总公司，分公司
    private var cabinetGroupAdapter : HomeCabinetGroupAdapter?= null //从店，柜面
    private var classificationAdapter : HomeClassificationAdapter?= null
    private var nameQueryAdapter : HomeNameQueryAdapter?= null
    private var jewelryQueryAdapter : HomeQueryJewelryAdapter?= null
    private var imageItemAdapter : HomeImageItemAdapter?= null
    private var cateGroupAdapter : HomeDistributorItemAdapter?= null //客道
    private var categoryAdapter : HomeDistributorItemAdapter?= null //分类
    private var chartItemAdapter : HomeChartItemAdapter?= null
    private var picSortAdapter : HomgPicSortAdapter?= null
    private var waterfallFlowAdapter : HomeImageItemWaterfallFlowAdapter?= null
    /**
     * Backing rows for every table adapter and the chart; it is only cleared and refilled, never
     * reassigned, so the list object passed to the adapters' constructors stays the one holding
     * the latest rows.
     */
    private val statisticsInfoList = ArrayList<HomeSalesStockStatisticsInfoBean>()

    /**
     * Builds the adapter only on first use; later calls skip construction and just pass
     * isDataChangeRefresh to resetSelect on the cached instance.
     */
    private fun obtainCabinetGroupAdapter(activity: Activity, isDataChangeRefresh: Boolean):HomeCabinetGroupAdapter {
        if (cabinetGroupAdapter == null ){
            cabinetGroupAdapter = HomeCabinetGroupAdapter(activity,statisticsInfoList,4)
        }
        cabinetGroupAdapter?.resetSelect(isDataChangeRefresh)
        return cabinetGroupAdapter!!
    }

    /**
     * setCateGroup runs once, at creation only; this is a separate HomeDistributorItemAdapter
     * instance from the distributor and category ones, so each keeps its own selection state.
     */
    private fun obtainCateGroupAdapter(activity: Activity, isDataChangeRefresh: Boolean):HomeDistributorItemAdapter {
        if (cateGroupAdapter == null ){
            cateGroupAdapter = HomeDistributorItemAdapter(activity,statisticsInfoList,8)
            cateGroupAdapter?.setCateGroup()
        }
        cateGroupAdapter?.resetSelect(isDataChangeRefresh)
        return cateGroupAdapter!!
    }

    /**
     * Same lazy pattern, with setCategory applied once when the instance is first built.
     */
    private fun obtainCategoryAdapter(activity: Activity, isDataChangeRefresh: Boolean):HomeDistributorItemAdapter {
        if (categoryAdapter == null ){
            categoryAdapter = HomeDistributorItemAdapter(activity,statisticsInfoList,215)
            categoryAdapter?.setCategory()
        }
        categoryAdapter?.resetSelect(isDataChangeRefresh)
        return categoryAdapter!!
    }

    private fun obtainClassificationAdapter(activity: Activity, isDataChangeRefresh: Boolean):HomeClassificationAdapter {
        if (classificationAdapter == null ){
            classificationAdapter = HomeClassificationAdapter(activity,statisticsInfoList,5)
        }
        classificationAdapter?.resetSelect(isDataChangeRefresh)
        return classificationAdapter!!
    }

    /**
     * Serves dimension 0 and also any dimension value loadContentAdapter does not recognise.
     */
    private fun obtainDistributorAdapter(activity: Activity, isDataChangeRefresh: Boolean):HomeDistributorItemAdapter {
        if (distributorAdapter == null ){
            distributorAdapter = HomeDistributorItemAdapter(activity,statisticsInfoList,2)
        }
        distributorAdapter?.resetSelect(isDataChangeRefresh)
        return distributorAdapter!!
    }

    private fun obtainJewelryQueryAdapter(activity: Activity, isDataChangeRefresh: Boolean):HomeQueryJewelryAdapter {
        if (jewelryQueryAdapter == null ){
            jewelryQueryAdapter = HomeQueryJewelryAdapter(activity,statisticsInfoList,7)
        }
        jewelryQueryAdapter?.resetSelect(isDataChangeRefresh)
        return jewelryQueryAdapter!!
    }
    private fun obtainNameQueryAdapter(activity: Activity, isDataChangeRefresh: Boolean):HomeNameQueryAdapter {
        if (nameQueryAdapter == null ){
            nameQueryAdapter = HomeNameQueryAdapter(activity,statisticsInfoList, 6)
        }
        nameQueryAdapter?.resetSelect(isDataChangeRefresh)
        return nameQueryAdapter!!
    }

    fun getMHomeImageItemAdapter(): HomeImageItemAdapter? {
        return imageItemAdapter
    }

    /**
     * Lets callers replace or drop the cached image adapter; after setting null, the next
     * loadImageAdapter builds a fresh one around the list it is then given.
     */
    fun setMHomeImageItemAdapter(adapter:HomeImageItemAdapter?) {
        imageItemAdapter = adapter
    }

    fun getMHomeImageItemWFAdapter(): HomeImageItemWaterfallFlowAdapter? {
        return waterfallFlowAdapter
    }
    /**
     * Same as the image-adapter setter: setting null forces loadImageAdapterByWaterfallFlow to
     * rebuild with its next list.
     */
    fun setMHomeImageItemWFAdapter(waterfallFlowAdapter: HomeImageItemWaterfallFlowAdapter?) {
        this.waterfallFlowAdapter = waterfallFlowAdapter
    }

    /**
     * Refills the shared list from the bean's infos, leaving it empty when the bean, its infos or
     * the list is null or empty, so stale rows from the last response are dropped. The dimension
     * passed to the constructor is only the one current at first creation; setSelectDimension
     * pushes the current value on every call.
     */
    fun loadChartAdapter(activity: Activity, homeSalesStockStatisticsBean: HomeSalesStockStatisticsBean?, isDataChangeRefresh: Boolean):HomeChartItemAdapter {
        statisticsInfoList.clear()
        if (homeSalesStockStatisticsBean != null && homeSalesStockStatisticsBean.infos != null && homeSalesStockStatisticsBean.infos!!.isNotEmpty()) {
            statisticsInfoList.addAll(homeSalesStockStatisticsBean.infos!!)
        }
        if (chartItemAdapter == null ){
            chartItemAdapter = HomeChartItemAdapter(activity,statisticsInfoList, HomeInventoryQueryNetModel.mSelectDimension,10)
        }
        LogUtils.e(HomeInventoryQueryVModel::class.java.simpleName + " mSelectDimension = " + HomeInventoryQueryNetModel.mSelectDimension)
        chartItemAdapter?.setSelectDimension(HomeInventoryQueryNetModel.mSelectDimension,isDataChangeRefresh)
        return chartItemAdapter!!
    }

    /**
     * Adds exactly one sub-adapter per call, chosen by the current dimension; if adapter is null
     * the safe call skips its argument, so no helper runs and nothing is created or reset.
     */
    fun loadContentAdapter(activity: Activity,
                           adapter: DelegateAdapter?,
                           homeSalesStockStatisticsBean:  ArrayList<HomeSalesStockStatisticsInfoBean>,
                           stockStatisticsImageList:  ArrayList<HomeSalesStockStatisticsImageBean>,
                           isDataChangeRefresh: Boolean,
                           isWaterfallFlow: Boolean){
        // Refilled before the branch so that the chosen table adapter's list already holds this
        // call's rows; an empty input leaves it empty.
        statisticsInfoList.clear()
        if (homeSalesStockStatisticsBean.isNotEmpty()) {
            statisticsInfoList.addAll(homeSalesStockStatisticsBean)
        }
        // 按当前选择的维度加载对应的内容适配器
        when (HomeInventoryQueryNetModel.mSelectDimension) {
            0 -> {
                adapter?.addAdapter(obtainDistributorAdapter(activity, isDataChangeRefresh))
            }

            1-> {
                adapter?.addAdapter(obtainCabinetGroupAdapter(activity, isDataChangeRefresh))
            }

            2-> {
                adapter?.addAdapter(obtainClassificationAdapter(activity, isDataChangeRefresh))
            }

            3-> {
                adapter?.addAdapter(obtainNameQueryAdapter(activity, isDataChangeRefresh))
            }

            // Picture view: it uses stockStatisticsImageList instead of the shared rows and
            // ignores isDataChangeRefresh; isWaterfallFlow picks the staggered two-column layout
            // over the plain one.
            4 -> {
                if (isWaterfallFlow){
                    adapter?.addAdapter(loadImageAdapterByWaterfallFlow(activity,stockStatisticsImageList))
                }else{
                    adapter?.addAdapter(loadImageAdapter(activity,stockStatisticsImageList))
                }
            }

            5-> {
                adapter?.addAdapter(obtainJewelryQueryAdapter(activity, isDataChangeRefresh))
            }

            6-> {
                adapter?.addAdapter(obtainCateGroupAdapter(activity, isDataChangeRefresh))
            }

            7-> {
                adapter?.addAdapter(obtainCategoryAdapter(activity, isDataChangeRefresh))
            }
            else -> {
                adapter?.addAdapter(obtainDistributorAdapter(activity, isDataChangeRefresh))
            }
        }

    }

    /**
     * The list argument is used only when the adapter is first built; later calls return the
     * cached adapter untouched, so new images must go into that same list or the adapter must be
     * cleared through the setter first.
     */
    fun loadImageAdapter(activity: Activity, stockStatisticsImageList:  ArrayList<HomeSalesStockStatisticsImageBean>):HomeImageItemAdapter {
        if (imageItemAdapter == null ){
            imageItemAdapter = HomeImageItemAdapter(activity,stockStatisticsImageList,3)
        }
        return imageItemAdapter!!
    }

    fun loadImageAdapterByWaterfallFlow(activity: Activity, stockStatisticsImageList:  ArrayList<HomeSalesStockStatisticsImageBean>):HomeImageItemWaterfallFlowAdapter {
        if (waterfallFlowAdapter == null ){
            // Two columns with an 8dp gap, plus 8dp top and bottom margins, all converted to
            // pixels for this activity.
            val gridLayoutHelper: MarginLayoutHelper = StaggeredGridLayoutHelper(2, dp2px(activity, 8))
            gridLayoutHelper.setMarginTop(dp2px(activity, 8))
            gridLayoutHelper.setMarginBottom(dp2px(activity, 8))
            waterfallFlowAdapter = HomeImageItemWaterfallFlowAdapter(activity, gridLayoutHelper, stockStatisticsImageList, 213)
        }
        return waterfallFlowAdapter!!
    }

    /**
     * The sort callback is bound only when the adapter is first created, so the refreshData from
     * that first call is kept and later refreshData arguments are ignored.
     */
    fun loadPicSortAdapter(activity: Activity, refreshData:()->Unit):HomgPicSortAdapter {
        if (picSortAdapter == null ){
            picSortAdapter = HomgPicSortAdapter(activity,201) {
                LogUtils.e(this@HomeInventoryQueryVModel.javaClass.simpleName + " PicSort = " + it)
                // The sort value is stored before refreshData runs so that the reload it triggers
                // already uses the new sort.
                HomeInventoryQueryNetModel.setPicModelSortValue(it)
                refreshData()
            }
        }
        return picSortAdapter!!
    }


    /**
     * Unlike the other loaders, setData runs on every call, so the top adapter always receives the
     * latest bean, null included.
     */
    fun loadQueryTopAdapter(activity: Activity , homeSalesStockStatisticsBean: HomeSalesStockStatisticsBean?):BaseDelegateAdapter<HomeSalesStockStatisticsBean> {
        if (inventoryTopAdapter == null ){
            inventoryTopAdapter = HomeInventoryTopAdapter(activity,1)
        }
        inventoryTopAdapter?.setData(homeSalesStockStatisticsBean)
        return inventoryTopAdapter!!
    }

}
