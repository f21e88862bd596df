/*
 * A search screen for jewelry style numbers: the user pages through results, narrows them by
 * search type, category, class and a multi-field screen, ticks rows, and confirms to post the
 * ticked rows on an event bus and close. Every filter writes into the one shared QueryStyleNoReq,
 * and each change goes through loadData or loadDataAgain, which set paging and the typed number
 * and then ask the view model to query. The data observer then fills the adapter and settles the
 * refresh layout. Filter option lists are fetched on the first tap, shown by their observers, and
 * reused on later taps.
 */
package com.lanrilia.module_home.application.transferrequest

import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.HomeQuerySalesParamBean
import com.lanrilia.lib_common.entity.QueryStyleNo
import com.lanrilia.lib_common.entity.QueryStyleNoReq
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.BaseListPopupUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.samequery.viewmodel.SameQueryVModel
import com.lanrilia.module_home.application.transferrequest.adapter.TransferRAddJwrAdapter
import com.lanrilia.module_home.application.transferrequest.viewmodel.OnCheckedListener
import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRAddJwrVModel
import com.lanrilia.module_home.databinding.ModuleHomeActTransferrAddjwrBinding
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.module_home.application.barcodequery.act.OuchJewelryDetailAct
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import android.view.View

/**
 * <p>
 * Description:类的描述--->添加饰品
 * </p>
 */
@Route(path = "/home/transferrequest_add_jwr")
class TransferRAddJwrAct : BaseActivity<ModuleHomeActTransferrAddjwrBinding, TransferRAddJwrVModel>(), RefreshPresenter {
    /**
     * Built in initView; every use goes through ?. because it is nullable.
     */
    var adapter: TransferRAddJwrAdapter? = null
    /**
     * Null until the screen options arrive, so a tap on tvDimension requests them first.
     */
    private var screenParam: HomeQuerySalesParamBean? = null

    /**
     * These flags are handed to the popup helpers as their chosen state; screenChosen is the only
     * one taken from a popup callback.
     */
    private var khTypeChosen = false
    private var categoryChosen = false
    private var jewelClassChosen = false
    private var screenChosen = false
    /**
     * One-based page index; each page holds 20 records, matching pageSize in loadDataAgain.
     */
    private var page = 1
    /**
     * The single request that every filter mutates; its distId comes from the launching extras.
     */
    private var queryReq = QueryStyleNoReq()
    /**
     * An empty list means the options are not fetched yet; once filled, entry one is an "all" item
     * with an empty id, preselected.
     */
    private val khTypeList: ArrayList<BaseListDialogBean> = ArrayList()
    private val categoryList: ArrayList<BaseListDialogBean> = ArrayList()
    private val jewelClassList: ArrayList<BaseListDialogBean> = ArrayList()

    /**
     * distId becomes null if the extras are missing or have no "KEY" string.
     */
    override fun getBundleExtras(extras: Bundle?) {
        queryReq.distId = extras?.getString("KEY")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_transferr_addjwr
    }

