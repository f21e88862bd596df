/*
 * Shows one tab of paged store-return receipts, filtered by the status passed in as type, and
 * turns taps and long presses into view-model requests whose LiveData results drive navigation.
 * List pages arrive through data, and the shared request's curPage decides whether a result
 * replaces or extends the list. Tapping a NEW receipt with edit permission first asks for a bill
 * lock. The lock result then fetches the receipt as editable or read-only, and the fetched receipt
 * (ewelBillDistOutRsp) picks the detail or add screen. Long press on a NEW receipt confirms and
 * deletes it, and clickedReceipt and longClickPosition must be set before their responses arrive
 * because the observers dereference them with !!.
 */
package com.lanrilia.module_home.application.storereturns.frg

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
import com.lanrilia.lib_common.entity.AutoReturnPermissionRsp
import com.lanrilia.lib_common.entity.CompanyReceiptPageReq
import com.lanrilia.lib_common.entity.CompanyReceiptPageRsp
import com.lanrilia.lib_common.entity.StoreReturnsBillKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storereturns.adapter.StoreReturnsAdapter
import com.lanrilia.module_home.application.storereturns.viewmodel.StoreReturnsVModel
import com.lanrilia.module_home.databinding.ModuleHomeStorereturnsFrgMainBinding

/**
 * type is copied into the request's bizStatus in initView, so each instance lists only receipts of
 * that status.
 */
