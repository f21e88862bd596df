/*
 * Drives the popups of the old-material query screen: a dimension list, a distributor list with
 * search, a category list and a filter panel, each created on its first show and reused
 * afterwards. Every popup writes its choice into state held by the parent view model (selected
 * dimension, distributor, category, the filter selection list and input map), restyles its anchor
 * TextView and posts typeRequestNet to netLiveData to request a new query. The filter panel is a
 * vlayout DelegateAdapter that is cleared and rebuilt from querySalesParamBean on each show and on
 * each expand toggle, with a title adapter plus an item or input adapter per section.
 * bindPopupListeners runs again on every show call; it colours the anchor while the popup is open
 * and decides its colour and icon on dismiss.
 */
package com.lanrilia.module_home.application.oldmaterialquery.viewmodel

import com.lanrilia.core.adapter.vlayout.setCanScrollHorizontally
import com.lanrilia.core.adapter.vlayout.setCanScrollVertically
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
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

/**
 * Extends the network view model with popup UI. The popup windows and adapters are created lazily
 * and kept in fields, so later show calls reuse them.
 */
open class OldMaterialQueryPopVModel : OldMaterialQueryNetVModel() {
    /**
     * Each popup field stays null until its show method first runs. After that it holds the same
     * window for later calls.
     */
    private var dimePopWindow: JqzPopupWindow? = null
    private var screenPopWindow: JqzPopupWindow? = null
    private var distPopWindow: JqzPopupWindow? = null
    private var typePopWindow: JqzPopupWindow? = null
    /**
     * Root adapter of the filter panel, assigned in bindScreenPopWindow. Every section add call
     * uses ?., so nothing is added while this is still null.
     */
    private var mainAdapter: DelegateAdapter? = null
    /**
     * Assigned by bindSelectorAdapters for categoryType 0 and 1 respectively. The show methods can
     * then refresh highlights without rebuilding.
     */
    private var distAdapter: DelegateAdapter? = null
    private var categoryAdapter: DelegateAdapter? = null

    /**
     * 当前选中的旧料成色
     */
    private var selectedMetalType = 0

    /**
     * 当前选中的颜色
     */
    private var selectedMetalColor = 0

    /**
     * 当前选中的主石类型
     */
    private var selectedMainStone = 0

    /**
     * 当前选中的旧料类别
     */
    private var selectedJewelClass = 0

    /**
     * 当前选中的品牌名称
     */
    private var selectedBrand = 0

    /**
     * 当前选中的回收类型
     */
    private var selectedRecycleKind = 0

    /**
     * 当前选中的分类
     */
    private var selectedCategory = 0
    /**
     * Kept so showDimePopWindow can refresh the highlighted row before each show.
     */
    private var dimeAdapter: BaseDelegateAdapter<String>? = null
    /**
     * Built once inside the distributor popup. Searches replace its mList, while mDistList keeps
     * the full set.
     */
    private var distListAdapter: BaseDelegateAdapter<HomeQuerySalesParamCategoryBean>? = null
    /**
     * Row labels of the dimension popup. A row's position equals the stored dimension index
     * through mapDimensionIndex.
     */
    val mDimensionList = StringUtils.getStringArray(R.array.module_home_om_query).toMutableList()
    /**
     * Set true only by the panel's complete button and set false by reset. The filter dismiss
     * listener keeps the anchor highlighted only when this is true and some selection or input
     * exists.
     */
    var isConfirm: Boolean = false  //点击了确定

    /**
     * Puts the drawable at the anchor's end with 4dp padding. Bounds are set to the drawable's
     * minimum size first, because setCompoundDrawables draws with whatever bounds the drawable
     * already has.
     */
    fun setDrawBle(activity: Activity, anchor: TextView, res: Int) {
        val vectorDrawable = activity.resources.getDrawable(res)
        vectorDrawable.setBounds(0, 0, vectorDrawable.minimumWidth, vectorDrawable.minimumHeight)
        anchor.compoundDrawablePadding = activity.dp2px(4)
        anchor.setCompoundDrawables(null, null, vectorDrawable, null)
    }

    //刷新Title
    fun setInitDimension(tvDimension: TextView) {
        // Writes a label only for a nonzero index that lies inside the list, so index 0 leaves the
        // TextView's current text. For example, 2 with a four-entry list gives 按回收类型, while 5
        // changes nothing.
        if (mSelectDimension != 0 && mSelectDimension < mDimensionList.size) {
            var s = "按门店"
            when (mSelectDimension) {
                0 -> s = "按门店"
                1 -> s = "按旧料成色"
                2 -> s = "按回收类型"
                3 -> s = "按图片"
            }
            tvDimension.text = s
        }
    }

