/*
 * Shows a paged, filterable list of enterprise lickeys with bulk enable and disable actions and a
 * summary line of online, offline, enabled and stopped counts. Search text, the online and enable
 * status popups and the area popup all feed loadData, which sends the current filters and page
 * number to the view model. Results arrive through the view model's data LiveData, and its
 * observer either replaces or appends to enterpriseLickeys depending on pageIndex. Count figures
 * are requested on every refresh and again whenever refreshNumber fires, then rendered as styled
 * spans.
 */
package com.lanrilia.module_home.application.enterpriseLickey.act

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.lib_common.entity.EnterpriseLickey
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.BaseListPopupUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.enterpriseLickey.adapter.EnterpriseLickeyListAdapter
import com.lanrilia.module_home.application.enterpriseLickey.vm.EnterpriseLickeyVM
import com.lanrilia.module_home.databinding.ModuleHomeEnterpriseLickeyActBinding

@Route(path = "/home/app_lickey")
class EnterpriseLickeyAct : BaseActivity<ModuleHomeEnterpriseLickeyActBinding, EnterpriseLickeyVM>(), RefreshPresenter {
    /**
     * Each of these flags is passed to its popup on every open and becomes true after the first
     * pick; none is ever reset to false.
     */
    private var hasAreaFilter: Boolean = false
    private var hasEnableFilter: Boolean = false
    private var hasOnlineFilter: Boolean = false
    /**
     * Backing list shared with the adapter by reference, so it is changed in place and the adapter
     * is then notified, never replaced.
     */
    val enterpriseLickeys: MutableList<EnterpriseLickey> = ArrayList()
    /**
     * A value of 1 means the next data emission replaces the list; higher values mean it is
     * appended as a further page.
     */
    private var pageIndex: Int = 1

