/*
 * Backs a screen that searches jewelry style numbers and offers a filter popup. querySalesParam
 * loads the filter options in one request and sends the response to one of three LiveData, chosen
 * by the requested type. queryJewelryStyleNo runs a search and posts either the result or null.
 * showScreenPopWindow builds the popup once, and setPopWindow fills it with six option lists and
 * several numeric ranges. On Finish the caller's callback receives a QueryStyleNoReq and a flag
 * saying whether any filter is active. Finish and Reset both write the isChange field, and the
 * dismiss listener reads it to decide whether the trigger label stays highlighted.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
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
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MoneyInputFilter
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.entity.HomeQuerySalesParamBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamItemBean
import com.lanrilia.lib_common.entity.QueryStyleNoReq
import com.lanrilia.lib_common.entity.QueryStyleNoRsp
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.PopupUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.widget.JqzPopupWindow
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel.OnOffEnum
import com.lanrilia.module_home.application.samequery.ScreenTypeAdapter
import com.lanrilia.module_home.application.samequery.viewmodel.SameQueryVModel.QuerySalesParamItemBean
import com.lanrilia.module_home.application.samequery.viewmodel.SameQueryVModel.QuerySalesParamTypeEnum
import com.kongzue.dialog.util.BaseDialog
import razerdp.basepopup.BasePopupWindow

/**
 * Keeps one popup instance across calls, so its chip selections and typed values stay in the views
 * between showings until the owning activity is destroyed.
 */
class TransferRAddJwrVModel : BaseViewModel() {
    /**
     * Created on the first showScreenPopWindow call and set back to null only by the lifecycle
     * observer when the owning activity is destroyed.
     */
    private var popupWindow: JqzPopupWindow? = null
    /**
     * Shared flag. The caller overwrites it on every showScreenPopWindow call, Finish sets it from
     * the current selections, Reset sets it false, and the dismiss listener reads it.
     */
    private var isChange = false
    private val _querySalesParamCategory = MutableLiveData<List<HomeQuerySalesParamCategoryBean>>()
    val querySalesParamCategory: LiveData<List<HomeQuerySalesParamCategoryBean>> get() = _querySalesParamCategory

    private val _querySalesParamJewelClass = MutableLiveData<List<HomeQuerySalesParamItemBean>>()
    val querySalesParamJewelClass: LiveData<List<HomeQuerySalesParamItemBean>> get() = _querySalesParamJewelClass

    private val _querySalesParamScreen = MutableLiveData<HomeQuerySalesParamBean>()
    val querySalesParamScreen: LiveData<HomeQuerySalesParamBean> get() = _querySalesParamScreen

    /**
     * A null value means the last search succeeded with no records. An error leaves the previous
     * value in place.
     */
    private val _data = MutableLiveData<QueryStyleNoRsp>()
    val data: LiveData<QueryStyleNoRsp> get() = _data

    /**
     * Upper bound passed to the input filters of the price fields and of the size field.
     */
    private val priceMaxVal = 1e8 // 自定义最大值，可根据需求修改
    /**
     * Upper bound passed to the input filters of the metal-weight and main-stone-weight fields.
     */
    private val jjzSzMaxVal = 1e6.toDouble() // 自定义最大值，可根据需求修改

    /**
     * 获取查询任务管理>>商品编号
     */
    fun queryJewelryStyleNo(req: QueryStyleNoReq) {
        // On success, a null or empty records list posts null, so observers must treat null as an
        // empty result. A failure only posts a toast and does not touch _data.
        launchOnlyResult(
            {
                NetRequest.homeService.queryJewelryStyleNo(RequestModel(req))
            },
            { result ->
                if (CollectionUtils.isEmpty(result?.records)) {
                    _data.postValue(null)
                } else {
                    _data.postValue(result)
                }
            },
            {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            },
            {},
            true
        )
    }


