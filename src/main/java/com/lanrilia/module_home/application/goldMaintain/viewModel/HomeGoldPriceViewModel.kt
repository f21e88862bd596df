package com.lanrilia.module_home.application.goldMaintain.viewModel

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.RecyclerBaseAdapter
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.adapter.vlayout.BaseHolder
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MoneyInputFilter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView
import com.lanrilia.lib_common.entity.HomeMetalPriceGroupBean
import com.lanrilia.lib_common.entity.HomeMetalPriceGroupEnumBean
import com.lanrilia.lib_common.entity.HomeMetalPriceGroupItemBean
import com.lanrilia.lib_common.entity.HomeMetalPriceGroupRequestBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the group list and edit state for every grouping and builds the adapters that render and
 * edit them; adapter and RecyclerView references are kept on the view model between calls.
 */
@Deprecated(message = "版本1_12_0改版弃用")
class HomeGoldPriceViewModel : BaseViewModel() {

    /**
     * These values serve as the grouping index given to querySellingMetalPriceGroup and
     * createItemAdapter, and also as the column selector passed as the first argument of
     * getTipText.
     */
    companion object {
        //按经销商
        const val DIST = 0

        //自定义经销商
        const val DIST_GROUP = 1

        //按品牌
        const val BRAND = 2

        //按材质
        const val GOLD_QUALITY = 3
    }

    /**
     * Cached top menu adapter, reused only while its mContext is the same activity instance.
     */
    private var topItemAdapter: RecyclerBaseAdapter<String>? = null
    /**
     * Grouping index of the last query; saveEdit reads it so that only grouping 0 (dealer) rejects
     * items with an empty price or labor fee.
     */
    private var selectIndex: Int = 0
    private var fragType: Int = 0           //0: 在售首饰 1：旧料首饰

    /**
     * Each of these four adapters is created on first request for an activity and then cached; all
     * of them read metalPriceGroupList, so they show whatever the latest query loaded.
     */
    private var distItemAdapter: BaseDelegateAdapter<HomeMetalPriceGroupBean>? = null
    private var distGroupAdapter: BaseDelegateAdapter<HomeMetalPriceGroupBean>? = null
    private var brandAdapter: BaseDelegateAdapter<HomeMetalPriceGroupBean>? = null
    private var qualityAdapter: BaseDelegateAdapter<HomeMetalPriceGroupBean>? = null
    private var emptyPriceFlag: Int = 0        //按经销商时有价格未填写则为1

    /**
     * Set through setParamsRecyclerView; postEdit and saveEdit refresh its adapter after a save
     * attempt, and nothing is refreshed while it is null.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Labels for the top menu, bound to its rows by position.
     */
    private val typeNames = arrayListOf(
        StringUtils.getString(R.string.module_home_gold_price_type_1),
        StringUtils.getString(R.string.module_home_gold_price_type_2),
        StringUtils.getString(R.string.module_home_gold_price_type_3),
        StringUtils.getString(R.string.module_home_gold_price_type_4)
    )
    /**
     * Name of the highlighted top menu entry; while it is empty, the first row bound takes the
     * highlight and stores its own name here.
     */
    private var selectedTypeName: String? = ""

    //询价列表集合
    private val metalPriceGroupList = ArrayList<HomeMetalPriceGroupBean>()
    /**
     * Every post hands over the same metalPriceGroupList instance, so observers receive the live
     * list rather than a copy.
     */
    val netLiveData = MutableLiveData<ArrayList<HomeMetalPriceGroupBean>>()               // 刷新界面
    val drawableEdit =
        ResourceUtils.getDrawable(R.drawable.common_solid_00c49010_str_2dp)        //可编辑
    val drawableRed = ResourceUtils.getDrawable(R.drawable.color_solid_20ff4c4c_2dp)      //可编辑为空
    val drawableNot = ResourceUtils.getDrawable(R.drawable.color_solid_ebedf0_2dp) //不可编辑

