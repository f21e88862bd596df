/*
 * Runs a loan application form in one of two modes. When a document id is routed in, it loads the
 * saved application and fills the form for viewing; otherwise it starts a new form with the
 * logged-in user, a default payment method and a department. Field widgets write choices into the
 * view model's addAbrApprovalReqVo, and each change to the amount queries the approval flow again,
 * so the process list refreshes through approvalFlowLivaData. Related bills come back from another
 * page over FlowEventBus. Save copies the remaining screen values into both request objects and
 * calls saveApprovalFlowList; on success the screen broadcasts approval_action_success and closes.
 */
package com.lanrilia.module_home.application.examination.act.fixedbills

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.afterTextChanged
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.MoneyInputFilter
import com.lanrilia.lib_common.entity.ApprovalListBean
import com.lanrilia.lib_common.entity.BasApprovalFlowRspVo
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.lib_common.entity.UserBaseVo
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.adapter.HomeApprovalProcessAdapter
import com.lanrilia.module_home.application.examination.vm.FixedBillsKindEnum
import com.lanrilia.module_home.application.examination.vm.FixedBillsVm
import com.lanrilia.module_home.application.examination.vm.LoanApplyKindEnum
import com.lanrilia.module_home.application.examination.vm.PaymentAccountInfoEnum
import com.lanrilia.module_home.databinding.ModuleHomeLoanApplyActBinding

/** 借款申请单*/
@Route(path = "/home/app_fixedbills_loan_apply")
class LoanApplyAct : BaseActivity<ModuleHomeLoanApplyActBinding, FixedBillsVm>() {
    /**
     * Wraps the single approval-process adapter; it is assigned in initFlowRv and read with safe
     * calls.
     */
    private var delegateAdapter: DelegateAdapter? = null

    /** 单据id，不为空时为查看详情*/
    @JvmField
    @Autowired(name = "HOME_APPROVAL_DETAIL_ID")
    var approvalFlowId: String? = null

    /**
     * Flow template routed in under "KEY". It supplies formKind, flow id and formId, plus the
     * title fallback. Every read uses a safe call, so a missing template just leaves those request
     * fields null.
     */
    @JvmField
    @Autowired(name = "KEY")
    var approvalFlowRspVo: BasApprovalFlowRspVo? = null

    /** 页面标题名称*/
    @JvmField
    @Autowired(name = "EXAMIANTION_TITLE")
    var examiantionTitle: String? = null
    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_loan_apply_act

