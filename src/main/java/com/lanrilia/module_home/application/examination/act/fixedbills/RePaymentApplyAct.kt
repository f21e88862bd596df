/*
 * Fills in and submits a repayment request, either as a new form or as an edit of an existing
 * approval. initRequestData chooses the path: with no detail id it fills in defaults and queries
 * the approval flow for 0.00, and with an id it loads the detail, which the approvalDetailBean
 * observer maps into the fields. Every handler writes into the view model's shared
 * addArtApprovalReqVo. Loans picked on the related-loan screen return through an event bus, set
 * the amount and re-query the flow. Submitting copies the two text fields, calls
 * addOrEditArtApproval, and on success broadcasts an event and closes.
 */
package com.lanrilia.module_home.application.examination.act.fixedbills

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.util.BigDecimalUtils
import com.lanrilia.lib_common.entity.BasApprovalFlowRspVo
import com.lanrilia.lib_common.entity.ExpenseBorrowRspVo
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_home.application.examination.adapter.HomeApprovalProcessAdapter
import com.lanrilia.module_home.application.examination.vm.FixedBillsKindEnum
import com.lanrilia.module_home.application.examination.vm.FixedBillsVm
import com.lanrilia.module_home.databinding.ModuleHomeRepaymentApplyActBinding
import com.luck.picture.lib.entity.LocalMedia

@Route(path = "/home/app_fixedbills_repayment_apply")
class RePaymentApplyAct : BaseActivity<ModuleHomeRepaymentApplyActBinding, FixedBillsVm>() {

    // 流程审批
    private var delegateAdapter: DelegateAdapter? = null

    /**
     * New-form template: its formKind, id and formId seed the flow query and form in
     * initRequestData, and its name is the fallback title.
     */
    @JvmField
    @Autowired(name = "KEY")
    var approvalFlowRspVo: BasApprovalFlowRspVo? = null

    /**
     * Overrides the title bar text whenever it is non-empty.
     */
    @JvmField
    @Autowired(name = "EXAMIANTION_TITLE")
    var examiantionTitle: String? = null

    /*详情*/
    @JvmField
    @Autowired(name = "HOME_APPROVAL_DETAIL_ID")
    var approvalFlowId: String? = null

    override fun getContentViewLayoutID(): Int =
        com.lanrilia.module_home.R.layout.module_home_repayment_apply_act

