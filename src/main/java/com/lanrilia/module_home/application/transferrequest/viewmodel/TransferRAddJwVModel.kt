/*
 * Backs a jewel style-number search screen: it loads sales-parameter options, runs style-number
 * queries and drives a filter popup whose choices become a QueryStyleNoReq. querySalesParam sends
 * one request and posts one part of the response into the LiveData picked by the requested type.
 * showScreenPopWindow builds the popup once per activity, and bindPopView wires its option lists,
 * range inputs and Reset/Finish buttons. Finish reads the selection flags on the inherited data
 * lists, fills the request and hands it to the caller's callback. filterActive is shared by the
 * buttons and the dismiss listener, which restores the filter tab's icon and colour only when no
 * filter is set.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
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
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel
import com.lanrilia.module_home.application.samequery.viewmodel.SameQueryItemVModel
import com.lanrilia.module_home.application.samequery.viewmodel.SameQueryVModel
import razerdp.basepopup.BasePopupWindow

/**
 * Option adapters, their data lists, launchOnlyResult and defUI all come from SameQueryItemVModel;
 * this class adds the popup, the range checks and the requests.
 */
class TransferRAddJwVModel : SameQueryItemVModel() {

    /**
     * Holds one popup that is reused across shows; it is cleared on ON_DESTROY of the activity
     * that built it, so the next show builds a fresh one.
     */
    private var popWindow: JqzPopupWindow? = null

    /**聚宝查询 选中状态 */
    internal var filterActive = false

    /**
     * Each internal mutable holder is written only by querySalesParam; observers get the read-only
     * getter below it.
     */
    internal val categoryData = MutableLiveData<List<HomeQuerySalesParamCategoryBean>>()
    val querySalesParamCategory: LiveData<List<HomeQuerySalesParamCategoryBean>> get() = categoryData

    internal val jewelClassData = MutableLiveData<List<HomeQuerySalesParamItemBean>>()
    val querySalesParamJewelClass: LiveData<List<HomeQuerySalesParamItemBean>> get() = jewelClassData

    internal val screenData = MutableLiveData<HomeQuerySalesParamBean>()
    val querySalesParamScreen: LiveData<HomeQuerySalesParamBean> get() = screenData

    /**
     * Receives null rather than an empty response when the query returns no records, so observers
     * check for null only.
     */
    private val styleNoData = MutableLiveData<QueryStyleNoRsp>()
    val data: LiveData<QueryStyleNoRsp> get() = styleNoData

    /**
     * Upper bound given to MoneyInputFilter for the price fields and the size field.
     */
    private val maxAmount: Double = 100000000.0
    /**
     * Upper bound given to MoneyInputFilter for the metal-weight and stone-weight fields.
     */
    private val maxWeight: Double = 1000000.0

