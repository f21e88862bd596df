/*
 * Builds and caches the vlayout sub-adapters for the sales inquiry screen, each created once on
 * first request and reused after that. SalesInquiryNetVModel.mSelectDimension picks which single
 * content adapter loadContentAdapter appends to a caller-supplied DelegateAdapter. All dimension
 * adapters and the chart adapter are given the same infoList object, which loadChartAdapter and
 * loadContentAdapter clear and refill in place. Because both methods overwrite that list,
 * whichever runs last decides its contents. The picture-sort adapter's callback writes the chosen
 * sort into SalesInquiryNetVModel and then runs the caller's refresh lambda.
 */
package com.lanrilia.module_home.application.salesinquiry.viewmodel

import android.app.Activity
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper
import com.blankj.utilcode.util.LogUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsInfoBean
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeImageItemAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeImageItemWaterfallFlowAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomgPicSortAdapter
import com.lanrilia.module_home.application.salesinquiry.adapter.HomeCounterDimeAdapter
import com.lanrilia.module_home.application.salesinquiry.adapter.HomeDistDimeAdapter
import com.lanrilia.module_home.application.salesinquiry.adapter.HomeGoodNameAdapter
import com.lanrilia.module_home.application.salesinquiry.adapter.HomeJwSalesAdapter
import com.lanrilia.module_home.application.salesinquiry.adapter.HomeSaleInquiryTopAdapter
import com.lanrilia.module_home.application.salesinquiry.adapter.HomeSellerDimeAdapter
import com.lanrilia.module_home.application.salesinquiry.adapter.HomeTeamDimeAdapter
import com.lanrilia.module_home.application.salesinquiry.adapter.HomeTypeDimeAdapter
import com.lanrilia.module_home.application.salesinquiry.adapter.SalesChartItemAdapter

/**
 * Every adapter field starts null and is filled at most once by its load method, unless a property
 * setter below replaces it.
 */
class SaleIQueryVModel : SalesInquiryPopVModel() {
    private var topAdapter: HomeSaleInquiryTopAdapter? = null
    private var imageAdapter: HomeImageItemAdapter? = null
    private var distributorAdapter: HomeDistDimeAdapter? = null
    private var sellerAdapter: HomeSellerDimeAdapter? = null
    private var teamAdapter: HomeTeamDimeAdapter? = null
    private var counterAdapter: HomeCounterDimeAdapter? = null
    private var typeAdapter: HomeTypeDimeAdapter? = null
    private var goodNameAdapter: HomeGoodNameAdapter? = null
    private var jwSalesAdapter: HomeJwSalesAdapter? = null
    private var cateGroupAdapter: HomeDistDimeAdapter? = null
    private var categoryAdapter2: HomeDistDimeAdapter? = null
    private var chartAdapter: SalesChartItemAdapter? = null
    private var picSortAdapter: HomgPicSortAdapter? = null
    private var waterfallFlowAdapter: HomeImageItemWaterfallFlowAdapter? = null
    /**
     * Shared by every dimension adapter and the chart adapter. It is cleared and refilled in place
     * rather than reassigned, so the object handed to each constructor stays the same one.
     */
    private val infoList = ArrayList<HomeSalesStockStatisticsInfoBean>()


    /**
     * Only the refreshData from the first call is captured in the callback, because later calls
     * return the cached adapter untouched.
     */
    fun loadPicSortAdapter(activity: Activity, refreshData: () -> Unit): HomgPicSortAdapter {
        if (picSortAdapter == null) {
            picSortAdapter = HomgPicSortAdapter(activity, 201) {
                LogUtils.e("${javaClass.simpleName} PicSort = $it")
                // The sort value is stored before refreshData runs, so a reload triggered by the
                // lambda can read the new value.
                SalesInquiryNetVModel.setPicModelSortValue(it)
                refreshData()
            }
        }
        return picSortAdapter!!
    }

    /**
     * 图片平铺
     */
    fun loadImageAdapter(activity: Activity,
                         stockStatisticsImageList: ArrayList<HomeSalesStockStatisticsImageBean>): HomeImageItemAdapter {

        // The image list is only used when the adapter is first built. Later calls return the
        // cached adapter and ignore the list they pass.
        if (imageAdapter == null) {
            imageAdapter = HomeImageItemAdapter(activity, stockStatisticsImageList, 16)
        }
        return imageAdapter!!
    }

    /**
     * 图片瀑布流
     */
    fun loadImageAdapterByWaterfallFlow(activity: Activity,
                                        stockStatisticsImageList: ArrayList<HomeSalesStockStatisticsImageBean>): HomeImageItemWaterfallFlowAdapter {

        if (waterfallFlowAdapter == null) {
            // Gives a two-column staggered grid with an 8dp gap, plus 8dp margins above and below.
            // For example, on a density of 2 each value becomes 16px. The helper is built only
            // once, together with the adapter.
            val layoutHelper = StaggeredGridLayoutHelper(2, dp2px(activity, 8))
            layoutHelper.marginTop = dp2px(activity, 8)
            layoutHelper.marginBottom = dp2px(activity, 8)
            waterfallFlowAdapter =
                    HomeImageItemWaterfallFlowAdapter(activity, layoutHelper,
                            stockStatisticsImageList, 213)
        }
        return waterfallFlowAdapter!!
    }


