/*
 * Shows and edits one jewelry record for a distributor data change. The record comes either as a
 * parcelable extra or by number; in the second case the view model loads it and jwBean delivers it
 * to onJwLoaded. bindJwData then fills in paired id and number fields, adds the header fragment,
 * installs input filters and click listeners, and writes the bean into the form. On save, once
 * validateInput passes, the form and picker values are copied back into that same bean, which is
 * posted on the "event_tag_data_modify_jw_list" bus channel before the screen closes.
 */
package com.lanrilia.module_home.application.distDataModify

import android.os.Bundle
import android.text.InputType
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.util.MoneyInputFilter
import com.lanrilia.lib_common.entity.DataModifyJwBean
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.frg.JwHeaderInfoFrg
import com.lanrilia.module_home.application.distDataModify.vm.JwEditVM
import com.lanrilia.module_home.databinding.ModuleHomeDataModifyJwEditBinding

/**
 * 经销商资料修改-珠宝资料
 */

@Route(path = "/home/jw_edit_page")
class JwEditAct : BaseActivity<ModuleHomeDataModifyJwEditBinding, JwEditVM>() {
    /**
     * Chooses which view model query loads the record when no bean was passed in; it stays null
     * when there are no extras.
     */
    var edit: Boolean? = null
    var jw: DataModifyJwBean? = null
    /**
     * Record number used for loading only when no DataModifyJwBean extra was supplied.
     */
    var jwNumber: String? = null
    private fun addHeaderFragment(bean: DataModifyJwBean) {
        supportFragmentManager.beginTransaction().apply {
            add(R.id.container, JwHeaderInfoFrg(bean.name, bean.number, bean.status, bean.imgUrls))
            commit()
        }
    }


    /**
     * Checks five required fields in a fixed order and stops at the first empty one, so only one
     * toast is shown per tap; the style, weight and price fields are not checked.
     */
    private fun validateInput(): Boolean {
        return when {
            mBinding.category.getContent().isEmpty() -> {
                toast("分类不能为空"); false
            }
            mBinding.cls.getContent().isEmpty() -> {
                toast("首饰类别不能为空"); false
            }
            mBinding.met.getContent().isEmpty() -> {
                toast("金料成色不能为空"); false
            }
            mBinding.metCtn.getContent().isEmpty() -> {
                toast("成色含量不能为空"); false
            }
            mBinding.laborSaleCalcManner.getContent().isEmpty() -> {
                toast("销售工费方式不能为空"); false
            }
            else -> true
        }
    }