    override fun initLiveDataObserve() {
        // Each emission adds the "all" entry and then the fetched items to categoryList, and then
        // opens the popup.
        mViewModel.querySalesParamCategory.observe(this) {
            categoryList.add(BaseListDialogBean("", getString(R.string.module_home_samequery_search_allfl), true))
            it?.forEach { item ->
                if (TextUtils.equals(JewelryEnum.OUCH_JEWELRY.value, item.type)) {
                    categoryList.add(BaseListDialogBean(item.id, item.name, false))
                }
            }
            showCategoryPopup()
        }
        // Unlike categories, every jewel class item is added, with no type filter.
        mViewModel.querySalesParamJewelClass.observe(this) {
            jewelClassList.add(BaseListDialogBean("", getString(R.string.module_home_samequery_search_alllb), true))
            it?.forEach { item ->
                jewelClassList.add(BaseListDialogBean(item.id, item.name, false))
            }
            showJewelClassPopup()
        }
        mViewModel.querySalesParamScreen.observe(this) {
            screenParam = it
            showScreenPopup()
        }
        // The shadow line and bottom bar stay hidden until the first response arrives.
        mViewModel.data.observe(this) { rsp ->
            if (mBinding.layoutShadowLine.visibility == View.GONE) {
                mBinding.layoutShadowLine.visible()
            }
            if (mBinding.layoutBottom.visibility == View.GONE) {
                mBinding.layoutBottom.visible()
            }
            // On page 1 the adapter was already cleared in loadDataAgain, so the records are
            // appended onto an empty list.
            if (page == 1) {
                if (CollectionUtils.isEmpty(rsp?.records)) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_SEARCH_EMPTY)
                } else {
                    showLoadSuccess()
                    adapter?.appendToList(rsp?.records)
                }
                // Both finish calls run, because page 1 can come from a pull-to-refresh or from a
                // filter change.
                mBinding.rlLayout.refreshLayout.finishRefresh()
                mBinding.rlLayout.refreshLayout.finishLoadMore()
            } else {
                if (!CollectionUtils.isEmpty(rsp?.records)) {
                    adapter?.appendToList(rsp?.records)
                    // A short page marks the end: 13 records on page 3 means no more data, and 20
                    // keeps load-more open. The !! cannot fail because isEmpty was false.
                    if (rsp!!.records!!.size < 20) {
                        mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.rlLayout.refreshLayout.finishLoadMore()
                    }
                } else {
                    // An empty later page also ends load-more.
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun initRequestData() {
        initSearchTypes() // 搜索类型
    }

    /**
     * A refresh resets page to 1, while a load-more bumps it, e.g. 2 to 3. loadDataAgain(false)
     * then keeps that page.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        loadDataAgain(false)
    }

    /**
     * Passing resetPage = true forces page 1, as searchByNumber does.
     */
    fun loadDataAgain(resetPage: Boolean) {
        if (resetPage) {
            page = 1
        }
        // For page 1 the list is cleared and onChecked runs, so the count label falls back to 0件.
        if (page == 1) {
            adapter?.clear()
            adapter?.notifyDataSetChanged()
            adapter?.mCheckedListener?.onChecked()
        }
        var number = mBinding.etNumber.text.toString().trim()
        queryReq.curPage = page
        queryReq.pageSize = 20
        // The trimmed number text is sent even when blank, as an empty string.
        queryReq.number = mBinding.etNumber.text.toString().trim()
        mViewModel.queryJewelryStyleNo(queryReq)
    }

    override fun ModuleHomeActTransferrAddjwrBinding.initView() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) // 键盘弹出时平移布局
        mBinding?.run {
            titleLayout.titleBar.centerTextView.text = "添加饰品"
            titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
            tvKhtype.clickNoRepeat { showKhTypePopup() }
            tvQuery.setOnClickListener { searchByNumber() }
            // The first tap fetches categories through the view model, whose observer opens the
            // popup; later taps reuse the cached list.
            tvType.clickNoRepeat {
                if (categoryList.isNullOrEmpty()) {
                    mViewModel.querySalesParam(SameQueryVModel.QuerySalesParamTypeEnum.CATEGORY)
                } else {
                    showCategoryPopup()
                }
            }
            tvLb.clickNoRepeat {
                if (jewelClassList.isNullOrEmpty()) {
                    mViewModel.querySalesParam(SameQueryVModel.QuerySalesParamTypeEnum.JEWELCLASS)
                } else {
                    showJewelClassPopup()
                }
            }
            // The screen popup uses screenParam rather than a list, so null is the cue to fetch.
            tvDimension.clickNoRepeat {
                if (screenParam == null) {
                    mViewModel.querySalesParam(SameQueryVModel.QuerySalesParamTypeEnum.SCREEN)
                } else {
                    showScreenPopup()
                }
            }
            adapter = TransferRAddJwrAdapter(this@TransferRAddJwrAct, true)
            // The listener rebuilds the label as two spans: a grey 12sp "已选：" and a bold 14sp
            // count of checked adapter items.
            adapter?.mCheckedListener = object : OnCheckedListener {
                override fun onChecked() {
                    SpanUtils.with(mBinding.tvCount)
                        .append("已选：")
                        .setForegroundColor(
                            ColorUtils.getColor(R.color.color_7b7d85)
                        )
                        .setFontSize(12, true)
                        .append("${adapter?.list?.filter { it.checked }?.size}件")
                        .setForegroundColor(
                            ColorUtils.getColor(R.color.color_323338)
                        )
                        .setFontSize(14, true)
                        .setBold()
                        .create()
                }
            }
            // A tap opens the detail screen with a number of "" and a quantity of 0 when these are
            // null, and the weight formatted by getWith4Decimal. Long clicks do nothing.
            adapter?.setItemClickListener(object : BaseAdapter.OnItemClickListener<QueryStyleNo> {
                override fun onItemClick(view: View, data: QueryStyleNo, position: Int) {
                    OuchJewelryDetailAct.goOuchJewelryDetailDetail(
                        data.number ?: "",
                        data.quantity ?: 0,
                        StringUtilExt.getWith4Decimal(data.weight),
                        InventoryJewelryDetailEnum.DEFAULT.value
                    )
                }

                override fun onItemLongClick(view: View, data: QueryStyleNo, position: Int) {

                }
            })
            rlLayout.recyclerView.adapter = adapter
            // This activity is the refresh presenter, so pull and load-more gestures end up in
            // loadData. The load service's retry also calls loadData(true).
            rlLayout.setRefreshPresenter(this@TransferRAddJwrAct)
            setRefreshLayout(rlLayout.refreshLayout)
            setEnableLoadMore(true)
            setEnableRefresh(true)
            setLoadService(rlLayout.refreshLayout, { loadData(true) })
            titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
            // The clear icon only empties the text; results reload on the next search.
            ivDelete.setOnClickListener { etNumber.setText("") }
            // Only the IME search action is consumed; any other action returns false and keeps its
            // default handling.
            etNumber.setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        searchByNumber()
                        true
                    }
                    else -> false
                }
            }
            // The checked rows are posted under "event_tag_refresh_jwr_list" before the screen
            // closes. If none are checked, a toast is shown and the screen stays open.
            btnConfirm.clickNoRepeat {
                val list = adapter?.list?.filter {
                    it.checked
                } as ArrayList<QueryStyleNo>?
                if (!list.isNullOrEmpty()) {
                    FlowEventBus.with("event_tag_refresh_jwr_list").post(list)
                    finish()
                } else {
                    toast("至少选中一条数据!")
                }
            }
            // The label starts at 0件 because nothing is checked yet.
            SpanUtils.with(mBinding.tvCount)
                .append("已选：")
                .setForegroundColor(
                    ColorUtils.getColor(R.color.color_7b7d85)
                )
                .setFontSize(12, true)
                .append("0件")
                .setForegroundColor(
                    ColorUtils.getColor(R.color.color_323338)
                )
                .setFontSize(14, true)
                .setBold()
                .create()
        }
    }

    /**
     * The keyboard is hidden, and then the search restarts at page 1 with the current number text.
     */
    private fun searchByNumber() {
        val bStrNumber = mBinding.etNumber.text.toString().trim()
        SoftKeyboardUtil.hideSoftKeyboard(this@TransferRAddJwrAct, mBinding.etNumber)
        loadDataAgain(true)
    }

    /**
     * Two fixed types: OUT is preselected, so the request's type and the adapter's searchType
     * start in the external state.
     */
    private fun initSearchTypes() {
        khTypeList.add(BaseListDialogBean("OUT", getString(R.string.module_home_external_model), true))
        khTypeList.add(BaseListDialogBean("IN", getString(R.string.module_home_inside_model), false))
        queryReq.type = "OUT"
        adapter?.searchType = true
    }

    /**
     * 展示筛选弹框
     */
    private fun showScreenPopup() {
        // The callback's selected flag becomes screenChosen. A non-null result has its thirteen
        // fields copied into queryReq and triggers a reload; a null result changes neither the
        // request nor the list. The lambda's screenParam shadows the field, so the cached field is
        // not replaced.
        mViewModel.showScreenPopWindow(
            this@TransferRAddJwrAct,
            mBinding.tvDimension,
            mBinding.layoutScreen,
            screenChosen,
            screenParam
        ) { screenParam, selected ->
            screenChosen = selected
            if (screenParam != null) {
                queryReq.metalType = screenParam.metalType
                queryReq.metalCtn = screenParam.metalCtn
                queryReq.mstnType = screenParam.mstnType
                queryReq.brand = screenParam.brand
                queryReq.minMetWt = screenParam.minMetWt
                queryReq.maxMetWt = screenParam.maxMetWt
                queryReq.minMstnWt = screenParam.minMstnWt
                queryReq.maxMstnWt = screenParam.maxMstnWt
                queryReq.minPrice = screenParam.minPrice
                queryReq.maxPrice = screenParam.maxPrice
                queryReq.size = screenParam.size
                queryReq.cateGroup = screenParam.cateGroup
                queryReq.counterList = screenParam.counterList
                loadData(true)
            }
        }
    }

    /**
     * 展示分类弹框
     */
    private fun showCategoryPopup() {
        // A new popup helper is made on each call, while the chosen flag and list persist in the
        // activity.
        val baseListPopupUtils = BaseListPopupUtils()
        baseListPopupUtils.showPopWindow(
            this@TransferRAddJwrAct,
            mBinding.tvType,
            mBinding.layoutScreen,
            categoryChosen,
            categoryList
        ) { _, item ->
            categoryChosen = true
            mBinding.tvType.text = item?.name
            // The "all" entry has an empty id, so picking it clears the category filter to null.
            // Any other pick sends a one-element list holding its id.
            if (!TextUtils.isEmpty(item?.id)) {
                queryReq.category = arrayListOf(item?.id!!)
            } else {
                queryReq.category = null
            }
            loadData(true)
        }
    }

    /**
     * 展示搜索类型弹框
     */
    private fun showKhTypePopup() {
        val baseListPopupUtils = BaseListPopupUtils()
        baseListPopupUtils.showPopWindow(
            this@TransferRAddJwrAct,
            mBinding.tvKhtype,
            mBinding.layoutSearch,
            khTypeChosen,
            khTypeList
        ) { _, item ->
            adapter?.searchType = TextUtils.equals(getString(R.string.module_home_external_model), item?.name)
            khTypeChosen = true
            mBinding.tvKhtype.text = item?.name
            // The picked id, "OUT" or "IN", becomes the request type before reloading from page 1.
            queryReq.type = item?.id
            loadData(true)
        }
    }

    /**
     * 展示类别弹框
     */
    private fun showJewelClassPopup() {
        val baseListPopupUtils = BaseListPopupUtils()
        baseListPopupUtils.showPopWindow(
            this@TransferRAddJwrAct,
            mBinding.tvLb,
            mBinding.layoutScreen,
            jewelClassChosen,
            jewelClassList
        ) { _, item ->
            jewelClassChosen = true
            mBinding.tvLb.text = item?.name
            // The class filter sends the item's name, not its id. The "all" entry's empty id
            // clears the filter.
            if (!TextUtils.isEmpty(item?.id) && !TextUtils.isEmpty(item?.name)) {
                queryReq.jewelClass = arrayListOf(item?.name!!)
            } else {
                queryReq.jewelClass = null
            }
            loadData(true)
        }
    }

}
