/*
 * An Android screen for filling in and submitting an expense reimbursement form of kind ACE, or
 * for redisplaying an existing one when an approval id is passed. initRequestData either seeds a
 * blank form (one empty detail row, the default user, payment method and department) or fetches
 * the stored approval, which bindApprovalDetail copies into the view model and the widgets.
 * Changes to detail rows, linked loans, claimant or department update the amounts held in the view
 * model's addAceApprovalReqVo and call refreshCostFlow, whose result redraws the approval-flow
 * list. Imported details and chosen loans come back from other screens over FlowEventBus. Submit
 * copies the reason and remark fields and calls addAceApproval; on success it posts an event and
 * closes.
 */
package com.lanrilia.module_home.application.examination.act.fixedbills

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.BaseBinds.afterTextChanged
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.BigDecimalUtils
import com.lanrilia.lib_common.entity.AddAceApprovalBrDetailReqVo
import com.lanrilia.lib_common.entity.ApprovalDetailBean
import com.lanrilia.lib_common.entity.BasApprovalFlowRspVo
import com.lanrilia.lib_common.entity.ExpenseBorrowRspVo
import com.lanrilia.lib_common.entity.ExpensesDetailRspVo
import com.lanrilia.lib_common.entity.UserBaseVo
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.adapter.HomeApprovalProcessAdapter
import com.lanrilia.module_home.application.examination.vm.FixedBillsKindEnum
import com.lanrilia.module_home.application.examination.vm.FixedBillsVm
import com.lanrilia.module_home.application.examination.vm.PaymentAccountInfoEnum
import com.lanrilia.module_home.databinding.ModuleHomeRecoverableApplyActBinding

/**
 * <pre>
 *     desc  : 报销申请单
 * </pre>
 */
@Route(
    path = "/home/app_fixedbills_recoverable_apply"
)
/**
 * Holds almost no form state itself: amounts, lists and adapters live in FixedBillsVm, so
 * observers, row callbacks and submit all read and write the same objects.
 */
