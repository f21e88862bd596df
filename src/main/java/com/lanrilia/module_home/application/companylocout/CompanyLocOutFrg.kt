/*
 * Shows one paged list of company location-out bills, filtered by the status passed in as type,
 * and sends each tapped bill to an add, edit or detail screen. Paging state lives in mReq:
 * initRequestData and loadData set curPage and ask the view model for a page, and the data
 * observer either replaces the list on page 1 or appends later pages. Tapping a draft first
 * requests a bill lock, and the lock result then triggers a detail fetch. The detail observer
 * picks the destination route from isEditBill, the status and the user's permissions. A long press
 * on a draft can delete it, and a bus event removes or reloads bills after a confirmation.
 */
package com.lanrilia.module_home.application.companylocout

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
import com.lanrilia.lib_common.entity.LocOutPageReqVo
import com.lanrilia.lib_common.entity.LocOutPageRspVo
import com.lanrilia.lib_common.entity.StoreReturnsBillKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.companylocout.adapter.CompanyLocOutAdapter
import com.lanrilia.module_home.application.companylocout.viewmodel.CompanyLocOutVModel
import com.lanrilia.module_home.databinding.ModuleHomeFrgCompanylocoutMainBinding

/**
 * type is copied into mReq.bizStatus and compared with the NEW status in the confirmation handler,
 * so it is this list's status filter.
 */
