/*
 * Shows a paged, pull-to-refresh list of stock-check sheets, either store sheets (distStore true)
 * or company sheets. loadData sets the page number and the shared requestBean, then calls one of
 * two view-model queries. The data observer replaces the list on page 1 or appends to it on later
 * pages, then tells the refresh layout which state to end in. Each adapter click records
 * selectedPos; deleteResponse and deleteBillLock both rely on that index. distStore survives
 * recreation through the saved instance state.
 */
package com.lanrilia.module_home.application.stock.frg

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.StockSheetBean
import com.lanrilia.lib_common.entity.StockSheetListRequestBean
import com.lanrilia.lib_common.enum_.StockCheckEnum
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.stock.act.HomeStockCheckAct
import com.lanrilia.module_home.application.stock.adapter.StockSheetListAdapter
import com.lanrilia.module_home.application.stock.vm.AddStockCheckVM
import com.lanrilia.module_home.application.stock.vm.StockSheetListVM
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckNewSheetFrgBinding

//盘点单列表界面
class StockSheetListFrg
constructor(private var distStore: Boolean) : BaseFragment<ModuleHomeStockCheckNewSheetFrgBinding, StockSheetListVM>(), RefreshPresenter {
    // The no-argument constructor defaults to the company list. On recreation, onCreate restores
    // the real value from the bundle.
    constructor() : this(false)

    private var stockSheets: MutableList<StockSheetBean> = ArrayList()
    private var curPage = 1
    private var selectedPos = -1 //列表中选中的item位置

    override fun onCreate(savedInstanceState: Bundle?) {
        // distStore is restored before super.onCreate runs, falling back to the constructor value
        // when the key is absent.
        savedInstanceState?.let { distStore = it.getBoolean("distStore", distStore) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("distStore", distStore)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_stock_check_new_sheet_frg
    }

    override fun initLiveDataObserve() { //盘点单列表数据加载
        mViewModel.data.observe(this) { t: List<StockSheetBean>? ->
            if (curPage == 1) {
                // On the first page, a null result shows the empty state. A non-null list, even an
                // empty one, replaces the contents and ends the refresh.
                if (t == null) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY) //加载为空
                } else {
                    stockSheets.clear()
                    stockSheets.addAll(t)
                    mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                    showLoadSuccess()
                    mBinding.rlLayout.refreshLayout.finishRefresh()
                }
            } else {
                // On later pages, a null or empty result ends paging with no more data. Otherwise
                // rows are appended.
                if (t.isNullOrEmpty()) {
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    stockSheets.addAll(t)
                    mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                    mBinding.rlLayout.refreshLayout.finishLoadMore()
                }
            }
        }

        //删除单据
        mViewModel.deleteResponse.observe(this) { _ ->
            stockSheets.removeAt(selectedPos)
            // The removal above uses the selectedPos recorded by the last adapter click. If the
            // list becomes empty, the empty state is shown.
            mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
            if (stockSheets.isEmpty()) {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY) //加载为空
            }
        }
    }

    override fun initRequestData() {
        loadData(true)
    }

    override fun ModuleHomeStockCheckNewSheetFrgBinding.initView() {
        //设置刷新回调
        rlLayout.refreshPresenter = this@StockSheetListFrg

        // Both pull-to-refresh and load-more are enabled here; their callbacks arrive through
        // RefreshPresenter as loadData.
        setRefreshLayout(rlLayout.refreshLayout)
        setEnableLoadMore(true)
        setEnableRefresh(true)
        //重试
        setLoadService(rlLayout.refreshLayout, { onRetryClick() })

        //新增盘点单
        tvNewSheet.visibleOrGone(
            UserUtil.checkHasFuncPermission(
                HomeStockCheckAct.returnHomeStockRouterPath(),
                "newPermission"
            )
        )
        // The button label and the bill type put under "KEY" both follow distStore. Both branches
        // open the same add-bill route.
        tvNewSheet.text = if (distStore) "新建门店盘点" else "新建公司盘点"
        tvNewSheet.clickNoRepeat {
            val bundle = Bundle()
            if (distStore) {
                bundle.putString(
                    "KEY",
                    AddStockCheckVM.StockCheckTypeEnum.STORE_CHECK.value)
                ARouter.getInstance().build("/home/STOCKCHECK_ADDBILL").with(bundle).navigation()
            } else {
                bundle.putString(
                    "KEY",
                    AddStockCheckVM.StockCheckTypeEnum.TOTAL_CHECK.value)
                ARouter.getInstance().build("/home/STOCKCHECK_ADDBILL").with(bundle).navigation()
            }
        }

        //盘点单列表，点击后删除、加锁或查看详情
        rlLayout.recyclerView.adapter = StockSheetListAdapter(requireActivity(), stockSheets, distStore
        ) { position: Int, deleteItem: Boolean ->
            selectedPos = position
            // A delete request only goes to confirmDelete when the sheet's status is NEW. Clicks
            // on other statuses are ignored.
            if (deleteItem) {
                if (stockSheets[position].status == StockCheckEnum.NEW.value)
                mViewModel.confirmDelete(stockSheets[position], requireActivity() as AppCompatActivity)
            } else {
                // Tapping a NEW sheet locks the bill through addBillLock. Any other status opens
                // the detail page with the flag set to true.
                if (stockSheets[position].status == StockCheckEnum.NEW.value) {
                    mViewModel.addBillLock(stockSheets[position], requireActivity() as AppCompatActivity, distStore)//加锁
                }else  {//详情界面查看
                    mViewModel.jumpToDetailPage(stockSheets[position], distStore, true)
                }
            }
        }
    }

    // A refresh resets to page 1, and otherwise the page advances by one (page 2 becomes 3). The
    // same requestBean is changed and reused for every request.
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            curPage = 1
        } else {
            curPage++
        }
        requestBean.curPage = curPage
        requestBean.isDistStore = distStore
        if (distStore)
            mViewModel.queryInventoryBillPage(requestBean)//请求门店盘点列表
        else
            mViewModel.queryLocInventoryBillPage(requestBean)//请求公司盘点列表
    }

    // This is created once with the fragment, so filter values set on it elsewhere carry over
    // between pages.
    var requestBean: StockSheetListRequestBean = StockSheetListRequestBean()

    /**
     * 删除的时候解锁操作
     */
    fun deleteBillLock() {
        // Unlocking needs a recorded selection and a non-empty list, and only happens for a NEW
        // sheet. Resetting selectedPos to -1 makes a repeat call do nothing until the next click.
        if (selectedPos != -1 && stockSheets.isNotEmpty())
            if (stockSheets[selectedPos].status == StockCheckEnum.NEW.value) {
                // A null sheet id is sent as an empty string.
                mViewModel.deleteBillLock(stockSheets[selectedPos].id ?: "")
                selectedPos = -1
            }
    }

    override fun getBundleExtras(extras: Bundle?) {}

    /**
     * 错误界面 数据重载
     */
    private fun onRetryClick() {
        // Retry from the error view reloads from page 1.
        loadData(true)
    }
}
