/*
 * Shows a paged list of store allocation bills of one status and routes each tapped bill to an
 * edit or detail screen. The fragment's status string is the list filter: it comes from the
 * arguments and goes into a request that loadData pages through. Taps, long presses and event-bus
 * messages call the view model. Its LiveData results come back to the observers here, which open
 * screens, show dialogs or change the adapter. The tapped and long-pressed bills are kept in
 * fields so that later observers can act on them.
 */
package com.lanrilia.module_home.application.storeallocation.frg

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
import com.lanrilia.lib_common.entity.CompanyReceiptPageReq
import com.lanrilia.lib_common.entity.CompanyReceiptPageRsp
import com.lanrilia.lib_common.entity.JewelBillDistOutRsp
import com.lanrilia.lib_common.entity.StoreReturnsBillKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storereturns.adapter.StoreReturnsAdapter
import com.lanrilia.module_home.application.storereturns.viewmodel.StoreReturnsVModel
import com.lanrilia.module_home.databinding.ModuleHomeStoreallocationFrgMainBinding

/**
 * 门店调配
 */
class StoreAllocationFrg() : BaseFragment<ModuleHomeStoreallocationFrgMainBinding, StoreReturnsVModel>(), RefreshPresenter {

    /* 单据状态 */
    var type: String = ""
        /**
         * Only getBundleExtras writes this, so the status is fixed by the fragment's arguments.
         */
        private set

    /**
     * Stores the status under "type" in the arguments, the same key getBundleExtras reads back.
     */
    constructor(type: String) : this() { arguments = Bundle().apply { putString("type", type) } }

    /* 门店归还列表适配器 */
    private var adapter: StoreReturnsAdapter? = null

    /* 保存点击的item */
    private var selectedReceipt: CompanyReceiptPageRsp.CompanyReceipt? = null

    /* 保存长按的item */
    private var longPressedReceipt: CompanyReceiptPageRsp.CompanyReceipt? = null

    /* 保存 position */
    private var longPressedPosition: Int? = null

    /* 筛选条件 */
    var mScreenStatus: String = ""

    /* 列表请求条件 */
    var mStoreReturnsReq: CompanyReceiptPageReq = CompanyReceiptPageReq()

    override fun getBundleExtras(extras: Bundle?) {
        // If the extras are null or have no "type" entry, the current value is kept, which starts
        // as the empty string.
        type = extras?.getString("type") ?: type
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_storeallocation_frg_main
    }

    override fun initLiveDataObserve() {
        mViewModel.run {
            // curPage tells the two cases apart: page 1 means a refresh, which replaces the list,
            // and any later page is appended.
            data.observe(this@StoreAllocationFrg) {
                if (mStoreReturnsReq.curPage == 1) {// 下拉刷新
                    adapter?.clear()
                    if (CollectionUtils.isEmpty(it?.records)) {
                        // 空页面
                        showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                    } else {
                        showLoadSuccess()
                        adapter?.appendToList(it?.records)
                    }
                    // Both refresh and load-more are finished, so the spinner stops whichever
                    // gesture started the request.
                    mBinding?.rlLayout?.refreshLayout?.finishRefresh()
                    mBinding?.rlLayout?.refreshLayout?.finishLoadMore()
                } else {// 加载更多
                    if (CollectionUtils.isEmpty(it?.records)) {
                        mBinding?.rlLayout?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    } else {
                        adapter?.appendToList(it?.records)
                        // 20 is the page size set in initRequestData, so a short page is the last
                        // one. For example, 13 records end paging here, while exactly 20 leave
                        // load-more on and the next, empty page ends it.
                        if (it!!.records!!.size < 20) {
                            mBinding?.rlLayout?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            mBinding?.rlLayout?.refreshLayout?.finishLoadMore()
                        }
                    }
                }
            }

            // Receives the loaded bill. Its isEditBill flag, which comes from the flag passed to
            // getCompanyReceiptByIdSA, decides between the edit screen and the read-only detail
            // screen.
            ewelBillDistOutRsp.observe(this@StoreAllocationFrg) {
                it?.run {
                    if (isEditBill!!) {
                        //CFD、ADT 状态直接跳转到详情页
                        if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, status) || TextUtils.equals(StoreReturnsStatusEnum.ADT.value, status)) {
                            // CFD and ADT bills always open the confirmed-detail screen, even when
                            // the edit flag was set.
                            ARouter.getInstance()
                                .build("/home/storeallocation_detail_confirmed")
                                .with(Bundle().apply {
                                    putParcelable("storereturns_detail_bean", it)
                                })
                                .navigation()
                        } else {
                            // With the lock held, users who have edit permission open the add
                            // screen with the bill preloaded.
                            if (UserUtil.checkHasFuncPermission("app_allocate", "editPermission")) {
                                //有编辑权限，就进入到编辑界面上
                                ARouter.getInstance()
                                    .build("/home/storeallocation_add")
                                    .with(Bundle().apply {
                                        putParcelable("storereturns_detail_bean", it)
                                    })
                                    .navigation()
                            } else {
                                //无编辑权限，就进入到详情界面上
                                    ARouter.getInstance()
                                        .build("/home/storeallocation_detail_confirmed")
                                        .with(Bundle().apply {
                                            // KEY is set only for users who also have confirm
                                            // permission.
                                            if (UserUtil.checkHasFuncPermission("app_allocate", "confirmPermission")){
                                                putBoolean("KEY", true)
                                            }
                                            putBoolean("bill_detail_needdellock", true)//需要删除锁
                                            putParcelable("storereturns_detail_bean", it)
                                        })
                                        .navigation()
                            }
                        }
                    } else {
                        //不可编辑，直接进入详情界面
                        ARouter.getInstance()
                            .build("/home/storeallocation_detail_confirmed")
                            .with(Bundle().apply {
                                putParcelable("storereturns_detail_bean", it)
                            })
                            .navigation()
                    }
                }
            }

