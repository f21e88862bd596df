/*
 * Drives the filter popups of the inventory cost home screen: a display-dimension list, a store or
 * location list, a category list, and a multi-section screening panel. Each show method builds its
 * popup once, keeps it in a field and reuses it, then sets its show and dismiss listeners again,
 * refreshes its adapter and shows it under the anchor text view. Choices are written into the
 * shared static fields of HomeInventoryCostNetModel, and typeRequestNet is posted to netLiveData.
 * The screening panel is rebuilt from scratch by refreshFilters whenever a selection or expand
 * index changes.
 */
package com.lanrilia.module_home.application.inventoryCost.viewmodel

import com.lanrilia.core.adapter.vlayout.setCanScrollHorizontally
import com.lanrilia.core.adapter.vlayout.setCanScrollVertically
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
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.afterTextChanged
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.entity.HomeQuerySalesParamBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamItemBean
import com.lanrilia.lib_common.util.PopupUtils
import com.lanrilia.lib_common.widget.DialogSearchLayout
import com.lanrilia.lib_common.widget.JqzPopupWindow
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeScreenInputAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeScreenSelectItemAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeScreenSelectTitleAdapter

import java.util.ArrayList
import java.util.HashMap

import razerdp.basepopup.BasePopupWindow

/**
 * Holds the popup and adapter state on top of HomeInventoryCostNetModel. Selections live in that
 * class's companion fields, so they are shared rather than kept per instance.
 */
open class HomeInventoryCostPopModel : HomeInventoryCostNetModel() {

    /**
     * Display-dimension labels for the current popup. They are cleared and refilled on every
     * showDimePopWindow call, and the row binder reads this list directly by position.
     */
    val mDimensionList = mutableListOf<String>()

    /**
     * The outer adapters of the store list (type 0) and the category list (type 1). Each is set
     * when its popup content is bound, and is null until then; this is why the show methods call
     * it with ?.
     */
    private var distAdapter: DelegateAdapter? = null
    private var mainAdapter: DelegateAdapter? = null
    private var categoryAdapter: DelegateAdapter? = null

    /**
     * Adapter of the dimension popup. Its row binder reads mDimensionList directly rather than a
     * copy.
     */
    private var dimensionAdapter: BaseDelegateAdapter<String>? = null

    // Filtered row lists of the store popup sections, read together to decide the empty view.
    private val distSearchSections = ArrayList<ArrayList<HomeQuerySalesParamCategoryBean>>()

    /**
     * Working copy of the group map the store or category popup is currently built from. It is
     * cleared and refilled on each populateCategoryAdapters call, with one row list per group key.
     */
    var homeMap = HashMap<String, ArrayList<HomeQuerySalesParamCategoryBean>>()

    /**
     * One cached popup per picker. A popup is only created when its field is still null.
     */
    private var dimensionPopWindow: JqzPopupWindow? = null
    private var distPopWindow: JqzPopupWindow? = null
    private var typePopWindow: JqzPopupWindow? = null
    private var screenPopWindow: JqzPopupWindow? = null

    //材质
    private var metalQualityIndex = 0

    //颜色
    private var colorContentIndex = 0

    //主石种类
    private var mainStoneIndex = 0

    //首饰类别
    private var jewelClassIndex = 0

    //品牌
    private var brandIndex = 0

    //款式系列
    private var seriesIndex = 0

    //首饰大类
    private var bigCategoryIndex = 0

    //柜组
    private var counterIndex = 0

    //首饰分类
    private var jewelryCategoryIndex = 0

    //饰品分类
    private var accessoryCategoryIndex = 0
    /**
     * Set by the panel's complete button and cleared by its reset button. The dismiss listener
     * reads it to decide whether the screening anchor stays highlighted.
     */
    var isConfirm = false


    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set to
     * its minimum size first. The icon goes to the right-hand slot, with a 4dp gap.
     */
    fun setDrawBle(activity: Activity, anchor: TextView, res: Int) {
        val img = activity.resources.getDrawable(res)
        img.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
        anchor.compoundDrawablePadding = activity.dp2px(4)
        anchor.setCompoundDrawables(null, null, img, null)
    }

    /**
     * 展示维度
     */
    fun showDimePopWindow(activity: AppCompatActivity, tvDimension: AppCompatTextView) {
        // The label set depends on inventoryCostCode: code 0 uses one string array and any other
        // code uses the second. The list is rebuilt here so that a change of mode between shows is
        // reflected.
        mDimensionList.clear()
        if (HomeInventoryCostNetModel.inventoryCostCode == 0) {
            mDimensionList.addAll(
                StringUtils.getStringArray(R.array.module_home_inventory_cost_display_dimension)
                    .toMutableList()
            )
        } else {
            mDimensionList.addAll(
                StringUtils.getStringArray(R.array.module_home_inventory_cost_display_dimension_2)
                    .toMutableList()
            )
        }
        // The bind callback is handed to PopupUtils and is not called here. It builds
        // dimensionAdapter over the content view it receives.
        if (dimensionPopWindow == null) {
            dimensionPopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity,
                R.layout.module_common_popup_list,
                tvDimension
            ) { view, popupWindow ->
                bindDimensionPopWindow(activity, view, tvDimension)
            }

        }

