/*
 * Drives a payment application form screen for both creating a new form and editing a saved one,
 * with all form state kept in the shared FixedBillsVm. initRequestData picks the mode from
 * approvalFlowId: an empty id seeds a blank form from approvalFlowRspVo, while a present id loads
 * the saved approval, which the approvalDetailBean observer then copies into the widgets and the
 * view model. Widget listeners in initView write edits into the view model's addAfpApprovalReqVo.
 * Every change to the expense amounts recomputes the total and re-queries the approval flow for
 * that amount. The result comes back through approvalFlowLivaData into the process adapter that
 * setupFlowRecycler places in rvFlow.
 */
package com.lanrilia.module_home.application.examination.act.fixedbills

import android.graphics.Typeface
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.afterTextChanged
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.entity.BasApprovalFlowRspVo
import com.lanrilia.lib_common.entity.ExpensesDetailRspVo
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.adapter.HomeApprovalProcessAdapter
import com.lanrilia.module_home.application.examination.adapter.IOnDetailView
import com.lanrilia.module_home.application.examination.vm.FixedBillsKindEnum
import com.lanrilia.module_home.application.examination.vm.FixedBillsVm
import com.lanrilia.module_home.application.examination.vm.PaymentAccountInfoEnum
import com.lanrilia.module_home.application.salestimes.adapter.YesOrNoEnum
import com.lanrilia.module_home.databinding.ModuleHomePaymentApplyActBinding
import com.luck.picture.lib.entity.LocalMedia
import java.math.BigDecimal

/**
 * 付款申请单
 */
@Route(path = "/home/app_fixedbills_payment_apply")
class PaymentApplyAct : BaseActivity<ModuleHomePaymentApplyActBinding, FixedBillsVm>() {
    /**
     * Injected by ARouter under this key. A null or empty value makes initRequestData start a new
     * form; any other value is loaded as an existing approval.
     */
    @JvmField
    @Autowired(name = "HOME_APPROVAL_DETAIL_ID")
    var approvalFlowId: String? = null

    /**
     * When non-empty, this replaces the flow name as the title bar text.
     */
    @JvmField
    @Autowired(name = "EXAMIANTION_TITLE")
    var examiantionTitle: String? = null //标题名称
    /**
     * Hosts the approval process adapter inside rvFlow; it is created in setupFlowRecycler.
     */
    private var delegateAdapter: DelegateAdapter? = null

    /**
     * Flow template used only in new-form mode: its formKind, id and formId seed the view model's
     * flow request and form id.
     */
    @JvmField
    @Autowired(name = "KEY")
    var approvalFlowRspVo: BasApprovalFlowRspVo? = null // 单据流程详情
    override fun getContentViewLayoutID(): Int = R.layout.module_home_payment_apply_act

