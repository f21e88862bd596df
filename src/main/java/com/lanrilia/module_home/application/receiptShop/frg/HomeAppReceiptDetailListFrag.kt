/*
 * Shows the detail lines of one distribution bill that arrives as a Parcelable under "KEY",
 * without any network request. loadData rebuilds everything from that bean on each call: it picks
 * the line list by bill type, counts all, checked and unchecked lines, and shows the subset chosen
 * by filterType. The three count views are tap targets that set filterType and call loadData
 * again. Refresh and load-more are turned off, so loadData runs only from initView, the load
 * service's reload action and those taps.
 */
package com.lanrilia.module_home.application.receiptShop.frg

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.JewelOrJewelryBillDistBean
import com.lanrilia.lib_common.entity.JewelOrJewelryBillDistDetailBean
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.receiptShop.viewModel.HomeAppReceiptDetailListViewModel
import com.lanrilia.module_home.databinding.ModuleHomeFragReceiptListBinding

/**
 * 收货详情-列表
 */
@Route(path = "/home/home_receipt_detail_list")
class HomeAppReceiptDetailListFrag :
    BaseFragment<ModuleHomeFragReceiptListBinding, HomeAppReceiptDetailListViewModel>(),
    View.OnClickListener, RefreshPresenter {
    /**
     * Null when no extras are given; loadData then shows counts of 0 and the empty state.
     */
    private var billDist: JewelOrJewelryBillDistBean? = null

    override fun getBundleExtras(extras: Bundle?) {
        billDist = extras?.getParcelable("KEY")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_frag_receipt_list
    }

    override fun initLiveDataObserve() {
    }

    /**
     * isRefresh is not used; every call recomputes the counts and the shown list from billDist.
     */
    override fun loadData(isRefresh: Boolean) {
        val details: List<JewelOrJewelryBillDistDetailBean>?
        mBinding.layoutRefresh.refreshLayout.finishLoadMore()
            .finishRefresh()
        // Type "JW" shows the top block and uses details; any other type, including a missing
        // bill, hides it and uses jwrDetails.
        val fg = billDist?.type == "JW"
        mBinding.clTop.visibility = if (fg) View.VISIBLE else View.GONE
        if (fg) {
            details = billDist?.details
        } else {
            details = billDist?.jwrDetails
        }
        // Lines whose myChecked is neither "Y" nor "N" count only in the total; for example Y, Y,
        // N, null gives total 4, checked 2, unchecked 1.
        val yesList = details?.filter { it.myChecked == "Y" }
        val noList = details?.filter { it.myChecked == "N" }
        val finalList = when (filterType) {
            1 -> yesList

            2 -> noList
            else -> details
        }
        // The counters always come from the full list, whatever filter is active.
        mBinding.tvTotal.text = (details?.size ?: 0).toString()
        mBinding.tvChecked.text = (yesList?.size ?: 0).toString()
        mBinding.tvUnchecked.text = (noList?.size ?: 0).toString()
        // An empty subset shows the empty state even when the counters are non-zero.
        if (finalList.isNullOrEmpty()) {
            showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
        } else {
            showLoadSuccess()
            updateAdapter(fg, finalList)
        }
    }

    override fun initRequestData() {
    }

    /**
     * Set in initView; before that updateAdapter does nothing.
     */
    private var adapter: DelegateAdapter? = null
    private fun updateAdapter(type: Boolean, list: List<JewelOrJewelryBillDistDetailBean>?) {
        // Clearing first makes each call replace the previous sub-adapter instead of stacking a
        // new one below it.
        adapter?.clear()
        adapter?.addAdapter(mViewModel.loadReceiptItemAdapter(type, list.orEmpty(), requireActivity()))
        adapter?.notifyDataSetChanged()
    }

    /**
     * 配置过滤条件
     * 0=全部
     * 1=已验收
     * 2=未验收
     */
    private var filterType = 0

    override fun ModuleHomeFragReceiptListBinding.initView() {
        // Gives the view model the bill type, or "" when there is no bill, before any item adapter
        // is built.
        mViewModel.setBillDistBean(billDist?.type ?: "")
        click = this@HomeAppReceiptDetailListFrag
        layoutRefresh.setRefreshPresenter(this@HomeAppReceiptDetailListFrag)
        setTitleBar(layoutTitle.titleBar)
        layoutTitle.titleBar.centerTextView.text =
            StringUtils.getString(R.string.module_home_shop_detail)
        setRefreshLayout(layoutRefresh.refreshLayout)
        setEnableLoadMore(false)
        setEnableRefresh(false)
        setLoadService(layoutRefresh.refreshLayout, { loadData(true) })
        VirtualLayoutManager(requireContext())
            .run {
                layoutRefresh.recyclerView.layoutManager = this
                //创建 DelegateAdapter ，这个参数很重要，需要使用VirtualLayoutManager
                DelegateAdapter(this)
            }.run {
                // Kept so updateAdapter can swap the sub-adapter later.
                adapter = this
                layoutRefresh.recyclerView.adapter = this
            }
        // Each new view starts on the unfiltered list.
        filterType = 0//0全部
        loadData(true)
    }

    override fun onClick(v: View?) {
        // Each known id sets its filter and rebuilds the list; other ids are ignored.
        when (v?.id) {
            R.id.ll_total -> {
                filterType = 0
                loadData(true)
            }
            R.id.ll_checked -> {
                filterType = 1
                loadData(true)
            }
            R.id.ll_unchecked -> {
                filterType = 2
                loadData(true)
            }
        }
    }
}