        // Listeners are set again on every show. Open shows the dimension_click icon, and dismiss
        // returns to the grey look when the anchor text equals the show-dimension string.
        setupPopupListeners(
            activity,
            dimensionPopWindow!!,
            tvDimension,
            R.mipmap.module_home_dimension_click,
            R.mipmap.module_home_dimension_no,
            StringUtils.getString(R.string.module_home_show_dimension)
        )
        // Repaints the check marks and labels after mDimensionList was refilled above. It does
        // nothing while the adapter is still null.
        dimensionAdapter?.notifyDataSetChanged()
        dimensionPopWindow?.showPopupWindow(tvDimension)
    }

    private fun bindDimensionPopWindow(
        activity: AppCompatActivity,
        contentView: View,
        tvDimension: AppCompatTextView
    ) {
        val virtualLayoutManager = VirtualLayoutManager(activity)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.selector_recyclerview)
        recyclerView.layoutManager = virtualLayoutManager

        // A single-column list using the pop row layout. The trailing 1 is passed through to
        // BaseDelegateAdapter as given.
        dimensionAdapter = object : BaseDelegateAdapter<String>(
            activity,
            LinearLayoutHelper(),
            R.layout.module_home_adapter_pop,
            mDimensionList,
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val item = mDimensionList[position]
                // A row is marked selected when its mapped code equals the stored
                // mSelectDimension. The code is compared, not the position, because positions 3–5
                // map to codes 7, 3 and 4.
                val code = toDimensionCode(position)
                if (HomeInventoryCostNetModel.mSelectDimension == code) {
                    holder.setTextColor(R.id.item_name, R.color.color_00c490)
                    holder.setVisible(R.id.cur_selected, true)
                } else {
                    holder.setTextColor(R.id.item_name, R.color.color_323338)
                    holder.setVisible(R.id.cur_selected, false)
                }
                holder.setText(R.id.item_name, item)
                holder.setOnItemClickListener(object : BaseHolder.OnViewClickListener {
                    override fun onViewClick(view: View?, position: Int) {
                        // Stores the code for the tapped row. For example, tapping position 4
                        // stores 3, so the row at position 4 is then highlighted.
                        HomeInventoryCostNetModel.mSelectDimension = toDimensionCode(position)
                        // Posts true only when the chosen dimension is code 4, the one
                        // setInitDimension labels as the picture view. Otherwise it posts false.
                        FlowEventBus.with<Boolean>("HOME_LIST_ICON_CHANGE_EVENT")
                            .post(4 == HomeInventoryCostNetModel.mSelectDimension)
                        // The choice is persisted under a different MMKV key for each mode: one
                        // key when inventoryCostCode is 0 and another for every other code.
                        if (HomeInventoryCostNetModel.inventoryCostCode == 0) {
                            MmkvUtils.put(
                                "home_inventory_cost_select_dimension",
                                HomeInventoryCostNetModel.mSelectDimension
                            )
                        } else {
                            MmkvUtils.put(
                                "HOME_INVENTORY_COST_SELECT_DIMENSION_CMP",
                                HomeInventoryCostNetModel.mSelectDimension
                            )
                        }
                        // Runs before the dismiss so the list shows the new check mark the next
                        // time it opens. The anchor then takes the tapped label in green with the
                        // screen_click icon.
                        notifyDataSetChanged()
                        dimensionPopWindow?.dismiss()
                        tvDimension.text = mDimensionList[position]
                        tvDimension.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                        val img = ResourceUtils.getDrawable(R.mipmap.module_home_screen_click)
                        img.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
                        tvDimension.setCompoundDrawables(null, null, img, null)
                        // Asks for a reload by posting typeRequestNet. The dimension popup, the
                        // store/category rows and the complete button all use this same signal.
                        netLiveData.postValue(typeRequestNet)
                    }
                })
            }
        }
        recyclerView.adapter = dimensionAdapter

    }

    /**
     * Restores the anchor label from a stored code. Code 0 leaves the current text untouched.
     * Codes 1, 2, 7, 3 and 4 get their own label, and any other non-zero code falls back to the
     * store label.
     */
    fun setInitDimension(tvDimension: AppCompatTextView) {
        if (HomeInventoryCostNetModel.mSelectDimension != 0) {
            when (HomeInventoryCostNetModel.mSelectDimension) {
                1 -> tvDimension.text = "按分类"
                2 -> tvDimension.text = "按大类"
                7 -> tvDimension.text = "按类别"
                3 -> tvDimension.text = "按品牌"
                4 -> tvDimension.text = "按图片"
                else -> tvDimension.text = "按门店"
            }
        }
    }

    /**
     * Converts a row position into a dimension code: 0→0, 1→1, 2→2, 3→7, 4→3, 5→4, and any other
     * position → 0. Before returning it posts the icon event using the code stored at that moment.
     */
    private fun toDimensionCode(position: Int): Int {
        FlowEventBus.with<Boolean>("HOME_LIST_ICON_CHANGE_EVENT")
            .post(4 == HomeInventoryCostNetModel.mSelectDimension)
        return when (position) {
            1 -> 1
            2 -> 2
            3 -> 7
            4 -> 3
            5 -> 4
            else -> 0
        }
    }

    /**
     * 展示门店或库位
     */
    fun showDistPopWindow(activity: AppCompatActivity, tvDirt: AppCompatTextView) {

        // Type 0 in the bind call marks this popup as the store or location picker. It reads
        // distLocationListMap, shows no leading "all" row, and joins the HOME_DIST_SEARCH
        // filtering.
        if (distPopWindow == null) {
            distPopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity,
                R.layout.module_common_popup_list,
                tvDirt
            ) { contentView, popupWindow ->
                bindDistOrTypePopWindow(activity, contentView, popupWindow, tvDirt, 0)
            }
        }

        setupPopupListeners(
            activity,
            distPopWindow!!,
            tvDirt,
            R.mipmap.module_home_triangle_click,
            R.mipmap.module_home_sales_top_index,
            StringUtils.getString(R.string.module_home_dist_inventory)
        )
        distAdapter?.notifyDataSetChanged()
        distPopWindow?.showPopupWindow(tvDirt)
    }

    /**
     * 展示类型
     */
    fun showTypePopWindow(activity: AppCompatActivity, tvType: AppCompatTextView) {

        // Type 1 marks the category picker. It reads homeQuerySalesCategoryMap and gets a leading
        // "all" row built from the all-classify string.
        if (typePopWindow == null) {
            typePopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity,
                R.layout.module_common_popup_list,
                tvType
            ) { contentView, popupWindow ->
                bindDistOrTypePopWindow(activity, contentView, popupWindow, tvType, 1)
            }
        }

        setupPopupListeners(
            activity,
            typePopWindow!!,
            tvType,
            R.mipmap.module_home_triangle_click,
            R.mipmap.module_home_sales_top_index,
            StringUtils.getString(R.string.module_home_classification)
        )
        categoryAdapter?.notifyDataSetChanged()
        typePopWindow?.showPopupWindow(tvType)
    }

    /**
     * 绑定 门店库位或分类
     */
    private fun bindDistOrTypePopWindow(
        activity: AppCompatActivity,
        contentView: View,
        popupWindow: JqzPopupWindow,
        anchorView: AppCompatTextView,
        inventoryType: Int
    ) {
        val ll_empty = contentView.findViewById<LinearLayoutCompat>(R.id.ll_empty)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.selector_recyclerview)
        val dialogSearchLayout = contentView.findViewById<DialogSearchLayout>(R.id.ds_layout)
        // Each text change is broadcast on HOME_DIST_SEARCH. The section adapters registered in
        // buildPopViewItemAdapter filter themselves on that event, rather than being filtered
        // here.
        dialogSearchLayout.editText?.afterTextChanged {
            FlowEventBus.with<String>("HOME_DIST_SEARCH").post(
                it
            )
        }
        // The hint follows the mode: store search when inventoryCostCode is 0, location search
        // otherwise.
        dialogSearchLayout.editText?.hint =
            if (HomeInventoryCostNetModel.inventoryCostCode == 0) "搜索门店" else "搜索库位"

        val virtualLayoutManager = VirtualLayoutManager(activity)

        val categoryAdapterCurrent = DelegateAdapter(virtualLayoutManager)
        recyclerView.layoutManager = virtualLayoutManager
        // The adapter is stored in the field that matches inventoryType, so the show method can
        // refresh it later. Any other type value leaves both fields unchanged.
        if (inventoryType == 0) {
            this.distAdapter = categoryAdapterCurrent
        } else if (inventoryType == 1) {
            this.categoryAdapter = categoryAdapterCurrent
        }
        recyclerView.adapter = categoryAdapterCurrent
        categoryAdapterCurrent.clear()
        populateCategoryAdapters(
            categoryAdapterCurrent,
            activity,
            popupWindow,
            anchorView,
            inventoryType,
            dialogSearchLayout,
            ll_empty
        )
        categoryAdapterCurrent.notifyDataSetChanged()
    }

    private fun populateCategoryAdapters(
        adapter: DelegateAdapter,
        activity: AppCompatActivity,
        popupWindow: JqzPopupWindow,
        anchorView: AppCompatTextView,
        inventoryType: Int,
        dialogSearchLayout: DialogSearchLayout,
        ll_empty: LinearLayoutCompat,
    ) {
        // Clear and reload data based on inventoryType
        homeMap.clear()
        // Only the store picker tracks search sections. The list is emptied before the rebuild so
        // that sections from an earlier build do not count toward the empty view.
        if (inventoryType == 0) distSearchSections.clear()
        // Copies the groups from the source map for this popup type. Keys and row lists come over
        // as they are; the lists themselves are copied later, per section.
        homeMap.putAll(if (inventoryType == 0) distLocationListMap else homeQuerySalesCategoryMap)

        val viewType = 1
        val defaultLabel =
            if (inventoryType == 0) R.string.module_home_all_inventory else R.string.module_home_all_classify
        // Placeholder row whose only field set is the name. It becomes the starting selection when
        // none exists, and for type 1 it is also shown as the first row.
        val defaultCategory = HomeQuerySalesParamCategoryBean(
            "",
            "",
            "",
            StringUtils.getString(defaultLabel),
            "",
            "",
            "",
        )

        // Set default selections
        if (inventoryType == 0) {
            // A selection that already exists is kept. The default is only assigned when the field
            // is null, so earlier choices survive a rebuild.
            if (HomeInventoryCostNetModel.mSelectDistLocation == null) {
                HomeInventoryCostNetModel.mSelectDistLocation = defaultCategory
            }
        } else if (inventoryType == 1) {
            if (HomeInventoryCostNetModel.mSelectCategoryLocation == null) {
                HomeInventoryCostNetModel.mSelectCategoryLocation = defaultCategory
            }
        }

        // Only the category picker gets the "all" row. The store picker starts straight with its
        // group headers.
        if (inventoryType != 0) {
            adapter.addAdapter(
                buildPopViewItemAdapter(
                    activity,
                    popupWindow,
                    anchorView,
                    inventoryType, arrayListOf(defaultCategory), viewType, ll_empty
                )
            )
        }


        val keys = homeMap.keys

        // Build adapters for each category group in reverse order
        for (category in keys.reversed()) {
            val categoryName = HomeQuerySalesParamBean.mTypeMap[category] ?: ""
            val categoryItem =
                HomeQuerySalesParamCategoryBean("", "", "", categoryName, category, "", "")

            // Ensure the current selected category is set correctly
            val distLocation = HomeInventoryCostNetModel.mSelectDistLocation
            // The "DIST" or "LOC" group header becomes the selection when there is no selection
            // yet, or when the selection is of that type and has an empty name. Any other existing
            // selection is kept.
            val isDistNameEmpty = distLocation?.type == "DIST" && distLocation.name.isNullOrEmpty()
            val isLocNameEmpty = distLocation?.type == "LOC" && distLocation.name.isNullOrEmpty()

            if (category == "DIST" && (distLocation == null || isDistNameEmpty)) {
                HomeInventoryCostNetModel.mSelectDistLocation = categoryItem
            } else if (category == "LOC" && (distLocation == null || isLocNameEmpty)) {
                HomeInventoryCostNetModel.mSelectDistLocation = categoryItem
            }

            // Add adapter for the category item
            adapter.addAdapter(
                buildPopViewItemAdapter(
                    activity,
                    popupWindow,
                    anchorView,
                    inventoryType, arrayListOf(categoryItem), viewType, ll_empty
                )
            )

            // Add adapter for the items in the category
            val adAdapter = buildPopViewItemAdapter(
                activity,
                popupWindow,
                anchorView,
                inventoryType,
                homeMap[category]!!, viewType, ll_empty
            )
            // Adds the item adapter after its header, so each group's rows appear under that
            // group's header in the outer list.
            adapter.addAdapter(adAdapter)
        }

        // Show or hide the DialogSearchLayout based on the total item count
        val totalSize = homeMap.values.sumOf { it.size }
        // The search box appears only in the store picker, and only when the groups hold more than
        // 10 rows in total. For example, groups of 6 and 5 give 11 and show it, while 6 and 4 give
        // 10 and hide it.
        dialogSearchLayout.visibleOrGone(inventoryType == 0 && totalSize > 10)
        // The empty view is driven by the same total. Header rows are not counted, so groups with
        // no items still show it.
        ll_empty.visibility = if (totalSize > 0) View.GONE else View.VISIBLE
    }


    private fun buildPopViewItemAdapter(
        activity: AppCompatActivity,
        popupWindow: JqzPopupWindow,
        anchorView: AppCompatTextView,
        inventoryType: Int,
        items: ArrayList<HomeQuerySalesParamCategoryBean>,
        viewType: Int, ll_empty: LinearLayoutCompat
    ): BaseDelegateAdapter<HomeQuerySalesParamCategoryBean> {
        // 使用 ArrayList 而不是 mutableListOf
        val homeData = ArrayList<HomeQuerySalesParamCategoryBean>().apply {
            addAll(items)
        }
        // homeData is a fresh copy of items, so filtering replaces homeData and leaves the source
        // list unchanged. Store sections, including the headers, are recorded so that every search
        // handler can check them all.
        if (inventoryType == 0) distSearchSections.add(homeData)
        val distAdapter = object : BaseDelegateAdapter<HomeQuerySalesParamCategoryBean>(
            activity,
            LinearLayoutHelper(),
            R.layout.module_home_adapter_pop_item,
            homeData,
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // Rows are bound from the adapter's own list, which the search handler shrinks in
                // place.
                val bean = mList?.get(position)

                // A row counts as selected when the stored selection of its picker equals this
                // bean under ==, so the equality of the bean type decides the match.
                val curSelected = (if (inventoryType == 0) {
                    HomeInventoryCostNetModel.mSelectDistLocation
                } else {
                    HomeInventoryCostNetModel.mSelectCategoryLocation
                }) == bean

                // Every caller here passes viewType 1, so rows use the ll_sub_2 layout and
                // ll_sub_1 stays hidden. Both title views are still filled with the same name and
                // colour.
                holder.setVisible(R.id.ll_sub_1, viewType == 0)
                    .setVisible(R.id.ll_sub_2, viewType != 0)
                    .setVisible(R.id.iv_title_1, curSelected)
                    .setVisible(R.id.iv_title_2, curSelected)
                    .setText(R.id.tv_title_1, bean?.name)
                    .setText(R.id.tv_title_2, bean?.name).apply {
                        val textColor =
                            if (curSelected) R.color.color_00c490 else R.color.color_323338
                        setTextColor(R.id.tv_title_1, textColor)
                        setTextColor(R.id.tv_title_2, textColor)
                    }.itemView.clickNoRepeat {
                        // A tap on a header or an item both stores the bean as the selection. The
                        // anchor then shows its name in green, a reload is requested, and the
                        // popup closes.
                        if (inventoryType == 0) {
                            HomeInventoryCostNetModel.mSelectDistLocation = bean
                        } else if (inventoryType == 1) {
                            HomeInventoryCostNetModel.mSelectCategoryLocation = bean
                        }
                        anchorView.text = bean?.name
                        anchorView.setTextColor(
                            ColorUtils.getColor(R.color.color_00c490)
                        )
                        netLiveData.postValue(typeRequestNet)
                        popupWindow.dismiss()
                    }
            }
        }

        // Every store section adapter registers its own listener, tied to the activity's lifecycle,
        // so one search string filters all groups at once. Each handler also sets the shared empty
        // view from the results of all store sections.
        if (inventoryType == 0) FlowEventBus.with<String>("HOME_DIST_SEARCH")
            .register(activity) { str: String ->
                homeData.clear()
                // Matching ignores letter case: "ab" matches names containing "ab", "AB" or "Ab".
                // An empty query matches every item with a non-null name, which restores the full
                // group.
                val filter = items.filter {
                    it.name?.contains(str, ignoreCase = true) ?: false
                }.toList()
                homeData.addAll(filter)
                // The empty view is hidden as soon as any store section, headers included, still
                // has rows after this section's filter.
                ll_empty.visibility =
                    if (distSearchSections.any { it.isNotEmpty() }) View.GONE else View.VISIBLE
                distAdapter.notifyDataSetChanged()
            }

        return distAdapter

    }

    /**
     * 展示筛选
     */
    fun showScreenPopWindow(activity: AppCompatActivity, indexView: AppCompatTextView) {

        // The panel uses its own layout with a content list plus reset and complete buttons, bound
        // once by bindScreenPopWindow.
        if (screenPopWindow == null) {
            screenPopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity,
                R.layout.module_home_pop_screen_view,
                indexView
            ) { contentView, popupWindow ->
                bindScreenPopWindow(activity, contentView, popupWindow, indexView)
            }
        }
        // Rebuilds every section from the current selections and inputs before the popup is shown.
        // Before the first bind, mainAdapter is null and the rebuild does nothing.
        refreshFilters(activity)
        setupPopupListeners(
            activity,
            screenPopWindow!!,
            indexView,
            R.mipmap.module_home_screen_click,
            R.mipmap.module_home_screen_no,
            StringUtils.getString(R.string.module_home_show_filter),
            true
        )
        // Keyboard adaptation is turned on because the panel contains text input sections.
        screenPopWindow?.setKeyboardAdaptive(true)
        screenPopWindow?.showPopupWindow(indexView)

    }

    private fun bindScreenPopWindow(
        activity: AppCompatActivity,
        contentView: View,
        popupWindow: JqzPopupWindow,
        indexView: AppCompatTextView
    ) {

        val recyclerView = contentView.findViewById<RecyclerView>(R.id.rv_content)
        val reset = contentView.findViewById<AppCompatTextView>(R.id.tv_reset)
        val complete = contentView.findViewById<AppCompatTextView>(R.id.tv_complete)

        val virtualLayoutManager = VirtualLayoutManager(activity)

        recyclerView.layoutManager = virtualLayoutManager
        // Scrolling is limited to vertical on this panel's layout manager.
        virtualLayoutManager.setCanScrollVertically(true)
        virtualLayoutManager.setCanScrollHorizontally(false)

        mainAdapter = DelegateAdapter(virtualLayoutManager)
        recyclerView.adapter = mainAdapter
        // Reset clears the shared selections and inputs and rebuilds the sections. The anchor goes
        // grey with the dimension_no icon, and isConfirm is cleared, so the later dismiss also
        // leaves it grey.
        reset.clickNoRepeat {
            resetScreenFilters(activity)
            indexView.setTextColor(ColorUtils.getColor(R.color.color_323338))
            val img = ResourceUtils.getDrawable(R.mipmap.module_home_dimension_no)
            img.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
            indexView.setCompoundDrawables(null, null, img, null)
            isConfirm = false
        }

        // Complete marks the filters as confirmed before the dismiss. The dismiss listener sees
        // isConfirm true and keeps the anchor green when any selection or input exists.
        complete.clickNoRepeat {
            KeyboardUtils.hideSoftInput(screenPopWindow?.contentView!!)
            indexView.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            val img = ResourceUtils.getDrawable(R.mipmap.module_home_screen_click)
            img.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
            indexView.setCompoundDrawables(null, null, img, null)
            isConfirm = true
            netLiveData.postValue(typeRequestNet)
            screenPopWindow?.dismiss()
        }

    }

    private fun resetSelectedIndexes() {
        metalQualityIndex = 0
        colorContentIndex = 0
        mainStoneIndex = 0
        jewelClassIndex = 0
        brandIndex = 0
        brandIndex = 0
        seriesIndex = 0
    }

    /**
     * Clears the shared selection list and input map before the rebuild, so the new sections bind
     * to empty state. The expand indexes are not touched here.
     */
    private fun resetScreenFilters(activity: AppCompatActivity) {
        HomeInventoryCostNetModel.homeQuerySelectList.clear()
        HomeInventoryCostNetModel.mScreenInputMap.clear()
        KeyboardUtils.hideSoftInput(screenPopWindow?.contentView!!)
        refreshFilters(activity)
    }


    //region 添加 mainadapter

    private fun addMetalQualityFilter(activity: AppCompatActivity) {
        // Each option section is skipped when its source list is null or empty. Otherwise it adds
        // a title adapter with an odd type and an item adapter with the next even type.
        if (querySalesParamBean?.metalType.isNullOrEmpty()) return
        addFilterSection(
            activity,
            StringUtils.getString(R.string.module_home_material_quality),
            1,
            querySalesParamBean?.metalType!!,
            2
        )
    }

    private fun addSeriesFilter(activity: AppCompatActivity) {
        if (querySalesParamBean?.series.isNullOrEmpty()) return
        // Only series entries with kind "JW" are kept, with null fields replaced by empty strings.
        // The section is still added when no entry matches.
        val tempList = ArrayList<HomeQuerySalesParamItemBean>()
        querySalesParamBean?.series?.forEach { item ->
            if (item.kind == "JW") {
                tempList.add(
                    HomeQuerySalesParamItemBean(
                        item.id ?: "",
                        item.name ?: "",
                        item.kind ?: "",
                        item.type ?: ""
                    )
                )
            }
        }

        addFilterSection(
            activity,
            StringUtils.getString(R.string.module_home_style_series_name),
            13,
            tempList!!,
            14
        )

    }

    private fun addJewelryCategoryFilter(activity: AppCompatActivity) {
        val categoryName = "首饰分类"

        if (querySalesParamBean?.category.isNullOrEmpty()) return
        // Keeps the categories of type "JW", each behind a leading "全部" row with the
        // QUERY_SALES_ALL_ID id and type "JW". With no matches, the section holds only that row.
        val temList = querySalesParamBean?.category?.filter { it.type == "JW" }?.map {
            HomeQuerySalesParamItemBean(it.id ?: "", it.name ?: "", "", it.type ?: "")
        }
        val allBean =
            HomeQuerySalesParamItemBean(
                "QUERY_SALES_ALL_ID",
                "全部",
                 "", "JW"
            )
        val categoryList = arrayListOf(allBean)
        temList?.apply {
            if(this.isNotEmpty()){
                categoryList.addAll(this)
            }
        }
        addFilterSection(
            activity,
            categoryName,
            31,
            categoryList,
            32
        )
    }

    private fun addAccessoryCategoryFilter(activity: AppCompatActivity) {
        val categoryName = "饰品分类"
        if (querySalesParamBean?.category.isNullOrEmpty()) return
        // The complement of the jewelry split: every category whose type is not "JW". Its leading
        // "全部" row uses type "JWR".
        val temList =
            querySalesParamBean?.category?.filter { it.type != "JW" }
                ?.map { HomeQuerySalesParamItemBean(it.id ?: "", it.name ?: "", "", it.type ?: "") }
        val allBean =
            HomeQuerySalesParamItemBean(
                "QUERY_SALES_ALL_ID",
                "全部",
                 "", "JWR"
            )
        val categoryList = arrayListOf(allBean)
        temList?.apply {
            if(this.isNotEmpty()){
                categoryList.addAll(this)
            }
        }
        addFilterSection(
            activity,
            categoryName,
            33,
            categoryList,
            34
        )
    }

    private fun addColorContentFilter(activity: AppCompatActivity) {
        if (querySalesParamBean?.metalCtn.isNullOrEmpty()) return
        addFilterSection(
            activity,
            StringUtils.getString(R.string.module_home_color_content),
            3,
            querySalesParamBean?.metalCtn!!,
            4
        )
    }


    private fun addMainStoneFilter(activity: AppCompatActivity) {
        if (querySalesParamBean?.mstnType.isNullOrEmpty()) return
        addFilterSection(
            activity,
            StringUtils.getString(R.string.module_home_name_main_stone),
            5,
            querySalesParamBean?.mstnType!!,
            6
        )
    }

    private fun addJewelClassFilter(activity: AppCompatActivity) {
        if (querySalesParamBean?.jewelClass.isNullOrEmpty()) return
        addFilterSection(
            activity,
            StringUtils.getString(R.string.module_home_category),
            7,
            querySalesParamBean?.jewelClass!!,
            8
        )

    }

    private fun addBrandFilter(activity: AppCompatActivity) {
        if (querySalesParamBean?.brand.isNullOrEmpty()) return
        addFilterSection(
            activity,
            StringUtils.getString(R.string.module_home_brand),
            9,
            querySalesParamBean?.brand!!,
            10
        )
    }

    private fun addSalesModeFilter(activity: AppCompatActivity) {
        val list = arrayListOf<HomeQuerySalesParamItemBean>(
            HomeQuerySalesParamItemBean(
                "1",
                StringUtils.getString(R.string.module_home_weight),
                ""
            ),
            HomeQuerySalesParamItemBean(
                "2",
                StringUtils.getString(R.string.module_home_counting),
                ""
            ),
        )
        addFilterSection(
            activity,
            StringUtils.getString(R.string.module_home_sales_mode),
            11,
            list,
            12
        )
    }

    private fun addBigCategoryFilter(activity: AppCompatActivity) {

        if (querySalesParamBean?.bigCategory.isNullOrEmpty()) return
        // Keeps only the big categories of type "JW". A null result gives an empty section rather
        // than skipping it.
        val list =
            querySalesParamBean?.bigCategory?.filter { it.type == "JW" }
        val temList = ArrayList<HomeQuerySalesParamItemBean>().apply {
            list?.let { this.addAll(it) }
        }
        addFilterSection(
            activity,
            "首饰大类",
            27,
            temList, 28
        )
    }

    private fun addCounterFilter(activity: AppCompatActivity) {
        if (querySalesParamBean?.counterList.isNullOrEmpty()) return
        val temList = ArrayList<HomeQuerySalesParamItemBean>().apply {
            // Takes a copy, so the section list is not the list held by querySalesParamBean.
            addAll(querySalesParamBean?.counterList!!)
        }
        addFilterSection(
            activity,
            "柜组",
            29,
            temList!!, 30
        )
    }

    private fun addStoneWeightFilter(activity: AppCompatActivity) {

        // Each input section adds a title adapter and a HomeScreenInputAdapter that shares
        // mScreenInputMap. The first number picks the input kind, and the last one is the adapter
        // type, paired as odd title and even input.
        mainAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_stone_weight_),
                21
            )
        )

        mainAdapter?.addAdapter(
            HomeScreenInputAdapter(
                4,
                activity,
                HomeInventoryCostNetModel.mScreenInputMap,
                22
            )
        )
    }

    private fun addWeightFilter(activity: AppCompatActivity) {
        mainAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_weight_),
                17
            )
        )
        mainAdapter?.addAdapter(
            HomeScreenInputAdapter(
                2,
                activity,
                HomeInventoryCostNetModel.mScreenInputMap,
                18
            )
        )
    }

    private fun addGoldFilter(activity: AppCompatActivity) {
        mainAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_gold_),
                19
            )
        )
        mainAdapter?.addAdapter(
            HomeScreenInputAdapter(
                3,
                activity,
                HomeInventoryCostNetModel.mScreenInputMap,
                20
            )
        )

    }

    private fun addInsideModelFilter(activity: AppCompatActivity) {
        mainAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_inside_model),
                25
            )
        )
        mainAdapter?.addAdapter(
            HomeScreenInputAdapter(
                6,
                activity,
                HomeInventoryCostNetModel.mScreenInputMap,
                26
            )
        )
    }

    private fun addSizeFilter(activity: AppCompatActivity) {
        mainAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                "尺寸",
                35
            )
        )
        mainAdapter?.addAdapter(
            HomeScreenInputAdapter(
                8,
                activity,
                HomeInventoryCostNetModel.mScreenInputMap,
                36
            )
        )
    }


    private fun addPriceCostFilter(activity: AppCompatActivity) {
        mainAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_price_cost),
                23
            )
        )
        mainAdapter?.addAdapter(
            HomeScreenInputAdapter(
                5,
                activity,
                HomeInventoryCostNetModel.mScreenInputMap,
                24
            )
        )

    }

    private fun addExternalModelFilter(activity: AppCompatActivity) {
        mainAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_external_model),
                15
            )
        )
        mainAdapter?.addAdapter(
            HomeScreenInputAdapter(
                1,
                activity,
                HomeInventoryCostNetModel.mScreenInputMap,
                16
            )
        )

    }
    //endregion


    private fun addFilterSection(
        activity: AppCompatActivity,
        title: String,
        titleType: Int,
        items: ArrayList<HomeQuerySalesParamItemBean>,
        itemType: Int
    ) {
        // Builds one option section: a title with a "more" control and an item list. The list is
        // trimmed to 6 while the section's expand index is 0.
        val title_adapter = HomeScreenSelectTitleAdapter(
            activity,
            title, titleType
        ).also {
            // The title gets the full list along with the current expand index for this item type,
            // so it can draw its more control from them.
            it.setShowMore(items, itemType, getSelectionForKey(itemType))
            // A list of exactly 6 needs no more control, because trimming would not hide anything.
            if (items.size == 6) {
                it.goneIvMore()
            }
            // The title reports the item type and a position. The position is stored in the index
            // for that type, and refreshFilters rebuilds the whole panel, so limitItemsForKey then
            // sees the new index.
            it.setIvClick { type, pos ->
                when (type) {
                    2 -> metalQualityIndex = pos
                    4 -> colorContentIndex = pos
                    6 -> mainStoneIndex = pos
                    8 -> jewelClassIndex = pos
                    10 -> brandIndex = pos
                    14 -> seriesIndex = pos
                    28 -> bigCategoryIndex = pos
                    30 -> counterIndex = pos
                    32 -> jewelryCategoryIndex = pos
                    34 -> accessoryCategoryIndex = pos
                }

                refreshFilters(activity)
            }
        }
        mainAdapter?.addAdapter(title_adapter)

        // Item rows are bound against the shared homeQuerySelectList, so selections made here are
        // kept in that shared list. The click callback passed here does nothing.
        val adapterTwo = HomeScreenSelectItemAdapter(
            activity,
            limitItemsForKey(itemType, items),
            itemType, { _, _ -> }).also {
                it.setData(HomeInventoryCostNetModel.homeQuerySelectList)
        }
        mainAdapter?.addAdapter(adapterTwo)

    }

    private fun addInputFilters(activity: AppCompatActivity) {
        addExternalModelFilter(activity)
        addInsideModelFilter(activity)
        addSizeFilter(activity)
        addWeightFilter(activity)
        addGoldFilter(activity)
        addStoneWeightFilter(activity)
        addPriceCostFilter(activity)
    }

    /**
     * Lists longer than 6 are cut to their first 6 while the index is 0. For example, 9 brands
     * with brandIndex 0 show 6, and with brandIndex 1 show all 9. Unknown keys map to 0, so they
     * are always trimmed when longer than 6.
     */
    private fun limitItemsForKey(key: Int, items: ArrayList<HomeQuerySalesParamItemBean>): ArrayList<HomeQuerySalesParamItemBean> {
        val selectedIndex = getSelectionForKey(key)
        if (items.size > 6 && selectedIndex == 0) {
            val trimmedItems = ArrayList<HomeQuerySalesParamItemBean>()
            trimmedItems.addAll(items.subList(0, 6))
            return trimmedItems
        }
        return items
    }

    private fun refreshFilters(activity: AppCompatActivity) {
        // Clears all sections and re-adds them in a fixed order: the three category splits, the
        // counter group, the option groups, sales mode, series, and then the input ranges.
        mainAdapter?.clear()
        addJewelryCategoryFilter(activity)
        addAccessoryCategoryFilter(activity)
        addBigCategoryFilter(activity)
        // The counter group is only offered when inventoryCostCode is 0.
        if (HomeInventoryCostNetModel.inventoryCostCode == 0) {
            addCounterFilter(activity)
        }
        addMetalQualityFilter(activity)
        addColorContentFilter(activity)
        addMainStoneFilter(activity)
        addJewelClassFilter(activity)
        addBrandFilter(activity)
        addSalesModeFilter(activity)
        addSeriesFilter(activity)
        addInputFilters(activity)
        mainAdapter?.notifyDataSetChanged()

    }

    /**
     * Maps each option item type to its stored expand index. The keys are the even types given to
     * addFilterSection, and every other key reads as 0.
     */
    private fun getSelectionForKey(key: Int): Int {
        return when (key) {
            2 -> metalQualityIndex
            4 -> colorContentIndex
            6 -> mainStoneIndex
            8 -> jewelClassIndex
            10 -> brandIndex
            14 -> seriesIndex
            28 -> bigCategoryIndex
            30 -> counterIndex
            32 -> jewelryCategoryIndex
            34 -> accessoryCategoryIndex
            else -> 0
        }
    }

    /**
     * 设置 Pop 监听
     *
     * @param activity 上下文
     * @param popupWindow 本地化的弹框
     * @param textView 本地化弹框对应的展示
     * @param openId open时的显示图标
     * @param dismissId dismiss时的显示图标
     * @param defaultStr 默认文案
     * @param checkConfirm 是否需要检测完成按钮的确认状态
     **/
    private fun setupPopupListeners(
        activity: Activity,
        popupWindow: JqzPopupWindow,
        textView: TextView,
        openId: Int,
        dismissId: Int,
        defaultStr: String,
        checkConfirm: Boolean = false
    ) {
        // Opening always shows the open icon and the green text colour.
        popupWindow.setOnPopupWindowShowListener {
            setDrawBle(activity, textView, openId)
            textView.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        }

        popupWindow.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                // The screening anchor stays highlighted after closing only when it holds at least
                // one selection or input and has been confirmed. Otherwise it goes grey with the
                // dismiss icon.
                if (checkConfirm) {
                    val selectList = HomeInventoryCostNetModel.homeQuerySelectList
                    val input = HomeInventoryCostNetModel.mScreenInputMap
                    // A null or empty list and a null or empty map both count as empty. Only when
                    // both are empty does the anchor return to the default look.
                    if (selectList.isNullOrEmpty() and input.isNullOrEmpty()) {
                        textView.setTextColor(ColorUtils.getColor(R.color.color_323338))
                        setDrawBle(activity, textView, dismissId)
                    } else if (isConfirm) {
                        setDrawBle(activity, textView, openId)
                        textView.setTextColor(
                            ColorUtils.getColor(R.color.color_00c490)
                        )
                    } else {
                        textView.setTextColor(
                            ColorUtils.getColor(R.color.color_323338)
                        )
                        setDrawBle(activity, textView, dismissId)
                    }
                } else {
                    // The single-choice pickers go grey when the anchor still shows the default
                    // label, and green when it shows a chosen value. For example, "按品牌" is not the
                    // default label, so that anchor stays green.
                    if (textView.text == defaultStr) {
                        textView.setTextColor(
                            ColorUtils.getColor(R.color.color_323338)
                        )
                        setDrawBle(activity, textView, dismissId)
                    } else {
                        textView.setTextColor(
                            ColorUtils.getColor(R.color.color_00c490)
                        )
                        setDrawBle(activity, textView, openId)
                    }
                }
            }
        })
    }

}