    /**
     * item item中间的说明文字
     */
    private fun getTipText(type: Int, subType: Int): String {
        // type picks the header column and subType is the adapter's grouping. With GOLD_QUALITY
        // grouping the first column reads brand, otherwise material quality. The second column
        // depends on fragType, where 1 gives the old-material tip. The third column always reads
        // the work-fee tip, and any other type yields an empty string.
        return when (type) {
            DIST_GROUP -> {
                if (subType == GOLD_QUALITY) StringUtils.getString(R.string.module_home_brand) else StringUtils.getString(R.string.module_home_material_quality)
            }

            BRAND -> {
                if (fragType == 1) {
                    StringUtils.getString(R.string.module_home_old_gold_price_tips)
                } else StringUtils.getString(R.string.module_home_sale_gold_price_tip)
            }

            GOLD_QUALITY -> {
                StringUtils.getString(R.string.module_home_gold_price_work_fee_tips)
            }

            else -> ""
        }
    }

    /**
     * 价格子项适配器
     */
    private fun createGoldItemAdapter(
        activity: Activity,
        list: ArrayList<HomeMetalPriceGroupItemBean>,
        type: Int
    ): RecyclerBaseAdapter<HomeMetalPriceGroupItemBean> {
        // bindDataForView is left empty; binding happens in onBindViewHolder after the base call,
        // through bindGoldItem with the captured sublist and grouping type.
        return object : RecyclerBaseAdapter<HomeMetalPriceGroupItemBean>(activity, list) {
            override fun bindDataForView(
                holder: BaseHolder?,
                t: HomeMetalPriceGroupItemBean?,
                position: Int
            ) {
            }

            override fun onBindViewHolder(holder: BaseHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                bindGoldItem(holder, position, this, list, type)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
                return BaseHolder(
                    LayoutInflater.from(activity)
                        .inflate(R.layout.module_home_adapter_gold_sublayout, parent, false)
                )
            }
        }
    }