    /**
     * Runs once per built popup; the adapters and every listener set here capture this bean and
     * this callback, so later shows keep them.
     */
    private fun bindPopView(activity: AppCompatActivity, view: View, bean: HomeQuerySalesParamBean?, callback: (QueryStyleNoReq?, Boolean) -> Unit) {

        //金料数据
        val goldMaterialAdapter = goldMaterialAdapter(activity, view, bean)

        //镶嵌材质
        val colorContentAdapter = colorContentAdapter(activity, view, bean)

        //款式主名称
        val nameMainAdapter = nameMainAdapter(activity, view, bean)

        //品牌
        val brandAdapter = brandAdapter(activity, view, bean)

        //品类
        val cateAdapter = cateAdapter(activity, view, bean)

        //专柜
        val countAdapter = countAdapter(activity, view, bean)

        val buttonLayout = view.findViewById<ScreenSearchLayout>(R.id.sslayout_stylename)
        val rvStyleName = view.findViewById<RecyclerView>(R.id.rv_style_name)

        //款号首款部分搜索 不展示
        rvStyleName.gone()
        // The style-name search row and its list exist in the shared layout but are hidden for
        // this screen.
        buttonLayout.gone()

        val resetTv = view.findViewById<AppCompatTextView>(R.id.tv_reset)
        val finishTv = view.findViewById<AppCompatTextView>(R.id.tv_finish)

        //输入框
        val et_jjzleft = view.findViewById<AppCompatEditText>(R.id.et_jjzleft)
        // Each range is a pair of left (minimum) and right (maximum) inputs: metal weight, stone
        // weight and price.
        val et_jjzright = view.findViewById<AppCompatEditText>(R.id.et_jjzright)

        val et_zszleft = view.findViewById<AppCompatEditText>(R.id.et_zszleft)
        val et_zszright = view.findViewById<AppCompatEditText>(R.id.et_zszright)

        val et_bjleft = view.findViewById<AppCompatEditText>(R.id.et_bjleft)
        val et_bjright = view.findViewById<AppCompatEditText>(R.id.et_bjright)

        // The single size input has no pair and is not range-checked.
        val et_cc = view.findViewById<AppCompatEditText>(R.id.et_cc)

        // Ranges are checked only when the right-hand field loses focus, so editing the left field
        // after the right one is not checked until the right one is focused and left again.
        et_jjzright.setOnFocusChangeListener { _, hasFocus ->
            //失去焦点
            if (!hasFocus) {
                checkRange(activity, et_jjzleft, et_jjzright)
            }
        }
        et_zszright.setOnFocusChangeListener { _, hasFocus ->
            //失去焦点
            if (!hasFocus) {
                checkRange(activity, et_zszleft, et_zszright)
            }
        }
        et_bjright.setOnFocusChangeListener { _, hasFocus ->
            //失去焦点
            if (!hasFocus) {
                checkRange(activity, et_bjleft, et_bjright)
            }
        }

        // Both weight ranges use the same arguments, 4 and maxWeight.
        et_jjzleft.filters = arrayOf(MoneyInputFilter(4, maxWeight))
        et_jjzright.filters = arrayOf(MoneyInputFilter(4, maxWeight))

        et_zszleft.filters = arrayOf(MoneyInputFilter(4, maxWeight))
        et_zszright.filters = arrayOf(MoneyInputFilter(4, maxWeight))

        // Price fields use 2 and maxAmount.
        et_bjleft.filters = arrayOf(MoneyInputFilter(2, maxAmount))
        et_bjright.filters = arrayOf(MoneyInputFilter(2, maxAmount))

        // Size uses 4 like the weights, but it is capped by maxAmount.
        et_cc.filters = arrayOf(MoneyInputFilter(4, maxAmount))

        //重置
        resetTv.clickNoRepeat {
            // Reset clears the flags on both the adapter's list and the inherited data list,
            // because Finish reads only the data lists; refreshing the adapter then redraws the
            // cleared state.
            goldMaterialAdapter.list?.forEach {
                it.isSelect = ChangeShiftsVModel.OnOffEnum.CLOSE.value
            }
            goldMaterialDataList.forEach {
                it.isSelect = ChangeShiftsVModel.OnOffEnum.CLOSE.value
            }
            goldMaterialAdapter.notifyDataSetChanged()

            colorContentAdapter.list?.forEach {
                it.isSelect = ChangeShiftsVModel.OnOffEnum.CLOSE.value
            }
            colorContentDataList.forEach {
                it.isSelect = ChangeShiftsVModel.OnOffEnum.CLOSE.value
            }
            colorContentAdapter.notifyDataSetChanged()

            nameMainAdapter.list?.forEach {
                it.isSelect = ChangeShiftsVModel.OnOffEnum.CLOSE.value
            }
            nameMainDataList.forEach {
                it.isSelect = ChangeShiftsVModel.OnOffEnum.CLOSE.value
            }
            nameMainAdapter.notifyDataSetChanged()

            brandAdapter.list?.forEach {
                it.isSelect = ChangeShiftsVModel.OnOffEnum.CLOSE.value
            }
            brandDataList.forEach {
                it.isSelect = ChangeShiftsVModel.OnOffEnum.CLOSE.value
            }
            brandAdapter.notifyDataSetChanged()

            cateAdapter.list?.forEach {
                it.isSelect = ChangeShiftsVModel.OnOffEnum.CLOSE.value
            }
            cateDataList.forEach {
                it.isSelect = ChangeShiftsVModel.OnOffEnum.CLOSE.value
            }
            cateAdapter.notifyDataSetChanged()

            countAdapter.list?.forEach {
                it.isSelect = ChangeShiftsVModel.OnOffEnum.CLOSE.value
            }
            countDataList.forEach {
                it.isSelect = ChangeShiftsVModel.OnOffEnum.CLOSE.value
            }
            countAdapter.notifyDataSetChanged()

            // Clearing the text also clears every range and the size, so a following Finish sends
            // empty strings for them.
            et_jjzleft.setText("")
            et_jjzright.setText("")
            et_zszleft.setText("")
            et_zszright.setText("")
            et_bjleft.setText("")
            et_bjright.setText("")
            et_cc.setText("")

            // Reset reports a null request with false right away but does not dismiss the popup.
            filterActive = false
            callback.invoke(null, filterActive)
        }

        //完成
        finishTv.clickNoRepeat {
            // Finish collects the options marked OPEN: names for metal type, metal content, stone
            // type and category group, but ids for brand and counter.
            val metalTypeList = ArrayList<String>()
            val metalCtnList = ArrayList<String>()
            val mstnTypeList = ArrayList<String>()
            val brandList = ArrayList<String>()
            val cateGroupList = ArrayList<String>()
            val counterIdList = ArrayList<String>()

            goldMaterialDataList.forEach {
                if (StringUtils.equals(it.isSelect, ChangeShiftsVModel.OnOffEnum.OPEN.value)) {
                    metalTypeList.add(it.name)
                }
            }

            colorContentDataList.forEach {
                if (StringUtils.equals(it.isSelect, ChangeShiftsVModel.OnOffEnum.OPEN.value)) {
                    metalCtnList.add(it.name)
                }
            }

            nameMainDataList.forEach {
                if (StringUtils.equals(it.isSelect, ChangeShiftsVModel.OnOffEnum.OPEN.value)) {
                    mstnTypeList.add(it.name)
                }
            }

            brandDataList.forEach {
                if (StringUtils.equals(it.isSelect, ChangeShiftsVModel.OnOffEnum.OPEN.value)) {
                    brandList.add(it.id)
                }
            }

            cateDataList.forEach {
                if (StringUtils.equals(it.isSelect, ChangeShiftsVModel.OnOffEnum.OPEN.value)) {
                    cateGroupList.add(it.name)
                }
            }

            countDataList.forEach {
                if (StringUtils.equals(it.isSelect, ChangeShiftsVModel.OnOffEnum.OPEN.value)) {
                    counterIdList.add(it.id)
                }
            }

            // A list field is assigned only when at least one option was picked, so an untouched
            // group keeps the request's default value.
            val gmvModel = QueryStyleNoReq()
            if (!metalTypeList.isEmpty()) gmvModel.metalType = metalTypeList
            if (!metalCtnList.isEmpty()) gmvModel.metalCtn = metalCtnList
            if (!mstnTypeList.isEmpty()) gmvModel.mstnType = mstnTypeList
            if (!brandList.isEmpty()) gmvModel.brand = brandList
            if (!cateGroupList.isEmpty()) gmvModel.cateGroup = cateGroupList
            if (!counterIdList.isEmpty()) gmvModel.counterList = counterIdList

            // Unlike the lists, the range strings are always assigned, even when the field is
            // empty.
            gmvModel.minMetWt = et_jjzleft.text.toString().trim()
            gmvModel.maxMetWt = et_jjzright.text.toString().trim()
            gmvModel.minMstnWt = et_zszleft.text.toString().trim()
            gmvModel.maxMstnWt = et_zszright.text.toString().trim()
            gmvModel.minPrice = et_bjleft.text.toString().trim()
            gmvModel.maxPrice = et_bjright.text.toString().trim()

            //手寸转换处理
            val size = et_cc.text.toString().trim()
            // A size ending in a decimal point gets a trailing zero: "17." becomes "17.0", while
            // "17" and an empty field pass unchanged.
            gmvModel.size = if (size.endsWith(".")) "${size}0" else size

            // True if any option in any group is picked or any of the seven inputs holds non-blank
            // text, e.g. only a maximum price of "500" still counts as an active filter.
            filterActive = metalTypeList.isNotEmpty() ||
                    metalCtnList.isNotEmpty() ||
                    mstnTypeList.isNotEmpty() ||
                    brandList.isNotEmpty() ||
                    cateGroupList.isNotEmpty() ||
                    counterIdList.isNotEmpty() ||
                    !TextUtils.isEmpty(et_jjzleft.text.toString().trim()) ||
                    !TextUtils.isEmpty(et_jjzright.text.toString().trim()) ||
                    !TextUtils.isEmpty(et_zszleft.text.toString().trim()) ||
                    !TextUtils.isEmpty(et_zszright.text.toString().trim()) ||
                    !TextUtils.isEmpty(et_bjleft.text.toString().trim()) ||
                    !TextUtils.isEmpty(et_bjright.text.toString().trim()) ||
                    !TextUtils.isEmpty(et_cc.text.toString().trim())

            // The callback runs before dismiss, so the dismiss listener already sees the new
            // filterActive and keeps the tab highlighted when a filter was applied.
            callback.invoke(gmvModel, filterActive)
            popWindow?.dismiss()
        }

    }

