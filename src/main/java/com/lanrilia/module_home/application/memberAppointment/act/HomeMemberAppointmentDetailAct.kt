/*
 * Shows one booking fetched by the number passed in. Loading runs in a chain: initRequestData
 * requests the detail, the detail LiveData calls show, and show fills the views, rebuilds the
 * picture list, and only then asks for the booking's history. The history LiveData then rebuilds
 * the history list. The accept, done and close buttons act on the loaded detail. A successful
 * action fires refreshData, which tells listeners and restarts the whole chain.
 */
package com.lanrilia.module_home.application.memberAppointment.act

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.MemberAppointmentDetailBean
import com.lanrilia.lib_common.entity.MemberAppointmentHistoryBean
import com.lanrilia.lib_common.enum_.MemberAppointmentEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.memberAppointment.adapter.MemberAppointmentFlowsAdapter
import com.lanrilia.module_home.application.memberAppointment.adapter.MemberAppointmentImageAdapter
import com.lanrilia.module_home.application.memberAppointment.vm.MemberAppointmentDetailVm
import com.lanrilia.module_home.databinding.ModuleHomeMemberAppointmentDetailActBinding

/**
 * 预约详情: the booking whose number comes under "KEY" (list rows, to-dos and pushes open it):
 * member, service, store, guide, channel, remark, pictures and the booking's history. A new
 * booking can be accepted, one to confirm or at the store moved on, an open one closed; a
 * booking the server no longer has shows the deleted notice.
 */
@Route(path = "/home/app_member_appointment_detail_page")
class HomeMemberAppointmentDetailAct :
    BaseActivity<ModuleHomeMemberAppointmentDetailActBinding, MemberAppointmentDetailVm>() {

    /**
     * Stays empty when "KEY" is missing, and the request is still sent with it.
     */
    private var number = ""
    /**
     * Null until the detail arrives or when the booking is gone, so the three buttons do nothing
     * in that state.
     */
    private var detail: MemberAppointmentDetailBean? = null
    /**
     * Backing lists are kept across reloads and cleared before each refill.
     */
    private val images = mutableListOf<String>()
    private val history = mutableListOf<MemberAppointmentHistoryBean>()

    override fun getContentViewLayoutID(): Int = R.layout.module_home_member_appointment_detail_act

    override fun getBundleExtras(extras: Bundle?) {
        number = extras?.getString("KEY") ?: ""
    }

    override fun ModuleHomeMemberAppointmentDetailActBinding.initView() {
        setTitleBar(titleBarLayout.titleBar)
        titleBarLayout.titleBar.centerTextView.text = "预约详情"
        rvImage.layoutManager = VirtualLayoutManager(this@HomeMemberAppointmentDetailAct)
        rvJwListProcess.layoutManager = VirtualLayoutManager(this@HomeMemberAppointmentDetailAct)
        // Accept and done make the same confirm call with the booking's id, number and current
        // status code; this screen only decides which button is visible.
        tvAccept.clickNoRepeat { detail?.let { mViewModel.confirm(this@HomeMemberAppointmentDetailAct, it.id, it.number, it.status.code) } }
        tvDone.clickNoRepeat { detail?.let { mViewModel.confirm(this@HomeMemberAppointmentDetailAct, it.id, it.number, it.status.code) } }
        tvClose.clickNoRepeat { detail?.let { mViewModel.closeAppointment(this@HomeMemberAppointmentDetailAct, it.id, it.number, it.status.code) } }
    }

    override fun initLiveDataObserve() {
        mViewModel.memberAppointmentDetailBean.observe(this) { show(it) }
        mViewModel.memberAppointmentHistoryList.observe(this) { list ->
            history.clear()
            // A null list leaves the history empty rather than keeping the old rows.
            list?.let { history.addAll(it) }
            // The rows' adapter copies the list when it is built.
            mBinding.rvJwListProcess.adapter = DelegateAdapter(mBinding.rvJwListProcess.layoutManager as VirtualLayoutManager).apply {
                addAdapter(MemberAppointmentFlowsAdapter(this@HomeMemberAppointmentDetailAct, history))
            }
        }
        // After an action succeeds, the list screens are told through "member_appointment_success"
        // and the detail is fetched again. That refetch also refreshes the history, through show.
        mViewModel.refreshData.observe(this) {
            FlowEventBus.with<String>("member_appointment_success").post("member_appointment_success")
            initRequestData()
        }
    }

    override fun initRequestData() {
        mViewModel.getAppointmentInfoById(number)
    }

    private fun show(bean: MemberAppointmentDetailBean?) {
        detail = bean
        // A null bean shows the deleted notice, hides the content and returns early; earlier field
        // values stay in the hidden views.
        mBinding.tvDataDeleted.visibility = if (bean == null) View.VISIBLE else View.GONE
        mBinding.nsvContent.visibility = if (bean == null) View.GONE else View.VISIBLE
        if (bean == null) return
        val status = bean.status.code
        mBinding.apply {
            // Missing parts are dropped, so a null name with a phone shows just the phone, and
            // both null shows "".
            tvUser.text = listOfNotNull(bean.membName, bean.phone).joinToString(" ")
            tvSerName.text = bean.servName
            tvStatus.text = statusText(status)
            tvAppointmentRemark.text = bean.remark ?: ""
            stStore.setValueTitle(bean.distName ?: "")
            stGuild.setValueTitle(bean.guide ?: "")
            stChannel.setValueTitle(bean.originChan?.name ?: "")
            stThreshold.setValueTitle(bean.cost?.name ?: "")
            // Accept and close show only for NEW or CFD, and done only for FTF; ACOF, FIN, CLOSE
            // and CANCEL leave all three hidden.
            tvAccept.visibility = if (status == MemberAppointmentEnum.NEW.value || status == MemberAppointmentEnum.CFD.value) View.VISIBLE else View.GONE
            tvDone.visibility = if (status == MemberAppointmentEnum.FTF.value) View.VISIBLE else View.GONE
            tvClose.visibility = if (status == MemberAppointmentEnum.NEW.value || status == MemberAppointmentEnum.CFD.value) View.VISIBLE else View.GONE
        }
        images.clear()
        bean.bookServImgsList?.let { images.addAll(it) }
        // The pictures' adapter copies the URLs when it is built.
        mBinding.rvImage.adapter = DelegateAdapter(mBinding.rvImage.layoutManager as VirtualLayoutManager).apply {
            addAdapter(MemberAppointmentImageAdapter(this@HomeMemberAppointmentDetailAct, images))
        }
        // History is requested only here, after a non-null detail, because it needs the booking's
        // number, member name and avatar.
        mViewModel.getAppointmentHistory(bean.number, bean.membName, bean.avatarUrl)
    }

    /**
     * Any status code not listed shows no text.
     */
    private fun statusText(status: String) = when (status) {
        MemberAppointmentEnum.NEW.value -> "新建"
        MemberAppointmentEnum.CFD.value -> "待确认"
        MemberAppointmentEnum.ACOF.value -> "已确认"
        MemberAppointmentEnum.FTF.value -> "已到店"
        MemberAppointmentEnum.FIN.value -> "已完成"
        MemberAppointmentEnum.CLOSE.value -> "已关闭"
        MemberAppointmentEnum.CANCEL.value -> "已取消"
        else -> ""
    }
}
