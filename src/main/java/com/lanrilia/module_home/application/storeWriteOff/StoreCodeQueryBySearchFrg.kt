/*
 * A screen where staff type a pickup code, page through the matching write-off records and open
 * one record's detail. A search from the keyboard or button, a pull-to-refresh or a load-more
 * sends queryAppVerifyPage with the current input and pageNum. Replies on mViewModel.data reach
 * onRecordsReceived, which replaces or extends the records list that the adapter reads. Tapping a
 * row, or getting exactly one record on page 1, asks the view model for details: queryOrderById
 * when kind is "JFB", otherwise queryMemberPrizeId. A detail reply on dataInfoLiveData opens
 * StoreWirteoffDetailFrag.
 */
package com.lanrilia.module_home.application.storeWriteOff

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.widget.loadcallback.EmptyViewWriteOffCallback
import com.lanrilia.lib_common.entity.AppVerifyPageRspVo
import com.lanrilia.lib_common.entity.SaleWriteOffRecordReq
import com.lanrilia.lib_common.entity.SalesWriteOffRecord
import com.lanrilia.lib_common.entity.SalesWriteOffRecordBean
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storeWriteOff.vm.StoreWriteOffVM
import com.lanrilia.module_home.databinding.ModuleHomeFragStoreCodeQueryByInputBinding

/**
 * 手动输入提货码
 */
