/*
 * Adds four anchored popups to the sales-profit network view model: a dimension list, a
 * distributor list, a category list and a filter screen. Each popup is built once through
 * PopupUtils.getLocalCoveragePopWindow, kept in a field and reused, and every show re-registers
 * listeners that swap the anchor's right-hand icon and text color. The filter screen is one
 * DelegateAdapter that refreshScreenAdapter clears and refills, section by section, from
 * querySalesParamBean, the per-section expand flags and the inherited homeQuerySelectList and
 * mScreenInputMap. Pressing Complete marks the filter confirmed and posts typeRequestNet to
 * netLiveData so observers reload.
 */
package com.lanrilia.module_home.application.salesProfit.vm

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
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.afterTextChanged
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.visibleOrGone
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
import razerdp.basepopup.BasePopupWindow
import kotlin.jvm.internal.Ref

// 搜索筛选的PopupWindow，维度列表
open class HomeSalesProfitPopVModel : HomeSalesProfitNetVModel() {

    // 筛选列表适配器
    private var screenAdapter: DelegateAdapter? = null

    // 经销商
    private var distAdapter: DelegateAdapter? = null

    // 类别
    private var typeAdapter: DelegateAdapter? = null

    // 材质展开状态
    private var metalTypeExpand: Int = 0

    // 金属成色展开状态
    private var metalCtnExpand: Int = 0

    // 主石展开状态
    private var mstnTypeExpand: Int = 0

    // 类别展开状态
    private var jewelClassExpand: Int = 0

    // 品牌展开状态
    private var brandExpand: Int = 0

    // 款式系列展开状态
    private var seriesExpand: Int = 0

    // 所有维度数据列表
    val mDimensionList: MutableList<String> =
        StringUtils.getStringArray(R.array.module_home_sales_profit).toMutableList()

    // 维度
    private var dimensionAdapter: BaseDelegateAdapter<String>? = null

    // 经销商列表适配器
    private var distListAdapter: BaseDelegateAdapter<HomeQuerySalesParamCategoryBean>? = null

    // 首饰大类展开状态
    private var bigCategoryExpand: Int = 0

    // 柜组展开状态
    private var counterExpand: Int = 0

    // 首饰分类展开状态
    private var jewelryCategoryExpand: Int = 0

    // 饰品分类展开状态
    private var ornamentCategoryExpand: Int = 0

    // 数据列表集合
    var homeMap: HashMap<String, ArrayList<HomeQuerySalesParamCategoryBean>> = HashMap()

    //是否确认
    var isConfirm: Boolean = false

    // 维度
    internal var dimensionPop: JqzPopupWindow? = null

    // 筛选框
    private var screenPop: JqzPopupWindow? = null

    // 经销商
    internal var distPop: JqzPopupWindow? = null

    // 类别
    private var typePop: JqzPopupWindow? = null

    /**
     * Bounds are set to the drawable's minimum size because setCompoundDrawables draws nothing for
     * a drawable without bounds; it is placed at the end of the anchor with 4dp padding. The show
     * and dismiss listeners call this to switch between the highlighted and normal icons.
     */
    fun setDrawBle(activity: Activity, anchor: TextView, res: Int) {
        val drawable = activity.resources.getDrawable(res)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        anchor.compoundDrawablePadding = activity.dp2px(4)
        anchor.setCompoundDrawables(null, null, drawable, null)
    }

    // 设置首次进入时候的维度
    fun setInitDimension(tvDimension: TextView) {
        // Index 0 keeps the label the layout already shows, and only indices inside mDimensionList
        // are relabelled. For example, mSelectDimension 3 shows "按品牌", and 6 shows "按门店" only if
        // the array has at least seven entries.
        if (mSelectDimension != 0 && mSelectDimension < mDimensionList.size) {
            val dimension = when (mSelectDimension) {
                1 -> "按分类"
                2 -> "按大类"
                3 -> "按品牌"
                4 -> "按图片"
                5 -> "按类别"
                else -> "按门店"
            }
            tvDimension.text = dimension
        }
    }

