/*
 * Shows a paged list of transfer request bills, filtered by the status passed in as type, and
 * routes a tapped bill to its add/edit or detail page. initView sets up the adapter, refresh and
 * load-more, and the click handlers. initRequestData and loadData send the shared mReq to
 * queryRequestPage, and the data observer replaces or extends the list. Tapping a NEW bill first
 * requests a lock; the lock result then fetches the detail, and the detail observer chooses the
 * target page. A long press can delete a NEW bill, and deleteItem drops that bill from the list.
 */
package com.lanrilia.module_home.application.transferrequest.frg

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.QueryRequestPageReq
import com.lanrilia.lib_common.entity.QueryRequestPageRsp
import com.lanrilia.lib_common.entity.StoreReturnsBillKindEnum
import com.lanrilia.lib_common.entity.TransferRequestDetilRspVo
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.transferrequest.TransferRequestAct
import com.lanrilia.module_home.application.transferrequest.adapter.TransferRequestAdapter
import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestStatusEnum
import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestVModel
import com.lanrilia.module_home.databinding.ModuleHomeFrgTransferrequestMainBinding

/**
 * 调拨申请主页
 */
class TransferRequestFrg (type: String): BaseFragment<ModuleHomeFrgTransferrequestMainBinding, TransferRequestVModel>(), RefreshPresenter {

    private var adapter: TransferRequestAdapter? = null
    /**
     * Set on every item click and read later by the lock, toBillLock and detail observers, so it
     * must still be the tapped bill when those responses arrive.
     */
    private var selectedBill: QueryRequestPageRsp? = null
    /**
     * Stored on long press before the dialog opens; both the confirm callback and deleteItem read
     * it, not the item captured at press time.
     */
    private var pendingDeleteBill: QueryRequestPageRsp? = null
    var mScreenStatus: String = ""
    /**
     * Paging request shared by every query; the data observer reads its curPage to decide between
     * replacing and appending, so curPage must be set before each queryRequestPage call.
     */
    var mReq = QueryRequestPageReq()
    /** 页面之间跳转传递数据 */
    private val navBundle = Bundle()
    val type = type

    override fun getContentViewLayoutID(): Int = R.layout.module_home_frg_transferrequest_main

