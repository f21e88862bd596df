/*
 * Edits the list's filter request, which arrives under "KEY" or starts empty. The name, phone,
 * service and status rows and the time picker are filled from that request. The time picker writes
 * its choice straight into the request. The service and status choices, reset and search go
 * through the view model, which is handed the same request object. Search reads name and phone
 * from the rows' text at that moment, not from the request.
 */
package com.lanrilia.module_home.application.memberAppointment.act

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.lib_common.entity.MemberAppointmentRequestBean
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.memberAppointment.vm.MemberAppointmentFilterVM
import com.lanrilia.module_home.databinding.ModuleHomeMemberAppointmentFilterActBinding

/**
 * 会员预约筛选: member name, phone, service item, booking status and time of the request the list
 * gives under "KEY"; search posts it back on "member_appointment_search" through the view model.
 */
@Route(path = "/home/app_member_appointment_filter_page")
class HomeMemberAppointmentFilterAct :
    BaseActivity<ModuleHomeMemberAppointmentFilterActBinding, MemberAppointmentFilterVM>(),
    View.OnClickListener {

    /**
     * Stays the empty default when the extra is missing or is not a MemberAppointmentRequestBean.
     */
    private var requestBean = MemberAppointmentRequestBean()

    override fun getContentViewLayoutID(): Int = R.layout.module_home_member_appointment_filter_act

    override fun getBundleExtras(extras: Bundle?) {
        (extras?.getSerializable("KEY") as? MemberAppointmentRequestBean)?.let { requestBean = it }
    }

    override fun ModuleHomeMemberAppointmentFilterActBinding.initView() {
        setTitleBar(layoutTitle.titleBar)
        layoutTitle.titleBar.centerTextView.text = getString(R.string.module_home_member_appointment_filter)
        // tvReset and tvSearch get no listener here; they reach onClick only through this binding
        // variable.
        click = this@HomeMemberAppointmentFilterAct
        stService.setOnClickListener(this@HomeMemberAppointmentFilterAct)
        stStatus.setOnClickListener(this@HomeMemberAppointmentFilterAct)
        stName.setTitle(getString(R.string.module_home_member_appointment_name)).setSelTitle(requestBean.membName)
        stPhone.setTitle(getString(R.string.module_home_member_appointment_phone)).setSelTitle(requestBean.phone)
        stService.setTitle(getString(R.string.module_home_member_appointment_service)).setSelTitle(requestBean.serIdStr)
        stStatus.setTitle(getString(R.string.module_home_member_appointment_status)).setSelTitle(requestBean.statusStr)
        // A null dayStatus becomes -1, and blank begin or end times become null dates, which
        // together mean no preset period.
        ftpTime.setCurSelectTime(
            requestBean.dayStatus ?: -1,
            requestBean.beginTime.takeIf { it.isNotEmpty() }?.let { TimeUtils.string2Date(it) },
            requestBean.endTime.takeIf { it.isNotEmpty() }?.let { TimeUtils.string2Date(it) }
        )
        ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
            override fun onClick(startTime: String, endTime: String, type: Int) {
                // The picker's type and both times go into requestBean immediately, so they
                // survive until search or reset.
                requestBean.dayStatus = type
                requestBean.beginTime = startTime
                requestBean.endTime = endTime
            }
        })
        // The view model gets the same requestBean instance here and again in resetBean.
        mViewModel.initStatusList(requestBean)
    }

    override fun onClick(v: View?) {
        when (v) {
            // Only the row's text is updated here; the chosen item is handled by the view model.
            mBinding.stService -> mViewModel.chooseServiceItem(this) { mBinding.stService.setSelTitle(it.name) }
            mBinding.stStatus -> mViewModel.chooseStatus(this) { mBinding.stStatus.setSelTitle(it.name) }
            mBinding.tvReset -> {
                // Reset is split: the view model clears its part of the bean, and this screen
                // clears the time fields, resets the picker to -1 with no dates, and blanks all
                // four rows.
                mViewModel.resetBean(requestBean)
                requestBean.dayStatus = null
                requestBean.beginTime = ""
                requestBean.endTime = ""
                mBinding.ftpTime.setCurSelectTime(-1, null, null)
                listOf(mBinding.stName, mBinding.stPhone, mBinding.stService, mBinding.stStatus).forEach { it.setSelTitle("") }
            }
            // Name and phone are taken from what the rows show right now, while dayStatus is taken
            // from the bean.
            mBinding.tvSearch -> mViewModel.search(
                this, mBinding.stName.getRightText(), mBinding.stPhone.getRightText(), requestBean.dayStatus
            )
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
        // Loads the service items that chooseServiceItem offers.
        mViewModel.getServiceItemList()
    }
}