    fun showDimePopWindow(activity: AppCompatActivity, tvDimension: AppCompatTextView) {
        // The elvis keeps the first popup, so the binding lambda is handed over only when the
        // popup is created. Later calls reuse the same list adapter and only refresh it below.
        dimensionPop = dimensionPop ?: PopupUtils.getLocalCoveragePopWindow(
            activity, R.layout.module_common_popup_list,
            tvDimension
        ) { contentView: View, popupWindow: JqzPopupWindow ->
            setDimePopWindow(activity, contentView, tvDimension)
        }

        val title = StringUtils.getString(R.string.module_home_show_dimension)

        // Listeners are registered again on every show, with the dimension icons as the shown and
        // dismissed pair.
        setPopupShowListener(
            activity, dimensionPop!!, tvDimension,
            R.mipmap.module_home_dimension_click,
            R.mipmap.module_home_dimension_no,
            title
        )
        // Redraws the rows so the list reflects any change to the selected dimension made since
        // the popup was last shown.
        dimensionAdapter?.notifyDataSetChanged()
        dimensionPop?.showPopupWindow(tvDimension)
    }

    fun showDistPopWindow(activity: AppCompatActivity, tvDirt: AppCompatTextView) {
        // The same create-once pattern as the dimension popup. Everything in this lambda,
        // including the empty-view and search-box checks, runs against mDistList as it is when the
        // popup is first built.
        distPop = distPop ?: PopupUtils.getLocalCoveragePopWindow(
            activity, R.layout.module_common_popup_list,
            tvDirt
        ) { contentView: View, popupWindow: JqzPopupWindow ->
            // 左侧列表
            val recyclerView = contentView.findViewById<RecyclerView>(R.id.selector_recyclerview)
            val dsLayout = contentView.findViewById<DialogSearchLayout>(R.id.ds_layout)
            val llEmpty = contentView.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            // An empty distributor list shows the empty placeholder instead of rows.
            llEmpty.visibility = if (mDistList.isEmpty()) View.VISIBLE else View.GONE
            val dsEt = dsLayout.editText
            dsEt?.afterTextChanged { }
            // The search box appears only for lists longer than ten. For example, 11 distributors
            // show it and 10 hide it.
            dsLayout.visibleOrGone(mDistList.size > 10)

            val layoutManager = VirtualLayoutManager(activity)
            recyclerView.layoutManager = layoutManager

            // The search text and the RecyclerView are passed inside Ref.ObjectRef holders, giving
            // the adapter mutable shared references. The text holder starts as an empty string.
            // The adapter also receives this view model, the anchor and the empty view.
            distListAdapter = DistPopAdapter(
                activity, Ref.ObjectRef<String>().apply { element = "" }, Ref.ObjectRef<RecyclerView>().apply { element = recyclerView }, this,
                tvDirt, llEmpty, LinearLayoutHelper(),
                R.layout.module_home_adapter_pop, mDistList
            )
            recyclerView.adapter = distListAdapter
        }
        val title = StringUtils.getString(R.string.module_home_distributor)
        // Uses the triangle icons, the same pair as the category popup.
        setPopupShowListener(
            activity, distPop!!, tvDirt,
            R.mipmap.module_home_triangle_click,
            R.mipmap.module_home_sales_top_index, title
        )
        distPop?.showPopupWindow(tvDirt)
    }

    // 筛选
    fun showScreenPopWindow(
        activity: AppCompatActivity,
        indexView: AppCompatTextView
    ) {
        // Unlike the list popups, the filter content is rebuilt on every show, below, so sections
        // follow the latest querySalesParamBean. screenAdapter is assigned only inside
        // bindScreenPopWindow, so until that runs the refresh reaches no adapter through its safe
        // calls.
        screenPop = screenPop ?: PopupUtils.getLocalCoveragePopWindow(
            activity, R.layout.module_home_pop_screen_view,
            indexView
        ) { contentView: View, popupWindow: JqzPopupWindow ->
            bindScreenPopWindow(activity, contentView, popupWindow, indexView)
        }
        refreshScreenAdapter(activity)
        val data = StringUtils.getString(R.string.module_home_show_filter)
        // The trailing true lets the dismiss listener keep the highlighted icon once the filter
        // has been confirmed.
        setPopupShowListener(
            activity, screenPop!!, indexView,
            R.mipmap.module_home_screen_click,
            R.mipmap.module_home_screen_no, data, true
        )
        // The screen contains text inputs, so the popup is set to adapt to the soft keyboard.
        screenPop?.setKeyboardAdaptive(true)
        screenPop?.showPopupWindow(indexView)
    }

