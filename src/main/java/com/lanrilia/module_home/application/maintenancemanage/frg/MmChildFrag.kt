/*
 * Shows one page-by-page list of repair records for a single type, which goes into the request as
 * billStatus. Pull-to-refresh and load-more both go through loadData, which changes the shared
 * mReq page number and asks the view model for that page. The LiveData observer then reads
 * mReq.curPage to decide whether to replace the list or add to it. Tapping a record opens the
 * detail route with the record attached.
 */
package com.lanrilia.module_home.application.maintenancemanage.frg

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.QueryRepairPageReq
import com.lanrilia.lib_common.entity.QueryRepairPageResp
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.maintenancemanage.adapter.MmMainAdapter
import com.lanrilia.module_home.application.maintenancemanage.viewmodel.MaintenanceManageVModel
import com.lanrilia.module_home.databinding.ModuleHomeFragMmChildBinding

class MmChildFrag() :
    BaseFragment<ModuleHomeFragMmChildBinding, MaintenanceManageVModel>(),
    RefreshPresenter {
    var type: String = ""
        private set
    /**
     * Saves type in the arguments under "type". getBundleExtras reads it back from there.
     */
    constructor(type: String) : this() { arguments = Bundle().apply { putString("type", type) } }
    private var adapter: MmMainAdapter? = null
    var mRepairName = ""
    var mHandlerName = ""
    /**
     * One request object is shared by all loads. Its page number decides both the next request and
     * how the reply is handled.
     */
    var mReq = QueryRepairPageReq()
    var mRepairStatus = ""

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_frag_mm_child
    }

    override fun initLiveDataObserve() {
        mViewModel.queryRepairPageRsp.observe(this, { list ->
            val curPage = mReq.curPage
            // Page 1 replaces the list and shows an empty view if no rows come back. It ends both
            // refresh and load-more, since either gesture may have started it.
            if (curPage == 1) {
                adapter?.clear()
                if (CollectionUtils.isEmpty(list)) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY_GRAY)
                } else {
                    showLoadSuccess()
                    adapter?.appendToList(list)
                }
                mBinding.rlLayout.refreshLayout.finishRefresh()
                mBinding.rlLayout.refreshLayout.finishLoadMore()
            } else { //上拉加载
                if (!CollectionUtils.isEmpty(list)) {
                    adapter?.appendToList(list)
                    // A page shorter than the 20 set in initRequestData means the server has run
                    // out, so load-more is switched off.
                    if (list!!.size < 20) {
                        mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.rlLayout.refreshLayout.finishLoadMore()
                    }
                } else {
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    override fun initRequestData() {
        // Sets the page size that loadData relies on. loadData only changes curPage.
        mReq.curPage = 1
        mReq.pageSize = 20
        mViewModel.queryRepairPage(mReq)
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mReq.curPage = 1
        } else {
            // Load-more moves to the next page. curPage must already be set, for example to 1 by
            // initRequestData.
            mReq.curPage = mReq.curPage!! + 1
        }
        mViewModel.queryRepairPage(mReq)
    }

    /**
     * Restarts from page 1 with whatever filters mReq holds at that moment.
     */
    fun loadDataByScreen() {
        loadData(true)
    }

    override fun ModuleHomeFragMmChildBinding.initView() {
        mBinding?.apply {
            // Takes type from getBundleExtras, so that must run before this to filter by the right
            // status.
            mReq.billStatus = type
            adapter = MmMainAdapter(requireActivity()).apply {
                rlLayout.recyclerView.adapter = this
            }
            rlLayout.setRefreshPresenter(this@MmChildFrag)
            setRefreshLayout(rlLayout.refreshLayout)
            setEnableLoadMore(true)
            setEnableRefresh(true)
            // The retry action on the load state view reloads page 1 and shows the loading state.
            setLoadService(rlLayout.refreshLayout, {
                loadData(true)
                showLoadLoading()
            })
            showLoadSuccess()
            adapter?.setItemClickListener(object : BaseAdapter.OnItemClickListener<QueryRepairPageResp> {
                override fun onItemClick(view: View, data: QueryRepairPageResp, position: Int) {
                    // Opens the detail page with the tapped record under "KEY".
                    postRouterPage("/home/maintenancemanage_detail",  "KEY" to data)
                }

                override fun onItemLongClick(view: View, data: QueryRepairPageResp, position: Int) {
                }

            })
        }
    }


    override fun getBundleExtras(extras: Bundle?) {
        // Keeps the current type if there are no extras or they hold no "type".
        type = extras?.getString("type") ?: type
    }

}