    fun loadHead(activity: Activity, homeSalesStockStatisticsBean: HomeSalesStockStatisticsBean?): BaseDelegateAdapter<HomeSalesStockStatisticsBean> {
        if (topAdapter == null) {
            topAdapter = HomeSaleInquiryTopAdapter(activity, 1)
        }
        // Unlike the other load methods, this one pushes the data on every call, including a null
        // bean.
        topAdapter!!.setData(homeSalesStockStatisticsBean)
        return topAdapter!!
    }


    /**
     * 经销商维度
     */
    fun loadDistributorAdapter(activity: Activity, isDataChangeRefresh: Boolean): HomeDistDimeAdapter {
        if (distributorAdapter == null) {
            distributorAdapter = HomeDistDimeAdapter(activity, infoList, 10)
        }
        // resetSelect runs on every call, not just at creation, so each rebuild of the content
        // area passes along the current isDataChangeRefresh flag.
        distributorAdapter!!.resetSelect(isDataChangeRefresh)
        return distributorAdapter!!
    }

    /**
     * 导购维度
     */
    private fun loadSellerAdapter(activity: Activity, isDataChangeRefresh: Boolean): HomeSellerDimeAdapter {
        if (sellerAdapter == null) {
            sellerAdapter = HomeSellerDimeAdapter(activity, infoList, 11)
        }
        sellerAdapter!!.resetSelect(isDataChangeRefresh)
        return sellerAdapter!!
    }

    /**
     * 团队维度
     */
    private fun loadTeamAdapter(activity: Activity, isDataChangeRefresh: Boolean): HomeTeamDimeAdapter {
        if (teamAdapter == null) {
            teamAdapter = HomeTeamDimeAdapter(activity, infoList, 12)
        }
        teamAdapter!!.resetSelect(isDataChangeRefresh)
        return teamAdapter!!
    }

    /**
     * 柜台维度
     */
    private fun loadCounterAdapter(activity: Activity, isDataChangeRefresh: Boolean): HomeCounterDimeAdapter {
        if (counterAdapter == null) {
            counterAdapter = HomeCounterDimeAdapter(activity, infoList, 13)
        }
        counterAdapter!!.resetSelect(isDataChangeRefresh)
        return counterAdapter!!
    }

    /**
     * 款式/季维度
     */
    private fun loadTypeAdapter(activity: Activity, isDataChangeRefresh: Boolean): HomeTypeDimeAdapter {
        if (typeAdapter == null) {
            typeAdapter = HomeTypeDimeAdapter(activity, infoList, 14)
        }
        typeAdapter!!.resetSelect(isDataChangeRefresh)
        return typeAdapter!!
    }


    /**
     * 款名维度
     */
    private fun loadGoodNameAdapter(activity: Activity, isDataChangeRefresh: Boolean): HomeGoodNameAdapter {
        if (goodNameAdapter == null) {
            goodNameAdapter = HomeGoodNameAdapter(activity, infoList, 15)
        }
        goodNameAdapter!!.resetSelect(isDataChangeRefresh)
        return goodNameAdapter!!
    }


    /**
     * Jw 销售
     */
    private fun loadJwSalesAdapter(activity: Activity, isDataChangeRefresh: Boolean): HomeJwSalesAdapter {
        if (jwSalesAdapter == null) {
            jwSalesAdapter = HomeJwSalesAdapter(activity, infoList, 7)
        }
        jwSalesAdapter!!.resetSelect(isDataChangeRefresh)
        return jwSalesAdapter!!
    }


    /**
     * 类别维度
     */
    private fun loadCateGroupAdapter(activity: Activity, isDataChangeRefresh: Boolean): HomeDistDimeAdapter {
        // Shares its class and constructor argument 19 with loadCategoryAdapter. The two differ
        // only in which setter (setCateGroup or setCategory) runs once at creation.
        if (cateGroupAdapter == null) {
            cateGroupAdapter = HomeDistDimeAdapter(activity, infoList, 19)
            // Called only right after construction, so a cached instance keeps this setting for
            // its whole life.
            cateGroupAdapter!!.setCateGroup()
        }
        cateGroupAdapter!!.resetSelect(isDataChangeRefresh)
        return cateGroupAdapter!!
    }


