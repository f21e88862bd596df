/*
 * Shows one voucher approval by id, fed by LiveData from ApprovalDetailVm. initRequestData shows
 * loading and asks for the flow list. apvFlows only stores the flows, and approvalDetailBean
 * triggers renderDetail, which uses whatever flows are held to draw the flow list. The detail's
 * status and flags choose the action bar. Each action calls the view model's approval with a
 * label, and refreshData then broadcasts, updates the badge count and reloads from the flow.
 */
package com.lanrilia.module_home.application.examination.act

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.entity.ApprovalDetailBean
import com.lanrilia.lib_common.entity.ApprovalFlowBean
import com.lanrilia.lib_common.enum_.ApprovalEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.adapter.ApprovalFlowsAdapter
import com.lanrilia.module_home.application.examination.adapter.ApprovalVoucherDetailsAdapter
import com.lanrilia.module_home.application.examination.vm.ApprovalDetailVm
import com.lanrilia.module_home.application.examination.vm.ExaminationApprovalViewModel
import com.lanrilia.module_home.databinding.ModuleHomeApprovalDetailActBinding

/**
 * 手工凭证审核详情: the voucher of a sale to be de-confirmed (store, applicant, operation, bill),
 * its approval flow, and approve / reject / forward / revoke as on the approval detail. It shares
 * the approval detail's layout and view model.
 */
@Route(path = "/home/approval_voucher_detail_page")
class ApprovalVoucherDetailAct : BaseActivity<ModuleHomeApprovalDetailActBinding, ApprovalDetailVm>() {

    /** 审批(单据)主键 */
    @JvmField
    @Autowired(name = "KEY")
    var id: String = ""

    /**
     * The last rendered detail; tvMore reads its currentFlowId to find the current node.
     */
    private var approvalDetail: ApprovalDetailBean? = null
    /**
     * Null until apvFlows emits; renderDetail then leaves the flow list without an adapter.
     */
    private var approvalFlows: ArrayList<ApprovalFlowBean>? = null

    override fun getContentViewLayoutID(): Int = R.layout.module_home_approval_detail_act

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun ModuleHomeApprovalDetailActBinding.initView() {
        setTitleBar(layoutTitle.titleBar)
        // Left blank until a detail supplies its formName.
        layoutTitle.titleBar.centerTextView.text = ""
        rvJwListProcess.layoutManager = LinearLayoutManager(this@ApprovalVoucherDetailAct)
        mViewModel.setLifecycleOwner(this@ApprovalVoucherDetailAct)
        tvMore.clickNoRepeat {
            // If the current node has two approvers, the size is 2 and 加签 is not offered; with no
            // flows or no matching node the size is 0 and it is.
            val currentFlowUserListSize = approvalFlows
                ?.firstOrNull { it.id == approvalDetail?.currentFlowId }
                ?.userList?.size ?: 0
            // 加签 only while the current node has at most one approver; the chosen action opens
            // its own dialog.
            mViewModel.moreApprovalVoucherAction(this@ApprovalVoucherDetailAct, currentFlowUserListSize <= 1) {
                // The chosen action label goes to approval just like the fixed buttons' labels.
                mViewModel.approval(this@ApprovalVoucherDetailAct, it)
            }
        }
        tvReject.clickNoRepeat { mViewModel.approval(this@ApprovalVoucherDetailAct, "驳回") }
        tvAgree.clickNoRepeat { mViewModel.approval(this@ApprovalVoucherDetailAct, "通过") }
        // Passes its visible text, which renderDetail sets to 撤销 when this button is shown.
        tvApprovalAgree.clickNoRepeat {
            mViewModel.approval(this@ApprovalVoucherDetailAct, tvApprovalAgree.text.toString())
        }
    }