            // Answers the lock request made on tapping a NEW bill. selectedReceipt was set in that
            // tap handler, before addBillLock was called.
            isBillLock().observe(this@StoreAllocationFrg) {
                // A successful lock loads the bill for editing. A failed lock names the user who
                // holds it, and after that notice is acknowledged the bill is loaded read-only.
                if (it?.lockResult!!) {//没被锁定，页面跳转到详情
                    mViewModel.getCompanyReceiptByIdSA(
                        selectedReceipt!!.id,
                        selectedReceipt!!.type,
                        true
                    )
                } else {
                    //加锁失败 有人员正在编辑 点击已知晓后以不加锁方式查看
                    DialogUtils.showTipsSignDialog(requireActivity() as AppCompatActivity, getString(R.string.module_home_warm_tips2), getString(R.string.module_home_storereturns_dialogjscontent2, it.lockUser), getString(R.string.module_home_got_it), false) { _, _ ->
                        mViewModel.getCompanyReceiptByIdSA(selectedReceipt!!.id, selectedReceipt!!.type, false)
                        false
                    }
                }
            }

            // Only a true result changes the list. The row is removed at the position saved by the
            // long press that opened the delete dialog.
            deleteBillById.observe(this@StoreAllocationFrg) {
                if (it) {
                    ToastUtils.showShort(getString(R.string.module_home_storereturns_deletesuccess))
                    adapter?.run {
                        removieByIndex(longPressedPosition!!)
                    }
                    // Deleting the last row switches the page to the empty view, since no refresh
                    // follows.
                    if (CollectionUtils.isEmpty(adapter?.list)) {
                        showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                    }
                }
            }

            // Whatever the emitted value, this loads the selected bill in read-only mode.
            toBillLock.observe(this@StoreAllocationFrg) {
                mViewModel.getCompanyReceiptByIdSA(
                    selectedReceipt!!.id,
                    selectedReceipt!!.type,
                    false
                )
            }

