/*
 * Lets the user pick a stock-check scope from nine option lists and returns the picked items
 * through an event bus. The earlier scope arrives as a parcelable extra, and the option lists
 * arrive from AddStockCheckVM's queryStockCheckScope LiveData. onScopeLoaded fills the nine list
 * fields, checks the items whose names match the saved scope and refreshes every row title. Each
 * row opens a multi-select dialog whose result replaces that row's list field and title. The
 * checked flag on each QueryStockCheckScopeBean is the shared state that the dialogs, the title
 * builders and the confirm button all read.
 */
package com.lanrilia.module_home.application.stock.act

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.QueryStockCheckScopeBean
import com.lanrilia.lib_common.entity.QueryStockCheckScopeCzBean
import com.lanrilia.lib_common.entity.QueryStockCheckScopeResp
import com.lanrilia.lib_common.enum_.HomeQueryKeyEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.stock.vm.AddStockCheckVM
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckSettingscopeBinding

/**
 * Opened through this ARouter path; getBundleExtras looks for the earlier scope under the key
 * "KEY".
 */
@Route(path = "/home/STOCKCHECK_SETTING_SCOPE")
class SettingScScopeAct : BaseActivity<ModuleHomeStockCheckSettingscopeBinding, AddStockCheckVM>() {

    /**
     * Scope chosen on an earlier visit. It stays null when no extra was passed, and then
     * onScopeLoaded checks only what the response itself already marks as checked.
     */
    private var savedScope: QueryStockCheckScopeCzBean? = null

    /**
     * Each row has one list holding all of its options, and an item's checked flag marks it as
     * selected. The lists start empty, so a dialog opened before the response arrives shows no
     * options.
     */
    var categoryList: MutableList<QueryStockCheckScopeBean> = arrayListOf()
    var bigCategoryList: MutableList<QueryStockCheckScopeBean> = arrayListOf()
    var clsList: MutableList<QueryStockCheckScopeBean> = arrayListOf()
    var statusList: MutableList<QueryStockCheckScopeBean> = arrayListOf()
    var jwSeriesList: MutableList<QueryStockCheckScopeBean> = arrayListOf()
    var stSeriesList: MutableList<QueryStockCheckScopeBean> = arrayListOf()
    var brandList: MutableList<QueryStockCheckScopeBean> = arrayListOf()
    var metalTypeList: MutableList<QueryStockCheckScopeBean> = arrayListOf()
    var metalCtnList: MutableList<QueryStockCheckScopeBean> = arrayListOf()

