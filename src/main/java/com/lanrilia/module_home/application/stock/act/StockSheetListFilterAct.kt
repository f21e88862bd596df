/*
 * Edits a StockSheetListRequestBean received from the list screen. getBundleExtras swaps in the
 * passed bean before initView reads it. The time picker writes its span straight into that bean,
 * while the choice rows hand picking to StockSheetListFilterVM, and their callbacks only update
 * the shown text. initRequestData loads the choice lists for the bean's mode; reset clears the
 * bean and the rows; search hands the typed sheet number and the time type to the view model.
 */
package com.lanrilia.module_home.application.stock.act

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.lib_common.entity.StockSheetListRequestBean
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.stock.vm.StockSheetListFilterVM
import com.lanrilia.module_home.databinding.ModuleHomeStockSheetListFilterActBinding

/**
 * 盘点单筛选: store (store sheets) or warehouse location (company sheets), sheet number, status and
 * time span of the list's request ("KEY"); search posts it back through [StockSheetListFilterVM.search].
 */
@Route(path = "/home/app_stock_sheet_list_filter_page")
class StockSheetListFilterAct :
    BaseActivity<ModuleHomeStockSheetListFilterActBinding, StockSheetListFilterVM>(), View.OnClickListener {

    /**
     * Starts empty, so the screen still works without extras; a passed bean replaces it, and all
     * edits on this screen go to that object.
     */
    private var bean = StockSheetListRequestBean()

    /**
     * A missing extra, or one of another type, keeps the default bean.
     */
    override fun getBundleExtras(extras: Bundle?) {
        (extras?.getSerializable("KEY") as? StockSheetListRequestBean)?.let { bean = it }
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_stock_sheet_list_filter_act

    override fun ModuleHomeStockSheetListFilterActBinding.initView() {
        setTitleBar(layoutTitle.titleBar)
        layoutTitle.titleBar.centerTextView.text = "筛选"
        layoutTitle.titleBar.leftTextView.setOnClickListener { finish() }
        click = this@StockSheetListFilterAct
        // Store sheets show only the store row and company sheets only the location row, so
        // exactly one of the two is visible.
        stInDist.visibleOrGone(bean.isDistStore)
        stLocation.visibleOrGone(!bean.isDistStore)
        stInDist.setSelTitle(bean.distIdStr)
        stLocation.setSelTitle(bean.locIdStr)
        stStatus.setSelTitle(bean.statusStr)
        stOrderNum.setSelTitle(bean.billNo ?: "")
        // A null dayStatus is passed as -1 with no start or end time, the same call that reset
        // makes.
        ftpTime.setCurSelectTime(bean.dayStatus ?: -1, null, null)
        ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
            override fun onClick(startTime: String, endTime: String, type: Int) {
                bean.beginTime = startTime
                bean.endTime = endTime
                bean.dayStatus = type
            }
        })
        // These callbacks only set the row's shown name; the bean is not touched here.
        stInDist.rightTextClick { mViewModel.chooseDist(this@StockSheetListFilterAct) { stInDist.setSelTitle(it.name) } }
        stLocation.rightTextClick { mViewModel.chooseLocation(this@StockSheetListFilterAct) { stLocation.setSelTitle(it.name) } }
        stStatus.rightTextClick { mViewModel.chooseStatus(this@StockSheetListFilterAct) { stStatus.setSelTitle(it.name) } }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
        // Store mode loads the stores for the bean; company mode loads the supplier and location
        // lists instead. The status list loads in both modes.
        if (bean.isDistStore) {
            mViewModel.getDistInfoList(bean)
        } else {
            mViewModel.getSuppInfoList(bean)
            mViewModel.getLocationList()
        }
        mViewModel.initDjztList()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_reset -> {
                // Besides whatever resetBean clears, the time fields are nulled here because the
                // picker wrote them directly. Every row's text is blanked so that the screen
                // matches the bean.
                mViewModel.resetBean(bean)
                bean.beginTime = null
                bean.endTime = null
                bean.dayStatus = null
                mBinding.ftpTime.setCurSelectTime(-1, null, null)
                mBinding.stInDist.setSelTitle("")
                mBinding.stLocation.setSelTitle("")
                mBinding.stStatus.setSelTitle("")
                mBinding.stOrderNum.setSelTitle("")
            }
            // The sheet number is read from the row's text when search is tapped; nothing typed is
            // written into the bean beforehand.
            R.id.tv_search -> mViewModel.search(this, mBinding.stOrderNum.getRightText(), bean.dayStatus)
        }
    }
}
