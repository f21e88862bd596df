/*
 * Lets the user search sales bills by number and pick the ones to link to a traffic record. Bills
 * chosen earlier arrive in the launch extras, and their ids are kept in selectedIds and sent with
 * every query. Results from TrafficRegisterVM come back through the observer into
 * handleQueryResult, which fills or extends pages and re-checks rows whose id matches a bill
 * chosen earlier. Confirming posts every checked row of pages on the event bus and closes the
 * screen.
 */
package com.lanrilia.module_home.application.trafficregister.act

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.SalePageRsp
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.trafficregister.adapter.TrRelevanceSalesBillAdapter
import com.lanrilia.module_home.application.trafficregister.vm.TrafficRegisterVM
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActRelevancesalesbillBinding

/**
 * 运输记录 关联销售单搜索
 */
@Route(path = "/home/TRAFFICREGISTER_RELEVANCESALESBILL")
class TrRelevanceSalesBillAct :
    BaseActivity<ModuleHomeTrafficregisterActRelevancesalesbillBinding, TrafficRegisterVM>(),
    RefreshPresenter {

    /**
     * Bills passed in under "KEY". On each result, rows in pages with the same id are marked
     * checked; resetAndLoad clears this list.
     */
    private var selectedPages: ArrayList<SalePageRsp>? = null
    private var isEdit = false
    private var bookId: String? = null
    /**
     * Page number of the current query; 1 means a fresh search whose result replaces the list.
     */
    private var pageNo = 1
    /**
     * Ids of the passed-in bills, sent with every query. Filled once in getBundleExtras and
     * emptied by resetAndLoad.
     */
    private var selectedIds: MutableList<String> = ArrayList()
    /**
     * Every loaded row across pages; it is replaced on page 1, appended to for later pages, and
     * scanned by the OK button for checked rows.
     */
    private var pages: MutableList<SalePageRsp> = ArrayList()
    private var distId: String? = null
    private var handlerUid: String? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_trafficregister_act_relevancesalesbill
    }

    override fun ModuleHomeTrafficregisterActRelevancesalesbillBinding.initView() {
        mBinding?.let { binding ->
            //标题
            binding.titleLayout.titleBar.centerTextView.text =
                getString(R.string.module_home_tr_relevancesalesbill_title)
            //处理返回键、关闭键
            binding.titleLayout.titleBar.leftTextView.setOnClickListener {
                onLeftClick(it)
            }

            binding.rlLayout.setRefreshPresenter(this@TrRelevanceSalesBillAct)
            setRefreshLayout(binding.rlLayout.refreshLayout)
            // The retry action on the load-state view reloads from page one.
            setLoadService(binding.rlLayout.refreshLayout, {
                onRetryClick(it)
            })
            showLoadSuccess()
            // The adapter is handed pages, the list that handleQueryResult clears and refills in
            // place before calling notifyDataSetChanged.
            binding.rlLayout.recyclerView.adapter =
                TrRelevanceSalesBillAdapter(this@TrRelevanceSalesBillAct, pages)

            bindListener(binding)
        }
    }

    /**
     * 绑定监听
     */
    private fun bindListener(binding: ModuleHomeTrafficregisterActRelevancesalesbillBinding) {
        //搜索
        binding.etNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //重置数据并加载服务端
                resetAndLoad()
                true
            } else {
                false
            }
        }
        //删除
        binding.ivDelete.clickNoRepeat {
            binding.etNumber.setText("")
        }
        //搜索
        binding.tvQuery.clickNoRepeat {
            //重置数据并加载服务端
            resetAndLoad()
        }
        //确定
        binding.btnOk.clickNoRepeat {
            // Keeps only the rows whose checked flag is set, in list order; if nothing is checked,
            // an empty list is still posted.
            val pageSelectList = mutableListOf<SalePageRsp>()
            pages.forEach {
                if (it.checked) {
                    pageSelectList.add(it)
                }
            }
            // The result goes out on this channel key before finish, so the caller receives the
            // chosen bills as the screen closes.
            FlowEventBus.with<List<SalePageRsp>>("TRAFFICREGISTER_RELEVANCESALESBILL_DATA")
                .post(pageSelectList)
            finish()
        }
    }


    /**
     * 返回键监听
     */
    private fun onLeftClick(view: View) {
        finish()
    }

    /**
     * 处理查询结果
     */
    private fun handleQueryResult(list: List<SalePageRsp>?) {
        // The bottom bar is shown for every result and hidden again only when the first page comes
        // back empty.
        mBinding.layoutBottom.visible()

        // pageNo is 1 after a refresh or the first load; any other value means a load-more result
        // that is appended.
        if (pageNo == 1) {
            if (list != null && !list.isNullOrEmpty()) {
                pages.clear()
                pages.addAll(list)
                // A nested scan: with 20 rows and 3 passed-in bills it makes 60 id comparisons.
                // Once resetAndLoad has cleared selectedPages, no row is re-checked.
                pages.forEachIndexed { index, pagesRes ->
                    selectedPages?.forEach {
                        if (TextUtils.equals(pagesRes.id, it.id)) {
                            pages[index].checked = true
                        }
                    }
                }
                mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                showLoadSuccess()
                mBinding.rlLayout.refreshLayout.finishRefresh()
            } else {
                showLoadEmpty(LoadViewUtil.Type.TAG_SEARCH_EMPTY)
                mBinding.layoutBottom.gone()
            }
        } else {
            // A null or empty later page marks the end of the data, so the layout stops offering
            // load-more.
            if (list == null || CollectionUtils.isEmpty(list)) {
                mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                pages.addAll(list)
                // Marks checks again over the whole list, including rows from earlier pages.
                pages.forEachIndexed { index, pagesRes ->
                    selectedPages?.forEach {
                        if (TextUtils.equals(pagesRes.id, it.id)) {
                            pages[index].checked = true
                        }
                    }
                }
                mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                mBinding.rlLayout.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * 重试点击事件
     */
    private fun onRetryClick(view: View) {
        loadData(true)

    }

    /**
     * 重置数据并加载服务端
     */
    private fun resetAndLoad() {
        // A new search drops the launch selection, so neither the query nor the re-checking in
        // handleQueryResult uses those bills any more.
        selectedIds.clear()
        selectedPages?.clear()
        loadData(true)
    }

    override fun initLiveDataObserve() {
        mViewModel.getQuerySalePage().observe(this) {
            handleQueryResult(it)
        }
    }

    /**
     * Issues the first query with the current pageNo, still 1 here, without changing it; missing
     * ids are sent as empty strings.
     */
    override fun initRequestData() {
        mViewModel.querySalePage(
            mBinding.etNumber.text.toString(),
            pageNo,
            selectedIds,
            bookId ?: "",
            distId ?: "",
            handlerUid ?: ""
        )
    }

    override fun loadData(isRefresh: Boolean) {
        // Hides the keyboard before every load, including load-more and retry.
        SoftKeyboardUtil.hideSoftKeyboard(this, mBinding.etNumber)

        // A refresh restarts at page 1; a load-more increases the counter first, for example from
        // 2 to 3, so handleQueryResult appends the page 3 result.
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo += 1
        }
        mViewModel.querySalePage(
            mBinding.etNumber.text.toString(),
            pageNo,
            selectedIds,
            bookId ?: "",
            distId ?: "",
            handlerUid ?: ""
        )

    }

    override fun getBundleExtras(extras: Bundle?) {
        // If the bundle is null, every field keeps its default and no ids are collected.
        selectedPages = extras?.getParcelableArrayList("KEY")
        selectedPages?.forEach {
            // Bills with a null or empty id are skipped, so the !! below never sees null.
            if (!TextUtils.isEmpty(it.id)) {
                selectedIds.add(it.id!!)
            }
        }
        isEdit = extras?.getBoolean("TRAFFICREGISTER_EDIT_TAG") ?: false
        bookId = extras?.getString("TRAFFICREGISTER_EDIT_BOOKID")
        distId = extras?.getString("TRAFFICREGISTER_SALESBILL_DISTID")
        handlerUid = extras?.getString("TRAFFICREGISTER_SALESBILL_HANDLERUID")
    }


}
