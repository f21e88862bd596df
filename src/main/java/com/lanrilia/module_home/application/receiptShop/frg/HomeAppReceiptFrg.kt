/*
 * Shows a page-by-page list of purchase orders whose business status equals the fragment's type.
 * initView wires the refresh layout and the adapter, then starts loadData(true). loadData moves
 * curPage and asks the view model for that page. The liveData observer replaces the list on page 1
 * or appends to it on later pages. A separate showTipsLiveData event opens a lock notice whose
 * confirm button marks the order locked and routes to its detail page.
 */
package com.lanrilia.module_home.application.receiptShop.frg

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
import com.lanrilia.module_home.application.receiptShop.viewModel.HomeAppReceiptViewModel
import com.lanrilia.module_home.databinding.ModuleHomeAppReceiptFrgBinding

class HomeAppReceiptFrg() :
    BaseFragment<ModuleHomeAppReceiptFrgBinding, HomeAppReceiptViewModel>(),
    RefreshPresenter {
    /**
     * Written only by getBundleExtras, because the setter is private, so callers pass the value
     * through the constructor's arguments instead.
     */
    var type: String = ""
        private set
    /**
     * Stores type under the "type" key of the arguments Bundle, the same key getBundleExtras reads
     * it back from.
     */
    constructor(type: String) : this() { arguments = Bundle().apply { putString("type", type) } }

    private val receiptList = arrayListOf<HomeDistPurchaseOrderBean>()

    val mList: ArrayList<HomeDistPurchaseOrderBean>
        get() = receiptList

    /**
     * Page number of the last request; 1 means the next result replaces the list, and any higher
     * value means it is appended.
     */
    private var curPage = 1

    var requestBean: HomeDistPurchaseRequestBean = HomeDistPurchaseRequestBean()

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_app_receipt_frg
    }

    override fun initLiveDataObserve() {
        mViewModel.showTipsLiveData.observe(this) { bean ->
            showLockDialog(bean)
        }
        mViewModel.liveData.observe(this) { list ->
            if (curPage == 1) {
                if (list.isNullOrEmpty()) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                } else {
                    receiptList.clear()
                    receiptList.addAll(list)
                    mBinding.layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
                    showLoadSuccess()
                    mBinding.layoutRefresh.refreshLayout.finishRefresh()
                }
            } else {
                if (list.isNullOrEmpty()) {
                    // An empty later page means the end was reached, so load-more is closed
                    // instead of adding rows.
                    mBinding.layoutRefresh.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    receiptList.addAll(list)
                    mBinding.layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
                    mBinding.layoutRefresh.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    private fun showLockDialog(bean: HomeDistPurchaseOrderBean) {
        val title = StringUtils.getString(R.string.module_home_storereturns_dialogjstitle)
        val contend = StringUtils.getString(R.string.module_home_storereturns_dialogjscontent2)
        // A null lockUser is formatted as an empty string rather than the text null.
        val showContend = String.format(contend, bean.lockUser ?: "")
        DialogUtils.showTipsSignDialog(
            requireActivity() as AppCompatActivity,
            title,
            showContend,
            getString(com.lanrilia.lib_common.R.string.confirm_),
            false
        ) { _, _ ->
            bean.billLock = true
            postRouterPage(
                "/home/app_receipt_detail_router",
                "KEY" to bean
            )
            false
        }
    }

    /**
     * Refresh resets to page 1 and load-more steps forward; for example, a refresh followed by two
     * load-mores requests pages 1, 2 and 3. requestBean carries that page together with the
     * bizStatus filter.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            curPage = 1
        } else {
            curPage++
        }
        requestBean.curPage = curPage
        mViewModel.queryHomeDistInPage(isRefresh, requestBean)
    }

    override fun initRequestData() {

    }

    override fun ModuleHomeAppReceiptFrgBinding.initView() {
        val binding = this
        // The filter is taken from type, so getBundleExtras must have run before this; otherwise
        // the empty default is sent.
        requestBean.bizStatus = type
        binding.layoutRefresh.setRefreshPresenter(this@HomeAppReceiptFrg)
        setRefreshLayout(binding.layoutRefresh.refreshLayout)
        setLoadService(
            contentView = binding.layoutRefresh.refreshLayout,
            onReloadListener = {
                loadData(true)
            }
        )
        setEnableLoadMore(true)
        setEnableRefresh(true)
        binding.layoutRefresh.refreshLayout.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
        // The adapter receives receiptList itself, which is why the observer changes that list in
        // place and then calls notifyDataSetChanged.
        binding.layoutRefresh.recyclerView.adapter = mViewModel.loadReceiptAdapter(
            requireActivity(),
            receiptList
        )
        loadData(true)
    }

    override fun getBundleExtras(extras: Bundle?) {
        // Missing extras or a missing key keep the current type instead of clearing it.
        type = extras?.getString("type") ?: type
    }

}
