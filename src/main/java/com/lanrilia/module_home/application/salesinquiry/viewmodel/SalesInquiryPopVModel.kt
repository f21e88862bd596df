/*
 * Builds and drives the sales-inquiry popups: a dimension picker, a category picker, a distributor
 * picker and a large filter panel, all anchored to header TextViews. Each popup is created lazily
 * on first show and cached in a field, and setPopupCallbacks ties its show and dismiss events to
 * the anchor's colour and right-hand icon. The filter panel is a vlayout DelegateAdapter that
 * rebuildFilters clears and refills from querySalesParamBean, the per-group expand state fields
 * and the inherited selection list and input map. The Complete button raises isConfirm before
 * dismissing, so the dismiss listener keeps the applied state; any other dismiss reverts the
 * anchor and resets the filters.
 */
package com.lanrilia.module_home.application.salesinquiry.viewmodel

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.entity.HomeQuerySalesParamBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamItemBean
import com.lanrilia.lib_common.util.PopupUtils
import com.lanrilia.lib_common.widget.JqzPopupWindow
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeScreenInputAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeScreenSelectItemAdapter
import com.lanrilia.module_home.application.inventoryQuery.adapter.HomeScreenSelectTitleAdapter
import razerdp.basepopup.BasePopupWindow

open class SalesInquiryPopVModel : SalesInquiryNetVModel() {
    /**
     * 经销商筛选
     */
    var distributorPopWindow: JqzPopupWindow? = null
    /**
     * Created on the first showTypePopWindow call and reused after that, so the category list is
     * bound only once.
     */
    private var typePopWindow: JqzPopupWindow? = null
    /**
     * Adapter of the filter panel's RecyclerView. It is assigned in bindScreenPopWindow and stays
     * null until then, so every rebuild before that point adds nothing.
     */
    private var delegateAdapter: DelegateAdapter? = null
    /**
     * Labels for the display dimensions, loaded from resources at construction. Its size is the
     * upper bound that setInitDimension checks.
     */
    val mDimensionList: MutableList<String> =
        StringUtils.getStringArray(R.array.module_home_sales_display_dimension).toMutableList()
    var categoryAdapter: BaseDelegateAdapter<HomeQuerySalesParamCategoryBean>? = null
    /**
     * Working copy of the inherited homeQuerySalesCategoryMap. It is cleared and refilled each
     * time the category list is built.
     */
    var homeMap: HashMap<String, ArrayList<HomeQuerySalesParamCategoryBean>> = HashMap()
    private var typeDelegateAdapter: DelegateAdapter? = null
    /**
     * Expand state for each option group, set from the title adapter's click callback.
     * getSelectionFor reads it, and limitSelectItems treats 0 as collapsed to six items and any
     * other value as showing every item.
     */
    private var metalTypeSelection = 0
    private var metalCtnSelection = 0
    private var mstnTypeSelection = 0
    private var jewelClassSelection = 0
    private var brandSelection = 0
    private var seriesSelection = 0
    private var dimensionAdapter: BaseDelegateAdapter<String>? = null
    private var bigCategorySelection = 0
    private var counterSelection = 0
    private var categorySelection = 0
    private var jewelCategorySelection = 0
    /**
     * Set only by the Complete button, just before dismiss. onBeforeDismiss reads it to tell a
     * confirmed close from a cancelled one, then clears it.
     */
    var isConfirm = false

    /**
     * 展示维度筛选
     */
    var dimePopWindow: JqzPopupWindow? = null

    /**
     * 筛选弹框
     */
    private var screenPopWindow: JqzPopupWindow? = null

    /**
     * 重置筛选view
     */
    private fun resetFilters(activity: AppCompatActivity) {
        // Clears the selected option items and the typed input values, so the next rebuild shows
        // every group unselected and every input empty.
        homeQuerySalesSelectList.clear()
        mScreenInputMap.clear()
        val inputMethodService = screenPopWindow?.contentView
        // Needs screenPopWindow to exist, because the !! throws if it is null. The screen popup's
        // own Reset button and its dismiss listener are the callers that run it.
        KeyboardUtils.hideSoftInput(inputMethodService!!)
        rebuildFilters(activity)
    }

