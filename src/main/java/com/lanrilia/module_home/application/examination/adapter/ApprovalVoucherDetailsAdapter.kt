/*
 * Binds a single approval voucher detail card from one `ApprovalDetailBean`. Each text field comes
 * from `acsApprovalSaleInfoVo`, or from the bean itself for the request time, with an empty string
 * for null. Tapping the business number, when a bill id is present, builds a
 * `SaleDeconfirmPageRsp` and opens the "/home/salesantithesis_detail" route through ARouter with
 * it in a Bundle.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.ApprovalDetailBean
import com.lanrilia.lib_common.entity.SaleDeconfirmResp
import com.lanrilia.module_home.R

/**
 * The bean is fixed at construction, so every bind shows the same record until the adapter is
 * rebuilt.
 */
class ApprovalVoucherDetailsAdapter(
    val act: AppCompatActivity,
    val bean: ApprovalDetailBean
) :
    BaseDelegateAdapter<Any>(
        act,
        LinearLayoutHelper(),
        R.layout.module_home_adapter_approval_voucher,
        1, 1
    ) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val tvShopName = holder.getView<AppCompatTextView>(R.id.tv_shop_name)
        val tvApplicant = holder.getView<AppCompatTextView>(R.id.tv_applicant)
        val tvTime = holder.getView<AppCompatTextView>(R.id.tv_time)
        val tvApplyOperation = holder.getView<AppCompatTextView>(R.id.tv_apply_operation)
        val tvServiceType = holder.getView<AppCompatTextView>(R.id.tv_service_type)
        val tvBusinessNumber = holder.getView<AppCompatTextView>(R.id.tv_business_number)
        val tvApplicationDescription =
            holder.getView<AppCompatTextView>(R.id.tv_application_description)
        tvShopName.text = bean.acsApprovalSaleInfoVo?.distName ?: ""
        tvApplicant.text = bean.acsApprovalSaleInfoVo?.reqName ?: ""
        // Unlike the other fields, the request time is read from the bean itself, not from
        // `acsApprovalSaleInfoVo`.
        tvTime.text = bean.reqTime ?: ""
        tvApplyOperation.text = bean.acsApprovalSaleInfoVo?.operate ?: ""
        tvServiceType.text = bean.acsApprovalSaleInfoVo?.billKind ?: ""
        tvBusinessNumber.text = bean.acsApprovalSaleInfoVo?.billNo ?: ""
        tvApplicationDescription.text = bean.acsApprovalSaleInfoVo?.reason ?: ""
        tvBusinessNumber.clickNoRepeat {
            // A null vo or a null or empty `billId` makes the tap do nothing. Otherwise the check
            // guarantees the value is non-null for the `!!`.
            if (!bean.acsApprovalSaleInfoVo?.billId.isNullOrEmpty()) {
                val data = SaleDeconfirmResp.SaleDeconfirmPageRsp(
                    id = bean.acsApprovalSaleInfoVo?.billId!!,
                    moduleType = "JW"
                )
                val bundle = Bundle()
                // The target page receives the parcelable under "KEY" and the flag
                // "APPROVAL_VOUCHER_ITEM" set to "1", both in one Bundle.
                bundle.putParcelable("KEY", data)
                bundle.putString("APPROVAL_VOUCHER_ITEM", "1")
                ARouter
                    .getInstance()
                    .build("/home/salesantithesis_detail")
                    .with(bundle)
                    .navigation()
            }
        }
    }
}
