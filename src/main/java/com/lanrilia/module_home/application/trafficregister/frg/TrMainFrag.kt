/*
 * Shows a paged list of traffic register entries filtered by a type string, with pull-to-refresh,
 * load-more, a tap to open details and a long-press to delete. The shared mReq holds the filter
 * and paging state: initView sets its deal field, and initRequestData and loadData set its page
 * fields before asking TrafficRegisterVM to query. Results return through the LiveData observers.
 * onQueryBookPageResult reads mReq.curPage to decide whether to replace or append rows.
 * onDeleteBookResult removes the row that the last long-press recorded in selectedPosition.
 */
package com.lanrilia.module_home.application.trafficregister.frg

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.QueryBookPageReq
import com.lanrilia.lib_common.entity.QueryBookPageRsp
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.trafficregister.adapter.TrMainAdapter
import com.lanrilia.module_home.application.trafficregister.vm.TrafficRegisterVM
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterFrgMainBinding
import com.kongzue.dialog.util.BaseDialog

class TrMainFrag(private val type: String) : BaseFragment<ModuleHomeTrafficregisterFrgMainBinding, TrafficRegisterVM>(), RefreshPresenter {

    // region 全局变量
    /**
     * 点击的位置-删除
     */
    private var selectedPosition: Int? = null

    private var adapter: TrMainAdapter? = null
    // endregion

    // region Fragment生命周期
    override fun getContentViewLayoutID(): Int = R.layout.module_home_trafficregister_frg_main

    override fun getBundleExtras(extras: Bundle?) {}

    override fun initLiveDataObserve() {
        mViewModel.getQueryBookPageRsp().observe(this) { onQueryBookPageResult(this, it) }
        mViewModel.getDeleteBookById().observe(this) { onDeleteBookResult(this, it) }
    }

    override fun initRequestData() {
        // The first load always asks for page 1 with 20 rows, so its result replaces the list.
        mReq.curPage = 1
        mReq.pageSize = 20
        mViewModel.queryBookPage(mReq)
    }

    override fun ModuleHomeTrafficregisterFrgMainBinding.initView() {
        mBinding?.apply {
            // ALL leaves mReq.deal untouched, as does any unmatched type; UNCLOSED sends "N" and
            // CLOSED sends "Y".
            if (TrafficRegisterVM.TrafficRegisterListTypeEnum.ALL.value == type) {
            } else if (TrafficRegisterVM.TrafficRegisterListTypeEnum.UNCLOSED.value == type) {
                mReq.deal = "N"
            } else if (TrafficRegisterVM.TrafficRegisterListTypeEnum.CLOSED.value == type) {
                mReq.deal = "Y"
            }
            adapter = TrMainAdapter(requireActivity())
            rvMain.adapter = adapter
            refPresenterTrafficRegisterMain = this@TrMainFrag
            setRefreshLayout(refreshLayout)
            setEnableLoadMore(true)
            setEnableRefresh(true)
            // The retry view reloads from page one.
            setLoadService(refreshLayout, { onRetryClick(this@TrMainFrag, it) })
            showLoadSuccess()
            adapter?.setItemClickListener(object : BaseAdapter.OnItemClickListener<QueryBookPageRsp> {
                override fun onItemClick(view: View, data: QueryBookPageRsp, position: Int) {
                    // The detail page receives the entry id under "KEY", or an empty string when
                    // the id is null.
                    postRouterPage("/home/TRAFFICREGISTER_DETAIL", "KEY" to (data.id ?: ""))
                }

                override fun onItemLongClick(view: View, data: QueryBookPageRsp, position: Int) {
                    // Without the delete permission a long-press does nothing, and
                    // selectedPosition keeps its old value.
                    if (!UserUtil.checkHasFuncPermission("app_trafficregister", "deletePermission")) return
                    selectedPosition = position
                    val title = getString(R.string.module_home_storereturns_suredelete)
                    val msg = getString(R.string.module_home_changeshifts_deletelist)
                    // Confirming only sends the delete request; the row is dropped later in
                    // onDeleteBookResult. Both buttons return false from their callbacks.
                    DialogUtils.showTipDialog(
                        requireActivity() as AppCompatActivity,
                        title,
                        msg, getString(com.lanrilia.lib_common.R.string.cancel), getString(com.lanrilia.lib_common.R.string.confirm), false,
                        { baseDialog: BaseDialog, v: View -> mViewModel.deleteBookById(data.id ?: ""); false },
                        { baseDialog: BaseDialog, v: View -> false })
                }
            })
        }
    }
    // endregion

    // region 流程函数
    override fun loadData(isRefresh: Boolean) {
        mReq.pageSize = 20
        if (isRefresh) {
            mReq.curPage = 1
        } else {
            // Moves to the next page, for example from 3 to 4; curPage must already be set, as
            // initRequestData does.
            mReq.curPage = mReq.curPage!! + 1
        }
        mViewModel.queryBookPage(mReq)
    }
    // endregion

    var mReq = QueryBookPageReq()

    var mHandlerName: String = ""

    // region liveData回调函数
    private fun onQueryBookPageResult(frag: TrMainFrag, bookPageList: List<QueryBookPageRsp>?) {
        // Page 1 means a first load or refresh. The list is cleared, an empty result shows the
        // gray empty view, and both indicators are finished.
        if (frag.mReq.curPage == 1) {
            frag.adapter?.clear()
            if (CollectionUtils.isEmpty(bookPageList)) { // 请求回来的数据采用LoadSir的形式展示异常信息
                frag.showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY_GRAY)
            } else {
                frag.showLoadSuccess()
                frag.adapter?.appendToList(bookPageList)
            }
            frag.mBinding?.refreshLayout!!.finishRefresh()
            frag.mBinding?.refreshLayout!!.finishLoadMore()
        } else {
            if (!CollectionUtils.isEmpty(bookPageList)) {
                frag.adapter?.appendToList(bookPageList)
                // A short page such as 12 rows is taken as the last one. A full page of 20 keeps
                // load-more open, and an empty next page then closes it.
                if (bookPageList!!.size < 20) {
                    frag.mBinding?.refreshLayout!!.finishLoadMoreWithNoMoreData()
                } else {
                    frag.mBinding?.refreshLayout!!.finishLoadMore()
                }
            } else {
                frag.mBinding?.refreshLayout!!.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun onDeleteBookResult(frag: TrMainFrag, idtest: String?) {
        ToastUtils.showShort(frag.getString(R.string.module_home_storereturns_deletesuccess))
        // The returned id is not used; the row at the recorded index is removed instead.
        frag.adapter?.removieByIndex(frag.selectedPosition!!);
        if (CollectionUtils.isEmpty(frag.adapter?.list)) {
            frag.showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
        }
    }
    // endregion

    // region LoadSir回调函数
    /**
     * 重试按钮点击事件（异常时）
     */
    private fun onRetryClick(frag: TrMainFrag, view: View) {
        // Reloads page one and then switches the view to loading.
        frag.loadData(true)
        frag.showLoadLoading()
    }


    /**
     * Re-runs the query from page one with whatever filter mReq currently holds.
     */
    fun loadDataByScreen() {
        loadData(true)
    }
}