@Route(path = "/home/store_write_off_manual")
class StoreCodeQueryBySearchFrg : BaseFragment<ModuleHomeFragStoreCodeQueryByInputBinding, StoreWriteOffVM>(),
    RefreshPresenter {
    /**
     * When it is non-empty, initView copies it into the input field.
     */
    private var initialKeyword: String? = null

    /**
     * 0 lets a single first-page result open its detail on its own, and 1 stops that. The success
     * event sets it to 1, and every accepted manual search resets it to 0.
     */
    private var skipAutoOpen: Int = 0

    /**
     * The adapter reads this same list, so onRecordsReceived changes it in place and then calls
     * notifyDataSetChanged instead of building a new list.
     */
    private val records = mutableListOf<AppVerifyPageRspVo>()
    /**
     * The page most recently requested, which must be set before the request goes out.
     * onRecordsReceived checks it to choose between replacing the list (page 1) and appending to
     * it (later pages).
     */
    private var pageNum = 1
    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_frag_store_code_query_by_input
    }

    override fun initLiveDataObserve() {
        mViewModel.data.observe(this) {
            onRecordsReceived(it)
        }
        // After a write-off succeeds, this reloads page 1 with auto-open turned off, so a code
        // with one match does not reopen the detail of the record just handled.
        FlowEventBus.with<String>("HOME_STORE_WRITE_OFF_SUCCESS").register(this) {
            skipAutoOpen = 1
            loadData(true)
        }

        // 查询核销详情
        mViewModel.dataInfoLiveData.observe(this) {
            openWriteOffDetail(it)
        }
    }

    override fun initRequestData() {
    }

    /**
     * A refresh resets the page to 1, and a load-more goes up by one, so after two load-mores the
     * next request is for page 4. The code is read from the field at call time, so text typed
     * since the last search is used.
     */
    override fun loadData(isRefresh: Boolean) {
        pageNum = if (isRefresh) {
            1
        } else {
            pageNum.plus(1)
        }
        mViewModel.queryAppVerifyPage(
            RequestModel(
            SaleWriteOffRecordReq(
                recvTimeStart = null,
                curPage = pageNum,
                appManualQryCode = mBinding.etBarCode.text.toString()
            )
        ), this, 1
        )
    }

    override fun ModuleHomeFragStoreCodeQueryByInputBinding.initView() {
        mBinding.etBarCode.requestFocus()
        rlLayout.setRefreshPresenter(this@StoreCodeQueryBySearchFrg)
        setRefreshLayout(rlLayout.refreshLayout)
        setEnableLoadMore(true)
        setEnableRefresh(true)
        setLoadService(
            rlLayout.refreshLayout,
            { onRetryLoad(it) },
            LoadViewUtil.ViewCallback(LoadViewUtil.Type.TAG_WRITE_OFF, EmptyViewWriteOffCallback(0))
        )
        mBinding.layoutTitleBar.titleBar.centerTextView.text = getString(R.string.module_home_store_code_write_off_manual)
        setTitleBar(mBinding.layoutTitleBar.titleBar)
        mBinding.ivDelete.setOnClickListener {
            clearSearchInput(it)
        }
        // The field is filled before the listeners below are attached.
        if (!TextUtils.isEmpty(initialKeyword)) {
            mBinding.etBarCode.setText(initialKeyword)
        }
        mBinding.etBarCode.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning true uses up the search action. Other IME actions return false and
                // keep their default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchByInput()
                    return true
                }
                return false
            }
        })

        mBinding.tvSearch.clickNoRepeat {
            searchByInput()
        }
        mBinding.rlLayout.recyclerView.adapter = object : BaseDelegateAdapter<AppVerifyPageRspVo>(
            requireContext(),
            LinearLayoutHelper(),
            R.layout.module_home_item_store_code_query,
            records,
            1
        ) {
            // For "JFB" records the status label is always "待领取". Other kinds show "待确认" only for
            // "CONFIRMERD", and "待领取" for anything else.
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val item = records[position]
                holder.setText(R.id.order_time, item.createTime)
                    .setText(R.id.member_mes, "${item.userName} ${item.phone}")
                    .setText(R.id.pro_name, item.prizeName)
                    .setText(R.id.store_name, item.distName)
                    .setText(R.id.pro_nums, "x${item.quantity}")
                    .setText(R.id.status_tv,
                        if (item.kind == "JFB") {
                            "待领取"
                        } else {
                            if (item.status == "CONFIRMERD") {
                                "待确认"
                            } else {
                                "待领取"
                            }
                        }
                    )
                // UNCLAIMED, SHIPPED and CONFIRMERD are shown in orange, and every other status in
                // green.
                when (item.status) {
                    "UNCLAIMED" -> holder.setTextColor(R.id.status_tv, R.color.color_ff9b50)
                    "SHIPPED" -> holder.setTextColor(R.id.status_tv, R.color.color_ff9b50)
                    "CONFIRMERD" -> holder.setTextColor(R.id.status_tv, R.color.color_ff9b50)
                    else -> holder.setTextColor(R.id.status_tv, R.color.color_00c490)
                }
                // A null url is passed as an empty string, and the default icon is given as the
                // fallback image.
                ImageHelper.obtainImage(
                    requireContext(),
                    item.url ?: "",
                    holder.getView(R.id.iv_jewelry),
                    R.mipmap.common_default_big_icon
                )
                // The listener is replaced on each bind and holds the record bound at that
                // position, so a recycled row opens its current record.
                holder.itemView.setOnClickListener {
                    if (item.kind == "JFB") {
                        // 查询提货码信息
                        mViewModel.queryOrderById(item.id)
                    } else {
                        mViewModel.queryMemberPrizeId(item.id)
                    }
                }
            }
        }
    }

    private fun onRetryLoad(view: View) {
        loadData(true)
    }

    /**
     * 清空输入
     */
    private fun clearSearchInput(view: View?) {
        mBinding.etBarCode.setText("")
    }
    private fun openWriteOffDetail(record: SalesWriteOffRecord) {
        start(StoreWirteoffDetailFrag.newInstance(record))
    }



    /**
     * At least 3 characters are needed, so "ab" only shows a failure toast and sends no request.
     * An accepted search goes back to page 1, ends any running refresh animation and allows
     * auto-open again.
     */
    private fun searchByInput() {
        skipAutoOpen = 0
        val input = mBinding.etBarCode.text.toString()
        if (input.length < 3) {
            LightToastUtil.getInstance().showFailureToastTips(getString(R.string.module_home_input_bar_tips),requireContext())
        } else {
            SoftKeyboardUtil.hideSoftKeyboard(requireActivity(), mBinding.etBarCode)
            pageNum = 1
            mBinding.rlLayout.refreshLayout.finishRefresh()
            mViewModel.queryAppVerifyPage(RequestModel(
                SaleWriteOffRecordReq(
                    recvTimeStart = null,
                    curPage = pageNum,
                    appManualQryCode = mBinding.etBarCode.text.toString()
                )
            ), this, 1)
        }
    }

    /**
     * On page 1, a null bean shows the empty view. Otherwise the list is replaced, even when
     * bean.records is empty. On later pages, a null bean or an empty page ends paging with
     * no-more-data, and anything else is appended.
     */
    private fun onRecordsReceived(bean: SalesWriteOffRecordBean?) {
        if (pageNum == 1) {
            // 只有刷新第一页时清空列表，加载更多时追加
            records.clear()
            if (bean == null) {
                showLoadEmpty(LoadViewUtil.Type.TAG_WRITE_OFF)
            } else {
                records.addAll(bean.records)
                showLoadSuccess()
                mBinding.rlLayout.refreshLayout.finishRefresh()
            }
        } else {
            if (bean == null || CollectionUtils.isEmpty(bean.records)) {
                mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                records.addAll(bean.records)
                mBinding.rlLayout.refreshLayout.finishLoadMore()
            }
        }
        // This runs on every path because every path may have changed records in place.
        mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()


        // Auto-open happens only when a page-1 result holds exactly one record and the reload was
        // not started by the success event. For example, if a manual search returns one "JFB"
        // record, queryOrderById is called with its id.
        if (pageNum == 1 && records.size == 1 && skipAutoOpen == 0) {
            val show = records[0]
            if (show.kind == "JFB") {
                mViewModel.queryOrderById(show.id)
            } else {
                mViewModel.queryMemberPrizeId(show.id)
            }
        }
    }
}
