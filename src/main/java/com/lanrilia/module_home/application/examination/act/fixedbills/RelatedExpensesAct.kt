/*
 * Shows a department's expenses as a paged, pull-to-refresh list and returns the rows the user
 * checks. Extras set deptId and an optional id list. initRequestData sends page 1 with a page size
 * of 20 through FixedBillsVm, and loadData moves the shared mReq page before each later query.
 * Every result arrives in onExpensesLoaded, which replaces the list on page 1 and appends on later
 * pages. On confirm, the detail lines of checked rows are stamped with their parent's handler,
 * number and time, posted on FlowEventBus, and the screen closes.
 */
package com.lanrilia.module_home.application.examination.act.fixedbills

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.ExpensesDetailRspVo
import com.lanrilia.lib_common.entity.ExpensesPageReqVo
import com.lanrilia.lib_common.entity.ExpensesPageRspVo
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.adapter.RelatedExpensesAdapter
import com.lanrilia.module_home.application.examination.vm.FixedBillsVm
import com.lanrilia.module_home.databinding.ModuleHomeRelatedExpensesActBinding

@Route(path = "/home/app_fixedbills_related_expenses")
class RelatedExpensesAct :
    BaseActivity<ModuleHomeRelatedExpensesActBinding, FixedBillsVm>(),
    RefreshPresenter {

    /**
     * Set in initView; until then the safe calls leave list updates undone.
     */
    private var adapter: RelatedExpensesAdapter? = null

    private var deptId: String? = null

    private var ids: ArrayList<String>? = null

    /**
     * One request object is reused for every page, so curPage carries over between loadData calls.
     */
    var mReq = ExpensesPageReqVo()


    private val onExpensesLoaded: (List<ExpensesPageRspVo>?) -> Unit = {
        if (mReq.curPage == 1) {
            adapter?.apply { clear() }
            when {
                CollectionUtils.isEmpty(it) -> showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY_GRAY)
                else -> {
                    showLoadSuccess()
                    adapter?.appendToList(it)
                }
            }
            // Both indicators are stopped, whichever gesture started the page-1 request.
            mBinding.rlLayout.refreshLayout.finishRefresh()
            mBinding.rlLayout.refreshLayout.finishLoadMore()
        } else {
            if (CollectionUtils.isEmpty(it)) {
                mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                adapter?.appendToList(it)
                // A short page marks the end: with page size 20, a page of 13 rows ends load-more,
                // while a full page of 20 leaves it enabled.
                if (it!!.size < 20) {
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding.rlLayout.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    private val onBackClick: (View) -> Unit = {
        finish()
    }

    private val onRetryClick: (View) -> Unit = {
        loadData(true)
        showLoadLoading()
    }

    override fun getBundleExtras(extras: Bundle?) {
        deptId = extras?.getString("KEY", "")
        ids = extras?.getStringArrayList("EXPENSES_IE_LIST_ID")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_related_expenses_act
    }


    override fun initLiveDataObserve() {
        mViewModel.data.observe(this, onExpensesLoaded)
    }


    override fun initRequestData() {
        mReq.curPage = 1
        mReq.pageSize = 20
        mReq.deptId = deptId
        // ids is sent only when it is non-empty; otherwise mReq.ids keeps whatever it already
        // held.
        if (ids != null && !ids!!.isNullOrEmpty()){
            mReq.ids = ids
        }
        mViewModel.queryExpensesOutPage(mReq)
    }

    override fun loadData(isRefresh: Boolean) {
        // A refresh restarts at page 1, and a load-more advances the page, for example from 2 to
        // 3, before querying.
        if (isRefresh) {
            mReq.curPage = 1
        } else {
            mReq.curPage++
        }
        mViewModel.queryExpensesOutPage(mReq)
    }


    override fun ModuleHomeRelatedExpensesActBinding.initView() {
        KeyboardUtils.fixAndroidBug5497(this@RelatedExpensesAct)
        mBinding.titleLayout.titleBar.centerTextView.text = "导入明细"
        mBinding.titleLayout.titleBar.leftTextView.setOnClickListener(onBackClick)
        adapter = RelatedExpensesAdapter(this@RelatedExpensesAct)
        mBinding.rlLayout.recyclerView.adapter = adapter
        mBinding.rlLayout.setRefreshPresenter(this@RelatedExpensesAct)
        setRefreshLayout(mBinding.rlLayout.refreshLayout)
        setEnableLoadMore(true)
        setEnableRefresh(true)
        setLoadService(mBinding.rlLayout.refreshLayout, onRetryClick)
        showLoadSuccess()
        mBinding.tvCancel.clickNoRepeat {
            finish()
        }
        mBinding.tvConfirm.clickNoRepeat {
            // If no row is checked, an empty list is still posted.
            val list = arrayListOf<ExpensesDetailRspVo>()
            adapter?.apply {
                val datas = this.list as List<ExpensesPageRspVo>?
                datas?.filter { it.checked }?.apply {
                    for (item in this) {
                        item.expensesDetailRspVoList?.apply {
                            for (item2 in this) {
                                // Detail items are changed in place, so from here on they carry
                                // their parent's handlerUid, number and bizTime.
                                item2.handlerUid = item.handlerUid
                                item2.number = item.number
                                item2.bizTime = item.bizTime
                            }
                            list.addAll(this)
                        }
                    }
                }
            }
            FlowEventBus.with<ArrayList<ExpensesDetailRspVo>>("home_fixedbills_impdetail_success").post(list)
            finish()
        }
    }

}
