/*
 * Shows sales category statistics in a list built from view-model adapters. initView reads the
 * home bean and the region dist from HomeBeanUtil, builds the store list for the picker dialog,
 * and attaches a DelegateAdapter to a VirtualLayoutManager. initRequestData asks the view model
 * for statistics using homeBean, which initView fills. When queryNetDataResult emits, the view
 * model fills the shared adapter. When changeCheckLivaData emits 3, the store dialog opens and its
 * choice becomes mViewModel.dist before reloading; any other value reloads directly.
 */
package com.lanrilia.module_home.application.home.frag

import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.ListUtils
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.viewmodel.HomeSalesCategoryVModel
import com.lanrilia.module_home.databinding.ModuleHomeFragSalesCategoryBinding

/**
 * 销售品类结构
 *
 * */
@Route(path = "/home/home_sales_category_frag")
class HomeSalesCategoryFrag : BaseFragment<ModuleHomeFragSalesCategoryBinding, HomeSalesCategoryVModel>() {

    private var adapter: DelegateAdapter? = null
    private var homeBean: HomeBean? = null
    /**
     * Entries offered in the store dialog, rebuilt in initView. After assignment it can be the
     * same list object that appUserPosiRspVo holds.
     */
    private var dists = arrayListOf<Dist>()


    override fun getBundleExtras(extras: Bundle?) {}

    override fun initLiveDataObserve() {
        mViewModel.apply {
            changeCheckLivaData.observe(this@HomeSalesCategoryFrag) { onCheckChanged(it) }
            queryNetDataResult.observe(this@HomeSalesCategoryFrag) { onQueryNetData(it) }
        }
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_frag_sales_category

    override fun initRequestData() {
        mViewModel.getSaleStatistics(homeBean)
    }

    override fun ModuleHomeFragSalesCategoryBinding.initView() {
        homeBean = HomeBeanUtil.getHomeBean()
        mViewModel.dist = HomeBeanUtil.getRegionDist()
        val judgeTypeJob = HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, homeBean)
        dists.clear()
        // A distId of "-1" is turned into "" so that it matches the synthetic all-stores entry,
        // whose distId is "".
        if (TextUtils.equals("-1", mViewModel.dist?.distId)) {
            mViewModel.dist?.distId = ""
        }
        homeBean?.let {
            // TYPE_EIGHT users with non-empty regionDists get those entries. Everyone else gets
            // dists, and an empty list when that is null.
            val regionDists = if (judgeTypeJob && CollectionUtils.isNotEmpty(it.appUserPosiRspVo?.regionDists)) {
                it.appUserPosiRspVo!!.regionDists
            } else {
                it.appUserPosiRspVo?.dists
            }
            dists = regionDists ?: arrayListOf()
            if (judgeTypeJob) {
                // Synthetic first entry with an empty distId. It starts checked only when the
                // current dist id is "". Its last argument is "0" when TYPE_EIGHT holds for
                // HomeBeanUtil's bean, otherwise "3".
                val dist = Dist(null, "", "全部门店", null, TextUtils.equals("", mViewModel.dist?.distId), "全部门店", "", "", "", "", if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean()))"0" else "3")
                dists.add(0, dist)
            }
            // Only the first entry whose distId equals the current one is marked checked. With no
            // match, nothing is marked. Other entries keep whatever checked value they already
            // had.
            dists.filter { s -> s.distId == mViewModel.dist?.distId }.let { list ->
                if (ListUtils.isNotEmpty(list)) {
                    dists.filter { s -> s.distId == mViewModel.dist?.distId }[0].checked = true
                }
            }
        }

        titleLayout.titleBar.also { setTitleBar(it) }
        titleLayout.titleBar.centerTextView.text = StringUtils.getString(R.string.module_home_sales_category_analysis)
        rlLayout.refreshLayout.also { setRefreshLayout(it) }
        // This page has neither pull-to-refresh nor paging, so the refresh layout is used only as
        // a container.
        setEnableLoadMore(false)
        setEnableRefresh(false)
        //初始化Recyclerview
        val manager = VirtualLayoutManager(requireActivity())
        rlLayout.recyclerView.layoutManager = manager
        //初始化Adapter
        adapter = DelegateAdapter(manager)
        rlLayout.recyclerView.adapter = adapter
    }

    /**
     * A null value, or any value other than 3, simply requests the statistics again.
     */
    private fun onCheckChanged(integer: Int?) {
        when (integer) {
            3 -> showStoreDialog()
            else -> initRequestData()
        }
    }

    /**
     * The list argument is ignored, because the view model builds the adapter sections from its
     * own state.
     */
    private fun onQueryNetData(list: List<*>?) {
        mViewModel.loadViewAdapter(adapter, requireActivity())
    }

    private fun showStoreDialog() {

        // The picked Dist replaces mViewModel.dist and the statistics are requested again.
        // homeBean and the dists checked flags are left as they were.
        BaseListDialog().showDistSearch(requireActivity() as AppCompatActivity, getString(R.string.module_home_storereturns_dialog_xzfxs), dists) { _, model ->
            mViewModel.dist = model
            initRequestData()
        }
    }

}
