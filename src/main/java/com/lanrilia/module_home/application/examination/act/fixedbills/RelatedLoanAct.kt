/*
 * Lets the user pick loans belonging to a related user and set an amount for each, then returns
 * the picks. Extras put earlier picks into FixedBillsVm.relatedLoadList and set billKind and the
 * user id. initRequestData queries that user's loans, and onRelatedLoansLoaded marks them before
 * adding them to the adapter. billKind chooses the title and which message each toast shows, with
 * ART set against every other kind. Confirm validates the checked rows and posts them on
 * FlowEventBus.
 */
package com.lanrilia.module_home.application.examination.act.fixedbills

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.lib_common.entity.ExpenseBorrowRspVo
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.adapter.RelatedLoanAdapter
import com.lanrilia.module_home.application.examination.vm.FixedBillsKindEnum
import com.lanrilia.module_home.application.examination.vm.FixedBillsVm
import com.lanrilia.module_home.databinding.ModuleHomeRelatedLoanActBinding

@Route(path = "/home/app_fixedbills_related_loan")
class RelatedLoanAct :
    BaseActivity<ModuleHomeRelatedLoanActBinding, FixedBillsVm>() {

    /**
     * Set in initView; the confirm handler reads its list.
     */
    var adapter: RelatedLoanAdapter? = null

    var billKind: String? = null

    private var relatedUserId: String? = null

    private val onRelatedLoansLoaded: (List<ExpenseBorrowRspVo>?) -> Unit = {
        if (mViewModel.relatedLoadList.size > 0) {
            for (item in mViewModel.relatedLoadList) {
                it?.apply {
                    for (vo in this) {
                        if (item.borrowBillNo == vo.borrowBillNo) {
                            vo.checked = true
                            vo.payAmt = item.payAmt
                        }
                    }
                }
            }
        } else {
            // With no earlier picks, every row's amount defaults to its full remain, so a remain
            // of 500.00 gives a payAmt of 500.00.
            it?.apply {
                for (vo in this) {
                    vo.payAmt = vo.remain
                }
            }
        }
        adapter?.appendToList(it)
    }

    private val onBackClick: (View) -> Unit = {
        finish()
    }

    override fun getBundleExtras(extras: Bundle?) {
        // A missing extra gives an empty list, which sends loaded data to the default-amount
        // branch.
        mViewModel.relatedLoadList =
            extras?.getParcelableArrayList("KEY") ?: ArrayList<ExpenseBorrowRspVo>()
        billKind = extras?.getString("FIXEDBILLS_KIND", "")
        relatedUserId = extras?.getString("FIXEDBILLS_RELATED_USERID", "")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_related_loan_act
    }


    override fun initLiveDataObserve() {
        mViewModel.queryExpenseBorrowByUid.observe(this, onRelatedLoansLoaded)
    }


    override fun initRequestData() {
        // A missing user id is sent as an empty string.
        mViewModel.queryExpenseBorrowByUid(relatedUserId ?: "")
    }


    override fun ModuleHomeRelatedLoanActBinding.initView() {
        KeyboardUtils.fixAndroidBug5497(this@RelatedLoanAct)
        // ART selects the first title; any other value, including null, selects the second.
        mBinding.titleLayout.titleBar.centerTextView.text = if (FixedBillsKindEnum.ART.value == billKind) {
            "关联借款单"
        } else {
            "冲抵借款借款单"
        }
        mBinding.titleLayout.titleBar.leftTextView.setOnClickListener(onBackClick)
        adapter = RelatedLoanAdapter(this@RelatedLoanAct)
        // The adapter receives billKind before it is attached to the RecyclerView.
        adapter?.billKind = billKind
        mBinding.rvMain.adapter = adapter


        mBinding.tvCancel.clickNoRepeat {
            finish()
        }
        mBinding.tvConfirm.clickNoRepeat {
            // This checks every checked row and stops at the first failure with a toast.
            // payAmt must be non-empty, above 0 and not above remain. With remain "500.00", a
            // payAmt of "600" or "0" is rejected and "500" passes.
            var boolean = true
            adapter?.apply {
                for (item in list.orEmpty()) {
                    when {
                        // Unchecked rows are skipped and never block confirm.
                        !item.checked -> Unit
                        item.payAmt.isNullOrEmpty() -> {
                            if ( FixedBillsKindEnum.ART.value == this@RelatedLoanAct.billKind) {
                                boolean = false
                                this@RelatedLoanAct.toast("本次还款金额大于0")
                            } else {
                                boolean = false
                                this@RelatedLoanAct.toast("本次冲抵金额大于0")
                            }
                            break
                        }
                        (item.payAmt ?: "0.0").toDouble() <= 0.00 -> {
                            if (FixedBillsKindEnum.ART.value == this@RelatedLoanAct.billKind) {
                                boolean = false
                                this@RelatedLoanAct.toast("本次还款金额大于0")
                            }else{
                                boolean = false
                                this@RelatedLoanAct.toast("本次冲抵金额大于0")
                            }
                            break
                        }
                        (item.payAmt ?: "0.0").toDouble() > (item.remain ?: "0.00").toDouble() -> {
                            if ( FixedBillsKindEnum.ART.value == this@RelatedLoanAct.billKind) {

                                boolean = false
                                this@RelatedLoanAct.toast("本次还款金额不能大于借款余额")
                            }else{
                                this@RelatedLoanAct.toast("本次冲抵金额不能大于借款余额")
                                boolean = false
                            }
                            break
                        }
                    }
                }
            }
            // Only checked rows are posted, after every checked row has passed the amount checks.
            if (boolean) {
                val dataList = arrayListOf<ExpenseBorrowRspVo>()
                adapter?.apply {
                    // The adapter's list is cast to this activity's row type before filtering.
                    val list = this.list as List<ExpenseBorrowRspVo>?
                    list?.apply { dataList.addAll(filter { it.checked }) }
                }
                // If nothing is checked, an empty list is posted.
                FlowEventBus.with<ArrayList<ExpenseBorrowRspVo>>("home_fixedbills_relatedloan_success").post(dataList)
                finish()
            }
        }

    }
}
