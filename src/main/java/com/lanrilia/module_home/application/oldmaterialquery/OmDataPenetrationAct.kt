/*
 * Shows a paged list of recycle records for a request passed in through the launch extras, under a
 * header built from four table values and a sort bar. getBundleExtras copies the extras into the
 * view model. initRequestData and loadData reset or advance curPage and ask the view model to
 * query. The queryRecyclePage observer appends each returned page to recyclePages and rebuilds the
 * adapter stack. A check box switches the image list between two adapters over the same
 * recyclePages list, and the choice is stored in MMKV so later rebuilds reuse it.
 */
package com.lanrilia.module_home.application.oldmaterialquery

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
import com.lanrilia.module_home.application.oldmaterialquery.viewmodel.OldMaterialQueryNetVModel
import com.lanrilia.module_home.application.oldmaterialquery.viewmodel.OldMaterialQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeActOldmaterialDpBinding

/**
 * 数据穿透
 */
@Route(path = "/home/oldmaterial_datapenetration")
class OmDataPenetrationAct :
    BaseActivity<ModuleHomeActOldmaterialDpBinding, OldMaterialQueryVModel>(), RefreshPresenter {

    private var delegateAdapter: DelegateAdapter? = null
    /**
     * Holds every page loaded since the last refresh; it is cleared only by loadData(true), so
     * later pages keep adding to it.
     */
    private val recyclePages = arrayListOf<RecyclePageRspVo>()

    override fun getBundleExtras(extras: Bundle?) {
        mViewModel.reqBean = extras?.getSerializable("KEY") as RecycleListReqVo?
        mViewModel.title = extras?.getString("data_penetration_title")
        mViewModel.sortTitle = extras?.getString("data_penetration_subtitle")
        mViewModel.tabData1 = extras?.getString("data_penetration_tabledata_1")
            ?.replace(",", "")?.toDouble()
        mViewModel.tabData2 = extras?.getString("data_penetration_tabledata_2")
            ?.replace(",", "")?.toDouble()
        mViewModel.tabData3 = extras?.getString("data_penetration_tabledata_3")
            ?.replace(",", "")?.toDouble()
        // Parsed with toInt and no comma removal, so "1,200" or "12.0" makes toInt throw
        // NumberFormatException.
        mViewModel.tabData4 = extras?.getString("data_penetration_tabledata_4")?.toInt()
    }

    override fun getContentViewLayoutID() = R.layout.module_home_act_oldmaterial_dp

    override fun initLiveDataObserve() {
        mViewModel.queryRecyclePage.observe(this) {
            // Both the load-more and the refresh indicators are ended, whichever one started the
            // request.
            mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()

            mBinding.cbListchange.visible()
            // A null result shows the empty error view and hides the layout toggle that was just
            // made visible.
            if (it == null) {
                this.showLoadError(LoadViewUtil.Type.TAG_EMPTY)
                mBinding.cbListchange.gone()
            } else if (it.isNotEmpty()) {
                recyclePages.addAll(it)
                showLoadSuccess()
                rebuildAdapters()
            } else if (mViewModel.reqBean?.curPage == 1) {
                this.showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                mBinding.cbListchange.gone()
            }
            // Load more stays on only when the page held at least 20 items: 20 allows another
            // page, 13 ends paging, and null counts as 0.
            setEnableLoadMore((it?.size ?: 0) >= 20)
        }
    }

    override fun initRequestData() {
        // Old adapters are cleared before the first load, so no stale rows show under the loading
        // view.
        delegateAdapter?.clear()
        delegateAdapter?.notifyDataSetChanged()
        setEnableLoadMore(true)
        showLoadLoading()
        loadData(true)

    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            recyclePages.clear()
            mViewModel.reqBean?.curPage = 1
        } else {
            // The next page is curPage + 1, with null counted as 0. If reqBean is null, these
            // assignments are skipped and every query sends a new default RecycleListReqVo.
            mViewModel.reqBean?.curPage = (mViewModel.reqBean?.curPage ?: 0) + 1
        }
        mViewModel.queryRecyclePage(mViewModel.reqBean ?: RecycleListReqVo())
    }

    override fun ModuleHomeActOldmaterialDpBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = mViewModel.title
        rlLayout.setRefreshPresenter(this@OmDataPenetrationAct)
        setRefreshLayout(rlLayout.refreshLayout)
        // The retry action on the load-state view reloads from page one.
        setLoadService(rlLayout.refreshLayout, {
            showLoadLoading()
            loadData(true)
        })
        val virtualLayoutManager = VirtualLayoutManager(this@OmDataPenetrationAct)
        rlLayout.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
        rlLayout.recyclerView.layoutManager = virtualLayoutManager
        delegateAdapter = DelegateAdapter(virtualLayoutManager)
        rlLayout.recyclerView.adapter = delegateAdapter
        // The first visible position is read before the image adapter is swapped, so the list can
        // be scrolled back near the same item afterwards.
        cbListchange.setOnClickListener {
            val checked = cbListchange.isChecked
            val manager =
                rlLayout.recyclerView.layoutManager as VirtualLayoutManager
            val firstVisibleItemPos = manager.findFirstVisibleItemPosition()
            if (checked) {
                MmkvUtils.put("OLD_MATERIAL_QUERY_IMAGE_STYLE", 1)
                // Checked: stores 1, removes mHomeImageItemAdapter and adds the adapter returned
                // by loadImageAdapterByWaterfallFlow over recyclePages.
                delegateAdapter?.removeAdapter(mViewModel.mHomeImageItemAdapter)
                delegateAdapter?.addAdapter(mViewModel.loadImageAdapterByWaterfallFlow(this@OmDataPenetrationAct, recyclePages))
                val layoutManager =
                    mBinding.rlLayout.recyclerView.layoutManager as VirtualLayoutManager
                RvUtil.moveToPosition(
                    layoutManager,
                    mBinding.rlLayout.recyclerView,
                    firstVisibleItemPos
                )

            } else {
                // Unchecked: stores 0, removes mHomeImageItemWFAdapter and adds the adapter from
                // loadImageAdapter.
                MmkvUtils.put("OLD_MATERIAL_QUERY_IMAGE_STYLE", 0)
                delegateAdapter?.removeAdapter(mViewModel.mHomeImageItemWFAdapter)
                delegateAdapter?.addAdapter(mViewModel.loadImageAdapter(this@OmDataPenetrationAct, recyclePages))
                val layoutManager =
                    mBinding.rlLayout.recyclerView.layoutManager as VirtualLayoutManager
                RvUtil.moveToPosition(
                    layoutManager,
                    mBinding.rlLayout.recyclerView,
                    firstVisibleItemPos
                )
            }
        }
    }

    /**
     * Rebuilds the whole stack in a fixed order: header, sort bar, then one image adapter. It runs
     * after every non-empty page, so the header and sort bar are recreated each time. Any
     * exception is printed, and the adapters added before it stay.
     */
    private fun rebuildAdapters() {
        try {
            delegateAdapter?.clear()
            val dataIndex = RecycleRspVo(
                mViewModel.tabData1,
                mViewModel.tabData2,
                mViewModel.tabData3,
                mViewModel.tabData4
            )
            delegateAdapter?.addAdapter(mViewModel.loadHead(this, dataIndex))
            delegateAdapter?.addAdapter(
                mViewModel.loadPicSortAdapter(
                    this,
                    mViewModel.sortTitle ?: ""
                ) {
                    // The chosen sort is read from the shared picModelSortValue on
                    // OldMaterialQueryNetVModel.
                    val picModelSortValue =
                        OldMaterialQueryNetVModel.picModelSortValue
                    // With no selection, the request's sort is reset to a default
                    // HomeDistPurchaseSortBaseVo.
                    if (picModelSortValue == null) {
                        mViewModel.reqBean?.sort = HomeDistPurchaseSortBaseVo()
                    } else {
                        // The direction is copied only when it is non-empty. If reqBean.sort is
                        // null, the safe calls skip it.
                        if (picModelSortValue.sort != null && picModelSortValue.sort!!.isNotEmpty()) {
                            mViewModel.reqBean?.sort?.sort = picModelSortValue.sort
                        }
                        when {
                            // PRICE maps to the "realAmt" field and MET_WT to "metWt". Any other
                            // sortBy replaces sort with a default object, which drops the
                            // direction copied above.
                            PicSortEnum.PRICE.value == picModelSortValue.sortBy -> {
                                mViewModel.reqBean?.sort?.field = "realAmt"
                            }
                            PicSortEnum.MET_WT.value == picModelSortValue.sortBy -> {
                                mViewModel.reqBean?.sort?.field = "metWt"
                            }
                            else -> {
                                mViewModel.reqBean?.sort = HomeDistPurchaseSortBaseVo()
                            }
                        }
                    }
                    // Every sort change reloads from page one.
                    loadData(true)
                })
            val position = MmkvUtils.getIntDef("OLD_MATERIAL_QUERY_IMAGE_STYLE", 0)
            // The default 0 means that with no stored choice the grid adapter is used. Any
            // non-zero value, or null, checks the box and picks the waterfall adapter.
            mBinding.cbListchange.isChecked = position == null || position != 0
            if (mBinding.cbListchange.isChecked) delegateAdapter?.addAdapter(mViewModel.loadImageAdapterByWaterfallFlow(this, recyclePages)) else delegateAdapter?.addAdapter(mViewModel.loadImageAdapter(this, recyclePages))
            delegateAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
