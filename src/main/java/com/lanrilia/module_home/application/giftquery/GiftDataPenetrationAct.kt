/*
 * Shows a paged, sortable image list of gift results under a summary header built from intent
 * extras. getBundleExtras fills the view model with the request object and header values, initView
 * sets up the refresh layout and one DelegateAdapter, and initRequestData loads page one through
 * loadData. Each page arrives through the queryRecyclePage observer, is appended to pageList, and
 * refreshAdapters rebuilds the header, sort bar and image list. The plain-or-waterfall list style
 * is stored in MmkvUtils and read by both refreshAdapters and the toggle's click handler.
 */
package com.lanrilia.module_home.application.giftquery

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
import com.lanrilia.lib_common.entity.GiftPageReqVo
import com.lanrilia.lib_common.entity.GiftPageRspVo
import com.lanrilia.lib_common.entity.GiftQueryRspVo
import com.lanrilia.lib_common.entity.HomeDistPurchaseSortBaseVo
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.RvUtil
import com.lanrilia.lib_common.widget.PicSortEnum
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.giftquery.viewmodel.GiftQueryNetVModel
import com.lanrilia.module_home.application.giftquery.viewmodel.GiftQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeActOldmaterialDpBinding

@Route(path = "/home/gift_datapenetration")
class GiftDataPenetrationAct : BaseActivity<ModuleHomeActOldmaterialDpBinding, GiftQueryVModel>(), RefreshPresenter{

    /**
     * Created in initView; until then every call through it is skipped by the safe calls.
     */
    private var adapter:DelegateAdapter? = null
    /**
     * Holds every loaded page in order; only a refresh in loadData clears it, and the image
     * adapters are given this same list.
     */
    private val pageList = arrayListOf<GiftPageRspVo>()
    /**
     * 刷新Adapter
     */
    private fun refreshAdapters() {
        try {
            // Rebuilt from scratch on each non-empty page, so the order is always header, sort
            // bar, then one image adapter.
            adapter?.clear()
            // tabData4 true maps to "N"; false or null maps to "Y".
            adapter?.addAdapter(mViewModel.loadHead(this@GiftDataPenetrationAct,GiftQueryRspVo(mViewModel.tabData1,mViewModel.tabData2,mViewModel.tabData3,if(mViewModel.tabData4==true) "N" else "Y")))
            //排序adapter
            adapter?.addAdapter(mViewModel.loadPicSortAdapter(this@GiftDataPenetrationAct,mViewModel.sortTitle?:""){
                //on sort
                if(GiftQueryNetVModel.picModelSortValue==null){
                    // No sort selected: a fresh sort object replaces the old one, dropping both
                    // direction and field.
                    mViewModel.reqBean?.sort= HomeDistPurchaseSortBaseVo()
                }else{
                    if(GiftQueryNetVModel.picModelSortValue!!.sort.isNullOrEmpty()){
                        mViewModel.reqBean?.sort?.sort=null
                    }else{
                        mViewModel.reqBean?.sort?.sort= GiftQueryNetVModel.picModelSortValue!!.sort
                    }
                    // Only the price option sets field to "saleAmt"; any other sortBy clears field
                    // but keeps the direction set above. If reqBean.sort is null these safe calls
                    // change nothing.
                    if(PicSortEnum.PRICE.value==GiftQueryNetVModel.picModelSortValue!!.sortBy){
                        mViewModel.reqBean?.sort?.field="saleAmt"
                    }else{
                        mViewModel.reqBean?.sort?.field=null
                    }
                }
                // A new sort restarts from page one with pageList cleared.
                loadData(true)
            })

            // 0, the default, means the plain list and any other value means waterfall; the
            // checkbox is set to match so its click handler starts from the same state.
            val mIsRv  = MmkvUtils.getIntDef("GIFT_QUERY_DATA_IMAGE_STYLE",0)
            mBinding.cbListchange.isChecked=  mIsRv != 0
            if( mBinding.cbListchange.isChecked){
                adapter?.addAdapter(mViewModel.loadImageAdapterByWaterfallFlow(this,pageList))
            }else{
                adapter?.addAdapter(mViewModel.loadImageAdapter(this,pageList))
            }
            adapter?.notifyDataSetChanged()
        } catch (ex:Exception){
            ex.printStackTrace()
        }

    }