    /**输入框校验 */
    private fun checkRange(
            activity: AppCompatActivity,
            leftEt: AppCompatEditText,
            rightEt: AppCompatEditText) {

        // Both values are trimmed; the check is skipped while either side is blank, so a one-sided
        // range is allowed.
        val newLeftName = leftEt.text.toString().trim()
        val newRightName = rightEt.text.toString().trim()

        if (!TextUtils.isEmpty(newLeftName) && !TextUtils.isEmpty(newRightName)) {
            // Values are compared as numbers through URegex.convertDouble, so equal bounds pass;
            // for example left "10" and right "2.5" fail and show the dialog.
            if (URegex.convertDouble(newRightName) < URegex.convertDouble(newLeftName)) {
                DialogUtils.showSignDialog(
                        activity,
                        StringUtils.getString(R.string.reminder_tips),
                        StringUtils.getString(R.string.module_home_et_input_tips),
                        StringUtils.getString(R.string.confirm)) { _, _ ->
                    leftEt.setText("")
                    // The dialog's confirm action clears both fields of the pair, not just the
                    // side that was out of order.
                    rightEt.setText("")
                    false
                }
            }
        }
    }

    /**
     * Sends the filter request built by the popup, wrapped in RequestModel.
     */
    fun queryJewelStyleNo(req: QueryStyleNoReq) {
        launchOnlyResult(
                {
                    NetRequest.homeService.queryJewelStyleNo(RequestModel(req))
                },
                {
                    // A null response or a null or empty records list posts null to styleNoData;
                    // any other response is posted whole.
                    if (CollectionUtils.isEmpty(it?.records)) {
                        styleNoData.postValue(null)
                    } else {
                        styleNoData.postValue(it)
                    }
                }, {
            // The error toast shows the response's errMsg after a leading space.
            defUI.toastEvent.postValue(" ${it.errMsg}")

        }, {

        }, true
        )
    }

