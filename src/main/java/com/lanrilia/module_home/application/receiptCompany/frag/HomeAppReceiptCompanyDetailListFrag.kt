/*
 * Shows the detail lines of one company statement passed in the arguments, filtered by
 * reconciliation state. getBundleExtras reads the bean, and initView sets up the recycler with a
 * DelegateAdapter and calls loadData. The three filter buttons set filterType and call loadData
 * again. loadData picks the jewel or jewelry list by type, counts all, checked ("Y") and unchecked
 * ("N") lines, and then either shows the empty view or rebuilds the adapter through the view
 * model. No request is made here: all data comes from the passed bean.
 */
package com.lanrilia.module_home.application.receiptCompany.frag

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.JewelOrJewelryBillDistDetailBean
import com.lanrilia.lib_common.entity.JewelOrJewelryCompanyDistBean
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.receiptShop.viewModel.HomeAppReceiptDetailListViewModel
import com.lanrilia.module_home.databinding.ModuleHomeFragReceiptListBinding

@Route(path = "/home/home_receipt_company_detail_list")
class HomeAppReceiptCompanyDetailListFrag :
    BaseFragment<ModuleHomeFragReceiptListBinding, HomeAppReceiptDetailListViewModel>(),
    View.OnClickListener, RefreshPresenter {

    /** 对账单明细 */
    private var companyDistBean: JewelOrJewelryCompanyDistBean? = null

    /** 0=全部 1=对账 2=未对账 */
    private var filterType = 0

    /***
     * 主要使用于区分控制可见的adapter
     */
    private var delegateAdapter: DelegateAdapter? = null

    /**
     * A missing bundle leaves the bean null, so loadData shows the empty view with all counts at
     * zero.
     */
    override fun getBundleExtras(extras: Bundle?) {
        companyDistBean = when {
            extras != null -> {
                extras.getParcelable("KEY")
            }
            else -> {
                null
            }
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_frag_receipt_list
    }

    override fun loadData(isRefresh: Boolean) {
        mBinding.layoutRefresh.refreshLayout.finishLoadMore().finishRefresh()

        val type = companyDistBean?.type

        // Any other type, including null, uses jewelryList and hides the header totals.
        val flag = type == "JW"

        // 显示头部统计
        mBinding.clTop.visibility = if (flag) View.VISIBLE else View.GONE

        val listJewelOrJewelry = if (flag) {
            companyDistBean?.jewelList
        } else {
            companyDistBean?.jewelryList
        }

        /** 已对账 */
        val checkedJewelList =
            listJewelOrJewelry?.filter { StringUtils.equals(it.myChecked, "Y") }

        /** 未对账 */
        val unCheckJewelList =
            listJewelOrJewelry?.filter { StringUtils.equals(it.myChecked, "N") }

        // Example: 5 lines with 3 "Y" and 1 "N" give counts 5/3/1. The line with any other value
        // appears only under filter 0.
        val finalDataList = when (filterType) {
            1 -> checkedJewelList
            2 -> unCheckJewelList
            else -> listJewelOrJewelry
        }

        mBinding.tvTotal.text = (listJewelOrJewelry?.size ?: 0).toString()
        mBinding.tvChecked.text = (checkedJewelList?.size ?: 0).toString()
        mBinding.tvUnchecked.text = (unCheckJewelList?.size ?: 0).toString()

        // 判空显示空布局
        if (finalDataList.isNullOrEmpty()) {
            showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
        } else {
            showLoadSuccess()
            // 单据明细
            refreshReceiptAdapter(flag, finalDataList)

        }
    }

    /**
     * 单据详情
     */
    private fun refreshReceiptAdapter(
        flag: Boolean,
        finalDataList: List<JewelOrJewelryBillDistDetailBean>
    ) {
        // Clearing first makes each reload replace the item adapter instead of stacking another
        // one below it.
        delegateAdapter?.clear()
        delegateAdapter?.addAdapter(
            mViewModel.loadReceiptItemAdapter(
                flag, finalDataList, requireActivity()
            )
        )
        delegateAdapter?.notifyDataSetChanged()
    }

    /**
     * Each filter button only sets filterType and reruns loadData, which recomputes everything
     * from the same bean.
     */
    override fun onClick(v: View?) {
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


    /**
     * Passes the type to the view model before the first load, using an empty string when the bean
     * or type is absent.
     */
    override fun ModuleHomeFragReceiptListBinding.initView() {

        val type = companyDistBean?.type ?: ""
        mViewModel.setBillDistBean(type)

        click = this@HomeAppReceiptCompanyDetailListFrag
        layoutRefresh.setRefreshPresenter(this@HomeAppReceiptCompanyDetailListFrag)
        setTitleBar(layoutTitle.titleBar)
        layoutTitle.titleBar.centerTextView.text = StringUtils.getString(R.string.module_home_shop_detail)
        setRefreshLayout(layoutRefresh.refreshLayout)
        setEnableLoadMore(false)
        // Refresh and load-more are disabled, yet loadData still calls finishLoadMore and
        // finishRefresh on every run.
        setEnableRefresh(false)
        // 重试时重新加载
        setLoadService(layoutRefresh.refreshLayout, { loadData(true) })

        val layoutManager = VirtualLayoutManager(requireContext())
        layoutRefresh.recyclerView.layoutManager = layoutManager
        // Must be set before loadData runs, because refreshReceiptAdapter reaches it through safe
        // calls and would otherwise silently add nothing.
        delegateAdapter = DelegateAdapter(layoutManager)
        layoutRefresh.recyclerView.adapter = delegateAdapter

        filterType = 0

        loadData(true)
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
    }

}