    /**
     * Registers every observer and event listener; the related-loan and edit-detail paths both end
     * by re-querying the approval flow with the current amount.
     */
    override fun initLiveDataObserve() {
        // The event carries the whole selection, so it replaces relatedLoadList instead of adding
        // to it.
        FlowEventBus.with("home_fixedbills_relatedloan_success")
            .register(this) { s: MutableList<ExpenseBorrowRspVo> ->
                mViewModel.relatedLoadList.clear()
                mViewModel.relatedLoadList.addAll(s)
                // Clearing the selection resets the amount and re-queries the flow, because the
                // flow query takes the amount.
                if (s.isEmpty()) {
                    // 数据为空
                    mBinding.stRelevancebill.setSelTitle("")
                    mBinding.stHkinfo1.setSelTitle("0.00")
                    // 还款金额
                    mViewModel.addArtApprovalReqVo.amount = "0.00"
                    mViewModel.queryCostAddFlowList(
                        FixedBillsKindEnum.ART,
                        "0.00"
                    )
                } else {
                    val stringBuffer = StringBuffer()
                    // The total starts as an empty string and each payAmt is added with
                    // BigDecimalUtils.add at scale 2.
                    var amount = ""
                    s.forEachIndexed { index, expenseBorrowRspVo ->
                        // 合计还款金额
                        amount = BigDecimalUtils.add(amount, expenseBorrowRspVo.payAmt, 2)
                        stringBuffer.append(expenseBorrowRspVo.borrowBillNo)
                        // The separator is skipped after the last index, so bills A1, A2, A3 join
                        // as "A1、A2、A3".
                        if (index != s.size - 1) {
                            stringBuffer.append("、")
                        }
                    }
                    // If every bill number is empty, the title keeps its previous text.
                    if (!TextUtils.isEmpty(stringBuffer.toString())) {
                        mBinding.stRelevancebill.setSelTitle(stringBuffer.toString())
                    }

                    // 还款金额
                    mBinding.stHkinfo1.setSelTitle(amount)
                    // The summed amount goes both to the request body and to the flow query.
                    mViewModel.addArtApprovalReqVo.amount = amount
                    mViewModel.queryCostAddFlowList(
                        FixedBillsKindEnum.ART,
                        amount
                    )
                }
            }
        // 查询当前登录人、对应部门、对应账套
        mViewModel.queryUserDeptById.observe(this) {
            // A null result sets the department id, name and book id to null.
            mViewModel.addArtApprovalReqVo.mainDeptId = it?.id
            mViewModel.addArtApprovalReqVo.mainDeptName = it?.name
            mViewModel.addArtApprovalReqVo.bookId = it?.bookId
            mBinding.stDepartment.setSelTitle(it?.name)
        }

        // 流程审批
        mViewModel.approvalFlowLivaData.observe(this) {
            // The adapter is refreshed from the view model's list, not from the emitted value.
            mViewModel.mHomeApprovalProcessAdapter?.setData(mViewModel.basApprovalFlowRspVoList)
        }

        FlowEventBus.with("HOME_APPROVAL_PROCESS_PERSON_TAG")
            .register(this) { s: String ->
                mViewModel.mHomeApprovalProcessAdapter?.setData(s)
            }

        // 提交成功的结果
        mViewModel.addOrEditSuccess.observe(this) {
            toast("提交成功")
            // Posts an empty payload so other screens listening on this key can react before this
            // one closes.
            FlowEventBus.with("approval_action_success").post("")
            finish()
        }

        // 编辑页面获取详情
        mViewModel.approvalDetailBean.observe(this) {
            mBinding.run {
                // The loaded record replaces the request object so a later submit edits it; if
                // absent, the earlier object stays.
                it.approvalParamVo?.artApprovalRspVo?.let { it1 ->
                    mViewModel.addArtApprovalReqVo = it1
                }
                val mAddOrEditApprovalProcessReqVo = it.approvalParamVo?.artApprovalRspVo
                // 还款人
                stHkper.setSelTitle(mAddOrEditApprovalProcessReqVo?.returnName)
                // 部门
                stDepartment.setSelTitle(mAddOrEditApprovalProcessReqVo?.mainDeptName)
                // The safe cast falls back to an empty ArrayList when the list is null or another
                // List type; an ArrayList is needed later for putParcelableArrayList.
                mViewModel.relatedLoadList =
                    it.approvalParamVo?.artApprovalDetailReqVoList as? ArrayList<ExpenseBorrowRspVo> ?: ArrayList()
                val stringBuffer = StringBuffer()
                mViewModel.relatedLoadList.forEachIndexed { index, item ->
                    stringBuffer.append(item.borrowBillNo)
                    if (index != mViewModel.relatedLoadList.size - 1) {
                        stringBuffer.append("、")
                    }
                }
                if (!TextUtils.isEmpty(stringBuffer.toString())) {
                    mBinding.stRelevancebill.setSelTitle(stringBuffer.toString())
                }
                etBz.setText(mAddOrEditApprovalProcessReqVo?.remark)
                // 金额
                stHkinfo1.setSelTitle(mAddOrEditApprovalProcessReqVo?.amount)
                // A null stored amount is sent to the flow query as an empty string.
                mViewModel.queryCostAddFlowList(
                    FixedBillsKindEnum.ART,
                    mAddOrEditApprovalProcessReqVo?.amount ?: ""
                )
                // 还款日期
                mViewModel.mSelDate =
                    DateUtil.StringToString(mAddOrEditApprovalProcessReqVo?.planReturnTime, DateStyle.YYYY_MM_DD_HH_MM)
                // The stored time is reformatted into the YYYY_MM_DD_HH_MM style shared with the
                // new-form default.
                stHkinfo2.setSelTitle(mViewModel.mSelDate)
                // 支付方式
                val paymentValue = when (mAddOrEditApprovalProcessReqVo?.paymentKind) {
                    "CASH" -> "现金"
                    "WXPAY" -> "微信"
                    "ALIPAY" -> "支付宝"
                    "BANK" -> "银行"
                    else -> ""
                }
                // Any paymentKind code other than the four listed, including null, shows an empty
                // label.
                stHkinfo3.setSelTitle(paymentValue)

                etFkreason.setText(mAddOrEditApprovalProcessReqVo?.reason)
                val urlList =
                    mAddOrEditApprovalProcessReqVo?.urlList as ArrayList<String>?
                if (!urlList.isNullOrEmpty()) {
                    // Existing images are kept both as the url list and as LocalMedia entries
                    // whose path and compressPath are the url, so the image adapter can show them.
                    // The !! relies on initImgAdapter having set the adapter in initView.
                    mViewModel.photos = urlList
                    for (url in urlList) {
                        val localMedia = LocalMedia()
                        localMedia.path = url
                        localMedia.compressPath = url
                        mViewModel.selectList.add(localMedia)
                    }
                    mViewModel.adapter!!.list = mViewModel.selectList
                    mViewModel.adapter!!.notifyDataSetChanged()
                }

                // Null account parts become empty strings, so a record with none of them shows two
                // spaces.
                stSkinfo1.setSelTitle(
                    "${mAddOrEditApprovalProcessReqVo?.acctNumberIn ?: ""} ${mAddOrEditApprovalProcessReqVo?.acctNameIn ?: ""} ${mAddOrEditApprovalProcessReqVo?.acctNoIn ?: ""}"
                )
                stDeptname.setSelTitle(mAddOrEditApprovalProcessReqVo?.deptName)
            }
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    /**
     * Chooses between a new form filled with defaults and loading an existing approval by id.
     */
    override fun initRequestData() {
        if (approvalFlowId.isNullOrEmpty()) {
            // The flow request's kind and id and the form id all come from the template passed in.
            mViewModel.approvalAddFlowListReqVo.formKind = approvalFlowRspVo?.formKind
            mViewModel.approvalAddFlowListReqVo.flowId = approvalFlowRspVo?.id
            mViewModel.formId = approvalFlowRspVo?.formId
            /*
           * 默认登录人
           */
            mViewModel.defLoginUser(mBinding.stHkper)

            /*
             默认日期
             */
            mViewModel.mSelDate =
                TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM.value))
            mBinding.stHkinfo2.setSelTitle(mViewModel.mSelDate)

            /**
             * 默认付款方式
             */
            mViewModel.getPaymentDefaultAddGoods(mBinding.stHkinfo3)

            /**
             * 查询审批流程
             */
            mViewModel.queryCostAddFlowList(FixedBillsKindEnum.ART, "0.00")

            //默认部门
            mViewModel.queryDeptDef(mBinding.stDeptname)
        } else {
            // The edit path fills nothing here; every field is set when approvalDetailBean emits.
            mViewModel.getApprovalById(approvalFlowId!!)
        }
    }

