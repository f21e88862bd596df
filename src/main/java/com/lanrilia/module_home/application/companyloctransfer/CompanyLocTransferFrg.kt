/*
 * Shows a paged list of transfer bills filtered by the status passed in as type, and sends a tap
 * on a bill to the add or detail screen. A tap on a draft first requests a bill lock. The lock
 * observer then requests the bill detail, and the detail observer picks the screen from
 * editability, status and permissions. A long press on a draft, with delete permission, asks for
 * confirmation and then deletes the bill, and the delete observer removes the row saved at
 * long-press time. Paging state lives in mReq: the load methods set curPage before querying, and
 * handleListResult reads it to decide whether to replace or append rows.
 */
package com.lanrilia.module_home.application.companyloctransfer

import android.annotation.SuppressLint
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
import com.lanrilia.lib_common.entity.AddBillLockRsp
import com.lanrilia.lib_common.entity.StoreReturnsBillKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.entity.TransferDetailRspVo
import com.lanrilia.lib_common.entity.TransferPageReqVo
import com.lanrilia.lib_common.entity.TransferPageRspVo
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.companyloctransfer.adapter.CompanyLocTransferAdapter
import com.lanrilia.module_home.application.companyloctransfer.viewmodel.CompanyLocTransferVModel
import com.lanrilia.module_home.databinding.ModuleHomeFrgCompanyloctransferMainBinding

class CompanyLocTransferFrg() : BaseFragment<ModuleHomeFrgCompanyloctransferMainBinding,CompanyLocTransferVModel>(), RefreshPresenter {

    /**
     * Status filter copied into mReq.bizStatus in initView; empty until set from the arguments.
     */
    var type: String = ""
        private set