    private fun createItemAdapter(activity: Activity, type: Int): BaseDelegateAdapter<HomeMetalPriceGroupBean> {
        // All four grouping adapters wrap the same metalPriceGroupList instance, so refilling that
        // list changes every one of them.
        return object : BaseDelegateAdapter<HomeMetalPriceGroupBean>(
            activity,
            LinearLayoutHelper(),
            R.layout.module_home_adapter_gold_item,
            metalPriceGroupList,
            2
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // The callback lets a header click rebind this whole adapter, which redraws arrows
                // and expanded rows from each bean's isVisible.
                bindGroupHeader(holder, position, type, activity) {
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 保存
     */
    private fun postEdit(activity: Activity, list: ArrayList<HomeMetalPriceGroupRequestBean>) {
        // An empty request list means no item differed, so the nothing-to-save failure toast is
        // shown instead of sending a request.
        if (list.isNotEmpty()) {
            val body = HomeHttpModel.updateMetalPrice(list)
            // The request goes to the on-sale endpoint for fragType 0 and to the old-material
            // endpoint otherwise; both the success and the error branch refresh the list so edited
            // fields are restyled.
            launchOnlyResult({
                if (fragType == 0) {
                    NetRequest.homeService
                        .updateMetalPrice(body)
                } else {
                    NetRequest.homeService
                        .updateOldmatMetalPrice(body)
                }
            }, {
                recyclerView?.adapter?.notifyDataSetChanged()
                LightToastUtil.getInstance().showSuccessToastTips(StringUtils.getString(R.string.save_success), activity)
                // Makes the saved values the new baseline, after which viewDataIsChange reports no
                // change.
                resetCurList()
            }, {
                recyclerView?.adapter?.notifyDataSetChanged()
                LightToastUtil.getInstance().showFailureToastTips(it.errMsg, activity)
            }, {}, true)
        } else {
            recyclerView?.adapter?.notifyDataSetChanged()
            LightToastUtil.getInstance()
                .showFailureToastTips(StringUtils.getString(R.string.module_home_not_data_reset), activity)
        }
    }

    private fun resetCurList() {
        // Runs on the main thread because it changes beans that adapters read, and the result is
        // shown through netLiveData.
        GlobalScope.launch(Dispatchers.Main) {
            // Copies each edit value into the server field, so applyPriceStyle compares equal and
            // draws the neutral style once observers refresh.
            for (bean in metalPriceGroupList) {
                val list = if (fragType == 0) {
                    bean.list
                } else {
                    bean.oldmatList
                }
                list?.forEach { bean1 ->
                    bean1.price = bean1.savePrice
                    bean1.laborFee = bean1.saveLaborFee
                }
            }
            withContext(Dispatchers.Main) {
                netLiveData.postValue(metalPriceGroupList)
            }
        }
    }

    /**
     *  重置所有数据
     */
    private fun resetDataList() {
        // Runs after each successful query: it opens the first group and seeds the edit fields
        // from server values, so every item starts out unchanged.
        GlobalScope.launch(Dispatchers.Main) {
            // 还原数据
            metalPriceGroupList.forEachIndexed { index, homeMetalPriceGroupBean ->
                if (index == 0) {
                    // Only index 0 is forced open here; the isVisible of every other group is left
                    // as loaded.
                    homeMetalPriceGroupBean.isVisible = true
                } // 默认展开第一条数据
                val list = if (fragType == 0) {
                    homeMetalPriceGroupBean.list
                } else {
                    homeMetalPriceGroupBean.oldmatList
                }
                list?.forEach { bean ->
                    // 重置数据源
                    bean.savePrice = bean.price
                    // Old-material items carry their labor fee in laborPrice; copying it into
                    // laborFee lets saveEdit, viewDataIsChange and the binding code compare
                    // laborFee in both modes.
                    if (fragType == 0) {
                        //在售
                        bean.saveLaborFee = bean.laborFee
                    } else {
                        //旧料
                        bean.laborFee = bean.laborPrice      // 旧料手工费名称为laborPrice
                        bean.saveLaborFee = bean.laborPrice
                    }
                }
            }
            // postValue hands the list to the observers.
            netLiveData.postValue(metalPriceGroupList)
        }
    }

    /***
     * 空数据遍历 和 默认显示的文本框颜色
     */
    private fun markEmptyPrice(
        et_gold_price: AppCompatEditText, ll_type_1: LinearLayoutCompat,
        et_work_fee: AppCompatEditText,
        ll_type_2: LinearLayoutCompat,
        type: Int, bean: HomeMetalPriceGroupItemBean
    ) {
        // Red marking applies only to grouping 0 (dealer) items whose edit differs from the server
        // value. For example, price "500" with savePrice null marks the price field red, while an
        // untouched item keeps the look applyPriceStyle gave it.
        val check = (bean.saveLaborFee != bean.laborFee || bean.savePrice != bean.price) && type == 0
        if (check) {
            //在售
            if (bean.savePrice == null) {
                ll_type_1.background = drawableRed
                et_gold_price.setTextColor(ColorUtils.getColor(R.color.color_ff4c4c))
            }
            if (bean.saveLaborFee == null) {
                ll_type_2.background = drawableRed
                et_work_fee.setTextColor(ColorUtils.getColor(R.color.color_ff4c4c))
            }
        }
    }

    /***
     * 文本颜色
     */
    private fun applyPriceStyle(
        editText: AppCompatEditText,
        layout: LinearLayoutCompat,
        textValue: Double?,
        referenceValue: Double?,
        type: Int
    ) {
        // 设置背景颜色
        if (type != 0 && textValue == null) {
            // Outside the dealer grouping an empty value is drawn as not edited, matching
            // saveEdit, which accepts empty values in those groupings.
            layout.background = drawableNot
            editText.setTextColor(ColorUtils.getColor(R.color.color_323338))
        } else {
            // Otherwise the field is green when the edit differs from the server value (for
            // example 520.0 against 500.0) and neutral when they are equal; in the dealer grouping
            // an empty edit counts as a difference, and markEmptyPrice may then turn it red.
            layout.background = if (textValue != referenceValue) drawableEdit else drawableNot
            val textColor = if (textValue != referenceValue) {
                R.color.color_00c490
            } else {
                R.color.color_323338
            }
            editText.setTextColor(ColorUtils.getColor(textColor))
        }

        // 设置输入框文本
        if (textValue == null) {
            // An empty edit value shows an empty field; any other value is formatted by
            // getPrice2Format.
            editText.setText("")
        } else {
            editText.setText(StringUtilExt.getPrice2Format(textValue))
        }
    }

    // 绑定输入框事件和监听器
    private fun bindEditTexts(
        et_gold_price: AppCompatEditText,
        ll_type_1: LinearLayoutCompat,
        bean: HomeMetalPriceGroupItemBean,
        type: Int,
        subType: Int,
        et_work_fee: AppCompatEditText,
        ll_type_2: LinearLayoutCompat
    ) {
        // 键盘动作
        (et_gold_price.getTag(R.id.et_gold_price) as? ViewTreeObserver.OnGlobalLayoutListener)?.let {
            // The listener from the previous bind is stored on the view under the
            // R.id.et_gold_price tag key and removed first, so a recycled field keeps a single
            // layout listener.
            et_gold_price.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        // On every layout pass the field checks keyboard visibility and drops focus once the
        // keyboard is hidden, which fires the focus listener below and restyles the field.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            updateFocusByKeyboard(et_gold_price)
        }
        et_gold_price.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        et_gold_price.setTag(R.id.et_gold_price, layoutListener)
        // 点击输入框，弹出键盘
        et_gold_price.clickNoRepeat {
            et_gold_price.isFocusable = true
            et_gold_price.isFocusableInTouchMode = true
            et_gold_price.requestFocus()
            et_gold_price.findFocus()
            val inputManager =
                it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(et_gold_price, InputMethodManager.SHOW_FORCED)
        }
        // 监听输入框焦点变化
        et_gold_price.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                onEditFocusChanged(
                    ll_type_1,
                    this,
                    et_gold_price,
                    bean,
                    type,
                    subType,
                    et_work_fee,
                    ll_type_2,
                    view,
                    hasFocus
                )
            }
    }

    // 根据键盘是否弹出更新焦点
    private fun updateFocusByKeyboard(editText: AppCompatEditText) {
        val decorView = editText.rootView
        val rect = Rect()
        editText.getWindowVisibleDisplayFrame(rect)
        // The gap between the root view's height and the bottom of the visible frame is taken as
        // keyboard height: a root of 2400 with a visible bottom of 1500 gives 900 and keeps focus,
        // while a bottom of 2400 gives 0 and clears it.
        if (decorView.height - rect.bottom > 200) {
            editText.isFocusable = true
        } else {
            editText.clearFocus()
        }
    }

    // 处理输入框焦点变化
    private fun onEditFocusChanged(
        ll_type_1: LinearLayoutCompat,
        it: HomeGoldPriceViewModel,
        et_gold_price: AppCompatEditText,
        bean: HomeMetalPriceGroupItemBean,
        type: Int,
        subType: Int,
        et_work_fee: AppCompatEditText,
        ll_type_2: LinearLayoutCompat,
        v: View?,
        hasFocus: Boolean
    ) {
        // Gaining focus shows the editing style at once; losing focus is where the empty-value
        // toast and the restyling happen.
        if (hasFocus) {
            ll_type_1.background = it.drawableEdit
            et_gold_price.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        } else {
            (bean.savePrice == null || bean.saveLaborFee == null).apply {
                //不能为空
                if (this && type == 0) LightToastUtil.getInstance()
                    .showFailureToastTips(StringUtils.getString(R.string.module_home_price_is_not_empty), et_gold_price.context)
            }
            //金价输入框与手工费输入框分别处理
            if (subType == DIST) {
                // subType DIST (0) marks the gold price field and any other value marks the work
                // fee field, so each field is restyled against its own server value.
                it.applyPriceStyle(et_gold_price, ll_type_1, bean.savePriceDou, bean.priceDou, type)
                it.markEmptyPrice(et_gold_price, ll_type_1, et_work_fee, ll_type_2, type, bean)
            } else {
                it.applyPriceStyle(et_gold_price, ll_type_1, bean.saveLaborFee_2, bean.laborFeeDou, type)
                it.markEmptyPrice(et_work_fee, ll_type_2, et_gold_price, ll_type_1, type, bean)
            }
        }
    }

    /**
     * 绑定菜单数据
     */
    private fun bindGoldItem(
        holder: BaseHolder,
        position: Int,
        adapter: RecyclerBaseAdapter<HomeMetalPriceGroupItemBean>,
        list: ArrayList<HomeMetalPriceGroupItemBean>,
        type: Int
    ) {
        val tv_name = holder.getView(R.id.tv_name) as AppCompatTextView
        val tv_type_tips = holder.getView(R.id.tv_type_tips) as AppCompatTextView
        val tv_brand = holder.getView(R.id.tv_brand) as AppCompatTextView

        val ll_type_1 = holder.getView(R.id.ll_type_1) as LinearLayoutCompat
        val et_gold_price = holder.getView(R.id.et_gold_price) as AppCompatEditText
        val ll_type_2 = holder.getView(R.id.ll_type_2) as LinearLayoutCompat
        val et_work_fee = holder.getView(R.id.et_work_fee) as AppCompatEditText

        // Filters are replaced on every bind, so a recycled field does not accumulate them.
        et_work_fee.filters = arrayOf(MoneyInputFilter(2, 9999.99))
        et_gold_price.filters = arrayOf(MoneyInputFilter(2, 9999.99))
        // position indexes the group's sublist handed to createGoldItemAdapter, not
        // metalPriceGroupList.
        val bean = list[position]

        // The same item is bound twice: once with subType DIST for the price field and once with 1
        // for the work fee field, each time passing the other field pair as the partner used for
        // empty marking.
        bindEditTexts(et_gold_price, ll_type_1, bean, type, DIST, et_work_fee, ll_type_2)
        bindEditTexts(et_work_fee, ll_type_2, bean, type, 1, et_gold_price, ll_type_1)

        // 设置标题
        tv_name.text = "${if (type == GOLD_QUALITY) bean.brandName else bean.met}${if (type == GOLD_QUALITY) "" else bean.metCtn ?: ""}"
        // 设置旧料介绍
        tv_type_tips.text = if (fragType == DIST) bean.saleCateName else bean.recKindName
        tv_type_tips.isVisible = !(bean.saleCateName.isNullOrEmpty() && bean.recKindName.isNullOrEmpty())
        // 设置品牌
        tv_brand.isVisible = type == DIST_GROUP || type == DIST
        tv_brand.text = StringUtils.getString(R.string.module_home_brand_) + (bean.brandName ?: "")

        // 初始化和赋值
        (et_gold_price.tag as? TextWatcher)?.let { et_gold_price.removeTextChangedListener(it) }
        (et_work_fee.tag as? TextWatcher)?.let { et_work_fee.removeTextChangedListener(it) }
        // The old watchers are removed before these setText calls; otherwise this item's text
        // would be written into the bean that the recycled view showed before.
        applyPriceStyle(et_gold_price, ll_type_1, bean.savePriceDou, bean.priceDou, type)
        applyPriceStyle(et_work_fee, ll_type_2, bean.saveLaborFee_2, bean.laborFeeDou, type)

        // 为空数据遍历
        markEmptyPrice(et_gold_price, ll_type_1, et_work_fee, ll_type_2, type, bean)

        // 更新TextWatcher
        if (et_gold_price.tag is TextWatcher) {
            et_gold_price.removeTextChangedListener(et_gold_price.tag as TextWatcher)
        }
        // The new watcher is added only after the text is set, so binding itself does not change
        // savePrice; an emptied field stores null, which saveEdit and markEmptyPrice treat as a
        // missing value.
        val etGoldPriceWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    bean.savePrice = null
                } else bean.savePrice = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        et_gold_price.addTextChangedListener(etGoldPriceWatcher)
        et_gold_price.tag = etGoldPriceWatcher

        if (et_work_fee.tag is TextWatcher) {
            et_work_fee.removeTextChangedListener(et_work_fee.tag as TextWatcher)
        }
        // The labor fee field follows the same pattern: its text goes into saveLaborFee, and an
        // empty field becomes null.
        val etWorkFeeWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    bean.saveLaborFee = null
                } else bean.saveLaborFee = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        et_work_fee.addTextChangedListener(etWorkFeeWatcher)
        et_work_fee.tag = etWorkFeeWatcher
    }

