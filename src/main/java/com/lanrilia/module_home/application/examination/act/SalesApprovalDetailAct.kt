/*
 * Loads one sales approval through a chain of LiveData steps. loadData asks for the top info; its
 * detail is rendered, then the flow list is requested. The flows are drawn, then the goods are
 * requested with the detail's relatedId. The goods adapter is built from detail and flows. Other
 * sales of the bill arrive on otherJwList and only control tvMore. Every action calls approval
 * with its button label, and refreshData broadcasts and restarts the chain from the top.
 */
package com.lanrilia.module_home.application.examination.act

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.lib_common.entity.ApprovalDetailBean
import com.lanrilia.lib_common.entity.ApprovalFlowBean
import com.lanrilia.lib_common.entity.ApvDetail
import com.lanrilia.lib_common.entity.OtherSaleDetail
import com.lanrilia.lib_common.enum_.ApprovalEnum
import com.lanrilia.lib_common.enum_.SalesApprovalEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.adapter.ApprovalFlowsAdapter
import com.lanrilia.module_home.application.examination.adapter.SalesApprovalJwListAdapter
import com.lanrilia.module_home.application.examination.vm.ExaminationApprovalViewModel
import com.lanrilia.module_home.application.examination.vm.SalesApprovalDetailVm
import com.lanrilia.module_home.databinding.ModuleHomeSalesApprovalDetailActBinding

/**
 * 销售审批详情: the sale (bill, store, salesperson, counter), its goods with the discounts asked
 * for, the approval flow and the other sales of the same bill. An approver approves the whole
 * bill (agree / refuse) or, line by line, marks each piece and sends them with 审批.
 */