    /**
     * 类型维度
     */
    private fun loadCategoryAdapter(activity: Activity, isDataChangeRefresh: Boolean): HomeDistDimeAdapter {
        if (categoryAdapter2 == null) {
            categoryAdapter2 = HomeDistDimeAdapter(activity, infoList, 19)
            // The category counterpart of setCateGroup in loadCateGroupAdapter, also applied only
            // once.
            categoryAdapter2!!.setCategory()
        }
        categoryAdapter2!!.resetSelect(isDataChangeRefresh)
        return categoryAdapter2!!
    }


    /**
     * Exposes the cached tiled-image adapter. Setting it to null makes the next loadImageAdapter
     * build a new one with the list passed at that time.
     */
    var mHomeImageItemAdapter: HomeImageItemAdapter?
        get() = imageAdapter
        set(adapter) {
            imageAdapter = adapter
        }
    /**
     * Same role for the waterfall adapter. Clearing it also rebuilds the StaggeredGridLayoutHelper
     * on the next load.
     */
    var mHomeImageItemWFAdapter: HomeImageItemWaterfallFlowAdapter?
        get() = waterfallFlowAdapter
        set(adapter) {
            waterfallFlowAdapter = adapter
        }

    /**
     * 销售走势
     */
    fun loadChartAdapter(activity: Activity,
                         homeSalesStockStatisticsBean: HomeSalesStockStatisticsBean?,
                         isDataChangeRefresh: Boolean): SalesChartItemAdapter {
        // A null bean, null infos or an empty infos list all leave infoList empty after this
        // clear.
        infoList.clear()
        if (homeSalesStockStatisticsBean != null &&
                homeSalesStockStatisticsBean.infos != null &&
                homeSalesStockStatisticsBean.infos!!.isNotEmpty()) {
            infoList.addAll(homeSalesStockStatisticsBean.infos!!)
        }
        // The dimension given to the constructor is the one current at first creation. The line
        // after it passes the latest dimension on every call.
        if (chartAdapter == null) {
            chartAdapter = SalesChartItemAdapter(activity,
                    infoList,
                    SalesInquiryNetVModel.mSelectDimension,
                    30)

        }
        chartAdapter!!.setSelectDimension(SalesInquiryNetVModel.mSelectDimension, isDataChangeRefresh)
        return chartAdapter!!
    }

    /**
     * Content rows come from homeSalesStockStatisticsBean, not from any chart data, and they
     * replace whatever loadChartAdapter put in infoList. The call order of these two methods
     * therefore matters.
     */
    fun loadContentAdapter(activity: Activity, adapter: DelegateAdapter?,
                           homeSalesStockStatisticsBean: ArrayList<HomeSalesStockStatisticsInfoBean>,
                           stockStatisticsImageList: ArrayList<HomeSalesStockStatisticsImageBean>,
                           isDataChangeRefresh: Boolean,
                           isWaterfallFlow: Boolean) {
        infoList.clear()
        if (homeSalesStockStatisticsBean.isNotEmpty()) {
            infoList.addAll(homeSalesStockStatisticsBean)
        }
        // Appends exactly one adapter, chosen by the dimension. For example, a value of 8 adds the
        // category-group adapter and 9 adds the category adapter. If adapter is null, the chosen
        // load method still runs, creating or resetting its adapter, but nothing is appended.
        when (SalesInquiryNetVModel.mSelectDimension) {
            0 -> {
                adapter?.addAdapter(loadDistributorAdapter(activity, isDataChangeRefresh))
            }
            1 -> {
                adapter?.addAdapter(loadSellerAdapter(activity, isDataChangeRefresh))
            }
            2 -> {
                adapter?.addAdapter(loadTeamAdapter(activity, isDataChangeRefresh))
            }
            3 -> {
                adapter?.addAdapter(loadCounterAdapter(activity, isDataChangeRefresh))
            }
            4 -> {
                adapter?.addAdapter(loadTypeAdapter(activity, isDataChangeRefresh))
            }
            5 -> {
                adapter?.addAdapter(loadGoodNameAdapter(activity, isDataChangeRefresh))
            }
            // Dimension 6 shows images and reads stockStatisticsImageList instead of infoList.
            // isWaterfallFlow picks the two-column staggered layout or the tiled one. Neither
            // branch calls resetSelect.
            6 -> {
                if (isWaterfallFlow) {
                    adapter?.addAdapter(loadImageAdapterByWaterfallFlow(activity, stockStatisticsImageList))

                } else {
                    adapter?.addAdapter(loadImageAdapter(activity, stockStatisticsImageList))
                }
            }
            7 -> {
                adapter?.addAdapter(loadJwSalesAdapter(activity, isDataChangeRefresh))
            }
            8 -> {
                adapter?.addAdapter(loadCateGroupAdapter(activity, isDataChangeRefresh))
            }
            9 -> {
                adapter?.addAdapter(loadCategoryAdapter(activity, isDataChangeRefresh))
            }
            else -> {
                adapter?.addAdapter(loadDistributorAdapter(activity, isDataChangeRefresh))
            }
        }

    }
}