class CompanyLocOutFrg(val type: String) : BaseFragment<ModuleHomeFrgCompanylocoutMainBinding, CompanyLocOutVModel>(),
    RefreshPresenter {

    var mScreenSuppName: String = ""

    var mScreenKw: String = ""
    var mScreenStatus: String = ""

    /**
     * Shared by every page request; loadData changes curPage, and pageSize 20 matches the
     * short-page check in the data observer.
     */
    var mReq = LocOutPageReqVo()

    private var adapter: CompanyLocOutAdapter? = null

    /**
     * Set on each tap and read later by the lock observers; if it is null, empty id and type
     * strings are sent.
     */
    private var selectedBill: LocOutPageRspVo? = null

    private var longPressedBill: LocOutPageRspVo? = null

    /**
     * Stored before the delete dialog opens, because the delete-success observer removes the row
     * at this index.
     */
    private var longPressedPosition: Int? = null

    override fun getContentViewLayoutID(): Int = R.layout.module_home_frg_companylocout_main

    override fun initLiveDataObserve() {
        mViewModel.data.observe(this) {
            // Page 1 means a refresh, so the old rows are cleared first. Both refresh and
            // load-more are finished because either one may be pending.
            if (mReq.curPage == 1) {
                adapter?.clear()
                if (CollectionUtils.isEmpty(it)) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY_GRAY)
                } else {
                    showLoadSuccess()
                    adapter?.appendToList(it)
                }
                mBinding.rlLayout.refreshLayout.finishRefresh()
                mBinding.rlLayout.refreshLayout.finishLoadMore()
            } else {
                if (!CollectionUtils.isEmpty(it)) {
                    adapter?.appendToList(it)
                    // A short page marks the end: 13 rows (fewer than 20) stop load-more, while
                    // exactly 20 leave it open until an empty page reaches the branch below.
                    if (it!!.size < 20) {
                        mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.rlLayout.refreshLayout.finishLoadMore()
                    }
                } else {
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
        mViewModel.getBillDetailById.observe(this) {
            if (it != null) { //是否可编辑
                // Routing: a non-editable bill goes to detail. An editable bill that is confirmed
                // or being modified also goes to detail. Any other editable bill opens the add
                // screen with edit permission, or detail without it.
                if (it.isEditBill!!) {
                    if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, it.status)
                        || TextUtils.equals(StoreReturnsStatusEnum.ADT.value, it.status)
                    ) { //已确认/单据修改中
                        val bundle = Bundle()
                        bundle.putParcelable("storereturns_detail_bean", it)
                        ARouter.getInstance()
                            .build("/home/companylocout_detail")
                            .with(bundle)
                            .navigation()
                    } else { //是否有编辑权限,有则进入编辑页，否则进入明细页
                        if (UserUtil.checkHasFuncPermission("app_companylocout", "editPermission")) {
                            val bundle = Bundle()
                            bundle.putParcelable("storereturns_detail_bean", it)
                            ARouter.getInstance()
                                .build("/home/companylocout_add")
                                .with(bundle)
                                .navigation()
                        } else {
                            val bundle = Bundle()
                            // This branch alone sets bill_detail_needdellock, and it sets KEY only
                            // when the user holds confirmPermission.
                            if (UserUtil.checkHasFuncPermission("app_companylocout", "confirmPermission")) {
                                bundle.putBoolean("KEY", true)
                            }
                            bundle.putBoolean("bill_detail_needdellock", true)
                            bundle.putParcelable("storereturns_detail_bean", it)
                            ARouter.getInstance()
                                .build("/home/companylocout_detail")
                                .with(bundle)
                                .navigation()
                        }
                    }
                } else { //进入明细页
                    val bundle = Bundle()
                    bundle.putParcelable("storereturns_detail_bean", it)
                    ARouter.getInstance()
                        .build("/home/companylocout_detail")
                        .with(bundle)
                        .navigation()
                }
            }
        }
        mViewModel.isBillLock.observe(this) {
            // On success the detail is fetched with true. On failure a dialog names it.lockUser,
            // and the fetch runs with false once the dialog is dismissed.
            if (it.lockResult == true) { //“锁单成功”，自动进入“查看详情”操作
                mViewModel.getLocOutById(selectedBill?.id ?: "", selectedBill?.type ?: "", true)
            } else { //“锁单失败”，提示该单占用人员信息
                val title = getString(R.string.module_home_warm_tips2)
                val content = getString(R.string.module_home_storereturns_dialogjscontent2, it.lockUser)
                DialogUtils.showTipsSignDialog(requireActivity() as AppCompatActivity,
                    title,
                    content,
                    getString(R.string.module_home_got_it), false
                ) { _, _ ->
                    mViewModel.getLocOutById(selectedBill?.id ?: "", selectedBill?.type ?: "", false)
                    false
                }
            }
        }
        mViewModel.toBillLock.observe(this) {
            // Any toBillLock result also fetches the selected bill's detail with false.
            mViewModel.getLocOutById(selectedBill?.id ?: "", selectedBill?.type ?: "", false)
        }
        mViewModel.deleteBillById.observe(this) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_deletesuccess))
            // Removes the row at the stored long-press position; once the last row is gone, the
            // empty view is shown.
            adapter?.removieByIndex(longPressedPosition!!)
            if (CollectionUtils.isEmpty(adapter?.list)) {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            }
        }
        mViewModel.billNoDelTips.observe(this) {
            //不可删除的提示
            val title = "删除失败"
            // The payload is shown as the dialog body under a fixed title.
            val content = it!!
            DialogUtils.showTipsSignDialog(requireActivity() as AppCompatActivity,
                title,
                content,
                getString(R.string.module_home_got_it), false
            ) { _, _ ->
                false
            }
        }
    }

    override fun initRequestData() {
        mReq.curPage = 1
        // pageSize is set only here, and loadData relies on it staying 20.
        mReq.pageSize = 20
        mViewModel.queryLocOutPage(mReq, true)
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh restarts at page 1; otherwise curPage is raised before the request, so a
            // later page builds on the previous number.
            mReq.curPage = 1
        } else {
            mReq.curPage++
        }
        mViewModel.queryLocOutPage(mReq, true)
    }

    override fun ModuleHomeFrgCompanylocoutMainBinding.initView() {
        if (mBinding == null) return

        // Every page request carries this status filter from type.
        mReq.bizStatus = type
        mBinding.btnAdd.setOnClickListener {
            ARouter.getInstance()
                .build("/home/companylocout_add")
                .navigation()
        }
        adapter = CompanyLocOutAdapter(requireActivity())
        mBinding.rlLayout.recyclerView.adapter = adapter
        mBinding.rlLayout.setRefreshPresenter(this@CompanyLocOutFrg)
        setRefreshLayout(mBinding.rlLayout.refreshLayout)
        setEnableLoadMore(true)
        setEnableRefresh(true)
        // The retry callback of the load view reloads page 1 and shows the loading state.
        setLoadService(mBinding.rlLayout.refreshLayout, {
            loadData(true)
            showLoadLoading()
        })
        showLoadSuccess()
        adapter?.setItemClickListener(object : BaseAdapter.OnItemClickListener<LocOutPageRspVo> {
            override fun onItemClick(view: View, data: LocOutPageRspVo, position: Int) {

                selectedBill = data

                // Only draft, confirmed and being-modified bills react to a tap. A draft maps its
                // jewelry type to a bill kind, and an unmatched type gives an empty kind.
                if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value, data.status)) { //拟稿
                    val kind = when {
                        TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, data.type) -> StoreReturnsBillKindEnum.JTK.value
                        TextUtils.equals(JewelryEnum.OUCH_JEWELRY.value, data.type) -> StoreReturnsBillKindEnum.PTK.value
                        else -> ""
                    }
                    mViewModel.addBillLock(data.id ?: "", kind, data.number ?: "")
                } else if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, data.status)
                    || TextUtils.equals(StoreReturnsStatusEnum.ADT.value, data.status)
                ) { //已确认/单据修改中
                    // Confirmed or being-modified bills skip locking and fetch their detail
                    // directly.
                    mViewModel.getLocOutById(data.id ?: "", data.type ?: "", false)
                }
            }

            override fun onItemLongClick(view: View, data: LocOutPageRspVo, position: Int) {
                // Users without deletePermission get no response; for others the bill and position
                // are stored even when the status check below then stops non-drafts.
                if (!UserUtil.checkHasFuncPermission("app_companylocout", "deletePermission")) {
                    return
                }
                longPressedBill = data
                longPressedPosition = position

                //拟稿单据才可以删除
                if (!TextUtils.equals(StoreReturnsStatusEnum.NEW.value, data.status)) return

                val title = getString(R.string.module_home_storereturns_suredelete)
                val content = getString(R.string.module_home_storereturns_suredeletecontent, data.number)
                DialogUtils.showTipDialog(requireActivity() as AppCompatActivity,
                    title,
                    content,
                    getString(com.lanrilia.lib_common.R.string.cancel), getString(com.lanrilia.lib_common.R.string.confirm),
                    false,
                    { _, _ ->
                        mViewModel.deleteLocOut(longPressedBill?.id ?: "", longPressedBill?.type ?: "")
                        false
                    }, { _, _ ->
                        false
                    }
                )
            }
        })

        //单据确认成功后：拟稿列表移除对应单据，其他列表重新加载
        FlowEventBus.with<String>("home_storereturns_confirm_document_success").register(this@CompanyLocOutFrg.viewLifecycleOwner) {
            // The event payload is a bill id. Lists of other statuses reload page 1, while the
            // draft list drops the matching row. Exceptions are swallowed so one bad event cannot
            // break the listener.
            try {
                if (StoreReturnsStatusEnum.NEW.value != type) {
                    loadData(true)
                } else {
                    if (!adapter?.list.isNullOrEmpty()) {
                        // indexOfFirst gives -1 when the id is absent, and the range check then
                        // skips removal.
                        val index = adapter?.list?.indexOfFirst { item: LocOutPageRspVo -> it == item.id }
                        if (index != null && index >= 0 && index < adapter?.list?.size!!) {
                            adapter?.removieByIndex(index)
                        }
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * No arguments are read; type comes from the constructor instead.
     */
    override fun getBundleExtras(extras: Bundle?) {
    }
}
