/*
 * Screen, opened by route, that shows a paged list of incoming-check goods for one bill. The
 * extras set the type, bill id and status. initView sets the title and pull-to-refresh, attaches
 * an adapter, and starts the first load. loadData picks the page and one of two view-model queries
 * by type. The view model's jwList LiveData then feeds onJwListChanged, which replaces or appends
 * rows. jewelList is shared by reference with the adapter, so each update changes it in place and
 * then calls notifyDataSetChanged.
 */
package com.lanrilia.module_home.application.incomingCheck

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.JewelLocInDetailBean
import com.lanrilia.lib_common.enum_.IncomingCheckEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.incomingCheck.adapter.IncomingCheckJwListAdapter
import com.lanrilia.module_home.application.incomingCheck.vm.IncomingCheckJwListVm
import com.lanrilia.module_home.databinding.ModuleHomeAppReceiptIncomingcheckBinding

@Route(path = "/home/app_incoming_detail_list")
class IncomingCheckGoodsListAct :
    BaseActivity<ModuleHomeAppReceiptIncomingcheckBinding, IncomingCheckJwListVm>(),
    RefreshPresenter {
    /**
     * The adapter holds this same instance. It must only be mutated, never reassigned, or the
     * adapter keeps showing the old list.
     */
    private val jewelList = mutableListOf<JewelLocInDetailBean>()
    /**
     * The page number starts at 1. loadData sets it before each query, and onJwListChanged reads
     * it to choose between replacing and appending rows.
     */
    private var page = 1
    private var type = ""
    private var billId = ""
    private var status = ""
    override fun getBundleExtras(extras: Bundle?) {
        // This needs a non-null bundle: if extras is null, the !! throws. A missing key falls back
        // to "JW", which selects the jewel query in loadData.
        type = extras?.getString("incoming_check_type", "JW")!!
        billId = extras.getString("incoming_check_bill_id", "")!!
        status =
            extras.getString("incoming_check_status", IncomingCheckEnum.NEW.value)!!
    }

    override fun getContentViewLayoutID() = R.layout.module_home_app_receipt_incomingcheck

    override fun initLiveDataObserve() {
        // Every result from either query lands here, and the observer is bound to this activity's
        // lifecycle.
        mViewModel.jwList.observe(this) { onJwListChanged(it) }
    }

    override fun initRequestData() {

    }

    override fun ModuleHomeAppReceiptIncomingcheckBinding.initView() {
        layoutTitle.titleBar.let {
            setTitleBar(it)
            layoutTitle.titleBar.getCenterTextView().text = "入库审核"
            val drawableRight =
                ResourceUtils.getDrawable(R.mipmap.module_home_screening_receipt).also {
                    it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                }
        }
        setupViews(this)
    }


    private fun setupViews(viewDataBinding: ModuleHomeAppReceiptIncomingcheckBinding) {
        viewDataBinding.layoutRefresh.setRefreshPresenter(this)

        setRefreshLayout(viewDataBinding.layoutRefresh.refreshLayout)
        // The retry action on the load-state view always reloads from page 1.
        setLoadService(viewDataBinding.layoutRefresh.refreshLayout, this::retryLoad)
        setEnableLoadMore(true)
        setEnableRefresh(true)
        viewDataBinding.layoutRefresh.refreshLayout.setBackgroundColor(
            ColorUtils.getColor(
                R.color.color_f7f8fa
            )
        )
        viewDataBinding.layoutRefresh.recyclerView.run {
            adapter = IncomingCheckJwListAdapter(
                type,
                status,
                this@IncomingCheckGoodsListAct,
                jewelList
            )
        }

        // The first load runs only after the adapter is attached, so the first result has a list
        // to notify.
        loadData(true)
    }

    private fun retryLoad(view: View) {
        loadData(true)
    }

    /**
     * A refresh resets to page 1. A load-more increments first: after pages 1 and 2, the next call
     * asks for page 3.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        // Only the exact string "JW" uses the jewel query. Any other type uses the jewelry query.
        if (type == "JW") {
            mViewModel.queryJewelLocInDetailPage(billId, page)
        } else {
            mViewModel.queryJewelryLocInDetailPage(billId, page)
        }
    }

    private fun onJwListChanged(jwList: List<JewelLocInDetailBean>?) {
        // The page value set by the latest loadData decides whether this result replaces the list
        // or extends it.
        if (page == 1) {
            if (jwList == null) {
                // A null first page shows the empty view. An empty non-null list goes to the
                // success branch and shows no rows.
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            } else {
                this.jewelList.clear()
                this.jewelList.addAll(jwList)
                mBinding.layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
                showLoadSuccess()
                mBinding.layoutRefresh.refreshLayout.finishRefresh()
            }
        } else {
            // On later pages, a null or empty result counts as the end. The footer is marked as
            // having no more data, and page keeps its incremented value.
            if (jwList == null || jwList.isEmpty()) {
                mBinding.layoutRefresh.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                this.jewelList.addAll(jwList)
                mBinding.layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
                mBinding.layoutRefresh.refreshLayout.finishLoadMore()
            }
        }
    }


}
