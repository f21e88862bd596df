/*
 * Shows the upcode image history, which is stored as one JSON array string under an MMKV key.
 * initRequestData parses that string into historyList and wraps the same list in an
 * UpImgHistoryAdapter. It then adds that adapter to the DelegateAdapter created in initView, so
 * the load shows rows only when initView has already run. While the screen is alive, bus events
 * replace the image list of one row in place. Clearing deletes the stored key and empties both the
 * list and the adapters.
 */
package com.lanrilia.module_home.application.upcodescan

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.upcodescan.adapter.UpImgHistoryAdapter
import com.lanrilia.module_home.application.upcodescan.viewmodel.UpCodeScanVModel
import com.lanrilia.module_home.databinding.ModuleHomeAppUpcodescanUpimghistoryActBinding

/**
 * 上码图片历史记录.
 *
 */
@Route(path = "/home/upcode_upimghistory_page")
class UpImgHistoryAct :
    BaseActivity<ModuleHomeAppUpcodescanUpimghistoryActBinding, UpCodeScanVModel>() {
    private var delegateAdapter: DelegateAdapter? = null
    private var historyAdapter: UpImgHistoryAdapter? = null
    /**
     * After a successful load this is the parsed list that is also handed to the adapter; the bus
     * handler and the clear action both work on it.
     */
    var historyList : MutableList<InventoryJewelryInfoBean> = arrayListOf()
    override fun initLiveDataObserve() {

    }

    override fun ModuleHomeAppUpcodescanUpimghistoryActBinding.initView() {
        mBinding.titleLayout.titleBar.centerTextView.text =
            StringUtils.getString(R.string.module_home_upcodescan_history)
        mBinding.titleLayout.titleBar.rightTextView.text =
            StringUtils.getString(R.string.module_home_upcodescan_cleanhistory)
        setTitleBar(mBinding.titleLayout.titleBar)
        mBinding.titleLayout.titleBar.leftTextView.setOnClickListener(::finishOnClick)
        mBinding.titleLayout.titleBar.rightTextView.setOnClickListener(::clearHistoryOnClick)
        val pagerManager = VirtualLayoutManager(this@UpImgHistoryAct)
        mBinding.rlLayout.recyclerView.layoutManager = pagerManager
        val viewPool = RecyclerView.RecycledViewPool()
        viewPool.setMaxRecycledViews(113, 10)
        mBinding.rlLayout.recyclerView.setRecycledViewPool(viewPool)
        delegateAdapter = DelegateAdapter(pagerManager)
        mBinding.rlLayout.recyclerView.adapter = delegateAdapter
        setRefreshLayout(mBinding.rlLayout.refreshLayout)
        setEnableLoadMore(false)
        // Refresh and load-more are both off, because the whole history is read from local storage
        // in one pass.
        setEnableRefresh(false)
        // The retry handler only re-checks what is already loaded and does not read storage again.
        setLoadService(mBinding.rlLayout.refreshLayout,this@UpImgHistoryAct::retryLoadOnClick)
        // 监听历史更新事件
        FlowEventBus.with<UpImgAct.UpImgPLEventBean>("upcode_upimg_event_tag_listpos").register(this@UpImgHistoryAct){
            // The bounds check discards stale positions, for example position 3 when three rows
            // are held; a null position throws at the first !!.
            if(historyList.isNotEmpty() && it.position!! >=0 && it.position!! < historyList.size){
                // The cast throws unless the posted image list is an ArrayList.
                historyList[it.position!!].imgUrls = it.imgList as ArrayList
                historyAdapter?.notifyItemChanged(it.position!!)
            }
        }
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_app_upcodescan_upimghistory_act


    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun initRequestData() {
        try {
            val tempstr = MmkvUtils.getString("upcode_upimg_history_data")
            // A missing or empty stored string shows the empty state and creates no adapter.
            if(TextUtils.isEmpty(tempstr)){
                // 无数据
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            }else{
                // The TypeToken gives Gson the element type of the list; a parse failure lands in
                // the catch below and leaves the page as initView left it.
                val list: MutableList<InventoryJewelryInfoBean> = Gson().fromJson(
                    tempstr,
                    object : TypeToken<List<InventoryJewelryInfoBean?>?>() {}.type
                )
                historyList = list
                historyAdapter = UpImgHistoryAdapter(this,list)
                delegateAdapter?.addAdapter(historyAdapter)
            }
        }catch (ex:Exception){

        }
    }

    private fun finishOnClick(view: View){
        finish()
    }

    private fun clearHistoryOnClick(view: View){
        // The stored key is removed and the shown rows are cleared before the empty state is shown.
        MmkvUtils.removeKey("upcode_upimg_history_data")
        historyList.clear()
        // Removes every sub-adapter, so rows reappear only after another load adds an adapter
        // again.
        delegateAdapter?.clear()
        showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
        toast(getString(R.string.module_home_upcodescan_cleanhsuccess))
    }

    private fun retryLoadOnClick(view: View){
        // The DelegateAdapter's item count covers its sub-adapters, so after a clear or a failed
        // load this picks the empty state.
        if((delegateAdapter?.itemCount?:0) > 0){
            showLoadSuccess()
        }else{
            showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
        }
    }
}