    // 类别
    fun showTypePopWindow(activity: AppCompatActivity, tvType: AppCompatTextView) {
        // Selection type 1 makes bindTypePopWindow store its adapter in typeAdapter and label the
        // top row as the all-categories entry.
        typePop = typePop ?: PopupUtils.getLocalCoveragePopWindow(
            activity, R.layout.module_common_popup_list,
            tvType
        ) { contentView: View, popupWindow: JqzPopupWindow ->
            bindTypePopWindow(
                activity, contentView, popupWindow, tvType, 1
            )
        }
        val data = StringUtils.getString(R.string.module_home_classification)
        setPopupShowListener(
            activity, typePop!!, tvType,
            R.mipmap.module_home_triangle_click,
            R.mipmap.module_home_sales_top_index, data
        )
        // Refreshes the existing category rows so changes to the selection show on reopen.
        typeAdapter?.notifyDataSetChanged()
        typePop?.showPopupWindow(tvType)
    }

    /**
     * 构建销售单号
     */
    private fun addSalesNoInput(activity: AppCompatActivity) {
        // Each input section is a title adapter followed by an input adapter sharing
        // mScreenInputMap, which resetScreen clears. The trailing numbers form the section's code
        // pair, here 35 and 36.
        screenAdapter?.addAdapter(HomeScreenSelectTitleAdapter(activity, "销售单号", 35))
        screenAdapter?.addAdapter(HomeScreenInputAdapter(7, activity, mScreenInputMap, 36))
    }