    /**
     * Storing type in the arguments Bundle keeps it when the framework recreates the fragment
     * through the no-arg constructor.
     */
    constructor(type: String) : this() { arguments = Bundle().apply { putString("type", type) } }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_frg_companyloctransfer_main
    }
    override fun getBundleExtras(extras: Bundle?) {
        // Keeps the current value when there are no extras or the key is missing.
        type = extras?.getString("type") ?: type
    }

    override fun initLiveDataObserve() {
        mViewModel.data.observe(this) {
            handleListResult(it)
        }
        mViewModel.getBillDetailById.observe(this){
            handleBillDetail(it)
        }
        //获取锁结果
        mViewModel.isBillLock.observe(this){
            onBillLockChecked(it)
        }
        //加锁结果
        mViewModel.toBillLock.observe(this){
            onToBillLock(it)
        }
        //删除调拨单据结果
        mViewModel.deleteBillById.observe(this){
            onDeleteResult(it)
        }
    }

    /**
     * Created in initView, so it stays null until the view is built; every later use goes through
     * ?. except the one assignment to the RecyclerView.
     */
    private var adapter: CompanyLocTransferAdapter? = null

    //当前点击的item
    private var clickedItem:TransferPageRspVo? = null
    //当前长按的item
    private var longClickedItem:TransferPageRspVo? = null
    //当前长按的位置
    private var clickedPosition: Int? = null
    /**
     * Shared paging request: curPage is changed by initRequestData and loadData, and read by
     * handleListResult to tell a first page from a later one.
     */
    var mReq: TransferPageReqVo = TransferPageReqVo()
    var mScreenKwOut = ""
    var mScreenKwIn = ""
    var mScreenStatus = ""
    override fun initRequestData() {
        mReq.curPage = 1
        // Page size 20 must match the size check in handleListResult that detects the last page.
        mReq.pageSize = 20
        mViewModel.queryTransferPage(mReq, true)
    }

    /**
     * Refresh restarts at page 1, and load-more moves to the next page before the query; after
     * pages 1 and 2, a load-more sends curPage 3.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mReq.curPage = 1
        } else {
            mReq.curPage++
        }
        mViewModel.queryTransferPage(mReq, true)
    }

    override fun ModuleHomeFrgCompanyloctransferMainBinding.initView() {
        mBinding?.apply {
            // Queries sent after this line are filtered by the fragment's type.
            mReq.bizStatus = type

            btnAdd.setOnClickListener {
                onAddClick(it)
            }

            adapter = CompanyLocTransferAdapter(requireActivity())
            rlLayout.recyclerView.adapter = adapter!!
            rlLayout.setRefreshPresenter(this@CompanyLocTransferFrg)
            setRefreshLayout(rlLayout.refreshLayout)
            setEnableLoadMore(true)
            setEnableRefresh(true)
            // Tapping retry on the load-state view reloads page 1.
            setLoadService(rlLayout.refreshLayout, {
                onLoadRetryClick(it)
            })
            showLoadSuccess()

            adapter?.setItemClickListener(object : BaseAdapter.OnItemClickListener<TransferPageRspVo> {
                override fun onItemClick(view: View, data: TransferPageRspVo, position: Int) {
                    // Saved so the lock and detail callbacks, which arrive later, can read this
                    // bill's id and type.
                    clickedItem = data
                    // Drafts (NEW) request a lock first: INVENTORY_JEWELRY maps to JKT,
                    // OUCH_JEWELRY to PKT, and any other type to an empty kind. CFD and ADT bills
                    // go straight to the detail request with false. Other statuses do nothing on
                    // tap.
                    if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value,data.status)){
                        //单据状态为草稿，需要加锁
                        val billKind = if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value,data.type)) {
                            StoreReturnsBillKindEnum.JKT.value
                        }else if (TextUtils.equals(JewelryEnum.OUCH_JEWELRY.value,data.type)){
                            StoreReturnsBillKindEnum.PKT.value
                        }else ""
                        // A null id or number is sent as an empty string.
                        mViewModel.addBillLock(data.id?:"",billKind,data.number?:"")
                    }else if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value,data.status)
                        || TextUtils.equals(StoreReturnsStatusEnum.ADT.value,data.status)){
                        //请求单据详情
                        mViewModel.getTransferById(data.id?:"",data.type?:"",false)
                    }
                }
                @SuppressLint("StringFormatMatches")
                override fun onItemLongClick(view: View, data: TransferPageRspVo, position: Int) {
                    // Without delete permission the long press is ignored and nothing is saved.
                    if (!UserUtil.checkHasFuncPermission("app_companyloctransfer", "deletePermission")) {
                        return
                    }
                    longClickedItem = data
                    // Saved for onDeleteResult, which removes the row at this index; a later long
                    // press overwrites it.
                    clickedPosition = position
                    //单据草稿才有删除功能
                    if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value,data.status)){
                        // Only drafts get the delete dialog. The confirm callback reads
                        // longClickedItem when the button is pressed, not when the dialog opens.
                        DialogUtils.showTipDialog(requireActivity() as AppCompatActivity,getString(R.string.module_home_storereturns_suredelete),
                            getString(R.string.module_home_storereturns_suredeletecontent,data.number),
                            getString(com.lanrilia.lib_common.R.string.cancel),getString(com.lanrilia.lib_common.R.string.confirm),false,{//删除
                                    baseDialog, v ->
                                mViewModel.deleteTransfer(longClickedItem?.id ?: "",longClickedItem?.type?:"")
                                false
                            },{
                                    baseDialog, v ->
                                false
                            })
                    }
                }
            })

            //注册确认单据成功刷新列表
            FlowEventBus.with<String>("home_storereturns_confirm_document_success").register(viewLifecycleOwner) { d: String ->
                kotlin.runCatching {
                    // The event payload is a bill id. The draft list removes the matching row
                    // locally, any other list reloads page 1, and runCatching drops any exception
                    // thrown here.
                    if (StoreReturnsStatusEnum.NEW.value == type){
                        if (adapter?.list.isNullOrEmpty()){
                            return@register
                        }
                        //草稿列表，直接从list中移除
                        var index = adapter?.list?.indexOfFirst {
                            return@indexOfFirst d == it.id
                        }
                        // index is null when the adapter or list is null and -1 when no row
                        // matches; in both cases nothing is removed.
                        if (index == null || index < 0 || index >= adapter?.list?.size!!){
                            return@register
                        }
                        adapter?.removieByIndex(index)
                    }else{
                        //重新加载列表
                        loadData(true)
                    }

                }
            }
        }
    }

    /**
     * 列表请求回来
     */
    private fun handleListResult(it: List<TransferPageRspVo>?) {
        // Page 1 replaces the list and shows the gray empty state when nothing comes back. Both
        // finish calls run because either a refresh or a load-more may be pending.
        if (mReq.curPage == 1) {
            adapter?.clear()
            if (CollectionUtils.isEmpty(it)) {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY_GRAY)
            } else {
                showLoadSuccess()
                adapter?.appendToList(it)
            }
            mBinding!!.rlLayout.refreshLayout.finishRefresh()
            mBinding!!.rlLayout.refreshLayout.finishLoadMore()
        } else {
            if (!CollectionUtils.isEmpty(it)) {
                adapter?.appendToList(it)
                // A page shorter than 20 means no more data; with pages of 20 and then 7 items,
                // the 7-item page ends loading more.
                if (it!!.size < 20) {
                    mBinding!!.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding!!.rlLayout.refreshLayout.finishLoadMore()
                }
            } else {
                // An empty or null later page also ends loading more.
                mBinding!!.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * 接收单据详情
     */
    private fun handleBillDetail(it: TransferDetailRspVo?){
        // A null detail does nothing. A non-editable bill opens detail. An editable CFD or ADT
        // bill opens detail. Any other editable bill opens the add screen with edit permission;
        // without it, detail opens with the lock-removal flag, and KEY is set to true only with
        // confirm permission.
        it?.let {
            if (it.isEditBill!!){
                //可编辑
                if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, it.status) || TextUtils.equals(
                        StoreReturnsStatusEnum.ADT.value,it.status)){
                    //跳转到详情页
                    ARouter.getInstance().build("/home/companyloctransfer_detail")
                        .with(Bundle().apply {
                            putParcelable("storereturns_detail_bean", it)
                        }).navigation()
                }else{
                    if (UserUtil.checkHasFuncPermission("app_companyloctransfer","editPermission")){
                        ARouter.getInstance().build("/home/companyloctransfer_add")
                            .with(Bundle().apply {
                                putParcelable("storereturns_detail_bean", it)
                            }).navigation()
                    }else {
                        val bundle = Bundle()
                        if (UserUtil.checkHasFuncPermission("app_companyloctransfer","confirmPermission")){
                            bundle.putBoolean("KEY",true)
                        }
                        bundle.putBoolean("bill_detail_needdellock",true)
                        bundle.putParcelable("storereturns_detail_bean", it)
                        ARouter.getInstance().build("/home/companyloctransfer_detail")
                            .with(bundle).navigation()
                    }
                }
            }else{
                val bundle = Bundle().apply {
                    putParcelable("storereturns_detail_bean",it)
                }
                ARouter.getInstance().build("/home/companyloctransfer_detail").with(bundle).navigation()
            }
        }
    }
    /**
     * 锁结果：成功则获取详情，失败则提示已被他人加锁
     */
    private fun onBillLockChecked(rsp:AddBillLockRsp){
        // A granted lock requests detail with true. A refused lock shows who holds it and requests
        // detail with false when the dialog button is pressed.
        if (rsp.lockResult){
            //加锁成功，请求后台获取详情
            mViewModel.getTransferById(clickedItem?.id ?: "",clickedItem?.type?:"",true)
        }else{
            //加锁失败，表示这个已经被别人加锁，弹窗提示
            DialogUtils.showTipsSignDialog(requireActivity() as AppCompatActivity,getString(R.string.module_home_warm_tips2),getString(R.string.module_home_storereturns_dialogjscontent2,rsp.lockUser)
                ,getString(R.string.module_home_got_it),false) { baseDialog, v ->
                mViewModel.getTransferById(clickedItem?.id ?: "",clickedItem?.type?:"",false)
                false }
        }
    }
    /**
     * 加锁之后
     */
    private fun onToBillLock(rsp:AddBillLockRsp){
        // The response is not read; detail is requested for the last tapped bill with false.
        mViewModel.getTransferById(clickedItem?.id ?: "",clickedItem?.type?:"",false)
    }

    /**
     * The result string is not read. After the row saved at long-press is removed, an empty list
     * shows the plain empty state, not the gray one used by the first page.
     */
    private fun onDeleteResult(result:String){
        ToastUtils.showShort(getString(R.string.module_home_storereturns_deletesuccess))
        adapter?.removieByIndex(clickedPosition!!)
        if (CollectionUtils.isEmpty(adapter?.list)) {
            showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
        }
    }

    private fun onAddClick(it: View) {
        // Opens the add screen with no bill, unlike the edit path, which passes the detail bean.
        ARouter.getInstance().build("/home/companyloctransfer_add").navigation()
    }



    /**
     * Starts the reload, then switches the view to its loading state until handleListResult
     * updates it.
     */
    private fun onLoadRetryClick(it: View) {
        loadData(true)
        showLoadLoading()
    }
}
