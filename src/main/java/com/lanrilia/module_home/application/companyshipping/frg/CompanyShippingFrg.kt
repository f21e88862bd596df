/*
 * Shows company shipping orders page by page and sends taps on to edit, detail or delete flows
 * through the view model. initRequestData and loadData change the shared mReq: a refresh resets
 * curPage to 1 and load-more adds one. The data observer reads curPage to decide whether to
 * replace the rows or append to them. A tap on a NEW order first asks for a bill lock, the lock
 * observers then fetch the bill detail, and the detail observer opens either the add screen or the
 * detail screen. selectedOrder, longClickOrder and longClickPosition carry the tapped row to these
 * observers, so they are set before each view-model call.
 */
package com.lanrilia.module_home.application.companyshipping.frg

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
import com.lanrilia.lib_common.entity.HomeDistPurchaseOrderBean
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequestBean
import com.lanrilia.lib_common.entity.StoreReturnsBillKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.companyshipping.adapter.CompanyShAdapter
import com.lanrilia.module_home.application.companyshipping.viewmodel.CompanyShVModel
import com.lanrilia.module_home.databinding.ModuleHomeFrgCompanyshMainBinding

class CompanyShippingFrg() : BaseFragment<ModuleHomeFrgCompanyshMainBinding, CompanyShVModel>(), RefreshPresenter {

    private var adapter: CompanyShAdapter? = null

    /**
     * Holds the row tapped last; the lock observers use its id and type to fetch the detail.
     */
    private var selectedOrder: HomeDistPurchaseOrderBean? = null
    private var longClickOrder: HomeDistPurchaseOrderBean? = null
    /**
     * Index of the row long-pressed last; the delete observer removes the adapter item at this
     * index.
     */
    private var longClickPosition: Int? = null

    var type : String = ""
        private set

    /**
     * Keeps the type in the arguments under the "type" key, which getBundleExtras reads back.
     */
    constructor(type: String) : this() { arguments = Bundle().apply { putString("type", type) } }

    var mScreenKw : String = ""
    var mScreenStatus : String=""

