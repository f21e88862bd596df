/*
 * One DataModifyRequestBean, taken from "KEY" or freshly made, is edited in place. The time picker
 * writes into it, the store chooser fills it, and reset clears it through the view model. Search
 * reads the number field at that moment and passes everything to the view model. initRequestData
 * loads the store list with the same request.
 */
package com.lanrilia.module_home.application.distDataModify

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.lib_common.entity.DataModifyRequestBean
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.distDataModify.vm.DataModifyFilterVM
import com.lanrilia.module_home.databinding.ModuleHomeDataModifyFilterActBinding

/**
 * 数据修改筛选: store, bill number and business time of the request it is given under "KEY";
 * search hands the request back to the list through the view model.
 */
@Route(path = "/home/app_data_modify_filter_page")
class DataModifyFilterAct :
    BaseActivity<ModuleHomeDataModifyFilterActBinding, DataModifyFilterVM>(), View.OnClickListener {

    /**
     * Replaced in getBundleExtras by the passed request when "KEY" holds one. Otherwise it stays a
     * fresh bean.
     */
    private var requestBean = DataModifyRequestBean()

    override fun getContentViewLayoutID(): Int = R.layout.module_home_data_modify_filter_act

    override fun getBundleExtras(extras: Bundle?) {
        (extras?.getSerializable("KEY") as? DataModifyRequestBean)?.let { requestBean = it }
    }

    override fun ModuleHomeDataModifyFilterActBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = getString(R.string.module_home_show_filter)
        titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
        click = this@DataModifyFilterAct
        stDist.setOnClickListener(this@DataModifyFilterAct)
        stDist.setSelTitle(requestBean.distStr)
        stNumber.setEtTet(requestBean.number ?: "")
        // A null day status becomes -1. Null or empty times become null dates, so the picker opens
        // with no range.
        ftpTime.setCurSelectTime(
            requestBean.dayStatus ?: -1,
            requestBean.minBizTime?.takeIf { it.isNotEmpty() }?.let { TimeUtils.string2Date(it) },
            requestBean.maxBizTime?.takeIf { it.isNotEmpty() }?.let { TimeUtils.string2Date(it) }
        )
        ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
            override fun onClick(startTime: String, endTime: String, type: Int) {
                // Each pick writes the type and both ends into the request at once, before search
                // is pressed.
                requestBean.dayStatus = type
                requestBean.minBizTime = startTime
                requestBean.maxBizTime = endTime
            }
        })
    }

    override fun onClick(v: View?) {
        when (v) {
            // The chooser edits the request, and the callback shows the chosen store's name.
            mBinding.stDist -> mViewModel.chooseDist(this, requestBean) { mBinding.stDist.setSelTitle(it.name) }
            mBinding.tvReset -> {
                // The view model clears the request first, then each widget is blanked to match.
                // -1 is the same unset day status used at startup.
                mViewModel.resetBean(requestBean)
                mBinding.ftpTime.setCurSelectTime(-1, null, null)
                mBinding.stDist.setSelTitle("")
                mBinding.stNumber.setEtTet("")
            }
            // The number is read from the text field only now, so typing never changes requestBean
            // before search.
            mBinding.tvSearch -> mViewModel.search(this, requestBean, mBinding.stNumber.getRightText(), requestBean.dayStatus)
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
        // Store choices are loaded with the current request, which may already hold a store.
        mViewModel.getDistInfoList(requestBean)
    }
}
