/*
 * Drives four popups for an inventory query screen: a display-dimension picker, a store or
 * location picker, a category picker and a multi-section filter panel. Each show method builds its
 * JqzPopupWindow through PopupUtils only while the field is still null, then reuses it, and calls
 * showAndDismiss to restyle the anchor text view on open and close. A choice is written into
 * inherited selection state such as mSelectDimension, mSelectDistLocation,
 * mSelectCategoryLocation, homeQuerySelectList or mScreenInputMap, and a reload is requested by
 * posting typeRequestNet to netLiveData. The filter panel is rebuilt from scratch by
 * rebuildFilters on every show, on reset and on every more-icon click. Store search text travels
 * over the FlowEventBus key "HOME_DIST_SEARCH" from the search box to every store adapter.
 */
package com.lanrilia.module_home.application.inventoryQuery.viewmodel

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
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.adapter.vlayout.BaseHolder
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.BaseBinds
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
import java.util.Locale
import razerdp.basepopup.BasePopupWindow

/**
 * The selected* fields below are the indices reported by each filter section's more-icon click,
 * looked up through the section's filterCode. A value of 0 collapses a section longer than six
 * items to its first six. Any other value shows the whole list.
 */
open class HomeInventoryQueryPopModel : HomeInventoryQueryNetModel() {
    //筛选位置
    private var selectedMetalType = 0
    private var selectedMetalColor = 0
    private var selectedMstnType = 0
    private var selectedJewelClass = 0
    private var selectedBrand = 0
    private var selectedSeries = 0
    private var selectedBigCategory = 0
    private var selectedCounter = 0
    private var selectedCategory = 0
    private var selectedJewelCategory = 0

    /**
     * Each popup and its adapter are stored here so later shows reuse them. The adapter fields are
     * set while the popup's content view is bound, and the show methods refresh them through these
     * fields.
     */
    private var dimePopWindow: JqzPopupWindow? = null
    private var dimeAdapter: BaseDelegateAdapter<String>? = null
    private var distPopWindow: JqzPopupWindow? = null
    private var distAdapter: DelegateAdapter? = null
    private var typePopWindow: JqzPopupWindow? = null
    private var typeAdapter: DelegateAdapter? = null
    private var screenPopWindow: JqzPopupWindow? = null
    private var screenAdapter: DelegateAdapter? = null
    /**
     * Rows of the dimension popup in display order. A row position is not the stored dimension
     * code; mapDimensionIndex converts one to the other.
     */
    val mDimensionList = mutableListOf<String>()
    /**
     * Working copy that fillPopItems takes from either distLocationListMap or
     * homeQuerySalesCategoryMap. Each key is a group type whose heading text comes from
     * HomeQuerySalesParamBean.mTypeMap.
     */
    var homeMap = hashMapOf<String, ArrayList<HomeQuerySalesParamCategoryBean>>()
    /**
     * Keyed by each store-group adapter, this holds whether that adapter's last search left any
     * rows. The empty view is hidden as long as any entry is true.
     */
    private val distSearchMatches = hashMapOf<Any, Boolean>()

    //筛选弹窗
    private fun bindScreenPopWindow(
        activity: AppCompatActivity, view: View, mPopview: JqzPopupWindow,
        indexView: AppCompatTextView
    ) {
        // The content view must contain rv_content, tv_reset and tv_complete; findViewById with a
        // missing id returns null, and the calls below would then fail.
        val rvContent = view.findViewById<RecyclerView>(R.id.rv_content)
        val tvReset: AppCompatTextView = view.findViewById(R.id.tv_reset)
        val tvComplete: AppCompatTextView = view.findViewById(R.id.tv_complete)

        // Despite its name, this is the layout manager. It scrolls vertically only, and the
        // DelegateAdapter built on it is kept in screenAdapter so rebuildFilters can clear and
        // refill it.
        val delegateAdapter = VirtualLayoutManager(activity)
        delegateAdapter.setCanScrollVertically(true)
        delegateAdapter.setCanScrollHorizontally(false)
        rvContent.layoutManager = delegateAdapter
        screenAdapter = DelegateAdapter(delegateAdapter)

        rvContent.adapter = screenAdapter

        // Reset clears the selections and rebuilds the sections, then puts the anchor back to its
        // unselected colour and icon. It also clears isConfirm, so the dismiss listener in
        // showAndDismiss keeps the anchor unselected afterwards.
        tvReset.clickNoRepeat {
            resetScreenSelection(activity)
            indexView.setTextColor(ColorUtils.getColor(R.color.color_323338))
            val drawable = ResourceUtils.getDrawable(R.mipmap.module_home_screen_no)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            indexView.setCompoundDrawables(null, null, drawable, null)
            isConfirm=false
        }
        // Complete sets isConfirm before dismissing. The filter dismiss listener then keeps the
        // anchor highlighted, but only if some option or input is present. The reload request is
        // posted before the popup closes.
        tvComplete.clickNoRepeat {
            KeyboardUtils.hideSoftInput(screenPopWindow?.contentView!!)
            indexView.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            val drawable = ResourceUtils.getDrawable(R.mipmap.module_home_screen_click)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            indexView.setCompoundDrawables(null, null, drawable, null)
            isConfirm=true
            netLiveData.postValue(typeRequestNet)
            screenPopWindow?.dismiss()
        }
    }

