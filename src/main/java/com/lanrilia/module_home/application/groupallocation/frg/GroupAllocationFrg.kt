/*
 * Shows a paged list of counter transfer bills for one status and routes each bill to an add or
 * detail page. The paging request object is shared: initRequestData and loadData set its page
 * number, and the view model's data observer reads that number to decide whether to replace or
 * append rows. A tap stores the bill in currentRecord. NEW bills are locked first, and the lock
 * result observer then fetches the bill, whose detail observer picks the target page. A long press
 * stores the bill and its position for the delete confirmation, and the delete observer removes
 * that row.
 */
package com.lanrilia.module_home.application.groupallocation.frg

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.QueryCounterTransferPageReq
import com.lanrilia.lib_common.entity.QueryCounterTransferRecords
import com.lanrilia.lib_common.entity.StoreReturnsBillKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.groupallocation.GroupAllocationAct
import com.lanrilia.module_home.application.groupallocation.adapter.GroupAllocationAdapter
import com.lanrilia.module_home.application.groupallocation.viewmodel.GroupAllocationVModel
import com.lanrilia.module_home.databinding.ModuleHomeGroupallocationFrgMainBinding

/**
 * type is written into the request's bizStatus in initView and compared with the NEW status when
 * the confirm event arrives, so each instance lists bills of a single status.
 */
