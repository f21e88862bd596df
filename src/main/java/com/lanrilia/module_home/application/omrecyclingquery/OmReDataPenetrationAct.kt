/*
 * Shows a paged list of recycling records for one drill-down query, with a header of summary
 * figures, a sort bar and an image list. getBundleExtras copies the request, titles and four
 * figures from the extras into the view model, and loadData sends that request page by page. The
 * queryRecyclePage observer appends each page to recyclePages and rebuilds every adapter from it.
 * The sort bar callback rewrites the request's sort and reloads from page one. The checkbox
 * switches between a grid and a waterfall image list and stores the choice in MMKV.
 */
package com.lanrilia.module_home.application.omrecyclingquery

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.HomeDistPurchaseSortBaseVo
import com.lanrilia.lib_common.entity.RecycleListReqVo
import com.lanrilia.lib_common.entity.RecyclePageRspVo
import com.lanrilia.lib_common.entity.RecycleRspVo
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.RvUtil
import com.lanrilia.lib_common.widget.PicSortEnum
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.omrecyclingquery.viewmodel.OmRecyclingQueryNetVModel
import com.lanrilia.module_home.application.omrecyclingquery.viewmodel.OmRecyclingQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeActOldmaterialDpBinding

@Route(path = "/home/omrecycling_datapenetration")
class OmReDataPenetrationAct : BaseActivity<ModuleHomeActOldmaterialDpBinding, OmRecyclingQueryVModel>(),
    RefreshPresenter {

    private var delegateAdapter: DelegateAdapter? = null
    /**
     * Holds every page received since the last refresh. loadData(true) empties it and the observer
     * appends to it, so each image adapter built from this list shows all loaded pages.
     */
    private val recyclePages: ArrayList<RecyclePageRspVo> = ArrayList()

    override fun getBundleExtras(extras: Bundle?) {
        val recycleListReqVo = extras?.getSerializable("KEY") as RecycleListReqVo?
        mViewModel.reqBean = recycleListReqVo
        mViewModel.title = extras?.getString("data_penetration_title")
        mViewModel.sortTitle = extras?.getString("data_penetration_subtitle")
        mViewModel.tabData1 = extras?.getString("data_penetration_tabledata_1")?.replace(",", "")?.toDouble()
        mViewModel.tabData2 = extras?.getString("data_penetration_tabledata_2")?.replace(",", "")?.toDouble()
        mViewModel.tabData3 = extras?.getString("data_penetration_tabledata_3")?.replace(",", "")?.toDouble()
        // This figure is parsed as an Int without removing commas, so "1,200" would throw here.
        mViewModel.tabData4 = extras?.getString("data_penetration_tabledata_4")?.toInt()
    }
    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_oldmaterial_dp

    override fun initLiveDataObserve() {
        mViewModel.queryRecyclePage.observe(this) { list ->
            mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()
            mBinding.cbListchange.visible()
            if (list == null) {
                // 请求失败
                showLoadError(LoadViewUtil.Type.TAG_EMPTY)
                mBinding.cbListchange.gone()
            } else if (list.isNotEmpty()) {
                // Each non-empty page is appended, and then the whole adapter stack is rebuilt
                // rather than only the new rows being added.
                recyclePages.addAll(list)
                showLoadSuccess()
                /**
                 * 渲染 adapter
                 */
                refreshAdapter()
            } else {
                // 请求成功,没有数据,是否是第一次请求, 第一次是显示空布局
                if (mViewModel.reqBean?.curPage == 1) {
                    // An empty page after page 1 leaves the list already shown in place.
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                    mBinding.cbListchange.gone()
                }
            }
            // 是否开启加载更多判断，根据本次请求结果，不判断全局
            setEnableLoadMore((list?.size ?: 0) >= 20)
        }
    }

    override fun initRequestData() {
        // The old sections are cleared before the first load, so stale rows do not stay behind the
        // loading view.
        delegateAdapter?.clear()
        delegateAdapter?.notifyDataSetChanged()
        setEnableLoadMore(true)
        showLoadLoading()
        loadData(true)
    }

    /**
     * A refresh drops the stored pages and restarts at page 1. Otherwise curPage is incremented,
     * with null counted as 0. If reqBean is null, the page is not set and an empty
     * RecycleListReqVo is sent instead.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            recyclePages.clear()
            mViewModel.reqBean?.curPage = 1
        } else {
            mViewModel.reqBean?.curPage = (mViewModel.reqBean?.curPage ?: 0) + 1
        }
        mViewModel.run {
            queryRecyclePage(reqBean ?: RecycleListReqVo())
        }
    }

    override fun ModuleHomeActOldmaterialDpBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = mViewModel.title
        rlLayout.setRefreshPresenter(this@OmReDataPenetrationAct)
        setRefreshLayout(rlLayout.refreshLayout)
        // 点击重新加载
        setLoadService(rlLayout.refreshLayout, {
            showLoadLoading()
            loadData(true)
        })

        /**
         * 初始化 VirtualLayoutManager
         */
        val virtualLayoutManager = VirtualLayoutManager(this@OmReDataPenetrationAct)
        rlLayout.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
        rlLayout.recyclerView.layoutManager = virtualLayoutManager
        delegateAdapter = DelegateAdapter(virtualLayoutManager)
        rlLayout.recyclerView.adapter = delegateAdapter

        // Checked selects the waterfall list and stores 1, and unchecked selects the grid and
        // stores 0. The first visible position is read before the swap so that moveToPosition can
        // restore the scroll afterwards.
        cbListchange.setOnClickListener {
            val checked = cbListchange.isChecked
            val firstVisibleItemPosition: Int = (rlLayout.recyclerView.layoutManager as VirtualLayoutManager).findFirstVisibleItemPosition()
            if (checked) {
                MmkvUtils.put("OLDMATERIAL_RECYCLING_QUERY_IMAGE_STYLE", 1)
                delegateAdapter?.removeAdapter(mViewModel.mHomeImageItemAdapter)
                delegateAdapter?.addAdapter(mViewModel.loadImageAdapterByWaterfallFlow(this@OmReDataPenetrationAct, recyclePages))
                RvUtil.moveToPosition((mBinding.rlLayout.recyclerView.layoutManager as VirtualLayoutManager), mBinding.rlLayout.recyclerView, firstVisibleItemPosition)
            } else {
                MmkvUtils.put("OLDMATERIAL_RECYCLING_QUERY_IMAGE_STYLE", 0)
                delegateAdapter?.removeAdapter(mViewModel.mHomeImageItemWFAdapter)
                delegateAdapter?.addAdapter(mViewModel.loadImageAdapter(this@OmReDataPenetrationAct, recyclePages))
                RvUtil.moveToPosition((mBinding.rlLayout.recyclerView.layoutManager as VirtualLayoutManager), mBinding.rlLayout.recyclerView, firstVisibleItemPosition)
            }
        }
    }

    /**
     * Builds the sections in a fixed order: head, sort bar, then image list. Any exception is
     * printed and otherwise ignored.
     */
    private fun refreshAdapter() {
        try {
            delegateAdapter?.clear()
            delegateAdapter?.addAdapter(mViewModel.loadHead(
                    this, RecycleRspVo(mViewModel.tabData1, mViewModel.tabData2, mViewModel.tabData3, mViewModel.tabData4)
            ))
            delegateAdapter?.addAdapter(mViewModel.loadPicSortAdapter(this, mViewModel.sortTitle ?: "") {
                // With no selection, the sort is reset. With a selection, the direction is copied
                // only if it is non-empty. PRICE maps to "realAmt", MET_WT maps to "metWt", and
                // any other value resets the sort. If the request's sort is null, the field
                // assignments do nothing. The list then reloads from page 1.
                if (OmRecyclingQueryNetVModel.picModelSortValue == null) {
                    mViewModel.reqBean?.sort = HomeDistPurchaseSortBaseVo()
                } else {
                    if (!OmRecyclingQueryNetVModel.picModelSortValue!!.sort.isNullOrEmpty()) {
                        mViewModel.reqBean?.sort?.sort = OmRecyclingQueryNetVModel.picModelSortValue!!.sort
                    }
                    if (PicSortEnum.PRICE.value == OmRecyclingQueryNetVModel.picModelSortValue!!.sortBy) {
                        mViewModel.reqBean?.sort?.field = "realAmt"
                    } else if (PicSortEnum.MET_WT.value == OmRecyclingQueryNetVModel.picModelSortValue!!.sortBy) {
                        mViewModel.reqBean?.sort?.field = "metWt"
                    } else {
                        mViewModel.reqBean?.sort = HomeDistPurchaseSortBaseVo()
                    }
                }
                loadData(true)
            })

            val catchStyle = MmkvUtils.getIntDef("OLDMATERIAL_RECYCLING_QUERY_IMAGE_STYLE", 0)
            // A null or any nonzero stored value selects the waterfall list, and only 0 selects
            // the grid. For example, a stored 1 checks the box and builds the waterfall adapter.
            mBinding.cbListchange.isChecked = catchStyle == null || catchStyle != 0
            if (mBinding.cbListchange.isChecked) {
                delegateAdapter?.addAdapter(mViewModel.loadImageAdapterByWaterfallFlow(this, recyclePages))
            } else {
                delegateAdapter?.addAdapter(mViewModel.loadImageAdapter(this, recyclePages))
            }
            delegateAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
