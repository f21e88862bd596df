/*
 * Builds and runs the popup filters of the recycling query screen: a dimension list, a distributor
 * list with a search box, a category list, and a filter panel with several sections. Each popup is
 * created the first time its show method runs, with a binding lambda passed to PopupUtils, and is
 * then reused. showAndDismiss sets listeners that recolour the anchor text and swap its right-hand
 * icon. Choices are written into shared fields such as mSelectDimension, mSelectDistLocation,
 * mSelectCategoryLocation, homeQuerySelectList and mScreenInputMap, and each confirmed choice
 * posts typeRequestNet to netLiveData. The filter panel is rebuilt from querySalesParamBean on
 * every open, expand and reset, so the expansion counters must be set before refreshScreenAdapters
 * runs.
 */
package com.lanrilia.module_home.application.omrecyclingquery.viewmodel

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
 * Declared open so it can be subclassed. It reads and writes state declared outside this class,
 * such as netLiveData, typeRequestNet, querySalesParamBean, mDistList and the selection fields.
 */
open class OmRecyclingQueryPopVModel : OmRecyclingQueryNetVModel() {

    /**
     * Root adapter of the filter panel's list. It is assigned in bindScreenPopWindow, then cleared
     * and refilled by refreshScreenAdapters. While it is null, every mainAdapter?. call in the add
     * methods does nothing.
     */
    private var mainAdapter: DelegateAdapter? = null

    //库存分布
    private var distAdapter: DelegateAdapter? = null

    //货品分类
    private var categoryAdapter: DelegateAdapter? = null

    /**
     * Set to true by the panel's complete button and to false by its reset button. When the filter
     * popup closes, the dismiss listener keeps the anchor highlighted only if this is true and
     * some selection or input exists.
     */
    var isConfirm = false

    /**
     * These fields hold the expansion state for each filter section and are keyed by the type
     * codes in getSelectedByType and setIvClick. Zero means collapsed, so limitItems shows only
     * six options. Any other value is the position reported by the title adapter's expand
     * callback.
     */
    private var metalTypeSelected: Int = 0//描述信息：旧料成色
    private var metalCtnSelected: Int = 0//描述信息：颜色
    private var mstnTypeSelected: Int = 0//描述信息：名称主石
    private var jewelClassSelected: Int = 0//描述信息：旧料类别
    private var brandSelected: Int = 0//描述信息：品牌
    private var recycleKindSelected: Int = 0//描述信息：回收类型
    private var categorySelected: Int = 0//描述信息：分类

    //维度
    val mDimensionList =
        StringUtils.getStringArray(R.array.module_home_om_query).toMutableList()

    //维度
    private var dimeAdapter: BaseDelegateAdapter<String>? = null

    //分销商
    private var distItemAdapter: BaseDelegateAdapter<HomeQuerySalesParamCategoryBean>? = null

    //维度弹窗
    @JvmField
    var dimePopWindow: JqzPopupWindow? = null

    //筛选弹窗
    private var screenPopWindow: JqzPopupWindow? = null

    //门店弹窗
    @JvmField
    var distPopWindow: JqzPopupWindow? = null

    //分类弹窗
    private var typePopWindow: JqzPopupWindow? = null

    /**
     * 绑定筛选弹窗
     */
    private fun bindScreenPopWindow(
        activity: AppCompatActivity,
        contentView: View,
        popupWindow: JqzPopupWindow,
        tvRef: AppCompatTextView
    ) {
        // Runs inside the creation lambda of the filter popup. It only wires the list and the two
        // buttons; the sections themselves are appended later by refreshScreenAdapters.
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.rv_content)

        //重置按钮
        val tvReset = contentView.findViewById<AppCompatTextView>(R.id.tv_reset)

        //完整按钮
        val tvComplete = contentView.findViewById<AppCompatTextView>(R.id.tv_complete)

        //配置适配器
        val virtualLayoutManager = VirtualLayoutManager(activity)
        virtualLayoutManager.setCanScrollVertically(true)
        virtualLayoutManager.setCanScrollHorizontally(false)

