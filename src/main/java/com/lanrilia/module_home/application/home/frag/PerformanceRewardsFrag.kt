/*
 * Shows the reward total and the reward detail list for a chosen month. A load runs in two steps:
 * loadData asks the view model for the total, then handleCommissionCount shows it and requests the
 * detail list with commissionQuery. handleRewardDetailList then fills the adapter. commissionQuery
 * is shared state: initRequestData fills its filter fields from currentDist and a stored config
 * type, and loadData sets its page number. Choosing a date in the pop-up stores the choice on the
 * view model, updates the label and restarts from page 1.
 */
package com.lanrilia.module_home.application.home.frag

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.CountCommissionResp
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.QueryCommissionPageReq
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.widget.ScreenDateEnum
import com.lanrilia.lib_common.widget.ScreenDatePopWindow
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.adapter.PerformanceRewardsAdapter
import com.lanrilia.module_home.application.home.viewmodel.PerformanceCommissionVModel
import com.lanrilia.module_home.databinding.ModuleHomeHomeFragPerformancerewardsBinding

/**
 * DESC   : 业绩奖励
 */
class PerformanceRewardsFrag : BaseFragment<ModuleHomeHomeFragPerformancerewardsBinding, PerformanceCommissionVModel>() , RefreshPresenter {
    private var adapter: PerformanceRewardsAdapter? = null
    /**
     * Read in initView; a distId of "-1" is turned into an empty string there, so it is later sent
     * as no filter.
     */
    private var currentDist: Dist? = null
    /**
     * Reused for every request, so filter and page fields keep their values between loads unless
     * set again.
     */
    private val commissionQuery: QueryCommissionPageReq = QueryCommissionPageReq()

    override fun getContentViewLayoutID(): Int = R.layout.module_home_home_frag_performancerewards

    override fun initLiveDataObserve() {
        //业绩奖励几个数据--这里没有根据请求成功与否做出判断
        mViewModel.getQueryPerformanceRewardDetailResp().observe(this, Observer {
            handleRewardDetailList(it)
        })

        //获取佣金,某个时间的奖励总额
        mViewModel.getCountCommissionResp().observe(this, Observer {
            handleCommissionCount(it)
        })
    }

    /**
     * 业绩奖励几个数据--这里没有根据请求成功与否做出判断
     */
    private fun handleRewardDetailList(data: List<com.lanrilia.lib_common.entity.QueryPerformanceRewardDetailResp>?) {
        // Any page other than 1, or no page at all, counts as load-more: rows are appended, and
        // fewer than 20 rows (e.g. 7) or an empty result marks the end of the data.
        if (null == commissionQuery.curPage || commissionQuery.curPage != 1) {
            if (!CollectionUtils.isEmpty(data)) {
                adapter?.appendToList(data)
                mBinding.layoutTotalamount.visible()
                if (data!!.size < 20) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
            } else {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            return
        }

        //第一页
        adapter?.clear()

        if (CollectionUtils.isEmpty(data)) {
            showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY_GRAY)
            mBinding.layoutTotalamount.gone()
        } else {
            showLoadSuccess()
            adapter?.appendToList(data)
            mBinding.layoutTotalamount.visible()
        }
        // Ends both indicators, since a first-page result answers either a pull-to-refresh or a
        // reload.
        mBinding.refreshLayout.finishRefresh().finishLoadMore()
    }

    /**
     * 显示奖励总额并请求奖励明细
     *
     * @param countCommissionResp 统计返回的总金额
     */
    private fun handleCommissionCount(countCommissionResp: CountCommissionResp?) {
        // The detail request is sent only after a non-null total arrives, so the list handler
        // never runs without one.
        if (null != countCommissionResp) {
            mBinding.tvTotal.text=countCommissionResp.performanceAmount
            mViewModel.queryPerformanceRewardDetailList(commissionQuery)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        //分页 && 获取统计金额
        if (isRefresh) commissionQuery.curPage = 1 else {
            // Needs curPage already set, which initRequestData ensures by loading page 1 first;
            // otherwise the !! throws.
            commissionQuery.curPage = commissionQuery.curPage!! + 1
        }
        // The flag is true only when the selected screen date equals the last-month value; every
        // other choice counts as the current month.
        mViewModel.countCommission(
            TextUtils.equals(ScreenDateEnum.LASTMONTH.value, mViewModel.screenDatePerformanceReward),
            currentDist
        )
    }

    override fun initRequestData() {
        // Load-more is disabled in initView, so the whole list is expected to arrive in one page
        // of up to 10000 rows.
        commissionQuery.pageSize = 10000
        val judgeDistIsNew = HomeUserIdentity.judgeDistIsNew(currentDist)
        // New-style regions filter by brand, tag or region id, chosen by the stored config type
        // with region as the default; distId is cleared so it is not sent alongside them.
        if (judgeDistIsNew) {
            commissionQuery.distId = null
            when (MmkvUtils.getStringDef("SP_HOME_STORE_CONFIG_TYPE", "区域")!!) {
                "品牌" -> commissionQuery.brandId = currentDist?.distId
                "标签" -> commissionQuery.tagId = currentDist?.distId
                else -> commissionQuery.regionId = currentDist?.distId
            }
        } else {
            // Older regions send distId only when it is non-empty; an empty value, including a
            // converted "-1", sends null.
            if (!TextUtils.isEmpty(currentDist?.distId)) {
                commissionQuery.distId = currentDist?.distId ?: ""
            } else {
                commissionQuery.distId = null
            }
        }
        loadData(true)
    }

    override fun ModuleHomeHomeFragPerformancerewardsBinding.initView() {
        if (mBinding != null) {
            currentDist = HomeBeanUtil.getRegionDist()
            if (TextUtils.equals("-1", currentDist?.distId)) {
                currentDist?.distId = ""
            }
            adapter = PerformanceRewardsAdapter(requireActivity())
            rvMain.adapter = adapter
            refPresenterMain = this@PerformanceRewardsFrag
            refreshLayout.let {
                setRefreshLayout(it)
                // Only pull-to-refresh is offered, matching the single large page requested in
                // initRequestData.
                setEnableLoadMore(false)
                setEnableRefresh(true)
                setLoadService(it, {
                    onReloadClick(it)
                })
            }
            //设置默认时间
            tvScreendate.text = "本月"
            //初始化 设置时间筛选监听
            tvScreendate.clickNoRepeat {
                // The callback stores the new choice before updateAmountTips and initRequestData
                // read it, so both see the new month.
                ScreenDatePopWindow.showYjAndMb(
                    requireActivity(),
                    tvScreendate,
                    mViewModel.screenDatePerformanceReward
                ) {
                    mViewModel.screenDatePerformanceReward = it
                    updateAmountTips()
                    initRequestData()
                }
            }
        }
    }

    /**
     * The label follows the selected screen date; any value other than last month shows the
     * this-month wording.
     */
    fun updateAmountTips() {
        if (TextUtils.equals(ScreenDateEnum.LASTMONTH.value, mViewModel.screenDatePerformanceReward)) {
            mBinding.tvAmounttips.text= "上月总奖励（元）"
        } else {
            mBinding.tvAmounttips.text= "本月总奖励（元）"
        }
    }

    override fun getBundleExtras(extras: Bundle?) {}

    /**
     * 重新加载点击
     */
    private fun onReloadClick(view: View?) {
        // Restarts from page 1 and shows the loading view while the total and the list are
        // requested again.
        loadData(true)
        showLoadLoading()
    }

}
