/*
 * Shows one approval document, picked by the routed id, and lets the viewer act on it.
 * initRequestData asks the view model for the detail and its flow. The flow list arrives through
 * apvFlows and is only cached. The detail arrives through approvalDetailBean and drives
 * renderDetail, which fills the header, form rows, finance sections, action buttons and timeline,
 * reading the flow from that cache. Each action button hands a label to the view model's approval;
 * a later refreshData signal broadcasts success events, updates the badge count and reloads.
 * toastMessage carries a pending message across a reload so it appears once the new detail is
 * drawn.
 */
package com.lanrilia.module_home.application.examination.act

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.ApprovalDetailBean
import com.lanrilia.lib_common.entity.ApprovalFlowBean
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.lib_common.entity.FormDataRsp
import com.lanrilia.lib_common.entity.Status
import com.lanrilia.lib_common.entity.User
import com.lanrilia.lib_common.enum_.ApprovalEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.adapter.ApprovalDetailsAdapter
import com.lanrilia.module_home.application.examination.adapter.ApprovalFlowsAdapter
import com.lanrilia.module_home.application.examination.adapter.FixedBillsDetailItemAdapter
import com.lanrilia.module_home.application.examination.adapter.FixedBillsDetailTitleAdapter
import com.lanrilia.module_home.application.examination.adapter.FixedBillsDetailTitleBean
import com.lanrilia.module_home.application.examination.vm.ApprovalDetailVm
import com.lanrilia.module_home.application.examination.vm.ExaminationApprovalViewModel
import com.lanrilia.module_home.application.examination.vm.FixedBillsKindEnum
import com.lanrilia.module_home.application.examination.vm.LoanApplyKindEnum
import com.lanrilia.module_home.application.salestimes.adapter.YesOrNoEnum
import com.lanrilia.module_home.databinding.ModuleHomeApprovalDetailActBinding

/**
 * Registered under this route path; callers pass the document key as the "KEY" extra, which fills
 * id.
 */
@Route(path = "/home/approval_detail_page")
class ApprovalDetailAct : BaseActivity<ModuleHomeApprovalDetailActBinding, ApprovalDetailVm>() {
    /**
     * Last detail handed to renderDetail, null when none came back; the more button reads its
     * currentFlowId to find the active flow node.
     */
    var approvalDetail: ApprovalDetailBean? = null

    /** 审批(单据)主键 */
    @JvmField
    @Autowired(name = "KEY")
    var id: String = ""

    /** 操作结束后Toast */
    private var toastMessage: String = ""

    /**
     * Flow nodes cached from apvFlows. renderDetail inserts the applicant node at the front and
     * may append a void node at the end, so the more button searches a list that includes those
     * rows.
     */
    private var approvalFlows: ArrayList<ApprovalFlowBean>? = null

