/*
 * Searches styles by a typed number plus optional filters and shows the matches in a paged,
 * refreshable list. Every filter popup and the search box write into the one shared
 * mQueryStyleNoReq and then reload from page 1. Results come back through the view model's
 * LiveData, and onQueryResult uses the current page to choose between replacing and appending
 * rows. The category, class and screen option data are fetched lazily on the first click, and
 * their observers open the matching popup once the data arrives.
 */
package com.lanrilia.module_home.application.samequery

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.HomeQuerySalesParamBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamItemBean
import com.lanrilia.lib_common.entity.QueryStyleNo
import com.lanrilia.lib_common.entity.QueryStyleNoReq
import com.lanrilia.lib_common.entity.QueryStyleNoRsp
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.InputKeyUtil
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.BaseListPopupUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.samequery.viewmodel.SameQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeSamequeryActMainBinding
import com.kingja.loadsir.callback.Callback

/**
 * Tapping a row opens the jewelry detail route with the row's number.
 */
@Route(path = "/home/app_style")
class SameQueryAct : BaseActivity<ModuleHomeSamequeryActMainBinding, SameQueryVModel>(), RefreshPresenter {
    /**
     * Stays null until initView creates it, so every use before then goes through a safe call.
     */
    private var adapter: SameQueryAdapter? = null
    /**
     * Null means the screen filter data has not loaded yet, and the next tap on tvDimension
     * requests it instead of opening the popup.
     */
    var screenBean: HomeQuerySalesParamBean? = null
    /**
     * Each chosen flag is passed to its popup as the current selection state; the first three
     * become true after the first pick.
     */
    private var khTypeChosen = false
    private var flChosen = false
    private var lbChosen = false
    private var screenChosen = false
    /**
     * One-based page, read again in onQueryResult to decide between replacing the list and
     * appending to it.
     */
    var page = 1
    /**
     * One request object is reused for every query, so each popup changes only its own fields and
     * earlier filter choices carry over into later searches.
     */
    var mQueryStyleNoReq: QueryStyleNoReq = QueryStyleNoReq()
    val baseListTypeKh: ArrayList<BaseListDialogBean> = ArrayList()
    /**
     * An empty list means the options have not been fetched, and the click handlers use this to
     * decide between fetching and showing.
     */
    val baseListTypeFl: ArrayList<BaseListDialogBean> = ArrayList()
    val baseListTypeLb: ArrayList<BaseListDialogBean> = ArrayList()

    /**
     * Hides the keyboard and restarts at page 1; loadDataAgain reads the number text again itself.
     */
    private fun searchByNumber() {
        val number = mBinding.etNumber.text.toString().trim()
        SoftKeyboardUtil.hideSoftKeyboard(this, mBinding.etNumber)
        loadDataAgain(true)
    }