    /**
     * Both option lists start empty and are filled once in initRequestData, because each init call
     * appends its three entries again.
     */
    private val onlineStatusOptions: ArrayList<BaseListDialogBean> = ArrayList()
    private val enableStatusOptions: ArrayList<BaseListDialogBean> = ArrayList()
    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_enterprise_lickey_act
    }

    @SuppressLint("SetTextI18n")
    override fun ModuleHomeEnterpriseLickeyActBinding.initView() {
        setTitleBar(mBinding.layoutTitleBar.titleBar)

        rlLayout.setRefreshPresenter(this@EnterpriseLickeyAct)
        setRefreshLayout(rlLayout.refreshLayout)
        setEnableLoadMore(true)
        setEnableRefresh(true)
        // The load-service retry callback runs a full refresh, which resets paging and also
        // reloads the counts.
        setLoadService(rlLayout.refreshLayout, {
            loadData(true)
        })

        mBinding.layoutTitleBar.titleBar.centerTextView.setText("密钥管理")
        mBinding.layoutTitleBar.titleBar.leftTextView.setOnClickListener {
            finish()
        }

        //清空条形码
        mBinding
            .ivDelete
            .setOnClickListener {
                mBinding.etBarCode.setText("")
            }

        //监听键盘上的搜索按钮
        mBinding.etBarCode.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            // Only the keyboard's search action is consumed; any other action returns false so the
            // text view handles it as usual.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch()
                    return true
                }
                return false
            }
        })

        mBinding.tvSearch.clickNoRepeat {
            onSearch()
        }

        mBinding.rlLayout.recyclerView.adapter= EnterpriseLickeyListAdapter(this@EnterpriseLickeyAct,enterpriseLickeys,mViewModel)

        /***********************批量操作************************************/
        //批量启用
        mBinding.tvEnable.clickNoRepeat {
            mViewModel.confirmUpdate("温馨提示","确认要开启全部密钥？",this@EnterpriseLickeyAct){
                // The bulk update is sent with the current enable filter, online filter and search
                // text, so it targets the filtered set on the server side, not just the rows
                // loaded here.
                mViewModel.updateEnterpriselickeys(getCheckedEnableId(), getCheckedOnlineId(),
                    mBinding.etBarCode.text.toString(), "Y") {
                    // After success only the local copies are patched rather than reloaded, so
                    // rows beyond the loaded pages are not touched on screen.
                    for (x in enterpriseLickeys){
                        x.enabled?.code="Y"
                    }
                    mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }

        //批量停用
        mBinding.tvStop.clickNoRepeat {
            mViewModel.confirmUpdate("温馨提示","确认要停用全部密钥？",this@EnterpriseLickeyAct){
                mViewModel.updateEnterpriselickeys(getCheckedEnableId(), getCheckedOnlineId(),
                    mBinding.etBarCode.text.toString(), "N") {
                    for (x in enterpriseLickeys){
                        x.enabled?.code="N"
                    }
                    mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }

        mBinding.tvOnlinestatus.clickNoRepeat {
            showOnlineStatusPopup()
        }

        mBinding.tvEnablestatus.clickNoRepeat {
            showEnableStatusPopup()
        }

         mBinding.tvArea.clickNoRepeat {
             showAreaPopup()
         }
    }

    @SuppressLint("SetTextI18n")
    private fun showAreaPopup(){
        // Picking a region triggers a refresh, and getCheckedAreaId then reads the checked entry
        // from the view model's region list.
        BaseListPopupUtils().showPopWindow(this, mBinding.tvArea, mBinding.layoutScreen,hasAreaFilter, mViewModel.baseListRegion) { position, data ->
            hasAreaFilter = true
            mBinding.tvArea.text = data?.name
            /******************根据区域筛选密钥********************/
          loadData(true)
        }
    }
    @SuppressLint("SetTextI18n")
    private fun showOnlineStatusPopup(){
        BaseListPopupUtils().showPopWindow(this, mBinding.tvOnlinestatus, mBinding.layoutScreen,hasOnlineFilter, onlineStatusOptions) { position, data ->
            hasOnlineFilter = true
            mBinding.tvOnlinestatus.text = data?.name
            /******************根据在线状态筛选密钥********************/
            loadData(true)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showEnableStatusPopup(){
        BaseListPopupUtils().showPopWindow(this, mBinding.tvEnablestatus, mBinding.layoutScreen,hasEnableFilter, enableStatusOptions) { position, data ->
            hasEnableFilter = true
            mBinding.tvEnablestatus.text = data?.name
            /******************根据启停状态筛选密钥********************/
            loadData(true)
        }
    }

    private fun onSearch(){
        SoftKeyboardUtil.hideSoftKeyboard(this, mBinding.etBarCode)
        /********************根据输入内容搜索密钥***********************/
         loadData(true)
    }

    /**
     * A refresh resets to page 1 and requests new counts, while a load-more moves to the next
     * page; either way the query uses the search text plus the online, enable and area filters.
     */
    override fun loadData(isRefresh: Boolean) {
        //获取密钥数量与在断线信息
        if(isRefresh){
            mViewModel.countEnterpriselickeysEnabled()
            pageIndex = 1
        }else{
            pageIndex ++
        }
        // For example, after two load-more calls pageIndex is 3, and the observer will append
        // whatever this request returns.
        mViewModel.queryEnterpriseLickeyPage(pageIndex,mBinding.etBarCode.text.toString(),
            this.getCheckedOnlineId(),this.getCheckedEnableId(),this.getCheckedAreaId())
    }

    override fun initRequestData() {
        // This first query runs before the option lists are filled, so both status filters resolve
        // to an empty string on the initial load.
        loadData(true)
        initOnlineStatusOptions()
        initEnableStatusOptions()
        mViewModel.queryRegionTree()
    }

    //初始化在线状态列表
    private fun initOnlineStatusOptions(){
        // The "all" entry starts checked with an empty id, so until the user picks something the
        // online filter sent is an empty string.
        onlineStatusOptions.add(BaseListDialogBean("", "全部", true))
        onlineStatusOptions.add(BaseListDialogBean("ONLINE", "在线", false))
        onlineStatusOptions.add(BaseListDialogBean("OFFLINE", "离线", false))
    }
    //初始化启停状态列表
    private fun initEnableStatusOptions(){
        // Same layout as the online options: an empty id checked by default, then the Y and N
        // codes used by the bulk update calls.
        enableStatusOptions.add(BaseListDialogBean("", "全部", true))
        enableStatusOptions.add(BaseListDialogBean("Y", "启用", false))
        enableStatusOptions.add(BaseListDialogBean("N", "停用", false))
    }

    override fun initLiveDataObserve() {
        mViewModel.data.observe(this) {
            // pageIndex is read when the result arrives, not when the request was sent, so the
            // branch follows the most recent loadData call.
            if(pageIndex==1){
                // An empty first page shows the empty state and leaves the current list contents
                // as they were.
                if(it.isNullOrEmpty()){
                    showLoadEmpty(20020)
                } else{
                    enterpriseLickeys.clear()
                    enterpriseLickeys.addAll(it)
                    mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                    showLoadSuccess()
                    mBinding.rlLayout.refreshLayout.finishRefresh()
                }
            }else {
                // An empty later page closes load-more with no-more-data; pageIndex has already
                // been incremented for it.
                if (it == null || CollectionUtils.isEmpty(it)) {
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    enterpriseLickeys.addAll(it)
                    mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                    mBinding.rlLayout.refreshLayout.finishLoadMore()
                }
            }
        }
        // Any string posted under this event key triggers a full refresh, whatever its payload.
        FlowEventBus.with<String>("enterprise_lickey_update_event").register(this) {
            loadData(true)
        }

        //密钥数量，在断线信息
        mViewModel.countEnterpriselickeysEnabled.observe(this) {
            it?.let {
                // The result reads as online/offline followed by enabled/stopped, with the first
                // number of each pair in green and the second in dark grey.
                SpanUtils.with(mBinding.tvCounttips)
                    .append("在线/离线：").setForegroundColor(ColorUtils.getColor(R.color.color_7b7d85)).setFontSize(12, true)
                    .append("" + it.onLineNum).setForegroundColor(ColorUtils.getColor(R.color.color_00c490)).setFontSize(14, true).setBold()
                    .append("/" + it.offLineNum).setForegroundColor(ColorUtils.getColor(R.color.color_323338)).setFontSize(14, true).setBold()
                    .append("       启用/停用：").setForegroundColor(ColorUtils.getColor(R.color.color_7b7d85))
                    .append("" + it.invokeNum).setForegroundColor(ColorUtils.getColor(R.color.color_00c490)).setFontSize(14, true).setBold()
                    .append("/" + it.stopNum).setForegroundColor(ColorUtils.getColor(R.color.color_323338)).setFontSize(14, true).setBold()
                    .create()
            }
        }

        //数量发生变化之后重新获取密钥数量
        mViewModel.refreshNumber.observe(this) {
            // Each refreshNumber emission asks for fresh counts only; the list itself is not
            // reloaded here.
            mViewModel.countEnterpriselickeysEnabled()
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    /**
     * 获取在线状态选中id
     * */
    private fun getCheckedOnlineId(): String {
        // Returns the id of the first checked option, or an empty string when none is checked or
        // the id is null; with the default options this is an empty string.
        val onlineStatusCheckId = if (onlineStatusOptions.any {
                it.checked
            }) {
            onlineStatusOptions.filter { it.checked }[0].id
        } else {
            ""
        }
        return onlineStatusCheckId ?: ""
    }

    /**
     *  获取启停状态选中id
     */
    private fun getCheckedEnableId(): String {
        // Works like getCheckedOnlineId over the enable options, so the "all" entry yields an
        // empty string and the others yield Y or N.
        val enableStatusCheckId = if (enableStatusOptions.any {
                it.checked
            }) {
            enableStatusOptions.filter { it.checked }[0].id
        } else {
            ""
        }
        return enableStatusCheckId ?: ""
    }

    /**
     *  获取所选当前区域id
     */
    private fun getCheckedAreaId(): String {
        // Reads the region list held by the view model, which is empty until queryRegionTree has
        // populated it, in which case the area filter is an empty string.
        val areaStatusCheckId = if (mViewModel.baseListRegion.any {
                it.checked
            }) {
            mViewModel.baseListRegion.filter { it.checked }[0].id
        } else {
            ""
        }
        return areaStatusCheckId ?: ""
    }

}