    /**
     * Renders one detail result. A null bean means the document is gone: the deleted notice
     * replaces the scroll view. Otherwise the header, form rows, finance sections, buttons and
     * timeline are rebuilt from b and the cached approvalFlows. The timeline part only reads the
     * cache at this moment, so nodes delivered after this call are not drawn until the next
     * render.
     */
    private fun renderDetail(b: ApprovalDetailBean?) {
        approvalDetail = b
        val binding = mBinding
        // A message left by an edit event is shown here, after the reload has finished, then
        // cleared so it appears only once.
        if (toastMessage.isNotEmpty()) {
            ToastUtils.showShort(toastMessage)
            toastMessage = ""
        }
        // The loading state ends before the null check, so both the deleted view and the normal
        // view replace the loading page.
        showLoadSuccess()
        if (b == null) {
            binding.tvDataDeleted.visible()
            binding.nsl.gone()
        } else {
            binding.tvDataDeleted.gone()
            binding.nsl.visible()
            binding.layoutTitle.titleBar.centerTextView.text = b.formName + "详情"
            binding.tvApplicant.text = b.createUser + "的" + b.formName
            //是否是申请人
            var isApply = (b.isReq == "Y")
            //是否是审批人
            var isApprover = (b.isApprover == "Y")
            //是否可以审批 用来判断查看时 是否有审批按钮操作
            var isApproval = (b.isApproval == "Y")
            // Maps the status code to a label, colour and background. Any code other than reject,
            // accept, revert and void, including an unknown one, is shown as in progress.
            if (b.status.code == ApprovalEnum.REJECT.value) {
                binding.tvState.text = "已驳回"
                binding.tvState.setTextColor(ColorUtils.getColor(R.color.color_ff6757))
                binding.tvState.setBackgroundResource(R.drawable.common_solid_ff675710_2dp)
            } else if (b.status.code == ApprovalEnum.ACCEPT.value) {
                binding.tvState.text = "已审批"
                binding.tvState.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                binding.tvState.setBackgroundResource(R.drawable.common_solid_00c49010_2dp)
            } else if (b.status.code == ApprovalEnum.REVERT.value) {
                binding.tvState.text = "已撤销"
                binding.tvState.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
                binding.tvState.setBackgroundResource(R.drawable.common_solid_7b7d8510_2dp)
            } else if (b.status.code == ApprovalEnum.CAN.value) {
                binding.tvState.text = "已作废"
                binding.tvState.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
                binding.tvState.setBackgroundResource(R.drawable.common_solid_7b7d8510_2dp)
            } else {
                binding.tvState.text = "审批中"
                binding.tvState.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                binding.tvState.setBackgroundResource(R.drawable.common_solid_ff9b5010_2dp)
            }
            // 重新组装接口数据
            b.formDataRsp.add(
                0, FormDataRsp(
                    arrayListOf(
                        DeptFormDefaultValueVo(
                            name = b.number,
                        )
                    ),
                    null, "", "申请单号", "", null, "", null
                )
            )
            // The three header rows (application number, creation time formatted as year-month-day
            // hour:minute, department) go in at indices 0, 1 and 2, in that order, ahead of the
            // server's form fields, so the adapter lists them first. Each wraps its value in a
            // single DeptFormDefaultValueVo.
            b.formDataRsp.add(
                1, FormDataRsp(
                    arrayListOf(
                        DeptFormDefaultValueVo(
                            name = DateUtil.DateToString(
                                b.createTime,
                                DateStyle.YYYY_MM_DD_HH_MM
                            ),
                        )
                    ),
                    null, "", "申请时间", "", null, "", null
                )
            )
            b.formDataRsp.add(
                2, FormDataRsp(
                    arrayListOf(
                        DeptFormDefaultValueVo(
                            name = b.deptName,
                        )
                    ),
                    null, "", "申请人部门", "", null, "", null
                )
            )
            // The detail adapter receives the form kind code, the enlarged row list and the whole
            // bean.
            val adapter =
                ApprovalDetailsAdapter(this, 2, b.formKind.code, b.formDataRsp, "", null, this, b)
            // 表单详情 适配器
            binding.rvContent.adapter = adapter
            // Only the four fixed bill kinds (payment, loan, repayment and reimbursement, as
            // handled in showFixedBillsInfo) get the extra finance sections. Other form kinds show
            // only the generic form rows.
            if (FixedBillsKindEnum.AFP.value == b.formKind.code || FixedBillsKindEnum.ABR.value == b.formKind.code || FixedBillsKindEnum.ART.value == b.formKind.code || FixedBillsKindEnum.ACE.value == b.formKind.code) {
                //财务详情信息
                showFixedBillsInfo(b)
            }
            // The closed-state check below compares against the label written above, so the label
            // strings and these comparisons must change together. Example: status ACCEPT gives
            // "已审批", which counts as closed. An applicant then sees one "重新提交" button with the
            // reject/agree row hidden, and anyone else sees no action bar.
            logD(
                " 审批状态: " + binding.tvState.text
                        + " ，是否是申请人 ：" + isApply
                        + "，是否是审批人 ：" + isApprover
                        + "，是否可以审批 ：" + isApproval
            )
            //已撤销、已驳回、已审批、已作废状态下不能再审批
            if (binding.tvState.text == "已撤销"
                || binding.tvState.text == "已驳回"
                || binding.tvState.text == "已审批"
                || binding.tvState.text == "已作废"
            ) {
                //申请人可重新提交
                if (isApply) {
                    // The label doubles as the action name, because the click on tvApprovalAgree
                    // passes its current text to approval; here it requests a resubmission.
                    binding.tvApprovalAgree.text = "重新提交"
                    binding.tvApprovalAgree.visible()
                    binding.llActionContainer.visible()
                    binding.llAction.gone()
                } else {
                    binding.llActionContainer.gone()
                }
            } else {
                // Open document: only a user who is both approver and allowed to approve now gets
                // the reject/agree row. An approver flagged N for isApproval falls through to the
                // applicant check, where an applicant gets a single "撤销" button that withdraws the
                // request.
                if (isApprover && isApproval) {
                    binding.llActionContainer.visible()
                    binding.llAction.visible()
                } else {
                    if (isApply) {
                        binding.tvApprovalAgree.text = "撤销"
                        binding.tvApprovalAgree.visible()
                        binding.llActionContainer.visible()
                        binding.llAction.gone()
                    } else {
                        binding.llActionContainer.gone()
                    }
                }
            }
            // The applicant becomes a synthetic first flow node with kind and status APPLY,
            // carrying the creator, creation time, avatar and the request reason.
            val userList = mutableListOf<User>()
            userList.add(
                User(
                    kind = "createUser",
                    userName = b.createUser,
                    createTime = b.createTime,
                    avatarUrl = b.imgUrl
                )
            )
            // Safe call: if no flow list was cached yet, the applicant node, the placeholders and
            // the void node are all skipped, and no timeline adapter is set.
            approvalFlows?.add(
                0, ApprovalFlowBean(
                    "", "", "", ApprovalEnum.APPLY.value, "申请人", null, "", b.reason, 1,
                    Status(ApprovalEnum.APPLY.value, "申请人"),
                    userList
                )
            )
            // Fills gaps before display. An empty CC node gets a placeholder user, and an empty
            // audit node gets a placeholder whose reason says the node was skipped automatically,
            // so the timeline shows no node without a person.
            approvalFlows?.forEach {
                if (it.kind == ApprovalEnum.CPP.value && (it.userList.isNullOrEmpty())) {
                    val user = mutableListOf<User>()
                    user.add(User(userName = "抄送人为空"))
                    it.userList = user
                }
                if (it.kind == ApprovalEnum.AUDIT.value) {
                    val user = mutableListOf<User>()
                    if (it.userList.isNullOrEmpty()) {
                        user.add(User(reason = "自动跳过，不影响审批流程", userName = "审批人为空"))
                        it.userList = user
                    }else{
                        it.userList!!.forEach { c->
                            if(c.fromKind==ApprovalEnum.BAK.value){
                                c.reason= "未找到审批人，自动转给${c.userName}"
                                c.userName="审批人为空"
                                c.avatarUrl=""
                            }
                        }
                    }
                }

            }
            // A voided document gets one last node showing who voided it and when, taken from the
            // update fields and appended after all server nodes.
            if (ApprovalEnum.CAN.value == b.status.code) {
                val userList = mutableListOf<User>()
                userList.add(
                    User(
                        userName = b.updateUser,
                        createTime = b.updateTime,
                        avatarUrl = b.updateUserImgUrl,
                        nodeStatus = Status(ApprovalEnum.CAN.value, "作废"),
                    )
                )
                approvalFlows?.add(
                    ApprovalFlowBean(
                        "", "", "", ApprovalEnum.CAN.value, "作废人", null, "", "", 1,
                        Status(ApprovalEnum.CAN.value, "作废"),
                        userList
                    )
                )
            }
            // The timeline adapter is built from the processed cache; without a cache the list
            // keeps whatever adapter it had.
            approvalFlows?.let {
                binding.rvJwListProcess.adapter = ApprovalFlowsAdapter(this, it)
            }
        }
    }

