/*
 * Builds and runs the four drop-down popups of the gift query screen: category, distributor, the
 * multi-section filter and the view dimension. Each show method creates its JqzPopupWindow once
 * through PopupUtils and lets the bindView callback fill its list. It then installs show and
 * dismiss listeners through showAndDismiss and shows the popup under the anchor text view. Picking
 * a row or confirming the filter writes the choice into state inherited from GiftQueryNetVModel
 * (mSelectDistLocation, mSelectCategoryLocation, homeQuerySelectList, mScreenInputMap,
 * mSelectDimension), restyles the anchor and posts typeRequestNet to netLiveData. The filter
 * popup's contents are rebuilt from scratch by rebuildScreenList on each show, each reset and each
 * expand toggle.
 */
package com.lanrilia.module_home.application.giftquery.viewmodel

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.adapter.vlayout.BaseHolder
import com.lanrilia.core.adapter.vlayout.setCanScrollHorizontally
import com.lanrilia.core.adapter.vlayout.setCanScrollVertically
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.BaseBinds.afterTextChanged
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamItemBean
import com.lanrilia.lib_common.util.PopupUtils
import com.lanrilia.lib_common.widget.DialogSearchLayout
import com.lanrilia.lib_common.widget.JqzPopupWindow
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeScreenInputAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeScreenSelectItemAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeScreenSelectTitleAdapter
import razerdp.basepopup.BasePopupWindow

open class GiftQueryPopVModel : GiftQueryNetVModel() {

    /**
     * 筛选弹框数据adapter
     */
    private var mainAdapter: DelegateAdapter? = null
    /**
     * Set true by the filter popup's confirm button and false by its reset button. The filter's
     * dismiss listener keeps the anchor highlighted only while this is true and some selection or
     * input exists.
     */
    var isConfirm = false

    /**
     * 类型弹框
     */
    private var typePopWindow: JqzPopupWindow? = null
    /**
     * Holds the category popup's DelegateAdapter once setupPopTabs runs with tag 1, so
     * showTypePopWindow can refresh the selection marks before each show.
     */
    private var categoryTabAdapter: DelegateAdapter? = null

    /**
     * 分销商弹框
     */
    private var distPopWindow: JqzPopupWindow? = null
    private var distTabAdapter: DelegateAdapter? = null
    /**
     * Assigned when the distributor popup's bindView runs. Its rows come from mDistList until a
     * search replaces mList.
     */
    private var distListAdapter: BaseDelegateAdapter<HomeQuerySalesParamCategoryBean>? = null

    /**
     * 筛选弹框
     */
    private var screenPopWindow: JqzPopupWindow? = null

    /**
     * Expanded state of the category section (list id 32) only, as passed back by the header's
     * click callback; 0 means collapsed. Every other section is treated as collapsed.
     */
    private var expandState: Int = 0
    /**
     * Collapses a section to its first six options. Only list id 32 can be expanded; for any other
     * id the state is forced to 0. Example: 8 options under id 36 give a new list of 6, while
     * under id 32 with a nonzero expandState all 8 come back. Lists of six or fewer are returned
     * as the same instance.
     */
    private fun limitItems(screenId:Int, list: ArrayList<HomeQuerySalesParamItemBean>):ArrayList<HomeQuerySalesParamItemBean>{
        val state =  if (screenId == 32)expandState else 0
        return if (list.size > 6 && state==0) {
            ArrayList(list.subList(0, 6))
        } else {
            list
        }
    }

    /**
     * Refills the filter popup from current data in a fixed order: category, allow-give, then the
     * three input sections. mainAdapter is only assigned in bindScreenPopWindow, and until then
     * the safe calls do nothing.
     */
    private fun rebuildScreenList(activity: AppCompatActivity) {
        mainAdapter?.clear()
        addCategoryScreen(activity)
        addAllowGiveScreen(activity)
        addInputScreens(activity)
        mainAdapter?.notifyDataSetChanged()
    }