    /**
     * 绑定菜单头数据
     */
    private fun bindGroupHeader(
        holder: BaseDelegateAdapter.BaseViewHolder,
        position: Int,
        type: Int,
        activity: Activity,
        notify: () -> Unit
    ) {
        val ll_title = holder.getView(R.id.ll_title) as LinearLayoutCompat
        val tv_title = holder.getView(R.id.tv_title) as AppCompatTextView
        val iv_arrow = holder.getView(R.id.iv_arrow) as AppCompatImageView
        val ll_sub_title = holder.getView(R.id.ll_sub_title) as LinearLayoutCompat
        val rv_item = holder.getView(R.id.rv_item) as AutoSizeRecyclerView
        // Column labels come from getTipText with the column constant first and this adapter's
        // grouping second.
        holder.setText(R.id.tv_type_1, getTipText(DIST_GROUP, type))
            .setText(R.id.tv_type_2, getTipText(BRAND, type))
            .setText(R.id.tv_type_3, getTipText(GOLD_QUALITY, type))

        //标题
        val bean = metalPriceGroupList[position]
        tv_title.text = bean.name
        iv_arrow.setImageResource(if (bean.isVisible) R.mipmap.module_home_gold_arrow_up else R.mipmap.module_home_gold_arrow_down)
        //字段标题是否显示
        ll_sub_title.visibility = if (bean.isVisible) View.VISIBLE else View.GONE
        rv_item.visibility = if (bean.isVisible) View.VISIBLE else View.GONE
        // A fresh layout manager and item adapter are built on every bind of an expanded group,
        // and collapsed groups only hide rv_item.
        if (bean.isVisible) {
            val sublist = if (fragType == 0) {
                bean.list
            } else {
                bean.oldmatList
            }
            if (sublist != null) {
                rv_item.layoutManager = LinearLayoutManager(activity)
                rv_item.adapter = createGoldItemAdapter(activity, sublist, type)
            }
        }
        // Tapping the title flips this group's isVisible and rebinds the whole adapter through
        // notify.
        ll_title.setOnClickListener {
            toggleGroupVisible(bean, notify, it)
        }
    }