@Route(path = "/home/sales_approval_detail_page")
class SalesApprovalDetailAct : BaseActivity<ModuleHomeSalesApprovalDetailActBinding, SalesApprovalDetailVm>(),
    RefreshPresenter {

    /** 审批主键 */
    @JvmField
    @Autowired(name = "KEY")
    var id: String = ""

    /**
     * Set by renderTop; its relatedId goes to the goods query, and renderGoods drops the goods
     * while it is null.
     */
    private var detail: ApprovalDetailBean? = null
    /**
     * Replaced on each apvFlows emission, with null becoming an empty list.
     */
    private var flows: ArrayList<ApprovalFlowBean> = arrayListOf()
    /**
     * Handed whole to the other-goods page, which reads it back as a serializable list.
     */
    private var otherJwList: ArrayList<OtherSaleDetail> = arrayListOf()

    override fun getContentViewLayoutID(): Int = R.layout.module_home_sales_approval_detail_act

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun ModuleHomeSalesApprovalDetailActBinding.initView() {
        setTitleBar(titleBarLayout.titleBar)
        titleBarLayout.titleBar.centerTextView.text = "销售审批详情"
        // Pull to refresh reaches loadData through this presenter; renderTop and dataError end the
        // refresh.
        refreshPresenter = this@SalesApprovalDetailAct
        rvJwList.layoutManager = LinearLayoutManager(this@SalesApprovalDetailAct)
        rvJwListProcess.layoutManager = LinearLayoutManager(this@SalesApprovalDetailAct)
        // Hidden until otherJwList reports at least one entry.
        tvMore.gone()
        tvMore.clickNoRepeat {
            postRouterPage("/home/sales_approval_other_jw_page", "KEY" to otherJwList)
        }
        // The button text is the action the dialog confirms (同意, 拒绝, 审批).
        tvApprovalAgree.clickNoRepeat { mViewModel.approval(this@SalesApprovalDetailAct, tvApprovalAgree.text.toString()) }
        tvApprovalRefuse.clickNoRepeat { mViewModel.approval(this@SalesApprovalDetailAct, tvApprovalRefuse.text.toString()) }
        tvApproval.clickNoRepeat { mViewModel.approval(this@SalesApprovalDetailAct, tvApproval.text.toString()) }
    }

    override fun initLiveDataObserve() {
        // The top info first, then the flow, then the goods (their buttons need both).
        mViewModel.approvalDetailBean.observe(this) { b: ApprovalDetailBean? ->
            b?.let {
                renderTop(it)
                mViewModel.queryDetailFlowList(id)
            }
        }
        mViewModel.apvFlows.observe(this) { list: ArrayList<ApprovalFlowBean>? ->
            flows = list ?: arrayListOf()
            mBinding.rvJwListProcess.adapter = ApprovalFlowsAdapter(this, flows)
            // renderTop has just set detail, so its relatedId is sent with the goods query.
            mViewModel.queryApprovalDetailAts(id, detail?.relatedId)
        }
        mViewModel.apvDetailList.observe(this) { list: ArrayList<ApvDetail>? ->
            renderGoods(list ?: arrayListOf())
        }
        mViewModel.otherJwList.observe(this) { list: ArrayList<OtherSaleDetail>? ->
            otherJwList = list ?: arrayListOf()
            // For example, 3 entries show "查看其他销售单（3）".
            if (otherJwList.isEmpty()) {
                mBinding.tvMore.gone()
            } else {
                mBinding.tvMore.visible()
                mBinding.tvMore.text = "查看其他销售单（${otherJwList.size}）"
            }
        }
        // The message is ignored; content already rendered stays under the no-data and deleted
        // views.
        mViewModel.dataError.observe(this) { _: String? ->
            mBinding.refreshLayout.finishRefresh()
            mBinding.layoutNodata.visible()
            mBinding.tvDataDeleted.visible()
            hideActions()
        }
        // Any emission, false included, counts as a completed action.
        mViewModel.refreshData.observe(this) { _: Boolean? ->
            // Other lists and the badges follow an approval made here.
            FlowEventBus.with<String>("approval_action_success").post("")
            FlowEventBus.with<String>("HOME_CONFIRM_DOCUMENT_SUCCESS").post("")
            ExaminationApprovalViewModel.pointNumChange()
            // Restarts from the top info, so the flow and goods are fetched again after it.
            loadData(true)
        }
    }

    override fun initRequestData() {
        loadData(true)
    }

    /**
     * isRefresh is ignored; each load repeats the first step of the chain.
     */
    override fun loadData(isRefresh: Boolean) {
        mViewModel.queryApprovalDetailTopInfo(id)
    }

    private fun renderTop(b: ApprovalDetailBean) {
        detail = b
        val binding = mBinding
        binding.refreshLayout.finishRefresh()
        binding.layoutNodata.gone()
        binding.tvDataDeleted.gone()
        // A null formName keeps the default title.
        binding.titleBarLayout.titleBar.centerTextView.text = b.formName ?: "销售审批详情"
        binding.tvSalesNum.text = b.atsSaleInfo?.billNo ?: ""
        binding.tvSalesStore.text = b.atsSaleInfo?.distName ?: ""
        binding.tvSlpName.text = b.atsSaleInfo?.slpName ?: ""
        binding.tvCounterName.text = b.atsSaleInfo?.counterName ?: ""
        // A revoked approval says so and offers no action.
        if (b.status.code == ApprovalEnum.REVERT.value) {
            binding.tvRevoke.visible()
            binding.tvRevoke.text = "已撤回"
        } else {
            binding.tvRevoke.gone()
        }
        // These four codes end the approval; any other code is still open.
        val finished = b.status.code == ApprovalEnum.REVERT.value
                || b.status.code == ApprovalEnum.REJECT.value
                || b.status.code == ApprovalEnum.ACCEPT.value
                || b.status.code == ApprovalEnum.CAN.value
        // An open approval still hides its actions unless both isApprover and isApproval are "Y",
        // e.g. isApproval "N" hides them.
        if (finished || b.isApprover != "Y" || b.isApproval != "Y") {
            hideActions()
        } else if (b.paramVo?.atsApprovalType == SalesApprovalEnum.WHOLE.value) {
            // 整单审批: agree or refuse the whole bill.
            binding.line4.visible()
            binding.tvApproval.gone()
            binding.tvApprovalAgree.visible()
            binding.tvApprovalAgree.text = "同意"
            binding.tvApprovalRefuse.visible()
            binding.tvApprovalRefuse.text = "拒绝"
        } else {
            // 单件审批: each piece is marked in the list, one button sends them.
            binding.line4.visible()
            binding.tvApproval.visible()
            binding.tvApproval.text = "审批"
            binding.tvApprovalAgree.gone()
            binding.tvApprovalRefuse.gone()
        }
    }

    private fun renderGoods(list: ArrayList<ApvDetail>) {
        val b = detail ?: return
        // Checked against the flows held now, which stay empty if the flow list never arrived.
        val hasFwdPermission = SalesApprovalDetailVm.checkFwdPermission(b.currentFlowId, flows)
        mBinding.rvJwList.adapter = SalesApprovalJwListAdapter(this, hasFwdPermission, b, list)
    }

    private fun hideActions() {
        // The line4 divider is hidden together with the buttons.
        mBinding.line4.gone()
        mBinding.tvApproval.gone()
        mBinding.tvApprovalAgree.gone()
        mBinding.tvApprovalRefuse.gone()
    }
}