    /**
     * 固定单据详情布局处理
     */
    private fun showFixedBillsInfo(b: ApprovalDetailBean) {
        // Builds the finance sections for one fixed bill kind. Each kind makes only some of
        // rvFixedbillsInfo1–5 visible: payment 1–4, loan 1, 3 and 4, repayment 1–3, reimbursement
        // 1–5. Nothing is hidden here. Most missing values show "--". The payer line instead joins
        // account number, name and account with spaces and falls back to empty strings, so all
        // three missing gives two spaces rather than "--".
        val binding = mBinding
        binding.layoutFixedbillsinfo.visible()
        if (FixedBillsKindEnum.AFP.value == b.formKind.code) {
            //付款申请
            binding.rvFixedbillsInfo1.visible()
            binding.rvFixedbillsInfo2.visible()
            binding.rvFixedbillsInfo3.visible()
            binding.rvFixedbillsInfo4.visible()
            // The payment block may be absent at either level. Every field below goes through a
            // safe call, so a null block yields "--" rows, and a null isCorporate reads as "否".
            val afp = b.approvalParamVo?.afpApprovalRspVo
            //第一层 基础信息
            val data1 = mutableListOf<BaseListDialogBean>()
            data1.add(BaseListDialogBean("付款事由", afp?.reason ?: "--"))
            data1.add(BaseListDialogBean("供应商", afp?.suppName ?: "--"))
            data1.add(
                BaseListDialogBean(
                    "对公支付",
                    if (YesOrNoEnum.Y.value == afp?.isCorporate) "是" else "否"
                )
            )
            data1.add(BaseListDialogBean("计划付款时间", afp?.planPayTime ?: "--"))
            // Attachment URLs become child items of one "附件" row whose own value stays "--". With
            // no URLs the child list is empty.
            val enclosureList = mutableListOf<BaseListDialogBean>()
            afp?.urlList?.forEach {
                enclosureList.add(BaseListDialogBean(it))
            }
            data1.add(BaseListDialogBean("附件", "--", userList = enclosureList))
            data1.add(BaseListDialogBean("单据备注", afp?.remark ?: "--"))
            val layoutFixedbillsInfo1Adapter = FixedBillsDetailItemAdapter(this)
            layoutFixedbillsInfo1Adapter.appendToList(data1)
            //第一层
            binding.rvFixedbillsInfo1.adapter = layoutFixedbillsInfo1Adapter
            //第二层 费用明细
            var data2 = mutableListOf<FixedBillsDetailTitleBean>()
            // Each expense line becomes its own titled "费用明细" group holding its name and amount.
            b.approvalParamVo?.afpApprovalDetailReqVoList?.forEachIndexed { index, it ->
                var data2chlid = mutableListOf<BaseListDialogBean>()
                data2chlid.add(BaseListDialogBean("支出名称", it.expName))
                data2chlid.add(
                    BaseListDialogBean(
                        "付款金额",
                        it.expAmt,
                        checked = true
                    )
                )
                // The total row goes only into the last group. With three lines, only index 2
                // satisfies index + 1 == 3, so the total appears once, at the end.
                if (index + 1 == b.approvalParamVo?.afpApprovalDetailReqVoList?.size) {
                    data2chlid.add(
                        BaseListDialogBean(
                            "付款金额合计",
                            afp?.payAmt
                        )
                    )
                }
                data2.add(
                    FixedBillsDetailTitleBean(
                        "费用明细",
                        data2chlid
                    )
                )
            }
            val layoutFixedbillsInfo2Adapter = FixedBillsDetailTitleAdapter(this)
            layoutFixedbillsInfo2Adapter.appendToList(data2)
            //第二层
            binding.rvFixedbillsInfo2.adapter = layoutFixedbillsInfo2Adapter

            //第三层 收款信息

            binding.rvFixedbillsInfo3.adapter = mViewModel.acctInAdapter(
                this, afp?.mainDeptName ?: "--",
                afp?.acctNameIn ?: "--",
                afp?.acctNoIn ?: "--",
                afp?.acctBankIn ?: "--",
            )
            //第四层 付款信息

            binding.rvFixedbillsInfo4.adapter = mViewModel.accOutAdapter(
                this,
                afp?.paymentKind ?: "--",
                "${afp?.acctNumberOut ?: ""} ${afp?.acctNameOut ?: ""} ${afp?.acctNoOut ?: ""}",
                afp?.deptName ?: "--"
            )

        } else if (FixedBillsKindEnum.ABR.value == b.formKind.code) {
            //借款申请
            binding.rvFixedbillsInfo1.visible()
            binding.rvFixedbillsInfo3.visible()
            binding.rvFixedbillsInfo4.visible()
            // The loan kind has no detail list, so section 2 is left untouched.
            val abr = b.approvalParamVo?.abrApprovalRspVo

            //第一层 基础信息
            val data1 = mutableListOf<BaseListDialogBean>()
            data1.add(BaseListDialogBean("借款人", abr?.borrowName ?: "--"))
            // Loan kind codes map to travel, petty cash and personal loans. Any other or missing
            // kind shows an empty value rather than "--".
            data1.add(
                BaseListDialogBean(
                    "借款类型", when (abr?.kind) {
                        LoanApplyKindEnum.TE.value -> "差旅借款"
                        LoanApplyKindEnum.RM.value -> "备用金借款"
                        LoanApplyKindEnum.PL.value -> "个人借款"
                        else -> ""
                    }
                )
            )
            // Reason and amount are passed without a "--" fallback, so a missing value reaches the
            // row as null.
            data1.add(BaseListDialogBean("借款事由", abr?.reason))
            data1.add(
                BaseListDialogBean(
                    "借款金额",
                    abr?.amount,
                    checked = true
                )
            )
            data1.add(BaseListDialogBean("计划还款时间", abr?.planReturnTime ?: "--"))
            // Only travel loans list a related application. That row carries relatedApvId as its
            // code next to the display name.
            if (LoanApplyKindEnum.TE.value == abr?.kind) {
                data1.add(
                    BaseListDialogBean(
                        "关联申请单",
                        abr?.relatedApvName ?: "--",
                        code = abr?.relatedApvId
                    )
                )
            }
            data1.add(BaseListDialogBean("单据备注", abr?.remark ?: "--"))
            val layoutFixedbillsInfo1Adapter = FixedBillsDetailItemAdapter(this)
            layoutFixedbillsInfo1Adapter.appendToList(data1)
            //第一层
            binding.rvFixedbillsInfo1.adapter = layoutFixedbillsInfo1Adapter


            //第三层 收款信息

            binding.rvFixedbillsInfo3.adapter = mViewModel.acctInAdapter(
                this, abr?.mainDeptName ?: "--",
                abr?.acctNameIn ?: "--",
                abr?.acctNoIn ?: "--",
                abr?.acctBankIn ?: "--",
            )
            //第四层 付款信息

            binding.rvFixedbillsInfo4.adapter = mViewModel.accOutAdapter(
                this,
                abr?.paymentKind ?: "--",
                "${abr?.acctNumberOut ?: ""} ${abr?.acctNameOut ?: ""} ${abr?.acctNoOut ?: ""}",
                abr?.deptName ?: "--"
            )
        } else if (FixedBillsKindEnum.ART.value == b.formKind.code) {
            //还款申请
            binding.rvFixedbillsInfo1.visible()
            binding.rvFixedbillsInfo2.visible()
            binding.rvFixedbillsInfo3.visible()
            val art = b.approvalParamVo?.artApprovalRspVo

            //第一层 基础信息
            val data1 = mutableListOf<BaseListDialogBean>()
            data1.add(BaseListDialogBean("还款人", art?.returnName ?: "--"))
            data1.add(BaseListDialogBean("费用归属部门", art?.mainDeptName ?: "--"))
            val stringBuffer = StringBuffer()
            // Joins the borrow bill numbers with "、" between items: bills A, B and C give "A、B、C",
            // and no bills give an empty value, not "--". The size!! runs only inside the loop,
            // when the list exists.
            b.approvalParamVo?.artApprovalDetailReqVoList?.forEachIndexed { index, expenseBorrowRspVo ->
                stringBuffer.append("${expenseBorrowRspVo.borrowBillNo}")
                if (index != b.approvalParamVo?.artApprovalDetailReqVoList?.size!! - 1) {
                    stringBuffer.append("、")
                }
            }
            data1.add(BaseListDialogBean("关联借款单", stringBuffer.toString()))
            data1.add(BaseListDialogBean("单据备注", art?.remark ?: "--"))
            val layoutFixedbillsInfo1Adapter = FixedBillsDetailItemAdapter(this)
            layoutFixedbillsInfo1Adapter.appendToList(data1)
            //第一层
            binding.rvFixedbillsInfo1.adapter = layoutFixedbillsInfo1Adapter
            //第二层 还款信息
            var data2 = mutableListOf<FixedBillsDetailTitleBean>()
            // All repayment fields form a single "还款信息" group, unlike payment, where each expense
            // line gets its own group.
            var data2chlid = mutableListOf<BaseListDialogBean>()
            data2chlid.add(
                BaseListDialogBean(
                    "还款金额",
                    art?.amount,
                    checked = true
                )
            )
            data2chlid.add(BaseListDialogBean("还款时间", art?.planReturnTime))
            // Payment method codes map to bank, Alipay, WeChat and cash. Any other code shows an
            // empty value.
            data2chlid.add(
                BaseListDialogBean(
                    "还款方式",
                    when (art?.paymentKind) {
                        "BANK" -> "银行"
                        "ALIPAY" -> "支付宝"
                        "WXPAY" -> "微信"
                        "CASH" -> "现金"
                        else -> ""
                    }
                )
            )
            data2chlid.add(BaseListDialogBean("还款事由", art?.reason ?: "--"))
            val enclosureList = mutableListOf<BaseListDialogBean>()
            art?.urlList?.forEach {
                enclosureList.add(BaseListDialogBean(it))
            }
            data2chlid.add(
                BaseListDialogBean(
                    "附件",
                    "--",
                    userList = enclosureList
                )
            )
            data2.add(FixedBillsDetailTitleBean("还款信息", data2chlid))
            val layoutFixedbillsInfo2Adapter = FixedBillsDetailTitleAdapter(this)
            layoutFixedbillsInfo2Adapter.appendToList(data2)
            //第二层
            binding.rvFixedbillsInfo2.adapter = layoutFixedbillsInfo2Adapter

            //第三层 收款信息
            binding.rvFixedbillsInfo3.adapter = mViewModel.acctCompanyInAdapter(
                this, art?.deptName ?: "--",
                art?.acctNameIn ?: "--",
            )
        } else if (FixedBillsKindEnum.ACE.value == b.formKind.code) {
            //报销申请
            binding.rvFixedbillsInfo1.visible()
            binding.rvFixedbillsInfo2.visible()
            binding.rvFixedbillsInfo3.visible()
            binding.rvFixedbillsInfo4.visible()
            binding.rvFixedbillsInfo5.visible()
            // Reimbursement is the only kind that uses all five sections.
            val ace = b.approvalParamVo?.aceApprovalRspVo

            //第一层 基础信息
            val data1 = mutableListOf<BaseListDialogBean>()
            data1.add(BaseListDialogBean("报销人", ace?.claimName ?: "--"))
            data1.add(BaseListDialogBean("报销事由", ace?.reason ?: "--"))
            data1.add(BaseListDialogBean("单据备注", ace?.remark ?: "--"))
            val layoutFixedbillsInfo1Adapter = FixedBillsDetailItemAdapter(this)
            layoutFixedbillsInfo1Adapter.appendToList(data1)
            //第一层
            binding.rvFixedbillsInfo1.adapter = layoutFixedbillsInfo1Adapter

            //第二层 报销明细

            var data2 = mutableListOf<FixedBillsDetailTitleBean>()
            // One "报销明细" group per expense line, each missing field shown as "--". Unlike payment,
            // no total row is added to these groups.
            b.approvalParamVo?.aceApprovalExpDetailReqVoList?.forEachIndexed { index, it ->
                var data2chlid = mutableListOf<BaseListDialogBean>()
                data2chlid.add(BaseListDialogBean("支出分类", it.expCateName ?: "--"))
                data2chlid.add(BaseListDialogBean("支出名称", it.expName ?: "--"))
                data2chlid.add(BaseListDialogBean("单位", it.expUnit ?: "--"))
                data2chlid.add(BaseListDialogBean("数量", it.expQty ?: "--"))
                data2chlid.add(
                    BaseListDialogBean(
                        "单价",
                        it.expPrice ?: "--",
                        checked = true
                    )
                )
                data2chlid.add(BaseListDialogBean("金额", it.expAmt ?: "--"))
                data2chlid.add(BaseListDialogBean("备注", it.expRemark ?: "--"))
                data2.add(
                    FixedBillsDetailTitleBean(
                        "报销明细",
                        data2chlid
                    )
                )
            }
            val layoutFixedbillsInfo2Adapter = FixedBillsDetailTitleAdapter(this)
            layoutFixedbillsInfo2Adapter.appendToList(data2)
            //第二层
            binding.rvFixedbillsInfo2.adapter = layoutFixedbillsInfo2Adapter

            //第三层 抵借款
            val stringBuffer = StringBuffer()
            // Same "、" joining as for repayment, here over the loans that this claim offsets.
            b.approvalParamVo?.aceApprovalBrDetailReqVoList?.forEachIndexed { index, aceApprovalBrDetailReqVo ->
                stringBuffer.append("${aceApprovalBrDetailReqVo.borrowBillNo}")
                if (index != b.approvalParamVo?.aceApprovalBrDetailReqVoList?.size!! - 1) {
                    stringBuffer.append("、")
                }
            }
            // An empty join is shown as "--". The deducted and payable amounts default to "0.00"
            // when absent.
            binding.rvFixedbillsInfo3.adapter = mViewModel.acctOffsettingLoansAdapter(
                this, stringBuffer.toString().let {
                    if (it.isEmpty()) {
                        "--"
                    } else {
                        stringBuffer.toString()
                    }
                },
                ace?.deductAmt ?: "0.00",
                ace?.payAmt ?: "0.00",
            )
            //第四层 收款信息

            binding.rvFixedbillsInfo4.adapter = mViewModel.acctInAdapter(
                this, ace?.mainDeptName ?: "--",
                ace?.acctNameIn ?: "--",
                ace?.acctNoIn ?: "--",
                ace?.acctBankIn ?: "--",
            )
            //第五层 付款信息

            binding.rvFixedbillsInfo5.adapter = mViewModel.accOutAdapter(
                this,
                ace?.paymentKind ?: "--",
                "${ace?.acctNumberOut ?: ""} ${ace?.acctNameOut ?: ""} ${ace?.acctNoOut ?: ""}",
                ace?.deptName ?: "--"
            )
        }
    }


    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_approval_detail_act
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    /**
     * The title stays blank until renderDetail sets it from formName. Click listeners are bound
     * once, here.
     */
    override fun ModuleHomeApprovalDetailActBinding.initView() {
        setTitleBar(layoutTitle.titleBar)
        layoutTitle.titleBar.centerTextView.text = ""
        bindListeners(this)
        mViewModel.setLifecycleOwner(this@ApprovalDetailAct)
    }