    /**
     * 点击展示数据
     */
    private fun toggleGroupVisible(
        data: HomeMetalPriceGroupBean,
        notify: () -> Unit,
        view: View?
    ) {
        // Other groups are not collapsed, so several groups can be open at once.
        data.isVisible = !data.isVisible
        notify()
    }

    //按品牌
    fun loadGoldBrandItemAdapter(requireActivity: Activity): BaseDelegateAdapter<HomeMetalPriceGroupBean> {
        // Adapters are cached for the activity they were made with; a rebuilt activity gets new ones.
        return brandAdapter?.takeIf { it.mContext === requireActivity } ?: createItemAdapter(requireActivity, BRAND).apply { brandAdapter = this }
    }

    //自定义经销商
    fun loadGoldDistGroupAdapter(requireActivity: Activity): BaseDelegateAdapter<HomeMetalPriceGroupBean> {
        // Cached per activity in the same way as the brand adapter; since all grouping adapters
        // share metalPriceGroupList, each one shows the groups of whatever grouping was last
        // queried.
        return distGroupAdapter?.takeIf { it.mContext === requireActivity } ?: createItemAdapter(requireActivity, DIST_GROUP).apply { distGroupAdapter = this }
    }

    // 按经销商
    fun loadGoldDistItemAdapter(requireActivity: Activity): BaseDelegateAdapter<HomeMetalPriceGroupBean> {
        return distItemAdapter?.takeIf { it.mContext === requireActivity } ?: createItemAdapter(requireActivity, DIST).apply { distItemAdapter = this }
    }