class GroupAllocationFrg(val type: String) :
    BaseFragment<ModuleHomeGroupallocationFrgMainBinding, GroupAllocationVModel>(),
     RefreshPresenter {


    /**
     * Reused for every page: curPage is changed in place, so the data observer always sees the
     * page number of the most recent request.
     */
    var mStoreReturnsReq: QueryCounterTransferPageReq = QueryCounterTransferPageReq()

    //筛选相关
    var mScreenInGz: String? = null
    var mScreenOutGz: String? = null
    var mScreenStatus: String = ""

    /**
     * Created in initView; calls go through ?. so an observer firing before initView leaves the
     * list untouched.
     */
    private var adapter: GroupAllocationAdapter? = null


    /**
     * 缓存当前点击项和待删除项，供异步结果回调使用
     */
    private var currentRecord: QueryCounterTransferRecords? = null
    private var pendingDeleteRecord: QueryCounterTransferRecords? = null
    /**
     * Adapter position at long-press time; the delete observer removes exactly this position, so
     * the list must not shift between the press and the result.
     */
    private var pendingDeleteIndex: Int? = null



    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_groupallocation_frg_main
    }

    override fun initLiveDataObserve() {
        mViewModel.data.observe(this){
            // Page 1 means a refresh or first load: the list is cleared and both the refresh and
            // load-more indicators are stopped.
            val currentPage = mStoreReturnsReq.curPage
            if (currentPage == 1){
                adapter?.clear()
                if (CollectionUtils.isEmpty(it?.records)){
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                }else{
                    showLoadSuccess()
                    adapter?.appendToList(it?.records)
                }
                mBinding.rlLayout.refreshLayout.finishRefresh()
                mBinding.rlLayout.refreshLayout.finishLoadMore()
            }else{
                if (!CollectionUtils.isEmpty(it?.records)){
                    adapter?.appendToList(it?.records)
                    // The limit matches the pageSize of 20 set in initRequestData; for example, a
                    // page returning 13 records is taken as the last one and load-more is closed.
                    if (it!!.records!!.size < 20){
                        mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        mBinding.rlLayout.refreshLayout.finishLoadMore()
                    }
                }else{
                    // An empty later page closes load-more; curPage stays at the incremented value
                    // until the next refresh resets it.
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
        // Receives the fetched bill and chooses its destination page; every path passes the bill
        // under the same bundle key.
        mViewModel.ewelBillDistOutRsp.observe(this){
            if (it == null) return@observe
            if (it.isEditBill!!){
                // CFD and ADT bills always open the confirmed detail page, even when editable.
                if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value,it.status) || TextUtils.equals(StoreReturnsStatusEnum.ADT.value,it.status)){
                    val bundle = Bundle()
                    bundle.putParcelable("storereturns_detail_bean", it)
                    ARouter.getInstance().build("/home/groupallocation_detail_confirmed").with(bundle).navigation()
                }else{
                    // Editable bills in other statuses open the add page only for users with edit
                    // permission; others get the confirmed page, with KEY set only when they may
                    // confirm.
                    if (UserUtil.checkHasFuncPermission("app_counter", "editPermission")){
                        val bundle = Bundle()
                        bundle.putParcelable("storereturns_detail_bean", it)
                        ARouter.getInstance().build("/home/groupallocation_add").with(bundle).navigation()
                    }else{
                        val bundle = Bundle()
                        if (UserUtil.checkHasFuncPermission("app_counter", "confirmPermission")){
                            bundle.putBoolean("KEY", true)
                        }
                        bundle.putBoolean("bill_detail_needdellock", true)
                        bundle.putParcelable("storereturns_detail_bean", it)
                        ARouter.getInstance().build("/home/groupallocation_detail_confirmed").with(bundle).navigation()
                    }
                }
            }else{
                // A non-editable bill opens the confirmed detail page whatever its status.
                val bundle = Bundle()
                bundle.putParcelable("storereturns_detail_bean", it)
                ARouter.getInstance().build("/home/groupallocation_detail_confirmed").with(bundle).navigation()
            }
        }
        mViewModel.isBillLock.observe(this){
            // A granted lock fetches the current bill with the flag set to true; a refused lock
            // shows a dialog naming lockUser, and closing it still fetches the bill with the flag
            // false.
            if (it!!.lockResult){
                mViewModel.getCounterTransferById(currentRecord?.id?:"",currentRecord?.type?:"",true)
            }else{
                DialogUtils.showTipsSignDialog(requireActivity() as AppCompatActivity,getString(R.string.module_home_warm_tips2),getString(R.string.module_home_storereturns_dialogjscontent2,it.lockUser), getString(R.string.module_home_got_it),false) { dialog, v ->
                    mViewModel.getCounterTransferById(currentRecord?.id?:"",currentRecord?.type?:"",false)
                    false
                }
            }
        }
        mViewModel.toBillLock.observe(this){
            // Fetches the tapped bill again with the flag set to false.
            mViewModel.getCounterTransferById(currentRecord?.id?:"",currentRecord?.type?:"",false)
        }
        mViewModel.deleteBillById.observe(this){
            if (it){
                ToastUtils.showShort(getString(R.string.module_home_storereturns_deletesuccess))
                // The row is removed by the index saved on long press, and an emptied list shows
                // the empty view.
                adapter?.removieByIndex(pendingDeleteIndex!!)
                if (CollectionUtils.isEmpty(adapter?.list)){
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                }
            }
        }
    }

    override fun initRequestData() {
        // The first load always starts at page 1 with 20 rows per page, which loadData relies on
        // when it increments curPage.
        mStoreReturnsReq.curPage = 1
        mStoreReturnsReq.pageSize = 20
        mViewModel.queryCounterTransferPage(mStoreReturnsReq)
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh resets to page 1; load-more adds one to the previous page, e.g. page 3
            // after pages 1 and 2.
            mStoreReturnsReq.curPage = 1
        } else {
            mStoreReturnsReq.curPage = mStoreReturnsReq.curPage!!.plus(1)
        }
        mViewModel.queryCounterTransferPage(mStoreReturnsReq)
    }



    override fun ModuleHomeGroupallocationFrgMainBinding.initView() {
        mBinding?.run {

            mStoreReturnsReq.bizStatus  = type
            // bizKind starts from the host activity and is later replaced by the search event; the
            // cast requires the host to be GroupAllocationAct.
            mStoreReturnsReq.bizKind = (requireActivity() as GroupAllocationAct).isJw()

            btnAdd.setOnClickListener { postRouterPage("/home/groupallocation_add") }
            adapter = GroupAllocationAdapter(requireActivity())
            mBinding.rlLayout.recyclerView.adapter = adapter
            mBinding.rlLayout.setRefreshPresenter(this@GroupAllocationFrg)
            this@GroupAllocationFrg.setRefreshLayout(mBinding.rlLayout.refreshLayout)
            this@GroupAllocationFrg.setEnableLoadMore(true)
            this@GroupAllocationFrg.setEnableRefresh(true)
            // The retry action on the load view reloads page 1 and shows the loading state.
            this@GroupAllocationFrg.setLoadService(mBinding.rlLayout.refreshLayout, { loadData(true); showLoadLoading() })
            this@GroupAllocationFrg.showLoadSuccess()
            adapter?.setItemClickListener(object : BaseAdapter.OnItemClickListener<QueryCounterTransferRecords>{
                override fun onItemClick(
                    view: View,
                    data: QueryCounterTransferRecords,
                    position: Int
                ) {
                    // Stored before any request so that the lock and detail observers know which
                    // bill to fetch.
                    currentRecord = data
                    //单据列表点击事件
                    if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value,data.status)){
                        // Only NEW bills are locked before opening; the kind is JGT for the
                        // inventory jewelry type, PGT for the other jewelry type, and an empty
                        // string otherwise. CFD and ADT bills are fetched directly, and other
                        // statuses do nothing.
                        mViewModel.addBillLock(data.id?:"",if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value,data.type)) StoreReturnsBillKindEnum.JGT.value else if(TextUtils.equals(JewelryEnum.OUCH_JEWELRY.value,data.type)) StoreReturnsBillKindEnum.PGT.value else "",data.number?:"",)
                    }else if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value,data.status) || TextUtils.equals(StoreReturnsStatusEnum.ADT.value,data.status)){
                        mViewModel.getCounterTransferById(data.id?:"",data.type?:"",false)
                    }
                }

                override fun onItemLongClick(
                    view: View,
                    data: QueryCounterTransferRecords,
                    position: Int
                ) {
                    // Without delete permission a long press does nothing and the pending fields
                    // keep their previous values.
                    if(!UserUtil.checkHasFuncPermission("app_counter", "deletePermission")){
                        return
                    }
                    pendingDeleteRecord = data
                    pendingDeleteIndex = position
                    // Only NEW bills show the delete confirmation; for other statuses the pending
                    // fields are set but no request is sent.
                    if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value,data.status)){
                        val bizKind = if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value,data.type)) StoreReturnsBillKindEnum.JGT.value else if(TextUtils.equals(JewelryEnum.OUCH_JEWELRY.value,data.type)) StoreReturnsBillKindEnum.PGT.value else ""
                        DialogUtils.showTipDialog(requireActivity() as AppCompatActivity, getString(R.string.module_home_storereturns_suredelete),getString(R.string.module_home_storereturns_suredeletecontent,data.number), getString(com.lanrilia.lib_common.R.string.cancel),getString(com.lanrilia.lib_common.R.string.confirm),false,{dialog, v ->
                            mViewModel.counterTransferDeleteBillById(pendingDeleteRecord?.id!!,pendingDeleteRecord?.type!!)
                            false
                        },{dialog, v ->
                            false
                        })
                    }
                }

            })
        }
        // The payload is a bill id. On the NEW tab the matching row is dropped locally; every
        // other tab reloads page 1 so the confirmed bill can appear there.
        FlowEventBus.with<String>("home_storereturns_confirm_document_success").register(requireActivity()) {storeReturnsId->
            try {
                if (StoreReturnsStatusEnum.NEW.value == type){
                    if (adapter?.list == null || adapter?.list!!.isEmpty()){
                    }else{
                        val remove = adapter?.let {
                            adapter?.list?.let { it1 ->
                                it1.indexOfFirst { it.id == storeReturnsId }
                            }
                        }
                        // indexOfFirst yields -1 when no row has that id, so the bounds check
                        // skips removal.
                        if (remove != null && remove >= 0 && remove < adapter?.list?.size!!){
                            adapter?.removieByIndex(remove!!)
                        }
                    }
                }else{
                    loadData(true)
                }
            }catch (e: Exception){

            }
        }
        // A search replaces bizKind with the payload, keeps this tab's bizStatus, and reloads from
        // page 1.
        FlowEventBus.with<String>("HOME_GROUPALLOCATION_SEARCH").register(requireActivity()){
            mStoreReturnsReq.bizKind = it
            loadData(true)
        }
    }
}