    override fun initLiveDataObserve() {
        // Every detail emission, including null, goes through renderDetail.
        mViewModel.approvalDetailBean.observe(this) { value: ApprovalDetailBean? ->
            renderDetail(value)
        }
        mViewModel.apvFlows.observe(this) { list: ArrayList<ApprovalFlowBean>? ->
            onApvFlowsLoaded(list)
        }
        mViewModel.dataError.observe(this) { err: String? ->
            onDataError(err)
        }
        // A successful update elsewhere reloads this document.
        FlowEventBus.with<String>("approval_update_success").register(this) {
            initRequestData()
        }
        // A "修改成功" payload stores a toast for the next render and shows the loading page; any
        // other payload shows the network error page. While toastMessage is set, initRequestData
        // skips its own loading call and renderDetail shows the toast once the new detail is
        // drawn.
        FlowEventBus.with<String>("approval_update_event").register(this) {
            if (it == "修改成功") {
                toastMessage = "修改成功"
                showLoadLoading()
            } else {
                showLoadError(LoadViewUtil.Type.TAG_ERROR_NETWORK)
            }
        }

        // The view model signals refreshData after an approval action.
        mViewModel.refreshData.observe(this) { b: Boolean? ->
            onRefreshData(b)
        }
    }

    /**
     * The loading page is skipped while a toast is pending, because the edit event has already
     * shown it.
     */
    override fun initRequestData() {
        if (toastMessage.isEmpty()) {
            showLoadLoading()
        }
        // One query for the id. The detail, flow list and errors come back through the observers
        // registered in initLiveDataObserve.
        mViewModel.queryDetailFlowList(id)
    }