    override fun initLiveDataObserve() {
        // Copies the department id, name and book id into the request and shows the name in
        // stSkinfo1. A null result writes nulls into all three fields.
        mViewModel.queryUserDeptById.observe(this, Observer {
            //请求用户部门信息，填充默认部门信息
            mViewModel.addAfpApprovalReqVo?.mainDeptId = it?.id
            mViewModel.addAfpApprovalReqVo?.mainDeptName = it?.name
            mViewModel.addAfpApprovalReqVo?.bookId = it?.bookId
            mBinding.stSkinfo1.setSelTitle(it?.name)

        })
        //刷新审批流程
        mViewModel.approvalFlowLivaData.observe(this, Observer {
            // Fires after queryCostAddFlowList, so the process list follows the latest payment
            // amount.
            mViewModel.mHomeApprovalProcessAdapter?.setData(mViewModel.basApprovalFlowRspVoList)
        })
        // Approver selections posted under this tag replace the process adapter's data with the
        // posted value; registration is bound to this activity's lifecycle.
        FlowEventBus.with<String>("HOME_APPROVAL_PROCESS_PERSON_TAG")//事件名
            .register(this) {
                mViewModel.mHomeApprovalProcessAdapter?.setData(it)
            }
        // Broadcasts "approval_action_success" with an empty payload so listening screens can
        // react, then closes this form.
        mViewModel.addOrEditSuccess.observe(this, Observer {
            toast("提交成功")
            FlowEventBus.with<String>("approval_action_success").post("")
            finish()
        })
        //填充单据详情信息
        mViewModel.approvalDetailBean.observe(this, Observer { it ->
            it.approvalParamVo?.afpApprovalRspVo?.let { data ->
                mViewModel.addAfpApprovalReqVo = data
            }
            // The observer has already swapped in the loaded object as addAfpApprovalReqVo, so
            // later listener edits write into the loaded record rather than a fresh one.
            val t = it.approvalParamVo?.afpApprovalRspVo
            mBinding.etFkreason.setText(t?.reason)
            mBinding.stSupplier.setSelTitle(t?.suppName)
            // Only a value equal to YesOrNoEnum.Y shows 是; null or anything else shows 否.
            mBinding.stCorpayment.setSelTitle(
                if (YesOrNoEnum.Y.value == t?.isCorporate) "是" else "否"
            )
            // The payment date shown is the saved planPayTime, trimmed to year-month-day.
            mViewModel.mSelDate = DateUtil.StringToString(t?.planPayTime, DateStyle.YYYY_MM_DD)
            mBinding.stFkdate.setSelTitle(mViewModel.mSelDate)
            t?.urlList?.let { list ->
                if (list.isNotEmpty()) {
                    mViewModel.photos = list as ArrayList<String>
                    // Each saved URL becomes a LocalMedia appended to selectList, so the image
                    // picker adapter shows the stored images as already chosen. The list is
                    // appended to, not cleared first.
                    list.forEach { url ->
                        val localMedia = LocalMedia() //创建数据源
                        localMedia.path = url
                        // 压缩路径与原路径相同
                        localMedia.compressPath = url
                        mViewModel.selectList.add(localMedia)
                    }
                    mViewModel.adapter!!.list = mViewModel.selectList//刷新图片数据源
                    mViewModel.adapter!!.notifyDataSetChanged()
                }
            }
            mBinding.etBz.setText(t?.remark)
            //填充费用明细
            val afpList = arrayListOf<ExpensesDetailRspVo>()
            it.approvalParamVo?.afpApprovalDetailReqVoList?.forEach {
                // Only the amount and name of each saved detail row are carried into the editable
                // list.
                afpList.add(ExpensesDetailRspVo(it.expAmt, name = it.expName))
            }
            mViewModel.detailAdapter?.appendToList(afpList)
            mBinding.stFktotal.setSelTitle(t?.payAmt)
            // Requests the approval flow for the saved total; a null payAmt is sent as an empty
            // string.
            mViewModel.queryCostAddFlowList(FixedBillsKindEnum.AFP, payAmt = t?.payAmt ?: "")
            mBinding.stSkinfo1.setSelTitle(t?.mainDeptName)
            mBinding.stSkinfo2.setSelTitle(t?.acctNameIn)
            mBinding.stSkinfo3.setSelTitle(t?.acctNoIn)
            mBinding.stSkinfo4.setSelTitle(t?.acctBankIn)
            // Maps stored payment kind codes to display labels; a null or unknown code shows an
            // empty title.
            mBinding.stFkinfo1.setSelTitle(
                when (t?.paymentKind) {
                    "CASH" -> "现金"
                    "BANK" -> "银行"
                    "WXPAY" -> "微信"
                    "ALIPAY" -> "支付宝"
                    else -> ""
                }
            )
            //付款账户详情
            mBinding.stFkinfo2.setSelTitle("${t?.acctNumberOut ?: ""} ${t?.acctNameOut ?: ""} ${t?.acctNoOut ?: ""}")
            // Unlike stSkinfo1, which shows the main department, this shows the form's own
            // deptName.
            mBinding.stDeptname.setSelTitle(t?.deptName)
        })
    }