    /**
     * 顶部菜单
     */
    fun loadGoldPriceTopItemAdapter(
        requireActivity: FragmentActivity,
        selectItemType: (Int, String) -> Unit
    ): RecyclerBaseAdapter<String> {
        // Cached per activity like the group adapters; the row highlight follows selectedTypeName,
        // not selectIndex.
        return topItemAdapter?.takeIf { it.mContext === requireActivity } ?: object : RecyclerBaseAdapter<String>(requireActivity, typeNames) {
            override fun bindDataForView(holder: BaseHolder?, t: String?, position: Int) {}
            override fun onBindViewHolder(holder: BaseHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val tv_name = holder.getView(R.id.tv_name) as AppCompatTextView
                val typeName = typeNames[position]
                tv_name.text = typeName ?: ""
                // While selectedTypeName is empty, the first bound row claims the highlight; after
                // that, only the row whose name equals it is drawn green.
                selectedTypeName.let {
                    if (it.isNullOrEmpty() || it == typeName) {
                        this@HomeGoldPriceViewModel.selectedTypeName = typeName ?: ""
                        tv_name.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                        tv_name.background =
                            ResourceUtils.getDrawable(R.drawable.common_solid_00c49010_2dp)
                    } else {
                        tv_name.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
                        tv_name.background =
                            ResourceUtils.getDrawable(R.drawable.color_solid_f7f8fa_4dp)
                    }
                }
                val param = tv_name.layoutParams as RecyclerView.LayoutParams
                if (position == 0) param.leftMargin = SizeUtils.dp2px(16f)
                else param.leftMargin = SizeUtils.dp2px(10f)
                // A click only reports the position and name; the highlight moves when
                // notifyGoldPriceTopItemAdapter is called with the new name.
                tv_name.setOnClickListener {
                    selectItemType(position, typeName)
                }

            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
                return BaseHolder(
                    LayoutInflater.from(requireActivity)
                        .inflate(R.layout.module_home_adapter_gold_top, parent, false)
                )
            }
        }.apply { topItemAdapter = this }
    }


