/*
 * Shows a commission list with its total amount for the current or last month. initView loads the
 * dist context and wires up the list, refresh layout and date picker. initRequestData turns that
 * dist into filters on the shared request, then starts a refresh. Each load first asks the view
 * model for the total; only when the total arrives does its observer request the list page, and
 * the page observer fills or extends the adapter. The request's curPage decides whether a result
 * replaces the list or is appended to it.
 */
package com.lanrilia.module_home.application.home.frag

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.QueryCommissionPageReq
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.widget.ScreenDateEnum
import com.lanrilia.lib_common.widget.ScreenDatePopWindow
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.adapter.SalesCommissionAdapter
import com.lanrilia.module_home.application.home.viewmodel.PerformanceCommissionVModel
import com.lanrilia.module_home.databinding.ModuleHomeHomeFragSalescommissionBinding

/**
 * 说明：我的提成统计页面
 */
class SalesCommissionFrag :
    BaseFragment<ModuleHomeHomeFragSalescommissionBinding, PerformanceCommissionVModel>(),
    RefreshPresenter {
    /**
     * Created in initView, so it is null before the view is built; the observers use safe calls.
     */
    private var adapter: SalesCommissionAdapter? = null
    /**
     * One request object is reused for every load, so filters and curPage carry over between
     * calls.
     */
    private val commissionRequest: QueryCommissionPageReq = QueryCommissionPageReq()

    private var dist: Dist? = null

    /*------------------------------初始化方法○ 开始------------------------------*/
    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_home_frag_salescommission
    }

    //liveDataObserver
    override fun initLiveDataObserve() {
        mViewModel.getQueryCommissionPage().observe(this) {
            // Any page after the first is appended; page 1 clears the list and may show the empty
            // state.
            if (commissionRequest.curPage != 1) {
                if (!CollectionUtils.isEmpty(it)) {
                    adapter?.appendToList(it)
                    mBinding.layoutTotalamount.visible()
                    // Fewer than 20 rows in a later page is taken to mean nothing more is left to
                    // load.
                    if (it!!.size < 20)
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    else
                        mBinding.refreshLayout.finishLoadMore()
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                adapter?.clear()
                if (CollectionUtils.isEmpty(it)) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY_GRAY)
                    mBinding.layoutTotalamount.gone()
                } else {
                    showLoadSuccess()
                    adapter?.appendToList(it)
                    mBinding.layoutTotalamount.visible()
                }
                // Both refresh and load-more are ended, so whichever gesture started page 1 stops
                // its spinner.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        }

        mViewModel.getCountCommissionResp().observe(this) {
            if (it != null) {
                mBinding.tvTotal.text = it.commissionAmount
                // The list is only requested after a non-null total arrives, so a null total
                // leaves the list as it was.
                mViewModel.queryCommissionPage(commissionRequest)
            }
        }
    }

    override fun initRequestData() {
        // With pageSize 10000 and load-more turned off in initView, one page normally holds the
        // whole list.
        commissionRequest.pageSize = 10000
        val judgeDistIsNew = HomeUserIdentity.judgeDistIsNew(dist)
        if (judgeDistIsNew) {
            commissionRequest.distId = null
            // The stored config type decides which field gets the dist id: "品牌" goes to brandId,
            // "标签" goes to tagId, and any other value, including the default "区域", goes to
            // regionId.
            val stringDef = MmkvUtils.getStringDef("SP_HOME_STORE_CONFIG_TYPE", "区域")!!
            if (stringDef == "品牌") {
                commissionRequest.brandId = dist?.distId
            } else if (stringDef == "标签") {
                commissionRequest.tagId = dist?.distId
            } else {
                commissionRequest.regionId = dist?.distId
            }
        } else {
            //其他身份
            if (!TextUtils.isEmpty(dist?.distId))
                // A distId of "-1" is set to "" in initView, so it fails the check above and ends
                // up as null here.
                commissionRequest.distId = dist?.distId ?: ""
            else {
                commissionRequest.distId = null
            }
        }
        loadData(true)
    }

    //网络请求代码放在这里
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            commissionRequest.curPage = 1
        } else {
            // Load-more moves on by one page from the last requested page.
            commissionRequest.curPage = commissionRequest.curPage!! + 1
        }
        // The last-month flag is true only when the chosen screen date matches LASTMONTH; the list
        // query follows from the count observer.
        mViewModel.countCommission(
            TextUtils.equals(ScreenDateEnum.LASTMONTH.value, mViewModel.screenDateCommission),
            dist
        )
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun ModuleHomeHomeFragSalescommissionBinding.initView() {
        mBinding?.let {
            dist = HomeBeanUtil.getRegionDist()
            // The "-1" id is blanked here so that initRequestData later sends no distId for it.
            if (TextUtils.equals("-1", dist?.distId))
                dist?.distId = ""
            adapter = SalesCommissionAdapter(requireActivity())
            rvMain.adapter = adapter!!
            refPresenterMain = this@SalesCommissionFrag
            setRefreshLayout(refreshLayout)
            setEnableLoadMore(false)
            setEnableRefresh(true)
            setLoadService(refreshLayout, {
                //重试
                loadData(true)
                // On retry the reload starts before the loading view is shown.
                showLoadLoading()
            })
            tvScreendate.text = "本月"
            tvScreendate.clickNoRepeat {
                ScreenDatePopWindow.showYjAndMb(
                    requireActivity(),
                    tvScreendate,
                    mViewModel.screenDateCommission,
                    {
                        // The new choice is stored before the title update and the reload, because
                        // both read screenDateCommission.
                        mViewModel.screenDateCommission = it
                        refreshAmountTitle()
                        // This rebuilds the filters and reloads from page 1 for the new date
                        // range.
                        initRequestData()
                    })
            }
        }
    }

    /**
     * 更换动态标题
     */
    fun refreshAmountTitle() {
        // The title shows last month only for LASTMONTH; every other value shows the current
        // month.
        if (TextUtils.equals(ScreenDateEnum.LASTMONTH.value, mViewModel.screenDateCommission)) {
            mBinding.tvAmounttips.text = "上月总提成（元）"
        } else {
            mBinding.tvAmounttips.text = "本月总提成（元）"
        }
    }
    /*------------------------------初始化方法○ 结束------------------------------*/
}