    /**
     * 缓存加载完成的审批流程列表
     *
     * @param list 审批流程列表
     */
    private fun onApvFlowsLoaded(list: ArrayList<ApprovalFlowBean>?) {
        val binding = mBinding
        // Only caches the list; nothing is drawn until the next renderDetail reads it.
        approvalFlows = list
    }

    /**
     * 数据错误时隐藏详情，显示数据已删除提示
     *
     * @param err 错误消息字符串
     */
    private fun onDataError(err: String?) {
        // Shows the same view as a null detail in renderDetail; the error text itself is not
        // displayed.
        val binding = mBinding
        // 隐藏滚动视图
        binding.nsl.gone()
        // 显示错误文本视图
        binding.tvDataDeleted.visible()
        showLoadSuccess()
    }

    /**
     * 处理刷新数据事件
     *
     * 通知审批操作成功、更新角标数量并重新请求数据。
     */
    private fun onRefreshData(b: Boolean?) {
        // 发送刷新数据请求通知
        FlowEventBus.with<String>("approval_action_success").post("")
        // Posts the list-refresh and home document events with empty payloads, updates the badge
        // count through ExaminationApprovalViewModel, then reloads this document.
        FlowEventBus.with<String>("HOME_CONFIRM_DOCUMENT_SUCCESS").post("")
        ExaminationApprovalViewModel.pointNumChange()
        initRequestData()
    }