    override fun initLiveDataObserve() {
        // Only stored; nothing is redrawn until the next detail arrives.
        mViewModel.apvFlows.observe(this) { list: ArrayList<ApprovalFlowBean>? ->
            approvalFlows = list
        }
        mViewModel.approvalDetailBean.observe(this) { b: ApprovalDetailBean? ->
            renderDetail(b)
        }
        // The message is ignored; showLoadSuccess ends the loading state that initRequestData
        // started.
        mViewModel.dataError.observe(this) { _: String? ->
            mBinding.nsl.gone()
            mBinding.tvDataDeleted.visible()
            showLoadSuccess()
        }
        // The Boolean is ignored, so any emission, false included, broadcasts and reloads.
        mViewModel.refreshData.observe(this) { _: Boolean? ->
            FlowEventBus.with<String>("approval_action_success").post("")
            FlowEventBus.with<String>("HOME_CONFIRM_DOCUMENT_SUCCESS").post("")
            // Called on the companion, not on this screen's view model.
            ExaminationApprovalViewModel.pointNumChange()
            initRequestData()
        }
    }

    override fun initRequestData() {
        showLoadLoading()
        // The flow comes first; the detail is fetched once it is in.
        mViewModel.queryDetailFlowList(id)
    }

    private fun renderDetail(b: ApprovalDetailBean?) {
        // Stored before the null check, so a missing voucher also clears what tvMore reads.
        approvalDetail = b
        val binding = mBinding
        showLoadSuccess()
        if (b == null) {
            binding.tvDataDeleted.visible()
            binding.nsl.gone()
            return
        }
        binding.tvDataDeleted.gone()
        binding.nsl.visible()
        // A formName of "凭证" gives the title "凭证详情".
        binding.layoutTitle.titleBar.centerTextView.text = b.formName + "详情"
        binding.tvApplicant.text = b.createUser + "的" + b.formName
        // Any status code other than these four, for example a pending one, falls to 审批中 in
        // orange.
        val (state, color, bg) = when (b.status.code) {
            ApprovalEnum.REJECT.value -> Triple("已驳回", R.color.color_ff6757, R.drawable.common_solid_ff675710_2dp)
            ApprovalEnum.ACCEPT.value -> Triple("已审批", R.color.color_00c490, R.drawable.common_solid_00c49010_2dp)
            ApprovalEnum.REVERT.value -> Triple("已撤销", R.color.color_7b7d85, R.drawable.common_solid_7b7d8510_2dp)
            ApprovalEnum.CAN.value -> Triple("已作废", R.color.color_7b7d85, R.drawable.common_solid_7b7d8510_2dp)
            else -> Triple("审批中", R.color.color_ff9b50, R.drawable.common_solid_ff9b5010_2dp)
        }
        binding.tvState.text = state
        binding.tvState.setTextColor(ColorUtils.getColor(color))
        binding.tvState.setBackgroundResource(bg)

        // 凭证信息
        val layoutManager = VirtualLayoutManager(this)
        // A new layout manager and DelegateAdapter are built on each render, so a reload replaces
        // the content instead of appending to it.
        binding.rvContent.layoutManager = layoutManager
        val delegateAdapter = DelegateAdapter(layoutManager)
        delegateAdapter.addAdapter(ApprovalVoucherDetailsAdapter(this, b))
        binding.rvContent.adapter = delegateAdapter

        // With no flows held, the adapter from the previous render stays.
        approvalFlows?.let { binding.rvJwListProcess.adapter = ApprovalFlowsAdapter(this, it) }

        // A finished voucher offers nothing; an open one offers approve / reject to its approver
        // and revoke to its applicant.
        if (state != "审批中") {
            binding.llActionContainer.gone()
        } else if (b.isApprover == "Y" && b.isApproval == "Y") {
            binding.llActionContainer.visible()
            binding.llAction.visible()
            binding.tvApprovalAgree.gone()
        } else if (b.isReq == "Y") {
            // This text is also the label the button's click sends to approval.
            binding.tvApprovalAgree.text = "撤销"
            binding.tvApprovalAgree.visible()
            binding.llActionContainer.visible()
            binding.llAction.gone()
        } else {
            binding.llActionContainer.gone()
        }
    }
}