    /**
     * 构建内部型号
     */
    private fun addInsideModelInput(activity: AppCompatActivity) {
        // Code pair 25/26 for this section.
        screenAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_inside_model),
                25
            )
        )
        screenAdapter?.addAdapter(HomeScreenInputAdapter(6, activity, mScreenInputMap, 26))
    }

    /**
     * 构建外部型号
     */
    private fun addExternalModelInput(activity: AppCompatActivity) {
        // Code pair 15/16 for this section.
        screenAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_external_model),
                15
            )
        )
        screenAdapter?.addAdapter(HomeScreenInputAdapter(1, activity, mScreenInputMap, 16))
    }

    /**
     * 构建材质
     */
    private fun addMetalType(activity: AppCompatActivity) {
        // A null or empty list leaves the section out entirely. The code passed last (2 here) is
        // the key under which selectMap, selectLocalList and the expand click store this section's
        // expanded state.
        val metalTypeBeansList = querySalesParamBean?.metalType
        if (metalTypeBeansList.isNullOrEmpty()) return
        val title = StringUtils.getString(R.string.module_home_material_quality)

        val localList = metalTypeBeansList
        setMapAdapter(activity, title, 1, localList, 2)
    }

    /**
     * 构建金属成色
     */
    private fun addMetalCtn(activity: AppCompatActivity) {
        val metalCtnBeansList = querySalesParamBean?.metalCtn
        // Same early return. Expand state is kept under code 4.
        if (metalCtnBeansList.isNullOrEmpty()) return
        val title = StringUtils.getString(R.string.module_home_color_content)
        val localList = metalCtnBeansList
        setMapAdapter(activity, title, 3, localList, 4)
    }

    private fun addJewelClass(activity: AppCompatActivity) {
        val jewelClassBeans = querySalesParamBean?.jewelClass
        // Same early return. Expand state is kept under code 8.
        if (jewelClassBeans.isNullOrEmpty()) return
        val title = StringUtils.getString(R.string.module_home_category)
        val localList = jewelClassBeans
        setMapAdapter(activity, title, 7, localList, 8)
    }

    /**
     * 首饰大类
     * 选中的饰品大类小类-[JW]
     */
    private fun addBigCategory(activity: AppCompatActivity) {
        // Only entries of type "JW" are kept. If the server list has items but none is JW, the
        // section is still added, with an empty list.
        if (querySalesParamBean?.bigCategory.isNullOrEmpty()) return
        val bigCategoryBeansList =
            querySalesParamBean?.bigCategory!!.filter { it.type == "JW" }

        // 左侧数据
        val leftList = arrayListOf<HomeQuerySalesParamItemBean>().apply {
            if (bigCategoryBeansList.isNotEmpty()) addAll(bigCategoryBeansList)
        }
        setMapAdapter(activity, "首饰大类", 27, leftList, 28)
    }

    /**
     * 构建柜组
     */
    private fun addCounter(activity: AppCompatActivity) {
        // Copied into a new ArrayList because setMapAdapter takes an ArrayList. Expand state is
        // kept under code 30.
        val counterList = querySalesParamBean?.counterList
        if (counterList.isNullOrEmpty()) return

        // 左侧数据
        val leftList = arrayListOf<HomeQuerySalesParamItemBean>().apply {
            addAll(counterList)
        }
        val title = "柜组"
        setMapAdapter(activity, title, 29, leftList, 30)
    }

    /**
     * 构建品牌
     */
    private fun addBrand(activity: AppCompatActivity) {
        val brandBeanList = querySalesParamBean?.brand
        if (brandBeanList.isNullOrEmpty()) return
        val title = StringUtils.getString(R.string.module_home_brand)
        val localList = brandBeanList
        setMapAdapter(activity, title, 9, localList, 10)
    }

    /**
     * 饰品分类
     * 选中的非[JW]分类
     */
    private fun addOrnamentCategory(activity: AppCompatActivity) {
        if (querySalesParamBean?.category.isNullOrEmpty()) return
        // Only non-JW categories are kept, and each is rebuilt as an item bean with null id, name
        // and type turned into empty strings.
        val categoryBeansList = querySalesParamBean?.category!!.filter { it.type != "JW" }
            .map { HomeQuerySalesParamItemBean(it.id ?: "", it.name ?: "", "", it.type ?: "") }

        // 左侧数据
        val leftList = arrayListOf<HomeQuerySalesParamItemBean>().apply {
            // A synthetic "全部" entry with id QUERY_SALES_ALL_ID and type "JWR" always comes first,
            // so this section has at least one row whenever category is non-empty.
            add(HomeQuerySalesParamItemBean("QUERY_SALES_ALL_ID", "全部", "", "JWR"))
            if (categoryBeansList.isNotEmpty()) addAll(categoryBeansList)
        }
        setMapAdapter(activity, "饰品分类", 33, leftList, 34)
    }

    /**
     * 构建价格
     */
    private fun addPriceInput(activity: AppCompatActivity) {
        // Code pair 23/24 for this section.
        val title = StringUtils.getString(R.string.module_home_sales_profit_price_)
        screenAdapter?.addAdapter(HomeScreenSelectTitleAdapter(activity, title, 23))
        // 底部输入框
        screenAdapter?.addAdapter(HomeScreenInputAdapter(5, activity, mScreenInputMap, 24))
    }

    /**
     * 构建金重
     */
    private fun addGoldInput(activity: AppCompatActivity) {
        // Code pair 19/20 for this section.
        screenAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_gold_),
                19
            )
        )
        // 底部输入框
        screenAdapter?.addAdapter(HomeScreenInputAdapter(3, activity, mScreenInputMap, 20))
    }

    /**
     * 首饰分类
     * 选中的首饰分类[JW]
     */
    private fun addJewelryCategory(activity: AppCompatActivity) {
        if (querySalesParamBean?.category.isNullOrEmpty()) return
        // The mirror of the ornament section: it keeps only type "JW" and leads with a "全部" entry
        // typed "JW". Expand state is kept under code 32.
        val jewelryCategoryBeanList = querySalesParamBean?.category!!.filter { it.type == "JW" }
            .map { HomeQuerySalesParamItemBean(it.id ?: "", it.name ?: "", "", it.type ?: "") }

        // 左侧数据
        val leftList = arrayListOf<HomeQuerySalesParamItemBean>().apply {
            add(HomeQuerySalesParamItemBean("QUERY_SALES_ALL_ID", "全部", "", "JW"))
            if (jewelryCategoryBeanList.isNotEmpty()) addAll(jewelryCategoryBeanList)
        }

        setMapAdapter(activity, "首饰分类", 31, leftList, 32)
    }

    /*
    * 主石
    * */
    private fun addMstnType(activity: AppCompatActivity) {
        // Main stone options come from mstnType. Expand state is kept under code 6.
        val jewelClassBeanList = querySalesParamBean?.mstnType
        if (jewelClassBeanList.isNullOrEmpty()) return
        val title = StringUtils.getString(R.string.module_home_name_main_stone)
        val localList = jewelClassBeanList
        setMapAdapter(activity, title, 5, localList, 6)
    }

    /**
     * 构建输入类筛选项
     */
    private fun addInputAdapters(activity: AppCompatActivity) {
        // This order sets the top-to-bottom order of the input fields, which always come after
        // every selection section.
        addSalesNoInput(activity)
        addExternalModelInput(activity)
        addInsideModelInput(activity)
        addSizeInput(activity)
        addWeightInput(activity)
        addGoldInput(activity)
        addStoneWeightInput(activity)
        addPriceInput(activity)
    }

    /*
   * 款式系列
   * */
    private fun addSeries(activity: AppCompatActivity) {
        // Only series whose kind is "JW" are kept, rebuilt with null fields as empty strings. A
        // non-empty server list with no JW items still adds an empty section.
        val seriesBeanList = querySalesParamBean?.series
        if (seriesBeanList.isNullOrEmpty()) return

        // 左侧数据
        val leftList = arrayListOf<HomeQuerySalesParamItemBean>()
        querySalesParamBean?.series?.forEach { item ->
            if (item.kind == "JW") {
                leftList.add(
                    HomeQuerySalesParamItemBean(
                        item.id ?: "",
                        item.name ?: "",
                        item.kind ?: "",
                        item.type ?: ""
                    )
                )
            }
        }
        val title = StringUtils.getString(R.string.module_home_style_series_name)
        val localList = leftList
        setMapAdapter(activity, title, 13, localList, 14)
    }

    /**
     * 构建重量
     */
    private fun addWeightInput(activity: AppCompatActivity) {
        screenAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_weight_),
                17
            )
        )
        // 底部输入框
        screenAdapter?.addAdapter(HomeScreenInputAdapter(2, activity, mScreenInputMap, 18))
    }

    /**
     * 构建石重
     */
    private fun addStoneWeightInput(activity: AppCompatActivity) {
        screenAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                StringUtils.getString(R.string.module_home_stone_weight_),
                21
            )
        )
        // 底部输入框
        screenAdapter?.addAdapter(HomeScreenInputAdapter(4, activity, mScreenInputMap, 22))
    }

    /**
     * 构建销售模式，计价方式 只有两项
     */
    private fun addSalesMode(activity: AppCompatActivity) {
        // A fixed two-item list that does not depend on server data, so this section is always
        // present. Code 12 has no stored expand flag, but two items never reach the six-item cut.
        val pricingList = arrayListOf<HomeQuerySalesParamItemBean>().apply {
            add(HomeQuerySalesParamItemBean("1", StringUtils.getString(R.string.module_home_weight), ""))
            add(HomeQuerySalesParamItemBean("2", StringUtils.getString(R.string.module_home_counting), ""))
        }
        val title = StringUtils.getString(R.string.module_home_sales_mode)
        val localList = pricingList
        setMapAdapter(activity, title, 11, localList, 12)
    }

    /**
     * 构建尺寸
     */
    private fun addSizeInput(activity: AppCompatActivity) {
        // Code pair 37/38 for this section.
        screenAdapter?.addAdapter(HomeScreenSelectTitleAdapter(activity, "尺寸", 37))
        // 底部输入框
        screenAdapter?.addAdapter(HomeScreenInputAdapter(8, activity, mScreenInputMap, 38))
    }

    /**
     * Adds one selection section as a title adapter plus an item adapter. The title gets the full
     * list, the section code and its stored expanded state. The item adapter gets the list cut to
     * six rows while collapsed and shares homeQuerySelectList as its selection data.
     */
    private fun setMapAdapter(
        activity: AppCompatActivity,
        title: String,
        type: Int,
        localList: ArrayList<HomeQuerySalesParamItemBean>,
        position: Int
    ) {
        screenAdapter?.addAdapter(HomeScreenSelectTitleAdapter(activity, title, type).apply {
            setShowMore(localList, position, selectMap(position))
            // With exactly six items the collapsed view already shows everything, so the expand
            // arrow is hidden.
            if (localList.size == 6) goneIvMore()
        }.apply {
            // The key is the section code. Codes with no flag, such as 12, store nothing but still
            // trigger the full rebuild.
            setIvClick { key, state ->
                when (key) {
                    2 -> metalTypeExpand = state
                    4 -> metalCtnExpand = state
                    6 -> mstnTypeExpand = state
                    8 -> jewelClassExpand = state
                    10 -> brandExpand = state
                    14 -> seriesExpand = state
                    28 -> bigCategoryExpand = state
                    30 -> counterExpand = state
                    32 -> jewelryCategoryExpand = state
                    34 -> ornamentCategoryExpand = state
                }
                // 展开状态变化后重新构建筛选列表
                refreshScreenAdapter(activity)
            }
        })
        // The click callback is empty. Selections reach the rest of the view model through the
        // homeQuerySelectList passed to setData.
        screenAdapter?.addAdapter(HomeScreenSelectItemAdapter(activity,
            selectLocalList(position, localList), position) { _, _ ->
            }.apply {
                setData(homeQuerySelectList)
            })
    }

    private fun refreshScreenAdapter(activity: AppCompatActivity) {
        // Rebuilt from scratch, because expanding or resetting changes section row counts and
        // contents. The order of the calls below is the on-screen order of the sections.
        screenAdapter?.clear()

        addJewelryCategory(activity)

        addOrnamentCategory(activity)

        addBigCategory(activity)

        addCounter(activity)

        addMetalType(activity)

        addMetalCtn(activity)

        addMstnType(activity)

        addJewelClass(activity)

        addBrand(activity)

        // 计价方式
        addSalesMode(activity)
        addSeries(activity)
        addInputAdapters(activity)
        screenAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns the stored expanded flag for a section code. Codes without a flag report 0, which
     * means collapsed.
     */
    private fun selectMap(location: Int): Int {
        return when (location) {
            2 -> metalTypeExpand

            4 -> metalCtnExpand

            6 -> mstnTypeExpand

            8 -> jewelClassExpand

            10 -> brandExpand

            14 -> seriesExpand

            28 -> bigCategoryExpand

            30 -> counterExpand

            32 -> jewelryCategoryExpand

            34 -> ornamentCategoryExpand

            else -> 0
        }

    }

    // 未展开时最多显示6项
    private fun selectLocalList(location: Int, leftList: ArrayList<HomeQuerySalesParamItemBean>): ArrayList<HomeQuerySalesParamItemBean> {
        // Uses the same code-to-flag lookup as selectMap.
        val type = when (location) {
            2 -> metalTypeExpand

            4 -> metalCtnExpand

            6 -> mstnTypeExpand

            8 -> jewelClassExpand

            10 -> brandExpand

            14 -> seriesExpand

            28 -> bigCategoryExpand

            30 -> counterExpand

            32 -> jewelryCategoryExpand

            34 -> ornamentCategoryExpand

            else -> 0
        }
        // Cuts only when the list is longer than six and the section is collapsed. For example, 9
        // brands with brandExpand 0 yield a new list of the first 6, while brandExpand 1 returns
        // all 9. The six are copied out of subList, so the result is separate from the source
        // list.
        return if (leftList.size > 6 && type == 0) {
            val localList = arrayListOf<HomeQuerySalesParamItemBean>()
            localList.addAll(leftList.subList(0, 6))
            localList
        } else leftList
    }

    private fun bindScreenPopWindow(
        activity: AppCompatActivity,
        view: View,
        popupWindow: JqzPopupWindow,
        indexView: AppCompatTextView
    ) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_content)
        val tvReset = view.findViewById<AppCompatTextView>(R.id.tv_reset)
        val tvComplete = view.findViewById<AppCompatTextView>(R.id.tv_complete)

        // Vertical-only scrolling for the filter list.
        val layoutManager = VirtualLayoutManager(activity)
        layoutManager.setCanScrollVertically(true)
        layoutManager.setCanScrollHorizontally(false)

        recyclerView.layoutManager = layoutManager
        // 设置适配器
        screenAdapter = DelegateAdapter(layoutManager)
        recyclerView.adapter = screenAdapter

        /**
         * 重置
         */
        tvReset.clickNoRepeat {
            // 关闭键盘
            resetScreen(activity)
            // After the reset, the anchor returns to the grey unselected look, and isConfirm
            // becomes false so the next dismiss also restores the normal icon.
            indexView.setTextColor(ColorUtils.getColor(R.color.color_323338))
            val drawable = ResourceUtils.getDrawable(R.mipmap.module_home_screen_no)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            indexView.setCompoundDrawables(null, null, drawable, null)
            isConfirm = false
        }

        /**
         * 完成
         */
        tvComplete.clickNoRepeat {
            // Hides the keyboard that an input field may have opened inside the popup.
            KeyboardUtils.hideSoftInput(screenPop?.contentView!!)
            indexView.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            val drawable = ResourceUtils.getDrawable(R.mipmap.module_home_screen_click)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            indexView.setCompoundDrawables(null, null, drawable, null)
            // Must be set before the dismiss below, because the dismiss listener reads it to
            // decide whether to keep the highlighted anchor.
            isConfirm = true
            // 点击确定的时候，通知请求网络接口
            netLiveData.postValue(typeRequestNet)
            screenPop?.dismiss()
        }
    }

    /*
    * 重置操作
    * */
    private fun resetScreen(activity: AppCompatActivity) {
        // Clears the selections and typed values shared with the section adapters, then rebuilds.
        // Expand flags are left as they are.
        homeQuerySelectList.clear()
        mScreenInputMap.clear()
        KeyboardUtils.hideSoftInput(screenPop?.contentView!!)
        refreshScreenAdapter(activity)
    }

    /**
     * 清除全部展开状态
     */
    private fun clearSelectId() {
        // Sets the listed expand flags back to 0, the collapsed value at which selectLocalList
        // cuts sections to six rows.
        metalTypeExpand = 0
        metalCtnExpand = 0
        mstnTypeExpand = 0
        jewelClassExpand = 0
        brandExpand = 0
        brandExpand = 0
        seriesExpand = 0
    }

    /**
     * 构建PopupWindow，维度列表
     */
    private fun setDimePopWindow(activity: AppCompatActivity, view: View, tvDimension: AppCompatTextView) {
        // The dimension list adapter receives this view model and the anchor along with
        // mDimensionList, one row per string.
        val layoutManager = VirtualLayoutManager(activity)
        val rvSelector = view.findViewById<RecyclerView>(R.id.selector_recyclerview)
        rvSelector.layoutManager = layoutManager

        dimensionAdapter = DimePopAdapter(activity, this, tvDimension, LinearLayoutHelper(),
            R.layout.module_home_adapter_pop, mDimensionList)
        rvSelector.adapter = dimensionAdapter
    }

    /*
    * 配置经销商，类别的PopupWindow数据
    * @param selectType 0 经销商  1 类别
    * */
    private fun bindTypePopWindow(
        activity: AppCompatActivity, view: View,
        popupWindow: JqzPopupWindow,
        tvType: AppCompatTextView, selectType: Int
    ) {
        // The adapter is stored by selection type, 0 in distAdapter and 1 in typeAdapter, so the
        // matching show method can refresh it later.
        val selectorRv = view.findViewById<RecyclerView>(R.id.selector_recyclerview)
        val layoutManager = VirtualLayoutManager(activity)
        val taskAdapter = DelegateAdapter(layoutManager)
        selectorRv.layoutManager = layoutManager

        // 配置当前适配者
        when (selectType) {
            0 -> distAdapter = taskAdapter
            1 -> typeAdapter = taskAdapter
        }
        selectorRv.adapter = taskAdapter

        taskAdapter.clear()
        addCategoryAdapters(taskAdapter, activity, popupWindow, tvType, selectType)
        taskAdapter.notifyDataSetChanged()
    }

    private fun addCategoryAdapters(
        taskAdapter: DelegateAdapter, activity: AppCompatActivity,
        popupWindow: JqzPopupWindow,
        tvType: AppCompatTextView, selectType: Int
    ) {
        // homeMap is refilled from homeQuerySalesCategoryMap on every build, so it mirrors that
        // map at bind time.
        homeMap.clear()
        homeMap.putAll(homeQuerySalesCategoryMap)
        val name = StringUtils.getString(
            if (selectType == 0) R.string.module_home_all_inventory
            else R.string.module_home_all_classify
        )
        // A synthetic top row labelled "all inventory" for type 0 or "all classify" for type 1. It
        // becomes the default selection when none is set yet.
        val allBean = HomeQuerySalesParamCategoryBean(
            "", "", "",
            name, "", "", ""
        )
        if (selectType == 0 && mSelectDistLocation == null) {
            mSelectDistLocation = allBean
        } else if (selectType == 1) {
            if (mSelectCategoryLocation == null) mSelectCategoryLocation = allBean
        }
        taskAdapter.addAdapter(
            loadPopViewItemAdapter(
                activity, popupWindow, tvType,
                selectType, arrayListOf(allBean), 0
            )
        )
        val keySet = homeMap.keys

        // 构建二级
        keySet.toList().reversed().forEach {
            val secondBean = HomeQuerySalesParamCategoryBean(
                "", "", "",
                HomeQuerySalesParamBean.mTypeMap[it] ?: "", it, "", ""
            )
            // The "DIST" header replaces the distributor selection when none is set, or when the
            // current one is a DIST entry with an empty name.
            if (it == "DIST" && (mSelectDistLocation == null
                        || mSelectDistLocation?.type == "DIST" && mSelectDistLocation?.name.isNullOrEmpty())
            ) mSelectDistLocation = secondBean

            taskAdapter.addAdapter(
                loadPopViewItemAdapter(
                    activity, popupWindow, tvType,
                    selectType, arrayListOf(secondBean), 0
                )
            )
            // The key comes from the same map, so the lookup finds an entry.
            val leftList = homeMap[it]!!
            taskAdapter.addAdapter(
                loadPopViewItemAdapter(
                    activity, popupWindow, tvType,
                    selectType, leftList, 1
                )
            )
        }
    }

    /**
     * 弹出和关闭时设置锚点的图标和颜色
     */
    private fun setPopupShowListener(
        activity: Activity,
        popupWindow: JqzPopupWindow,
        tvDimension: TextView,
        res: Int, resNo: Int,
        title: String, web: Boolean = false
    ) {
        // On show, the anchor gets the highlighted icon and green text. On dismiss it reverts to
        // resNo and grey, except for the filter popup (web true) after Complete. For example,
        // confirming the filter then dismissing leaves it green.
        popupWindow.setOnPopupWindowShowListener {
            setDrawBle(activity, tvDimension, res)
            tvDimension.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        }
        popupWindow.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                // 筛选已确认时保留选中状态
                if (web && isConfirm) return
                setDrawBle(activity, tvDimension, resNo)
                tvDimension.setTextColor(ColorUtils.getColor(R.color.color_323338))
            }
        })
    }

    private fun loadPopViewItemAdapter(
        activity: AppCompatActivity,
        popupWindow: JqzPopupWindow, tvType: AppCompatTextView,
        selectType: Int, localList: ArrayList<HomeQuerySalesParamCategoryBean>,
        keyCode: Int
    ): BaseDelegateAdapter<HomeQuerySalesParamCategoryBean> {
        // Every group row, whether the all row, a header or an entry list, is its own
        // PopViewItemAdapter. It receives this view model and the popup, and keyCode separates
        // headers (0) from entries (1).
        return PopViewItemAdapter(
            activity, localList, selectType, keyCode, tvType,
            this, popupWindow,
            LinearLayoutHelper(), R.layout.module_home_adapter_pop_item
        )
    }

    internal fun dimensionListType(position: Int): Int {
        // Posts whether the current mSelectDimension is 4, the value setInitDimension labels
        // "按图片", before mapping. It reads the stored value, not the position passed in.
        FlowEventBus.with<Boolean>("HOME_LIST_ICON_CHANGE_EVENT").post(4 == mSelectDimension)
        // Maps a list position to a dimension code. Positions 1 and 2 stay the same, 3 maps to 5,
        // 4 to 3 and 5 to 4, and anything else gives 0.
        val value = when (position) {
            1 -> 1
            2 -> 2
            3 -> 5
            4 -> 3
            5 -> 4
            else -> 0
        }
        return value
    }
}
