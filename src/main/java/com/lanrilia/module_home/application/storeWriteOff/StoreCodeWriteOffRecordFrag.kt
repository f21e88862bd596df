/*
 * Shows a paged, pull-to-refresh list of write-off records with status FINISHED and opens a
 * record's detail when a row is tapped. loadData writes the page number into one shared request
 * object and asks StoreWriteOffVM to run the query. The view model's data LiveData feeds
 * handleRecordsResult, which replaces the list on page 1 or appends to it on later pages, then
 * ends the refresh or load-more state. The filter page gets that request and hands a new one back
 * through onFilterSearch, which reloads from page 1, while dataInfoLiveData sends a tapped record
 * to the detail page.
 */
package com.lanrilia.module_home.application.storeWriteOff

import android.graphics.drawable.Drawable
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.widget.loadcallback.EmptyViewWriteOffCallback
import com.lanrilia.lib_common.entity.AppVerifyPageRspVo
import com.lanrilia.lib_common.entity.SaleWriteOffRecordReq
import com.lanrilia.lib_common.entity.SalesWriteOffRecord
import com.lanrilia.lib_common.entity.SalesWriteOffRecordBean
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storeWriteOff.vm.StoreWriteOffVM
import com.lanrilia.module_home.databinding.ModuleHomeFragStoreCodeWriteOffRecordBinding

@Route(path = "/home/store_write_off_record")
class StoreCodeWriteOffRecordFrag : BaseFragment<ModuleHomeFragStoreCodeWriteOffRecordBinding, StoreWriteOffVM>(),
    RefreshPresenter {
    var requestBean: SaleWriteOffRecordReq? = null
    /**
     * The adapter binds this exact list instance, so handleRecordsResult changes it in place and
     * never reassigns it.
     */
    internal val records: MutableList<AppVerifyPageRspVo> = arrayListOf<AppVerifyPageRspVo>()
    /**
     * Page index counted from 1; loadData sets it before each query, and handleRecordsResult reads
     * it when a result arrives to choose between replacing and appending.
     */
    private var page = 1


    private var keyword: String? = null

    /** The filter's search: its request replaces this page's, which reloads from page 1. */
    private val onFilterSearch: (SaleWriteOffRecordReq) -> Unit = {
        requestBean = it
        loadData(true)
    }


    override fun getContentViewLayoutID() = R.layout.module_home_frag_store_code_write_off_record

    override fun initLiveDataObserve() {
        mViewModel.data.observe(this) {
            handleRecordsResult(it)
        }

        mViewModel.dataInfoLiveData.observe(this) {
            openRecordDetail(it)
        }

    }


    /**
     * 集合返回
     * @param bean
     */
    private fun handleRecordsResult(bean: SalesWriteOffRecordBean?) {
        // The first page replaces the whole list, and a null result there shows the write-off
        // empty view instead.
        if (page == 1) {
            if (bean == null) {
                showLoadEmpty(LoadViewUtil.Type.TAG_WRITE_OFF)
            } else {
                records.clear()
                records.addAll(bean.records)
                mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                showLoadSuccess()
                mBinding.rlLayout.refreshLayout.finishRefresh()
            }
        } else {
            // On a later page, a null or empty result stops paging. For example, if page 3 returns
            // no records, load-more finishes with no more data and the list stays as it was.
            if (bean == null || CollectionUtils.isEmpty(bean.records)) {
                mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                records.addAll(bean.records)
                mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                mBinding.rlLayout.refreshLayout.finishLoadMore()
            }
        }

    }

    /**
     * 打开核销记录详情
     * @param record
     */
    private fun openRecordDetail(record: SalesWriteOffRecord) {
        start(StoreWirteoffDetailFrag.newInstance(record))

    }


    override fun getBundleExtras(extras: Bundle?) {


    }

    /**
     * A refresh resets page to 1 and a load-more increments it, so two load-mores after a refresh
     * ask for page 3.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        // Only the first call builds the default request. Later calls change just curPage, so
        // filter fields chosen earlier stay in effect while paging.
        if (requestBean == null) {
            requestBean = SaleWriteOffRecordReq(
                            euid = UserUtil.getEnterPriceBean()?.euid,
                            curPage = page,
                            status = "FINISHED"
                        )

        } else {
            requestBean?.curPage = page
        }
        // requestBean cannot be null here, because one of the branches above has just set it.
        mViewModel.queryAppVerifyPage(RequestModel(requestBean!!), this, 1)
    }


    override fun initRequestData() {
    }

    override fun ModuleHomeFragStoreCodeWriteOffRecordBinding.initView() {
        val drawable: Drawable = ResourceUtils.getDrawable(R.mipmap.module_home_filter_select_brack)
        // 这一步必须要做，否则不会显示。
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumWidth)
        mBinding.layoutTitleBar.titleBar.rightTextView.setCompoundDrawables(
            null, null, drawable, null
        )
        mBinding.layoutTitleBar.titleBar.rightTextView.clickNoRepeat {
            // requestBean is set by then, because initView ends with loadData(true) before any
            // click can happen. The filter page receives the current request together with the
            // callback that reloads this list.
            start(StoreWirteoffRecordFilterFrag(requestBean!!, onFilterSearch))

        }
        // A filter the system rebuilt (phone turned) has no callback of its own: it gets this page's.
        parentFragmentManager.fragments.filterIsInstance<StoreWirteoffRecordFilterFrag>().forEach { it.callback = onFilterSearch }

        rlLayout.refreshPresenter = this@StoreCodeWriteOffRecordFrag

        rlLayout.refreshLayout.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))

        setRefreshLayout(rlLayout.refreshLayout)

        setEnableLoadMore(true)
        setEnableRefresh(true)

        setLoadService(rlLayout.refreshLayout, {
            /**
             * 重试
             */
            loadData(true)
        },
            LoadViewUtil.ViewCallback(
                LoadViewUtil.Type.TAG_WRITE_OFF,
                EmptyViewWriteOffCallback(1)
            )
        )
        // The content state is shown at once, so the list area is visible before the first result
        // arrives.
        showLoadSuccess()
        mBinding.layoutTitleBar.titleBar.centerTextView.text =
            getString(R.string.module_home_store_code_write_off_record)

        setTitleBar(mBinding.layoutTitleBar.titleBar)
        mBinding.rlLayout.recyclerView.adapter = object : BaseDelegateAdapter<AppVerifyPageRspVo>(
            requireContext(), LinearLayoutHelper(),
            R.layout.module_home_store_write_off_record_item, records, 1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // The row is read from records by position, and the click handler below captures
                // this same vo.
                val vo = records[position]
                holder.setText(R.id.order_nums, vo.recvBillNo)
                    .setText(R.id.write_off_time, vo.recvTime)
                    .setText(R.id.member_name, vo.userName)
                    .setText(R.id.phone, vo.phone)
                holder.itemView.clickNoRepeat {
                    // A record of kind "JFB" is looked up as an order, and every other kind is
                    // looked up by member prize, both using the record's id.
                    if (vo.kind == "JFB") {
                        mViewModel.queryOrderById(vo.id)

                    } else {

                        mViewModel.queryMemberPrizeId(vo.id)
                    }
                }
            }
        }

        // The first load runs only after the adapter and the load service are set up, and it also
        // creates the request that the filter button needs.
        loadData(true)

    }

}