    /**
     * 珠宝资料加载完成回调
     */
    private fun onJwLoaded(bean: DataModifyJwBean?) {
        // A null result is ignored, which leaves the form unbound and without listeners.
        bean?.let {
            // Keeps the loaded instance so the save handler edits and posts this same object.
            this.jw = it
            bindJwData(it)
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
        edit = extras?.getBoolean("edit", false)
        jw = extras?.getParcelable("dataModifyJwBean")
        jwNumber = extras?.getString("jwNumber")
    }

    override fun getContentViewLayoutID(): Int =
        R.layout.module_home_data_modify_jw_edit

    override fun initLiveDataObserve() {
        mViewModel.jwBean.observe(this) { onJwLoaded(it) }
    }

    override fun initRequestData() {
        // Local copy lets the compiler smart-cast the mutable property to non-null.
        val current = jw
        if (current != null) {
            bindJwData(current)
            // Only this path calls querySalesParam; the number-based paths bind through the jwBean
            // observer instead.
            mViewModel.querySalesParam(jw)
        } else {
            // When both the bean and the number are missing, nothing is loaded.
            jwNumber?.let {
                // Compares with true, so a null or false flag both fall through to
                // queryJewelryInfo.
                if (edit == true) {
                    mViewModel.queryDataModifyInfoVoById(it)
                } else {
                    mViewModel.queryJewelryInfo(it)
                }
            }
        }
    }

    override fun ModuleHomeDataModifyJwEditBinding.initView() {
        setTitleBar(mBinding.titleBarLayout.titleBar)
        mBinding.titleBarLayout.titleBar.centerTextView.text = "首饰资料修改"
        mBinding.titleBarLayout.titleBar.leftTextView.setOnClickListener { onBackClick(it) }

    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun setClickListeners() {
        mBinding.tvSave.clickNoRepeat {
            if (validateInput()) {
                // Updates the bean in place rather than building a new one. Text fields are copied
                // straight from the form. Picker fields go through getItemName or getItemId with
                // the matching list and the bean's current value.
                jw?.apply {
                    edit = true
                    category = mViewModel.getItemName(mViewModel.categoryList, category)
                    cateId = mViewModel.getItemId(mViewModel.categoryList, cateId)
                    cls = mViewModel.getItemName(mViewModel.clsList, cls)
                    met = mViewModel.getItemName(mViewModel.metList, met)
                    metCtn = mViewModel.getItemName(mViewModel.metCntList, metCtn)
                    styleOutNo = mBinding.styleOutNo.getContent()
                    styleNo = mBinding.styleNo.getContent()
                    style = mViewModel.getItemName(mViewModel.styleList, style)
                    series = mViewModel.getItemName(mViewModel.seriesList, series)
                    totalWt = mBinding.totalWt.getContent()
                    metWt = mBinding.metWt.getContent()
                    size = mBinding.size.getContent()
                    sizeUnit = mViewModel.getItemName(mViewModel.sizeUnitList, sizeUnit)
                    price = mBinding.price.getContent()
                    // Stored through getItemId rather than getItemName; bindJwData reads this
                    // field as a code, where "N" is shown as 按件.
                    laborSaleCalcManner =
                        mViewModel.getItemId(mViewModel.laborSaleCalcMannerList, laborSaleCalcManner)
                    laborSalePrice = mBinding.laborSalePrice.getContent()
                    laborPriceMkt01 = mBinding.laborMarketPrice.getContent()
                    miscAmtMkt = mBinding.miscAmtMkt.getContent()
                }
                // Subscribers on this tag receive the edited bean before the activity finishes.
                FlowEventBus.with<DataModifyJwBean>("event_tag_data_modify_jw_list").post(jw!!)
                finish()
            }
        }
        // Each picker only changes the displayed text; the bean itself changes only when save is
        // tapped.
        mBinding.category.setOnClick {
            mViewModel.chooseItem(this, mViewModel.categoryList) {
                mBinding.category.setContent(it.name)
            }
        }
        mBinding.cls.setOnClick {
            mViewModel.chooseItem(this, mViewModel.clsList) {
                mBinding.cls.setContent(it.name)
            }
        }
        mBinding.met.setOnClick {
            mViewModel.chooseItem(this, mViewModel.metList) {
                mBinding.met.setContent(it.name)
            }
        }
        mBinding.metCtn.setOnClick {
            mViewModel.chooseItem(this, mViewModel.metCntList) {
                mBinding.metCtn.setContent(it.name)
            }
        }
        mBinding.sizeUnit.setOnClick {
            mViewModel.chooseItem(this, mViewModel.sizeUnitList) {
                mBinding.sizeUnit.setContent(it.name)
            }
        }
        mBinding.laborSaleCalcManner.setOnClick {
            mViewModel.chooseItem(this, mViewModel.laborSaleCalcMannerList) {
                mBinding.laborSaleCalcManner.setContent(it.name)
            }
        }
        mBinding.seriesName.setOnClick {
            mViewModel.chooseItem(this, mViewModel.seriesList) {
                mBinding.seriesName.setContent(it.name)
            }
        }
        mBinding.styleName.setOnClick {
            mViewModel.chooseItem(this, mViewModel.styleList) {
                mBinding.styleName.setContent(it.name)
            }
        }

    }

    /**
     * Runs once for each loaded or passed-in bean. It must run before save, because the listeners
     * and filters are installed here.
     */
    private fun bindJwData(bean: DataModifyJwBean) {
        // 编号、id 与分类字段互相补全
        if (bean.number == null) bean.number = bean.jwNo
        if (bean.jwNo == null) bean.jwNo = bean.number
        if (bean.jwId == null) bean.jwId = bean.id
        if (bean.id == null) bean.id = bean.jwId
        // One-way fallback: cateName never receives category.
        if (bean.category == null) bean.category = bean.cateName
        // Added after the fill-in, so the header gets number even when only jwNo was present.
        addHeaderFragment(bean)
        // Filters are installed before the contents are set, and TextView.setText runs its text
        // through them.
        setInputFilters()
        setClickListeners()
        mBinding.apply {
            dist.setText(bean.distName)
            category.setContent(bean.category)
            cls.setContent(bean.cls)
            met.setContent(bean.met)
            metCtn.setContent(bean.metCtn)
            styleOutNo.setContent(bean.styleOutNo)
            styleNo.setContent(bean.styleNo)
            styleName.setContent(bean.style)
            seriesName.setContent(bean.series)
            totalWt.setContent(bean.totalWt)
            metWt.setContent(bean.metWt)
            size.setContent(bean.size)
            sizeUnit.setContent(bean.sizeUnit)
            laborSaleCalcManner.setContent(
                if (bean.laborSaleCalcManner == "N") "按件" else "按克")
            price.setContent(bean.price)
            laborSalePrice.setContent(bean.laborSalePrice)
            laborMarketPrice.setContent(bean.laborPriceMkt01)
            miscAmtMkt.setContent(bean.miscAmtMkt)
        }
    }

    private fun setInputFilters() {
        mBinding.apply {
            // The two weight fields share one MoneyInputFilter setting. The four price fields
            // share a different one.
            totalWt.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL).getEtContentView()?.filters =
                arrayOf(MoneyInputFilter(4, 999999.9999))
            metWt.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL).getEtContentView()?.filters =
                arrayOf(MoneyInputFilter(4, 999999.9999))
            price.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL).getEtContentView()?.filters =
                arrayOf(MoneyInputFilter(2, 99999999.99))
            laborSalePrice.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL).getEtContentView()?.filters =
                arrayOf(MoneyInputFilter(2, 99999999.99))
            miscAmtMkt.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL).getEtContentView()?.filters =
                arrayOf(MoneyInputFilter(2, 99999999.99))
            laborMarketPrice.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL).getEtContentView()?.filters =
                arrayOf(MoneyInputFilter(2, 99999999.99))
            // Size only gets the decimal keyboard type and has no input filter.
            size.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        }
    }
}
