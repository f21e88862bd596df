/*
 * Shows a paged list of expense or income bills filtered by the status in type, and routes taps to
 * a detail or add screen based on bill status and the user's function permissions. initView sets
 * the mode on the view model, sets the request filter, builds the adapter and wires the click,
 * long-click and event-bus handlers. initRequestData and loadData query pages through the shared
 * mReq, whose curPage the data observer reads to decide between replacing and appending rows.
 * Tapping a NEW bill with edit permission first requests a bill lock; the lock observers then call
 * getExpensesById, and the getBillDetailById observer chooses where to navigate.
 */
package com.lanrilia.module_home.application.expenses.frg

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
import com.lanrilia.lib_common.entity.ExpensesEnum
import com.lanrilia.lib_common.entity.ExpensesPageReqVo
import com.lanrilia.lib_common.entity.ExpensesPageRspVo
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.expenses.adapter.ExpensesListAdapter
import com.lanrilia.module_home.application.expenses.viewmodel.ExpensesVM
import com.lanrilia.module_home.databinding.ModuleHomeExpenseslistFrgBinding

/**
 * type is the bill status this list shows and is written to mReq.bizStatus; isExpenses picks
 * expenses or income mode, which sets the permission page, the lock bill type and the adapter
 * flag.
 */
class ExpensesListFrg(val type:String,val isExpenses: Boolean = true) :
    BaseFragment<ModuleHomeExpenseslistFrgBinding, ExpensesVM>(), RefreshPresenter {
    private var adapter: ExpensesListAdapter? = null
    /**
     * Set on every item tap and read later by the lock observers to fetch the bill by id; if it is
     * null they request an empty id.
     */
    private var selectedItem: ExpensesPageRspVo? = null
    /**
     * Captured at long-press so that the delete confirmation deletes the bill that was pressed,
     * even though the dialog runs later.
     */
    private var longClickedItem: ExpensesPageRspVo? = null
    /**
     * Adapter index removed after a successful delete; the delete observer force-unwraps it, so a
     * long-press must have set it first.
     */
    private var clickedPosition: Int? = null
    /**
     * One request object reused for every page query; curPage and pageSize are changed in place
     * rather than rebuilt.
     */
    var mReq = ExpensesPageReqVo()
    var mScreentPayType:String = ""
    var mScreenStatus:String = ""

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_expenseslist_frg
    }

    override fun initLiveDataObserve() {
        mViewModel.data.observe(this) { list ->
            if (mReq.curPage == 1) {
                adapter?.clear()
                if (CollectionUtils.isEmpty(list)) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY_GRAY)
                } else {
                    showLoadSuccess()
                    adapter?.appendToList(list)
                }

                // Both indicators are finished because a page-1 result can come from either a
                // pull-to-refresh or the load-service retry.
                mBinding.rlLayout.refreshLayout.finishRefresh()
                mBinding.rlLayout.refreshLayout.finishLoadMore()
            } else {
                if (!CollectionUtils.isEmpty(list)) {
                    adapter?.appendToList(list)
                    // Pages hold 20 rows (see initRequestData), so a short page is the last one:
                    // 13 rows stops load-more with no more data, while 20 rows keeps it enabled.
                    if (list!!.size < 20)
                        mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                    else
                        mBinding.rlLayout.refreshLayout.finishLoadMore()
                } else {
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
        // Picks the destination for the fetched bill: editable CFD/ADT bills open the detail view,
        // other editable bills open the add screen or, without edit permission, the detail view,
        // and non-editable bills open the detail view; isEditBill is force-unwrapped.
        mViewModel.getBillDetailById.observe(this) {
            if (it != null) {
                if (it.isEditBill!!) {
                    if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, it.status) || TextUtils.equals(
                            StoreReturnsStatusEnum.ADT.value, it.status
                        )
                    ) {
                        val bundle = Bundle()
                        // KEY is set only for a CFD bill when the user holds deconfirmPermission;
                        // ADT bills open without it.
                        if (UserUtil.checkHasFuncPermission(
                                mViewModel.permissionPage,
                                "deconfirmPermission"
                            )
                        ) {
                            if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, it.status))
                                bundle.putBoolean("KEY", true)
                        }

                        bundle.putParcelable("storereturns_detail_bean", it)
                        ARouter.getInstance().build("/home/expenses_detail")
                            .with(bundle).navigation()
                    } else {
                        // Without editPermission the bill opens in detail, with KEY only if
                        // confirmPermission is held and bill_detail_needdellock always set.
                        if (!UserUtil.checkHasFuncPermission(
                                mViewModel.permissionPage,
                                "editPermission"
                            )
                        ) {
                            val bundle = Bundle()
                            if (UserUtil.checkHasFuncPermission(
                                    mViewModel.permissionPage,
                                    "confirmPermission"
                                )
                            ) {
                                bundle.putBoolean("KEY", true)
                            }
                            bundle.putBoolean("bill_detail_needdellock",true)
                            bundle.putParcelable("storereturns_detail_bean", it)

                            ARouter.getInstance().build("/home/expenses_detail")
                                .with(bundle).navigation()
                        } else {
                            // With editPermission the loaded bill is handed to the add route
                            // together with the expenses or income flag.
                            val bundle = Bundle()
                            bundle.putParcelable("storereturns_detail_bean", it)
                            bundle.putBoolean("TAG_ISEXPENSES", isExpenses)

                            ARouter.getInstance().build("/home/expenses_add")
                                .with(bundle).navigation()
                        }
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putParcelable("storereturns_detail_bean", it)
                    // Same rule as the editable branch: KEY only for CFD bills and only with
                    // deconfirmPermission.
                    if (UserUtil.checkHasFuncPermission(
                            mViewModel.permissionPage,
                            "deconfirmPermission"
                        )
                    ) {
                        if (TextUtils.equals(
                                StoreReturnsStatusEnum.CFD.value,
                                it.status
                            )
                        )
                            bundle.putBoolean("KEY", true)
                    }

                    ARouter.getInstance().build("/home/expenses_detail")
                        .with(bundle).navigation()
                }

            }

        }

        // When the lock is granted the bill is fetched with true; otherwise a dialog names
        // lockUser and the bill is fetched with false from the dialog's button callback.
        mViewModel.isBillLock.observe(this) { bean ->
            if (bean.lockResult) {
                mViewModel.getExpensesById(selectedItem?.id ?: "", true)

            } else {
                val title = getString(R.string.module_home_warm_tips2)
                val content = getString(
                    R.string.module_home_storereturns_dialogjscontent2,
                    bean.lockUser
                )

                DialogUtils.showTipsSignDialog(
                    requireActivity() as AppCompatActivity,
                    title,
                    content,
                    getString(R.string.module_home_got_it),
                    false
                ) { dialog, v ->
                    mViewModel.getExpensesById(selectedItem?.id ?: "", false)
                    false
                }
            }
        }

        // Any emission fetches the selected bill with false, whatever the payload.
        mViewModel.toBillLock.observe(this) { bean ->
            mViewModel.getExpensesById(selectedItem?.id ?: "", false)
        }
        // Removes the row saved at long-press; if that leaves the list empty the plain empty state
        // is shown, not the gray one used for an empty first page.
        mViewModel.deleteBillById.observe(this) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_deletesuccess))

            adapter?.removieByIndex(clickedPosition!!)
            if (CollectionUtils.isEmpty(adapter?.list)) {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            }
        }
        mViewModel.billNoDelTips.observe(this) {
            showDeleteFailDialog(it)
        }
    }

    /**
     * 删除出错的提示弹窗
     */
    private fun showDeleteFailDialog(content: String) {
        DialogUtils.showTipsSignDialog(
            requireActivity() as AppCompatActivity,
            "删除失败",
            content,
            getString(R.string.module_home_got_it),
            false
        ) { dialog, v ->
            false
        }
    }

    /**
     * Starts at page 1 with size 20; the size must match the 20 used by the observer to detect the
     * last page.
     */
    override fun initRequestData() {
        mReq.curPage = 1
        mReq.pageSize = 20
        mViewModel.queryExpensesPage(mReq, true)
    }

    /**
     * Refresh resets to page 1; load-more increments, e.g. page 2 becomes 3. pageSize keeps the
     * value set in initRequestData.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mReq.curPage = 1
        } else
            mReq.curPage = mReq.curPage + 1
        mViewModel.queryExpensesPage(mReq, true)
    }

    override fun ModuleHomeExpenseslistFrgBinding.initView() {
        // Set before any query or click, because every permission check reads permissionPage and
        // every query uses bizStatus.
        mViewModel.isExpenses = isExpenses
        mViewModel.permissionPage =
            if (isExpenses) "app_expenses" else "app_income"
        mReq.bizStatus = type

        mBinding.btnAdd.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("TAG_ISEXPENSES", isExpenses)
            ARouter.getInstance().build("/home/expenses_add").with(bundle)
                .navigation()
        }

        adapter = ExpensesListAdapter(requireActivity())
        adapter?.isExpenses = isExpenses
        mBinding.rlLayout.recyclerView.adapter = adapter
        mBinding.rlLayout.setRefreshPresenter(this@ExpensesListFrg)
        setRefreshLayout(mBinding.rlLayout.refreshLayout)
        setEnableLoadMore(true)
        setEnableRefresh(true)
        // A retry from the load service reloads page 1 and shows the loading state until the
        // observer replaces it.
        setLoadService(
            mBinding.rlLayout.refreshLayout, {
                loadData(true)
                showLoadLoading()
            }
        )
        showLoadSuccess()
        adapter?.setItemClickListener(object : BaseAdapter.OnItemClickListener<ExpensesPageRspVo> {
            override fun onItemClick(view: View, data: ExpensesPageRspVo, position: Int) {
                // Stored before any request because the lock observers read selectedItem rather
                // than the tapped data.
                selectedItem = data
                if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value, data.status)) {
                    // NEW bills without editPermission skip locking and are fetched with false;
                    // with editPermission a lock is requested first.
                    if (!UserUtil.checkHasFuncPermission(
                            mViewModel.permissionPage,
                            "editPermission"
                        )
                    ) {
                        mViewModel.getExpensesById(selectedItem?.id ?: "", false)
                        return
                    }
                    //加锁校验
                    val billTypeEnum = if (isExpenses) {
                        ExpensesEnum.PYO.value
                    } else
                        ExpensesEnum.PYI.value
                    mViewModel.addBillLock(data.id ?: "", billTypeEnum, data.number ?: "")
                } else if (TextUtils.equals(
                        StoreReturnsStatusEnum.CFD.value,
                        data.status
                    ) || TextUtils.equals(StoreReturnsStatusEnum.ADT.value, data.status)
                ) {
                    // CFD and ADT bills are fetched directly without a lock; bills in any other
                    // status ignore the tap.
                    mViewModel.getExpensesById(data.id ?: "", false)
                }
            }

            // Needs deletePermission; item and position are stored before the status check, but
            // only NEW bills get the delete prompt.
            override fun onItemLongClick(view: View, data: ExpensesPageRspVo, position: Int) {
                if (!UserUtil.checkHasFuncPermission(
                        mViewModel.permissionPage,
                        "deletePermission"
                    )
                ) {
                    return
                }
                longClickedItem = data
                clickedPosition = position
                if (!TextUtils.equals(StoreReturnsStatusEnum.NEW.value, data.status)) return
                val title = getString(R.string.module_home_storereturns_suredelete)
                val content = getString(
                    R.string.module_home_storereturns_suredeletecontent,
                    data.number
                )
                DialogUtils.showTipDialog(
                    requireActivity() as AppCompatActivity,
                    title,
                    content,
                    getString(com.lanrilia.lib_common.R.string.cancel),
                    getString(com.lanrilia.lib_common.R.string.confirm),
                    false,
                    { dialog, v ->
                        mViewModel.deleteExpensesById(longClickedItem?.id ?: "")
                        false
                    }
                ) { dialog, v ->
                    false
                }
            }
        })
        // The payload is a bill id. In the NEW list the matching row is removed; indexOfFirst
        // returns -1 when it is absent, which the range check skips. Other lists reload from page
        // 1, and exceptions are swallowed.
        FlowEventBus.with<String>("home_storereturns_confirm_document_success")
            .register(requireActivity()) {
                run {
                    try {
                        if (StoreReturnsStatusEnum.NEW.value == type) {
                            val index = if (adapter?.list?.isEmpty() == false) {
                                adapter?.list?.indexOfFirst { i ->
                                    it == i.id
                                }
                            } else null
                            if (index != null && index >= 0 && index < (adapter?.list?.size
                                    ?: 0)
                            ) {
                                adapter?.removieByIndex(index)
                            }
                        } else {
                            loadData(true)
                        }
                    } catch (e: Exception) {

                    }
                }
            }
        // Same handling for unconfirm events, but only the CFD list removes the matching row;
        // every other list reloads.
        FlowEventBus.with<String>("home_expenses_unconfirm_document_success")
            .register(requireActivity()) {
                run {
                    try {
                        if (StoreReturnsStatusEnum.CFD.value == type) {
                            val index = if (adapter?.list?.isEmpty() == false) {
                                adapter?.list?.indexOfFirst { i ->
                                    it == i.id
                                }
                            } else null
                            if (index != null && index >= 0 && index < (adapter?.list?.size
                                    ?: 0)
                            ) {
                                adapter?.removieByIndex(index)
                            }
                        } else {
                            loadData(true)
                        }
                    } catch (e: Exception) {

                    }
                }
            }
    }
}