            // Shows the reason sent by the view model when a delete is refused, under a fixed
            // title.
            billNoDelTips.observe(this@StoreAllocationFrg) {
                DialogUtils.showTipsSignDialog(requireActivity() as AppCompatActivity, "删除失败", it, getString(R.string.module_home_got_it), false) { _, _ ->
                    false
                }
            }
        }
    }

    /**
     * First page of allocation bills (kind DIST), 20 per page. The status filter is the bizStatus
     * set in initView.
     */
    override fun initRequestData() {
        mStoreReturnsReq.curPage = 1
        mStoreReturnsReq.pageSize = 20
        mStoreReturnsReq.kind = StoreReturnsKindEnum.DIST.value
        mViewModel.queryCompanyReceiptPage(mStoreReturnsReq)
    }

    /**
     * A refresh goes back to page 1. Otherwise the page number grows by one, so after page 2 the
     * next request asks for page 3. The data observer reads this page number to choose between
     * replacing and appending.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mStoreReturnsReq.curPage = 1
        } else {
            mStoreReturnsReq.curPage = mStoreReturnsReq.curPage!! + 1
        }
        mViewModel.queryCompanyReceiptPage(mStoreReturnsReq)
    }

    override fun ModuleHomeStoreallocationFrgMainBinding.initView() {
        mBinding?.run {
            // The filter comes from the fragment's type, so each instance lists one status.
            // It is set before any request is built.
            mStoreReturnsReq.bizStatus = type
            // Opens the add screen with no bill, to create a new one.
            btnAdd.setOnClickListener {
                postRouterPage("/home/storeallocation_add")
            }

            //初始化适配器
            adapter = StoreReturnsAdapter(requireActivity(), true)
            rlLayout.recyclerView.adapter = adapter
            // This fragment is the RefreshPresenter, so its loadData override answers
            // pull-to-refresh and load-more.
            rlLayout.setRefreshPresenter(this@StoreAllocationFrg)//刷新数据的回调
            setRefreshLayout(rlLayout.refreshLayout)
            setEnableLoadMore(true)
            setEnableRefresh(true)
            //初始化 LoadSir
            setLoadService(rlLayout.refreshLayout, {
                loadData(true)
                showLoadLoading()
            })
            // The list starts in the success state; an empty first page later switches it to the
            // empty view.
            showLoadSuccess()

            adapter?.setItemClickListener(object : BaseAdapter.OnItemClickListener<CompanyReceiptPageRsp.CompanyReceipt> {
                override fun onItemClick(view: View, data: CompanyReceiptPageRsp.CompanyReceipt, position: Int) {
                    // Kept for the lock observers, which load this bill after addBillLock answers.
                    selectedReceipt = data
                    // Only NEW bills are locked before opening. CFD and ADT bills open read-only,
                    // and taps on bills of any other status do nothing.
                    if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value, data.status)) {
                        // 加锁
                        var kind = ""
                        // The lock kind comes from the jewelry type: inventory jewelry gives JTH,
                        // the other known type gives PTH, and any other type leaves kind empty.
                        if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, data.type)) {
                            kind = StoreReturnsBillKindEnum.JTH.value
                        } else if (TextUtils.equals(JewelryEnum.OUCH_JEWELRY.value, data.type)) {
                            kind = StoreReturnsBillKindEnum.PTH.value
                        }
                         mViewModel.addBillLock(data.id, kind, data.number)
                    } else if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, data.status) || TextUtils.equals(StoreReturnsStatusEnum.ADT.value, data.status)) {
                        mViewModel.getCompanyReceiptByIdSA(data.id, data.type, isEditBill = false)
                    }
                }

                override fun onItemLongClick(view: View, data: CompanyReceiptPageRsp.CompanyReceipt, position: Int) {
                    // Without delete permission the long press does nothing and stores nothing.
                    if (!UserUtil.checkHasFuncPermission("app_allocate", "deletePermission")) {
                        return;
                    }

                    // These are saved before the status check, so a long press on a non-NEW bill
                    // still replaces the saved row, even though no dialog opens.
                    longPressedReceipt = data
                    longPressedPosition = position
                    if (!TextUtils.equals(StoreReturnsStatusEnum.NEW.value, data.status)) {
                        return
                    }

                    var kind = ""

                    if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, data.type)) {
                        kind = StoreReturnsBillKindEnum.JTH.value
                    } else if (TextUtils.equals(JewelryEnum.OUCH_JEWELRY.value, data.type)) {
                        kind = StoreReturnsBillKindEnum.PTH.value
                    }

                    val title = getString(R.string.module_home_storereturns_suredelete)
                    val contentMsg =
                        getString(R.string.module_home_storereturns_suredeletecontent, data.number)
                    val leftTxt =
                        getString(com.lanrilia.lib_common.R.string.cancel)
                    val rightTxt = getString(com.lanrilia.lib_common.R.string.confirm)
                    // Confirming deletes the saved bill. The row leaves the list only when the
                    // deleteBillById observer gets true.
                    DialogUtils.showTipDialog(requireActivity() as AppCompatActivity, title, contentMsg, leftTxt, rightTxt, false, { _, _ ->
                        mViewModel.deleteBillById(longPressedReceipt?.id!!, longPressedReceipt?.type!!)
                        false
                    }) { _, _ ->
                        false
                    }
                }
            })
        }

        // The event payload is a bill id. The listener is registered with the host activity, not
        // with this fragment.
        FlowEventBus.with<String>("home_storereturns_confirm_document_success").register(requireActivity()) {
            try {
                //如果是新建状态去掉对应条目
                if (StoreReturnsStatusEnum.NEW.value == type) {
                    val adapterList = adapter?.list
                    if (!adapterList.isNullOrEmpty()) {
                        val index = adapterList.indexOfFirst { item ->
                            it == item.id
                        }
                        // indexOfFirst returns -1 when no row has that id, and then nothing is
                        // removed.
                        if (index >= 0 && index < adapter?.list!!.size) {
                            adapter?.removieByIndex(index)
                        }
                    }
                }else{
                    //更新数据
                    loadData(true)
                }
            }catch (e: Exception){}
        }
    }

}