    /**
     * Wires every observer: related-bill results, the department lookup, flow list refreshes,
     * approver changes, save success and detail loading.
     */
    override fun initLiveDataObserve() {
        //订阅 事件名为：home_fixedbills_relatedloan_success，参数类型为：MutableList<ApprovalListBean>>
        //的消息
        FlowEventBus.with<MutableList<ApprovalListBean>>("home_fixedbills_relatedloan_success")
            .register(this){
                // Only the first selected bill is used. An empty list clears the id, the number,
                // the name and the shown title together, so the request never keeps a stale
                // related bill.
                if (it.isEmpty()){
                    //没有选中的单据
                    mViewModel.addAbrApprovalReqVo.relatedApvId=""
                    mViewModel.addAbrApprovalReqVo.relatedApvNo=""
                    mViewModel.addAbrApprovalReqVo.relatedApvName=""
                    mBinding.stRelevancebill.setSelTitle("")
                }else{
                    mViewModel.addAbrApprovalReqVo.relatedApvId= it[0].id
                    mViewModel.addAbrApprovalReqVo.relatedApvNo= it[0].number
                    // Joins requester name and form name with 的; for example reqName "A" and
                    // formName "B" give "A的B". The same text goes into relatedApvName, so the
                    // saved value matches what is displayed.
                    val billContent="${it[0].reqName}的${it[0].formName}"
                    mViewModel.addAbrApprovalReqVo.relatedApvName=billContent
                    mBinding.stRelevancebill.setSelTitle(billContent)
                }
            }


        // Fires after queryDeptUserById. When data is null, the id, name and bookId in the request
        // all become null and the row title is cleared.
        mViewModel.queryUserDeptById.observe(this) { data ->
            mViewModel.addAbrApprovalReqVo.mainDeptId=data?.id
            mViewModel.addAbrApprovalReqVo.mainDeptName=data?.name
            mViewModel.addAbrApprovalReqVo.bookId=data?.bookId
            mBinding.stSkinfo1.setSelTitle(data?.name)
        }

        //审批流程数据变化时刷新流程列表
        mViewModel.approvalFlowLivaData.observe(this){
            // The emitted value is ignored; the adapter is rebound from basApprovalFlowRspVoList,
            // so it shows whatever that list holds when the event fires.
            mViewModel.mHomeApprovalProcessAdapter?.setData(mViewModel.basApprovalFlowRspVoList)
        }

        //订阅 事件名为：HOME_APPROVAL_PROCESS_PERSON_TAG，参数类型为：String的消息
        FlowEventBus.with<String>("HOME_APPROVAL_PROCESS_PERSON_TAG")
            .register(this) {
                // Approver changes arrive as a String and are passed straight to the adapter's
                // String overload of setData.
                mViewModel.mHomeApprovalProcessAdapter?.setData(it)
            }

        //提交/保存  返回成功的结果
        mViewModel.addOrEditSuccess.observe(this){
            toast("提交成功")
            //发送 事件名为：approval_action_success 参数为空字符串的消息
            FlowEventBus.with<String>("approval_action_success").post("")
            finish()
        }


        //申请单根据单据id获取详情 并赋值到界面上
        mViewModel.approvalDetailBean.observe(this){
            mBinding.apply {
                // In detail mode the loaded object replaces the request object, so later edits and
                // saves work on the saved data. If it is null, the current request object is kept.
                it.approvalParamVo?.abrApprovalRspVo?.run {
                    mViewModel.addAbrApprovalReqVo=this
                }
                //		借款人
                stJkper.setSelTitle(it.approvalParamVo?.abrApprovalRspVo?.borrowName)
                //		借款类型 差旅借款 备用金借款 个人借款
                val jktype = when (it.approvalParamVo?.abrApprovalRspVo?.kind) {
                    // Maps the stored kind code to the label that the type picker uses; a null or
                    // unknown code shows blank. The save handler maps these same labels back to
                    // codes, so both places must change together.
                    LoanApplyKindEnum.TE.value -> "差旅借款"
                    LoanApplyKindEnum.RM.value -> "备用金借款"
                    LoanApplyKindEnum.PL.value -> "个人借款"
                    else -> ""
                }

                stJktype.setSelTitle(jktype)
                //差旅借款时显示关联单据
                if (LoanApplyKindEnum.TE.value == it.approvalParamVo?.abrApprovalRspVo?.kind){
                    stRelevancebill.visible()
                    stRelevancebill.setSelTitle(it.approvalParamVo?.abrApprovalRspVo?.relatedApvName)
                }
                //		借款事由
                etJkreason.setText(it.approvalParamVo?.abrApprovalRspVo?.reason)
                //			借款金额
                stJkamount.setSelTitle(it.approvalParamVo?.abrApprovalRspVo?.amount)
                // Queries the approval flow for the saved amount, or "" when there is none, so the
                // process list matches the loaded document.
                mViewModel.queryCostAddFlowList(FixedBillsKindEnum.ABR,it.approvalParamVo?.abrApprovalRspVo?.amount?:"")
                //			要求还款日期
                val jkdate = DateUtil.StringToString(
                    it.approvalParamVo?.abrApprovalRspVo?.planReturnTime,
                        DateStyle.YYYY_MM_DD
                )
                // The repayment date shown in detail mode is the saved planReturnTime, formatted as
                // yyyy-MM-dd.
                mViewModel.mSelDate=jkdate
                stHkdate.setSelTitle(mViewModel.mSelDate)
                //备注
                etBz.setText(it.approvalParamVo?.abrApprovalRspVo?.remark)

                //		所属部门
                stSkinfo1.setSelTitle(it.approvalParamVo?.abrApprovalRspVo?.mainDeptName)
                //		收款账户			虚拟账户
                stSkinfo2.setSelTitle(it.approvalParamVo?.abrApprovalRspVo?.acctNameIn)
                //		收款账号			虚拟账号
                stSkinfo3.setSelTitle(it.approvalParamVo?.abrApprovalRspVo?.acctNoIn)
                //收款账号开户行
                stSkinfo4.setSelTitle(it.approvalParamVo?.abrApprovalRspVo?.acctBankIn)
                //付款方式	本地财务付款账户
                val fkType = when (it.approvalParamVo?.abrApprovalRspVo?.paymentKind) {
                    "BANK" -> "银行"
                    "CASH" -> "现金"
                    "WXPAY" -> "微信"
                    "ALIPAY" -> "支付宝"
                    else -> ""
                }

                // Payment codes BANK, CASH, WXPAY and ALIPAY map to labels, and anything else
                // shows blank. The outgoing account below joins three parts with spaces, and null
                // parts become empty, so an all-null account shows just two spaces.
                stFkinfo1.setSelTitle(fkType)
                //付款账户：acctNumberOut acctNameOut acctNoOut
                stFkinfo2.setSelTitle(
                        "${it.approvalParamVo?.abrApprovalRspVo?.acctNumberOut ?: ""} ${it.approvalParamVo?.abrApprovalRspVo?.acctNameOut ?: ""} ${
                            it.approvalParamVo?.abrApprovalRspVo?.acctNoOut ?: ""
                        }"
                )
                stDeptname.setSelTitle(it.approvalParamVo?.abrApprovalRspVo?.deptName ?:null)
            }
        }
    }

    /**
     * A null or empty approvalFlowId means a new form; any other value loads that document for
     * display.
     */
    override fun initRequestData() {
        if (approvalFlowId.isNullOrEmpty()) {
            // Template values are copied into the flow-list request before the default queries
            // below run.
            mViewModel.approvalAddFlowListReqVo.formKind = approvalFlowRspVo?.formKind
            mViewModel.approvalAddFlowListReqVo.flowId = approvalFlowRspVo?.id
            mViewModel.formId = approvalFlowRspVo?.formId
            //默认把登录人设置上
            mViewModel.defLoginUser(mBinding.stJkper)
            mViewModel.getPaymentDefaultAddGoods(mBinding.stFkinfo1)
            // The first flow query uses amount "0.00", so a process list appears before any amount
            // is typed.
            mViewModel.queryCostAddFlowList(FixedBillsKindEnum.ABR,"0.00")
            mViewModel.queryDeptDef(mBinding.stDeptname)
        } else {
            // The non-null assertion holds because this branch only runs when the id is non-empty.
            mViewModel.getApprovalById(approvalFlowId!!)
        }
    }

    override fun ModuleHomeLoanApplyActBinding.initView() {
        // Keeps the content resizing when the soft keyboard opens, so the lower fields stay
        // reachable.
        KeyboardUtils.fixAndroidBug5497(this@LoanApplyAct)
        // Title priority: the routed title, then the template name, then the fixed 借款申请单.
        mBinding.titleLayout.titleBar.centerTextView.text =
            if (examiantionTitle.isNullOrEmpty()){
                approvalFlowRspVo?.name ?: "借款申请单"
            }else{
                examiantionTitle
            }
        mBinding.titleLayout.titleBar.leftTextView.setOnClickListener {
            onBackClick(it)
        }
        // Creates the process adapter in the view model; the observers reach it only through safe
        // calls.
        initFlowRv()
        // 设置editText输入模式为数字类型
        mBinding.stJkamount.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // 使用自定义的InputFilter
        mBinding.stJkamount.getRightEdit()?.setFilters(arrayOf(MoneyInputFilter(2,9.9999999999E8)))
        //设置提示必填文本
        mViewModel.setTvMustValue(mBinding.tvJkreason,"借款事由")
        //付款方式	本地财务付款账户
        mBinding.stFkinfo1.clickNoRepeat{
            mViewModel.getPaymentDialogByAddGoods(this@LoanApplyAct,
                mBinding.stFkinfo1, false, object : ReturnPayGoodsDataCallback {
                    // After a payment method is chosen, the account row is shown if editable and
                    // otherwise made INVISIBLE, which keeps its space, unlike gone. Its old value
                    // is cleared in both cases, so an account never outlives a method change.
                    override fun callback(canEdit: Boolean) {
                        mBinding.stFkinfo2.run {
                            if (canEdit) {
                                visible()
                            } else {
                                visibility = View.INVISIBLE
                            }
                            mBinding.stFkinfo2.setSelTitle("")
                        }
                    }
                })
        }
        //付款类型 本地财务付款账户
        mBinding.stFkinfo2.clickNoRepeat {
            // Fills stFkinfo2 with a chosen local finance account for the outgoing side of this
            // ABR form.
            mViewModel.queryLocFinAccount(this@LoanApplyAct,mBinding.stFkinfo2,FixedBillsKindEnum.ABR)
        }


        //借款人
        mBinding.stJkper.clickNoRepeat {
            // Choosing a borrower copies the first default account of that user into the three
            // incoming-account rows and into the request. The user can then overwrite these by
            // typing, through the afterTextChanged listeners below.
            mViewModel.queryExpensesPage(this@LoanApplyAct,mBinding.stJkper,FixedBillsKindEnum.ABR,object : ReturnExpensesPageData{
                override fun returnData(item: UserBaseVo) {
                    //默认选中人的 收款账户 收款账号 开户行
                    mBinding.stSkinfo2.setSelTitle(item.defaultArr[0].acctName)
                    mBinding.stSkinfo3.setSelTitle(item.defaultArr[0].acctNo)
                    mBinding.stSkinfo4.setSelTitle(item.defaultArr[0].acctBank)
                    mViewModel.addAbrApprovalReqVo.acctNameIn=item.defaultArr[0].acctName
                    mViewModel.addAbrApprovalReqVo.acctNoIn=item.defaultArr[0].acctNo
                    mViewModel.addAbrApprovalReqVo.acctBankIn=item.defaultArr[0].acctBank
                }
            })
        }

        //借款类型
        mBinding.stJktype.clickNoRepeat {
            // Changing the loan type clears both payment rows. The type is compared by label text,
            // so these strings must match the picker's labels exactly.
            mViewModel.getDialogByJkKind(this@LoanApplyAct,mBinding.stJktype,object :ReturnDataCallback{
                override fun callback(dataStr: String) {
                    mBinding.run {
                        stFkinfo1.setSelTitle("")
                        stFkinfo2.setSelTitle("")
                        // Travel loans show the related-bill row with a hint, hide tvWgdjkTag and
                        // colour tvReason red; other types reverse all four changes.
                        if (dataStr=="差旅借款"){
                            stRelevancebill.visible()
                            tvWgdjkTag.gone()
                            tvReason.setTextColor(resources.getColor(R.color.color_red))
                            stRelevancebill.setSubTitleHint("请选择")
                        }else{
                            stRelevancebill.gone()
                            tvWgdjkTag.visible()
                            tvReason.setTextColor(resources.getColor(R.color.color_999999))
                            stRelevancebill.setSubTitleHint("")
                        }
                    }

                }
            })
        }

        //要求还款日期
        mBinding.stHkdate.clickNoRepeat{
            // The save handler parses this row's text with yyyy-MM-dd, so the date style passed
            // here must stay YYYY_MM_DD.
            mViewModel.showDateDialogByRang(this@LoanApplyAct,mBinding.stHkdate,DateStyle.YYYY_MM_DD)
        }

        //显示输入框的编辑图标
        mBinding.stSkinfo2.getIvIconEdit()?.visible()
        mBinding.stSkinfo3.getIvIconEdit()?.visible()
        mBinding.stSkinfo4.getIvIconEdit()?.visible()

        //收款账户 的输入手动赋值
        mBinding.stSkinfo2.getRightEdit()?.afterTextChanged { s ->
            mViewModel.addAbrApprovalReqVo.acctNameIn=s
        }

        //收款账号 的输入手动赋值
        mBinding.stSkinfo3.getRightEdit()?.afterTextChanged { s ->
            mViewModel.addAbrApprovalReqVo.acctNoIn=s
        }

        //开户行 的输入手动赋值
        mBinding.stSkinfo4.getRightEdit()?.afterTextChanged { s ->
            mViewModel.addAbrApprovalReqVo.acctBankIn=s
        }

        //收款账户	虚拟账户
        mBinding.stSkinfo2.getIvIconEdit()?.clickNoRepeat {
            // Each edit icon opens an account picker. The PaymentAccountInfoEnum value (ACCOUT,
            // NUMBER or BANK) chooses which part of the account fills its row.
            mViewModel.getFinAccount(this@LoanApplyAct,mBinding.stSkinfo2, PaymentAccountInfoEnum.ACCOUT,FixedBillsKindEnum.ABR)
        }

        //收款账号	虚拟账号
        mBinding.stSkinfo3.getIvIconEdit()?.clickNoRepeat {
            mViewModel.getFinAccount(this@LoanApplyAct,mBinding.stSkinfo3,
                PaymentAccountInfoEnum.NUMBER,FixedBillsKindEnum.ABR)
        }

        //开户行
        mBinding.stSkinfo4.getIvIconEdit()?.clickNoRepeat {
            mViewModel.getFinAccount(this@LoanApplyAct,mBinding.stSkinfo4,
                PaymentAccountInfoEnum.BANK,FixedBillsKindEnum.ABR)
        }

        //所属部门
        mBinding.stDeptname.clickNoRepeat {
            // The chosen name is shown first. The department id is then read from the tag on the
            // row's right text view and sent to queryDeptUserById, whose result fills the request
            // through the queryUserDeptById observer.
            mViewModel.queryDept(this@LoanApplyAct,mBinding.stDeptname,object :ReturnDataCallback{
                override fun callback(dataStr: String) {
                    mBinding.stDeptname.setSelTitle(dataStr)
                    //选中的部门赋值给 申请人
                    mViewModel.queryDeptUserById(mBinding.stDeptname.getRightTView()!!.tag.toString())
                }

            })
        }

        //借款金额输入 根据借款金额 动态刷新
        mBinding.stJkamount.getRightEdit()?.afterTextChanged { s ->
            mViewModel.queryCostAddFlowList(FixedBillsKindEnum.ABR,s)
        }

        //关联单据
        mBinding.stRelevancebill.clickNoRepeat {
            val departmentDefaultValueVo=DeptFormDefaultValueVo("")
            // Opens the associated-application page in single-select mode, passing the current
            // borrower and the already selected bill; null ids are sent as empty strings. This
            // screen takes related-bill results from the home_fixedbills_relatedloan_success
            // subscription.
            postRouterPage(
                "/home/home_associated_application_page",
                "KEY" to departmentDefaultValueVo,
                "NEW_APPLICATION_TAG_TYPE" to 1,
                "approval_name_key" to "",
                "APPROVAL_MULTIPLE_KEY" to false,
                "FIXEDBILLS_RELATED_BORROWUID" to (mViewModel.addAbrApprovalReqVo.borrowUid?:""),
                "FIXEDBILLS_RELATED_BILLID" to (mViewModel.addAbrApprovalReqVo.relatedApvId?:""),
                "FIXEDBILLS_RELATED_ISLOANAPPLY" to true,
            )
        }



        // Completes the request from screen values, then saves it.
        mBinding.btnSave.clickNoRepeat{
            //获取部门id

            //获取 费用类型，并取出关联的id
            mViewModel.run {
                addAbrApprovalReqVo.apply {
                    // An empty department falls back to the flow request's values. For example,
                    // mainDeptId null and deptId "D1" gives "D1"; if both are null, the result is
                    // "".
                    mainDeptId = if (mainDeptId.isNullOrEmpty()){
                        mViewModel.approvalAddFlowListReqVo.deptId?:""
                    }else{
                        mainDeptId
                    }

                    mainDeptName = if (mainDeptName.isNullOrEmpty()){
                        mViewModel.approvalAddFlowListReqVo.deptName?:""
                    }else{
                        mainDeptName
                    }
                    amount=mBinding.stJkamount.getRightText()
                    // Converts the displayed repayment date, in yyyy-MM-dd form, to a timestamp
                    // for arrTime.
                    arrTime=DateUtil.dateToStamp((mBinding.stHkdate.getRightTView() as TextView).text.toString(),"yyyy-MM-dd")
                    // Maps the label back to a kind code; an unrecognised or blank type defaults
                    // to RM.
                    kind = when (mBinding.stJktype.getRightTView()!!.text.toString()) {
                        "差旅借款" -> LoanApplyKindEnum.TE.value
                        "备用金借款" -> LoanApplyKindEnum.RM.value
                        "个人借款" -> LoanApplyKindEnum.PL.value
                        else -> LoanApplyKindEnum.RM.value
                    }

                    remark = mBinding.etBz.text.toString()
                    reason = mBinding.etJkreason.text.toString()
                }
                // The flow-list request also gets the tenant, amount, remark and form data from
                // the template.
                approvalAddFlowListReqVo.tenantId=UserUtil.getEnterPriceBean()?.enterpriseUid
                approvalAddFlowListReqVo.amount=mBinding.stJkamount.getRightEdit()!!.text.toString()
                approvalAddFlowListReqVo.remark=mBinding.etBz.text.toString()
                approvalAddFlowListReqVo.formId=approvalFlowRspVo?.formId
                approvalAddFlowListReqVo.formKind=approvalFlowRspVo?.formKind
                // Uses the template id when present, otherwise approvalAddFlowId from the view
                // model.
                approvalAddFlowListReqVo.flowId=if (approvalFlowRspVo?.id.isNullOrEmpty()){
                    approvalAddFlowId
                }else approvalFlowRspVo?.id
                // Passes the amount, date and type text alongside the request. The outcome comes
                // back through the addOrEditSuccess observer.
                mViewModel.saveApprovalFlowList(mViewModel.addAbrApprovalReqVo,
                    mBinding.stJkamount.getRightText(),
                    mBinding.stHkdate.getRightText(),mBinding.stJktype.getRightText())
            }

        }
    }

    /**
     * 功能描述：页面返回键
     * @param view
     */
    private fun onBackClick(view: View) {
        // The back button closes the form without saving or asking first.
        finish()
    }

    /**
     * Sets up a vlayout list: a VirtualLayoutManager with a DelegateAdapter holding one process
     * adapter. That adapter is stored in the view model so observers can rebind it, and it starts
     * with the current basApprovalFlowRspVoList.
     */
    private fun initFlowRv() {
        mBinding.rvFlow.setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
        val layoutManager = VirtualLayoutManager(this)
        mBinding.rvFlow.layoutManager = layoutManager
        delegateAdapter = DelegateAdapter(layoutManager)
        mBinding.rvFlow.adapter = delegateAdapter
        //流程审批
        mViewModel.mHomeApprovalProcessAdapter =
            HomeApprovalProcessAdapter(this, 14)
        delegateAdapter?.addAdapter(mViewModel.mHomeApprovalProcessAdapter)
        mViewModel.mHomeApprovalProcessAdapter?.setData(mViewModel.basApprovalFlowRspVoList)
        delegateAdapter?.notifyDataSetChanged()
    }

}
