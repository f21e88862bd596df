/*
 * Shows a paged list of receipt orders for one business status, with pull-to-refresh and
 * load-more. initView copies the status into requestBean and wires the refresh layout, which
 * triggers the first loadData(true). loadData sets the page number and asks the view model for
 * that page. The view model's list live data then either replaces mList (page 1) or appends to it,
 * and the adapter built over mList is notified. A separate tips live data opens a confirmation
 * dialog; confirming marks that order's bill as locked and routes to the detail page with it.
 */
package com.lanrilia.module_home.application.receiptCompany.frag

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.HomeDistPurchaseOrderBean
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequestBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.receiptCompany.viewModel.HomeAppReceiptCompanyViewModel
import com.lanrilia.module_home.databinding.ModuleHomeAppReceiptFrgBinding

class HomeAppReceiptCompanyFrg() :
    BaseFragment<ModuleHomeAppReceiptFrgBinding, HomeAppReceiptCompanyViewModel>(),
    RefreshPresenter {
    /**
     * Set only through getBundleExtras; the secondary constructor puts the value in the arguments
     * bundle under "type" and does not write this field.
     */
    var type: String = ""
        private set
    /**
     * Keeping the value in arguments rather than a field lets it survive recreation, since Android
     * rebuilds fragments through the no-argument constructor.
     */
    constructor(type: String) : this() { arguments = Bundle().apply { putString("type", type) } }
    val mList = arrayListOf<HomeDistPurchaseOrderBean>()  //列表集合

    /**
     * Keeps the current value when extras are null or have no "type" key.
     */
    override fun getBundleExtras(extras: Bundle?) { type = extras?.getString("type") ?: type }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_app_receipt_frg
    }

    override fun initLiveDataObserve() {
        mViewModel.apply {
            showTipsLiveData.observe(this@HomeAppReceiptCompanyFrg) {
                showLockDialog(it)
            }
            getLiveData().observe(this@HomeAppReceiptCompanyFrg) {
                // page is the fragment's own counter, already updated by loadData before the
                // request, so it decides between replacing and appending.
                if (page == 1) {
                    if (it.isNullOrEmpty()) {
                        showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                    } else {
                        mList.run {
                            clear()
                            it.let { it1 -> addAll(it1) }
                        }
                        // The adapter was created over this same mList, so changing the list in
                        // place and notifying it is enough to redraw.
                        mBinding.layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
                        showLoadSuccess()
                        mBinding.layoutRefresh.refreshLayout.finishRefresh()
                    }
                } else {
                    // An empty later page ends paging; for example, if page 3 comes back empty,
                    // load-more is closed with no more data and mList keeps pages 1 and 2.
                    if (it.isNullOrEmpty()) {
                        mBinding.layoutRefresh.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mList.addAll(it)
                        mBinding.layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
                        mBinding.layoutRefresh.refreshLayout.finishLoadMore()
                    }
                }
            }
        }
    }

    /**页数 默认1 **/
    private var page = 1
    /**
     * A refresh resets to page 1 and each load-more moves one page on, so a refresh followed by
     * two load-mores requests pages 1, 2 and 3.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        // The same requestBean is reused for every call, so only curPage changes here while
        // bizStatus stays as initView set it.
        requestBean.curPage = page
        mViewModel.queryReceiptCompanyReceiptPage(isRefresh, requestBean)
    }

    /** 配置条件 **/
    var requestBean = HomeDistPurchaseRequestBean()

    override fun initRequestData() {}

    override fun ModuleHomeAppReceiptFrgBinding.initView() {
        // Must come before setupRefreshLayout, because that method fires the first request.
        requestBean.bizStatus = type
        setupRefreshLayout(this)
    }

    /** 配置上拉刷新 **/
    private fun setupRefreshLayout(binding: ModuleHomeAppReceiptFrgBinding) {
        binding.layoutRefresh.setRefreshPresenter(this)
        setRefreshLayout(binding.layoutRefresh.refreshLayout)
        with(binding.layoutRefresh) {
            // The load service's reload action restarts from page 1.
            setLoadService(refreshLayout, { loadData(true) })
            setEnableLoadMore(true)
            setEnableRefresh(true)
            refreshLayout.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
            // The adapter is attached before loadData(true) so the first result has a view to
            // notify.
            recyclerView.adapter = mViewModel.loadReceiptAdapter(requireActivity(), mList)
            //初始加载数据
            loadData(true)
        }
    }

    /**
     * 开单
     */
    private fun showLockDialog(it: HomeDistPurchaseOrderBean) {
        val title = StringUtils.getString(R.string.module_home_storereturns_dialogjstitle)
        var content = StringUtils.getString(R.string.module_home_storereturns_dialogjscontent2)
        // A null lockUser is formatted as an empty string instead of the text "null".
        content = String.format(content, it.lockUser ?: "")
        DialogUtils.showTipsSignDialog(
            requireActivity() as AppCompatActivity,
            title,
            content,
            getString(com.lanrilia.lib_common.R.string.confirm_),
            false
        ) { _, _ ->
            it.billLock = true
            // billLock is set on the bean before it is sent under "KEY", so the detail page
            // receives it already marked locked.
            postRouterPage(
                "/home/app_receipt_company_detail_router",
                "KEY" to it
            )
            false
        }
    }
}