    /**
     * 重置筛选选项
     */
    private fun resetScreenSelection(activity: AppCompatActivity) {
        // Clears both the chosen option list and the typed input map, then rebuilds every section
        // so the item adapters show no selection. The selected* indices are not touched, so
        // expanded sections stay expanded.
        homeQuerySelectList.clear()
        mScreenInputMap.clear()
        //隐藏键盘
        KeyboardUtils.hideSoftInput(screenPopWindow?.contentView!!)
        rebuildFilters(activity)
    }

    /**
     * 维度选择弹窗
     */
    private fun bindDimensionPopWindow(
        activity: AppCompatActivity,
        view: View,
        tvDimension: AppCompatTextView
    ) {
        // Builds the single-list adapter for the dimension popup over mDimensionList. The list is
        // refilled by showDimePopWindow and the adapter is then refreshed there.
        val pl = VirtualLayoutManager(activity)
        val recyclerView = view.findViewById<RecyclerView>(R.id.selector_recyclerview)
        recyclerView.layoutManager = pl

        val linearLayoutHelper = LinearLayoutHelper()
        dimeAdapter = object :
            BaseDelegateAdapter<String>(
                activity,
                linearLayoutHelper,
                R.layout.module_home_adapter_pop,
                mDimensionList,
                1
            ), BaseHolder.OnViewClickListener {
            // A row is highlighted when its mapped code equals mSelectDimension, not its raw
            // position. For example, row 3 maps to code 6, so a stored 6 highlights row 3.
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val itemsMode = mDimensionList[position]
                val displayDimension = mapDimensionIndex(position)
                if (mSelectDimension == displayDimension) {
                    holder.setTextColor(
                        R.id.item_name,
                        R.color.color_00c490
                    ).setVisible(R.id.cur_selected, true)
                } else {
                    holder.setTextColor(
                        R.id.item_name,
                        R.color.color_323338
                    ).setVisible(R.id.cur_selected, false)
                }
                holder.setText(R.id.item_name, itemsMode)

                // inventoryQueryCode 不为 0 时隐藏“按柜组”
                val params = holder.itemView.layoutParams
                // The "按柜组" row is collapsed to zero height rather than removed whenever
                // inventoryQueryCode is not 0. This keeps later row positions matching
                // mapDimensionIndex. Every other row is reset to 44dp, which matters because views
                // are recycled.
                params.height = if (itemsMode == "按柜组" && inventoryQueryCode != 0) 0 else SizeUtils.dp2px(
                    44f
                )
                holder.itemView.layoutParams = params

                holder.setOnItemClickListener(this)
            }

            override fun onViewClick(view: View?, pos: Int) {
                // The mapped code is saved in MMKV under a key that depends on inventoryQueryCode,
                // so the two query modes keep separate dimension choices.
                mSelectDimension = mapDimensionIndex(pos)
                val cacheKey = if (inventoryQueryCode == 0) {
                    "HOME_INVENTORY_SELECT_DIMENSION"
                } else {
                    "HOME_INVENTORY_SELECT_DIMENSION_CMP"
                }
                MmkvUtils.put(cacheKey, mSelectDimension)
                // Rebinding every row moves the highlight. Each bind calls mapDimensionIndex
                // again, which re-posts the icon event using the newly stored code.
                notifyDataSetChanged()
                dimePopWindow?.dismiss()

                // The anchor now shows the row label instead of the tab name. The non-filter
                // branch of showAndDismiss therefore keeps it highlighted when the popup closes.
                tvDimension.text = mDimensionList[pos]
                tvDimension.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                val drawable = ResourceUtils.getDrawable(R.mipmap.module_home_screen_click)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tvDimension.setCompoundDrawables(null, null, drawable, null)

                netLiveData.postValue(typeRequestNet)
            }
        }
        recyclerView.adapter = dimeAdapter
    }

    /**
     * Sections are appended in call order, so this sequence is the on-screen order. The adapter is
     * cleared first because every add call appends, and skipping the clear would duplicate
     * sections. The counter section is added only when inventoryQueryCode is 0.
     */
    private fun rebuildFilters(activity: AppCompatActivity) {
        screenAdapter?.clear()
        addCategoryFilter(activity)
        addJewelryCategoryFilter(activity)
        addBigCategoryFilter(activity)
        if (inventoryQueryCode == 0) {
            addCounterFilter(activity)
        }
        addMetalMaterialFilter(activity)
        addMetalColorFilter(activity)
        addMstnFilter(activity)
        addJewelClassFilter(activity)
        addBrandFilter(activity)
        addSalesModeFilter(activity)
        addSeriesFilter(activity)
        addBaseFilters(activity)
        screenAdapter?.notifyDataSetChanged()
    }

    // 尺寸
    private fun addSizeFilter(activity: AppCompatActivity) {
        // Like the other input sections, this adds a title followed by a HomeScreenInputAdapter
        // built over the shared mScreenInputMap. That map is what reset clears and what the filter
        // dismiss check reads.
        screenAdapter?.addAdapter(HomeScreenSelectTitleAdapter(activity, "尺寸", 35))
        val inputAdapter = HomeScreenInputAdapter(8, activity, mScreenInputMap, 36)
        screenAdapter?.addAdapter(inputAdapter)
    }

    //销售方式
    private fun addSalesModeFilter(activity: AppCompatActivity) {
        // Sales mode is a fixed two-option list with ids "1" and "2", not server data. Its code 12
        // has no selected* index, so getSelectedIndex gives 0, but with two items nothing is ever
        // truncated.
        val salesModeList = ArrayList<HomeQuerySalesParamItemBean>()
        salesModeList.add(
            HomeQuerySalesParamItemBean(
                id = "1",
                name = StringUtils.getString(R.string.module_home_weight),
                kind = ""
            )
        )
        salesModeList.add(
            HomeQuerySalesParamItemBean(
                id = "2",
                name = StringUtils.getString(R.string.module_home_counting),
                kind = ""
            )
        )
        addFilterSection(
            activity,
            StringUtils.getString(R.string.module_home_sales_mode),
            11,
            salesModeList,
            12
        )
    }

    /**
     * The numeric pair 15 and 16 identifies this section's title and input adapters; each input
     * section below uses its own consecutive pair.
     */
    private fun addExternalModelFilter(activity: AppCompatActivity) {
        screenAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_external_model), 15
            )
        )
        val inputAdapter = HomeScreenInputAdapter(1, activity, mScreenInputMap, 16)
        screenAdapter?.addAdapter(inputAdapter)
    }

    private fun addWeightFilter(activity: AppCompatActivity) {
        screenAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_weight_), 17
            )
        )
        val inputAdapter = HomeScreenInputAdapter(2, activity, mScreenInputMap, 18)
        screenAdapter?.addAdapter(inputAdapter)
    }

    private fun addGoldFilter(activity: AppCompatActivity) {
        screenAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_gold_), 19
            )
        )
        val inputAdapter = HomeScreenInputAdapter(3, activity, mScreenInputMap, 20)
        screenAdapter?.addAdapter(inputAdapter)
    }

    private fun addStoneWeightFilter(activity: AppCompatActivity) {
        screenAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_stone_weight_), 21
            )
        )
        val inputAdapter = HomeScreenInputAdapter(4, activity, mScreenInputMap, 22)
        screenAdapter?.addAdapter(inputAdapter)
    }

    private fun addPriceFilter(activity: AppCompatActivity) {
        screenAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_price_), 23
            )
        )
        val inputAdapter = HomeScreenInputAdapter(5, activity, mScreenInputMap, 24)
        screenAdapter?.addAdapter(inputAdapter)
    }

    //内部型号
    private fun addInsideModelFilter(activity: AppCompatActivity) {
        screenAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_inside_model), 25
            )
        )
        val inputAdapter = HomeScreenInputAdapter(6, activity, mScreenInputMap, 26)
        screenAdapter?.addAdapter(inputAdapter)
    }

    // 首饰大类
    private fun addBigCategoryFilter(activity: AppCompatActivity) {
        // Only entries typed "JW" are kept. If bigCategory is non-empty but holds no JW entry, the
        // section title is still added with an empty item list.
        if (querySalesParamBean?.bigCategory.isNullOrEmpty().not()) {
            // 只保留 type 为 JW 的项
            val list = ArrayList(querySalesParamBean?.bigCategory!!.filter { it.type == "JW" })
            addFilterSection(
                activity,
                "首饰大类",
                27,
                list,
                28,
            )
        }
    }

    // 主石
    private fun addMstnFilter(activity: AppCompatActivity) {
        // Runs only for a non-empty mstnType. The block ignores its receiver and re-reads the bean
        // with !!.
        querySalesParamBean?.mstnType?.takeIf { it.isEmpty().not() }?.apply {
            addFilterSection(
                activity,
                StringUtils.getString(R.string.module_home_name_main_stone),
                5,
                querySalesParamBean?.mstnType!!,
                6
            )
        }
    }

    // 柜组
    private fun addCounterFilter(activity: AppCompatActivity) {
        // The counter list is copied into a fresh ArrayList before being handed to
        // addFilterSection.
        if (querySalesParamBean?.counterList.isNullOrEmpty().not()) {
            val list = ArrayList<HomeQuerySalesParamItemBean>()
            list.addAll(querySalesParamBean?.counterList!!)
            addFilterSection(
                activity,
                "柜组",
                29,
                list,
                30
            )
        }
    }

    private fun addSeriesFilter(activity: AppCompatActivity) {
        if (querySalesParamBean?.series.isNullOrEmpty().not()) {
            val list = ArrayList<HomeQuerySalesParamItemBean>()
            // Keeps only series whose kind is "JW", turning null fields into empty strings. As
            // with the big category section, a series list with no JW entry still produces a
            // titled, empty section.
            querySalesParamBean?.series?.forEach {
                if (it.kind == "JW") {
                    list.add(
                        HomeQuerySalesParamItemBean(
                            id = it.id.orEmpty(),
                            name = it.name.orEmpty(),
                            kind = it.kind.orEmpty(),
                            type = it.type.orEmpty(),
                        )
                    )
                }
            }
            addFilterSection(
                activity,
                StringUtils.getString(R.string.module_home_style_series_name),
                13,
                list,
                14
            )
        }
    }

    private fun addBrandFilter(activity: AppCompatActivity) {
        querySalesParamBean?.brand?.takeIf { it.isEmpty().not() }?.apply {
            addFilterSection(
                activity,
                StringUtils.getString(R.string.module_home_brand),
                9,
                querySalesParamBean?.brand!!,
                10
            )
        }
    }

    /**
     * 首饰分类
     */
    private fun addCategoryFilter(activity: AppCompatActivity) {
        // Categories typed "JW" go here and all other types go to the jewelry-category section
        // below, so the two sections split the same source. Each section starts with a "全部" entry
        // whose id is QUERY_SALES_ALL_ID, so it always has at least one item.
        if (querySalesParamBean?.category.isNullOrEmpty().not()) {
            // 只保留 type 为 JW 的分类
            val convertedList = querySalesParamBean?.category!!
                .filter { it.type == "JW" }
                .map { category ->

                    HomeQuerySalesParamItemBean(
                        id = category.id.orEmpty(),
                        name = category.name.orEmpty(),
                        kind = "",
                        type = category.type.orEmpty()
                    )
                }
            var list = ArrayList<HomeQuerySalesParamItemBean>()
            list.add(
                HomeQuerySalesParamItemBean(
                    id = "QUERY_SALES_ALL_ID", name = "全部", kind = "", type = "JW"
                )
            )
            if (convertedList.isNotEmpty()) {
                list.addAll(convertedList)
            }

            addFilterSection(
                activity, "首饰分类", 31, list, 32
            )
        }
    }

    /**
     * 饰品分类
     */
    private fun addJewelryCategoryFilter(activity: AppCompatActivity) {
        // This is the complement of addCategoryFilter: every category not typed "JW". Its "全部"
        // entry is typed "JWR" instead of "JW".
        if (querySalesParamBean?.category.isNullOrEmpty().not()) {
            // 过滤掉 type 为 JW 的分类
            val convertedList = querySalesParamBean?.category!!
                .filter { it.type != "JW" }
                .map { category ->

                    HomeQuerySalesParamItemBean(
                        id = category.id.orEmpty(),
                        name = category.name.orEmpty(),
                        kind = "",
                        type = category.type.orEmpty()
                    )
                }
            var list = ArrayList<HomeQuerySalesParamItemBean>()
            list.add(
                HomeQuerySalesParamItemBean(
                    id = "QUERY_SALES_ALL_ID", name = "全部", kind = "", type = "JWR"
                )
            )
            if (convertedList.isNotEmpty()) {
                list.addAll(convertedList)
            }

            addFilterSection(
                activity, "饰品分类", 33, list, 34
            )
        }
    }

    private fun addJewelClassFilter(activity: AppCompatActivity) {
        querySalesParamBean?.jewelClass?.takeIf { it.isEmpty().not() }?.apply {
            addFilterSection(
                activity,
                StringUtils.getString(R.string.module_home_category),
                7,
                querySalesParamBean?.jewelClass!!,
                8
            )
        }
    }

    /**
     * 颜色含量
     */
    private fun addMetalColorFilter(activity: AppCompatActivity) {
        querySalesParamBean?.metalCtn?.takeIf { it.isEmpty().not() }?.apply {
            addFilterSection(
                activity,
                StringUtils.getString(R.string.module_home_color_content),
                3,
                querySalesParamBean?.metalCtn!!,
                4
            )
        }
    }

    /**
     * 材质含量
     */
    private fun addMetalMaterialFilter(activity: AppCompatActivity) {
        querySalesParamBean?.metalType?.takeIf { it.isEmpty().not() }?.apply {
            addFilterSection(
                activity,
                StringUtils.getString(R.string.module_home_material_quality),
                1,
                querySalesParamBean?.metalType!!,
                2
            )
        }
    }

    /**
     * Appends one title adapter and one item adapter to screenAdapter. filterCode ties the section
     * to its selected* index in both the click handler and getSelectedIndex. The title receives
     * the full list, while the item adapter may receive only the first six entries.
     */
    private fun addFilterSection(
        activity: AppCompatActivity,
        title: String,
        titleType: Int,
        list: ArrayList<HomeQuerySalesParamItemBean>,
        filterCode: Int
    ) {
        val titleAdapter = HomeScreenSelectTitleAdapter(activity, title, titleType)
        titleAdapter.setShowMore(
            list,
            filterCode,
            getSelectedIndex(filterCode)
        )
        // With six items or fewer nothing would be hidden by limitVisibleItems, so the more icon is
        // removed. Longer lists keep it.
        if (list.size <= 6) {
            titleAdapter.goneIvMore()
        }
        // A more-icon click stores the reported position under the section's filterCode. It then
        // rebuilds the whole panel so limitVisibleItems sees the new index. Codes with no field
        // here, such as 12, change nothing except the rebuild.
        titleAdapter.setIvClick { code, position ->
            when (code) {
                2 -> selectedMetalType = position
                4 -> selectedMetalColor = position
                6 -> selectedMstnType = position
                8 -> selectedJewelClass = position
                10 -> selectedBrand = position
                14 -> selectedSeries = position
                28 -> selectedBigCategory = position
                30 -> selectedCounter = position
                32 -> selectedCategory = position
                34 -> selectedJewelCategory = position
            }
            rebuildFilters(activity)
        }
        screenAdapter?.addAdapter(titleAdapter)
        // Item clicks are given an empty callback. The item adapter is handed homeQuerySelectList,
        // the same list reset clears and the filter dismiss listener checks.
        val itemAdapter =
            HomeScreenSelectItemAdapter(
                activity,
                limitVisibleItems(filterCode, list),
                filterCode
            ) { _, _ -> }
        itemAdapter.setData(homeQuerySelectList)
        screenAdapter?.addAdapter(itemAdapter)
    }

    /**
     * This must list the same codes as the when in addFilterSection. A code missing from either
     * one always reads 0, which keeps that section collapsed.
     */
    private fun getSelectedIndex(filterCode: Int): Int {
        return when (filterCode) {
            2 -> selectedMetalType
            4 -> selectedMetalColor
            6 -> selectedMstnType
            8 -> selectedJewelClass
            10 -> selectedBrand
            14 -> selectedSeries
            28 -> selectedBigCategory
            30 -> selectedCounter
            32 -> selectedCategory
            34 -> selectedJewelCategory
            else -> 0
        }
    }

    /**
     * Example: 9 items with index 0 gives a new list of the first 6. 9 items with index 2 gives
     * the same 9-item list instance back. Any list of 6 or fewer is returned unchanged.
     */
    private fun limitVisibleItems(
        filterCode: Int,
        list: java.util.ArrayList<HomeQuerySalesParamItemBean>
    ): java.util.ArrayList<HomeQuerySalesParamItemBean> {
        val selectedIndex = getSelectedIndex(filterCode)
        return if (list.size > 6 && selectedIndex == 0) {
            ArrayList<HomeQuerySalesParamItemBean>().apply {
                addAll(list.subList(0, 6))
            }
        } else {
            list
        }
    }

    /**
     * The input sections are always appended last, after every option section, in this fixed
     * order.
     */
    private fun addBaseFilters(activity: AppCompatActivity) {
        addExternalModelFilter(activity)
        addInsideModelFilter(activity)
        addSizeFilter(activity)
        addWeightFilter(activity)
        addGoldFilter(activity)
        addStoneWeightFilter(activity)
        addPriceFilter(activity)
    }

    /**
     * adapterList is a copy of list, so a search can clear and refill the shown rows while list
     * stays intact as the source for the next query.
     */
    private fun buildPopViewAdapter(
        activity: AppCompatActivity, pop: JqzPopupWindow,
        tv: AppCompatTextView, type: Int,
        list: ArrayList<HomeQuerySalesParamCategoryBean>, viewType: Int,
        llEmpty: LinearLayoutCompat
    ): BaseDelegateAdapter<HomeQuerySalesParamCategoryBean> {
        val adapterList = ArrayList<HomeQuerySalesParamCategoryBean>()
        adapterList.addAll(list)
        val linearLayoutHelper = LinearLayoutHelper()
        val adapter = object :
            BaseDelegateAdapter<HomeQuerySalesParamCategoryBean>(
                activity,
                linearLayoutHelper,
                R.layout.module_home_adapter_pop_item,
                adapterList,
                1
            ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val bean = mList?.get(position)
                // Type 0 compares each row against the store selection; any other type compares it
                // against the category selection. The match uses equals on the beans.
                val isSelectedLocation = when (type) {
                    0 -> mSelectDistLocation
                    else -> mSelectCategoryLocation
                }
                val isSelected = isSelectedLocation == bean
                // viewType picks between the two row layouts (0 shows ll_sub_1, anything else
                // shows ll_sub_2). Every call in this class passes 1.
                holder.setVisible(R.id.ll_sub_1, viewType == 0)
                    .setVisible(R.id.ll_sub_2, viewType != 0)
                    .setVisible(
                        R.id.iv_title_1,
                        isSelected
                    )
                    .setVisible(
                        R.id.iv_title_2,
                        isSelected
                    )
                    .setText(R.id.tv_title_1, bean?.name)
                    .setText(R.id.tv_title_2, bean?.name)
                    .setTextColor(
                        R.id.tv_title_1,
                        if (isSelected) R.color.color_00c490 else R.color.color_323338
                    )
                    .setTextColor(
                        R.id.tv_title_2,
                        if (isSelected) R.color.color_00c490 else R.color.color_323338
                    )
                    .itemView.clickNoRepeat {
                        // A click writes the row into the selection for its type; types other than
                        // 0 and 1 store nothing. It then shows the row's name on the anchor,
                        // requests a reload and dismisses the popup.
                        when (type) {
                            0 -> {
                                mSelectDistLocation = bean
                            }

                            1 -> {
                                mSelectCategoryLocation = bean
                            }
                        }
                        tv.text = bean?.name
                        tv.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                        netLiveData.postValue(typeRequestNet)
                        pop.dismiss()
                    }
            }
        }

        // Each adapter built for the store popup registers its own listener for the search text,
        // so one query filters every store group at once. A name matches if it contains the query,
        // ignoring case. An empty query matches every name and restores the group.
        if (type == 0) FlowEventBus.with<String>("HOME_DIST_SEARCH").register(activity) {
            // Heading rows are built as one-item adapters through this same method. They are
            // therefore filtered too, and a heading stays visible only if its own name contains
            // the query.
            adapterList.clear()
            val newList = ArrayList<HomeQuerySalesParamCategoryBean>()
            for (bean in list) {
                if (bean.name?.contains(it, ignoreCase = true) == true) {
                    newList.add(bean)
                }
            }
            adapterList.addAll(newList)
            // Records this adapter's result so the empty view reflects all groups, not just the
            // last one filtered. Example: one group with 2 matches and another with none keeps the
            // empty view gone.
            distSearchMatches[adapter] = newList.isNotEmpty()
            llEmpty.visibility = if (distSearchMatches.values.any { m -> m }) {
                View.GONE
            } else {
                View.VISIBLE
            }
            adapter.notifyDataSetChanged()
        }

        return adapter
    }

    /**
     * Before mapping, this posts whether the currently stored dimension is 4; at click time that
     * is the value from before the new choice. Mapping: rows 1 and 2 keep their number, 3→6, 4→7,
     * 5→3, 6→4, 7→5, and 0 or any other value gives 0.
     */
    fun mapDimensionIndex(index: Int): Int {
        FlowEventBus.with<Boolean>("HOME_LIST_ICON_CHANGE_EVENT").post(4 == mSelectDimension)
        return when (index) {
            1 -> 1
            2 -> 2
            3 -> 6
            4 -> 7
            5 -> 3
            6 -> 4
            7 -> 5
            else -> 0
        }
    }

    /**
     * Zeroes the indices for metal type, metal colour, main stone, jewel class, brand and series,
     * which collapses those sections on the next rebuild. The category, big category and counter
     * indices are left unchanged.
     */
    private fun resetSelectedPositions() {
        selectedMetalType = 0
        selectedMetalColor = 0
        selectedMstnType = 0
        selectedJewelClass = 0
        selectedBrand = 0
        selectedBrand = 0
        selectedSeries = 0
    }

    private fun fillPopItems(
        adapter1: DelegateAdapter, activity: AppCompatActivity,
        popWindow: JqzPopupWindow, textView: AppCompatTextView,
        type: Int, ds_layout: DialogSearchLayout,
        ll_empty: LinearLayoutCompat
    ) {
        // Type 0 copies the store and location groups, and any other type copies the category
        // groups.
        homeMap.clear()
        homeMap.putAll(
            when (type) {
                0 -> distLocationListMap
                else -> homeQuerySalesCategoryMap
            }
        )
        // Builds a synthetic "all" entry whose text comes from a string resource chosen by type.
        // It becomes the selection for that type only when nothing has been selected yet.
        val dist = HomeQuerySalesParamCategoryBean(
            "",
            "",
            "",
            StringUtils.getString(
                when (type) {
                    0 -> R.string.module_home_all_inventory
                    else -> R.string.module_home_all_classify
                }
            ),
            "",
            "",
            ""
        )
        when (type) {
            0 -> if (mSelectDistLocation == null) mSelectDistLocation = dist
            1 -> if (mSelectCategoryLocation == null) mSelectCategoryLocation = dist
        }
        // Only the category popup gets the "all" row at the top. The store popup uses the "all"
        // entry solely as its default selection.
        if (type != 0) adapter1.addAdapter(
            buildPopViewAdapter(
                activity, popWindow, textView, type, arrayListOf(dist), 1, ll_empty
            )
        )

        val keysList = homeMap.keys.toList()
        // Keys are walked in reverse of the HashMap's iteration order. That order is not defined
        // by the map, so the group order on screen follows it.
        for (key in keysList.reversed()) {
            val keyName = HomeQuerySalesParamBean.mTypeMap[key].orEmpty()
            val locType = HomeQuerySalesParamCategoryBean("", "", "", keyName, key, "", "")
            val isDIST =
                mSelectDistLocation?.type == "DIST" && mSelectDistLocation?.name.isNullOrEmpty()
            val isLOC =
                mSelectDistLocation?.type == "LOC" && mSelectDistLocation?.name.isNullOrEmpty()
            // A DIST or LOC heading replaces the store selection when nothing is selected, or when
            // the selection already has the same type and an empty name. For type 0 the selection
            // is never null here, because it was defaulted above.
            when {
                key == "DIST" && (mSelectDistLocation == null || isDIST) -> mSelectDistLocation =
                    locType

                key == "LOC" && (mSelectDistLocation == null || isLOC) -> mSelectDistLocation =
                    locType
            }
            // Each group adds a one-row heading adapter and then an adapter for its items. In the
            // store popup, both of these register a search listener.
            adapter1.addAdapter(
                buildPopViewAdapter(
                    activity, popWindow, textView, type, arrayListOf(locType), 1, ll_empty
                )
            )
            adapter1.addAdapter(
                buildPopViewAdapter(
                    activity, popWindow, textView, type, homeMap[key]!!, 1, ll_empty
                )
            )
        }

        // The search box appears only in the store popup, and only when the groups hold more than
        // 10 entries in total. For example, groups of 4 and 7 give 11, so it is shown.
        ds_layout.visibleOrGone(type == 0 && homeMap.values.sumOf { it.size } > 10)

        // Only group items are counted, not headings, so a map whose groups are all empty shows
        // the empty view.
        ll_empty.visibility = if (homeMap.values.sumOf { it.size } > 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * 加载popupWindow列表
     */
    private fun bindPopWindowList(
        activity: AppCompatActivity, view: View,
        popWindow: JqzPopupWindow, textView: AppCompatTextView,
        type: Int
    ) {
        val adapter1: DelegateAdapter
        val llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
        val recyclerView = view.findViewById<RecyclerView>(R.id.selector_recyclerview)
        val dsLayout = view.findViewById<DialogSearchLayout>(R.id.ds_layout)
        //搜索监听
        dsLayout.editText?.let { editText ->
            BaseBinds.afterTextChanged(editText) {
                // Every text change is posted on "HOME_DIST_SEARCH". Each store adapter registered
                // in buildPopViewAdapter refilters on that post, including when the text becomes
                // empty.
                FlowEventBus.with<String>("HOME_DIST_SEARCH").post(it)
            }
        }
        dsLayout.editText?.hint = if (inventoryQueryCode == 0) {
            "搜索门店"
        } else {
            "搜索库位"
        }
        val pl = VirtualLayoutManager(activity)
        val delegateAdapter = DelegateAdapter(pl)
        recyclerView.layoutManager = pl

        // The store and category adapters are kept in fields so showDistPopWindow and
        // showTypePopWindow can refresh them. Any other type is bound but not stored.
        when (type) {
            0 -> {
                distAdapter = delegateAdapter
                adapter1 = delegateAdapter
            }

            1 -> {
                typeAdapter = delegateAdapter
                adapter1 = delegateAdapter
            }

            else -> {
                adapter1 = delegateAdapter
            }
        }

        recyclerView.adapter = adapter1
        // Cleared before filling because fillPopItems only appends adapters.
        adapter1.clear()
        fillPopItems(adapter1, activity, popWindow, textView, type, dsLayout, llEmpty)
        adapter1.notifyDataSetChanged()
    }

    /**
     * Converts a stored code back to its label, matching mapDimensionIndex. For example, code 6
     * comes from row 3 and shows "按大类". A code of 0 leaves the current text, and any unlisted
     * non-zero code shows "按门店".
     */
    fun setInitDimension(tvDimension: AppCompatTextView) {
        if (mSelectDimension != 0) {
            tvDimension.text = when (mSelectDimension) {
                1 -> "按柜组"
                2 -> "按分类"
                3 -> "按品名"
                4 -> "按图片"
                5 -> "按首饰品"
                6 -> "按大类"
                7 -> "按类别"
                else -> "按门店"
            }
        }
    }

    /**
     * 展示维度弹窗
     */
    fun showDimePopWindow(activity: AppCompatActivity, tvDimension: AppCompatTextView) {
        // The rows are refilled on every show from the array that matches the current
        // inventoryQueryCode, then the adapter is refreshed below.
        mDimensionList.clear()
        mDimensionList.addAll(
            if (inventoryQueryCode == 0) {
                StringUtils.getStringArray(R.array.module_home_display_dimension).toMutableList()
            } else {
                StringUtils.getStringArray(R.array.module_home_display_dimension_2).toMutableList()
            }
        )
        // The popup and its binding are created once. The binding closes over the tvDimension
        // passed on that first call.
        if (dimePopWindow == null) {
            dimePopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity,
                R.layout.module_common_popup_list,
                tvDimension
            ) { view, pop ->
                bindDimensionPopWindow(activity, view, tvDimension)
            }
        }

        showAndDismiss(
            activity,
            dimePopWindow!!,
            tvDimension,
            R.mipmap.module_home_dimension_click,
            R.mipmap.module_home_dimension_no,
            StringUtils.getString(R.string.module_home_show_dimension)
        )
        // Refreshing rebinds the rows, so the highlight and the collapsed "按柜组" row follow the
        // current mSelectDimension and inventoryQueryCode.
        dimeAdapter?.notifyDataSetChanged()
        dimePopWindow?.showPopupWindow(tvDimension)
    }

    fun showDistPopWindow(activity: AppCompatActivity, tvDirt: AppCompatTextView) {
        if (distPopWindow == null) {
            distPopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity,
                R.layout.module_common_popup_list,
                tvDirt
            ) { contentView, pop ->
                bindPopWindowList(activity, contentView, pop, tvDirt, 0)
            }
        }
        showAndDismiss(
            activity,
            distPopWindow!!, tvDirt, R.mipmap.module_home_triangle_click,
            R.mipmap.module_home_sales_top_index,
            StringUtils.getString(R.string.module_home_dist_inventory)
        )
        // Refreshes the stored store adapter so the highlight follows the current selection before
        // the popup opens.
        distAdapter?.notifyDataSetChanged()
        distPopWindow?.showPopupWindow(tvDirt)
    }

    /**
     * 展示筛选弹窗
     */
    fun showScreenPopWindow(activity: AppCompatActivity, indexView: AppCompatTextView) {
        if (screenPopWindow == null) {
            screenPopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity,
                R.layout.module_home_pop_screen_view,
                indexView
            ) { contentView, pop ->
                bindScreenPopWindow(activity, contentView, pop, indexView)
            }
        }
        // The filter panel is rebuilt on every show, so sections follow the latest
        // querySalesParamBean and selected* indices.
        rebuildFilters(activity)

        showAndDismiss(
            activity, screenPopWindow!!, indexView, R.mipmap.module_home_screen_click,
            R.mipmap.module_home_screen_no,
            StringUtils.getString(R.string.module_home_show_filter), isFilter = true
        )
        // Keyboard adaptation is enabled because the panel contains text inputs.
        screenPopWindow?.setKeyboardAdaptive(true)
        screenPopWindow?.showPopupWindow(indexView)
    }

    /**
     * 展示分类弹窗
     */
    fun showTypePopWindow(activity: AppCompatActivity, tvType: AppCompatTextView) {
        if (typePopWindow == null) {
            typePopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity,
                R.layout.module_common_popup_list,
                tvType
            ) { contentView, pop ->
                bindPopWindowList(
                    activity,
                    contentView,
                    pop,
                    tvType,
                    1
                )
            }
        }
        showAndDismiss(
            activity,
            typePopWindow!!,
            tvType,
            R.mipmap.module_home_triangle_click,
            R.mipmap.module_home_sales_top_index,
            StringUtils.getString(R.string.module_home_classification)
        )
        // Refreshes the stored category adapter so the highlight follows the current selection
        // before the popup opens.
        typeAdapter?.notifyDataSetChanged()
        typePopWindow?.showPopupWindow(tvType)
    }

    /**
     * Set by Complete and cleared by Reset. It is read only by the filter branch of the dismiss
     * listener.
     */
    var isConfirm = false
    /**
     * Installs the show and dismiss listeners each time a popup is shown. On show, the anchor
     * always turns highlighted; on dismiss, the branch taken depends on isFilter.
     */
    private fun showAndDismiss(
        activity: Activity, popWindow: JqzPopupWindow, anchor: TextView,
        showRes: Int, hideRes: Int, tabName: String, isFilter: Boolean = false
    ) {
        popWindow.setOnPopupWindowShowListener {
            setDrawBle(activity, anchor, showRes)
            anchor.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        }
        popWindow.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                // The filter anchor stays highlighted only when some option or input exists and
                // Complete was pressed since the last reset. Otherwise it returns to grey with the
                // hide icon.
                if (isFilter){
                    val isNull = homeQuerySelectList.isNullOrEmpty() && mScreenInputMap.isNullOrEmpty()
                    if (isNull || isConfirm.not()){
                        anchor.setTextColor(ColorUtils.getColor(R.color.color_323338))
                        setDrawBle(activity, anchor, hideRes)
                    }else{
                        setDrawBle(activity, anchor, showRes)
                        anchor.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                    }
                }else{
                    // Any other anchor stays highlighted once its text differs from the tab's
                    // default name, which happens after a choice. While it still shows the default
                    // name, it returns to grey.
                    if (anchor.text != tabName) {
                        anchor.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                        setDrawBle(activity, anchor, showRes)
                    } else {
                        anchor.setTextColor(ColorUtils.getColor(R.color.color_323338))
                        setDrawBle(activity, anchor, hideRes)
                    }
                }
            }
        })
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the drawable is sized to its own
     * minimum size first. The icon goes on the right with 4dp of padding.
     */
    fun setDrawBle(activity: Activity, anchor: TextView, res: Int) {
        val drawable = activity.resources.getDrawable(res)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        anchor.compoundDrawablePadding = dp2px(activity, 4)
        anchor.setCompoundDrawables(null, null, drawable, null)
    }
}