    /**
     * The same no-argument request is sent for every type; the type only picks which part of the
     * response is published.
     */
    fun querySalesParam(qspte: SameQueryVModel.QuerySalesParamTypeEnum) {
        val noArgumentsBody = HomeHttpModel.noArgumentsBody()
        launchOnlyResult(
                {
                    NetRequest.homeService.querySalesParam(noArgumentsBody)
                },
                {
                    when (qspte.value) {

                        SameQueryVModel.QuerySalesParamTypeEnum.CATEGORY.value -> {
                            //查询类目
                            if (it != null) {
                                // An empty or missing category list posts nothing, so observers
                                // keep the previous value instead of getting an empty list.
                                if (!it.category.isNullOrEmpty()) {
                                    categoryData.postValue(it.category!!)
                                }
                            }
                        }
                        SameQueryVModel.QuerySalesParamTypeEnum.JEWELCLASS.value -> {
                            //珠宝大类
                            if (it != null) {
                                if (!it.jewelClass.isNullOrEmpty()) {
                                    jewelClassData.postValue(it.jewelClass!!)
                                }
                            }
                        }
                        // The screen case posts the whole response whenever it is non-null,
                        // without checking any of its lists.
                        SameQueryVModel.QuerySalesParamTypeEnum.SCREEN.value -> {
                            //筛选
                            if (it != null) {
                                screenData.postValue(it)
                            }
                        }
                    }
                },
                {
                    // The failure branch toasts errMsg converted to a string.
                    defUI.toastEvent.postValue(it.errMsg.toString())
                },
                {
                }, true
        )
    }