    /**
     * Single request object shared by every page query; curPage, pageSize, kind and bizStatus
     * build up across calls.
     */
    var mReq = HomeDistPurchaseRequestBean()

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_frg_companysh_main
    }

    override fun initLiveDataObserve() {

        mViewModel.data.observe(this) {

            // Page 1 comes from the first load, a pull refresh or a retry, so the list is cleared
            // and both refresh and load-more are finished whichever started it.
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
                    // A page shorter than the page size of 20 set in initRequestData is the last
                    // one: 20 rows keeps load-more on, while 7 rows ends it. Page 1 is not checked
                    // this way.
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

        //明细跳转
        mViewModel.getBillDetailById.observe(this) {

            if (it != null) {

                //own，自己的单据
                if (it.isEditBill!!) {

                    if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, it.status)
                            || TextUtils.equals(StoreReturnsStatusEnum.ADT.value, it.status)) {
                        val bundle = Bundle().apply {
                            putParcelable("KEY", it)
                        }
                        ARouter.getInstance().build("/home/companyshipping_detail")
                                .with(bundle).navigation()
                        return@observe
                    }

                    val bundle = Bundle().apply {
                        putParcelable("KEY", it)
                    }
                    //进入编辑
                    ARouter.getInstance().build("/home/companyshipping_add")
                            .with(bundle).navigation()

                } else {

                    val bundle = Bundle().apply {
                        putParcelable("KEY", it)
                    }
                    //进入详情页
                    ARouter.getInstance().build("/home/companyshipping_detail")
                            .with(bundle).navigation()
                }
            }
        }

        mViewModel.isBillLock.observe(this) {

            // A lock success fetches the detail with true. A failure shows a dialog naming
            // lockUser, and its callback fetches the same detail with false.
            if (it.lockResult) {//加锁成功，跳转详情

                mViewModel.getBillDetailById(selectedOrder?.id ?: "",selectedOrder?.type ?: "", true)

            } else {//加锁失败，弹窗提示

                val title = getString(R.string.module_home_warm_tips2)
                val tips = getString(R.string.module_home_storereturns_dialogjscontent2, it.lockUser)

                DialogUtils.showTipsSignDialog(requireActivity() as AppCompatActivity
                        , title, tips, getString(R.string.module_home_got_it)
                        , false) { _, _ ->

                    mViewModel.getBillDetailById(selectedOrder?.id ?: "",selectedOrder?.type ?: "", false)
                    return@showTipsSignDialog false
                }
            }
        }

        // Any emission here fetches the selected order's detail with false, whatever value it
        // carries.
        mViewModel.getToBillLock().observe(this) {
            mViewModel.getBillDetailById(selectedOrder?.id ?: "",selectedOrder?.type ?: "" , false)
        }

        //删除单据
        mViewModel.deleteBillById.observe(this) {
            if (it) {
                ToastUtils.showShort(getString(R.string.module_home_storereturns_deletesuccess))

                // Removes by the stored long-press index; when that empties the list, the empty
                // view is shown with TAG_EMPTY, not the grey type used on page 1.
                adapter?.removieByIndex(longClickPosition!!)

                if (CollectionUtils.isEmpty(adapter?.list)) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                }
            }
        }

        // Shows the message from the view model in a dialog with a single button that only closes
        // it.
        mViewModel.billNoDelTips.observe(this) {
            //提示无法删除弹窗
            DialogUtils.showTipsSignDialog(requireActivity() as AppCompatActivity
                    , "删除失败", it
                    , getString(R.string.module_home_got_it), false) { _, _ ->
                return@showTipsSignDialog false
            }
        }
    }

    override fun initRequestData() {
        // The page size of 20 here must match the length check in the data observer, or load-more
        // ends too soon or never ends.
        mReq.curPage = 1
        mReq.pageSize = 20

        mReq.kind = StoreReturnsKindEnum.CMP.value

        mViewModel.queryHomeDistInPage(mReq, true)
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mReq.curPage = 1
        } else {
            mReq.curPage += 1
        }

        mViewModel.queryHomeDistInPage(mReq, true)
    }

    override fun getBundleExtras(extras: Bundle?) {
        // With no extras or no "type" key, the current value is kept.
        type = extras?.getString("type") ?: type
    }

    override fun ModuleHomeFrgCompanyshMainBinding.initView() {

        mBinding?.let {

            // bizStatus comes from the fragment's type and is applied once, when the view is
            // built.
            mReq.bizStatus = type

            it.btnAdd.setOnClickListener { view ->
                ARouter.getInstance().build("/home/companyshipping_add")
                        .navigation()
            }

            adapter = CompanyShAdapter(requireActivity())
            it.rlLayout.recyclerView.adapter = adapter
            it.rlLayout.setRefreshPresenter(this@CompanyShippingFrg)
            setRefreshLayout(it.rlLayout.refreshLayout)

            setEnableLoadMore(true)
            setEnableRefresh(true)

            // The retry action reloads page 1 and shows the loading state.
            setLoadService(it.rlLayout.refreshLayout, {
                loadData(true)
                showLoadLoading()
            })

            showLoadSuccess()

            adapter?.apply {
                setItemClickListener(object : BaseAdapter.OnItemClickListener<HomeDistPurchaseOrderBean> {
                    override fun onItemClick(view: View, data: HomeDistPurchaseOrderBean, position: Int) {

                        // Stored before any branch so the lock and detail observers read this row.
                        selectedOrder = data
                        if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value, data.status)) {

                            // Without edit permission a NEW order opens as a read-only detail and
                            // no lock is requested.
                            if (!UserUtil.checkHasFuncPermission("app_send", "editPermission")) {
                                mViewModel.getBillDetailById(data.id ?: ""
                                    ,data.type ?: "",
                                        false)
                                return
                            }

                            // The lock kind comes from the jewelry type: INVENTORY_JEWELRY gives
                            // JFH, OUCH_JEWELRY gives PFH, and any other type gives an empty
                            // string.
                            val kind = if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, data.type)) {
                                StoreReturnsBillKindEnum.JFH.value
                            } else if (TextUtils.equals(JewelryEnum.OUCH_JEWELRY.value, data.type)) {
                                StoreReturnsBillKindEnum.PFH.value
                            } else {
                                ""
                            }
                            mViewModel.addBillLock(data.id ?: "", kind,data.number ?: "")

                        } else if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, data.status) ||
                                TextUtils.equals(StoreReturnsStatusEnum.ADT.value, data.status)) {
                            mViewModel.getBillDetailById(data.id ?: "",data.type ?: "",
                                    false)
                        }
                    }

                    override fun onItemLongClick(view: View, data: HomeDistPurchaseOrderBean, position: Int) {

                        // The permission check comes first, so without delete permission the
                        // stored long-press row and index stay as they were.
                        if (!UserUtil.checkHasFuncPermission("app_send", "deletePermission")) {
                            return
                        }
                        longClickOrder = data
                        longClickPosition = position

                        // Only NEW orders prompt for deletion; a long press on any other status
                        // just records the row.
                        if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value, data.status)) {

                            val title = getString(R.string.module_home_storereturns_suredelete)
                            val tips = getString(R.string.module_home_storereturns_suredeletecontent,
                                    data.number)

                            //删除确认弹窗
                            DialogUtils.showTipDialog(requireActivity() as AppCompatActivity
                                    , title, tips, getString(com.lanrilia.lib_common.R.string.cancel)
                                    , getString(com.lanrilia.lib_common.R.string.confirm)
                                    , false, { _, _ ->

                                mViewModel.deleteBillByIdByCompanyShipping(longClickOrder?.id ?: ""
                                    ,longClickOrder?.type ?: "")

                                return@showTipDialog false
                            }) { _, _ -> false }
                        }
                    }
                })
            }

        }
    }
}