    override fun getBundleExtras(extras: Bundle?) {
        // Null when "KEY" is absent; a value of another type makes the cast throw.
        mViewModel.reqBean=extras?.getSerializable("KEY") as GiftPageReqVo?
        mViewModel.run {
            title=extras?.getString("data_penetration_title")
            sortTitle= extras?.getString("data_penetration_subtitle")

            // Commas are removed before parsing, e.g. "1,234.5" becomes 1234.5; non-numeric text
            // throws. tabData2 is parsed without removing commas.
            tabData1= extras?.getString("data_penetration_tabledata_1")?.replace(",","")?.toDouble()
            tabData2=  extras?.getString("data_penetration_tabledata_2")?.toInt()
            tabData3= extras?.getString("data_penetration_tabledata_3")?.replace(",","")?.toDouble()
            tabData4= extras?.getBoolean("data_penetration_tabledata_4",false)
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_oldmaterial_dp
    }

    override fun initLiveDataObserve() {
        mViewModel.queryRecyclePage.observe(this){
            // Both indicators stop whatever the result.
            mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()
            mBinding.cbListchange.visible()
            if(it==null){
                showLoadError(LoadViewUtil.Type.TAG_EMPTY)
                mBinding.cbListchange.gone()
            }else if(it.isNotEmpty()){
                pageList.addAll(it)
                showLoadSuccess()
                refreshAdapters()
            }else{
                // An empty page after page one keeps the rows already shown; only an empty first
                // page shows the empty state.
                if (mViewModel.reqBean?.curPage==1){
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                    mBinding.cbListchange.gone()
                }
            }
            // Load-more stays on only for a page of at least 20 items: 20 enables it, 19 or null
            // disables it.
            setEnableLoadMore(null!=it && it.size>=20)
        }
    }

    override fun initRequestData() {
        adapter?.clear()
        adapter?.notifyDataSetChanged()
        setEnableLoadMore(true)
        showLoadLoading()
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        if(isRefresh){
            pageList.clear()
            mViewModel.reqBean?.curPage = 1
        } else {
            // A null curPage counts as 0, so the next request asks for page 1. A null reqBean is
            // left unchanged.
            mViewModel.reqBean?.let {
                it.curPage = (mViewModel.reqBean?.curPage ?: 0) + 1
            }
        }
        // With no reqBean a new object is sent each time, so its page number is never carried
        // forward.
        mViewModel.queryGiftPage(mViewModel.reqBean?: GiftPageReqVo())
    }

    override fun ModuleHomeActOldmaterialDpBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = mViewModel.title
        rlLayout.setRefreshPresenter(this@GiftDataPenetrationAct)
        setRefreshLayout(rlLayout.refreshLayout)
        // The retry action reloads from page one.
        setLoadService(rlLayout.refreshLayout, {
            showLoadLoading()
            loadData(true)
        })
        val linearLayoutManager = VirtualLayoutManager(this@GiftDataPenetrationAct)
        rlLayout .recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
        rlLayout .recyclerView.layoutManager = linearLayoutManager
        adapter = DelegateAdapter(linearLayoutManager)
        this@GiftDataPenetrationAct.adapter?.let { rlLayout.recyclerView.adapter = it }

        //点击图片按钮监听
        cbListchange.setOnClickListener {
            val mIsRv = cbListchange.isChecked
            val mVirtualLayoutManager = rlLayout.recyclerView.layoutManager as VirtualLayoutManager
            // Read before the adapters are swapped, so the list can scroll back to this row
            // afterwards.
            val  first = mVirtualLayoutManager.findFirstVisibleItemPosition()

            // The listener reads the already toggled state. The other style's adapter is removed
            // and the new one appended, keeping it after the header and sort bar.
            if (mIsRv) {
                MmkvUtils.put("GIFT_QUERY_DATA_IMAGE_STYLE",1)
                this@GiftDataPenetrationAct.adapter?.removeAdapter(mViewModel.mHomeImageItemAdapter)
                this@GiftDataPenetrationAct.adapter?.addAdapter(mViewModel.loadImageAdapterByWaterfallFlow(this@GiftDataPenetrationAct,pageList))
                RvUtil.moveToPosition(mBinding.rlLayout.recyclerView.layoutManager as VirtualLayoutManager,mBinding.rlLayout.recyclerView,first)
            }else {
                MmkvUtils.put("GIFT_QUERY_DATA_IMAGE_STYLE",0)
                this@GiftDataPenetrationAct.adapter?.removeAdapter(mViewModel.mHomeImageItemWFAdapter)
                this@GiftDataPenetrationAct.adapter?.addAdapter(mViewModel.loadImageAdapter(this@GiftDataPenetrationAct,pageList))
                RvUtil.moveToPosition(mBinding.rlLayout.recyclerView.layoutManager as VirtualLayoutManager,mBinding.rlLayout.recyclerView,first)
            }

        }
    }

}