    override fun ModuleHomeRepaymentApplyActBinding.initView() {
        KeyboardUtils.fixAndroidBug5497(this@RePaymentApplyAct)
        // Title priority: the passed title, then the template's name, then the fixed repayment
        // label.
        val title = if (examiantionTitle.isNullOrEmpty()) {
            approvalFlowRspVo?.name ?: "还款申请单"
        } else {
            examiantionTitle!!
        }
        mBinding.titleLayout.titleBar.centerTextView.text = title
        mBinding.titleLayout.titleBar.leftTextView.setOnClickListener {
            finish()
        }

        // Sets up the flow adapter before any data arrives. Observers reach it through ?., so
        // without this step they would silently skip the refresh.
        setupFlowList(mBinding)
        /*照片管理*/
        val rvUpimg = mBinding.rvUpimg
        mViewModel.initImgAdapter(this@RePaymentApplyAct, rvUpimg)
        /*相关借款单*/
        mBinding.stRelevancebill.rightTextClick {
            // Passes the current selection, the ART kind and the repayer's user id to the loan
            // picker. Its result comes back through the home_fixedbills_relatedloan_success event
            // handled in initLiveDataObserve.
            val bundle = Bundle()
            bundle.putParcelableArrayList(
                "KEY",
                mViewModel.relatedLoadList
            )
            bundle.putString(
                "FIXEDBILLS_KIND",
                FixedBillsKindEnum.ART.value
            )
            bundle.putString(
                "FIXEDBILLS_RELATED_USERID",
                mViewModel.addArtApprovalReqVo.returnUid
            )
            ARouter.getInstance()
                .build("/home/app_fixedbills_related_loan")
                .with(bundle)
                .navigation()
        }

        /*还款人*/
        mBinding.stHkper.clickNoRepeat {
            // After a repayer change the callback performs the same reset as an empty loan
            // selection: it clears the loans, sets 0.00 and re-queries the flow.
            mViewModel.queryExpensesPage(
                this@RePaymentApplyAct,
                mBinding.stHkper,
                FixedBillsKindEnum.ART
            ) {
                // 更换还款人后清空已选借款单
                mViewModel.relatedLoadList.clear()
                mBinding.stRelevancebill.setSelTitle("")
                mBinding.stHkinfo1.setSelTitle("0.00")
                mViewModel.addArtApprovalReqVo.amount = "0.00"
                mViewModel.queryCostAddFlowList(
                    FixedBillsKindEnum.ART,
                    "0.00"
                )
            }
        }
        /*还款日期*/
        mBinding.stHkinfo2.clickNoRepeat {
            mViewModel.showDateDialog(this@RePaymentApplyAct, mBinding.stHkinfo2)
        }
        /*付款方式*/
        mBinding.stHkinfo3.clickNoRepeat {
            // The callback clears the receiving-account title whenever the payment method changes.
            mViewModel.getPaymentDialogByAddGoods(
                this@RePaymentApplyAct,
                mBinding.stHkinfo3,
                true
            ) {
                // 付款方式变更后清空收款信息
                stSkinfo1.setSelTitle("")
            }
        }
        /*收款信息*/
        mBinding.stSkinfo1.clickNoRepeat {
            mViewModel.queryLocFinAccount(this@RePaymentApplyAct, mBinding.stSkinfo1, FixedBillsKindEnum.ART)
        }
        /*部门*/
        mBinding.stDeptname.clickNoRepeat {
            // A department change re-queries the flow with the current amount, or an empty string
            // if none is set.
            mViewModel.queryDept(
                this@RePaymentApplyAct, mBinding.stDeptname
            ) {
                // 部门变更后重新查询审批流程
                mViewModel.queryCostAddFlowList(
                    FixedBillsKindEnum.ART,
                    mViewModel.addArtApprovalReqVo.amount ?: ""
                )
            }
        }
        // 提交
        mBinding.btnSave.clickNoRepeat {
            // Only these two text fields are copied at submit; the view model's handlers set the
            // other request fields when they are chosen.
            mViewModel.addArtApprovalReqVo.remark = etBz.text.toString()
            mViewModel.addArtApprovalReqVo.reason = etFkreason.text.toString()
            mViewModel.addOrEditArtApproval(this@RePaymentApplyAct)
        }
    }

    /**
     * 设置审批流程布局
     */
    private fun setupFlowList(binding: ModuleHomeRepaymentApplyActBinding) {
        binding.rvFlow.setBackgroundColor(ColorUtils.getColor(com.lanrilia.module_home.R.color.color_ffffff))
        // 创建虚拟布局管理器
        val layoutManager = VirtualLayoutManager(this)
        binding.rvFlow.layoutManager = layoutManager
        // 创建多布局适配管理器
        delegateAdapter = DelegateAdapter(layoutManager)
        binding.rvFlow.adapter = delegateAdapter

        // The adapter is stored on the view model so the observers and the person-tag event can
        // update it.
        mViewModel.mHomeApprovalProcessAdapter = HomeApprovalProcessAdapter(
            this, 14
        )
        delegateAdapter?.addAdapter(mViewModel.mHomeApprovalProcessAdapter)
        mViewModel.mHomeApprovalProcessAdapter?.setData(mViewModel.basApprovalFlowRspVoList)
        // Applies the initial list, which may still be empty before the flow query returns.
        delegateAdapter?.notifyDataSetChanged()
    }
}