    private fun bindListeners(binding: ModuleHomeApprovalDetailActBinding) {
        // isSkip is true when the active node has at most one user. If the detail is missing or no
        // cached node matches currentFlowId, the size counts as 0, so isSkip is also true. The
        // action picked from the more menu is passed on to approval.
        binding.tvMore.clickNoRepeat {
            // 获取当前审批流程中当前节点的用户列表大小
            // 使用安全调用和空检查来获取当前流程的用户列表大小
            val currentFlowUserListSize = approvalFlows
                ?.firstOrNull { it.id == approvalDetail?.currentFlowId }
                ?.userList?.size ?: 0 // 如果流程或用户列表不存在，则默认大小为0

            // 当前节点审批人不超过1人
            val isSkip = currentFlowUserListSize <= 1
            // The chosen action (加签, 转审, 撤销) opens its own dialog.
            mViewModel.moreApprovalAction(this, isSkip) { mViewModel.approval(this, it) }
        }
        // Reject and approve send fixed labels to approval.
        binding.tvReject.clickNoRepeat { mViewModel.approval(this, "驳回") }
        binding.tvAgree.clickNoRepeat { mViewModel.approval(this, "通过") }
        // Sends whichever label renderDetail last wrote on this button: "重新提交" or "撤销".
        binding.tvApprovalAgree.clickNoRepeat {
            mViewModel.approval(this, binding.tvApprovalAgree.text.toString())
        }
    }
}