class StoreReturnsFrg(
    val type: String
) :
    BaseFragment<ModuleHomeStorereturnsFrgMainBinding, StoreReturnsVModel>(), RefreshPresenter {

    /**
     * Created in initView; the observers use safe calls, so results arriving before the view
     * exists are dropped.
     */
    private var adapter: StoreReturnsAdapter? = null
    /**
     * Shared by initRequestData, loadData and the data observer; curPage is changed before each
     * request and read again when the response arrives.
     */
    var mStoreReturnsReq = CompanyReceiptPageReq() // 列表请求参数
    var mScreentKw = ""
    var mScreenStatus: String = ""

    // 点击的收货单对象
    private var clickedReceipt: CompanyReceiptPageRsp.CompanyReceipt? = null
    /**
     * Kept separately from clickedReceipt so the delete dialog's confirm callback reads the
     * long-pressed receipt even if a tap happens meanwhile.
     */
    private var longPressedReceipt: CompanyReceiptPageRsp.CompanyReceipt? = null
    /**
     * Index removed from the adapter once deletion succeeds; deleteBillById's observer uses it
     * with !!.
     */
    private var longClickPosition: Int? = null

    // 是否存在自动收货人单据
    private var autoReturnPermission: AutoReturnPermissionRsp? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_storereturns_frg_main
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initLiveDataObserve() {
        // The branch uses curPage at the time the response arrives, so a later loadData call
        // before it lands changes how it is applied.
        mViewModel.data.observe(this) {
            // A first page (initial load, pull-to-refresh or retry) replaces the list and also
            // re-fetches the auto-return permission, so the permission is refreshed on every
            // first-page load.
            if (mStoreReturnsReq.curPage == 1) {
                adapter?.clear()
                mViewModel.queryAutoReturnPermission()
                if (CollectionUtils.isEmpty(it?.records)) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                } else {
                    showLoadSuccess()
                    adapter?.appendToList(it?.records)
                }
                // Both finishers are called because a first-page result can answer either a
                // refresh or the retry path.
                mBinding?.rlLayout?.refreshLayout?.finishRefresh()
                mBinding?.rlLayout?.refreshLayout?.finishLoadMore()
            } else {
                if (!CollectionUtils.isEmpty(it?.records)) {
                    adapter?.appendToList(it?.records)
                    // 20 matches pageSize set in initRequestData; a short page such as 13 records
                    // on page 3 marks the end, while a full last page of 20 leads to one more
                    // request that comes back empty and ends at the else branch.
                    if (it?.records!!.size < 20) {
                        mBinding?.rlLayout?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding?.rlLayout?.refreshLayout?.finishLoadMore()
                    }
                } else {
                    mBinding?.rlLayout?.refreshLayout?.finishLoadMoreWithNoMoreData()
                }
            }
        }

        // Routing: an editable bill with status CFD or ADT opens the confirmed detail screen, any
        // other editable status opens the add screen with the permission bean, and a non-editable
        // bill opens the confirmed detail screen.
        mViewModel.ewelBillDistOutRsp.observe(this) {
            if (it != null) {
                // 进入可编辑页面
                if (it.isEditBill!!) {
                    if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, it.status)) {
                        ARouter.getInstance().build("/home/storereturns_detail_confirmed")
                            .with(Bundle().apply {
                                putParcelable(
                                    "storereturns_detail_bean",
                                    it
                                )
                            }).navigation()
                    } else if (TextUtils.equals(StoreReturnsStatusEnum.ADT.value, it.status)) { // 自动收货
                        ARouter.getInstance().build("/home/storereturns_detail_confirmed")
                            .with(Bundle().apply {
                                putParcelable(
                                    "storereturns_detail_bean",
                                    it
                                )
                            }).navigation()

                        // 有编辑权限 status 新建状态
                    } else {
                        // autoReturnPermission may still be null here if its response has not
                        // arrived yet.
                        ARouter.getInstance().build("/home/storereturns_add")
                            .with(Bundle().apply {
                                putParcelable(
                                    "storereturns_detail_bean",
                                    it
                                )
                                // 判断是否存在 自动收货单据 按钮状态
                                putParcelable(
                                    "storereturns_autoreturnpermission_bean",
                                    autoReturnPermission
                                )
                            }).navigation()
                    }
                    // 进入查看页面
                } else {
                    ARouter.getInstance().build("/home/storereturns_detail_confirmed")
                        .with(Bundle().apply {
                            putParcelable(
                                "storereturns_detail_bean",
                                it
                            )
                        }).navigation()
                }
            }
        }

        // Reached only after addBillLock, which is called from a tap on a NEW receipt by a user
        // with edit permission.
        mViewModel.isBillLock().observe(this) {
            // 上锁成功,跳转单据明细页面
            if (it.lockResult) {
                // With the lock held the receipt is fetched as editable; otherwise a dialog names
                // the user holding the lock, and closing it fetches the receipt read-only.
                mViewModel.getCompanyReceiptById(clickedReceipt!!.id, clickedReceipt!!.type, true)
            } else {
                // 加锁失败，提示其他人正在操作改单据
                DialogUtils.showTipsSignDialog(
                    requireActivity() as AppCompatActivity,
                    getString(R.string.module_home_warm_tips2),
                    getString(
                        R.string.module_home_storereturns_dialogjscontent2,
                        it.lockUser
                    ),
                    getString(R.string.module_home_got_it),
                    false,
                    { _, _ ->
                        mViewModel.getCompanyReceiptById(
                            clickedReceipt!!.id, clickedReceipt!!.type, false
                        )
                        //返回false直接消失对话框
                        false
                    }
                )
            }
        }

        // Any toBillLock emission opens the last tapped receipt read-only.
        mViewModel.toBillLock.observe(this) {
            mViewModel.getCompanyReceiptById(clickedReceipt!!.id, clickedReceipt!!.type, false)
        }

        // A false result changes nothing on screen; on success the row at the long-pressed index
        // is removed and the empty view is shown if no rows remain.
        mViewModel.deleteBillById.observe(this) {
            if (it) {
                ToastUtils.showShort(getString(R.string.module_home_storereturns_deletesuccess))
                adapter?.removieByIndex(longClickPosition!!)
                if (CollectionUtils.isEmpty(adapter?.list)) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                }
            }
        }

        // Only cached; it is read later when navigating to the add screen.
        mViewModel.autoReturnPermissionRsp.observe(this) {
            autoReturnPermission = it
        }
    }

    /**
     * Initial load of page 1 with 20 records per page and kind CMP; bizStatus was already placed
     * in the same request by initView.
     */
    override fun initRequestData() {
        // 加载数据列表参数
        mStoreReturnsReq.curPage = 1
        mStoreReturnsReq.pageSize = 20
        mStoreReturnsReq.kind = StoreReturnsKindEnum.CMP.value
        // 请求列表
        mViewModel.queryCompanyReceiptPage(mStoreReturnsReq)
    }

    /**
     * Refresh resets to page 1; load more increments curPage, which relies on initRequestData
     * having set it.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mStoreReturnsReq.curPage = 1
        } else {
            mStoreReturnsReq.curPage = mStoreReturnsReq.curPage!! + 1
        }
        mViewModel.queryCompanyReceiptPage(mStoreReturnsReq)
    }

    override fun ModuleHomeStorereturnsFrgMainBinding.initView() {
        // Every list and refresh setting for the tab is configured here, once the binding exists.
        mBinding?.apply {
            // 当前tab的类型
            mStoreReturnsReq.bizStatus = type
            // 新增收货单
            btnAdd.setOnClickListener { onAddClick(it) }

            // 加载列表
            adapter = StoreReturnsAdapter(requireActivity(), false)
            rlLayout.recyclerView.adapter = adapter
            // Registering the fragment as presenter makes pull-to-refresh and load-more call
            // loadData.
            rlLayout.setRefreshPresenter(this@StoreReturnsFrg)
            setRefreshLayout(rlLayout.refreshLayout)
            setEnableLoadMore(true)
            setEnableRefresh(true)
            // The load-state views call onRetryClick, which reloads from page 1.
            setLoadService(rlLayout.refreshLayout, this@StoreReturnsFrg::onRetryClick)
            showLoadSuccess()

            // 列表点击事件
            adapter?.setItemClickListener(object :
                BaseAdapter.OnItemClickListener<CompanyReceiptPageRsp.CompanyReceipt> {
                override fun onItemClick(
                    view: View, data: CompanyReceiptPageRsp.CompanyReceipt, position: Int
                ) {
                    // Stored before any request so the lock and lock-failure handlers know which
                    // receipt to fetch.
                    clickedReceipt = data
                    // 未完成
                    if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value, data.status)) {
                        //判断当前用户是否存在编辑权限
                        if (UserUtil.checkHasFuncPermission(
                                "app_rejected", "editPermission"
                            )
                        ) {
                            // 有编辑权限 status 新建状态
                            // 存货单据
                            var type = ""
                            // Maps the receipt's jewelry type to a bill kind for the lock:
                            // INVENTORY_JEWELRY gives JTH, OUCH_JEWELRY gives PTH, and any other
                            // type leaves it empty.
                            if (TextUtils.equals(
                                    JewelryEnum.INVENTORY_JEWELRY.value,
                                    data.type
                                )
                            ) {
                                type = StoreReturnsBillKindEnum.JTH.value
                            } else if (
                                TextUtils.equals(
                                    JewelryEnum.OUCH_JEWELRY.value,
                                    data.type
                                )
                            ) {
                                type = StoreReturnsBillKindEnum.PTH.value
                            }
                            // 请求上锁
                            mViewModel.addBillLock(data.id, type, data.number)
                            // 无编辑权限
                        } else {
                            // 跳转查看数据 进入不可编辑页面
                            mViewModel.getCompanyReceiptById(
                                clickedReceipt!!.id, clickedReceipt!!.type, false
                            )
                        }
                        // 已完成
                    } else if (TextUtils.equals(
                            StoreReturnsStatusEnum.CFD.value, data.status
                        ) || TextUtils.equals(StoreReturnsStatusEnum.ADT.value, data.status)
                    ) {
                        // Completed receipts are always fetched read-only with no lock; receipts
                        // with any other status ignore the tap.
                        mViewModel.getCompanyReceiptById(data.id, data.type, false)
                    }
                }

                // Deletion needs delete permission and NEW status; without permission nothing
                // happens.
                override fun onItemLongClick(
                    view: View, data: CompanyReceiptPageRsp.CompanyReceipt, position: Int
                ) {
                    // 判断当前用户是否存在删除权限
                    if (!UserUtil.checkHasFuncPermission(
                            "app_rejected", "deletePermission"
                        )
                    ) return
                    // Stored before the status check, so a long press on a non-NEW receipt still
                    // replaces them, though no dialog appears.
                    longPressedReceipt = data
                    longClickPosition = position
                    // 是否 未完成
                    if (
                        !TextUtils.equals(
                            StoreReturnsStatusEnum.NEW.value, data.status
                        )
                    ) return

                    // 存货单据
                    var type = ""
                    if (TextUtils.equals(
                            JewelryEnum.INVENTORY_JEWELRY.value,
                            data.type
                        )
                    ) {
                        type = StoreReturnsBillKindEnum.JTH.value
                    } else if (
                        TextUtils.equals(
                            JewelryEnum.OUCH_JEWELRY.value,
                            data.type
                        )
                    ) {
                        type = StoreReturnsBillKindEnum.PTH.value
                    }
                    // Confirm deletes using the long-pressed receipt's id and its raw type; both
                    // buttons return false, which closes the dialog.
                    DialogUtils.showTipDialog(requireActivity() as AppCompatActivity,
                        getString(R.string.module_home_storereturns_suredelete),
                        getString(R.string.module_home_storereturns_suredeletecontent, data.number),
                        getString(com.lanrilia.lib_common.R.string.cancel), getString(com.lanrilia.lib_common.R.string.confirm), false,
                        { _, _ ->
                            // 请求删除
                            mViewModel.deleteBillById(longPressedReceipt?.id!!, longPressedReceipt?.type!!)

                            false
                        }, { _, _ ->
                            false
                        })
                }

            })
        }
    }

    // 新增收货单
    private fun onAddClick(view: View) {
        // Opens the add screen with no receipt, passing only the cached auto-return permission,
        // which may be null.
        ARouter.getInstance().build("/home/storereturns_add").with(Bundle().apply {
            putParcelable(
                "storereturns_autoreturnpermission_bean",
                autoReturnPermission
            )
        }).navigation()
    }

    // 重试
    private fun onRetryClick(view: View) {
        // Reloads page 1, so the result is handled as a first page, then switches the view to the
        // loading state.
        loadData(true)
        showLoadLoading()
    }

}
