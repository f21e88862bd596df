/*
 * Runs the same-query screen's filtering. It loads filter options from the sales-param endpoint
 * into per-type LiveData, runs style-number queries into styleNoLiveData, and drives a cached
 * screening popup. The popup's reset and finish buttons turn chip selections, a style-name search
 * box and min/max text ranges into a QueryStyleNoReq. That request and an active flag go back
 * through a callback. filterActive is shared between the popup's buttons and its dismiss listener,
 * which restores the idle icon and text colour of the type label only while no filter is active.
 */
package com.lanrilia.module_home.application.samequery.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.MoneyInputFilter
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.entity.HomeQuerySalesParamBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamItemBean
import com.lanrilia.lib_common.entity.QueryStyleNoReq
import com.lanrilia.lib_common.entity.QueryStyleNoRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.PopupUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.widget.JqzPopupWindow
import com.lanrilia.lib_common.widget.ScreenSearchLayout
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel.OnOffEnum
import kotlinx.android.parcel.Parcelize
import razerdp.basepopup.BasePopupWindow

class SameQueryVModel : SameQueryItemVModel() {

    /**
     * Parcelable option row used to match typed style-name text. isSelect holds an OnOffEnum value
     * string, and rows built here always start as CLOSE.
     */
    @Parcelize
    data class QuerySalesParamItemBean(
        val id: String,
        val name: String,
        var isSelect: String
    ) : Parcelable


    /**
     * Observers receive null when a query succeeds with an empty records list, so they must treat
     * null as "no results" rather than as "not loaded".
     */
    fun getData(): LiveData<QueryStyleNoRsp> {
        return styleNoLiveData
    }

    /**
     * The popup and the activity and bean it was built for are cached together, so
     * showScreenPopWindow can reuse the content view and keep the selections the user made.
     */
    private var popWindow: JqzPopupWindow? = null
    private var popActivity: AppCompatActivity? = null
    private var popBean: HomeQuerySalesParamBean? = null
    /**
     * Replaced on every showScreenPopWindow call. The bound buttons call through this field, so a
     * reused popup reports to the newest caller.
     */
    private var popCallback: ((QueryStyleNoReq?, Boolean) -> Unit)? = null

    /**
     * 筛选是否打开
     */
    private var filterActive = false

    /**
     * Written only by querySalesParam(CATEGORY), and only when the response has a non-empty
     * category list. An empty result leaves any earlier value in place.
     */
    private val internalCategoryData = MutableLiveData<List<HomeQuerySalesParamCategoryBean>>()

    private val querySalesParamCategory: LiveData<List<HomeQuerySalesParamCategoryBean>> =
        internalCategoryData

    fun getQuerySalesParamCategory(): LiveData<List<HomeQuerySalesParamCategoryBean>> {
        return querySalesParamCategory
    }

    /**
     * Written only by querySalesParam(JEWELCLASS) with a non-empty jewelClass list.
     */
    private val internalJewelClassData = MutableLiveData<List<HomeQuerySalesParamItemBean>>()

    private val querySalesParamJewelClass: LiveData<List<HomeQuerySalesParamItemBean>> =
        internalJewelClassData

    fun getQuerySalesParamJewelClass(): LiveData<List<HomeQuerySalesParamItemBean>> {
        return querySalesParamJewelClass
    }
    /**
     * Holds the whole response for querySalesParam(SCREEN), which callers can pass to
     * showScreenPopWindow as its bean.
     */
    private val internalScreenData = MutableLiveData<HomeQuerySalesParamBean>()

    private val querySalesParamScreen: LiveData<HomeQuerySalesParamBean> =
        internalScreenData

    fun getQuerySalesParamScreen(): LiveData<HomeQuerySalesParamBean> {
        return querySalesParamScreen
    }