    override fun getBundleExtras(extras: Bundle?) {
        // A missing Bundle or a missing extra leaves savedScope null.
        savedScope = extras?.getParcelable("KEY")
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_stock_check_settingscope
    override fun initLiveDataObserve() {
        // Each emission of the scope query goes to onScopeLoaded, which rebuilds the lists and the
        // titles.
        mViewModel.queryStockCheckScope.observe(this) { resp -> onScopeLoaded(resp) }
    }


    override fun initRequestData() {
        // Starts the query whose result reaches the observer registered in initLiveDataObserve.
        mViewModel.queryStockCheckScope()
    }

    override fun ModuleHomeStockCheckSettingscopeBinding.initView() {
        mBinding?.run {
            titleLayout.titleBar.centerTextView.text =
                getString(R.string.module_home_changeshifts_setting_fw)
            // The back arrow closes the screen without posting any event.
            titleLayout.titleBar.leftTextView.setOnClickListener { onBackClick(it) }
            stSsfl.rightTextClick {
                // The dialog receives the whole current list, so earlier picks show as checked.
                // The list it returns replaces the field, and the title is rebuilt from its
                // checked items. The other eight rows follow the same pattern, each with its own
                // list and title method.
                BaseListDialog().showListDialogCheckSure(
                    this@SettingScScopeAct,
                    "请选择首饰分类",
                    categoryList, true
                ) { selList ->
                    categoryList = selList
                    updateCategoryTitle()
                }
            }
            stSsdl.rightTextClick {
                BaseListDialog().showListDialogCheckSure(
                    this@SettingScScopeAct,
                    "请选择首饰大类",
                    bigCategoryList, true
                ) { selList ->
                    bigCategoryList = selList
                    updateBigCategoryTitle()
                }
            }
            stSslb.rightTextClick {
                BaseListDialog().showListDialogCheckSure(
                    this@SettingScScopeAct,
                    "请选择首饰类别",
                    clsList, true
                ) { selList ->
                    clsList = selList
                    updateClsTitle()
                }
            }
            stSszt.rightTextClick {
                BaseListDialog().showListDialogCheckSure(
                    this@SettingScScopeAct,
                    "请选择首饰状态",
                    statusList, true
                ) { selList ->
                    statusList = selList
                    updateStatusTitle()
                }
            }
            stXlmc.rightTextClick {
                BaseListDialog().showListDialogCheckSure(
                    this@SettingScScopeAct,
                    "请选择系列名称",
                    jwSeriesList, true
                ) { selList ->
                    jwSeriesList = selList
                    updateSeriesTitle()
                }
            }
            stKsmc.rightTextClick {
                BaseListDialog().showListDialogCheckSure(
                    this@SettingScScopeAct,
                    "请选择款式名称",
                    stSeriesList, true
                ) { selList ->
                    stSeriesList = selList
                    updateStyleTitle()
                }
            }
            stPp.rightTextClick {
                BaseListDialog().showListDialogCheckSure(
                    this@SettingScScopeAct,
                    "请选择品牌",
                    brandList, true
                ) { selList ->
                    brandList = selList
                    updateBrandTitle()
                }
            }
            stJlcs.rightTextClick {
                BaseListDialog().showListDialogCheckSure(
                    this@SettingScScopeAct,
                    "请选择金料成色",
                    metalTypeList, true
                ) { selList ->
                    metalTypeList = selList
                    updateMetalTypeTitle()
                }
            }
            stCshl.rightTextClick {
                BaseListDialog().showListDialogCheckSure(
                    this@SettingScScopeAct,
                    "请选择成色含量",
                    metalCtnList, true
                ) { selList ->
                    metalCtnList = selList
                    updateMetalCtnTitle()
                }
            }
            btnOk.clickNoRepeat {
                // Only checked items go into the result, as one filtered copy per list in the
                // constructor's order. A row with nothing checked gives an empty list, not null.
                val bean = QueryStockCheckScopeCzBean(
                    categoryList.filter { it.checked }.toMutableList(),
                    bigCategoryList.filter { it.checked }.toMutableList(),
                    clsList.filter { it.checked }.toMutableList(),
                    statusList.filter { it.checked }.toMutableList(),
                    jwSeriesList.filter { it.checked }.toMutableList(),
                    stSeriesList.filter { it.checked }.toMutableList(),
                    brandList.filter { it.checked }.toMutableList(),
                    metalTypeList.filter { it.checked }.toMutableList(),
                    metalCtnList.filter { it.checked }.toMutableList()
                )
                // Any collector of this tag receives the new scope, and then the screen closes.
                FlowEventBus.with<QueryStockCheckScopeCzBean>("event_tag_refresh_sc_settingscope")
                    .post(bean)
                finish()
            }
        }
    }

    /**
     * Builds the nine option lists from the response and then restores the saved selection. The
     * restore has to run after the lists are rebuilt, because it sets flags on the new beans.
     */
    private fun onScopeLoaded(resp: QueryStockCheckScopeResp?) {
        // 计算各个类别
        categoryList = resp?.category?.filter {
            // Keeps only entries whose type equals the JW enum value. A null response or a null
            // category gives an empty list.
            TextUtils.equals(HomeQueryKeyEnum.JW.value, it.type)
        }?.toMutableList() ?: arrayListOf()

        bigCategoryList = resp?.bigCategory?.filter {
            TextUtils.equals(HomeQueryKeyEnum.JW.value, it.type)
        }?.toMutableList() ?: arrayListOf()

        // These five lists are replaced only when the response holds them. A null field keeps
        // whatever the list held before.
        resp?.jewelClass?.let { clsList = it }

        resp?.distStatus?.let { statusList = it }

        // Series entries are copied into new beans with checked set to false and split by kind: ST
        // goes to stSeriesList, JW goes to jwSeriesList, and any other kind is dropped. These two
        // lists are added to here, not reassigned like the lists above.
        resp?.series?.forEach {
            if (TextUtils.equals(HomeQueryKeyEnum.ST.value, it.kind)) {
                stSeriesList.add(QueryStockCheckScopeBean(it.id, it.name, it.kind, it.code, it.type, false))
            }
            if (TextUtils.equals(HomeQueryKeyEnum.JW.value, it.kind)) {
                jwSeriesList.add(QueryStockCheckScopeBean(it.id, it.name, it.kind, it.code, it.type, false))
            }
        }

        resp?.brand?.let { brandList = it }
        resp?.metalType?.let { metalTypeList = it }
        resp?.metalCtn?.let { metalCtnList = it }

        // Selections are matched by name, not by id, so every option whose name equals a saved
        // name gets checked. No flag is cleared here, so a flag the response already set to true
        // stays true. Example: saved names [A] against options [A, B, A] checks the first and
        // third options.
        savedScope?.categoryList?.forEach { beanSaved ->
            categoryList.forEach { beanMy ->
                if (TextUtils.equals(beanSaved.name, beanMy.name)) {
                    beanMy.checked = true
                }
            }
        }
        savedScope?.bigCategoryList?.forEach { beanSaved ->
            bigCategoryList.forEach { beanMy ->
                if (TextUtils.equals(beanSaved.name, beanMy.name)) {
                    beanMy.checked = true
                }
            }
        }
        savedScope?.clsList?.forEach { beanSaved ->
            clsList.forEach { beanMy ->
                if (TextUtils.equals(beanSaved.name, beanMy.name)) {
                    beanMy.checked = true
                }
            }
        }
        savedScope?.statusList?.forEach { beanSaved ->
            statusList.forEach { beanMy ->
                if (TextUtils.equals(beanSaved.name, beanMy.name)) {
                    beanMy.checked = true
                }
            }
        }
        savedScope?.jwSeriesList?.forEach { beanSaved ->
            jwSeriesList.forEach { beanMy ->
                if (TextUtils.equals(beanSaved.name, beanMy.name)) {
                    beanMy.checked = true
                }
            }
        }
        savedScope?.stSeriesList?.forEach { beanSaved ->
            stSeriesList.forEach { beanMy ->
                if (TextUtils.equals(beanSaved.name, beanMy.name)) {
                    beanMy.checked = true
                }
            }
        }
        savedScope?.brandList?.forEach { beanSaved ->
            brandList.forEach { beanMy ->
                if (TextUtils.equals(beanSaved.name, beanMy.name)) {
                    beanMy.checked = true
                }
            }
        }
        savedScope?.metalTypeList?.forEach { beanSaved ->
            metalTypeList.forEach { beanMy ->
                if (TextUtils.equals(beanSaved.name, beanMy.name)) {
                    beanMy.checked = true
                }
            }
        }
        savedScope?.metalCtnList?.forEach { beanSaved ->
            metalCtnList.forEach { beanMy ->
                if (TextUtils.equals(beanSaved.name, beanMy.name)) {
                    beanMy.checked = true
                }
            }
        }

        // Titles are rebuilt only after all flags are set, so each row shows the restored
        // selection.
        updateCategoryTitle()
        updateBigCategoryTitle()
        updateClsTitle()
        updateStatusTitle()
        updateSeriesTitle()
        updateStyleTitle()
        updateBrandTitle()
        updateMetalTypeTitle()
        updateMetalCtnTitle()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Joins the names of checked items with "、", drops the trailing separator and trims the
     * result. Example: with A and C checked in [A, B, C] the title becomes "A、C". With nothing
     * checked the title is cleared. The eight methods below do the same for their own list and
     * row.
     */
    fun updateCategoryTitle() {
        val buffer = StringBuffer()
        categoryList.forEach {
            if (it.checked) {
                buffer.append(it.name + "、")
            }
        }
        // A non-empty buffer means at least one name was appended, so it ends with the separator
        // that deleteCharAt removes.
        if (buffer.toString().isNotEmpty()) {
            mBinding.stSsfl.setSelTitle(buffer.deleteCharAt(buffer.length - 1).toString().trim())
        } else {
            mBinding.stSsfl.setSelTitle("")
        }
    }

    fun updateBigCategoryTitle() {
        val buffer = StringBuffer()
        bigCategoryList.forEach {
            if (it.checked) {
                buffer.append(it.name + "、")
            }
        }
        if (buffer.toString().isNotEmpty()) {
            mBinding.stSsdl.setSelTitle(buffer.deleteCharAt(buffer.length - 1).toString().trim())
        } else {
            mBinding.stSsdl.setSelTitle("")
        }
    }

    fun updateClsTitle() {
        val buffer = StringBuffer()
        clsList.forEach {
            if (it.checked) {
                buffer.append(it.name + "、")
            }
        }
        if (buffer.toString().isNotEmpty()) {
            mBinding.stSslb.setSelTitle(buffer.deleteCharAt(buffer.length - 1).toString().trim())
        } else {
            mBinding.stSslb.setSelTitle("")
        }
    }

    /**
     * Status row: the same join as updateCategoryTitle, applied to statusList and shown on stSszt.
     */
    fun updateStatusTitle() {
        val buffer = StringBuffer()
        statusList.forEach {
            if (it.checked) {
                buffer.append(it.name + "、")
            }
        }
        if (buffer.toString().isNotEmpty()) {
            mBinding.stSszt.setSelTitle(buffer.deleteCharAt(buffer.length - 1).toString().trim())
        } else {
            mBinding.stSszt.setSelTitle("")
        }
    }

    fun updateSeriesTitle() {
        val buffer = StringBuffer()
        jwSeriesList.forEach {
            if (it.checked) {
                buffer.append(it.name + "、")
            }
        }
        if (buffer.toString().isNotEmpty()) {
            mBinding.stXlmc.setSelTitle(buffer.deleteCharAt(buffer.length - 1).toString().trim())
        } else {
            mBinding.stXlmc.setSelTitle("")
        }
    }

    /**
     * stSeriesList feeds the stKsmc row, while jwSeriesList feeds stXlmc in updateSeriesTitle.
     */
    fun updateStyleTitle() {
        val buffer = StringBuffer()
        stSeriesList.forEach {
            if (it.checked) {
                buffer.append(it.name + "、")
            }
        }
        if (buffer.toString().isNotEmpty()) {
            mBinding.stKsmc.setSelTitle(buffer.deleteCharAt(buffer.length - 1).toString().trim())
        } else {
            mBinding.stKsmc.setSelTitle("")
        }
    }

    fun updateBrandTitle() {
        val buffer = StringBuffer()
        brandList.forEach {
            if (it.checked) {
                buffer.append(it.name + "、")
            }
        }
        if (buffer.toString().isNotEmpty()) {
            mBinding.stPp.setSelTitle(buffer.deleteCharAt(buffer.length - 1).toString().trim())
        } else {
            mBinding.stPp.setSelTitle("")
        }
    }

    fun updateMetalTypeTitle() {
        val buffer = StringBuffer()
        metalTypeList.forEach {
            if (it.checked) {
                buffer.append(it.name + "、")
            }
        }
        if (buffer.toString().isNotEmpty()) {
            mBinding.stJlcs.setSelTitle(buffer.deleteCharAt(buffer.length - 1).toString().trim())
        } else {
            mBinding.stJlcs.setSelTitle("")
        }
    }

    fun updateMetalCtnTitle() {
        val buffer = StringBuffer()
        metalCtnList.forEach {
            if (it.checked) {
                buffer.append(it.name + "、")
            }
        }
        // deleteCharAt removes exactly one trailing "、". trim then strips whitespace from the ends
        // of the joined text.
        if (buffer.toString().isNotEmpty()) {
            mBinding.stCshl.setSelTitle(buffer.deleteCharAt(buffer.length - 1).toString().trim())
        } else {
            mBinding.stCshl.setSelTitle("")
        }
    }
}