    private fun rebuildFilters(activity: AppCompatActivity) {
        // Removes every sub-adapter first, because each add* call below appends. Without the
        // clear, every rebuild would repeat all groups below the old ones.
        delegateAdapter?.clear()
        // The call order here sets the order of groups on screen, option groups first and the
        // text-input groups last.
        addJewelryFilter(activity)
        addNonJewelryCategoryFilter(activity)
        addBigCategoryFilter(activity)
        addCounterFilter(activity)
        addMetalTypeFilter(activity)
        addMetalColorFilter(activity)
        addMainStoneFilter(activity)
        addJewelClassFilter(activity)
        addBrandFilter(activity)
        addWeightModeFilter(activity)
        addSeriesFilter(activity)
        addAllFilters(activity)
        // One full refresh after all adapters are re-added. Expand clicks also come through this
        // method, so they redraw the whole panel too.
        delegateAdapter?.notifyDataSetChanged()
    }

    /** 将界面展示的维度 index 转为后台展示相应的数据
     */
    internal fun toDimensionCode(index: Int): Int {

        // Side effect on every call: it posts true on the icon-change event only when the current
        // mSelectDimension is 6, whatever index is passed in.
        FlowEventBus.with("HOME_LIST_ICON_CHANGE_EVENT").post(6 == mSelectDimension)
        // Fixed remap of UI position to backend code. 1 to 4 map to themselves, 5 and 6 map to 8
        // and 9, 7, 8 and 9 map to 5, 6 and 7, and anything else, 0 included, gives 0. For
        // example, index 7 returns 5.
        return when (index) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 8
            6 -> 9
            7 -> 5
            8 -> 6
            9 -> 7
            else -> 0
        }
    }

    /**
     * 绑定展示维度弹框
     */
    private fun bindDimePopWindow(
        activity: AppCompatActivity,
        contentView: View, tvType: TextView,
        popWindow: JqzPopupWindow
    ) {
        val dimensionRecyclerView: RecyclerView = contentView.findViewById(R.id.selector_recyclerview)
        val layoutManager = VirtualLayoutManager(activity)
        dimensionRecyclerView.layoutManager = layoutManager
        val linearLayoutHelper = LinearLayoutHelper()
        // The row adapter receives this view model and the anchor TextView, so a row click can act
        // on both.
        dimensionAdapter =
            DimePopWindowAdapter(activity, this, tvType, linearLayoutHelper, R.layout.module_home_adapter_pop, mDimensionList)
        dimensionRecyclerView.adapter = dimensionAdapter

        // Registered with the default cancelCalendarSelect of false, so closing the dimension list
        // without confirming only restores the anchor's colour and icon.
        setPopupCallbacks(
            activity,
            popWindow,
            tvType,
            R.mipmap.module_home_dimension_click,
            R.mipmap.module_home_dimension_no,
            StringUtils.getString(R.string.module_home_show_dimension),
        )
    }

    /**
     * 获取当前筛选条件下，分类位置选中的选中位置
     */
    private fun getSelectionFor(selectType: Int): Int = when (selectType) {
        // The keys are the even selection codes that the add*Filter methods pass in. A code
        // missing from this list, 12 for the sales mode for example, always reads 0, so that group
        // stays collapsed.
        2 -> metalTypeSelection
        4 -> metalCtnSelection
        6 -> mstnTypeSelection
        8 -> jewelClassSelection
        10 -> brandSelection
        14 -> seriesSelection
        28 -> bigCategorySelection
        30 -> counterSelection
        32 -> categorySelection
        34 -> jewelCategorySelection
        else -> 0
    }

    /**
     * 按“查看更多”选中情况，处理更多项的筛选范围
     */
    private fun limitSelectItems(
        selectType: Int,
        clsFilter: ArrayList<HomeQuerySalesParamItemBean>
    ): ArrayList<HomeQuerySalesParamItemBean> {
        val rangeSelection = getSelectionFor(selectType)
        // 超过6项，且未选中查看更多：取前6项
        if (clsFilter.size > 6 && rangeSelection == 0) {
            val topClsFilter = ArrayList<HomeQuerySalesParamItemBean>()
            // Copies the six items into a new list, so the adapter never holds a subList view of
            // clsFilter.
            topClsFilter.addAll(clsFilter.subList(0, 6))
            return topClsFilter
        }
        return clsFilter
    }

    /**
     * 添加指定筛选的具体项
     */
    private fun addSelectFilter(
        activity: AppCompatActivity,
        showContent: String, filterIv: Int,
        clsFilter: ArrayList<HomeQuerySalesParamItemBean>,
        selection: Int,
    ) {
        val ivAdapter = HomeScreenSelectTitleAdapter(activity, showContent, filterIv)
        // Gets the full list, the group code and its current expand state, which it uses for its
        // "more" control.
        ivAdapter.setShowMore(clsFilter, selection, getSelectionFor(selection))
        // 恰好 6 条时隐藏查看更多
        if (clsFilter.size == 6) {
            ivAdapter.goneIvMore()
        }
        // The callback receives the group code and the new expand value. It stores the value in
        // the matching field and then rebuilds the whole panel, so limitSelectItems applies the
        // new range.
        ivAdapter.setIvClick { childSelection, singleRepeatTitleAdapter ->
            // 对应更新对应的选中条件
            when (childSelection) {
                2 -> metalTypeSelection = singleRepeatTitleAdapter
                4 -> metalCtnSelection = singleRepeatTitleAdapter

                6 -> mstnTypeSelection = singleRepeatTitleAdapter
                8 -> jewelClassSelection = singleRepeatTitleAdapter

                10 -> brandSelection = singleRepeatTitleAdapter
                14 -> seriesSelection = singleRepeatTitleAdapter

                28 -> bigCategorySelection = singleRepeatTitleAdapter
                30 -> counterSelection = singleRepeatTitleAdapter
                32 -> categorySelection = singleRepeatTitleAdapter
                34 -> jewelCategorySelection = singleRepeatTitleAdapter
            }
            rebuildFilters(activity) // 重建筛选
        }
        delegateAdapter?.addAdapter(ivAdapter)

        // 具体选项（未展开时最多 6 项）
        val itemAdapter = HomeScreenSelectItemAdapter(
            activity,
            limitSelectItems(selection, clsFilter),
            selection,
            ScreenSelectItemClick
        ).apply { this.setData(homeQuerySalesSelectList) }
        delegateAdapter?.addAdapter(itemAdapter)
    }

    private fun addJewelryFilter(activity: AppCompatActivity) {
        // The jewelry and accessory groups both come from querySalesParamBean.category, split by
        // type. When the category list is null or empty, neither group is added.
        querySalesParamBean?.category?.takeIf { it.isNotEmpty() }?.run {
            val jewelryFilter = asSequence()
                .filter { it.type == "JW" }
                .map { HomeQuerySalesParamItemBean(it.id.orEmpty(), it.name.orEmpty(), "", it.type.orEmpty()) }
                .toList()
            addSelectFilter(
                activity,
                "首饰分类",
                31,
                ArrayList<HomeQuerySalesParamItemBean>().apply {
                    // A synthetic "全部" entry with the QUERY_SALES_ALL_ID id always comes first, so
                    // this group shows even when no category has type JW.
                    add(HomeQuerySalesParamItemBean("QUERY_SALES_ALL_ID", "全部", "", "JW"))
                    if (jewelryFilter.isNotEmpty()) addAll(jewelryFilter)
                },
                selection = 32
            )
        }
    }

    private fun addNonJewelryCategoryFilter(activity: AppCompatActivity) {
        querySalesParamBean?.category?.takeIf { it.isNotEmpty() }?.run {
            val nonJewelryFilter = asSequence()
                .filter { it.type != "JW" }
                .map { HomeQuerySalesParamItemBean(it.id.orEmpty(), it.name.orEmpty(), "", it.type.orEmpty()) }
                .toList()
            addSelectFilter(
                activity,
                "饰品分类",
                33,
                ArrayList<HomeQuerySalesParamItemBean>().apply {
                    // Same leading "全部" entry, but tagged JWR so that it differs from the jewelry
                    // group's entry.
                    add(HomeQuerySalesParamItemBean("QUERY_SALES_ALL_ID", "全部", "", "JWR"))
                    if (nonJewelryFilter.isNotEmpty()) addAll(nonJewelryFilter)
                },
                34
            )
        }
    }

    /**
     * 加载首饰大类筛选
     */
    private fun addBigCategoryFilter(activity: AppCompatActivity) {
        // Only entries with type JW are kept. If none match, a title with an empty option list is
        // still added, because the emptiness check looks at the unfiltered list.
        querySalesParamBean?.bigCategory?.takeIf { it.isNotEmpty() }?.apply {
            val bigCategoryFilter = asSequence()
                .filter { it.type == "JW" }
                .toList()
            addSelectFilter(
                activity,
                "首饰大类",
                27,
                ArrayList<HomeQuerySalesParamItemBean>().apply {
                    if (bigCategoryFilter.isNotEmpty()) addAll(bigCategoryFilter)
                },
                28
            )
        }
    }

    /**
     * 加载柜组筛选
     */
    private fun addCounterFilter(activity: AppCompatActivity) {
        querySalesParamBean?.counterList?.takeIf { it.isNotEmpty() }?.run {
            // Copies the counters into a new ArrayList, so that later truncation or selection
            // never writes to querySalesParamBean.counterList.
            val counterFilter = ArrayList<HomeQuerySalesParamItemBean>().apply {
                addAll(this@run)
            }
            addSelectFilter(
                activity,
                "柜组",
                29,
                counterFilter,
                selection = 30
            )
        }
    }

    /**
     * 加载材质品质筛选
     */
    private fun addMetalTypeFilter(activity: AppCompatActivity) {
        querySalesParamBean?.metalType?.takeIf { it.isNotEmpty() }?.run {
            // This one and the next three groups pass the source list itself; limitSelectItems
            // only copies a list when it truncates it.
            val metalTypeFilter = this
            addSelectFilter(
                activity,
                StringUtils.getString(R.string.module_home_material_quality),
                1,
                metalTypeFilter,
                2
            )
        }
    }

    /**
     * 加载颜色成色筛选
     */
    private fun addMetalColorFilter(activity: AppCompatActivity) {
        querySalesParamBean?.metalCtn?.takeIf { it.isNotEmpty() }?.run {
            val metalColorFilter = this
            addSelectFilter(
                activity,
                StringUtils.getString(R.string.module_home_color_content),
                3,
                metalColorFilter,
                4
            )
        }
    }

    /**
     * 加载主石类型筛选
     */
    private fun addMainStoneFilter(activity: AppCompatActivity) {
        querySalesParamBean?.mstnType?.takeIf { it.isNotEmpty() }?.run {
            val mainStoneFilter = this
            addSelectFilter(
                activity,
                StringUtils.getString(R.string.module_home_name_main_stone),
                5,
                mainStoneFilter,
                6
            )
        }
    }

    /**
     * 加载首饰类别筛选
     */
    private fun addJewelClassFilter(activity: AppCompatActivity) {
        querySalesParamBean?.jewelClass?.takeIf { it.isNotEmpty() }?.run {
            val categoryFilter = this
            addSelectFilter(
                activity,
                StringUtils.getString(R.string.module_home_category),
                7,
                categoryFilter,
                8
            )
        }
    }

    /**
     * 加载品牌筛选
     */
    private fun addBrandFilter(activity: AppCompatActivity) {
        querySalesParamBean?.brand?.takeIf { it.isNotEmpty() }?.run {
            val brandFilter = this
            addSelectFilter(
                activity,
                StringUtils.getString(R.string.module_home_brand),
                9, brandFilter, 10
            )
        }
    }

    /**
     * 加载销售模式筛选
     */
    private fun addWeightModeFilter(activity: AppCompatActivity) {
        // Built locally with ids "1" and "2", so this group is always present, even without any
        // parameter data. With two items it never truncates.
        val weightModeFilter = ArrayList<HomeQuerySalesParamItemBean>().apply {
            add(
                HomeQuerySalesParamItemBean(
                    "1",
                    StringUtils.getString(R.string.module_home_weight), ""
                )
            )
            add(
                HomeQuerySalesParamItemBean(
                    "2",
                    StringUtils.getString(R.string.module_home_counting), ""
                )
            )
        }
        addSelectFilter(
            activity,
            StringUtils.getString(R.string.module_home_sales_mode),
            11, weightModeFilter, 12
        )
    }

    /**
     * 加载系列款筛选
     */
    private fun addSeriesFilter(activity: AppCompatActivity) {
        querySalesParamBean?.series?.takeIf { it.isNotEmpty() }?.run {
            val seriesFilter = ArrayList<HomeQuerySalesParamItemBean>()
            // Only series whose kind is JW are kept, with kind passed on as the third field. An
            // empty result still adds a title with no options.
            asSequence().filter { it.kind == "JW" }.forEach {
                seriesFilter.add(
                    HomeQuerySalesParamItemBean(
                        it.id.orEmpty(),
                        it.name.orEmpty(),
                        it.kind.orEmpty(), it.type.orEmpty()
                    )
                )
            }
            addSelectFilter(
                activity,
                StringUtils.getString(R.string.module_home_style_series_name), 13,
                seriesFilter, 14
            )
        }
    }

    /**
     * 加载输入类筛选
     */
    private fun addAllFilters(activity: AppCompatActivity) {
        // Each text filter adds a title adapter and then a HomeScreenInputAdapter. All of them
        // write into the shared mScreenInputMap, which tells them apart by the first integer
        // argument.
        addSalesOrderNoFilter(activity)
        addExternalModelFilter(activity)
        addInsideModelFilter(activity)
        addSizeFilter(activity)
        addWeightInputFilter(activity)
        addGoldFilter(activity)
        addStoneWeightFilter(activity)
        addPriceFilter(activity)
    }

    /**
     * 加载外部型号筛选
     */
    private fun addExternalModelFilter(activity: AppCompatActivity) {
        // The title code, 15, and the input adapter's last argument, 16, form a pair, the same way
        // the option groups pair an odd title code with an even selection code.
        delegateAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_external_model), 15
            )
        )
        delegateAdapter?.addAdapter(
            HomeScreenInputAdapter(
                1, activity, mScreenInputMap, 16
            )
        )
    }

    /**
     * 加载内部型号筛选
     */
    private fun addInsideModelFilter(activity: AppCompatActivity) {
        delegateAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_inside_model), 25
            )
        )
        delegateAdapter?.addAdapter(
            HomeScreenInputAdapter(
                6, activity, mScreenInputMap, 26
            )
        )
    }

    /**
     * 加载销售单号筛选
     */
    private fun addSalesOrderNoFilter(activity: AppCompatActivity) {
        delegateAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                "销售单号", 35
            )
        )
        delegateAdapter?.addAdapter(
            HomeScreenInputAdapter(
                7, activity, mScreenInputMap, 36
            )
        )
    }

    /**
     * 加载重量筛选
     */
    private fun addWeightInputFilter(activity: AppCompatActivity) {
        delegateAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_weight_), 17
            )
        )
        delegateAdapter?.addAdapter(
            HomeScreenInputAdapter(
                2, activity, mScreenInputMap, 18
            )
        )
    }

    /**
     * 加载金重筛选
     */
    private fun addGoldFilter(activity: AppCompatActivity) {
        delegateAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_gold_), 19
            )
        )
        delegateAdapter?.addAdapter(
            HomeScreenInputAdapter(
                3, activity, mScreenInputMap, 20
            )
        )
    }

    /**
     * 加载尺寸筛选
     */
    private fun addSizeFilter(activity: AppCompatActivity) {
        delegateAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                "尺寸", 37
            )
        )
        delegateAdapter?.addAdapter(
            HomeScreenInputAdapter(
                8, activity, mScreenInputMap, 38
            )
        )
    }

    /**
     * 加载石重筛选
     */
    private fun addStoneWeightFilter(activity: AppCompatActivity) {
        delegateAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_stone_weight_), 21
            )
        )
        delegateAdapter?.addAdapter(
            HomeScreenInputAdapter(
                4, activity, mScreenInputMap, 22
            )
        )
    }

    /**
     * 加载价格筛选
     */
    private fun addPriceFilter(activity: AppCompatActivity) {
        delegateAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_price_), 23
            )
        )
        delegateAdapter?.addAdapter(
            HomeScreenInputAdapter(
                5, activity, mScreenInputMap, 24
            )
        )
    }

    /**
     * 清空部分“查看更多”的选中状态
     */
    private fun resetSelections() {
        // Sets the expand state of these groups back to collapsed. It leaves alone the big
        // category, counter, jewelry category and accessory category fields.
        metalTypeSelection = 0
        metalCtnSelection = 0
        mstnTypeSelection = 0
        jewelClassSelection = 0
        brandSelection = 0
        brandSelection = 0
        seriesSelection = 0
    }

    /**
     * 设置首页提示栏的图标及文字
     */
    fun setDrawBle(
        activity: Activity,
        anchor: TextView,
        res: Int
    ) {
        // Uses the deprecated getDrawable without a theme, so the drawable resolves against the
        // activity's resources only.
        val drawable: Drawable = activity.resources.getDrawable(res)
        // setCompoundDrawables draws a drawable with its bounds as given, so the bounds are set
        // here to the drawable's minimum size. Without them, the icon would take the bounds the
        // drawable already had.
        drawable.setBounds(
            0, 0, drawable.minimumWidth,
            drawable.minimumHeight
        )
        anchor.compoundDrawablePadding = dp2px(activity, 4)
        // Only the right-hand drawable is set; the left, top and bottom drawables are cleared.
        anchor.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * 首页列表展示图标方式的弹框初始化
     */
    fun setInitDimension(tvDimension: TextView) {
        // Changes the label only for a non-zero dimension below the list size. With 0 or an
        // out-of-range value, the TextView keeps its current text.
        if (mSelectDimension != 0 && mSelectDimension < mDimensionList.size) {
            // Example: mSelectDimension 6 gives "按图片". The else branch only matters when the
            // resource list has more than ten entries.
            val showDimension: String = when (mSelectDimension) {
                1 -> "按导购"
                2 -> "按班组"
                3 -> "按柜组"
                4 -> "按分类"
                5 -> "按品名"
                6 -> "按图片"
                7 -> "按首饰品"
                8 -> "按大类"
                9 -> "按类别"
                else -> "按门店"
            }
            tvDimension.text = showDimension
        }

    }

    /**
     * 分类筛选框
     */
    fun showTypePopWindow(activity: AppCompatActivity, tvType: TextView) {
        if (typePopWindow == null) {
            // The lambda gets the inflated content view and the popup window, and binds the
            // category list into them.
            typePopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity,
                R.layout.module_common_popup_list,
                tvType
            ) { contentView: View, item: JqzPopupWindow ->
                bindTypePopWindow(activity, contentView, item, tvType)
            }
        }
        // Refreshes the cached category list before each show. It has no effect on the first show,
        // when the lambda has just built fresh adapters.
        typeDelegateAdapter?.notifyDataSetChanged()
        typePopWindow?.showPopupWindow(tvType)
    }

    /**
     * 弹窗出现回调和内置监听回调设置
     *
     * @param popupWindow          弹窗
     * @param calendarTitle        指示View
     * @param drawableId           指示View的 右-选中图标
     * @param cancelDrawableId     指示View的 右-未选中图标
     * @param popupTopId           弹窗对应的文字
     * @param cancelCalendarSelect 取消选中是否清空选中项
     *
     */
    private fun setPopupCallbacks(
        activity: Activity,
        popupWindow: JqzPopupWindow,
        calendarTitle: TextView,
        drawableId: Int,
        cancelDrawableId: Int,
        popupTopId: String,
        cancelCalendarSelect: Boolean = false,
    ) {
        // On show, the anchor turns green and gets the "open" icon. The same pair of listeners is
        // registered again each time the show* methods call this.
        popupWindow.setOnPopupWindowShowListener {
            setDrawBle(
                activity,
                calendarTitle,
                drawableId
            )
            calendarTitle.setTextColor(
                ColorUtils.getColor(R.color.color_00c490)
            )
        }
        popupWindow.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            // A confirmed close keeps the anchor highlighted and only clears the flag. Any other
            // close greys the anchor, puts back the closed icon and, when cancelCalendarSelect is
            // true, resets the filters.
            override fun onBeforeDismiss(): Boolean = if (!isConfirm) {
                if (cancelCalendarSelect) {
                    resetFilters(activity as AppCompatActivity)
                }
                calendarTitle.setTextColor(ColorUtils.getColor(R.color.color_323338))
                setDrawBle(
                    activity,
                    calendarTitle,
                    cancelDrawableId
                )
                true
            } else {
                isConfirm = false
                // Both branches return true, so no dismiss is ever blocked; the branches differ
                // only in their side effects.
                true
            }

            override fun onDismiss() {

            }
        })
    }

    /**
     * 绑定类型弹框
     */
    private fun bindTypePopWindow(
        activity: AppCompatActivity,
        contentView: View,
        tvType: JqzPopupWindow,
        indexView: TextView,
    ) {
        val typeRecyclerView: RecyclerView = contentView.findViewById(R.id.selector_recyclerview)
        val layoutManager = VirtualLayoutManager(activity)
        typeRecyclerView.layoutManager = layoutManager
        // The DelegateAdapter is created on this layout manager and set on the RecyclerView at
        // once, because vlayout sub-adapters render through the VirtualLayoutManager they were
        // built with.
        typeDelegateAdapter = DelegateAdapter(layoutManager).apply { typeRecyclerView.adapter = this }
        typeDelegateAdapter?.clear()
        addClassifyFilters(
            typeDelegateAdapter!!, activity,
            tvType, indexView
        )
        typeDelegateAdapter?.notifyDataSetChanged()
    }

    /**
     * 分类筛选
     */
    private fun addClassifyFilters(
        delegateAdapter: DelegateAdapter,
        activity: AppCompatActivity,
        tvType: JqzPopupWindow,
        indexView: TextView,
    ) {
        // Takes a fresh copy of the inherited category map, so removed keys do not carry over from
        // an earlier bind.
        homeMap.clear()
        homeMap.putAll(homeQuerySalesCategoryMap)
        // An "all categories" item with empty codes is created and stored in
        // mSelectCategoryLocation, so the selection starts at "all" each time the list is built.
        HomeQuerySalesParamCategoryBean(
            "", "", "",
            StringUtils.getString(R.string.module_home_all_classify),
            "", "", ""
        ).also { mSelectCategoryLocation = it }.let { defaultCategory ->
            setPopupCallbacks(
                activity,
                tvType,
                indexView,
                R.mipmap.module_home_triangle_click,
                R.mipmap.module_home_sales_top_index,
                StringUtils.getString(R.string.module_home_classification),
                false
            )
            delegateAdapter.addAdapter(
                createCategoryItemAdapter(
                    activity,
                    tvType,
                    indexView,
                    arrayListOf(defaultCategory),
                    0,
                )
            )
        }
        // 倒序设置选择菜单
        homeMap.keys.toList().let { keys ->
            for (i in keys.indices.reversed()) {
                val key = keys[i]
                HomeQuerySalesParamCategoryBean(
                    "", "", "",
                    HomeQuerySalesParamBean.mTypeMap[key] ?: "",
                    key,
                    "", ""
                ).also { orginType ->
                    delegateAdapter.addAdapter(
                        createCategoryItemAdapter(
                            activity,
                            tvType,
                            indexView,
                            arrayListOf(orginType),
                            0,
                        )
                    )
                }
                // getValue cannot fail here, because every key comes from homeMap itself.
                delegateAdapter.addAdapter(
                    createCategoryItemAdapter(
                        activity,
                        tvType,
                        indexView,
                        homeMap.getValue(key),
                        1
                    )
                )
            }
        }

    }

    /**
     * 添加指定代码的数据，且添加各自联动
     */
    private fun createCategoryItemAdapter(
        activity: AppCompatActivity,
        tvType: JqzPopupWindow,
        indexView: TextView,
        datas: ArrayList<HomeQuerySalesParamCategoryBean>,
        itemType: Int
    ): BaseDelegateAdapter<HomeQuerySalesParamCategoryBean> {
        val configLinearLayoutManager = LinearLayoutHelper()
        // Each row adapter gets this view model, the anchor TextView and the popup, so a row click
        // can update the selection, the label and the window.
        return PopViewItemAdapter(
            activity, datas, itemType,
            this,
            indexView, tvType, configLinearLayoutManager, R.layout.module_home_adapter_pop_item
        )
    }

    /**
     * 展示筛选弹框
     */
    fun showScreenPopWindow(activity: AppCompatActivity, indexView: TextView) {
        if (screenPopWindow == null) {
            // The panel is built only once. Later shows reuse the same view, and rebuildFilters
            // refreshes its contents.
            screenPopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity,
                R.layout.module_home_pop_screen_view,
                indexView
            ) { contentView: View, popWindow: JqzPopupWindow ->
                bindScreenPopWindow(activity, contentView, popWindow, indexView)
            }
        }
        // Registered with cancelCalendarSelect set to true, so closing the panel without Complete
        // clears the choices and typed values.
        setPopupCallbacks(
            activity,
            screenPopWindow!!,
            indexView,
            R.mipmap.module_home_screen_click,
            R.mipmap.module_home_screen_no,
            StringUtils.getString(R.string.module_home_show_filter),
            true
        )
        // Rebuilds from the current selections on every show, so the panel matches
        // homeQuerySalesSelectList and mScreenInputMap even after outside changes.
        rebuildFilters(activity)
        // Keyboard-adaptive mode keeps the text inputs visible above the soft keyboard.
        screenPopWindow?.setKeyboardAdaptive(true)
        screenPopWindow?.showPopupWindow(indexView)
    }

    /**
     * 绑定筛选弹框
     */
    private fun bindScreenPopWindow(
        activity: AppCompatActivity, contentView: View,
        popupWindow: JqzPopupWindow, tvFilter: TextView
    ) {
        val delegateRecyclerView: RecyclerView = contentView.findViewById(R.id.rv_content)
        val tvReset: AppCompatTextView = contentView.findViewById(R.id.tv_reset)
        val tvComplete: AppCompatTextView = contentView.findViewById(R.id.tv_complete)

        // 初始化并配置delegateAdapter
        val layoutManager = VirtualLayoutManager(activity)
        delegateRecyclerView.layoutManager = layoutManager
        // The panel's DelegateAdapter is set here, once per popup. rebuildFilters then reuses it
        // through the delegateAdapter field.
        delegateAdapter = DelegateAdapter(layoutManager).also {
            delegateRecyclerView.adapter = it
        }

        // Reset clears the choices and redraws the panel but leaves the panel open. The anchor
        // goes back to its unselected look, and any earlier confirm flag is dropped.
        tvReset.clickNoRepeat {
            resetFilters(activity)
            tvFilter.setTextColor(ColorUtils.getColor(R.color.color_323338))
            setDrawBle(
                activity,
                tvFilter,
                R.mipmap.module_home_screen_no
            )
            isConfirm = false
        }

        // Complete hides the keyboard, highlights the anchor and posts typeRequestNet to
        // netLiveData, so whatever observes it can start a query.
        tvComplete.clickNoRepeat {
            KeyboardUtils.hideSoftInput(screenPopWindow?.contentView!!)
            tvFilter.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            setDrawBle(
                activity,
                tvFilter,
                R.mipmap.module_home_screen_click
            )
            netLiveData.postValue(typeRequestNet)
            // Must be set before dismiss(): onBeforeDismiss reads it to skip the reset and keep
            // the highlighted anchor.
            isConfirm = true
            screenPopWindow?.dismiss()
        }
    }

    /**
     * 显示经销商筛选
     */
    fun showDistributorPop(activity: AppCompatActivity, anchor: TextView) {
        if (distributorPopWindow == null) {
            // Uses a callback object instead of a lambda to bind the list, and passes it the
            // activity, this view model and the anchor.
            distributorPopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity,
                R.layout.module_common_popup_list,
                anchor,
                DistributorPopCallback(activity, this, anchor)
            )
        }
        // Uses the same arrow icons as the category picker and leaves cancelCalendarSelect at
        // false.
        setPopupCallbacks(
            activity,
            distributorPopWindow!!,
            anchor,
            R.mipmap.module_home_triangle_click,
            R.mipmap.module_home_sales_top_index,
            StringUtils.getString(R.string.module_home_distributor)
        )
        distributorPopWindow?.showPopupWindow(anchor)
    }

    /**
     * 展示维度筛选框
     */
    fun showDimePopWindow(activity: AppCompatActivity, tvDimension: TextView) {
        if (dimePopWindow == null) {
            dimePopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity,
                R.layout.module_common_popup_list,
                tvDimension
            ) { contentView: View, item: JqzPopupWindow ->
                bindDimePopWindow(activity, contentView, tvDimension, item)
            }
        }
        // Redraws the rows before every show, so the checked dimension matches mSelectDimension.
        // On the first show the adapter was just built.
        dimensionAdapter?.notifyDataSetChanged()
        dimePopWindow?.showPopupWindow(tvDimension)
    }
}