    /**
     * Posted from queryStyleNo. The value is either a response with at least one record or null.
     */
    private val styleNoData = MutableLiveData<QueryStyleNoRsp>()
    private val styleNoLiveData: LiveData<QueryStyleNoRsp> = styleNoData

    /**
     * Passed to MoneyInputFilter for the price fields and both size fields.
     */
    private val maxAmount = 100000000.toDouble()
    /**
     * Passed to MoneyInputFilter for the four metal and side-stone weight fields.
     */
    private val maxWeight = 1000000.toDouble()

    /**
     * Chooses which part of the single querySalesParam response is published; the request itself
     * is the same for every constant.
     */
    enum class QuerySalesParamTypeEnum(val value: String) {
        /**
         * 请求类型
         * 品类大小
         */
        CATEGORY("CATEGORY"),

        /**
         * 珠宝大类
         */
        JEWELCLASS("JEWELCLASS"),

        /**
         * 筛选
         */
        SCREEN("SCREEN"),
    }

    /**
     * 查询货品-sales端品类相关信息 作用于大小 信息
     */
    fun querySalesParam(enum: QuerySalesParamTypeEnum) {
        // The endpoint takes no arguments, so the body is built once and captured by the request
        // lambda.
        val noArgumentsBody = HomeHttpModel.noArgumentsBody()
        // The first lambda makes the call, the second receives the possibly null response, and the
        // third receives an error carrying errMsg.
        launchOnlyResult(
            {
                NetRequest.getHomeService().querySalesParam(noArgumentsBody)
            },
            {
                // Matching is on the value strings. Each branch posts with postValue, so the
                // update reaches observers on the main thread even if this callback runs
                // elsewhere.
                when (enum.value) {
                    QuerySalesParamTypeEnum.CATEGORY.value -> {
                        if (it != null && !it.category.isNullOrEmpty()) {
                            internalCategoryData.postValue(it.category!!)
                        }
                    }

                    QuerySalesParamTypeEnum.JEWELCLASS.value -> {
                        if (it != null && !it.jewelClass.isNullOrEmpty()) {
                            internalJewelClassData.postValue(it.jewelClass!!)
                        }
                    }
                    QuerySalesParamTypeEnum.SCREEN.value ->{
                        it?.let {
                            internalScreenData.postValue(it)
                        }
                    }
                }
            },
            {
                // Failures appear only as a toast and leave all three LiveData values as they
                // were.
                defUI.toastEvent.postValue(it.errMsg.toString())
            },
            {},
            true
        )
    }

    /**
     * Runs the style-number search for a request usually built by the popup's finish button,
     * wrapped in RequestModel.
     */
    fun queryStyleNo(req: QueryStyleNoReq) {
        launchOnlyResult(
            {
                NetRequest.getHomeService().queryStyleNo(RequestModel(req))
            },
            {
                // A null response and an empty records list both post null, so observers cannot
                // tell them apart.
                if (CollectionUtils.isEmpty(it?.records)) {
                    styleNoData.postValue(null)
                } else {
                    styleNoData.postValue(it)
                }
            },
            {
                // The error message is prefixed with a single space before it is toasted.
                defUI.toastEvent.postValue(" " + it.errMsg.toString())
            },
            {},
            true
        )
    }