        recyclerView.layoutManager = virtualLayoutManager
        // The DelegateAdapter is kept in mainAdapter so later refreshes clear and refill this same
        // instance rather than setting a new adapter on the RecyclerView.
        mainAdapter = DelegateAdapter(virtualLayoutManager)
        recyclerView.adapter = mainAdapter



        tvReset.clickNoRepeat {

            // Reset clears selections and typed inputs and rebuilds the panel. The popup stays
            // open and no request is posted; only the anchor goes back to the idle colour and
            // icon.
            resetScreenSelection(activity)

            tvRef.setTextColor(ColorUtils.getColor(R.color.color_323338))
            val drawable = ResourceUtils.getDrawable(R.mipmap.module_home_screen_no)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvRef.setCompoundDrawables(null, null, drawable, null)

            // With this false, closing the popup without pressing complete makes the dismiss
            // listener restore the idle style.
            isConfirm = false

        }

        // Complete styles the anchor as active, marks the filter as applied, asks for a reload and
        // closes the popup. isConfirm is set before dismiss so that the dismiss listener reads
        // true.
        tvComplete.clickNoRepeat {
            KeyboardUtils.hideSoftInput(screenPopWindow!!.contentView)

            tvRef.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            val drawable = ResourceUtils.getDrawable(R.mipmap.module_home_screen_click)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvRef.setCompoundDrawables(null, null, drawable, null)

            isConfirm = true

            netLiveData.postValue(typeRequestNet)

            screenPopWindow?.dismiss()
        }
    }

    /**
     * 重置筛选选中条件
     */
    private fun resetScreenSelection(activity: AppCompatActivity) {
        homeQuerySelectList.clear()
        mScreenInputMap.clear()
        // screenPopWindow is dereferenced with !!, so this runs only from the reset button inside
        // that popup.
        KeyboardUtils.hideSoftInput(screenPopWindow!!.contentView)
        refreshScreenAdapters(activity)
    }

    /**
     * 维度映射关系，同时通知列表图标切换
     */
    private fun mapDimensionToType(position: Int): Int {

        // Positions 1 to 3 map to the same number; any other value, including 0 or an index past
        // the list, maps to 0. For example, position 2 gives 2 and position 7 gives 0.
        var result = when (position) {
            1 -> {
                1
            }

            2 -> {
                2
            }

            3 -> {
                3
            }

            else -> {
                0
            }
        }


        // This event is posted on every call, which includes each bind of a dimension row as well
        // as each click. It carries true only while mSelectDimension equals 3.
        FlowEventBus.with("HOME_LIST_ICON_CHANGE_EVENT").post(3 == mSelectDimension)

        return result

    }

    /**
     * 获取筛选类型对应的选中索引
     */
    private fun getSelectedByType(type: Int): Int = when (type) {
        // These type codes match the ones passed to addScreenSection. An unknown code reads as 0,
        // so such a section is treated as collapsed.
        2 -> metalTypeSelected      //旧料成色
        4 -> metalCtnSelected       //颜色
        6 -> mstnTypeSelected       //名称主石
        8 -> jewelClassSelected     //旧料类别
        10 -> brandSelected   //品牌
        32 -> categorySelected   //分类
        144 -> recycleKindSelected      //回收类型
        else -> 0
    }

    /**
     * 是否限制显示数量（超过6个且未展开时）
     */
    private fun limitItems(
        type: Int,
        data: ArrayList<HomeQuerySalesParamItemBean>
    ): ArrayList<HomeQuerySalesParamItemBean> {
        // The list is trimmed only when it has more than six options and its section is collapsed.
        // For example, ten brands with brandSelected at 0 give a new list of six. Six or fewer
        // options, or any non-zero value, return data unchanged.
        val selected = getSelectedByType(type)
        return if (data.size > 6 && selected == 0) {
            // Copying the subList into a new ArrayList leaves data untouched, so a later expand
            // still sees every option.
            ArrayList<HomeQuerySalesParamItemBean>().apply { addAll(data.subList(0, 6)) }
        } else data
    }

    /**
     * 清空并重新构建所有筛选适配器
     */
    private fun refreshScreenAdapters(activity: AppCompatActivity) {
        // Each add call appends, so clearing first keeps a refresh from stacking a second copy of
        // every section. The call order below is the on-screen order. Sections whose source list
        // is null or empty are skipped, but the two input sections are always added.
        mainAdapter?.clear()
        addCategoryScreen(activity)       //分类
        addMetalTypeScreen(activity)     //旧料成色
        addMetalCtnScreen(activity)      //颜色
        addJewelClassScreen(activity)    //旧料类别
        addRecycleKindScreen(activity)    //回收类型
        addMstnTypeScreen(activity)      //名称主石
        addBrandScreen(activity)         //品牌

        addInputScreens(activity)

        // A full notify is used because the set of child adapters changed, not only their items.
        mainAdapter?.notifyDataSetChanged()
    }

    /**
     * 创建分类列表Adapter（分类或分销商）
     */
    private fun createCategoryAdapter(
        activity: AppCompatActivity,
        popupWindow: JqzPopupWindow,
        tvType: AppCompatTextView,
        type: Int,
        data: ArrayList<HomeQuerySalesParamCategoryBean>,
        viewType: Int
    ): BaseDelegateAdapter<HomeQuerySalesParamCategoryBean> =
        object : BaseDelegateAdapter<HomeQuerySalesParamCategoryBean>(
            activity,
            LinearLayoutHelper(),
            R.layout.module_home_adapter_pop_item_omquery,
            data,
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val data = mList?.get(position)
                // A row counts as selected by equality with the stored choice. Type 0 compares
                // against mSelectDistLocation and every other type compares against
                // mSelectCategoryLocation.
                val isSelected =
                    (if (type == 0) mSelectDistLocation else mSelectCategoryLocation) == data
                // viewType 0 shows the ll_sub_1 layout and every other viewType shows ll_sub_2.
                // Titles and check icons are set on both layouts, so whichever one is visible is
                // correct.
                holder.setVisible(R.id.ll_sub_1, viewType == 0)
                    .setVisible(R.id.ll_sub_2, viewType != 0)
                    .setVisible(R.id.iv_title_1, isSelected)
                    .setVisible(R.id.iv_title_2, isSelected)
                    .setText(R.id.tv_title_1, data?.name)
                    .setText(R.id.tv_title_2, data?.name)
                    .setTextColor(
                        R.id.tv_title_1,
                        if (isSelected) R.color.color_00c490 else R.color.color_323338
                    )
                    .setTextColor(
                        R.id.tv_title_2,
                        if (isSelected) R.color.color_00c490 else R.color.color_323338
                    )
                    .itemView.clickNoRepeat {
                        // Only types 0 and 1 store the choice. The text, colour, reload and
                        // dismiss steps below run for any type.
                        if (type == 0) {
                            mSelectDistLocation = data
                        } else if (type == 1) {
                            mSelectCategoryLocation = data
                        }
                        // The anchor now shows the entry's name. If that name differs from the
                        // default label passed to showAndDismiss, the dismiss listener keeps the
                        // active style.
                        tvType.text = data?.name
                        tvType.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                        netLiveData.postValue(typeRequestNet)
                        popupWindow.dismiss()
                    }
            }
        }

    /**
     * 重置各筛选项的展开状态
     */
    private fun resetSelectedPositions() {
        metalTypeSelected = 0
        metalCtnSelected = 0
        mstnTypeSelected = 0
        jewelClassSelected = 0
        brandSelected = 0
        brandSelected = 0
        recycleKindSelected = 0
    }

    /**
     * 绑定维度弹窗
     */
    private fun bindDimePopWindow(
        activity: AppCompatActivity,
        contentView: View,
        tvDimension: AppCompatTextView
    ) {

        // Runs inside the creation lambda of the dimension popup. The adapter is kept in
        // dimeAdapter so that showDimePopWindow can redraw the check mark each time the popup
        // opens.
        val virtualLayoutManager = VirtualLayoutManager(activity)

        val dimeRecyclerView = contentView.findViewById<RecyclerView>(R.id.selector_recyclerview)

        dimeRecyclerView.layoutManager = virtualLayoutManager

        dimeAdapter = object : BaseDelegateAdapter<String>(
            activity, LinearLayoutHelper(),
            R.layout.module_home_adapter_pop, mDimensionList, 1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val item = mDimensionList[position]
                // The row position is mapped before it is compared with mSelectDimension. For
                // example, row 0 maps to 0, so that row is highlighted whenever mSelectDimension
                // is 0.
                val mapPos = mapDimensionToType(position)

                if (mSelectDimension == mapPos) {
                    //选中后
                    holder.setTextColor(R.id.item_name, R.color.color_00c490)
                    holder.setVisible(R.id.cur_selected, true)
                } else {
                    holder.setTextColor(R.id.item_name, R.color.color_323338)
                    holder.setVisible(R.id.cur_selected, false)
                }

                holder.setText(R.id.item_name, item)
                holder.setOnItemClickListener(object : BaseHolder.OnViewClickListener {
                    override fun onViewClick(view: View?, position: Int) {
                        mSelectDimension = mapDimensionToType(position)
                        // The new dimension is written to MMKV under
                        // HOME_OMRE_QUERY_SELECT_DIMENSION. setInitDimension shows the matching
                        // label for a stored value.
                        MmkvUtils.put("HOME_OMRE_QUERY_SELECT_DIMENSION", mSelectDimension)

                        // Rebinding every row moves the check mark; each rebind also posts the
                        // icon event again through mapDimensionToType.
                        notifyDataSetChanged()

                        dimePopWindow?.dismiss()
                        // The label, colour and icon are set after dismiss, so the anchor ends up
                        // active whatever the dismiss listener chose.
                        tvDimension.text = mDimensionList[position]
                        tvDimension.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                        val drawableMs = ResourceUtils.getDrawable(R.mipmap.module_home_screen_click)
                        drawableMs.setBounds(0, 0, drawableMs.minimumWidth, drawableMs.minimumHeight)
                        tvDimension.setCompoundDrawables(null, null, drawableMs, null)

                        netLiveData.postValue(typeRequestNet)

                    }
                })
            }
        }

        dimeRecyclerView.adapter = dimeAdapter
    }


    /**
     * 添加分类adapters
     */
    private fun addCategoryAdapters(
        delegateAdapter: DelegateAdapter,
        activity: AppCompatActivity,
        popupWindow: JqzPopupWindow,
        tvType: AppCompatTextView,
        type: Int
    ) {
        // Builds a stand-alone "all" entry that carries only a localized label and leaves every
        // other field empty. Type 0 uses the inventory wording and any other type uses the
        // classify wording.
        val allStr = if (type == 0) R.string.module_home_all_inventory else R.string.module_home_all_classify
        val all = HomeQuerySalesParamCategoryBean(
            "",
            "",
            "",
            StringUtils.getString(allStr),
            "",
            "",
            ""
        )

        // The "all" entry becomes the default only when no choice is stored, so an earlier pick
        // survives a rebuild. A new "all" object is made on every call, so whether a stored "all"
        // still highlights depends on how HomeQuerySalesParamCategoryBean defines equality.
        if (type == 0 && mSelectDistLocation == null) {
            mSelectDistLocation = all
        } else if (type == 1 && mSelectCategoryLocation == null) {
            mSelectCategoryLocation = all
        }

        // Two child adapters are stacked: the single "all" row with viewType 0, above
        // homeQueryCategoryList with viewType 1.
        delegateAdapter.addAdapter(
            createCategoryAdapter(
                activity,
                popupWindow,
                tvType,
                type,
                arrayListOf(all),
                0
            )
        )
        delegateAdapter.addAdapter(
            createCategoryAdapter(
                activity,
                popupWindow,
                tvType,
                type,
                homeQueryCategoryList,
                1
            )
        )
    }

    /**
     * 绑定类型弹窗
     */
    private fun bindTypePopWindow(
        activity: AppCompatActivity,
        contentView: View,
        popupWindow: JqzPopupWindow,
        tvType: AppCompatTextView,
        type: Int
    ) {

        // A new DelegateAdapter is built each time this runs. It is kept as distAdapter for type 0
        // or categoryAdapter for type 1, so the show methods can refresh it; any other type is
        // bound but not kept.
        val distRecyclerView = contentView.findViewById<RecyclerView>(R.id.selector_recyclerview)

        val virtualLayoutManager = VirtualLayoutManager(activity)
        val delegateAdapter = DelegateAdapter(virtualLayoutManager)
        distRecyclerView.layoutManager = virtualLayoutManager

        if (type == 0) {
            distAdapter = delegateAdapter
        } else if (type == 1) {
            categoryAdapter = delegateAdapter
        }
        distRecyclerView.adapter = delegateAdapter

        delegateAdapter.clear()
        // The two child adapters are added, then a full notify draws them.
        addCategoryAdapters(delegateAdapter, activity, popupWindow, tvType, type)
        delegateAdapter.notifyDataSetChanged()

    }

    /**
     * 弹窗展开与消失时依附View的状态切换
     * @param activity 绑定Activity
     * @param contextView 承载箭头的依附View
     * @param showBle 展开状态ble
     * @param dismissBle 消失状态ble
     * @param filter 是否包含快捷筛选,true：包含
     */
    private fun showAndDismiss(
        activity: Activity,
        popupWindow: JqzPopupWindow,
        contextView: TextView,
        showBle: Int,
        dismissBle: Int,
        tvContent: String,
        filter: Boolean = false
    ) {

        // showAndDismiss runs before every show and sets new show and dismiss listeners with the
        // current icons and default label. On show, the anchor always turns active.
        popupWindow.setOnPopupWindowShowListener {
            setDrawBle(activity, contextView, showBle)
            contextView.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        }

        //消失
        popupWindow.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                // For the filter panel, the anchor stays active only if isConfirm is true and at
                // least one of homeQuerySelectList or mScreenInputMap has content. For example, if
                // both are empty after complete, the anchor returns to the idle colour and the
                // dismissBle icon.
                if (filter) {
                    if (!(homeQuerySelectList.isNullOrEmpty() && mScreenInputMap.isNullOrEmpty()) && isConfirm) {
                        setDrawBle(activity, contextView, showBle)
                        contextView.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                    } else {
                        contextView.setTextColor(ColorUtils.getColor(R.color.color_323338))
                        setDrawBle(activity, contextView, dismissBle)
                    }
                } else {
                    // For list popups, the anchor text is compared with tvContent, the default
                    // label. If the text is unchanged, nothing was picked and the idle style
                    // returns; any other text keeps the active style.
                    if (contextView.text == tvContent) {
                        contextView.setTextColor(ColorUtils.getColor(R.color.color_323338))
                        setDrawBle(activity, contextView, dismissBle)
                    } else {
                        contextView.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                        setDrawBle(activity, contextView, showBle)
                    }
                }
            }
        })
    }

    /**
     * Puts res at the right of the anchor at its minimum size, with 4dp padding. setBounds is
     * required because setCompoundDrawables draws nothing for a drawable without bounds.
     */
    fun setDrawBle(activity: Activity, anchor: TextView, res: Int) {
        val draw = activity.resources.getDrawable(res)

        draw.setBounds(0, 0, draw.minimumWidth, draw.minimumHeight)

        //绘制到anchor的右边
        anchor.compoundDrawablePadding = dp2px(activity, 4)
        anchor.setCompoundDrawables(null, null, draw, null)
    }

    /**
     * 添加品牌筛选
     */
    private fun addBrandScreen(activity: AppCompatActivity) {
        // The section is added only when the list is non-null and non-empty, and that check is
        // what the !! relies on. Title code 9 and type code 10 tie this section to brandSelected.
        if (!querySalesParamBean?.brand.isNullOrEmpty()) {
            addScreenSection(activity, StringUtils.getString(R.string.module_home_brand), 9, querySalesParamBean?.brand!!, 10)
        }
    }

    /**
     * 添加旧料成色筛选
     */
    private fun addMetalTypeScreen(activity: AppCompatActivity) {
        if (!querySalesParamBean?.metalType.isNullOrEmpty()) {
            // Title code 1 and type code 2 tie this section to metalTypeSelected.
            addScreenSection(activity, "旧料成色", 1, querySalesParamBean?.metalType!!, 2)
        }
    }

    /**
     * 添加回收类型筛选
     */
    private fun addRecycleKindScreen(activity: AppCompatActivity) {
        if (!querySalesParamBean?.recycleKind.isNullOrEmpty()) {
            // Title code 13 and type code 144 tie this section to recycleKindSelected.
            addScreenSection(activity, "回收类型", 13, querySalesParamBean?.recycleKind!!, 144)
        }
    }

    /**
     * 添加分类筛选
     */
    private fun addCategoryScreen(activity: AppCompatActivity) {
        if (!querySalesParamBean?.category.isNullOrEmpty()) {
            // Category entries are converted to HomeQuerySalesParamItemBean, with null id, name
            // and type turned into empty strings, so they go through the same section code as the
            // other filters. Type code 32 ties this section to categorySelected.
            val categoryList = querySalesParamBean?.category?.map {
                HomeQuerySalesParamItemBean(
                    it.id ?: "",
                    it.name ?: "",
                    "",
                    it.type ?: ""
                )
            }
            val list:ArrayList<HomeQuerySalesParamItemBean> = arrayListOf()
            if (!categoryList.isNullOrEmpty()) {
                list.addAll(categoryList)
            }
            addScreenSection(activity, "分类", 31, list, 32)
        }
    }

    /**
     * 添加旧料类别筛选
     */
    private fun addJewelClassScreen(activity: AppCompatActivity) {
        if (!querySalesParamBean?.jewelClass.isNullOrEmpty()) {
            // Title code 7 and type code 8 tie this section to jewelClassSelected.
            addScreenSection(activity, "旧料类别", 7, querySalesParamBean?.jewelClass!!, 8)
        }
    }

    /**
     * 添加颜色筛选
     */
    private fun addMetalCtnScreen(activity: AppCompatActivity) {
        if (!querySalesParamBean?.metalCtn.isNullOrEmpty()) {
            // Title code 3 and type code 4 tie this section to metalCtnSelected.
            addScreenSection(activity, StringUtils.getString(R.string.module_home_color_content), 3, querySalesParamBean?.metalCtn!!, 4)
        }
    }

    /**
     * 添加主石筛选
     */
    private fun addMstnTypeScreen(activity: AppCompatActivity) {
        if (!querySalesParamBean?.mstnType.isNullOrEmpty()) {
            // Title code 5 and type code 6 tie this section to mstnTypeSelected.
            addScreenSection(activity, StringUtils.getString(R.string.module_home_name_main_stone), 5, querySalesParamBean?.mstnType!!, 6)
        }
    }

    /**
     * 添加抵扣金额输入
     */
    private fun addDeductionScreen(activity: AppCompatActivity) {
        // Adds a title row and an input row. The input adapter gets mScreenInputMap, the map that
        // reset clears and the dismiss listener checks.
        mainAdapter?.addAdapter(
                        HomeScreenSelectTitleAdapter(activity, "抵扣金额(元)", 23)
                    )
        mainAdapter?.addAdapter(
            HomeScreenInputAdapter(
                5,
                activity,
                mScreenInputMap,
                24
            )
        )
    }

    /**
     * 通用筛选模块（标题 + 选项列表 + 展开交互）
     */
    private fun addScreenSection(
        activity: AppCompatActivity,
        title: String,
        _title: Int,
        data: ArrayList<HomeQuerySalesParamItemBean>,
        type: Int
    ) {
        // Each section is a title adapter followed by an item adapter, appended to mainAdapter in
        // call order. The title receives the full list, even when the item adapter gets a trimmed
        // one.
        val titleAdapter = HomeScreenSelectTitleAdapter(activity, title, _title)
        titleAdapter.setShowMore(data, type, getSelectedByType(type))

        if (data.size == 6) titleAdapter.goneIvMore()

        // The expand callback stores the reported position under the matching type code, then
        // rebuilds the whole panel, so limitItems runs again with the new value. A non-zero
        // position makes the rebuilt section show every option; zero collapses it back to six.
        titleAdapter.setIvClick { t, position ->
            when (t) {
                2 -> metalTypeSelected = position
                4 -> metalCtnSelected = position
                6 -> mstnTypeSelected = position
                8 -> jewelClassSelected = position
                10 -> brandSelected = position
                32 -> categorySelected = position
                144 -> recycleKindSelected = position
            }

            refreshScreenAdapters(activity)
        }

        mainAdapter?.addAdapter(titleAdapter)
        // The item adapter's click callback is empty. Its selections go through
        // homeQuerySelectList, passed with setData, which reset clears and the dismiss listener
        // checks.
        val itemAdapter = HomeScreenSelectItemAdapter(activity, limitItems(type, data), type) { _, _ -> }
        itemAdapter.setData(homeQuerySelectList)


        mainAdapter?.addAdapter(itemAdapter)

    }

    /**
     * 添加输入框筛选（旧料重、抵扣金额）
     */
    private fun addInputScreens(activity: AppCompatActivity) {
        //旧料重
        addReservedInputScreen(activity)

        //抵扣金额（元）
        addDeductionScreen(activity)

    }

    /**
     * 添加旧料重输入
     */
    private fun addReservedInputScreen(activity: AppCompatActivity) {
        // Same title-plus-input pair as the deduction section, also backed by mScreenInputMap. It
        // is added on every rebuild, even when querySalesParamBean is null.
        mainAdapter?.addAdapter(
            HomeScreenSelectTitleAdapter(
                activity,
                "旧料重(g)",
                17
            )
        )
        mainAdapter?.addAdapter(
            HomeScreenInputAdapter(
                2,
                activity,
                mScreenInputMap,
                18
            )
        )
    }

    /**
     * 展开筛选
     */
    fun showScreenPopWindow(activity: AppCompatActivity, indexView: AppCompatTextView) {

        // The popup and its binding lambda are set up only on the first call; later calls reuse
        // the same popup.
        if (screenPopWindow == null) {
            screenPopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity, R.layout.module_home_pop_screen_view, indexView
            ) { contentView, popupWindow -> bindScreenPopWindow(activity, contentView, popupWindow, indexView) }
        }

        // The panel is rebuilt on every open, so its sections follow the current
        // querySalesParamBean and expansion values.
        refreshScreenAdapters(activity)

        showAndDismiss(
            activity,
            screenPopWindow!!,
            indexView,
            R.mipmap.module_home_screen_click,
            R.mipmap.module_home_screen_no,
            StringUtils.getString(R.string.module_home_show_filter),
            true
        )

        // Lets the popup adjust to the soft keyboard raised by the weight and amount inputs.
        screenPopWindow?.setKeyboardAdaptive(true)
        screenPopWindow?.showPopupWindow(indexView)
    }

    /**
     * 设置维度弹窗初始状态
     */
    fun setInitDimension(tvDimension: TextView) {
        // Sets a label only for a stored value from 1 to one less than the list size; 0 leaves the
        // view's text as it is. For example, with four entries, 3 sets the third fixed label and 4
        // is ignored. The labels are fixed strings and are not read from mDimensionList.
        if (mSelectDimension != 0 && mSelectDimension < mDimensionList.size) {
            tvDimension.text = when (mSelectDimension) {
                1 -> "按旧料成色"
                2 -> "按回收类型"
                3 -> "按图片"
                else -> "按门店"
            }
        }
    }

    /**
     * 展开维度弹窗
     */
    fun showDimePopWindow(activity: AppCompatActivity, tvDimension: AppCompatTextView) {
        if (dimePopWindow == null) {
            dimePopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity,
                R.layout.module_common_popup_list,
                tvDimension
            ) { contentView, _ ->
                bindDimePopWindow(activity, contentView, tvDimension)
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

        // The dimension list is rebound on each open, so the check mark follows mSelectDimension.
        dimeAdapter?.notifyDataSetChanged()
        dimePopWindow?.showPopupWindow(tvDimension)
    }

    /**
     * 展开分销商弹窗
     */
    fun showDistPopWindow(activity: AppCompatActivity, tvDirt: AppCompatTextView) {
        if (distPopWindow == null) {
            distPopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity,
                R.layout.module_common_popup_list,
                tvDirt
            ) { contentView, _ ->
                val llEmpty = contentView.findViewById<LinearLayoutCompat>(R.id.ll_empty)
                // The empty view and the search box are set inside the creation lambda, from the
                // size of mDimstList at that moment. The search box is shown only when there are
                // more than ten distributors.
                llEmpty.visibility =
                    if (mDistList.isEmpty()) View.VISIBLE else View.GONE
                val virtualLayoutManager = VirtualLayoutManager(activity)
                val dimeRecyclerView =
                    contentView.findViewById<RecyclerView>(R.id.selector_recyclerview)
                val dsLayout = contentView.findViewById<DialogSearchLayout>(R.id.ds_layout)
                // Each text change is posted as HOME_DIST_SEARCH instead of being filtered here;
                // the adapter's init block handles it.
                dsLayout.getEditText()?.afterTextChanged {
                    FlowEventBus.with("HOME_DIST_SEARCH").post(it)
                }
                dsLayout.visibleOrGone(mDistList.size > 10)
                dimeRecyclerView.layoutManager = virtualLayoutManager
                distItemAdapter = object : BaseDelegateAdapter<HomeQuerySalesParamCategoryBean>(
                    activity, LinearLayoutHelper(), R.layout.module_home_adapter_pop,
                    mDistList, 1
                ) {
                    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                        super.onBindViewHolder(holder, position)
                        val data = mList?.get(position)
                        // Rows are highlighted by equality with mSelectDistLocation, the same
                        // field that type 0 of the category adapter sets.
                        if (data == mSelectDistLocation) {
                            holder.setTextColor(R.id.item_name, R.color.color_00c490)
                            holder.setVisible(R.id.cur_selected, true)
                        } else {
                            holder.setTextColor(R.id.item_name, R.color.color_323338)
                            holder.setVisible(R.id.cur_selected, false)
                        }
                        holder.setText(R.id.item_name, data?.name)
                        holder.itemView.clickNoRepeat {
                            mSelectDistLocation = data
                            // After a pick, the rows are redrawn and the popup is closed. The
                            // anchor then gets the name, the active triangle icon and the active
                            // colour before the reload is posted.
                            dimeRecyclerView.adapter!!.notifyDataSetChanged()
                            distPopWindow!!.dismiss()
                            tvDirt.text = data?.name
                            setDrawBle(
                                activity,
                                tvDirt,
                                R.mipmap.module_home_triangle_click
                            )
                            tvDirt.setTextColor(activity.resources.getColor(R.color.color_00c490))
                            netLiveData.postValue(typeRequestNet)
                        }
                    }

                    init {
                        // Registered with the activity as owner. Each query replaces mList with
                        // the distributors whose name contains the text, and names that are null
                        // never match. An empty query keeps every named entry; a query that
                        // matches nothing shows ll_empty.
                        FlowEventBus.with<String>("HOME_DIST_SEARCH").register(activity) {
                            mList =
                                mDistList.filter { distItem ->
                                    distItem.name?.contains(it) ?: false
                                }
                            llEmpty.visibility =
                                if (mList.isNullOrEmpty()) View.VISIBLE else View.GONE
                            notifyDataSetChanged()
                        }
                    }

                }
                dimeRecyclerView.adapter = distItemAdapter
            }
        }
        // Runs on every open, after the one-time creation above.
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
     * 展开分类弹窗（库存/货品分类）
     */
    fun showTypePopWindow(activity: AppCompatActivity, tvType: AppCompatTextView) {

        if (typePopWindow == null) {
            // This popup is always bound with type 1, so it edits mSelectCategoryLocation and its
            // adapter is kept in categoryAdapter.
            typePopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity, R.layout.module_common_popup_list, tvType
            ) { contentView, popupWindow -> bindTypePopWindow(activity, contentView, popupWindow, tvType, 1) }
        }
        showAndDismiss(
            activity,
            typePopWindow!!,
            tvType,
            R.mipmap.module_home_triangle_click,
            R.mipmap.module_home_sales_top_index,
            StringUtils.getString(R.string.module_home_classification)
        )
        // Redraws the highlight on each open. Until the popup has been bound, categoryAdapter is
        // null and this call is skipped.
        categoryAdapter?.notifyDataSetChanged()
        typePopWindow?.showPopupWindow(tvType)
    }

}