    /**
     * 类型弹框
     */
    fun showTypePopWindow(activity: AppCompatActivity, tvType: AppCompatTextView){
        // The popup is built once and reused; later calls only restyle, refresh and show it.
        if (typePopWindow == null) {
            typePopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity,
                R.layout.module_common_popup_list,
                tvType,
                bindView = { v, p ->
                    setupPopTabs(activity, v, p, tvType, 1)
                }
            )
        }
        // Listeners are reinstalled on every show. The title is the anchor's default text, which
        // the dismiss listener compares against to tell whether a category has been picked.
        showAndDismiss(
            activity,
            typePopWindow!!,
            tvType,
            R.mipmap.module_home_triangle_click,
            R.mipmap.module_home_sales_top_index,
            StringUtils.getString(R.string.module_home_classification)
        )

        // Redraws the rows so the tick follows the current mSelectCategoryLocation.
        categoryTabAdapter?.notifyDataSetChanged()

        typePopWindow?.showPopupWindow(tvType)
    }

    /**
     * 分销商弹框
     */
    fun showDistPopWindow(activity: AppCompatActivity, tvDirt: AppCompatTextView){
        if (distPopWindow == null) {
            // The bindView callback shows the empty view when mDistList is empty, offers the
            // search box only when there are more than ten entries, and builds a list adapter
            // whose rows reflect mSelectDistLocation.
            distPopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity,
                R.layout.module_common_popup_list,
                tvDirt,
                bindView = { v, p ->
                    val llEmpty = v.findViewById<LinearLayoutCompat>(R.id.ll_empty)
                    llEmpty.visibility = if (mDistList.isEmpty()) View.VISIBLE else View.GONE

                    val virtualLayoutManager = VirtualLayoutManager(activity)
                    val rv = v.findViewById<RecyclerView>(R.id.selector_recyclerview)
                    val searchLayout = v.findViewById<DialogSearchLayout>(R.id.ds_layout)
                    searchLayout.editText?.afterTextChanged {
                        // Each text change is broadcast on the HOME_DIST_SEARCH channel, which the
                        // adapter's init block below listens on to filter the rows.
                        FlowEventBus.with<String>("HOME_DIST_SEARCH").post(it)
                    }
                    searchLayout.visibleOrGone(mDistList.size>10)

                    rv.layoutManager = virtualLayoutManager
                    distListAdapter = object : BaseDelegateAdapter<HomeQuerySalesParamCategoryBean>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_pop, mDistList, 1) {
                        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                            super.onBindViewHolder(holder, position)
                            val item = mList?.get(position)
                            // The selection is matched with ==, so the row whose bean equals the
                            // stored selection gets the accent colour and the tick.
                            if (item == mSelectDistLocation) {
                                holder.setTextColor(R.id.item_name, R.color.color_00c490)
                                holder.setVisible(R.id.cur_selected, true)
                            } else {
                                holder.setTextColor(R.id.item_name, R.color.color_323338)
                                holder.setVisible(R.id.cur_selected, false)
                            }
                            holder.setText(R.id.item_name, item?.name)
                            // On click the choice is stored before the refresh so the tick moves.
                            // The popup then closes, the anchor shows the chosen name in the
                            // highlight style, and a new query is requested.
                            holder.itemView.clickNoRepeat {
                                mSelectDistLocation = item
                                rv.adapter!!.notifyDataSetChanged()
                                distPopWindow!!.dismiss()
                                tvDirt.text = item?.name
                                setDrawBle(activity, tvDirt, R.mipmap.module_home_triangle_click)
                                tvDirt.setTextColor(activity.resources.getColor(R.color.color_00c490))
                                netLiveData.postValue(typeRequestNet)
                            }
                        }

                        init {
                            // The listener replaces mList, so later binds and the empty view use
                            // the filtered list. A keyword matches a name containing it in any
                            // letter case. For example, "ab" matches "xab", "xAB" and "xAb". An
                            // empty keyword matches every named item.
                            FlowEventBus.with<String>("HOME_DIST_SEARCH").register(activity){ keyword->
                                val filteredList = mDistList?.filterTo(ArrayList()) { (it.name?.contains(keyword, ignoreCase = true)==true)   }
                                mList = filteredList

                                llEmpty.visibility = if (mList.isNullOrEmpty()) View.VISIBLE else View.GONE

                                notifyDataSetChanged()
                            }
                        }
                    }
                    rv.adapter = distListAdapter
                }
            )
        }
        // Same show and dismiss styling as the category popup. After a pick, the anchor text no
        // longer equals the distributor title, so dismissing keeps it highlighted.
        showAndDismiss(
            activity,
            distPopWindow!!,
            tvDirt,
            R.mipmap.module_home_triangle_click,
            R.mipmap.module_home_sales_top_index,
            StringUtils.getString(R.string.module_home_distributor)
        )
        distPopWindow?.showPopupWindow(tvDirt)
    }

    /**
     * 筛选弹框
     */
    fun showScreenPopWindow(activity: AppCompatActivity, indexView: AppCompatTextView){
        if (screenPopWindow == null) {
            screenPopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity,
                R.layout.module_home_pop_screen_view,
                indexView,
                bindView = { v, p ->
                    bindScreenPopWindow(activity, v, p, indexView)
                }
            )
        }

        // Rebuilt before each show so the sections reflect the latest querySalesParamBean
        // categories, the shared selections and the current expand state.
        rebuildScreenList(activity)

        showAndDismiss(
            activity,
            screenPopWindow!!,
            indexView,
            R.mipmap.module_home_screen_click,
            R.mipmap.module_home_screen_no,
            StringUtils.getString(R.string.module_home_show_filter),
            isFilter = true
        )
        // Keyboard-adaptive mode is turned on because the filter contains text input sections.
        screenPopWindow?.setKeyboardAdaptive(true)
        screenPopWindow?.showPopupWindow(indexView)
    }

    /**
     * Builds one list block for the category or distributor popup. tag 0 ties its rows to
     * mSelectDistLocation and any other tag to mSelectCategoryLocation. viewType 0 shows the
     * ll_sub_1 group and anything else shows ll_sub_2; both title views get the name and colour,
     * but only one group is visible.
     */
    private fun createPopItemAdapter(
        activity: AppCompatActivity, popWindow: JqzPopupWindow,
        tab: AppCompatTextView, tag: Int,
        list: ArrayList<HomeQuerySalesParamCategoryBean>, viewType: Int
    ): BaseDelegateAdapter<HomeQuerySalesParamCategoryBean> {
        return object : BaseDelegateAdapter<HomeQuerySalesParamCategoryBean>(
            activity, LinearLayoutHelper(),
            R.layout.module_home_adapter_pop_item_omquery, list, 1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val item = mList?.get(position)
                val isSelected =
                    if (tag == 0) mSelectDistLocation == item else mSelectCategoryLocation == item
                holder.setVisible(R.id.ll_sub_1, viewType == 0)
                    .setVisible(R.id.ll_sub_2, viewType != 0)
                    .setVisible(R.id.iv_title_1, isSelected)
                    .setVisible(R.id.iv_title_2, isSelected)
                    .setText(R.id.tv_title_1, item?.name)
                    .setText(R.id.tv_title_2, item?.name)
                    .setTextColor(R.id.tv_title_1, if (isSelected) R.color.color_00c490 else R.color.color_323338)
                    .setTextColor(R.id.tv_title_2, if (isSelected) R.color.color_00c490 else R.color.color_323338)
                    .itemView
                    .clickNoRepeat {
                        // A row click stores the item only for tag 0 or 1. It then sets the tab to
                        // the item's name in the highlight colour, requests a new query and closes
                        // the popup.
                        if (tag == 0) {
                            mSelectDistLocation = item
                        } else if (tag == 1) {
                            mSelectCategoryLocation = item
                        }
                        tab.text = item?.name
                        tab.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                        netLiveData.postValue(typeRequestNet)
                        popWindow.dismiss()
                    }
            }
        }
    }

    /**
     * Adds two blocks to a tab popup: a single "all" entry built from empty fields and a localized
     * name, followed by the rows of homeQueryCategoryList.
     */
    private fun addPopAdapters(
        adapter: DelegateAdapter, activity: AppCompatActivity,
        popWindow: JqzPopupWindow, tab: AppCompatTextView, tag: Int,
    ) {
        val defaultName = StringUtils.getString(if (tag == 0) R.string.module_home_all_inventory else R.string.module_home_all_classify)
        val defaultItem = HomeQuerySalesParamCategoryBean(
            "", "", "", defaultName, "", "", ""
        )

        // For tag 0 the default is applied only when no distributor is selected. For tag 1 reset
        // is always true, but the inner null check still keeps an existing category choice. The
        // net effect is that a null selection becomes the "all" item and any other selection is
        // kept; other tags change nothing.
        val reset = if (tag == 0) {
            mSelectDistLocation == null
        } else {
            tag == 1
        }
        if (reset) {
            if (tag == 0) {
                mSelectDistLocation = defaultItem
            } else if (tag == 1) {
                if (mSelectCategoryLocation == null) {
                    mSelectCategoryLocation = defaultItem
                }
            }
        }

        // The "all" entry uses viewType 0 and the real list uses viewType 1, so the two render
        // with different row groups.
        adapter.addAdapter(createPopItemAdapter(activity, popWindow, tab, tag, arrayListOf(defaultItem), 0))
        adapter.addAdapter(createPopItemAdapter(activity, popWindow, tab, tag, homeQueryCategoryList, 1))
    }

    /**
     * Wires a fresh VirtualLayoutManager and DelegateAdapter into the popup's RecyclerView. It
     * records the adapter by tag (0 distributor, 1 category) so the show methods can refresh it,
     * then fills it through addPopAdapters.
     */
    private fun setupPopTabs(
        activity: AppCompatActivity, v: View, p: JqzPopupWindow,
        tvType: AppCompatTextView, tag: Int,
    ) {
        val popRvTab = v.findViewById<RecyclerView>(R.id.selector_recyclerview)
        val virtualLayoutManager = VirtualLayoutManager(activity)
        val delegateAdapter = DelegateAdapter(virtualLayoutManager)

        when (tag) {
            0 -> distTabAdapter = delegateAdapter
            1 -> categoryTabAdapter = delegateAdapter
        }

        popRvTab.layoutManager = virtualLayoutManager
        popRvTab.adapter = delegateAdapter

        delegateAdapter.clear()
        addPopAdapters(delegateAdapter, activity, p, tvType, tag)
        delegateAdapter.notifyDataSetChanged()
    }


    /**
     * Installs the listeners shared by all popups; showing always highlights the anchor with
     * imageIds. On dismiss, the filter anchor stays highlighted only when it has been confirmed
     * and something is selected or typed. Other anchors stay highlighted only if their text no
     * longer equals title. Example: dismissing the category popup without a pick leaves the
     * classification title as the text, so the anchor turns grey with imageIdsNo.
     */
    private fun showAndDismiss(
        activity: Activity,
        view: JqzPopupWindow,
        tv: TextView,
        imageIds: Int,
        imageIdsNo: Int,
        title: String,
        isFilter: Boolean = false,
    ) {
        view.setOnPopupWindowShowListener {
            applyAnchorStyle(activity, tv, imageIds)
        }
        view.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                if (isFilter) {
                    val selectList = homeQuerySelectList
                    val inputMap = mScreenInputMap
                    val isDefaultFilter =
                        (selectList == null || selectList.isEmpty()) &&
                                (inputMap == null || inputMap.isEmpty())
                    if (isDefaultFilter || !isConfirm) {
                        tv.setTextColor(ColorUtils.getColor(R.color.color_323338))
                        setDrawBle(activity, tv, imageIdsNo)
                    } else {
                        setDrawBle(activity, tv, imageIds)
                        tv.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                    }
                } else if (tv.text == title) {
                    tv.setTextColor(ColorUtils.getColor(R.color.color_323338))
                    setDrawBle(activity, tv, imageIdsNo)
                } else {
                    tv.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                    setDrawBle(activity, tv, imageIds)
                }
            }
        })
    }

    /**
     * Highlight style used while a popup is open: the given right-side icon plus the accent text
     * colour.
     */
    private fun applyAnchorStyle(
        activity: Activity,
        anchorView: TextView,
        iconRes: Int,
    ) {
        setDrawBle(activity, anchorView, iconRes)
        anchorView.setTextColor(
            ColorUtils.getColor(R.color.color_00c490)
        )
    }

    /**
     * 筛选弹框 - 允许赠送（是/否）
     */
    private fun addAllowGiveScreen(activity: AppCompatActivity) {
        // Two fixed yes/no options whose last field carries Y or N. The section uses title id 35
        // and list id 36, so its expand state is always read as 0.
        val items = ArrayList<HomeQuerySalesParamItemBean>().apply {
            add(HomeQuerySalesParamItemBean("AllowGive1", "是", "", "Y"))
            add(HomeQuerySalesParamItemBean("AllowGive2", "否", "", "N"))
        }
        addScreenSection(activity, "允许赠送", 35, items, 36)
    }

    /**
     * 筛选弹框 - 允许进货（是/否）
     */
    private fun addAllowStockScreen(activity: AppCompatActivity) {
        // Same yes/no shape as the allow-give section, using ids 37 and 38.
        val items = ArrayList<HomeQuerySalesParamItemBean>().apply {
            add(HomeQuerySalesParamItemBean("AllowStock1", "是", "", "Y"))
            add(HomeQuerySalesParamItemBean("AllowStock2", "否", "", "N"))
        }
        addScreenSection(activity, "允许进货", 37, items, 38)
    }

    /**
     * 筛选弹框 - 礼品分类
     */
    private fun addCategoryScreen(activity: AppCompatActivity) {
        val categoryList = querySalesParamBean?.category
        // No section is added when the parameter bean or its category list is missing or empty.
        if (categoryList.isNullOrEmpty()) return
        // Each category becomes an option that keeps its id, name and type, with null fields
        // turned into empty strings.
        val mappedList = querySalesParamBean?.category?.map {
            HomeQuerySalesParamItemBean(it.id ?: "", it.name ?: "", "", it.type ?: "")
        }
        val items = ArrayList<HomeQuerySalesParamItemBean>()
        if (!mappedList.isNullOrEmpty()) {
            items.addAll(mappedList)
        }
        // List id 32 is the only id whose expansion is kept across a rebuild.
        addScreenSection(activity, "礼品分类", 31, items, 32)
    }

    /**
     * 筛选弹框 - 礼品名称
     */
    private fun addGiftNameScreen(activity: AppCompatActivity) {
        // Title row plus an input adapter that is handed the shared mScreenInputMap, the same map
        // that resetScreen clears and the filter's dismiss check reads.
        mainAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                "礼品名称", 25
            )
        )
        mainAdapter?.addAdapter(
            HomeScreenInputAdapter(
                6, activity, mScreenInputMap, 26
            )
        )
    }

    /**
     * 筛选弹框 - 礼品单位
     */
    private fun addGiftUnitScreen(activity: AppCompatActivity) {
        // Same title-plus-input pair as the gift name section, also bound to mScreenInputMap.
        mainAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                "礼品单位", 15
            )
        )
        mainAdapter?.addAdapter(
            HomeScreenInputAdapter(
                1, activity, mScreenInputMap, 16
            )
        )
    }

    /**
     * 筛选弹框 - 价格
     */
    private fun addPriceScreen(activity: AppCompatActivity) {
        // Price title and input, again sharing mScreenInputMap with the other input sections.
        mainAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity, "销售单价(元)", 23
            )
        )
        mainAdapter?.addAdapter(
            HomeScreenInputAdapter(
                5, activity, mScreenInputMap, 24
            )
        )
    }


    /**
     * 筛选 - 通用区域：标题 + 可展开选项列表
     */
    private fun addScreenSection(
        activity: AppCompatActivity,
        title: String,
        titleItemId: Int,
        items: ArrayList<HomeQuerySalesParamItemBean>,
        listItemId: Int,
    ) {
        // 标题（可展开）
        val headerAdapter = HomeScreenSelectTitleAdapter(activity, title, titleItemId)
        // The header gets the full option list and the stored expand state, which is always 0
        // unless listItemId is 32.
        headerAdapter.setShowMore(items, listItemId, resolveExpandState(listItemId))
        // With exactly six options the more icon is hidden, since the collapsed view already shows
        // all of them.
        if (items.size == 6) {
            headerAdapter.goneIvMore()
        }
        // Toggling expansion rebuilds the whole filter list. Only id 32 records the new state, so
        // other sections come back collapsed.
        headerAdapter.setIvClick { id, expand ->
            if (id == 32) {
                expandState = expand;
            }
            rebuildScreenList(activity)
        }
        mainAdapter?.addAdapter(headerAdapter)

        // 列表
        val safeTypedList = limitItems(listItemId, items)

        val itemAdapter = HomeScreenSelectItemAdapter(activity, safeTypedList, listItemId){  position, item ->

        }
        // Every section's item adapter is given the same homeQuerySelectList, so the choices from
        // all sections sit in one shared list.
        itemAdapter.setData(homeQuerySelectList)
        mainAdapter?.addAdapter(itemAdapter)
    }

    /**
     * 筛选 - 入口：依次添加各个输入筛选区域
     */
    private fun addInputScreens(activity: AppCompatActivity) {
        addGiftNameScreen(activity)
        addGiftUnitScreen(activity)
        addPriceScreen(activity)
    }


    /**
     * Sets up the filter popup once: a VerticalLayoutManager that scrolls only vertically, the
     * mainAdapter that rebuildScreenList fills, and the reset and confirm buttons.
     */
    private fun bindScreenPopWindow(activity: AppCompatActivity, v: View, p: JqzPopupWindow, indexView: AppCompatTextView) {
        val rvContent = v.findViewById<RecyclerView>(R.id.rv_content)
        val tvReset = v.findViewById<AppCompatTextView>(R.id.tv_reset)
        val tvCommit = v.findViewById<AppCompatTextView>(R.id.tv_complete)
        val virtualLayoutManager = VirtualLayoutManager(activity)
        virtualLayoutManager.setCanScrollVertically(true)
        virtualLayoutManager.setCanScrollHorizontally(false)
        rvContent.layoutManager = virtualLayoutManager

        mainAdapter = DelegateAdapter(virtualLayoutManager)
        rvContent.adapter = mainAdapter

        // Reset clears every choice, restores the grey anchor and clears isConfirm, so a later
        // dismiss also leaves the anchor grey.
        tvReset.clickNoRepeat {
            resetScreen(activity)
            indexView.setTextColor(ColorUtils.getColor(R.color.color_323338))
            indexView.setCompoundDrawables(
                null,
                null,
                ResourceUtils.getDrawable(R.mipmap.module_home_screen_no)
                    .apply { setBounds(0, 0, minimumWidth, minimumHeight) },
                null
            )
            isConfirm = false
        }

        // isConfirm is set before the dismiss call because the dismiss listener reads it to decide
        // whether the anchor stays highlighted.
        tvCommit.clickNoRepeat {
            KeyboardUtils.hideSoftInput(screenPopWindow?.contentView!!)
            indexView.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            indexView.setCompoundDrawables(
                null, null,
                ResourceUtils.getDrawable(R.mipmap.module_home_screen_click).apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }, null
            )
            isConfirm = true
            netLiveData.postValue(typeRequestNet)
            screenPopWindow?.dismiss()
        }
    }


    /**
     * Clears the shared selections and inputs and hides the keyboard, then rebuilds so every
     * section shows the cleared state.
     */
    private fun resetScreen(activity: AppCompatActivity) {
        homeQuerySelectList.clear()
        mScreenInputMap.clear()
        KeyboardUtils.hideSoftInput(screenPopWindow?.contentView!!)

        rebuildScreenList(activity)
    }

    /**
     * Maps a list position to a stored dimension value: position 1 stays 1 and every other
     * position becomes 0, so position 2 returns 0. Each call also posts on
     * HOME_LIST_ICON_CHANGE_EVENT whether mSelectDimension equals 1 at the time of the call. That
     * happens on every row bind as well as on every click.
     */
    private fun selectDimension(position: Int): Int {
        FlowEventBus.with<Boolean>("HOME_LIST_ICON_CHANGE_EVENT")
            .post(1 == mSelectDimension)
        return if (position == 1) {
            1
        } else {
            0
        }
    }

    /**
     * 查看维度弹框
     */
    private var dimensionAdapter: BaseDelegateAdapter<String>? = null
    /**
     * The options come from the module_home_gift_query string array. Both the row text and the
     * anchor label are read from this list by index.
     */
    val mDimensionList = StringUtils.getStringArray(R.array.module_home_gift_query).toMutableList()
    private var dimensionPopWindow: JqzPopupWindow? = null
    /**
     * Follows the same create-once, style, refresh and show sequence as the other popups, using
     * the dimension icons and title.
     */
    fun showDimePopWindow(activity: AppCompatActivity, tvDimension: AppCompatTextView){
        if (dimensionPopWindow == null) {
            dimensionPopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity,
                R.layout.module_common_popup_list,
                tvDimension,
                bindView = { v, p ->
                    setupDimensionList(activity, v, tvDimension)
                }
            )
        }
        showAndDismiss(
            activity,
            dimensionPopWindow!!,
            tvDimension,
            R.mipmap.module_home_dimension_click,
            R.mipmap.module_home_dimension_no,
            StringUtils.getString(R.string.module_home_show_dimension)
        )
        // Refreshes the rows so their marks match the current mSelectDimension.
        dimensionAdapter?.notifyDataSetChanged()
        dimensionPopWindow?.showPopupWindow(tvDimension)
    }



    private fun setupDimensionList( activity: AppCompatActivity,v: View, tvDimension: AppCompatTextView) {
        val virtualLayoutManager = VirtualLayoutManager(activity)
        val rv = v.findViewById<RecyclerView>(R.id.selector_recyclerview)
        rv.layoutManager = virtualLayoutManager


        // A row is marked when its mapped value from selectDimension equals mSelectDimension.
        dimensionAdapter = object : BaseDelegateAdapter<String>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_pop, mDimensionList, 1) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val name = mDimensionList[position]
                val newPosition = selectDimension(position)
                if (mSelectDimension == newPosition) {
                    holder.setTextColor(R.id.item_name, R.color.color_00c490)
                    holder.setVisible(R.id.cur_selected, true)
                } else {
                    holder.setTextColor(R.id.item_name, R.color.color_323338)
                    holder.setVisible(R.id.cur_selected, false)
                }
                holder.setText(R.id.item_name, name)
                val dimensionListAdapter = this
                holder.setOnItemClickListener(object : BaseHolder.OnViewClickListener {
                    override fun onViewClick(view: View?, index: Int) {
                        // The mapped value is stored and saved with MmkvUtils under
                        // HOME_GIFT_QUERY_SELECT_DIMENSION before the list refreshes. The anchor
                        // then takes the row's text, the highlight icon and colour, and a new
                        // query is requested.
                        mSelectDimension = selectDimension(index)
                        MmkvUtils.put("HOME_GIFT_QUERY_SELECT_DIMENSION", mSelectDimension)
                        dimensionListAdapter.notifyDataSetChanged()
                        dimensionPopWindow?.dismiss()
                        tvDimension.text = mDimensionList[index]
                        tvDimension.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                        val drawable = ResourceUtils.getDrawable(R.mipmap.module_home_dimension_click)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        tvDimension.setCompoundDrawables(null, null, drawable, null)
                        netLiveData.postValue(typeRequestNet)
                    }
                })
            }
        }
        rv.adapter = dimensionAdapter
    }


    /**
     * Same rule as limitItems: only list id 32 reports the stored expandState, and every other id
     * gets 0.
     */
    private fun resolveExpandState(titleItemId: Int): Int = if (titleItemId == 32) expandState else 0

    /**
     * Sets a right-side drawable with bounds taken from its minimum size, since
     * setCompoundDrawables draws nothing for a drawable without bounds. It also adds a 4dp gap
     * between the text and the icon.
     */
    fun setDrawBle(activity: Activity, anchor: TextView, res: Int) {
        val drawable = activity.resources.getDrawable(res)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        anchor.compoundDrawablePadding = activity.dp2px(4)
        anchor.setCompoundDrawables(null, null, drawable, null)
    }


    /**
     * 根据已选的查看维度设置显示文本
     * @param tvDimension TextView
     */
    fun setInitDimension(tvDimension: TextView){
        // A value of 0, or any value past the end of mDimensionList, leaves the anchor's existing
        // text unchanged.
        if (mSelectDimension == 0 || mSelectDimension >= mDimensionList.size) {
            return
        }
        // Example: with three options and mSelectDimension set to 2 the text becomes 按门店; only 1
        // yields 按图片.
        val text = when (mSelectDimension) {
            1 -> "按图片"
            else -> "按门店"
        }
        tvDimension.text = text
    }

}