    fun querySalesParam(enum: QuerySalesParamTypeEnum) {
        // Every call sends the same empty body. The enum only decides which part of the response
        // gets published.
        val requestBody = HomeHttpModel.noArgumentsBody()
        launchOnlyResult(
            {
                NetRequest.homeService.querySalesParam(requestBody)
            },
            { response ->
                when (enum.value) {
                    QuerySalesParamTypeEnum.CATEGORY.value -> {
                        if (response != null && !response.category.isNullOrEmpty()) {
                            _querySalesParamCategory.postValue(response.category!!)
                        }
                    }
                    QuerySalesParamTypeEnum.JEWELCLASS.value -> {
                        if (response != null && !response.jewelClass.isNullOrEmpty()) {
                            _querySalesParamJewelClass.postValue(response.jewelClass!!)
                        }
                    }
                    // The screen case publishes the whole bean. The caller can later pass it to
                    // showScreenPopWindow, where setPopWindow turns its lists into chips.
                    QuerySalesParamTypeEnum.SCREEN.value -> {
                        if (response != null) {
                            _querySalesParamScreen.postValue(response)
                        }
                    }
                }
            },
            {
                defUI.toastEvent.postValue("${it.errMsg}")
            },
            {},
            true
        )
    }

    /**
     * Opens the filter popup under showView and switches tvType to the highlighted icon and color
     * while the popup is shown. The isChange parameter is the caller's view of whether a filter is
     * active, and it seeds the field that the dismiss listener checks.
     */
    fun showScreenPopWindow(
        activity: AppCompatActivity,
        tvType: AppCompatTextView,
        showView: View,
        isChange: Boolean,
        bean: HomeQuerySalesParamBean?,
        callback: (QueryStyleNoReq?, Boolean) -> Unit,
    ) {
        this.isChange = isChange
        // The popup is built once per activity and then reused. The bean and callback captured
        // here are the ones from the first call for that activity; it is released when that
        // activity is destroyed.
        if (popupWindow == null) {
            val builtPopup = PopupUtils.getLocalCoveragePopWindow(
                activity,
                R.layout.module_home_samequery_pop_screen,
                showView
            ) { view, pop -> setPopWindow(activity, view, bean, callback) }
            popupWindow = builtPopup
            // The identity check stops a destroy event from clearing a popup that was built later
            // for a different activity.
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && popupWindow === builtPopup) {
                    popupWindow = null
                }
            })
        }

        // 软键盘弹出时适配
        popupWindow?.setKeyboardAdaptive(true)
        popupWindow?.showPopupWindow(showView)
        // The show and dismiss listeners are replaced on every call, so they style this call's
        // tvType. The popup content itself still comes from the first build.
        popupWindow?.setOnPopupWindowShowListener {
            setDrawBle(activity, tvType, R.mipmap.module_home_screen_click)
            tvType.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        }

        // When the popup closes, the label goes back to the plain icon and dark color only if no
        // filter is active. Otherwise it keeps the highlight set on show.
        popupWindow?.onDismissListener = object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                // The qualifier is needed because the isChange parameter shadows the field. This
                // reads the live field that Finish and Reset update, not the value passed when the
                // popup was opened.
                if (!this@TransferRAddJwrVModel.isChange) {
                    setDrawBle(activity, tvType, R.mipmap.module_home_screen_no)
                    tvType.setTextColor(ColorUtils.getColor(R.color.color_323338))
                }
            }
        }

    }


    /**
     * 筛选弹窗
     */
    private fun setPopWindow(
        activity: AppCompatActivity,
        view: View,
        bean: HomeQuerySalesParamBean?,
        callback: (QueryStyleNoReq?, Boolean) -> Unit
    ) {
        //金属材质
        val tvJlcs = view.findViewById<TextView>(R.id.tv_jlcs)
        // setPopWindow fills six sections with the same pattern. It maps a bean list to unselected
        // chips, shows at most six, reveals an expand icon that appends the rest once, and hides
        // the section when the list is empty. Reset and Finish read the adapters' lists, so only
        // chips already appended can be selected or sent.
        val rvJlcs = view.findViewById<RecyclerView>(R.id.rv_jlcs)
        val ivJlcs = view.findViewById<ImageView>(R.id.iv_jlcs)
        val jlcsAdapter = ScreenTypeAdapter(activity)
        rvJlcs.adapter = jlcsAdapter
        // Every chip starts as CLOSE. From here on, selection state lives on these item objects
        // inside the adapter.
        val jlcsList = ArrayList<QuerySalesParamItemBean>()
        bean?.metalType?.forEach {
            jlcsList.add(
                QuerySalesParamItemBean(
                    it.id,
                    it.name,
                    OnOffEnum.CLOSE.value
                )
            )
        }
        // Example: with 9 metal types, items 0 to 5 are shown now and the icon later appends items
        // 6 to 8. With exactly 6 items, all are shown and no icon appears.
        if (jlcsList.size > 6) {
            val newJlcsList = ArrayList<QuerySalesParamItemBean>()
            newJlcsList.addAll(jlcsList.subList(0, 6))
            jlcsAdapter.appendToList(newJlcsList)
        } else {
            jlcsAdapter.appendToList(jlcsList)
        }

        // The tail is appended, not swapped in, so the icon hides itself to keep the tail from
        // being added twice. It can only be tapped when visible, which requires more than six
        // items, so subList(6, size) is always in range.
        ivJlcs.setOnClickListener {
            jlcsAdapter.appendToList(jlcsList.subList(6, jlcsList.size))
            ivJlcs.visibility = View.GONE
        }

        // Hidden first so that only the more-than-six branch makes it visible.
        ivJlcs.visibility = View.GONE
        if (jlcsList.isEmpty()) {
            tvJlcs.visibility = View.GONE
            rvJlcs.visibility = View.GONE
            ivJlcs.visibility = View.GONE
        } else if (jlcsList.size > 6) {
            ivJlcs.visibility = View.VISIBLE
            tvJlcs.visibility = View.VISIBLE
            rvJlcs.visibility = View.VISIBLE
        } else {
            tvJlcs.visibility = View.VISIBLE
            rvJlcs.visibility = View.VISIBLE
        }

        //材质成色
        val tvCszh = view.findViewById<TextView>(R.id.tv_cshl)
        val rvCszh = view.findViewById<RecyclerView>(R.id.rv_cshl)
        val ivCszh = view.findViewById<ImageView>(R.id.iv_cshl)
        val cshlAdapter = ScreenTypeAdapter(activity)
        rvCszh.adapter = cshlAdapter
        val cshlList = ArrayList<QuerySalesParamItemBean>()
        // Fineness options follow the same pattern, fed from metalCtn. Finish sends them by name.
        bean?.metalCtn?.forEach {
            cshlList.add(
                QuerySalesParamItemBean(
                    it.id,
                    it.name,
                    OnOffEnum.CLOSE.value
                )
            )
        }
        if (cshlList.size > 6) {
            val newCshlList = ArrayList<QuerySalesParamItemBean>()
            newCshlList.addAll(cshlList.subList(0, 6))
            cshlAdapter.appendToList(newCshlList)
        } else {
            cshlAdapter.appendToList(cshlList)
        }

        ivCszh.setOnClickListener {
            cshlAdapter.appendToList(cshlList.subList(6, cshlList.size))
            ivCszh.visibility = View.GONE
        }
        ivCszh.visibility = View.GONE
        if (cshlList.isEmpty()) {
            tvCszh.visibility = View.GONE
            rvCszh.visibility = View.GONE
            ivCszh.visibility = View.GONE
        } else if (cshlList.size > 6) {
            ivCszh.visibility = View.VISIBLE
            tvCszh.visibility = View.VISIBLE
            rvCszh.visibility = View.VISIBLE
        } else {
            tvCszh.visibility = View.VISIBLE
            rvCszh.visibility = View.VISIBLE
        }


        //镶嵌
        val tvXqlb = view.findViewById<TextView>(R.id.tv_zsmc)
        val rvXqlb = view.findViewById<RecyclerView>(R.id.rv_zsmc)
        val ivXqlb = view.findViewById<ImageView>(R.id.iv_zsmc)
        val zsmcAdapter = ScreenTypeAdapter(activity)
        rvXqlb.adapter = zsmcAdapter
        val zsmcList = ArrayList<QuerySalesParamItemBean>()
        // Inlay-type options follow the same pattern, fed from mstnType. Finish sends them by
        // name.
        bean?.mstnType?.forEach {
            zsmcList.add(
                QuerySalesParamItemBean(
                    it.id,
                    it.name,
                    OnOffEnum.CLOSE.value
                )
            )
        }
        if (zsmcList.size > 6) {
            val newZsmcList = ArrayList<QuerySalesParamItemBean>()
            newZsmcList.addAll(zsmcList.subList(0, 6))
            zsmcAdapter.appendToList(newZsmcList)
        } else {
            zsmcAdapter.appendToList(zsmcList)
        }

        ivXqlb.setOnClickListener {
            zsmcAdapter.appendToList(zsmcList.subList(6, zsmcList.size))
            ivXqlb.visibility = View.GONE
        }

        ivXqlb.visibility = View.GONE
        if (zsmcList.isEmpty()) {
            tvXqlb.visibility = View.GONE
            ivXqlb.visibility = View.GONE
            rvXqlb.visibility = View.GONE
        } else if (zsmcList.size > 6) {
            ivXqlb.visibility = View.VISIBLE
            tvXqlb.visibility = View.VISIBLE
            rvXqlb.visibility = View.VISIBLE
        } else {
            tvXqlb.visibility = View.VISIBLE
            rvXqlb.visibility = View.VISIBLE
        }

        //品牌
        val tvJtlb = view.findViewById<TextView>(R.id.tv_pp)
        val rvJtlb = view.findViewById<RecyclerView>(R.id.rv_pp)
        val ivJtlb = view.findViewById<ImageView>(R.id.iv_pp)
        val ppAdapter = ScreenTypeAdapter(activity)
        rvJtlb.adapter = ppAdapter
        val ppList = ArrayList<QuerySalesParamItemBean>()
        // Brand options follow the same pattern, but Finish sends the selected brands by id
        // instead of by name.
        bean?.brand?.forEach {
            ppList.add(
                QuerySalesParamItemBean(
                    it.id,
                    it.name,
                    OnOffEnum.CLOSE.value
                )
            )
        }
        if (ppList.size > 6) {
            val newPpList = ArrayList<QuerySalesParamItemBean>()
            newPpList.addAll(ppList.subList(0, 6))
            ppAdapter.appendToList(newPpList)
        } else {
            ppAdapter.appendToList(ppList)
        }

        ivJtlb.setOnClickListener {
            ppAdapter.appendToList(ppList.subList(6, ppList.size))
            ivJtlb.visibility = View.GONE
        }

        ivJtlb.visibility = View.GONE
        if (ppList.isEmpty()) {
            tvJtlb.visibility = View.GONE
            rvJtlb.visibility = View.GONE
        } else if (ppList.size > 6) {
            ivJtlb.visibility = View.VISIBLE
            tvJtlb.visibility = View.VISIBLE
            rvJtlb.visibility = View.VISIBLE
        } else {
            tvJtlb.visibility = View.VISIBLE
            rvJtlb.visibility = View.VISIBLE
        }

        //饰品大类
        val rvPp = view.findViewById<RecyclerView>(R.id.rv_cate)
        val ivPp = view.findViewById<ImageView>(R.id.iv_cate)
        val tvCatever = view.findViewById<TextView>(R.id.tv_cate)
        // Sets the section title in code instead of using the text from the layout.
        tvCatever.text = "饰品大类"
        val cateAdapter = ScreenTypeAdapter(activity)
        rvPp.adapter = cateAdapter
        val cateList = ArrayList<QuerySalesParamItemBean>()
        // 以下标作为 id
        bean?.bigCategory?.forEachIndexed { index, item ->
            if (item.type == JewelryEnum.OUCH_JEWELRY.value) {
                // Only OUCH_JEWELRY entries become chips. The id is the index in the full
                // bigCategory list, not the index in cateList. Example: types [other, OUCH, OUCH]
                // give ids "1" and "2". Finish sends the names, so these ids only label the chips.
                cateList.add(QuerySalesParamItemBean(index.toString(), item.name, OnOffEnum.CLOSE.value))
            }
        }

        if (cateList.size > 6) {
            val newCateList = ArrayList<QuerySalesParamItemBean>()
            newCateList.addAll(cateList.subList(0, 6))
            cateAdapter.appendToList(newCateList)
        } else {
            cateAdapter.appendToList(cateList)
        }

        ivPp.setOnClickListener {
            cateAdapter.appendToList(cateList.subList(6, cateList.size))
            ivPp.visibility = View.GONE
        }

        ivPp.visibility = View.GONE
        if (cateList.isEmpty()) {
            rvPp.visibility = View.GONE
            tvCatever.visibility = View.GONE
        } else if (cateList.size > 6) {
            ivPp.visibility = View.VISIBLE
            rvPp.visibility = View.VISIBLE
            tvCatever.visibility = View.VISIBLE
        } else {
            rvPp.visibility = View.VISIBLE
            tvCatever.visibility = View.VISIBLE
        }

        //专柜
        val rvCkdw = view.findViewById<RecyclerView>(R.id.rv_count)
        val ivCkdw = view.findViewById<ImageView>(R.id.iv_count)
        val tvCount = view.findViewById<TextView>(R.id.tv_count)
        val countAdapter = ScreenTypeAdapter(activity)
        rvCkdw.adapter = countAdapter
        val countList = ArrayList<QuerySalesParamItemBean>()
        // Counter options follow the same pattern. Finish sends the selected counters by id.
        bean?.counterList?.forEach {
            countList.add(
                QuerySalesParamItemBean(
                    it.id,
                    it.name,
                    OnOffEnum.CLOSE.value
                )
            )
        }
        if (countList.size > 6) {
            val newCountList = ArrayList<QuerySalesParamItemBean>()
            newCountList.addAll(countList.subList(0, 6))
            countAdapter.appendToList(newCountList)
        } else {
            countAdapter.appendToList(countList)
        }

        ivCkdw.setOnClickListener {
            countAdapter.appendToList(countList.subList(6, countList.size))
            ivCkdw.visibility = View.GONE
        }

        ivCkdw.visibility = View.GONE
        if (countList.isEmpty()) {
            rvCkdw.visibility = View.GONE
            tvCount.visibility = View.GONE
        } else if (countList.size > 6) {
            ivCkdw.visibility = View.VISIBLE
            rvCkdw.visibility = View.VISIBLE
            tvCount.visibility = View.VISIBLE
        } else {
            rvCkdw.visibility = View.VISIBLE
            tvCount.visibility = View.VISIBLE
        }

        // 重置、完成
        val tvReset = view.findViewById<AppCompatTextView>(R.id.tv_reset)
        val tvFinish = view.findViewById<AppCompatTextView>(R.id.tv_finish)
        //金重
        val etJjzleft = view.findViewById<AppCompatEditText>(R.id.et_jjzleft)
        val etJjzright = view.findViewById<AppCompatEditText>(R.id.et_jjzright)
        //主石重
        val etZszleft = view.findViewById<AppCompatEditText>(R.id.et_zszleft)
        val etZszright = view.findViewById<AppCompatEditText>(R.id.et_zszright)
        //标价
        val etBjleft = view.findViewById<AppCompatEditText>(R.id.et_bjleft)
        val etBjright = view.findViewById<AppCompatEditText>(R.id.et_bjright)
        //尺寸
        val etCc = view.findViewById<AppCompatEditText>(R.id.et_cc)


        // Relabels the price row's title for this popup.
        val tvAmounttitle = view.findViewById<TextView>(R.id.tv_amounttitle).apply {
            text = "销售单价(元)"
        }
        //中石名称
        val mstnlayout = view.findViewById<View>(R.id.layout_mstn)
        // Hides the main-stone name row of the layout, so that row takes no input here.
        mstnlayout.gone()

        // A range is checked only when its max field loses focus. Changing a min field afterwards
        // is not rechecked until the max field gains and loses focus again.
        etJjzright.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                validateRange(activity, etJjzleft, etJjzright)
            }
        }
        etZszright.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                validateRange(activity, etZszleft, etZszright)
            }
        }
        etBjright.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                validateRange(activity, etBjleft, etBjright)
            }
        }
        // Weight fields get 4 with jjzSzMaxVal, price fields get 2 with priceMaxVal, and size gets
        // 4 with priceMaxVal. Assigning filters replaces any filters the layout declared for these
        // fields.
        etJjzleft.filters = arrayOf(MoneyInputFilter(4, jjzSzMaxVal))
        etJjzright.filters = arrayOf(MoneyInputFilter(4, jjzSzMaxVal))
        etZszleft.filters = arrayOf(MoneyInputFilter(4, jjzSzMaxVal))
        etZszright.filters = arrayOf(MoneyInputFilter(4, jjzSzMaxVal))
        etBjleft.filters = arrayOf(MoneyInputFilter(2, priceMaxVal))
        etBjright.filters = arrayOf(MoneyInputFilter(2, priceMaxVal))
        etCc.filters = arrayOf(MoneyInputFilter(4, priceMaxVal))

        // Clears every chip and field and reports (null, false) to the caller, but leaves the
        // popup open. When the popup is later dismissed, the false flag restores the plain label.
        tvReset.clickNoRepeat {
            //重置逻辑
            jlcsAdapter.list?.forEach { it.isSelect = OnOffEnum.CLOSE.value }
            // The items are changed in place, so the adapter has to be told to redraw. Without
            // this call the chips would still look selected.
            jlcsAdapter.notifyDataSetChanged()

            cshlAdapter.list?.forEach { it.isSelect = OnOffEnum.CLOSE.value }
            cshlAdapter.notifyDataSetChanged()

            zsmcAdapter.list?.forEach { it.isSelect = OnOffEnum.CLOSE.value }
            zsmcAdapter.notifyDataSetChanged()

            ppAdapter.list?.forEach { it.isSelect = OnOffEnum.CLOSE.value }
            ppAdapter.notifyDataSetChanged()

            cateAdapter.list?.forEach { it.isSelect = OnOffEnum.CLOSE.value }
            cateAdapter.notifyDataSetChanged()

            countAdapter.list?.forEach { it.isSelect = OnOffEnum.CLOSE.value }
            countAdapter.notifyDataSetChanged()
            etJjzleft.setText("")
            etJjzright.setText("")

            etZszleft.setText("")
            etZszright.setText("")

            etBjleft.setText("")
            etBjright.setText("")

            etCc.setText("")
            // This writes the class field, the same one the dismiss listener reads.
            isChange = false
            callback.invoke(null, isChange)
        }

        // Collects the chosen chips and field values into a new request, passes it to the caller,
        // then closes the popup.
        tvFinish.clickNoRepeat {
            //材质
            val selectedMetals = ArrayList<String>()
            // Metal type, fineness, inlay type and category are collected by name. Brand and
            // counter are collected by id.
            jlcsAdapter.list?.forEach { item ->
                if (StringUtils.equals(item.isSelect, OnOffEnum.OPEN.value)) {
                    selectedMetals.add(item.name)
                }
            }

            //材质成色
            val selectedMetalCtn = ArrayList<String>()
            cshlAdapter.list?.forEach { item ->
                if (StringUtils.equals(item.isSelect, OnOffEnum.OPEN.value)) {
                    selectedMetalCtn.add(item.name)
                }
            }
            //镶嵌
            val selectedMstnType = ArrayList<String>()
            zsmcAdapter.list?.forEach { item ->
                if (StringUtils.equals(item.isSelect, OnOffEnum.OPEN.value)) {
                    selectedMstnType.add(item.name)
                }
            }

            //品牌
            val selectedBrand = ArrayList<String>()
            ppAdapter.list?.forEach { item ->
                if (StringUtils.equals(item.isSelect, OnOffEnum.OPEN.value)) {
                    selectedBrand.add(item.id)
                }
            }

            //饰品大类
            val selectedCate = ArrayList<String>()
            cateAdapter.list?.forEach { item ->
                if (StringUtils.equals(item.isSelect, OnOffEnum.OPEN.value)) {
                    selectedCate.add(item.name)
                }
            }

            //专柜
            val selectedCounters = ArrayList<String>()
            countAdapter.list?.forEach { item ->
                if (StringUtils.equals(item.isSelect, OnOffEnum.OPEN.value)) {
                    selectedCounters.add(item.id)
                }
            }

            // List fields stay unset when nothing is selected in them. The range and size fields
            // below are always set, possibly to an empty string.
            val requestBody = QueryStyleNoReq()
            //材质
            if (selectedMetals.isNotEmpty()) {
                requestBody.metalType = selectedMetals
            }
            //材质成色
            if (selectedMetalCtn.isNotEmpty()) {
                requestBody.metalCtn = selectedMetalCtn
            }
            //镶嵌
            if (selectedMstnType.isNotEmpty()) {
                requestBody.mstnType = selectedMstnType
            }
            //品牌
            if (selectedBrand.isNotEmpty()) {
                requestBody.brand = selectedBrand
            }
            //饰品大类
            if (selectedCate.isNotEmpty()) {
                requestBody.cateGroup = selectedCate
            }
            //专柜
            if (selectedCounters.isNotEmpty()) {
                requestBody.counterList = selectedCounters
            }
            //金重
            requestBody.minMetWt = etJjzleft.text.toString().trim()
            requestBody.maxMetWt = etJjzright.text.toString().trim()
            //主石重
            requestBody.minMstnWt = etZszleft.text.toString().trim()
            requestBody.maxMstnWt = etZszright.text.toString().trim()
            //标价
            requestBody.minPrice = etBjleft.text.toString().trim()
            requestBody.maxPrice = etBjright.text.toString().trim()
            //尺寸
            val textCc = etCc.text.toString().trim()
            // Completes a trailing point: "12." becomes "12.0", while "12" and "" pass through
            // unchanged.
            requestBody.size = if (textCc.endsWith(".")) "${textCc}0" else textCc
            // Any chip selection or non-empty field marks the filter as active.
            isChange =
                selectedMetals.isNotEmpty()
                        || selectedMetalCtn.isNotEmpty()
                        || selectedMstnType.isNotEmpty()
                        || selectedBrand.isNotEmpty()
                        || selectedCate.isNotEmpty()
                        || selectedCounters.isNotEmpty()
                        || !TextUtils.isEmpty(etJjzleft.text.toString().trim())
                        || !TextUtils.isEmpty(etJjzright.text.toString().trim())
                        || !TextUtils.isEmpty(etZszleft.text.toString().trim())
                        || !TextUtils.isEmpty(etZszright.text.toString().trim())
                        || !TextUtils.isEmpty(etBjleft.text.toString().trim())
                        || !TextUtils.isEmpty(etBjright.text.toString().trim())
                        || !TextUtils.isEmpty(etCc.text.toString().trim())
            // isChange is set before dismiss, so the dismiss listener sees the new value and keeps
            // the label highlighted whenever a filter is active.
            callback.invoke(requestBody, isChange)
            popupWindow?.dismiss()
        }
    }

    /**
     * Compares only when both fields are non-empty, after passing each through
     * URegex.convertDouble. Example: min "10" with max "5" opens the dialog, while equal values
     * pass. Confirming clears both fields instead of keeping either one.
     */
    private fun validateRange(activity: AppCompatActivity, leftEditText: AppCompatEditText, rightEditText: AppCompatEditText) {
        val left = leftEditText.text.toString().trim()
        val right = rightEditText.text.toString().trim()
        if (!TextUtils.isEmpty(left) && !TextUtils.isEmpty(right)) {
            if (URegex.convertDouble(right) < URegex.convertDouble(left)) {
                DialogUtils.showSignDialog(activity, StringUtils.getString(R.string.reminder_tips), StringUtils.getString(R.string.module_home_et_input_tips), StringUtils.getString(R.string.confirm))
                { dialog: BaseDialog?, view: View? ->
                    leftEditText.setText("")
                    rightEditText.setText("")
                    false
                }
            }
        }
    }

    /**
     * Places the drawable at the end side of anchor with 4dp padding. setCompoundDrawables draws
     * nothing unless the drawable has bounds, so they are set to its minimum size first.
     */
    fun setDrawBle(activity: Activity, anchor: TextView, res: Int) {
        val top = activity.resources.getDrawable(res)
        top.setBounds(0, 0, top.minimumWidth, top.minimumHeight)
        anchor.compoundDrawablePadding = dp2px(activity, 4)
        anchor.setCompoundDrawables(null, null, top, null)
    }

}
