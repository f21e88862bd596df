/*
 * Shows a paged, pull-to-refresh commission ranking for the region from HomeBeanUtil, with a
 * date-range picker. initView builds the date label from the view model's screenDateType and wires
 * the refresh layout and adapter. initRequestData starts the first load, and each result arrives
 * on queryNetLiveData, where page 1 clears records before the page is appended. records is the
 * list handed to the view model's adapter, so the observer changes it in place and then notifies
 * the adapter.
 */
package com.lanrilia.module_home.application.home.act

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomePageCommissionRecordBean
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.ScreenDateEnum
import com.lanrilia.lib_common.widget.ScreenDatePopWindow
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.viewmodel.HomeRankingCommissionVModel
import com.lanrilia.module_home.databinding.ModuleHomeActRankingCommissionBinding

/**
 * Description： 提成排行榜（工作台提成排行面板的“查看全部”）
 **/
@Route(path = "/home/home_ranking_commission_path")
class HomeRankingCommissionAct :
    BaseActivity<ModuleHomeActRankingCommissionBinding, HomeRankingCommissionVModel>(), RefreshPresenter {

    // The identity (duty) the panel was showing; its id goes to the new-version query.
    @Autowired(name = "KEY")
    @JvmField
    var performance: BaseListDialogBean? = null

    /**
     * Read once in initView; every later load reuses this region.
     */
    private var dist: Dist? = null
    private val records = ArrayList<HomePageCommissionRecordBean>()
    private var adapter: DelegateAdapter? = null

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_ranking_commission

    override fun getBundleExtras(extras: Bundle?) {
        // An extra of the right type replaces performance, while a missing or mistyped one keeps
        // the value already injected.
        performance = extras?.getSerializable("KEY") as? BaseListDialogBean ?: performance
    }

    override fun ModuleHomeActRankingCommissionBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = getString(R.string.module_home_commission_ranking)
        dist = HomeBeanUtil.getRegionDist()
        tvDist.text = dist?.distName ?: ""
        // Maps the stored range to its label, so any value not listed, including the week type,
        // shows 本周.
        tvScreendate.text = when (mViewModel.screenDateType) {
            ScreenDateEnum.TODAY.value -> "今日"
            ScreenDateEnum.YESTODAY.value -> "昨日"
            ScreenDateEnum.MONTH.value -> "本月"
            ScreenDateEnum.LASTMONTH.value -> "上月"
            ScreenDateEnum.LASTWEEK.value -> "上周"
            else -> "本周"
        }
        tvScreendate.clickNoRepeat {
            // The picker starts on the stored range; a new choice is stored before the refreshed
            // load so that the query uses it.
            ScreenDatePopWindow.showPerTc(this@HomeRankingCommissionAct, tvScreendate, mViewModel.screenDateType) {
                mViewModel.screenDateType = it
                loadData(true)
            }
        }
        // This activity is the refresh presenter, so pull-to-refresh and load-more both call
        // loadData below.
        setRefreshLayout(rlLayout.refreshLayout)
        rlLayout.refreshPresenter = this@HomeRankingCommissionAct
        val manager = VirtualLayoutManager(this@HomeRankingCommissionAct)
        rlLayout.recyclerView.layoutManager = manager
        adapter = DelegateAdapter(manager)
        adapter?.addAdapter(mViewModel.loadRankingCommissionAdapter(this@HomeRankingCommissionAct, records))
        rlLayout.recyclerView.adapter = adapter
    }

    override fun initLiveDataObserve() {
        mViewModel.queryNetLiveData.observe(this) {
            mBinding.rlLayout.refreshLayout.finishRefresh()
            // The old rows are dropped only when the view model reports page 1, so load-more pages
            // append.
            if (mViewModel.curPage == 1) records.clear()
            // A null, empty or short page ends paging: 12 rows stops load-more, while exactly 20
            // leaves it on.
            if (it.isNullOrEmpty() || it.size < 20) mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
            else mBinding.rlLayout.refreshLayout.finishLoadMore()
            // A null page adds nothing, but the empty view and redraw still run.
            it?.let { page -> records.addAll(page) }
            // The empty view depends on all rows held, not on this page alone.
            mBinding.llEmpty.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
            mViewModel.loadRankingCommissionAdapter(this, records).notifyDataSetChanged()
        }
    }

    override fun initRequestData() {
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        // With no performance bean the id is null; the region is the one read in initView.
        mViewModel.queryCommissionRecordPage(isRefresh, dist, performance?.id)
    }
}