    //请求数据
    override fun initRequestData() {
        // Mode switch: the branch below fills defaults for a new form, and the else branch loads
        // the saved approval.
        if (approvalFlowId.isNullOrEmpty()) {
            mViewModel.approvalAddFlowListReqVo.formKind = approvalFlowRspVo?.formKind
            mViewModel.approvalAddFlowListReqVo.flowId = approvalFlowRspVo?.id
            mViewModel.formId = approvalFlowRspVo?.formId
            // Starts the new form with one empty expense row for the user to type into.
            mViewModel.detailAdapter?.append(ExpensesDetailRspVo())
            // Defaults the payment date to today, formatted with the YYYY_MM_DD pattern.
            mViewModel.mSelDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD.value))
            mBinding.stFkdate.setSelTitle(mViewModel.mSelDate)
            mViewModel.getCorporateDefaultAddGoods(mBinding.stCorpayment)
            mViewModel.getPaymentDefaultAddGoods(mBinding.stFkinfo1)
            //填充单据用户部门信息
            val euid = UserUtil.getEnterPriceBean()?.euid ?: ""
            // If there is no enterprise bean, an empty euid is sent.
            mViewModel.queryUserDeptById(euid)
            // No expenses exist yet, so the initial flow is requested for a zero amount.
            mViewModel.queryCostAddFlowList(FixedBillsKindEnum.AFP, payAmt = "0.00")
            //查询默认部门
            mViewModel.queryDeptDef(mBinding.stDeptname)
        } else {
            mViewModel.getApprovalById(approvalFlowId ?: "")
        }
    }

    override fun ModuleHomePaymentApplyActBinding.initView() {
        KeyboardUtils.fixAndroidBug5497(this@PaymentApplyAct) //解决键盘遮挡输入框
        mBinding.titleLayout.titleBar.run {
            // Title precedence: examiantionTitle if non-empty, else the flow template's name, else
            // the fixed default.
            centerTextView.text = if (examiantionTitle.isNullOrEmpty()) approvalFlowRspVo?.name ?: "付款申请单" else examiantionTitle
            leftTextView.setOnClickListener {
                finish()
            }
        }
        // The process adapter must exist before flow results arrive, because the observers only
        // call setData on it.
        setupFlowRecycler(mBinding)
        //初始化图片
        mViewModel.initImgAdapter(this@PaymentApplyAct, mBinding.rvUpimg)
        //费用明细
        mViewModel.initDetailAdapter(this@PaymentApplyAct, mBinding.rvDetail, object : IOnDetailView.SimpleDetailView() {

            // After removing the row, the remaining rows are summed again so the total and
            // approval flow match what is left.
            override fun onClickDelete(index: Int?, obj: ExpensesDetailRspVo?) {
                KeyboardUtils.hideSoftInput(mBinding.root)
                mViewModel.detailAdapter?.removieByIndex(index!!)
                // 费用明细合计
                var payAmt = BigDecimal.ZERO
                mViewModel.detailAdapter?.list?.forEach {
                    // A null or empty amount counts as zero. For example, rows "12.5", "", null
                    // and "7" sum to 19.5, stored as "19.5" through toPlainString.
                    payAmt = payAmt.add(BigDecimal(it.amount?.ifEmpty { "0" } ?: "0"))
                }
                mViewModel.addAfpApprovalReqVo.payAmt = payAmt.toPlainString()
                mBinding.stFktotal.setSelTitle("${mViewModel.addAfpApprovalReqVo.payAmt}")
                mViewModel.queryCostAddFlowList(FixedBillsKindEnum.AFP, payAmt = mViewModel.addAfpApprovalReqVo.payAmt ?: "")
            }

            // setAmt receives the typed text and runs the block below, which repeats the same
            // summation, total update and flow query as deletion.
            override fun afterTextChanged(index: Int?, s: String?, editText: EditText?) {
                //费用明细合计
                mViewModel.detailAdapter?.setAmt(index!!, editText = editText, s = s, block = {
                    // 价格合计
                    var payAmt = BigDecimal.ZERO
                    mViewModel.detailAdapter?.list?.forEach {
                        payAmt = payAmt.add(
                            BigDecimal(it.amount?.ifEmpty { "0" } ?: "0")
                        )
                    }
                    mViewModel.addAfpApprovalReqVo.payAmt = payAmt.toPlainString()
                    mBinding.stFktotal.setSelTitle("${mViewModel.addAfpApprovalReqVo.payAmt}")
                    mViewModel.queryCostAddFlowList(FixedBillsKindEnum.AFP, payAmt = mViewModel.addAfpApprovalReqVo.payAmt ?: "")
                })
            }

        })

        mBinding.tvAdddetail.clickNoRepeat {
            // The new row has no amount, so the total and flow stay as they are until a value is
            // typed.
            mViewModel.detailAdapter?.append(ExpensesDetailRspVo())
        }
        //付款合计加粗
        mBinding.stFktotal.getRightTView()?.typeface = Typeface.DEFAULT_BOLD
        mBinding.run {
            mViewModel.setTvMustValue(tvFkreason, "付款事由")

            //选择日期
            stFkdate.clickNoRepeat {
                // The chosen date is handled inside the view model's date dialog.
                mViewModel.showDateDialog(this@PaymentApplyAct, mBinding.stFkdate, DateStyle.YYYY_MM_DD)
            }
            //选择付款类型
            stFkinfo1.clickNoRepeat {
                // After a new payment type is picked, the displayed account is cleared and its
                // edit icon shown, so an account chosen for the previous type is not left on
                // screen.
                mViewModel.getPaymentDialogByAddGoods(this@PaymentApplyAct, mBinding.stFkinfo1) {
                    stFkinfo2.setSelTitle("")
                    stFkinfo2.getIvIconEdit()?.visible()
                }
            }
            //付款账号
            stFkinfo2.clickNoRepeat {
                // Account lookup is scoped to the AFP form kind.
                mViewModel.queryLocFinAccount(this@PaymentApplyAct, mBinding.stFkinfo2, FixedBillsKindEnum.AFP)
            }
            //供应商
            stSupplier.clickNoRepeat {
                mViewModel.getSupplierList(this@PaymentApplyAct, mBinding.stSupplier)
            }
            //是否对公付款
            stCorpayment.clickNoRepeat {
                mViewModel.getDialogByCorporate(this@PaymentApplyAct, mBinding.stCorpayment)
            }
            //显示账户信息编辑图标
            stSkinfo2.getIvIconEdit()?.visible()
            stSkinfo3.getIvIconEdit()?.visible()
            stSkinfo4.getIvIconEdit()?.visible()
            // Typed receiving-account values go straight into the request on every text change.
            stSkinfo2.getRightEdit()?.afterTextChanged {
                mViewModel.addAfpApprovalReqVo.acctNameIn = it //开户名
            }
            stSkinfo3.getRightEdit()?.afterTextChanged {
                mViewModel.addAfpApprovalReqVo.acctNoIn = it//银行账号
            }
            stSkinfo4.getRightEdit()?.afterTextChanged {
                mViewModel.addAfpApprovalReqVo.acctBankIn = it //开户行
            }
            // Each edit icon opens the supplier account chooser and passes the enum for the field
            // it fills: account name, number or bank.
            stSkinfo2.getIvIconEdit()?.clickNoRepeat {
                //获取供应商账户信息
                mViewModel.getSupplierAccount(this@PaymentApplyAct
                    , mBinding.stSkinfo2
                    , PaymentAccountInfoEnum.ACCOUT)
            }
            stSkinfo3.getIvIconEdit()?.clickNoRepeat {
                //获取供应商账户信息
                mViewModel.getSupplierAccount(this@PaymentApplyAct
                    , mBinding.stSkinfo3
                    , PaymentAccountInfoEnum.NUMBER)
            }
            stSkinfo4.getIvIconEdit()?.clickNoRepeat {
                //获取供应商账户信息
                mViewModel.getSupplierAccount(this@PaymentApplyAct
                    , mBinding.stSkinfo4
                    , PaymentAccountInfoEnum.BANK)
            }

            // save receives the whole binding and this activity, and finishes the screen through
            // its block. Success is also handled by the addOrEditSuccess observer.
            btnSave.clickNoRepeat {
                mViewModel.save(mBinding, this@PaymentApplyAct, block = {
                    finish()
                })
            }
            //选择部门
            stDeptname.clickNoRepeat {
                // The department chooser is given an empty callback, so no further action runs
                // here after a department is picked.
                mViewModel.queryDept(this@PaymentApplyAct, mBinding.stDeptname) {
                }
            }
        }
    }

    /**
     * 初始化流程
     */
    private fun setupFlowRecycler(binding: ModuleHomePaymentApplyActBinding) {
        binding.rvFlow.setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
        // VirtualLayoutManager and DelegateAdapter are used together so the process adapter can be
        // added as a section of rvFlow.
        val virtualLayoutManager = VirtualLayoutManager(this) // 设置流程布局
        binding.rvFlow.layoutManager = virtualLayoutManager
        delegateAdapter = DelegateAdapter(virtualLayoutManager)
        binding.rvFlow.adapter = delegateAdapter
        mViewModel.mHomeApprovalProcessAdapter = HomeApprovalProcessAdapter(this, 14)
        delegateAdapter?.addAdapter(mViewModel.mHomeApprovalProcessAdapter) // 设置审核人流程
        // Shows whatever flow list the view model already holds before any query has returned.
        mViewModel.mHomeApprovalProcessAdapter?.setData(mViewModel.basApprovalFlowRspVoList)
        delegateAdapter?.notifyDataSetChanged()
    }

    override fun getBundleExtras(extras: Bundle?) {

    }
}