    override fun initLiveDataObserve() {
        //请求成功，刷新数据
        mViewModel.data.observe(this) { list ->
            val curPage = mReq.curPage
            // Page 1 means a fresh load. The old rows are cleared, then either the empty view or
            // the new rows are shown, and both the refresh and the load-more indicators are
            // stopped.
            if (curPage != null && curPage == 1) {
                adapter?.clear()

                //网络数据处理结果
                if (CollectionUtils.isEmpty(list)) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                } else {
                    showLoadSuccess()
                    adapter?.appendToList(list)
                }

                mBinding.rlLayout.refreshLayout.finishRefresh()
                mBinding.rlLayout.refreshLayout.finishLoadMore()

            } else {
                // For later pages, a batch smaller than the page size of 20 ends paging. For
                // example, 13 rows are appended and no more data is signalled, while exactly 20
                // rows allow another load.
                if (!CollectionUtils.isEmpty(list)) {
                    adapter?.appendToList(list)
                    if (list!!.size < 20) {
                        mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.rlLayout.refreshLayout.finishLoadMore()
                    }
                } else {
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }

        mViewModel.requestDetail.observe(this) {
            // navBundle is reused for every navigation, so both flags are reset to their defaults
            // (confirm hidden, KEY false) before this detail is examined.
            navBundle.putBoolean("transferrequest_hide_confirm", true)
            navBundle.putBoolean("KEY", false)
            it?.let {
                // An editable bill shows the confirm action. A NEW one opens the add page for
                // editing when the user has editPermission, using a fresh bundle so the navBundle
                // flags are not sent. Without that permission it opens the detail page with KEY
                // set to true.
                if (it.isEditBill!!){
                    navBundle.putBoolean("transferrequest_hide_confirm", false)
                    if (TextUtils.equals(TransferRequestStatusEnum.NEW.value,it.status?.code)){
                        if (UserUtil.checkHasFuncPermission("app_transferrequest", "editPermission")) {
                            val bundle = Bundle()
                            bundle.putParcelable("storereturns_detail_bean", it)
                            bundle.putString("transferrequest_dist_type", selectedBill?.kind)
                            ARouter.getInstance().build("/home/transferrequest_add").with(bundle).navigation()
                        } else {
                            navBundle.putBoolean("KEY", true)
                            navigateToDetail(it)
                        }
                    } else {
                        navigateToDetail(it)
                    }
                } else {
                    navigateToDetail(it)
                }
            }
        }

        mViewModel.isBillLock.observe(this) {
            // When the lock succeeds, the selected bill's detail is fetched with true as the third
            // argument. When it fails, a dialog names lockUser and its callback fetches the detail
            // with false.
            if (it.lockResult){//锁单
                mViewModel.getRequestDetailById(selectedBill?.id,selectedBill?.type,true)
            }else {
                DialogUtils.showTipsSignDialog(
                    requireActivity() as AppCompatActivity, getString(R.string.module_home_warm_tips2),
                    getString(R.string.module_home_storereturns_dialogjscontent2, it.lockUser), getString(R.string.module_home_got_it), false
                ) { dialog, v ->//锁单失败返回
                    mViewModel.getRequestDetailById(selectedBill?.id,selectedBill?.type,false)
                    false
                }
            }
        }

        mViewModel.deleteBillById.observe(this) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_deletesuccess))
            (requireActivity() as TransferRequestAct).deleteAllItem()
        }

        mViewModel.toBillLock.observe(this) {
            // Opens the selected bill the same way as a failed lock, passing false.
            mViewModel.getRequestDetailById(selectedBill?.id,selectedBill?.type,false)
        }
    }

    private fun navigateToDetail(it: TransferRequestDetilRspVo) {
        // Writes into the shared navBundle, so the flags set by the requestDetail observer go to
        // the detail page along with the bill and its kind.
        navBundle.putParcelable("storereturns_detail_bean", it)
        navBundle.putString("transferrequest_dist_type", selectedBill?.kind)
        ARouter.getInstance().build("/home/transferrequest_detail").with(navBundle).navigation()
    }

    override fun initRequestData() {
        // First load: page 1 with 20 rows, the same size the data observer uses to detect the last
        // page.
        mReq.curPage = 1
        mReq.pageSize = 20
        mViewModel.queryRequestPage(mReq)
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mReq.curPage = 1
        } else {
            // curPage!! requires initRequestData or a refresh to have run first; for example, page
            // 2 becomes 3.
            mReq.curPage = mReq.curPage!! + 1
        }
        mViewModel.queryRequestPage(mReq)
    }

    override fun ModuleHomeFrgTransferrequestMainBinding.initView() {
        val realBinding = mBinding ?: return
        // The constructor's type becomes the bizStatus filter for every query.
        mReq.bizStatus = type
        realBinding.btnAdd.setOnClickListener {
            postRouterPage("/home/transferrequest_add")
        }

        /*-----列表-----*/
        adapter = TransferRequestAdapter(requireActivity())
        realBinding.rlLayout.recyclerView.adapter = adapter
        realBinding.rlLayout.setRefreshPresenter(this@TransferRequestFrg)
        setRefreshLayout(realBinding.rlLayout.refreshLayout)
        setEnableLoadMore(true)
        setEnableRefresh(true)
        // The retry action reloads page 1, and showLoadLoading runs right after loadData returns.
        setLoadService(realBinding.rlLayout.refreshLayout, { loadData(true).apply { showLoadLoading() } })
        showLoadSuccess()

        adapter?.setItemClickListener(object : BaseAdapter.OnItemClickListener<QueryRequestPageRsp> {
            override fun onItemClick(view: View, data: QueryRequestPageRsp, position: Int) {
                selectedBill = data
                // The bill type maps to a lock kind: INVENTORY_JEWELRY gives JDH, OUCH_JEWELRY
                // gives PDH, and any other type leaves the kind as an empty string.
                if (TextUtils.equals(TransferRequestStatusEnum.NEW.value,data.status?.code)){ //新建状态锁清单
                    var kind = ""
                    if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value,data.type)){
                        kind = StoreReturnsBillKindEnum.JDH.value!!
                    }else if (TextUtils.equals(JewelryEnum.OUCH_JEWELRY.value,data.type)){
                        kind = StoreReturnsBillKindEnum.PDH.value!!
                    }
                    mViewModel.addBillLock(data.id,kind,data.number)
                }else {//查询清单详情
                    // Bills in any other status skip locking and fetch the detail directly with
                    // false.
                    mViewModel.getRequestDetailById(data.id,data.type,false)
                }
            }

            override fun onItemLongClick(view: View, data: QueryRequestPageRsp, position: Int) {
                //按钮权限
                if (!UserUtil.checkHasFuncPermission("app_transferrequest", "deletePermission")) {
                    return
                }
                pendingDeleteBill = data
                //新建状态才能删除
                if (TextUtils.equals(TransferRequestStatusEnum.NEW.value,data.status?.code)){
                    DialogUtils.showTipDialog(
                        requireActivity() as AppCompatActivity, getString(R.string.module_home_storereturns_suredelete),
                        getString(R.string.module_home_storereturns_suredeletecontent,data.number), getString(com.lanrilia.lib_common.R.string.cancel),
                        getString(com.lanrilia.lib_common.R.string.confirm), false,
                        { dialog, v ->
                            mViewModel.deleteBillById(pendingDeleteBill?.id?:"",pendingDeleteBill?.type?:"")
                            false
                        },
                        { dialog, v -> false }
                    )
                }
            }
        })
    }

    //从列表中移除已删除的单据
    fun deleteItem() {
        try {
            // Every row whose number equals the pending bill's number is removed from the
            // adapter's backing list, and the list is redrawn after each removal. The empty view
            // is shown if no rows remain.
            val list = adapter?.list
                ?.filter {
                    it as QueryRequestPageRsp
                    it.number == pendingDeleteBill?.number
                }
            list?.forEach {
                (adapter?.list as java.util.ArrayList<QueryRequestPageRsp>)?.remove(it)
                adapter?.notifyDataSetChanged()
            }
            if (CollectionUtils.isEmpty(adapter?.list)) {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            }
        } catch (e: Exception) {

        }
    }

    override fun getBundleExtras(extras: Bundle?) {}
}