    /**
     * Puts the drawable to the right of the TextView's text with 4 dp padding.
     */
    fun setDrawBle(activity: Activity, anchor: TextView, res: Int) {
        val drawable: Drawable = activity.resources.getDrawable(res)
        // setCompoundDrawables draws nothing useful unless the drawable has bounds, so they are
        // set to its minimum size.
        drawable.setBounds(
                0, 0,
                drawable.minimumWidth,
                drawable.minimumHeight
        )
        anchor.compoundDrawablePadding = activity.dp2px(4)
        anchor.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * isChange tells whether a filter is already applied; bean and callback take effect only when
     * this call builds the popup.
     */
    fun showScreenPopWindow(activity: AppCompatActivity, tvType: AppCompatTextView, showView: View, isChange: Boolean, bean: HomeQuerySalesParamBean?, callback: (QueryStyleNoReq?, Boolean) -> Unit) {
        // Seeding this before showing lets a dismiss with no Finish keep the tab highlighted when
        // a filter was applied earlier.
        filterActive = isChange
        // The popup is built only while popWindow is null, so bindPopView runs with the bean and
        // callback from the first call for that activity. Later calls reuse those views and that
        // callback; it is released when that activity is destroyed.
        if (popWindow == null) {

            val builtPopup = PopupUtils.getLocalCoveragePopWindow(activity, R.layout.module_home_samequery_pop_screen, showView) { view, _ ->
                bindPopView(activity, view, bean, callback)
            }
            popWindow = builtPopup
            // The identity check clears the field only if it still holds the popup built here, so
            // this observer never clears a popup that another activity built later.
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && popWindow === builtPopup) {
                    popWindow = null
                }
            })
        }
        popWindow?.setKeyboardAdaptive(true)
        popWindow?.showPopupWindow(showView)
        // The show and dismiss listeners are set again on every call, so they act on this call's
        // activity and tvType, unlike the buttons bound in bindPopView.
        popWindow?.setOnPopupWindowShowListener {
            setDrawBle(activity, tvType, R.mipmap.module_home_screen_click)
            tvType.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        }
        popWindow?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                // With no active filter, the tab goes back to its idle icon and colour; otherwise
                // the highlight set on show stays.
                if (!filterActive) { //没有筛选条件，复原状态
                    setDrawBle(activity, tvType, R.mipmap.module_home_screen_no)
                    tvType.setTextColor(ColorUtils.getColor(R.color.color_323338))
                }
            }
        })
    }

}