    /**
     *
     * 维度定位到 门店 0，旧料成色 1，回收类型 2，有图 3
     */
    private fun mapDimensionIndex(index: Int): Int {
        // Posts on every call, including each row bind, whether mSelectDimension equals 3 at the
        // moment of the call. The returned index is the position itself for 0 to 3, and 0 for
        // anything else.
        val dSelect = 3 == mSelectDimension
        FlowEventBus.with<Boolean>("HOME_LIST_ICON_CHANGE_EVENT").post(dSelect)
        return when (index) {
            0 -> 0
            1 -> 1//按旧料成色
            2 -> 2// 回收类型
            3 -> 3//有图
            else -> 0
        }
    }

    /**
     * 根据 queryCode 获取对应的选中状态值
     * @param queryCode 查询参数代码
     * @return 选中状态值
     */
    private fun getSelectionForCode(queryCode: Int): Int {
        // Maps each section's query code to its expand flag. Codes without a flag, such as those
        // of the weight and deduction inputs, yield 0, which reads as collapsed.
        return when (queryCode) {
            2 -> selectedMetalType
            4 -> selectedMetalColor
            6 -> selectedMainStone
            8 -> selectedJewelClass
            10 -> selectedBrand
            32 -> selectedCategory
            144 -> selectedRecycleKind
            else -> 0
        }
    }

    /**
     * 将列表限制为6条（如果大于6条），否则返回原列表
     * @param list 原始列表
     * @param queryCode 查询参数代码，用于判断是否未选中
     * @return 处理后的列表
     */
    private fun limitToSixItems(
        queryCode: Int,
        list: ArrayList<HomeQuerySalesParamItemBean>
    ): ArrayList<HomeQuerySalesParamItemBean> {
        // Truncates only when the section is collapsed. With nine metal types and
        // selectedMetalType 0, the first six are copied into a new list. Once the title toggle
        // stores a nonzero value, the full list is returned unchanged. Lists of six or fewer items
        // are never changed.
        val selectedId = getSelectionForCode(queryCode)
        return if (list.size > 6 && selectedId == 0) {
            val limitedList = ArrayList<HomeQuerySalesParamItemBean>()
            limitedList.addAll(list.subList(0, 6))
            limitedList
        } else {
            list
        }
    }

    /**
     * 刷新筛选弹窗中的所有适配器
     * 重新构建整个筛选界面的 adapter 列表
     */
    private fun refreshScreenAdapters(activity: AppCompatActivity) {
        // 清空现有适配器
        mainAdapter?.clear()

        // 重新添加所有筛选项
        addCategoryScreen(activity)
        // Call order fixes the section order in the panel, since each call appends a title adapter
        // and then its items. Category comes first and the weight and deduction inputs come last.
        addMetalTypeScreen(activity)
        addMetalColorScreen(activity)
        addJewelClassScreen(activity)
        addRecycleKindScreen(activity)
        addMainStoneScreen(activity)
        addBrandScreen(activity)
        addScreenSections(activity)

        // 通知适配器数据已更新
        mainAdapter?.notifyDataSetChanged()
    }

    /**
     * 重置筛选选择，用于清空所有已选择的过滤项
     * 执行以下操作：
     * 1. 清空已选择的列表
     * 2. 清空输入的筛选条件
     * 3. 隐藏软键盘
     * 4. 刷新筛选弹窗中的所有适配器
     *
     * 注意：此方法会在弹窗重置时被调用
     */
    private fun resetScreenSelection(activity: AppCompatActivity) {
        // Clears the shared selection list and input map that the item and input adapters read, so
        // the rebuild shows every chip and field empty. The expand flags are left as they are.
        homeQuerySelectList.clear()
        mScreenInputMap.clear()
        KeyboardUtils.hideSoftInput(screenPopWindow?.contentView!!)
        refreshScreenAdapters(activity)
    }

