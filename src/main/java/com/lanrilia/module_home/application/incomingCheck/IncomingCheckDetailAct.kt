/*
 * Loads one incoming check bill and lets the user act on it. getBundleExtras keeps the record, and
 * initRequestData asks IncomingCheckDetailVm.getIncomingCheckById for its bill. responseData feeds
 * showDetail, which stores the bean in detail and fills the rows. Taps go through onClick, which
 * uses that stored bean. After a confirm or an audit, refreshData triggers a reload of the lists
 * and of this bill.
 */
package com.lanrilia.module_home.application.incomingCheck

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.IncomingCheckDetail
import com.lanrilia.lib_common.entity.IncomingCheckRecord
import com.lanrilia.lib_common.enum_.IncomingCheckEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.incomingCheck.vm.IncomingCheckDetailVm
import com.lanrilia.module_home.databinding.ModuleHomeIncomingCheckDetailActBinding

/**
 * 入库审核详情: the bill of the record given under "KEY" (only its id and type are read). A new
 * bill can be confirmed, a confirmed one audited; a bill the server no longer has shows the
 * deleted notice.
 */
@Route(path = "/home/app_incoming_detail_page")
class IncomingCheckDetailAct :
    BaseActivity<ModuleHomeIncomingCheckDetailActBinding, IncomingCheckDetailVm>(),
    View.OnClickListener {

    /**
     * createIncomingCheckRecord turns a null id into an empty string. It fills the other arguments
     * with empty strings and IncomingCheckEnum.NEW's value, so callers supply only a type and an
     * id.
     */
    companion object {
        /** The record a list row, a to-do or a push opens the detail with. */
        fun createIncomingCheckRecord(type: String, id: String?) =
            IncomingCheckRecord(id ?: "", "", "", "", "", IncomingCheckEnum.NEW.value, type)
    }

    /**
     * Stays null when the extra is missing or is not an IncomingCheckRecord. In that case no
     * request is made and the rows keep their layout defaults.
     */
    private var record: IncomingCheckRecord? = null
    /**
     * Holds the bean last shown. It is null before the first response and after a null response,
     * and onClick ignores every tap while it is null.
     */
    private var detail: IncomingCheckDetail? = null

    override fun getContentViewLayoutID(): Int = R.layout.module_home_incoming_check_detail_act

    override fun getBundleExtras(extras: Bundle?) {
        record = extras?.getSerializable("KEY") as? IncomingCheckRecord
    }

    override fun ModuleHomeIncomingCheckDetailActBinding.initView() {
        setTitleBar(layoutTitle.titleBar)
        layoutTitle.titleBar.centerTextView.text = "入库审核详情"
        click = this@IncomingCheckDetailAct
        stDetail.setOnClickListener(this@IncomingCheckDetailAct)
        stOrderNumber.setTitle("单据编号")
        stOrderTime.setTitle("业务日期")
        stJwCategory.setTitle("商品类型")
        stDistributor.setTitle("供应商")
        stCabinet.setTitle("总库库位")
        stStore.setTitle("计划门店")
        stDetail.setTitle("商品明细")
        stDocumentStatus.setTitle(getString(R.string.module_home_document_status))
        stGetPerson.setTitle("采购员")
        stMakePerson.setTitle("制单人")
        stMakeTime.setTitle("制单时间")
        stConfirmPerson.setTitle("确认人")
        stConfirmTime.setTitle("确认时间")
        stCheckPerson.setTitle("审核人")
        stCheckTime.setTitle("审核时间")
    }

    override fun initLiveDataObserve() {
        mViewModel.responseData.observe(this) { showDetail(it) }
        mViewModel.refreshData.observe(this) {
            // The value is posted under IncomingCheckAct.EVENT_REFRESH before this bill is
            // requested again, so the lists and this page both pick up the new status.
            FlowEventBus.with<String>(IncomingCheckAct.EVENT_REFRESH).post(it)
            initRequestData()
        }
    }

    override fun initRequestData() {
        record?.let { mViewModel.getIncomingCheckById(it.id, it.type) }
    }

    private fun showDetail(bean: IncomingCheckDetail?) {
        detail = bean
        mBinding.tvDataDeleted.visibility = if (bean == null) View.VISIBLE else View.GONE
        mBinding.nsvContent.visibility = if (bean == null) View.GONE else View.VISIBLE
        // The action bar is hidden before the status check so that a button never outlives its
        // status. A NEW bill shows 确认 and a CFD bill shows 审核. An audited bill matches no branch,
        // so the bar stays hidden.
        mBinding.llOperation.visibility = View.GONE
        if (bean == null) return
        mBinding.apply {
            stOrderNumber.setSelTitle(bean.number)
            stOrderTime.setSelTitle(bean.bizTime)
            stJwCategory.setSelTitle(bean.jwCateName)
            stDistributor.setSelTitle(bean.supName)
            stCabinet.setSelTitle(bean.locName)
            stStore.setSelTitle(bean.planDistName)
            stDocumentStatus.setSelTitle(statusText(bean.status))
            stGetPerson.setSelTitle(bean.purName)
            stMakePerson.setSelTitle(bean.createName)
            stMakeTime.setSelTitle(bean.createTime)
            stConfirmPerson.setSelTitle(bean.confirmUser)
            stConfirmTime.setSelTitle(bean.confirmTime)
            stCheckPerson.setSelTitle(bean.auditName)
            stCheckTime.setSelTitle(bean.auditTime)
            // A null remark shows as empty, and a null quantity shows as 0.
            etDocumentRemarks.text = bean.remark ?: ""
            tvNumberPieces.text = bean.quantity ?: "0"
            tvTotalWeight.text = bean.getMetWt()
            tvPurchasingCost.text = bean.getCostPur()
            tvSaleCost.text = bean.getPrice()
            when (bean.status) {
                IncomingCheckEnum.NEW.value -> {
                    llOperation.visibility = View.VISIBLE
                    tvCheckCode.text = "确认"
                }
                IncomingCheckEnum.CFD.value -> {
                    llOperation.visibility = View.VISIBLE
                    tvCheckCode.text = "审核"
                }
            }
        }
    }

    /**
     * Maps the three known status values to their labels; null or any other value gives an empty
     * label.
     */
    private fun statusText(status: String?) = when (status) {
        IncomingCheckEnum.NEW.value -> "新建"
        IncomingCheckEnum.CFD.value -> "已确认"
        IncomingCheckEnum.ADT.value -> "已审核"
        else -> ""
    }

    override fun onClick(v: View?) {
        // Taps do nothing before a bill has loaded or after a null response.
        val bean = detail ?: return
        when (v) {
            // The list page receives the bill's type, its id (or an empty string), and its status,
            // using NEW's value when the status is null.
            mBinding.stDetail -> postRouterPage(
                "/home/app_incoming_detail_list",
                "incoming_check_type" to bean.type,
                "incoming_check_bill_id" to (bean.id ?: ""),
                "incoming_check_status" to (bean.status ?: IncomingCheckEnum.NEW.value)
            )
            // Only NEW and CFD bills respond to this tap; any other status ignores it. This
            // activity is passed to the view model along with the id and type.
            mBinding.tvCheckCode -> if (bean.status == IncomingCheckEnum.NEW.value) {
                mViewModel.confirmIncomingCheck(bean.id ?: "", bean.type, this)
            } else if (bean.status == IncomingCheckEnum.CFD.value) {
                mViewModel.examineIncomingCheck(bean.id ?: "", bean.type, this)
            }
        }
    }
}
