/*
 * Lets the user find jewelry by number and by filters, check items in a paged list, and send the
 * checked ones back to the caller through an event bus. Each filter popup writes its choice into
 * the shared queryReq and calls loadData(true). That resets curPage to 1 and passes queryReq
 * through loadDataAgain to the view model, and the data observer then fills or extends the
 * adapter. Category, jewel class and screen options are fetched on the first tap of their field;
 * the matching observer stores them and opens the popup, so later taps reuse what was stored. The
 * checked-count label is redrawn through the adapter's checked listener.
 */
package com.lanrilia.module_home.application.transferrequest

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.HomeQuerySalesParamBean
import com.lanrilia.lib_common.entity.QueryStyleNo
import com.lanrilia.lib_common.entity.QueryStyleNoReq
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.BaseListPopupUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.samequery.viewmodel.SameQueryVModel
import com.lanrilia.module_home.application.transferrequest.adapter.TransferRAddJwAdapter
import com.lanrilia.module_home.application.transferrequest.viewmodel.OnCheckedListener
import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRAddJwVModel
import com.lanrilia.module_home.databinding.ModuleHomeActTransferrAddjwBinding

@Route(path = "/home/transferrequest_add_jw")
class TransferRAddJwAct :
    BaseActivity<ModuleHomeActTransferrAddjwBinding, TransferRAddJwVModel>(),
    RefreshPresenter {
    override fun getBundleExtras(extras: Bundle?) {
        // distId comes from the "KEY" extra and stays in queryReq for every later query; a missing
        // extra leaves it null.
        queryReq.distId = extras?.getString("KEY")
    }

    override fun getContentViewLayoutID() = R.layout.module_home_act_transferr_addjw

    /**
     * Screen filter options, null until the first SCREEN query answers; while null, a tap on
     * tvDimension fetches instead of opening the popup.
     */
    private var salesParamBean: HomeQuerySalesParamBean? = null

    /**
     * These flags are handed to the popups as their selected state; the model, category and jewel
     * class flags turn true after the first pick and are never reset here, while screenSelected
     * follows whatever the screen popup reports.
     */
    private var modelSelected = false
    private var categorySelected = false
    private var jewelClassSelected = false
    private var screenSelected = false

    private var adapter: TransferRAddJwAdapter? = null

    override fun ModuleHomeActTransferrAddjwBinding.initView() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        titleLayout.titleBar.centerTextView.text = "添加首饰"

        titleLayout.titleBar.leftTextView.setOnClickListener { finish() }

        tvKhtype.clickNoRepeat {
            showModelPopup()
        }

        tvQuery.setOnClickListener {
            searchByNumber()
        }

        tvType.clickNoRepeat {
            // An empty list means the options were never loaded, and the observer fills the list
            // and opens the popup itself. Because the observer always adds the all-categories
            // entry, the list stays non-empty after one response even if the server sent null.
            if (categoryItems.isEmpty()) {
                mViewModel.querySalesParam(SameQueryVModel.QuerySalesParamTypeEnum.CATEGORY)
            } else {
                showCategoryPopup()
            }
        }

        tvLb.clickNoRepeat {
            if (jewelClassItems.isEmpty()) {
                mViewModel.querySalesParam(SameQueryVModel.QuerySalesParamTypeEnum.JEWELCLASS)
            } else {
                showJewelClassPopup()
            }
        }

        tvDimension.clickNoRepeat {
            if (salesParamBean == null) {
                mViewModel.querySalesParam(SameQueryVModel.QuerySalesParamTypeEnum.SCREEN)
            } else {
                showScreenPopup()
            }
        }

        adapter = TransferRAddJwAdapter(this@TransferRAddJwAct, true)
        adapter?.mCheckedListener =
            object : OnCheckedListener {
                override fun onChecked() {
                    // Counts checked rows over the whole adapter list, across all loaded pages, so
                    // 3 checked out of 40 loaded shows 已选：3件. loadDataAgain calls this after
                    // clearing page 1, so the label drops back to 0.
                    SpanUtils.with(tvCount).append("已选：").setForegroundColor(ColorUtils.getColor(R.color.color_7b7d85)).setFontSize(12, true)
                        .append("${adapter?.list?.filter { (it as QueryStyleNo).checked }
                            ?.size}件").setForegroundColor(ColorUtils.getColor(R.color.color_323338)).setFontSize(14, true)
                        .setBold().create()
                }
            }

        adapter?.setItemClickListener(object : BaseAdapter.OnItemClickListener<QueryStyleNo> {
            override fun onItemClick(
                view: View,
                data: QueryStyleNo,
                position: Int
            ) {
                // Opens the detail page for the tapped item, keyed by its number and the default
                // detail type.
                val bundle = Bundle()
                bundle.putString("barcode_query_scan_jw_number", data.number)
                bundle.putInt(
                    "inventory_jw_detail_type",
                    InventoryJewelryDetailEnum.DEFAULT.value
                )
                ARouter.getInstance()
                    .build("/home/bar_code_query_inventory_jewelry_detail_page")
                    .with(bundle)
                    .navigation()
            }

            override fun onItemLongClick(
                view: View,
                data: QueryStyleNo,
                position: Int
            ) {

            }
        })
        rlLayout.recyclerView.setAdapter(adapter)
        rlLayout.setRefreshPresenter(this@TransferRAddJwAct)
        setRefreshLayout(rlLayout.refreshLayout)
        setEnableLoadMore(true)
        setEnableRefresh(true)
        // The lambda given here calls loadData(true), so it always restarts from page 1 with the
        // current queryReq.
        setLoadService(rlLayout.refreshLayout, { loadData(true) })

        titleLayout.titleBar.leftTextView.setOnClickListener {
            finish()
        }

        ivDelete.setOnClickListener {
            etNumber.setText("")
        }

        // Only the keyboard's search action runs a search and consumes the event; other actions
        // return false and keep their default handling.
        etNumber.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchByNumber()
                return@setOnEditorActionListener true
            }
            false
        }
        btnConfirm.clickNoRepeat {
            // Collects checked rows across all loaded pages; if none are checked, or the list is
            // missing, a toast is shown and the screen stays open.
            val list = adapter?.list?.filter { (it as QueryStyleNo).checked }
            if (list.isNullOrEmpty()) {
                toast("至少选中一条数据!")
            } else {
                // The checked QueryStyleNo list is posted under this tag before finishing, so a
                // listener on the tag receives the selection.
                FlowEventBus.with("event_tag_refresh_jw_list").post(list)
                finish()
            }
        }
        // Draws the initial 0件 label; the same spans are rebuilt by onChecked with the live count.
        SpanUtils.with(tvCount).append("已选：").setForegroundColor(ColorUtils.getColor(R.color.color_7b7d85)).setFontSize(12, true)
            .append("0件").setForegroundColor(ColorUtils.getColor(R.color.color_323338)).setFontSize(14, true)
            .setBold().create()
    }

    private fun searchByNumber() {
        val text = mBinding.etNumber.text.toString().trim()
        // loadDataAgain(true) resets to page 1 and reads etNumber itself, so the typed number
        // reaches queryReq there.
        SoftKeyboardUtil.hideSoftKeyboard(this, mBinding.etNumber)
        loadDataAgain(true)
    }

    private fun showScreenPopup() {
        mViewModel.showScreenPopWindow(
            this,
            mBinding.tvDimension,
            mBinding.layoutScreen,
            screenSelected,
            salesParamBean,
            { req, selected ->
                screenSelected = selected
                // A null req only updates screenSelected and skips the reload, leaving the earlier
                // screen values in queryReq.
                if (req != null) {
                    queryReq.metalType = req.metalType
                    queryReq.metalCtn = req.metalCtn
                    queryReq.mstnType = req.mstnType
                    queryReq.brand = req.brand
                    queryReq.minMetWt = req.minMetWt
                    queryReq.maxMetWt = req.maxMetWt
                    queryReq.minMstnWt = req.minMstnWt
                    queryReq.maxMstnWt = req.maxMstnWt
                    queryReq.minPrice = req.minPrice
                    queryReq.maxPrice = req.maxPrice
                    queryReq.size = req.size
                    queryReq.cateGroup = req.cateGroup
                    queryReq.counterList = req.counterList
                    loadData(true)
                }
            }
        )
    }

    /**
     * 类型
     */
    private fun showCategoryPopup() {
        BaseListPopupUtils().showPopWindow(
            this,
            mBinding.tvType,
            mBinding.layoutScreen,
            categorySelected,
            categoryItems
        ) { position, data ->
            categorySelected = true
            mBinding.tvType.text = data?.name

            // The all-categories entry has an empty id, so choosing it sets category to null and
            // drops the filter; any other choice sends a one-element list holding its id.
            if (!TextUtils.isEmpty(data?.id)) {
                val list = mutableListOf<String>()
                list.add(data?.id!!)
                queryReq.category = list
            } else {
                queryReq.category = null
            }
            loadData(true)
        }
    }

    /**
     * 客户类型
     */
    private fun showModelPopup() {
        // searchType on the adapter becomes true only when the chosen name equals the
        // external-model string. The chosen id, OUT or IN from initSearchTypes, becomes
        // queryReq.type.
        BaseListPopupUtils().showPopWindow(
            this,
            mBinding.tvKhtype,
            mBinding.layoutSearch,
            modelSelected,
            modelItems
        ) { position, data ->
            adapter?.searchType = TextUtils.equals(getString(R.string.module_home_external_model), data?.name)
            modelSelected = true
            mBinding.tvKhtype.text = data?.name

            queryReq.type = data?.id

            loadData(true)
        }
    }

    /**
     * 类别
     */
    private fun showJewelClassPopup() {
        BaseListPopupUtils().showPopWindow(
            this,
            mBinding.tvLb,
            mBinding.layoutScreen,
            jewelClassSelected,
            jewelClassItems
        ) { position, data ->
            jewelClassSelected = true
            mBinding.tvLb.text = data?.name
            // Unlike category, jewel class filters by the entry's name rather than its id; the all
            // entry's empty id clears the filter.
            if (!TextUtils.isEmpty(data?.id) && !TextUtils.isEmpty(data?.name)) {
                val list = mutableListOf<String>()
                list.add(data?.name!!)
                queryReq.jewelClass = list
            } else {
                queryReq.jewelClass = null
            }
            loadData(true)
        }
    }

    /**
     * Option lists for the three list popups: modelItems is filled locally in initSearchTypes, the
     * other two by the observers below.
     */
    private val modelItems = mutableListOf<BaseListDialogBean>()
    private val categoryItems = mutableListOf<BaseListDialogBean>()
    private val jewelClassItems = mutableListOf<BaseListDialogBean>()

    override fun initLiveDataObserve() {
        mViewModel.querySalesParamCategory.observe(this) {
            // 类型列表
            categoryItems.add(
                BaseListDialogBean(
                    "",
                    getString(R.string.module_home_samequery_search_allfl),
                    true
                )
            )
            if (it != null) {
                for (bean in it) {
                    // Only categories whose type equals the INVENTORY_JEWELRY value are offered;
                    // other types in the response are dropped.
                    if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, bean.type)) {
                        categoryItems.add(BaseListDialogBean(bean.id, bean.name, false))
                    }
                }
            }

            showCategoryPopup()
        }

        mViewModel.querySalesParamJewelClass.observe(this) {
            // 类别列表
            jewelClassItems.add(
                BaseListDialogBean(
                    "",
                    getString(R.string.module_home_samequery_search_alllb),
                    true
                )
            )
            if (it != null) {
                for (bean in it) {
                    jewelClassItems.add(BaseListDialogBean(bean.id, bean.name, false))
                }
            }

            showJewelClassPopup()
        }

        // Storing the bean turns later tvDimension taps into direct popup opens, and the popup is
        // shown now for the tap that caused the fetch.
        mViewModel.querySalesParamScreen.observe(this) {
            salesParamBean = it
            showScreenPopup()
        }

        mViewModel.data.observe(this) {
            // The shadow line and bottom bar stay hidden until the first response arrives, whether
            // or not it has records.
            if (mBinding.layoutShadowLine.visibility == View.GONE) {
                mBinding.layoutShadowLine.visible()
            }

            if (mBinding.layoutBottom.visibility == View.GONE) {
                mBinding.layoutBottom.visible()
            }

            // On page 1 the adapter was already cleared in loadDataAgain, so appending here shows
            // only the new results, and both refresh and load-more indicators are closed.
            if (curPage == 1) {
                if (CollectionUtils.isEmpty(it?.records)) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_SEARCH_EMPTY)
                } else {
                    showLoadSuccess()
                    adapter?.appendToList(it?.records)
                }
                mBinding.rlLayout.refreshLayout.finishRefresh()
                mBinding.rlLayout.refreshLayout.finishLoadMore()
            } else {
                if (!CollectionUtils.isEmpty(it?.records)) {
                    adapter?.appendToList(it?.records)
                    // Pages hold 20 rows, set in loadDataAgain, so a short page marks the end.
                    // With 45 matches, pages 1 and 2 return 20 each and page 3 returns 5, which
                    // stops further load-more; an empty later page stops it too.
                    if (it?.records!!.size < 20) {
                        mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.rlLayout.refreshLayout.finishLoadMore()
                    }
                } else {
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    /**
     * Page number of the most recent request; it is 1-based and reset to 1 on every refresh or new
     * search.
     */
    private var curPage = 1

    /**
     * Shared request that every filter popup, the number field and the paging fields write into
     * before each query.
     */
    private var queryReq: QueryStyleNoReq = QueryStyleNoReq()

    override fun initRequestData() {
        initSearchTypes()
    }

    private fun initSearchTypes() {
        // OUT is listed first and marked selected, matching the starting queryReq.type and adapter
        // searchType set below.
        modelItems.add(
            BaseListDialogBean(
                "OUT",
                getString(R.string.module_home_external_model),
                true
            )
        )
        modelItems.add(BaseListDialogBean("IN", getString(R.string.module_home_inside_model), false))

        queryReq.type = "OUT"
        adapter?.searchType = true
    }

    /**
     * A refresh restarts at page 1 and load-more moves to the next page; loadDataAgain(false) then
     * keeps that page number as it is.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            curPage = 1
        } else {
            curPage++
        }

        loadDataAgain(false)
    }

    fun loadDataAgain(isRefresh: Boolean) {
        if (isRefresh) {
            curPage = 1
        }

        // Starting from page 1 empties the adapter and its checked rows, then redraws the count,
        // so selections do not survive a new search or filter change.
        if (curPage == 1) {
            adapter?.clear()
            adapter?.notifyDataSetChanged()
            adapter?.mCheckedListener?.onChecked()
        }

        val text = mBinding.etNumber.text.toString().trim()

        // The page size is fixed at 20, which the data observer relies on to detect the last page.
        // The number is reread on every request, so paging uses the current text of etNumber.
        queryReq.curPage = curPage
        queryReq.pageSize = 20
        queryReq.number = mBinding.etNumber.text.toString().trim()

        mViewModel.queryJewelStyleNo(queryReq)
    }
}