    /**
     * 创建分类列表适配器
     *
     * @param activity            当前活动的 AppCompatActivity 实例
     * @param window              JqzPopupWindow 弹出窗口，点击项后关闭
     * @param view                点击项后更新显示的 AppCompatTextView
     * @param categoryType        确定要显示的分类类型 (0 表示分销商, 1 表示分类)
     * @param categoryList        要显示的 HomeQuerySalesParamCategoryBean 数据列表
     * @param visibilityIndicator 控制 ViewHolder 布局中特定 UI 组件的可见性
     * @return 已配置的适配器实例
     */
    private fun createCategoryAdapter(
        activity: AppCompatActivity,
        window: JqzPopupWindow,
        view: AppCompatTextView,
        categoryType: Int,
        categoryList: ArrayList<HomeQuerySalesParamCategoryBean>,
        visibilityIndicator: Int
    ): BaseDelegateAdapter<HomeQuerySalesParamCategoryBean> {
        // Each adapter renders one list with item type 1. visibilityIndicator 0 shows the ll_sub_1
        // row style, used for the single "all" entry; any other value shows ll_sub_2.
        return object : BaseDelegateAdapter<HomeQuerySalesParamCategoryBean>(
            activity,
            LinearLayoutHelper(),
            R.layout.module_home_adapter_pop_item_omquery,
            categoryList,
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val item = mList?.get(position)
                // The highlight is decided by equality with the stored distributor or category
                // bean, chosen by categoryType. Any categoryType other than 0 compares against the
                // category selection.
                val isSelected = if (categoryType == 0) {
                    mSelectDistLocation == item
                } else {
                    mSelectCategoryLocation == item
                }
                holder
                    .setVisible(R.id.ll_sub_1, visibilityIndicator == 0)
                    .setVisible(R.id.ll_sub_2, visibilityIndicator != 0)
                    .setVisible(R.id.iv_title_1, isSelected)
                    .setVisible(R.id.iv_title_2, isSelected)
                    .setText(R.id.tv_title_1, item?.name)
                    .setText(R.id.tv_title_2, item?.name)
                    .setTextColor(R.id.tv_title_1, if (isSelected) R.color.color_00c490 else R.color.color_323338)
                    .setTextColor(R.id.tv_title_2, if (isSelected) R.color.color_00c490 else R.color.color_323338)
                // A click stores the bean for the matching categoryType, copies its name into the
                // anchor, requests a new query and closes the window. The dismiss listener then
                // sees a changed title and keeps the highlight.
                holder.itemView.clickNoRepeat {
                    when (categoryType) {
                        0 -> mSelectDistLocation = item
                        1 -> mSelectCategoryLocation = item
                    }
                    view.text = item?.name
                    view.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                    netLiveData.postValue(typeRequestNet)
                    window.dismiss()
                }

            }
        }
    }

    /**
     * Sets the expand flags assigned below to 0, so those sections collapse to at most six items
     * on the next rebuild.
     */
    private fun resetSelectedIndex() {
        selectedMetalType = 0
        selectedMetalColor = 0
        selectedMainStone = 0
        selectedJewelClass = 0
        selectedBrand = 0
        selectedBrand = 0
        selectedRecycleKind = 0
    }

    /**
     * 将维度选择列表绑定到维度 popupWindow 中
     *
     * @param context        活动上下文
     * @param rootView       包含选择器 recyclerview 的根视图
     * @param dimensionTv 显示当前所选维度的 TextView
     */
    private fun bindDimeList(
        context: AppCompatActivity,
        rootView: View,
        dimensionTv: AppCompatTextView
    ) {
        // Uses a VirtualLayoutManager because the rows come from a vlayout delegate adapter.
        val layoutManager = VirtualLayoutManager(context)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.selector_recyclerview)
        recyclerView.layoutManager = layoutManager

        dimeAdapter = object : BaseDelegateAdapter<String>(
            context,
            LinearLayoutHelper(),
            R.layout.module_home_adapter_pop,
            mDimensionList,
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val item = mDimensionList[position]
                val dimensionIndex = mapDimensionIndex(position)

                // The row matching the stored dimension gets the accent colour and the check mark.
                // All other rows get the default colour with the mark hidden.
                if (mSelectDimension == dimensionIndex) {
                    holder.setTextColor(R.id.item_name, R.color.color_00c490)
                        .setVisible(R.id.cur_selected, true)
                } else {
                    holder.setTextColor(R.id.item_name, R.color.color_323338)
                        .setVisible(R.id.cur_selected, false)
                }

                holder.setText(R.id.item_name, item)

                holder.setOnItemClickListener(object : BaseHolder.OnViewClickListener {
                    override fun onViewClick(view: View?, pos: Int) {
                        // Click path: store the new index and persist it under the MMKV key so it
                        // is kept across launches, redraw the rows and close the window. The
                        // anchor is then restyled with the chosen label and icon before a new
                        // query is requested.
                        mSelectDimension = mapDimensionIndex(pos)
                        MmkvUtils.put("HOME_OM_QUERY_SELECT_DIMENSION", mSelectDimension)
                        notifyDataSetChanged()
                        dimePopWindow?.dismiss()
                        dimensionTv.text = mDimensionList[pos]
                        dimensionTv.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                        val vectorDrawable = ResourceUtils.getDrawable(R.mipmap.module_home_screen_click)
                        vectorDrawable.setBounds(
                            0,
                            0,
                            vectorDrawable.minimumWidth,
                            vectorDrawable.minimumHeight
                        )
                        dimensionTv.setCompoundDrawables(null, null, vectorDrawable, null)
                        netLiveData.postValue(typeRequestNet)
                    }
                })
            }
        }
        recyclerView.adapter = dimeAdapter
    }

    /**
     * 向给定的 Delegate Adapter 添加默认项和分类列表适配器
     *
     * @param mainAdapter    要向其添加适配器的主 DelegateAdapter
     * @param context        活动上下文
     * @param popupWindow    点击项后关闭的弹窗
     * @param typeTextView 显示分类类型的 TextView
     * @param categoryType   指示分类类型 (0 表示分销列表, 1 表示分类列表)
     */
    private fun addDistrictAdapters(
        mainAdapter: DelegateAdapter,
        context: AppCompatActivity,
        popupWindow: JqzPopupWindow,
        typeTextView: AppCompatTextView,
        categoryType: Int
    ) {
        // The leading "all" row uses one label for distributors (0) and another for categories
        // (any other value).
        val baseStr = if (categoryType == 0)
            StringUtils.getString(R.string.module_home_all_inventory)
        else
            StringUtils.getString(R.string.module_home_all_classify)
        // Only the name is filled; all other fields are empty strings.
        val defaultCategory = HomeQuerySalesParamCategoryBean("", "", "", baseStr, "", "", "")

        // When nothing is stored yet, the "all" bean becomes the selection, so the first row is
        // highlighted on first open.
        if (categoryType == 0 && mSelectDistLocation == null) {
            mSelectDistLocation = defaultCategory
        } else if (categoryType == 1 && mSelectCategoryLocation == null) {
            mSelectCategoryLocation = defaultCategory
        }
        // Two child adapters are added: the single "all" row first, then the fetched list. Both
        // share the same click handling, and the second always reads homeQueryCategoryList,
        // whatever categoryType is.
        mainAdapter.addAdapter(
            createCategoryAdapter(
                context,
                popupWindow,
                typeTextView,
                categoryType,
                arrayListOf(defaultCategory),
                0
            )
        )
        mainAdapter.addAdapter(
            createCategoryAdapter(
                context,
                popupWindow,
                typeTextView,
                categoryType,
                homeQueryCategoryList,
                1
            )
        )
    }

    /**
     * 在 popupWindow 中绑定选择器适配器
     *
     * @param context       活动上下文
     * @param rootView      包含 recycler view 的根视图
     * @param popupWindow    点击项后关闭的弹窗
     * @param textView      要显示的 TextView
     * @param categoryType  指定分类类型 (0 表示分销列表, 1 表示分类列表)
     */
    private fun bindSelectorAdapters(
        context: AppCompatActivity,
        rootView: View,
        popupWindow: JqzPopupWindow,
        textView: AppCompatTextView,
        categoryType: Int
    ) {
        // A fresh DelegateAdapter is created and remembered in distAdapter or categoryAdapter
        // according to categoryType.
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.selector_recyclerview)
        val layoutManager = VirtualLayoutManager(context)
        val mainAdapter = DelegateAdapter(layoutManager)

        recyclerView.layoutManager = layoutManager
        when (categoryType) {
            0 -> distAdapter = mainAdapter
            1 -> categoryAdapter = mainAdapter
        }
        recyclerView.adapter = mainAdapter

        // Cleared before adding, so the two child adapters from addDistrictAdapters are the only
        // ones present.
        mainAdapter.clear()
        addDistrictAdapters(mainAdapter, context, popupWindow, textView, categoryType)
        mainAdapter.notifyDataSetChanged()
    }

    /**
     * 设置弹窗监听器以处理显示和关闭事件
     *
     * @param context          活动上下文
     * @param popupWindow       要附加监听器的弹出窗口
     * @param targetView       要显示/关闭的目标 TextView
     * @param selectedIconRes  选中状态的图标资源
     * @param unselectedIconRes 未选中状态的图标资源
     * @param dialogTitle      弹窗标题
     * @param isFilterDialog   指示是否为筛选弹窗
     */
    private fun bindPopupListeners(
        context: Activity,
        popupWindow: JqzPopupWindow,
        targetView: TextView,
        selectedIconRes: Int,
        unselectedIconRes: Int,
        dialogTitle: String,
        isFilterDialog: Boolean
    ) {
        // These listeners are set again on every show call. While the popup is open, the anchor
        // always shows the accent colour and the selected icon.
        popupWindow.setOnPopupWindowShowListener {
            setDrawBle(context, targetView, selectedIconRes)
            targetView.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        }
        popupWindow.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                // Filter dialog: the anchor stays highlighted after dismiss only when a chip or
                // input value exists and isConfirm is true. Dismissing after reset, or by tapping
                // outside without ever confirming, restores the default style.
                if (isFilterDialog) {
                    val hasSelection = homeQuerySelectList.isNullOrEmpty().not() ||
                            mScreenInputMap.isNullOrEmpty().not()
                    if (hasSelection && isConfirm) {
                        setDrawBle(context, targetView, selectedIconRes)
                        targetView.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                    } else {
                        targetView.setTextColor(ColorUtils.getColor(R.color.color_323338))
                        setDrawBle(context, targetView, unselectedIconRes)
                    }
                } else {
                    // Other dialogs: the anchor returns to the default style only while its text
                    // still equals the dialog's default title, for example before any item was
                    // picked. A picked name keeps it highlighted.
                    if (targetView.text == dialogTitle) {
                        targetView.setTextColor(ColorUtils.getColor(R.color.color_323338))
                        setDrawBle(context, targetView, unselectedIconRes)
                    } else {
                        targetView.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                        setDrawBle(context, targetView, selectedIconRes)
                    }
                }
            }
        })
    }


    /**
     * 展示维度弹窗
     */
    fun showDimePopWindow(activity: AppCompatActivity, tvDimension: AppCompatTextView) {
        // Created on the first call only; the creation callback fills the list.
        if (dimePopWindow == null) {
            dimePopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity, R.layout.module_common_popup_list, tvDimension
            ) { view, _ ->
                bindDimeList(activity, view, tvDimension)
            }
        }
        bindPopupListeners(
            activity, dimePopWindow!!, tvDimension,
            R.mipmap.module_home_dimension_click,
            R.mipmap.module_home_dimension_no,
            StringUtils.getString(R.string.module_home_show_dimension),
            false
        )

        // Rebinds the rows so the highlight reflects a dimension changed since the last show.
        dimeAdapter?.notifyDataSetChanged()
        dimePopWindow?.showPopupWindow(tvDimension)
    }


    /**
     * 展示分销商弹窗
     */
    fun showDistPopWindow(activity: AppCompatActivity, tvDirt: AppCompatTextView) {
        if (distPopWindow == null) {
            distPopWindow =
                PopupUtils.getLocalCoveragePopWindow(
                    activity,
                    R.layout.module_common_popup_list,
                    tvDirt
                ) { view, _ ->
                    val ll_empty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
                    // The empty view reflects the full list here, and reflects the filtered list
                    // after each search.
                    ll_empty.isVisible = mDistList.isEmpty()
                    val manager = VirtualLayoutManager(activity)
                    val recyclerView = view.findViewById<RecyclerView>(R.id.selector_recyclerview)
                    val dialogSearch = view.findViewById<DialogSearchLayout>(R.id.ds_layout)
                    // Each text change is posted on the HOME_DIST_SEARCH bus channel, which the
                    // adapter's init block listens on.
                    dialogSearch.editText?.afterTextChanged {
                        FlowEventBus.with<String>("HOME_DIST_SEARCH").post(it)
                    }
                    // The search box is shown only for more than 10 distributors: it is hidden at
                    // 10 and shown at 11.
                    dialogSearch.visibleOrGone(mDistList.size > 10)
                    recyclerView.layoutManager = manager
                    distListAdapter = object : BaseDelegateAdapter<HomeQuerySalesParamCategoryBean>(
                        activity,
                        LinearLayoutHelper(),
                        R.layout.module_home_adapter_pop,
                        mDistList,
                        1
                    ) {
                        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                            super.onBindViewHolder(holder, position)
                            val item = mList?.get(position)
                            // The row highlight compares the row's bean with the stored
                            // distributor.
                            if (item == mSelectDistLocation) {
                                holder.setTextColor(R.id.item_name, R.color.color_00c490)
                                    .setVisible(R.id.cur_selected, true)
                            } else {
                                holder.setTextColor(R.id.item_name, R.color.color_323338)
                                    .setVisible(R.id.cur_selected, false)
                            }
                            holder.setText(R.id.item_name, item?.name)
                            // Picking a row stores it, redraws the list through
                            // recyclerView.adapter (this same adapter) and closes the window. It
                            // then shows the name with the accent style on the anchor and requests
                            // a new query.
                            holder.itemView.clickNoRepeat {
                                mSelectDistLocation = item
                                val adapter = recyclerView.adapter!!
                                adapter.notifyDataSetChanged()
                                distPopWindow!!.dismiss()
                                tvDirt.text = item?.name
                                setDrawBle(activity, tvDirt, R.mipmap.module_home_triangle_click)
                                tvDirt.setTextColor(activity.resources.getColor(R.color.color_00c490))
                                netLiveData.postValue(typeRequestNet)
                            }
                        }

                        init {
                            // Registered with the activity as owner. Each query rebuilds the
                            // visible list from the full mDistList, so an empty query matches
                            // every bean with a non-null name again.
                            FlowEventBus.with<String>("HOME_DIST_SEARCH").register(activity) { str ->
                                val distList = ArrayList<HomeQuerySalesParamCategoryBean>()
                                // A name matches if it contains the query in any letter case:
                                // "ab" matches "xab", "xAB" and "xAb". Beans with a null name never
                                // match.
                                mDistList.forEach { bean ->
                                    val filterItem = bean.name?.contains(str, ignoreCase = true) == true
                                    if (filterItem) {
                                        distList.add(bean)
                                    }
                                }
                                // Only mList is replaced; mDistList keeps the full set for later
                                // queries.
                                mList = distList
                                ll_empty.isVisible = mList.isNullOrEmpty()
                                notifyDataSetChanged()
                            }
                        }
                    }
                    recyclerView.adapter = distListAdapter
                }
        }
        bindPopupListeners(
            activity, distPopWindow!!, tvDirt,
            R.mipmap.module_home_triangle_click,
            R.mipmap.module_home_sales_top_index,
            StringUtils.getString(R.string.module_home_distributor),
            false,
        )
        distPopWindow?.showPopupWindow(tvDirt)
    }

    /**
     * 展示类型弹窗
     */
    fun showTypePopWindow(activity: AppCompatActivity, tvType: AppCompatTextView) {
        if (typePopWindow == null) {
            typePopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity, R.layout.module_common_popup_list, tvType
            ) { view, pop ->
                bindSelectorAdapters(activity, view, pop, tvType, 1)
            }
        }
        bindPopupListeners(
            activity, typePopWindow!!, tvType,
            R.mipmap.module_home_triangle_click,
            R.mipmap.module_home_sales_top_index,
            StringUtils.getString(R.string.module_home_classification),
            false,
        )
        // Refreshes the category highlights, since the category adapter is built once and the
        // selection may have changed since the last show.
        categoryAdapter?.notifyDataSetChanged()
        typePopWindow?.showPopupWindow(tvType)
    }

    /**
     * 展示筛选弹窗
     */
    fun showScreenPopWindow(activity: AppCompatActivity, indexView: AppCompatTextView) {
        if (screenPopWindow == null) {
            screenPopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity, R.layout.module_home_pop_screen_view, indexView
            ) { view, pop ->
                bindScreenPopWindow(activity, view, pop, indexView)
            }
        }
        // The panel is rebuilt from querySalesParamBean on every show, so fresh parameters and
        // current selections appear. Sections are only added once bindScreenPopWindow has set
        // mainAdapter.
        refreshScreenAdapters(activity)
        bindPopupListeners(
            activity, screenPopWindow!!, indexView,
            R.mipmap.module_home_screen_click,
            R.mipmap.module_home_screen_no,
            StringUtils.getString(R.string.module_home_show_filter),
            true,
        )
        // Lets the popup adjust to the soft keyboard, so the weight and deduction inputs stay
        // reachable while typing.
        screenPopWindow?.setKeyboardAdaptive(true)
        screenPopWindow?.showPopupWindow(indexView)
    }

    /**
     * Wires the filter panel with a vertical-only VirtualLayoutManager and an empty root
     * DelegateAdapter, which refreshScreenAdapters fills. It also sets up the reset and complete
     * buttons that drive isConfirm and the anchor style.
     */
    private fun bindScreenPopWindow(
        context: AppCompatActivity,
        view: View,
        screenPopupWindow: JqzPopupWindow,
        filterImg: AppCompatTextView
    ) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_content)
        val tvReset = view.findViewById<AppCompatTextView>(R.id.tv_reset)
        val tvComplete = view.findViewById<AppCompatTextView>(R.id.tv_complete)

        val manager = VirtualLayoutManager(context)
        manager.setCanScrollVertically(true)
        manager.setCanScrollHorizontally(false)
        recyclerView.layoutManager = manager
        mainAdapter = DelegateAdapter(manager)
        recyclerView.adapter = mainAdapter

        // Reset clears and rebuilds the panel, restores the default anchor style and clears
        // isConfirm. It keeps the window open and sends no query.
        tvReset.clickNoRepeat { //重置
            resetScreenSelection(context)

            filterImg.setTextColor(ColorUtils.getColor(R.color.color_323338))
            val drawable = ResourceUtils.getDrawable(R.mipmap.module_home_screen_no)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            filterImg.setCompoundDrawables(null, null, drawable, null)
            isConfirm = false
        }

        // Complete sets isConfirm before dismissing, so the dismiss listener, which reads it,
        // keeps the accent style when a selection or input exists. Without a selection or input,
        // that listener resets the style applied just above.
        tvComplete.clickNoRepeat { //完成
            KeyboardUtils.hideSoftInput(screenPopWindow?.contentView!!)
            filterImg.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            val vectorDrawable = ResourceUtils.getDrawable(R.mipmap.module_home_screen_click)
            vectorDrawable.setBounds(0, 0, vectorDrawable.minimumWidth, vectorDrawable.minimumHeight)
            filterImg.setCompoundDrawables(null, null, vectorDrawable, null)
            isConfirm = true
            netLiveData.postValue(typeRequestNet)
            screenPopWindow?.dismiss()
        }
    }

    /**
     * 添加分类筛选项到筛选弹窗中
     * 将分类数据转换为 HomeQuerySalesParamItemBean 列表并添加到筛选界面
     */
    private fun addCategoryScreen(context: AppCompatActivity) {
        // Category beans are converted to item beans: a null id, name or type becomes an empty
        // string, and the third field is left empty. The section is skipped when the category list
        // is null or empty.
        val category = querySalesParamBean?.category
        if (category.isNullOrEmpty().not()) {
            val originalList = category?.map {
                HomeQuerySalesParamItemBean(
                    it.id ?: "",
                    it.name ?: "",
                    "",
                    it.type ?: "",
                )
            } as ArrayList<HomeQuerySalesParamItemBean>
            val newList = ArrayList<HomeQuerySalesParamItemBean>()
            newList.addAll(originalList)
            // Category uses title type 31 and query code 32. Recycle kind is the only other
            // section whose code is not its type plus one (13 and 144).
            addScreenSection(
                context,
                "分类",
                31,
                newList,
                32
            )
        }
    }

    /**
     * 添加品牌筛选项到筛选弹窗中
     * 将品牌数据添加到筛选界面
     */
    private fun addBrandScreen(context: AppCompatActivity) {
        // Each of these adders adds its section only for a non-empty list, and passes that list
        // itself without copying it.
        querySalesParamBean?.brand?.takeIf { it.isNullOrEmpty().not() }?.let {
            addScreenSection(
                context,
                StringUtils.getString(R.string.module_home_brand),
                9,
                it,
                10
            )
        }
    }

    /**
     * 添加主石类型筛选项到筛选弹窗中
     * 将主石类型数据添加到筛选界面
     */
    private fun addMainStoneScreen(context: AppCompatActivity) {
        querySalesParamBean?.mstnType?.takeIf { it.isNullOrEmpty().not() }?.let {
            addScreenSection(
                context,
                StringUtils.getString(R.string.module_home_name_main_stone),
                5,
                it,
                6
            )
        }
    }

    /**
     * 添加成色筛选项到筛选弹窗中
     * 将成色数据添加到筛选界面，并设置"更多"按钮事件
     */
    private fun addMetalTypeScreen(context: AppCompatActivity) {
        querySalesParamBean?.metalType?.takeIf { it.isNullOrEmpty().not() }?.let {
            addScreenSection(
                context,
                "旧料成色",
                1,
                it,
                2
            )
        }
    }

    /**
     * 添加颜色筛选项到筛选弹窗中
     * 将颜色数据添加到筛选界面，并设置"更多"按钮事件
     */
    private fun addMetalColorScreen(context: AppCompatActivity) {
        querySalesParamBean?.metalCtn?.takeIf { it.isNullOrEmpty().not() }?.let {
            addScreenSection(
                context,
                StringUtils.getString(R.string.module_home_color_content),
                3,
                it,
                4
            )
        }
    }

    /**
     * 添加旧料类别筛选项到筛选弹窗中
     * 将旧料类别数据添加到筛选界面，并设置"更多"按钮事件
     */
    private fun addJewelClassScreen(context: AppCompatActivity) {
        querySalesParamBean?.jewelClass?.takeIf { it.isNullOrEmpty().not() }?.let {
            addScreenSection(
                context,
                "旧料类别",
                7,
                it,
                8
            )
        }
    }

    /**
     * 添加回收类型筛选项到筛选弹窗中
     * 将回收类型数据添加到筛选界面
     */
    private fun addRecycleKindScreen(context: AppCompatActivity) {
        // Recycle kind uses code 144, which both getSelectionForCode and the toggle handler map to
        // selectedRecycleKind.
        querySalesParamBean?.recycleKind?.takeIf { it.isNullOrEmpty().not() }?.let {
            addScreenSection(
                context,
                "回收类型",
                13,
                it,
                144
            )
        }
    }

    /**
     * 向筛选界面添加一个筛选项段
     *
     * @param context     当前 Activity 上下文
     * @param title       筛选项标题
     * @param type        筛选项类型
     * @param list        筛选项数据列表
     * @param queryCode   查询参数代码
     */
    private fun addScreenSection(
        context: AppCompatActivity,
        title: String,
        type: Int,
        list: ArrayList<HomeQuerySalesParamItemBean>,
        queryCode: Int
    ) {
        // The title receives the full list, the query code and the current expand flag, so it can
        // offer the more toggle. With exactly six items the toggle icon is hidden.
        val titleAdapter = HomeScreenSelectTitleAdapter(context, title, type)
        titleAdapter.setShowMore(list, queryCode, getSelectionForCode(queryCode))
        if (list.size == 6) {
            titleAdapter.goneIvMore()
        }

        // 设置 iv 切换事件
        titleAdapter.setIvClick { selectCode, isSelect ->
            // 根据 selectCode 更新对应的本地变量
            when (selectCode) {
                // The toggle stores its value into the flag that getSelectionForCode reads for the
                // same code, then rebuilds every section, which applies limitToSixItems again.
                // Unknown codes change no flag but still trigger the rebuild.
                2 -> selectedMetalType = isSelect
                4 -> selectedMetalColor = isSelect
                6 -> selectedMainStone = isSelect
                8 -> selectedJewelClass = isSelect
                10 -> selectedBrand = isSelect
                32 -> selectedCategory = isSelect
                144 -> selectedRecycleKind = isSelect
            }

            // 刷新所有筛选适配器
            refreshScreenAdapters(context)
        }

        // Title first, then items, so each section occupies two consecutive child adapters of
        // mainAdapter.
        mainAdapter?.addAdapter(titleAdapter)

        //子筛选项
        val priorityAdapter = HomeScreenSelectItemAdapter(
            context, limitToSixItems(queryCode, list), queryCode
        ) { _, _ -> }
        // The items share homeQuerySelectList, the list that reset clears and the dismiss check
        // reads. The click callback passed above does nothing.
        priorityAdapter.setData(homeQuerySelectList)
        mainAdapter?.addAdapter(priorityAdapter)
    }

    /**
     * 添加旧料重量与抵扣金额输入项到筛选弹窗中
     */
    private fun addScreenSections(context: AppCompatActivity) {
        //旧料重量
        addWeightScreen(context)

        //抵扣金额
        addDeductionScreen(context)
    }

    /**
     * 添加旧料重量 筛选项到筛选弹窗中
     * 包括标题和输入框
     */
    private fun addWeightScreen(context: AppCompatActivity) {

        // The weight and deduction sections each add a title adapter and an input adapter bound to
        // mScreenInputMap, the map that reset clears and the filter dismiss check reads.
        mainAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                context,
                "旧料重(g)",
                17
            )
        )
        mainAdapter?.addAdapter(
            HomeScreenInputAdapter(
                2, context, mScreenInputMap, 18
            )
        )
    }

    /**
     * 添加抵扣金额 筛选项到筛选弹窗中
     */
    private fun addDeductionScreen(context: AppCompatActivity) {
        mainAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                context,
                "抵扣金额(元)",
                23
            )
        )
        mainAdapter?.addAdapter(
            HomeScreenInputAdapter(
                5, context, mScreenInputMap, 24
            )
        )
    }
}