    //按材质
    fun loadGoldQualityAdapter(requireActivity: Activity): BaseDelegateAdapter<HomeMetalPriceGroupBean> {
        return qualityAdapter?.takeIf { it.mContext === requireActivity } ?: createItemAdapter(requireActivity, GOLD_QUALITY).apply { qualityAdapter = this }
    }


    // 刷新列表顶部菜单
    fun notifyGoldPriceTopItemAdapter(name: String) {
        // Storing the name and rebinding is what moves the highlight; a name not found in
        // typeNames leaves every row grey.
        selectedTypeName = name
        topItemAdapter?.notifyDataSetChanged()
    }


    /**
     * 询价
     * // 按经销商---0   按自定义经销商---1  按品牌---2  按材质---3
     */
    fun querySellingMetalPriceGroup(selectIndex: Int) {
        val key: String
        // Indexes 0 to 3 map to the DIST, DISTGROUP, BRAND and MET keys, and any other index falls
        // back to DIST.
        when (selectIndex) {
            DIST -> {
                key = HomeMetalPriceGroupEnumBean.DIST.key
            }

            DIST_GROUP -> {
                key = HomeMetalPriceGroupEnumBean.DISTGROUP.key
            }

            BRAND -> {
                key = HomeMetalPriceGroupEnumBean.BRAND.key
            }

            GOLD_QUALITY -> {
                key = HomeMetalPriceGroupEnumBean.MET.key
            }

            else -> {
                key = HomeMetalPriceGroupEnumBean.DIST.key
            }
        }
        val body = HomeHttpModel.queryMetalPriceGroup(key)
        // The flag is cleared and the index stored before the request, so saveEdit validates
        // against this grouping even while the load is pending.
        emptyPriceFlag = 0
        this.selectIndex = selectIndex
        launchOnlyResult({
            // fragType 0 queries on-sale prices; any other value queries old-material prices.
            if (fragType == DIST) {
                NetRequest.homeService
                    .queryMetalPriceGroup(body)
            } else {
                NetRequest.homeService
                    .queryOldmatMetalPriceGroup(body)
            }
        }, { it ->
            metalPriceGroupList.clear()
            // A null or empty result leaves the list empty; resetDataList then seeds the edit
            // fields and posts the list.
            if (!it.isNullOrEmpty()) {
                metalPriceGroupList.addAll(it)
            }
            resetDataList()
        }, {
            // On error the list is emptied and posted so no earlier groups stay on screen, and the
            // message goes out through the base toast event.
            metalPriceGroupList.clear()
            netLiveData.postValue(metalPriceGroupList)
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, true)
    }

    // 保存
    fun saveEdit(
        activity: Activity,
        rvAdapter: DelegateAdapter?,
        selectIndex: Int
    ) {
        // Validation and request building run on an IO coroutine, and the result is applied on the
        // main thread through withContext.
        GlobalScope.launch(Dispatchers.IO) {
            var flag = true
            val list = ArrayList<HomeMetalPriceGroupRequestBean>()
            for (it in metalPriceGroupList) {
                val sublist = if (fragType == DIST) {
                    it.list
                } else {
                    it.oldmatList
                }
                sublist?.let { subArray ->
                    for (bean in subArray) {
                        // Items whose converted price and labor fee both match their edits are
                        // skipped, so only changed items are sent.
                        if (URegex.convertDouble(bean.savePrice) == URegex.convertDouble(bean.price) &&
                            URegex.convertDouble(bean.laborFee) == URegex.convertDouble(bean.saveLaborFee)
                        ) continue
                        // When both fields are empty, the item is rejected in the dealer grouping
                        // and left out silently in the other groupings.
                        if (bean.savePrice == null && bean.saveLaborFee == null) {
                            //售价和手工费都为空
                            if (this@HomeGoldPriceViewModel.selectIndex == 0) {
                                //按经销商时不能提交
                                flag = false
                                emptyPriceFlag = 1
                            }
                            continue
                        }
                        // In the dealer grouping a single empty field also fails; once flag is
                        // false no further item is added, although the loop keeps running.
                        if (this@HomeGoldPriceViewModel.selectIndex == 0 && (bean.savePrice == null || bean.saveLaborFee == null)) {
                            flag = false
                            emptyPriceFlag = 1
                        }
                        if (flag) {
                            // Worked case: price "500" edited to "520" with the labor fee
                            // unchanged yields a request carrying the ids, met and metCtn, a price
                            // taken from the edit, and no labor value.
                            val baseBean = HomeMetalPriceGroupRequestBean().apply {
                                brandId = bean.brandId
                                distId = bean.distId
                                groupId = bean.groupId
                                met = bean.met
                                metCtn = bean.metCtn
                            }
                            if (bean.savePrice != null && URegex.convertDouble(bean.savePrice) != URegex.convertDouble(bean.price)) {
                                baseBean.price = if (bean.savePrice.isNullOrEmpty()) null else URegex.convertDouble(bean.savePrice)
                            }

                            // On-sale requests carry a changed labor fee as laborFee together with
                            // saleCateId; old-material requests carry it as laborPrice together
                            // with recKindId.
                            if (fragType == DIST) {
                                // 在售
                                if (bean.saveLaborFee != null && URegex.convertDouble(bean.laborFee) != URegex.convertDouble(bean.saveLaborFee)) {
                                    baseBean.laborFee = if (bean.saveLaborFee.isNullOrEmpty()) null else URegex.convertDouble(bean.saveLaborFee)
                                }
                                baseBean.saleCateId = bean.saleCateId
                            } else {
                                // 旧料
                                if (bean.saveLaborFee != null && URegex.convertDouble(bean.laborFee) != URegex.convertDouble(bean.saveLaborFee)) {
                                    baseBean.laborPrice = if (bean.saveLaborFee.isNullOrEmpty()) null else URegex.convertDouble(bean.saveLaborFee)
                                }
                                baseBean.recKindId = bean.recKindId
                            }
                            list.add(baseBean)
                        }
                    }
                }
            }
            withContext(Dispatchers.Main) {
                // A failed check sends nothing; it refreshes both the stored RecyclerView and the
                // given adapter and shows the must-not-be-empty toast.
                if (flag) {
                    postEdit(activity, list)
                } else {
                    recyclerView?.adapter?.notifyDataSetChanged()
                    LightToastUtil.getInstance().showFailureToastTips(StringUtils.getString(R.string.module_home_price_is_not_empty), activity)
                    rvAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Must be set before querying, because it decides which sublist every method reads and which
     * endpoints are called.
     */
    fun setFragType(fragType: Int) {
        this.fragType = fragType
    }

    fun setParamsRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Returns true at the first item whose converted price or labor fee differs from its edit;
     * groups without a sublist for the current fragType are skipped, and an empty list gives
     * false.
     */
    fun viewDataIsChange(): Boolean {
        metalPriceGroupList.forEach { homeMetalPriceGroupBean ->
            val priceList: ArrayList<HomeMetalPriceGroupItemBean> =
                (if (fragType == 0) { //在售
                    homeMetalPriceGroupBean.list
                } else {
                    //旧料
                    homeMetalPriceGroupBean.oldmatList
                }) ?: return@forEach
            priceList.forEach { priceBean ->
                if (URegex.convertDouble(priceBean.savePrice) != URegex.convertDouble(priceBean.price) ||
                    URegex.convertDouble(priceBean.laborFee) != URegex.convertDouble(priceBean.saveLaborFee)
                ) return true
            }
        }
        return false
    }
}
