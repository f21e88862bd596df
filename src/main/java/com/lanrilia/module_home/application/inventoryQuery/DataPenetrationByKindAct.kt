/*
 * Shows a drill-down list of statistics cards for one category, opened by route with its query
 * conditions packed into a Bundle. goPage writes each condition under a string key, and
 * getBundleExtras reads the same keys back into the view model. initRequestData starts the query
 * through the view model. The observer on mViewModel.data then picks the error, empty or success
 * state, and on success appends the rows to statisticsImageBeans and rebuilds the adapters.
 * initView must set up delegateAdapter before rebuildAdapters can show anything, because until
 * then the null-safe calls on it do nothing.
 */
package com.lanrilia.module_home.application.inventoryQuery

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.HomeQueryStatisticsBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.HomeDataPenetrationVModel
import com.lanrilia.module_home.databinding.ModuleHomeActDatapenetrationbykindBinding

@Route(path = "/home/data_penetration_bykind_page")
class DataPenetrationByKindAct :
    BaseActivity<ModuleHomeActDatapenetrationbykindBinding, HomeDataPenetrationVModel>() {
    //适配器管理器
    private var delegateAdapter: DelegateAdapter? = null

    //适配器数据源
    private val statisticsImageBeans = ArrayList<HomeSalesStockStatisticsImageBean>()

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_datapenetrationbykind
    }

    override fun getBundleExtras(extras: Bundle?) {
        mViewModel.type = extras?.getString("data_penetration_type")
        // A missing Bundle leaves the title null, the same result the ?. calls give the other
        // fields, before returnTitle rewrites it.
        mViewModel.title = if (extras == null) null else extras.getString("data_penetration_title")
        //根据传入的title再转换一次标题
        mViewModel.title = mViewModel.returnTitle(mViewModel.title)
        mViewModel.sortTitle = extras?.getString("data_penetration_subtitle")
        mViewModel.tabData1 = extras?.getString("data_penetration_tabledata_1")
        mViewModel.tabData2 = extras?.getString("data_penetration_tabledata_2")
        mViewModel.tabData3 = extras?.getString("data_penetration_tabledata_3")
        mViewModel.commonStr = extras?.getString("KEY")
        mViewModel.distId = extras?.getString("data_penetration_distid")
        mViewModel.locId = extras?.getString("DATA_PENETRATION_LOCID")
        //各种条件
        mViewModel.bizKind = extras?.getString("data_penetration_bizkind")
        mViewModel.kind = extras?.getString("data_penetration_kind")
        mViewModel.sort = extras?.getString("data_penetration_sort")
        // additions is a Parcelable that goPage puts from requestBean; when requestBean was null
        // this reads back null.
        mViewModel.additions = extras?.getParcelable("data_penetration_additions")
    }

    override fun initLiveDataObserve() {
        mViewModel.data.observe(this) {
            // A null list and an empty list reach different loading states, though both pass
            // TAG_EMPTY.
            if (null == it) {
                showLoadError(LoadViewUtil.Type.TAG_EMPTY)
            } else if (it.isNotEmpty()) {
                // New rows are appended, not swapped in; the same list object is what
                // loadByKindAdapter gets in rebuildAdapters.
                statisticsImageBeans.addAll(it)
                showLoadSuccess()
                rebuildAdapters()
            } else {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            }
        }
    }

    override fun initRequestData() {
        mViewModel.queryDatasByUnion()
    }

    override fun ModuleHomeActDatapenetrationbykindBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = mViewModel.title
        // VirtualLayoutManager lets the DelegateAdapter stack the header adapter and the card
        // adapter in one RecyclerView.
        val manager = VirtualLayoutManager(this@DataPenetrationByKindAct)
        recyclerView.setBackgroundColor(
            ColorUtils.getColor(R.color.color_f7f8fa)
        )
        recyclerView.layoutManager = manager
        delegateAdapter = DelegateAdapter(manager)
        recyclerView.adapter = delegateAdapter
    }

    /**
     * 添加卡片适配器
     */
    private fun rebuildAdapters() {
        try {
            // Clearing first keeps each rebuild from adding a second header and card section on
            // top of the old ones.
            delegateAdapter?.clear()
            // Order sets the screen layout: the query header adapter goes in before the cards, so
            // it sits above them.
            delegateAdapter?.addAdapter(mViewModel.loadQueryTopAdapter(this@DataPenetrationByKindAct))
            delegateAdapter?.addAdapter(
                mViewModel.loadByKindAdapter(
                    this@DataPenetrationByKindAct,
                    statisticsImageBeans
                )
            )
            delegateAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * 跳转
         */
        fun goPage(
            type: String,
            title: String?,
            subTitle: String?,
            tabValue1: String?,
            tabValue2: String?,
            tabValue3: String?,
            commonStr: String?,
            distId: String?,
            bizKind: String?,
            requestBean: HomeQueryStatisticsBean?,
            locId: String?,
        ) {
            val bundle = Bundle()
            // Each key must match the one getBundleExtras reads, case included, as with "KEY" and
            // "DATA_PENETRATION_LOCID"; a mismatch gives a null field, not an error.
            bundle.putString("data_penetration_type", type)
            bundle.putString("data_penetration_title", title)
            bundle.putString("data_penetration_subtitle", subTitle)
            bundle.putString("data_penetration_tabledata_1", tabValue1)
            bundle.putString("data_penetration_tabledata_2", tabValue2)
            bundle.putString("data_penetration_tabledata_3", tabValue3)
            bundle.putString("KEY", commonStr)
            bundle.putString("data_penetration_distid", distId)
            bundle.putString("DATA_PENETRATION_LOCID", locId)

            bundle.putString("data_penetration_bizkind", bizKind)
            // kind, sort and additions come from requestBean and are stored as null when
            // requestBean is null.
            bundle.putString("data_penetration_kind", requestBean?.kind)
            bundle.putString("data_penetration_sort", requestBean?.sort)
            bundle.putParcelable("data_penetration_additions", requestBean?.additions)

            // The route path is the one in this class's @Route annotation, so the Bundle comes
            // back through getBundleExtras.
            ARouter.getInstance().build("/home/data_penetration_bykind_page").with(bundle).navigation()
        }
    }
}
