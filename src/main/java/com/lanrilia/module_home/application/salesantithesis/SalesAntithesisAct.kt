/*
 * Shows a paged, filterable list of sale deconfirmation records. All query state lives in the view
 * model's mSaleDeconfirmReq, which is sent through querySaleDeconfirmPage. Search text, the
 * distributor and status pickers, the retry view, the refresh layout and a filter-screen event all
 * edit that request and call loadData; loadData sets the page number and, on page 1, empties the
 * adapter before querying. Results arrive through the observed getData() and are handled by
 * onPageLoaded, which fills the list and ends the refresh or load-more state. A separate event
 * carrying a list position removes that row, and the same position is passed to the detail screen
 * when an item is opened.
 */
package com.lanrilia.module_home.application.salesantithesis

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.NewSaleDeconfirmReq
import com.lanrilia.lib_common.entity.SaleDeconfirmResp
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salesantithesis.adapter.SalesAntithesisAdapter
import com.lanrilia.module_home.application.salesantithesis.viewmodel.SalesAntithesisVModel
import com.lanrilia.module_home.databinding.ModuleHomeSalesantithesisActMainBinding

/**
 * Registered with ARouter under this path, so other screens open it by path rather than by class.
 */
@Route(path = "/home/app_affirm")
class SalesAntithesisAct : BaseActivity<ModuleHomeSalesantithesisActMainBinding, SalesAntithesisVModel>(),
    RefreshPresenter {
    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_salesantithesis_act_main
    }

    /**
     * Created in initView; every use goes through ?. so calls made before then do nothing.
     */
    private var adapter: SalesAntithesisAdapter? = null
    private var clickedItem:SaleDeconfirmResp.SaleDeconfirmPageRsp? = null
    private var longClickedItem:SaleDeconfirmResp.SaleDeconfirmPageRsp? = null

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initLiveDataObserve() {
        mViewModel.apply {
            // Every emitted page goes to onPageLoaded, which uses the request's current curPage to
            // decide whether it is the first page or an appended one.
            getData().observe(this@SalesAntithesisAct) {
                onPageLoaded(it)
            }
        }
    }

    /**
     * Fills the distributor picker list before the first query, then requests page 1 with 20 rows;
     * the 20 matches the short-page check in onPageLoaded.
     */
    override fun initRequestData() {
        loadDistributors()
        mViewModel.initDjztList()
        mViewModel.mSaleDeconfirmReq.curPage = 1
        mViewModel.mSaleDeconfirmReq.pageSize = 20
        mViewModel.querySaleDeconfirmPage(mViewModel.mSaleDeconfirmReq)
    }


    override fun ModuleHomeSalesantithesisActMainBinding.initView() {

        mBinding.titleLayout.titleBar.centerTextView.text =
            getString(R.string.module_home_salesantithesis_title)

        mBinding.titleLayout.titleBar.leftTextView.setOnClickListener { onBackClick(it) }

        // The request starts with an empty status string.
        mViewModel.mSaleDeconfirmReq?.status = ""

        adapter = SalesAntithesisAdapter(this@SalesAntithesisAct)

        mBinding.rlLayout.recyclerView.adapter = adapter

        mBinding.rlLayout.setRefreshPresenter(this@SalesAntithesisAct)

        setRefreshLayout(
            mBinding.rlLayout.refreshLayout
        )
        setEnableLoadMore(true)

        setEnableRefresh(true)

        // The retry action of the load view reloads page 1 through onRetryClick.
        setLoadService(mBinding.rlLayout.refreshLayout, { onRetryClick(it) })

        mBinding.ivDelete.clickNoRepeat {
            mBinding.etNumber.setText("")
        }

        mBinding.tvQuery.clickNoRepeat {
            // The typed number is trimmed; an empty result is still sent as the number.
            mViewModel.mSaleDeconfirmReq.number = mBinding.etNumber.text.toString().trim()
            loadData(true)
        }

        // Only the keyboard search action runs a query and consumes the event; other actions
        // return false so default handling goes on.
        mBinding.etNumber.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.mSaleDeconfirmReq.number = mBinding.etNumber.text.toString().trim()
                loadData(true)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        mBinding.selectorDistributorLayout.clickNoRepeat {
            // The picker callback reloads from page 1 once a distributor is chosen.
            mViewModel.showFxs(this@SalesAntithesisAct,mBinding.selectorDistributor) {
                loadData(true)
            }
        }

        mBinding.selectorStatusLayout.clickNoRepeat {
            mViewModel.showDjzt(this@SalesAntithesisAct,mBinding.selectorShowDimension) {
                loadData(true)
            }
        }

        mBinding.selectorFilterLayout.clickNoRepeat {
            // Hands the current request and mScreentShy to the filter screen; its result comes
            // back through the HOME_SALESANTITHESIS_SEARCH event below.
            val bundle = Bundle()
            bundle.putParcelable("KEY",mViewModel.mSaleDeconfirmReq)
            bundle.putString("salesantithesis_screen_shy",mViewModel.mScreentShy)
            ARouter.getInstance().build("/home/salesantithesis_screent").with(bundle).navigation()
        }

        adapter?.setItemClickListener(object :
            BaseAdapter.OnItemClickListener<SaleDeconfirmResp.SaleDeconfirmPageRsp> {
            override fun onItemClick(
                view: View,
                data: SaleDeconfirmResp.SaleDeconfirmPageRsp,
                position: Int
            ) {
                // Records the tapped row, then opens the detail screen with that row and its
                // adapter position.
                clickedItem = data

                val bundle = Bundle()
                bundle.putParcelable("KEY",data)
                bundle.putInt("home_salesantithesis_listposition",position)
                ARouter.getInstance().build("/home/salesantithesis_detail").with(bundle).navigation()
            }

            override fun onItemLongClick(
                view: View,
                data: SaleDeconfirmResp.SaleDeconfirmPageRsp,
                position: Int
            ) {
                longClickedItem = data
            }

        })

        // Removes the row at the posted position only if it lies inside the list, e.g. with 5
        // rows, 0 to 4 are removed and 5 is ignored; any exception from the removal is discarded.
        FlowEventBus.with<Int>("HOME_SALESANTITHESIS_LISTPOSITION").register(this@SalesAntithesisAct) {
            try{
                if (!adapter?.list.isNullOrEmpty() && it >= 0 && it < adapter?.list!!.size){
                    adapter?.removieByIndex(it)
                }
            }catch (e:Exception){
            }
        }

        FlowEventBus.with<NewSaleDeconfirmReq>("HOME_SALESANTITHESIS_SEARCH").register(this@SalesAntithesisAct) {

            // Without a request in the event, the existing filters stay as they are, but the list
            // is still reloaded below.
            if (it.saleDeconfirmReq != null){
                mViewModel.mSaleDeconfirmReq.slpId = it.saleDeconfirmReq?.slpId
                mViewModel.mSaleDeconfirmReq.memberName = it.saleDeconfirmReq?.memberName
                mViewModel.mSaleDeconfirmReq.memberPhone = it.saleDeconfirmReq?.memberPhone
                mViewModel.mSaleDeconfirmReq.beginDate = it.saleDeconfirmReq?.beginDate
                mViewModel.mSaleDeconfirmReq.endDate = it.saleDeconfirmReq?.endDate
                mViewModel.mSaleDeconfirmReq.filterDistId = it.saleDeconfirmReq?.filterDistId
                // A non-empty filterDistId replaces distId on the incoming request, e.g.
                // filterDistId "A" with distId "B" gives distId "A".
                if (!it.saleDeconfirmReq?.filterDistId.isNullOrEmpty()){
                    it.saleDeconfirmReq?.distId = it.saleDeconfirmReq?.filterDistId
                }
                mViewModel.mSaleDeconfirmReq.distId = it.saleDeconfirmReq?.distId
                // Checks only the picker entry whose id equals distId and shows its name; a null
                // distId is compared as "", so it matches the first entry, which has an empty id.
                for (item in mViewModel.getBaseListFxs()){
                    if (TextUtils.equals(item.id,(mViewModel.mSaleDeconfirmReq.distId ?: ""))){
                        item.checked = true
                        mBinding.selectorDistributor.text = item.name
                    }else{
                        item.checked = false
                    }
                }
                mViewModel.mScreentShy = it.mScreenShy!!
            }
            loadData(true)
        }

    }
    /**
     * Each call appends a fixed first entry with an empty id, checked, followed by one unchecked
     * entry per distributor returned by the callback; a null result leaves only the first entry.
     */
    private fun loadDistributors(){
        mViewModel.getBaseListFxs().add(BaseListDialogBean("","全部门店",true))
        mDistViewModel.getDistInfoList {
            if (it != null){
                for (item in it){
                    mViewModel.getBaseListFxs().add(BaseListDialogBean(item.distId,item.distName,false))
                }
            }
        }
    }

    /**
     * On page 1, an empty result shows the empty view, and both refresh and load-more are ended
     * either way. On later pages, an empty result ends paging.
     */
    private fun onPageLoaded(data: SaleDeconfirmResp?) {
        if (mViewModel.mSaleDeconfirmReq.curPage == 1) {
            if (CollectionUtils.isEmpty(data?.records)) {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            } else {
                showLoadSuccess()
                adapter?.appendToList(data?.records)
            }
            mBinding.rlLayout.refreshLayout.finishRefresh()
            mBinding.rlLayout.refreshLayout.finishLoadMore()
        } else {
            if (!CollectionUtils.isEmpty(data?.records)) {
                adapter?.appendToList(data?.records)
                // A later page shorter than the page size of 20 is taken as the last one, e.g. 13
                // rows on page 2 stop further load-more, while 20 rows leave it open.
                if (data!!.records!!.size < 20){
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    mBinding.rlLayout.refreshLayout.finishLoadMore()
                }
            } else {
                mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    /**
     * Reloads page 1 and switches the load view back to its loading state.
     */
    private fun onRetryClick(view: View?) {
        loadData(true)
        showLoadLoading()
    }

    /**
     * Used by the refresh layout and by every filter control. A refresh sets curPage to 1, and
     * load-more adds 1, e.g. 3 becomes 4; the keyboard is hidden first.
     */
    override fun loadData(isRefresh: Boolean) {
        SoftKeyboardUtil.hideSoftKeyboard(this,mBinding.etNumber);
        if (isRefresh) {
            mViewModel.mSaleDeconfirmReq.curPage = 1
        } else {
            mViewModel.mSaleDeconfirmReq.curPage = mViewModel.mSaleDeconfirmReq.curPage!! + 1
        }
        loadDataAgain(false)
    }

    /**
     * resetPage true forces page 1. Whenever the page is 1, the adapter is cleared before the
     * query, so a refreshed list replaces the old rows instead of adding to them.
     */
    fun loadDataAgain(resetPage:Boolean){
        if (resetPage){
            mViewModel.mSaleDeconfirmReq.curPage = 1
        }
        if (mViewModel.mSaleDeconfirmReq.curPage == 1){
            adapter?.clear()
            adapter?.notifyDataSetChanged()
        }
        mViewModel.querySaleDeconfirmPage(mViewModel.mSaleDeconfirmReq)
    }
}