    /**
     * Puts the drawable res to the right of anchor's text, with 4dp between them.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setDrawBle(
        activity: Activity,
        anchor: TextView,
        res: Int
    ) {
        // Resources.getDrawable(int) without a theme is the deprecated form; the lint suppression
        // above covers that warning.
        val drawable: Drawable = activity.resources.getDrawable(res)
        //必须设置图片大小，否则不显示
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
        anchor.compoundDrawablePadding = activity.dp2px(4)
        // setCompoundDrawables uses the bounds set above as they are, which is why setBounds must
        // run first.
        anchor.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * @param bean        筛选接口数据
     * @param showView    筛选下拉框
     * @param callback    回调函数
     */
    fun showScreenPopWindow(
        activity: AppCompatActivity,
        tvType: AppCompatTextView,
        showView: View,
        isChange: Boolean,
        bean: HomeQuerySalesParamBean?,
        callback: (QueryStyleNoReq?, Boolean) -> Unit
    ) {
        // Set before showing so the dismiss listener sees the caller's current filter state even
        // if the user closes the popup without pressing finish or reset.
        this@SameQueryVModel.filterActive = isChange

        // The content view is rebuilt when the activity or the bean changes. Otherwise it is
        // reused, and the bound view always reports through the callback from the latest call.
        popCallback = callback
        // Reference comparison: passing a new bean object, even one with equal content, rebuilds
        // the popup and loses the earlier chip and text input. Passing the same activity and bean
        // again reuses it.
        if (popWindow == null || popActivity !== activity || popBean !== bean) {
            popActivity = activity
            popBean = bean
            // The builder lambda binds the inflated content view once per popup. Its callback
            // forwards to popCallback rather than capturing callback, so later calls are honoured.
            popWindow = PopupUtils.getLocalCoveragePopWindow(
                activity,
                R.layout.module_home_samequery_pop_screen_new,
                showView
            ) { contentView, call ->
                bindPopView(activity, contentView, bean) { req, active ->
                    popCallback?.invoke(req, active)
                }
            }

        }

        popWindow?.setKeyboardAdaptive(true)
        popWindow?.showPopupWindow(showView)
        // Both listeners are set again on every call, replacing the previous ones, so they capture
        // this call's activity and tvType.
        popWindow?.setOnPopupWindowShowListener {
            onPopupShown(activity, tvType)
        }
        popWindow?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                // If no filter is active, the label goes back to the unselected icon and grey
                // text; otherwise it keeps the highlighted look set in onPopupShown.
                if (!filterActive) {
                    setDrawBle(activity, tvType, R.mipmap.module_home_screen_no)

                    tvType.setTextColor(ColorUtils.getColor(R.color.color_323338))
                }
            }
        })
    }

    /**
     * Wires one popup content view: builds the seven chip adapters from bean, sets input filters
     * and range checks on the four min/max field pairs, and hooks up the style-name search, reset
     * and finish.
     */
    private fun bindPopView(
        activity: AppCompatActivity,
        contentView: View,
        bean: HomeQuerySalesParamBean?,
        callback: (QueryStyleNoReq?, Boolean) -> Unit
    ) {
        // The adapters keep their own item lists next to the matching data lists such as
        // cateDataList. Reset clears both, but finish reads only the data lists.
        val tvCateAdapter = cateAdapter(activity, contentView, bean)
        val tvCountAdapter = countAdapter(activity, contentView, bean)
        val tvGoldMaterialAdapter = goldMaterialAdapter(activity, contentView, bean)
        val tvColorContentAdapter = colorContentAdapter(activity, contentView, bean)
        val tvNameMainAdapter = nameMainAdapter(activity, contentView, bean)
        val tvBrandAdapter = brandAdapter(activity, contentView, bean)
        val tvStyleNameAdapter = styleNameAdapter(activity, contentView, bean)

        val mTvReset = contentView.findViewById<AppCompatTextView>(R.id.tv_reset)
        val mTvFinish = contentView.findViewById<AppCompatTextView>(R.id.tv_finish)


        // The four pairs hold metal weight, side-stone weight, price and size; each pair maps to a
        // min/max field pair in QueryStyleNoReq.
        val etJjzMin = (contentView.findViewById(R.id.et_jjzleft) as AppCompatEditText)
        val etJjzMax = (contentView.findViewById(R.id.et_jjzright) as AppCompatEditText)

        val etZszMin = (contentView.findViewById(R.id.et_zszleft) as AppCompatEditText)
        val etZszMax = (contentView.findViewById(R.id.et_zszright) as AppCompatEditText)

        val etBjMin = (contentView.findViewById(R.id.et_bjleft) as AppCompatEditText)
        val etBjMax = (contentView.findViewById(R.id.et_bjright) as AppCompatEditText)

        val etCc = (contentView.findViewById(R.id.et_cc) as AppCompatEditText)
        val etCcMax = (contentView.findViewById(R.id.et_cc_max) as AppCompatEditText)

        //款式名
        val rvStyleName = contentView.findViewById<RecyclerView>(R.id.rv_style_name)
        val llayout =
            (contentView.findViewById(R.id.sslayout_stylename) as ScreenSearchLayout)
        // The search layout switches between free-text entry and the style-name chip list.
        llayout.bizListener = (object : ScreenSearchLayout.ScreenSearchBizListener {
            override fun searchStatus(onOff: Boolean) {
                // When the search is switched on, the chip list is hidden and every style-name
                // selection is closed, so chips and typed text are never sent together from a
                // hidden list.
                if (onOff) {
                    rvStyleName.gone()

                    styleNameDataList.forEach {
                        it.isSelect = OnOffEnum.CLOSE.value
                    }
                    tvStyleNameAdapter.list?.forEach {
                        it.isSelect = OnOffEnum.CLOSE.value
                    }
                    tvStyleNameAdapter.notifyDataSetChanged()
                } else {
                    // The on/off button is only shown when there are more than six style names,
                    // for example seven entries show it and six do not.
                    if (styleNameDataList.size > 6) {
                        llayout.showOnOffBtn()
                    }
                    rvStyleName.visible()
                }
            }

            override fun cleanRequest() {
            }
        })

        // Range checks are attached only to the max fields, so a min/max mismatch is caught when
        // the max field loses focus, not when the min field does.
        etJjzMax.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onJjzFocusChanged(activity, etJjzMin, etJjzMax, v, hasFocus)
        }
        etZszMax.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onZszFocusChanged(activity, etZszMin, etZszMax, v, hasFocus)
        }

        etBjMax.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onBjFocusChanged(activity, etBjMin, etBjMax, v, hasFocus)
        }
        etCcMax.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onCcFocusChanged(activity, etCc, etCcMax, v, hasFocus)
        }

        // Filters are applied each time a content view is bound, so a rebuilt popup gets the same
        // limits.
        etJjzMin.filters = arrayOf<InputFilter>(
            MoneyInputFilter(4, maxWeight)
        )
        etJjzMax.filters = arrayOf<InputFilter>(
            MoneyInputFilter(4, maxWeight)
        )

        etZszMin.filters = arrayOf<InputFilter>(
            MoneyInputFilter(4, maxWeight)
        )
        etZszMax.filters = arrayOf<InputFilter>(
            MoneyInputFilter(4, maxWeight)
        )

        etBjMin.filters = arrayOf<InputFilter>(
            MoneyInputFilter(2, maxAmount)
        )
        etBjMax.filters = arrayOf<InputFilter>(
            MoneyInputFilter(2, maxAmount)
        )

        etCc.filters = arrayOf<InputFilter>(
            MoneyInputFilter(4, maxAmount)
        )
        etCcMax.filters = arrayOf<InputFilter>(
            MoneyInputFilter(4, maxAmount)
        )

        // Reset clears every chip group in both the adapter list and the data list, redraws the
        // adapters, empties all eight range fields and the search box, and then reports a null
        // request with the filter marked inactive.
        mTvReset.clickNoRepeat {

            tvGoldMaterialAdapter.list?.forEach {
                it.isSelect = OnOffEnum.CLOSE.value
            }
            goldMaterialDataList.forEach {
                it.isSelect = OnOffEnum.CLOSE.value
            }
            tvGoldMaterialAdapter.notifyDataSetChanged()

            tvColorContentAdapter.list?.forEach {
                it.isSelect = OnOffEnum.CLOSE.value
            }
            colorContentDataList.forEach {
                it.isSelect = OnOffEnum.CLOSE.value
            }
            tvColorContentAdapter.notifyDataSetChanged()

            tvNameMainAdapter.list?.forEach {
                it.isSelect = OnOffEnum.CLOSE.value
            }
            nameMainDataList.forEach {
                it.isSelect = OnOffEnum.CLOSE.value
            }
            tvNameMainAdapter.notifyDataSetChanged()

            tvBrandAdapter.list?.forEach {
                it.isSelect = OnOffEnum.CLOSE.value
            }
            brandDataList.forEach {
                it.isSelect = OnOffEnum.CLOSE.value
            }
            tvBrandAdapter.notifyDataSetChanged()

            tvCateAdapter.list?.forEach {
                it.isSelect = OnOffEnum.CLOSE.value
            }
            cateDataList.forEach {
                it.isSelect = OnOffEnum.CLOSE.value
            }
            tvCateAdapter.notifyDataSetChanged()

            tvCountAdapter.list?.forEach {
                it.isSelect = OnOffEnum.CLOSE.value
            }
            countDataList.forEach {
                it.isSelect = OnOffEnum.CLOSE.value
            }
            tvCountAdapter.notifyDataSetChanged()
            tvStyleNameAdapter.list?.forEach {
                it.isSelect = OnOffEnum.CLOSE.value
            }

            styleNameDataList.forEach {
                it.isSelect = OnOffEnum.CLOSE.value
            }
            tvStyleNameAdapter.notifyDataSetChanged()

            etJjzMin.setText("")
            etJjzMax.setText("")

            etZszMin.setText("")
            etZszMax.setText("")


            etBjMin.setText("")
            etBjMax.setText("")

            etCc.setText("")
            etCcMax.setText("")

            llayout?.cleanEtContent()

            // Cleared before the callback, so the caller sees an inactive filter and a later
            // dismiss restores the idle label look.
            filterActive = false

            callback.invoke(null, filterActive)
        }

        // Finish collects the selected chips and field text into a new QueryStyleNoReq, works out
        // filterActive, reports both and closes the popup.
        mTvFinish.clickNoRepeat {
            //构建筛选条件
            val goldMaterialRequest = mutableListOf<String>()
            val colorContentRequest = mutableListOf<String>()
            val nameMainRequest = mutableListOf<String>()
            val brandRequest = mutableListOf<String>()
            val cateRequest = arrayListOf<String>()
            val countRequest = arrayListOf<String>()
            val styleNameRequest = mutableListOf<String>()

            // Selection is checked by string equality with OnOffEnum.OPEN.value. Most groups send
            // the item name, but brand and counter send the item id.
            goldMaterialDataList.forEach {
                if (StringUtils.equals(it.isSelect, OnOffEnum.OPEN.value)) {
                    goldMaterialRequest.add(it.name)
                }
            }
            colorContentDataList.forEach {
                if (StringUtils.equals(it.isSelect, OnOffEnum.OPEN.value)) {
                    colorContentRequest.add(it.name)
                }
            }

            nameMainDataList.forEach {
                if (StringUtils.equals(it.isSelect, OnOffEnum.OPEN.value)) {
                    nameMainRequest.add(it.name)
                }
            }

            brandDataList.forEach {
                if (StringUtils.equals(it.isSelect, OnOffEnum.OPEN.value)) {
                    brandRequest.add(it.id)
                }
            }

            cateDataList.forEach {
                if (StringUtils.equals(it.isSelect, OnOffEnum.OPEN.value)) {
                    cateRequest.add(it.name)
                }
            }
            countDataList.forEach {
                if (StringUtils.equals(it.isSelect, OnOffEnum.OPEN.value)) {
                    countRequest.add(it.id)
                }
            }

            styleNameDataList.forEach {
                if (StringUtils.equals(it.isSelect, OnOffEnum.OPEN.value)) {
                    styleNameRequest.add(it.name)
                }
            }

            // List fields are set only when something is selected, so an empty group leaves the
            // request's default value rather than an empty list.
            val queryStyleNoReq = QueryStyleNoReq().apply {
                if (goldMaterialRequest.isNotEmpty()) {
                    metalType = goldMaterialRequest
                }
                if (colorContentRequest.isNotEmpty()) {
                    metalCtn = colorContentRequest
                }

                if (nameMainRequest.isNotEmpty()) {
                    mstnType = nameMainRequest
                }

                if (brandRequest.isNotEmpty()) {
                    brand = brandRequest
                }

                if (cateRequest.isNotEmpty()) {
                    cateGroup = cateRequest
                }

                if (countRequest.isNotEmpty()) {
                    counterList = countRequest
                }


                //筛选选项
                val filterStyleNames = mutableListOf<QuerySalesParamItemBean>()
                // Only series entries whose kind is "ST" are candidates for matching the typed
                // style-name text.
                bean?.series?.run {
                    this.forEach {
                        if (it.kind == "ST") {
                            filterStyleNames.add(
                                QuerySalesParamItemBean(
                                    it.id,
                                    it.name,
                                    OnOffEnum.CLOSE.value
                                )
                            )
                        }
                    }
                }

                //上面是筛选选择框
                llayout?.content?.let {
                    // Typed text is matched as a substring against the candidate names. For
                    // example, "ring" matching "Gold ring" and "Ring set" adds both names, while
                    // text that matches nothing is sent as typed. In both cases the text reaches
                    // style alongside any selected chips.
                    if (it.isNotEmpty()) {
                        //如果有 在筛选的选项里面 则增加 精确 否则 模糊
                        val filterSearchList = filterStyleNames.filter { bean ->
                            bean.name.contains(it)
                        }
                        if (filterSearchList.isNotEmpty()) {
                            filterSearchList.forEach {
                                styleNameRequest.add(it.name)
                            }
                        } else {
                            styleNameRequest.add(it.toString())
                        }
                    }
                }
                if (styleNameRequest.isNotEmpty()) {
                    style = styleNameRequest
                }

                // Range text is trimmed and always copied into the request, so an empty field
                // sends an empty string rather than leaving the field unset.
                val goldMaterialWeightLeft = etJjzMin.text.toString().trim()
                val goldMaterialWeightRight = etJjzMax.text.toString().trim()
                val sideStoneWeightLeft = etZszMin.text.toString().trim()
                val sideStoneWeightRight = etZszMax.text.toString().trim()
                val priceLeft = etBjMin.text.toString().trim()
                val priceRight = etBjMax.text.toString().trim()
                var sizeValue = etCc.text.toString().trim()
                var sizeValueMax = etCcMax.text.toString().trim()

                minMetWt = goldMaterialWeightLeft
                maxMetWt = goldMaterialWeightRight

                minMstnWt = sideStoneWeightLeft
                maxMstnWt = sideStoneWeightRight

                minPrice = priceLeft
                maxPrice = priceRight

                // Only the size values get a trailing dot completed, for example "12." becomes
                // "12.0"; the weight and price fields are sent as typed.
                sizeValue = if (sizeValue.endsWith(".")) sizeValue + "0" else sizeValue
                sizeValueMax = if (sizeValueMax.endsWith(".")) sizeValueMax + "0" else sizeValueMax

                minSize = sizeValue
                maxSize = sizeValueMax

                // The filter counts as active when any chip group, any range field or the search
                // text has content. With everything empty, the search text alone decides.
                if (
                        goldMaterialRequest.isEmpty() &&
                        colorContentRequest.isEmpty() &&
                        nameMainRequest.isEmpty() &&
                        brandRequest.isEmpty() &&
                        cateRequest.isEmpty() &&
                        countRequest.isEmpty() &&
                            styleNameRequest.isEmpty() &&
                        TextUtils.isEmpty(goldMaterialWeightLeft) &&
                        TextUtils.isEmpty(goldMaterialWeightRight) &&
                        TextUtils.isEmpty(sideStoneWeightLeft) &&
                        TextUtils.isEmpty(sideStoneWeightRight) &&
                        TextUtils.isEmpty(priceLeft) &&
                        TextUtils.isEmpty(priceRight) &&
                            TextUtils.isEmpty(sizeValue) &&
                            TextUtils.isEmpty(sizeValueMax)

                ) {
                    filterActive = !TextUtils.isEmpty(llayout?.content)
                } else {
                    filterActive = true
                }
            }

            // The callback runs before dismiss, and the dismiss listener then reads the
            // filterActive value just computed.
            callback.invoke(
                queryStyleNoReq,
                filterActive
            )
            popWindow?.dismiss()
        }
    }

    /**
     * The four focus handlers behave the same way: each runs checkRange on its pair when the max
     * field loses focus, and v is not used.
     */
    private fun onJjzFocusChanged(
        activity: AppCompatActivity,
        etJjzMin: AppCompatEditText,
        etJjzMax: AppCompatEditText,
        v: View?,
        hasFocus: Boolean
    ) {
        if (!hasFocus) {
            //失焦 范围检测
            checkRange(activity, etJjzMin, etJjzMax)
        }
    }

    private fun onZszFocusChanged(
        activity: AppCompatActivity,
        etJjzMin: AppCompatEditText,
        etJjzMax: AppCompatEditText,
        v: View?,
        hasFocus: Boolean
    ) {
        if (!hasFocus) {
            //失焦 范围检测
            checkRange(activity, etJjzMin, etJjzMax)
        }
    }

    private fun onBjFocusChanged(
        activity: AppCompatActivity,
        etJjzMin: AppCompatEditText,
        etJjzMax: AppCompatEditText,
        v: View?,
        hasFocus: Boolean
    ) {
        if (!hasFocus) {
            //失焦 范围检测
            checkRange(activity, etJjzMin, etJjzMax)
        }
    }

    private fun onCcFocusChanged(
        activity: AppCompatActivity,
        etJjzMin: AppCompatEditText,
        etJjzMax: AppCompatEditText,
        v: View?,
        hasFocus: Boolean
    ) {
        if (!hasFocus) {
            //失焦 范围检测
            checkRange(activity, etJjzMin, etJjzMax)
        }
    }

    /**
     * Does nothing unless both fields have text. It parses both with URegex.convertDouble and,
     * when max is below min, shows a reminder dialog whose confirm button empties both fields. For
     * example, min 5 and max 3 trigger the dialog, while equal values pass.
     */
    private fun checkRange(
        activity: AppCompatActivity,
        etJjzMin: AppCompatEditText,
        etJjzMax: AppCompatEditText,
    ) {
        val min = etJjzMin.text.toString().trim()
        val max = etJjzMax.text.toString().trim()
        if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
            val minD = URegex.convertDouble(min)
            val maxD = URegex.convertDouble(max)
            if (maxD < minD) {
                DialogUtils.showSignDialog(
                    activity,
                    StringUtils.getString(R.string.reminder_tips),
                    StringUtils.getString(R.string.module_home_et_input_tips),
                    StringUtils.getString(R.string.confirm)
                ) { dialog, v ->
                    etJjzMin.setText("")
                    etJjzMax.setText("")
                    // The click handler returns false for the dialog's button.
                    false
                }
            }
        }
    }

    /**
     * Marks the type label as selected with the highlighted icon and colour. The dismiss listener
     * undoes this only when the filter is inactive.
     */
    private fun onPopupShown(activity: AppCompatActivity, tvType: AppCompatTextView) {
        setDrawBle(activity, tvType, R.mipmap.module_home_screen_click)
        tvType.setTextColor(ColorUtils.getColor(R.color.color_00c490))
    }
}