class RecoverableApplyAct :
    BaseActivity<ModuleHomeRecoverableApplyActBinding, FixedBillsVm>() {

    /**
     * Created in initFlowRecycler and stays null until initView has run.
     */
    private var delegateAdapter: DelegateAdapter? = null

    /**
     * Null or empty means add mode; otherwise initRequestData loads the stored approval with this
     * id.
     */
    @Autowired(name = "HOME_APPROVAL_DETAIL_ID")
    @JvmField
    var approvalFlowId: String? = null

    /**
     * Flow template used in add mode for formKind, flow id and form id, and as the second choice
     * for the title.
     */
    @Autowired(name = "KEY")
    @JvmField
    var approvalFlowRspVo: BasApprovalFlowRspVo? = null

    /**
     * When null or empty, the title falls back to approvalFlowRspVo's name and then to a fixed
     * default.
     */
    @Autowired(name = "EXAMIANTION_TITLE")
    @JvmField
    var examiantionTitle: String? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_recoverable_apply_act
    }

    override fun initLiveDataObserve() {
        // Handles detail rows imported from another screen; an empty list is ignored.
        FlowEventBus.with<List<ExpensesDetailRspVo>>("home_fixedbills_impdetail_success").register(this) {
            if (it.isNotEmpty()) {
                val clist = mViewModel.recoDetailAdapter?.list
                //只有一条空明细时先清空再导入
                if (!clist.isNullOrEmpty() && clist.size == 1) {
                    // The single row is dropped only when all nine fields are null or empty, so an
                    // import replaces the default blank row but never a row the user has typed
                    // into. The cast assumes the adapter list holds ExpensesDetailRspVo.
                    val vo = clist[0] as ExpensesDetailRspVo?
                    if (vo?.amount.isNullOrEmpty() && vo?.id.isNullOrEmpty() &&
                        vo?.name.isNullOrEmpty() && vo?.cateName.isNullOrEmpty() &&
                        vo?.cateId.isNullOrEmpty() && vo?.price.isNullOrEmpty() &&
                        vo?.quantity.isNullOrEmpty() && vo?.remark.isNullOrEmpty() &&
                        vo?.unit.isNullOrEmpty()
                    ) {
                        mViewModel.recoDetailAdapter?.clear()
                    }
                }
                mViewModel.recoDetailAdapter?.appendToList(it)
            }
        }
        // Receives the chosen loans and fully replaces both relatedLoadList and the deduction
        // detail list, so a smaller selection removes earlier entries.
        FlowEventBus.with<List<ExpenseBorrowRspVo>>("home_fixedbills_relatedloan_success")
            .register(this) {
                mViewModel.relatedLoadList.clear()
                mViewModel.relatedLoadList.addAll(it)
                mViewModel.addAceApprovalBrDetailReqVo.clear()
                // No loans means the deduction is reset to 0.00 and payAmt becomes expAmt − 0.00,
                // e.g. expAmt 150.00 gives payAmt 150.00.
                if (it.isEmpty()) {
                    mBinding.stCdinfo1.setSelTitle("")
                    mBinding.stCdinfo2.setSelTitle("0.00")
                    mBinding.stCdinfo3.setSelTitle("0.00")
                    mViewModel.addAceApprovalReqVo.deductAmt = "0.00"
                    val payAmt = BigDecimalUtils.sub(mViewModel.addAceApprovalReqVo.expAmt, mViewModel.addAceApprovalReqVo.deductAmt, 2)
                    mViewModel.addAceApprovalReqVo.payAmt = payAmt

                    mViewModel.queryCostAddFlowList(
                        FixedBillsKindEnum.ACE, deductAmt = "0.00",
                        payAmt = mViewModel.addAceApprovalReqVo.expAmt ?: ""
                    )
                } else {
                    val sb = StringBuffer()
                    //抵扣金额总和 付款金额原始报销总合
                    var deductAmt = "0.0"
                    for ((index, value) in it.withIndex()) {
                        deductAmt = BigDecimalUtils.add(deductAmt, value.payAmt, 2)
                        sb.append(value.borrowBillNo)
                        if (index != it.size - 1) {
                            sb.append("、")
                        }
                        // Each loan becomes one deduction entry that carries its id, with the
                        // loan's payAmt as the amount deducted.
                        val brdvo = AddAceApprovalBrDetailReqVo(
                            borrowBillId = value.borrowBillId,
                            deductAmt = value.payAmt
                        )
                        mViewModel.addAceApprovalBrDetailReqVo.add(brdvo)
                    }
                    if (!TextUtils.isEmpty(sb.toString())) {
                        mBinding.stCdinfo1.setSelTitle(sb.toString())
                    }
                    val payAmt = BigDecimalUtils.sub(
                        mViewModel.addAceApprovalReqVo.expAmt,
                        deductAmt,
                        2
                    )
                    mBinding.stCdinfo2.setSelTitle(deductAmt)
                    mBinding.stCdinfo3.setSelTitle(payAmt)
                    mViewModel.addAceApprovalReqVo.deductAmt = deductAmt
                    mViewModel.addAceApprovalReqVo.payAmt = payAmt
                    // Runs after deductAmt is stored, so the flow query sees the new deduction.
                    refreshCostFlow()
                }
            }
        //订阅数据
        mViewModel.queryUserDeptById.observe(this) {
            onDeptSelected(it)
        }

        // The emitted value is not used; the adapter re-reads basApprovalFlowRspVoList from the
        // view model.
        mViewModel.approvalFlowLivaData.observe(this) {
            refreshApprovalProcess(it)
        }
        // Passes a person-selection string straight to the flow adapter.
        FlowEventBus.with<String>("HOME_APPROVAL_PROCESS_PERSON_TAG").register(this) {
            mViewModel.mHomeApprovalProcessAdapter?.setData(it)
        }

        mViewModel.addOrEditSuccess.observe(this) {
            onAddOrEditSuccess(it)
        }
        mViewModel.approvalDetailBean.observe(this) {
            bindApprovalDetail(it)
        }
    }

    override fun initRequestData() {
        // Add mode: copies the template ids into the flow request before the first flow query uses
        // them.
        if (approvalFlowId.isNullOrEmpty()) {//添加
            mViewModel.approvalAddFlowListReqVo.formKind = approvalFlowRspVo?.formKind
            mViewModel.approvalAddFlowListReqVo.flowId = approvalFlowRspVo?.id
            mViewModel.formId = approvalFlowRspVo?.formId
            //默认添加一条
            mViewModel.recoDetailAdapter?.append(ExpensesDetailRspVo())
            //默认登录用户
            mViewModel.defLoginUser(mBinding.stRecoper)
            //获取默认付款方式
            mViewModel.getPaymentDefaultAddGoods(mBinding.stFkinfo1)
            //刷新流程
            mViewModel.queryCostAddFlowList(FixedBillsKindEnum.ACE, deductAmt = "0.00", payAmt = "0.00")

            //部门获取 查询本人部门
            mViewModel.queryDeptDef(mBinding.stDeptname)
        } else {
            // Not null here, since isNullOrEmpty returned false; the result arrives through
            // approvalDetailBean.
            mViewModel.getApprovalById(approvalFlowId!!)
        }

    }

    override fun ModuleHomeRecoverableApplyActBinding.initView() {
        KeyboardUtils.fixAndroidBug5497(this@RecoverableApplyAct)
        //1.标题
        val name = if (examiantionTitle.isNullOrEmpty()) {
            approvalFlowRspVo?.name ?: "费用报销申请单"
        } else examiantionTitle

        mBinding.titleLayout.titleBar.centerTextView.text = name
        mBinding.titleLayout.titleBar.leftTextView.setOnClickListener {
            onBackClick(it)
        }
        //流程
        initFlowRecycler(mBinding)
        //报销详情 添加明细
        mViewModel.initRecoverableDetailAdapter(
            this@RecoverableApplyAct,
            rv = mBinding.rvDetail,
            callback = { totalAmt, _ ->
                //明细合计变化后重算付款金额
                mBinding.stFktotal.setSelTitle(totalAmt)
                mViewModel.addAceApprovalReqVo.expAmt = totalAmt
                val payAmt = BigDecimalUtils.sub(totalAmt, mViewModel.addAceApprovalReqVo.deductAmt, 2)
                mViewModel.addAceApprovalReqVo.payAmt = payAmt
                mBinding.stCdinfo3.setSelTitle(payAmt)
                refreshCostFlow()
            }
        )
        // Adds an empty row; its values only enter the total through the adapter callback.
        mBinding.tvAdddetail.clickNoRepeat {
            mViewModel.recoDetailAdapter?.append(ExpensesDetailRspVo())
        }
        //关联借款事件
        mBinding.stCdinfo1.rightTextClick {
            // Opens the loan picker with the current selection, the form kind and the claimant id;
            // the result returns on "home_fixedbills_relatedloan_success".
            Bundle().run {
                putParcelableArrayList("KEY", mViewModel.relatedLoadList)
                putString("FIXEDBILLS_KIND", FixedBillsKindEnum.ACE.value)
                putString("FIXEDBILLS_RELATED_USERID", mViewModel.addAceApprovalReqVo.claimUid)
                ARouter.getInstance().build("/home/app_fixedbills_related_loan")
                    .with(this).navigation()
            }
        }


        mBinding.stFktotal.getRightTView()?.typeface = Typeface.DEFAULT_BOLD
        //报销事由
        mViewModel.setTvMustValue(mBinding.tvRecoreason, "报销事由")
        //付款方式
        mBinding.stFkinfo1.clickNoRepeat {
            // After a new payment method is chosen, the payment account field is cleared.
            mViewModel.getPaymentDialogByAddGoods(
                this@RecoverableApplyAct,
                mBinding.stFkinfo1
            ) {
                mBinding.stFkinfo2.setSelTitle("")
            }
        }
        //付款账户信息
        mBinding.stFkinfo2.clickNoRepeat {
            mViewModel.queryLocFinAccount(this@RecoverableApplyAct, mBinding.stFkinfo2, FixedBillsKindEnum.ACE)
        }
        //报销人
        mBinding.stRecoper.clickNoRepeat {
            // Changing the claimant re-queries the flow, and it also changes the claimant id later
            // passed to the loan picker.
            mViewModel.queryExpensesPage(
                this@RecoverableApplyAct, mBinding.stRecoper, FixedBillsKindEnum.ACE
            ) {
                refreshCostFlow()
            }
        }
        // The payee fields can be typed in or filled from a picker. Typed text is copied into the
        // request on every change, while each edit icon opens the account picker for its own field
        // type.
        mBinding.stSkinfo2.getIvIconEdit()?.visible()
        mBinding.stSkinfo3.getIvIconEdit()?.visible()
        mBinding.stSkinfo4.getIvIconEdit()?.visible()
        mBinding.stSkinfo2.getRightEdit()?.afterTextChanged {
            mViewModel.addAceApprovalReqVo.acctNameIn = it
        }
        mBinding.stSkinfo3.getRightEdit()?.afterTextChanged {
            mViewModel.addAceApprovalReqVo.acctNoIn = it
        }
        mBinding.stSkinfo4.getRightEdit()?.afterTextChanged {
            mViewModel.addAceApprovalReqVo.acctBankIn = it
        }
        mBinding.stSkinfo2.getIvIconEdit()?.clickNoRepeat {
            mViewModel.getFinAccount(
                act = this@RecoverableApplyAct, mBinding.stSkinfo2,
                PaymentAccountInfoEnum.ACCOUT, FixedBillsKindEnum.ACE
            )
        }
        mBinding.stSkinfo3.getIvIconEdit()?.clickNoRepeat {
            mViewModel.getFinAccount(
                act = this@RecoverableApplyAct,
                mBinding.stSkinfo3,
                PaymentAccountInfoEnum.NUMBER,
                FixedBillsKindEnum.ACE
            )
        }
        mBinding.stSkinfo4.getIvIconEdit()?.clickNoRepeat {
            mViewModel.getFinAccount(
                act = this@RecoverableApplyAct,
                mBinding.stSkinfo4,
                PaymentAccountInfoEnum.BANK,
                FixedBillsKindEnum.ACE
            )
        }
        //部门
        mBinding.stDeptname.clickNoRepeat {
            // A department change re-queries the flow through the callback.
            mViewModel.queryDept(this@RecoverableApplyAct, mBinding.stDeptname) {
                refreshCostFlow()
            }
        }
        //提交
        mBinding.btnSave.clickNoRepeat {
            // Reason and remark are read only at submit time, while the payee fields are synced as
            // the user types.
            mViewModel.addAceApprovalReqVo.reason = mBinding.etFkreason.text.toString()
            mViewModel.addAceApprovalReqVo.remark = mBinding.etBz.text.toString()
            mViewModel.addAceApproval(this@RecoverableApplyAct)
        }
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    private fun onBackClick(it: View) {
        finish()
    }


    /**
     * 流程
     */
    private fun initFlowRecycler(binding: ModuleHomeRecoverableApplyActBinding) {
        // A vlayout DelegateAdapter hosts a single HomeApprovalProcessAdapter. The adapter is
        // stored in the view model so that observers and bus handlers can update it; until it
        // exists, their safe calls do nothing.
        binding.rvFlow.setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
        val vLayoutManager = VirtualLayoutManager(this)
        binding.rvFlow.layoutManager = vLayoutManager
        delegateAdapter = DelegateAdapter(vLayoutManager)
        binding.rvFlow.adapter = delegateAdapter
        mViewModel.mHomeApprovalProcessAdapter =
            HomeApprovalProcessAdapter(
                this,
                14
            )
        delegateAdapter?.addAdapter(mViewModel.mHomeApprovalProcessAdapter)
        // Shows whatever flow list the view model already holds before the first query returns.
        mViewModel.mHomeApprovalProcessAdapter?.setData(mViewModel.basApprovalFlowRspVoList)
        delegateAdapter?.notifyDataSetChanged()
    }

    /**
     * 部门赋值
     */
    private fun onDeptSelected(vo: UserBaseVo?) {
        // A null vo sets the id, name and book id to null.
        mViewModel.addAceApprovalReqVo.mainDeptId = vo?.id
        mViewModel.addAceApprovalReqVo.mainDeptName = vo?.name
        mViewModel.addAceApprovalReqVo.bookId = vo?.bookId
        mBinding.stSkinfo1.setSelTitle(vo?.name)
        // The detail adapter receives the same department id as the request.
        mViewModel.recoDetailAdapter?.deptId = mViewModel.addAceApprovalReqVo.mainDeptId
    }

    /**
     * The parameter is not used; the list always comes from the view model.
     */
    private fun refreshApprovalProcess(integer: Int?) {
        mViewModel.mHomeApprovalProcessAdapter?.setData(mViewModel.basApprovalFlowRspVoList)
    }

    private fun onAddOrEditSuccess(s: String?) {
        // Posts "approval_action_success" with an empty payload so listeners elsewhere can react,
        // then closes this screen.
        toast("提交成功")
        FlowEventBus.with<String>("approval_action_success").post("")
        finish()
    }

    /**
     * 刷新流程
     */
    fun refreshCostFlow() {
        // Sends expAmt, the claimed total, as payAmt rather than the net payAmt; a null amount is
        // passed as an empty string.
        mViewModel.queryCostAddFlowList(
            FixedBillsKindEnum.ACE,
            deductAmt = mViewModel.addAceApprovalReqVo.deductAmt ?: "",
            payAmt = mViewModel.addAceApprovalReqVo.expAmt ?: ""
        )
    }

    /**
     * 审批详情回显
     */
    private fun bindApprovalDetail(bean: ApprovalDetailBean) {
        //赋值给  mViewModel.addAceApprovalReqVo
        bean.approvalParamVo?.aceApprovalRspVo?.let { mViewModel.addAceApprovalReqVo = it }
        //抵扣借款明细

        bean.approvalParamVo?.aceApprovalBrDetailReqVoList?.let {
            // The cast requires that the list is an ArrayList at runtime.
            mViewModel.addAceApprovalBrDetailReqVo = it as ArrayList<AddAceApprovalBrDetailReqVo>
        }

        // Rebuilds the linked loans from the deduction entries using only bill number and amount,
        // so the loan picker opens with the stored selection.
        mViewModel.relatedLoadList.clear()
        mViewModel.addAceApprovalBrDetailReqVo.forEach { value ->
            mViewModel.relatedLoadList.add(
                ExpenseBorrowRspVo(
                    borrowBillNo = value.borrowBillNo,
                    payAmt = value.deductAmt,
                )
            )
        }
        val vo = bean.approvalParamVo?.aceApprovalRspVo
        mBinding.stRecoper.setSelTitle(vo?.claimName)//报销人 设置
        mBinding.etFkreason.setText(vo?.reason)//报销事由
        mBinding.etBz.setText(vo?.remark)//备注
        //报销详情
        mViewModel.recoDetailAdapter?.clear()
        val mList = ArrayList<ExpensesDetailRspVo>()
        // Maps the stored expense fields onto adapter rows; id and cateId are not copied.
        bean.approvalParamVo?.aceApprovalExpDetailReqVoList?.forEach { value ->
            mList.add(
                ExpensesDetailRspVo(
                    amount = value.expAmt,
                    cateName = value.expCateName,
                    name = value.expName,
                    price = value.expPrice,
                    quantity = value.expQty,
                    remark = value.expRemark,
                    unit = value.expUnit
                )
            )
        }
        mViewModel.recoDetailAdapter?.appendToList(mList)
        mBinding.stFktotal.setSelTitle(vo?.expAmt)//报销总额
        //合并借款单号
        val sb = StringBuffer()
        // Joins the bill numbers in the same "、" format that the loan handler uses.
        bean.approvalParamVo?.aceApprovalBrDetailReqVoList?.let {
            it.forEachIndexed { index, value ->
                sb.append(value.borrowBillNo)
                if (index != it.size - 1) {
                    sb.append("、")
                }
            }
        }
        if (!TextUtils.isEmpty(sb.toString())) {
            mBinding.stCdinfo1.setSelTitle(sb.toString())
        }
        mBinding.stCdinfo2.setSelTitle(vo?.deductAmt)
        mBinding.stCdinfo3.setSelTitle(vo?.payAmt)
        mBinding.stSkinfo1.setSelTitle(vo?.mainDeptName)
        mBinding.stSkinfo2.setSelTitle(vo?.acctNameIn)
        mBinding.stSkinfo3.setSelTitle(vo?.acctNoIn)
        mBinding.stSkinfo4.setSelTitle(vo?.acctBankIn)
        //付款方式 "ALIPAY", "WXPAY", "CASH", "BANK"
        val paymentKind = when (vo?.paymentKind) {
            "CASH" -> "现金"
            "BANK" -> "银行"
            "WXPAY" -> "微信"
            "ALIPAY" -> "支付宝"
            else -> ""
        }
        mBinding.stFkinfo1.setSelTitle(paymentKind)
        // Joins three account parts with spaces; a missing part becomes empty but its space stays.
        mBinding.stFkinfo2.setSelTitle("${vo?.acctNumberOut ?: ""} ${vo?.acctNameOut ?: ""} ${vo?.acctNoOut ?: ""}")
        mBinding.stDeptname.setSelTitle(vo?.deptName)
        // Queries the flow with the loaded amounts so the process list matches the record.
        refreshCostFlow()
    }

}