    /**
     * Makes the input focusable, focuses it and forces the soft keyboard open.
     */
    private fun focusNumberInput() {
        mBinding.etNumber.isFocusable = true
        mBinding.etNumber.isFocusableInTouchMode = true
        mBinding.etNumber.requestFocus()
        mBinding.etNumber.findFocus()
        val inputMethodService =
            mBinding.etNumber
                .context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodService.showSoftInput(
            mBinding.etNumber,
            InputMethodManager.SHOW_FORCED
        )
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_samequery_act_main

    /**
     * Each option observer builds its list and then opens its popup, so a click that had to fetch
     * data still ends with the popup shown.
     */
    override fun initLiveDataObserve() {
        mViewModel.getQuerySalesParamCategory().observe(this) { onCategoryLoaded(it) }
        mViewModel.getQuerySalesParamJewelClass().observe(this) { onJewelClassLoaded(it) }
        mViewModel.getQuerySalesParamScreen().observe(this) { onScreenLoaded(it) }
        mViewModel.getData().observe(this) { onQueryResult(it) }
    }

    /**
     * Only fills the two local type options; no query is sent from here.
     */
    override fun initRequestData() {
        initKhTypeOptions()
    }

    /**
     * 加载网络数据
     *
     * @param isRefresh false-上拉加载更多  true-下拉刷新
     */
    override fun loadData(isRefresh: Boolean) {
        // Refresh resets to page 1 and load-more advances, so on page 3 a load-more requests page
        // 4; loadDataAgain(false) keeps the page computed here.
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        loadDataAgain(false)
    }

    fun loadDataAgain(resetPage: Boolean) {
        // Passing true forces page 1 whatever page was reached before.
        if (resetPage) {
            page = 1
        }
        // On page 1 the old rows are cleared before the request, and the response is then appended
        // to an empty adapter.
        if (page == 1) {
            adapter?.clear()
            adapter?.notifyDataSetChanged()
        }
        val number = mBinding.etNumber.text.toString().trim()
        mQueryStyleNoReq.curPage = page
        // The page size of 20 matches the threshold onQueryResult uses to detect the last page.
        mQueryStyleNoReq.pageSize = 20
        // A blank input is sent as an empty trimmed string.
        mQueryStyleNoReq.number = mBinding.etNumber.text.toString().trim()
        mViewModel.queryStyleNo(mQueryStyleNoReq)
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun ModuleHomeSamequeryActMainBinding.initView() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        if (mBinding != null) {
            InputKeyUtil.setEditTextFocusable()
            // Focus and the keyboard are requested 50 ms later rather than during view setup.
            mBinding.etNumber.postDelayed({ delayFocusInput() }, 50)

            // titlebar
            mBinding.titleLayout.titleBar.centerTextView.setText(getString(R.string.module_home_samequery_title))
            // The listener set further down replaces this one; both close the screen.
            mBinding.titleLayout.titleBar.leftTextView.setOnClickListener { closeOnTitleBack(it) }

            // 款式类型 内标/外标
            mBinding.tvKhtype.clickNoRepeat { showKhTypePop() }

            // 查询
            mBinding.tvQuery.setOnClickListener { onQueryClick(it) }

            // 分类
            mBinding.tvType.clickNoRepeat {
                // The first tap fetches the categories, and onCategoryLoaded fills the list and
                // opens the popup.
                if (baseListTypeFl.isEmpty()) {
                    mViewModel.querySalesParam(SameQueryVModel.QuerySalesParamTypeEnum.CATEGORY)
                } else {
                    showCategoryPop()
                }
            }

            // 类别
            mBinding.tvLb.clickNoRepeat {
                if (baseListTypeLb.isEmpty()) {
                    mViewModel.querySalesParam(SameQueryVModel.QuerySalesParamTypeEnum.JEWELCLASS)
                } else {
                    showLbPop()
                }
            }

            // 加载筛选数据
            mBinding.tvDimension.clickNoRepeat {
                // The screen filter data is requested once, and only while nothing is cached.
                if (screenBean == null) {
                    mViewModel.querySalesParam(SameQueryVModel.QuerySalesParamTypeEnum.SCREEN)
                } else {
                    showScreenPop()
                }
            }

            // RecyclerView
            adapter = SameQueryAdapter(this@SameQueryAct, true)
            // A row click passes the row's number and the DEFAULT detail type to the detail page.
            adapter!!.setItemClickListener(object : BaseAdapter.OnItemClickListener<QueryStyleNo> {
                override fun onItemClick(itemView: View, data: QueryStyleNo, position: Int) {
                    val bundle = Bundle()
                    bundle.putString(
                        "barcode_query_scan_jw_number",
                        data.number
                    )
                    bundle.putInt(
                        "inventory_jw_detail_type",
                        InventoryJewelryDetailEnum.DEFAULT.value
                    )
                    ARouter.getInstance().build("/home/bar_code_query_inventory_jewelry_detail_page")
                        .with(bundle).navigation()
                }

                override fun onItemLongClick(itemView: View, data: QueryStyleNo, position: Int) {

                }
            })
            mBinding.rlLayout.recyclerView.adapter = adapter
            mBinding.rlLayout.setRefreshPresenter(this@SameQueryAct)

            setRefreshLayout(mBinding.rlLayout.refreshLayout)
            setEnableLoadMore(true)
            setEnableRefresh(true)
            // The retry action on the load-state view reloads from page 1.
            setLoadService(mBinding.rlLayout.refreshLayout, Callback.OnReloadListener { reloadOnRetryClick(it) })

            mBinding.titleLayout.titleBar.leftTextView.setOnClickListener { closeOnLeftClick(it) }

            // Only clears the text; the list stays as it was until the next search.
            mBinding.ivDelete.setOnClickListener { clearNumberInput(mBinding, it) }

            mBinding.etNumber.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Only the search action is handled; returning false leaves other editor
                    // actions to their default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchByNumber()
                        return true
                    }
                    return false
                }
            })
        }
    }

    private fun showKhTypePop() {
        KeyboardUtils.hideSoftInput(this)
        val utils = BaseListPopupUtils()
        // Picking the external-model entry sets the adapter's searchType to true and any other
        // entry sets it to false; the entry id ("OUT" or "IN") becomes the request type.
        utils.showPopWindow(
            this,
            mBinding.tvKhtype,
            mBinding.layoutSearch,
            khTypeChosen,
            baseListTypeKh
        ) { position, bean ->
            adapter?.searchType = TextUtils.equals(
                getString(R.string.module_home_external_model),
                bean?.name
            )
            khTypeChosen = true
            mBinding.tvKhtype.text = bean?.name
            mQueryStyleNoReq.type = bean?.id
            loadData(true)
        }
    }

    private fun showLbPop() {
        KeyboardUtils.hideSoftInput(this)
        val utils = BaseListPopupUtils()
        utils.showPopWindow(
            this,
            mBinding.tvLb,
            mBinding.layoutScreen,
            lbChosen,
            baseListTypeLb
        ) { position, bean ->
            lbChosen = true
            mBinding.tvLb.text = bean?.name
            // The class filter sends the entry name, not the id; the "all" entry has an empty id,
            // so it clears the filter.
            if (!TextUtils.isEmpty(bean?.id) && !TextUtils.isEmpty(bean?.name)) {
                val list = ArrayList<String>()
                list.add(bean?.name!!)
                mQueryStyleNoReq.jewelClass = list
            } else {
                mQueryStyleNoReq.jewelClass = null
            }
            loadData(true)
        }
    }

    private fun showScreenPop() {
        KeyboardUtils.hideSoftInput(this)
        // The popup callback gives the adjusted filter values and the new chosen state.
        mViewModel.showScreenPopWindow(
            this,
            mBinding.tvDimension,
            mBinding.layoutScreen,
            screenChosen,
            screenBean
        ) { adjustBean, screenChosenState ->
            screenChosen = screenChosenState
            // A null result updates only the chosen state and sends no query.
            if (adjustBean == null) return@showScreenPopWindow
            // All fifteen screen fields are copied, so a field left empty in the popup also clears
            // that filter in the request.
            mQueryStyleNoReq.metalType = adjustBean?.metalType
            mQueryStyleNoReq.metalCtn = adjustBean?.metalCtn
            mQueryStyleNoReq.mstnType = adjustBean?.mstnType
            mQueryStyleNoReq.brand = adjustBean?.brand
            mQueryStyleNoReq.minMetWt = adjustBean?.minMetWt
            mQueryStyleNoReq.maxMetWt = adjustBean?.maxMetWt
            mQueryStyleNoReq.minMstnWt = adjustBean?.minMstnWt
            mQueryStyleNoReq.maxMstnWt = adjustBean?.maxMstnWt
            mQueryStyleNoReq.minPrice = adjustBean?.minPrice
            mQueryStyleNoReq.maxPrice = adjustBean?.maxPrice
            mQueryStyleNoReq.minSize = adjustBean?.minSize
            mQueryStyleNoReq.maxSize = adjustBean?.maxSize
            mQueryStyleNoReq.cateGroup = adjustBean?.cateGroup
            mQueryStyleNoReq.counterList = adjustBean?.counterList
            mQueryStyleNoReq.style = adjustBean?.style
            loadData(true)
        }
    }

    private fun showCategoryPop() {
        KeyboardUtils.hideSoftInput(this)
        val utils = BaseListPopupUtils()
        utils.showPopWindow(
            this,
            mBinding.tvType,
            mBinding.layoutScreen,
            flChosen,
            baseListTypeFl
        ) { position, bean ->
            flChosen = true
            mBinding.tvType.text = bean?.name
            // Unlike the class filter, the category filter sends the entry id; the "all" entry has
            // an empty id and clears it.
            if (!TextUtils.isEmpty(bean?.id)) {
                val list = ArrayList<String>()
                list.add(bean?.id!!)
                mQueryStyleNoReq.category = list
            } else {
                mQueryStyleNoReq.category = null
            }
            loadData(true)
        }
    }

    /**
     * Puts a preselected "all" entry with an empty id first, then adds only the categories whose
     * type equals the inventory jewelry value; a null list leaves just "all".
     */
    private fun onCategoryLoaded(list: List<HomeQuerySalesParamCategoryBean>?) {
        baseListTypeFl.add(
            BaseListDialogBean(
                "",
                getString(R.string.module_home_samequery_search_allfl), true
            )
        )
        for (categoryBean in list ?: listOf()) {
            if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, categoryBean.type)) {
                baseListTypeFl.add(
                    BaseListDialogBean(
                        categoryBean.id,
                        categoryBean.name, false
                    )
                )
            }
        }
        showCategoryPop()
    }

    /**
     * Puts a preselected "all" entry first and then adds every returned class, keeping their
     * order.
     */
    private fun onJewelClassLoaded(list: List<HomeQuerySalesParamItemBean>?) {
        baseListTypeLb.add(
            BaseListDialogBean(
                "",
                getString(R.string.module_home_samequery_search_alllb), true
            )
        )
        for (itemBean in list ?: listOf()) {
            baseListTypeLb.add(BaseListDialogBean(itemBean.id, itemBean.name, false))
        }
        showLbPop()
    }

    /**
     * A null result is cached as null, so the next tap requests the data again.
     */
    private fun onScreenLoaded(bean: HomeQuerySalesParamBean?) {
        this.screenBean = bean
        showScreenPop()
    }

    private fun onQueryResult(rsp: QueryStyleNoRsp?) {
        // For page 1, an empty result shows the search-empty view; otherwise the rows are shown,
        // and both the refresh and load-more indicators are stopped.
        if (page == 1) {
            if (CollectionUtils.isEmpty(rsp?.records)) {
                showLoadEmpty(LoadViewUtil.Type.TAG_SEARCH_EMPTY)
            } else {
                showLoadSuccess()
                adapter?.appendToList(rsp?.records)
            }
            mBinding.rlLayout.refreshLayout.finishRefresh()
            mBinding.rlLayout.refreshLayout.finishLoadMore()
        } else {
            if (!CollectionUtils.isEmpty(rsp?.records)) {
                adapter?.appendToList(rsp?.records)
                // A later page with fewer than 20 rows is treated as the last; for example, 13
                // rows on page 3 stops further loading.
                if (rsp?.records!!.size < 20) {
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding.rlLayout.refreshLayout.finishLoadMore()
                }
            } else {
                // An empty later page also ends paging.
                mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }


    /**
     * "OUT" is added first and marked selected, matching the default request type set below.
     */
    private fun initKhTypeOptions() {
        baseListTypeKh.add(
            BaseListDialogBean(
                "OUT",
                getString(R.string.module_home_external_model), true
            )
        )
        baseListTypeKh.add(
            BaseListDialogBean(
                "IN",
                getString(R.string.module_home_inside_model), false
            )
        )
        mQueryStyleNoReq.type = "OUT"
        // Takes effect only if the adapter already exists; otherwise searchType is first set when
        // a type is picked in the popup.
        adapter?.searchType = true
    }

    private fun closeOnTitleBack(view: View?) {
        finish()
    }

    private fun onQueryClick(view: View?) {
        searchByNumber()
    }

    private fun delayFocusInput() {
        focusNumberInput()
    }

    private fun reloadOnRetryClick(it: View) {
        loadData(true)
    }

    private fun closeOnLeftClick(it: View) {
        finish()
    }

    private fun clearNumberInput(binding: ModuleHomeSamequeryActMainBinding, it: View) {
        binding.etNumber.setText("")
    }
}
