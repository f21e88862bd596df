/*
 * Edits a ShiftApplyRequestBean received under "KEY", or a fresh one when none arrives. Status and
 * applicant are chosen through the view model, which also loads the user list at start. The time
 * picker writes its range straight into the request, while the number field is read only when the
 * user searches. Reset clears the request through the view model and blanks every control. Search
 * passes the typed number and the request's day status to the view model.
 */
package com.lanrilia.module_home.application.scheduleShift.act

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.lib_common.entity.ShiftApplyRequestBean
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.scheduleShift.viewModel.ShiftApplyFilterViewModel
import com.lanrilia.module_home.databinding.ModuleHomeShiftApplyFilterActBinding

/**
 * 调班申请筛选: status, applicant, number and time of the request it is given under "KEY";
 * search hands the request back on "shift_apply_search" through the view model.
 */
@Route(path = "/home/app_shift_apply_filter_page")
class HomeShiftApplyFilterAct :
    BaseActivity<ModuleHomeShiftApplyFilterActBinding, ShiftApplyFilterViewModel>(),
    View.OnClickListener {

    private var requestBean = ShiftApplyRequestBean()

    override fun getContentViewLayoutID(): Int = R.layout.module_home_shift_apply_filter_act

    override fun getBundleExtras(extras: Bundle?) {
        (extras?.getSerializable("KEY") as? ShiftApplyRequestBean)?.let { requestBean = it }
    }

    override fun ModuleHomeShiftApplyFilterActBinding.initView() {
        mViewModel.initStatusList(requestBean)
        setTitleBar(layoutTitle.titleBar)
        layoutTitle.titleBar.centerTextView.text = getString(R.string.module_home_show_filter)
        listOf(stStatus, stUser, tvReset, tvSearch).forEach { it.setOnClickListener(this@HomeShiftApplyFilterAct) }
        stStatus.setTitle(getString(R.string.module_home_document_status)).setSelTitle(requestBean.statusStr)
        stUser.setTitle("申请人").setSelTitle(requestBean.locIdStr)
        stOrderNum.setTitle("单据编号")
        stOrderNum.getRightEdit()?.setText(requestBean.number ?: "")
        // A null dayStatus is passed as -1, and missing min or max times are passed as null. These
        // are the same values reset uses below to clear the picker.
        ftpTime.setCurSelectTime(
            requestBean.dayStatus ?: -1,
            requestBean.minBizTime?.let { TimeUtils.string2Date(it) },
            requestBean.maxBizTime?.let { TimeUtils.string2Date(it) }
        )
        ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
            override fun onClick(startTime: String, endTime: String, type: Int) {
                // The picker's choice goes into the request at once, so the request always holds
                // the last range picked.
                requestBean.dayStatus = type
                requestBean.minBizTime = startTime
                requestBean.maxBizTime = endTime
            }
        })
    }

    override fun onClick(v: View?) {
        when (v) {
            // Each chooser's callback shows the picked item's name on its row.
            mBinding.stStatus -> mViewModel.chooseStatus(this) { mBinding.stStatus.setSelTitle(it.name) }
            mBinding.stUser -> mViewModel.chooseUser(this) { mBinding.stUser.setSelTitle(it.name) }
            mBinding.tvReset -> {
                mViewModel.resetBean(requestBean)
                // The times are set to null here, and the picker is set to -1 with no dates, so
                // the picker's display matches the empty range.
                requestBean.minBizTime = null
                requestBean.maxBizTime = null
                mBinding.ftpTime.setCurSelectTime(-1, null, null)
                mBinding.stStatus.setSelTitle("")
                mBinding.stUser.setSelTitle("")
                mBinding.stOrderNum.getRightEdit()?.setText("")
            }
            // The number is read from the field only at this point, so typing in it changes
            // nothing until the user searches.
            mBinding.tvSearch -> mViewModel.search(this, mBinding.stOrderNum.getRightText(), requestBean.dayStatus)
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
        // The applicant list is requested at start, so the applicant chooser has its users ready.
        mViewModel.getUserList()
    }
}
