/*
 * Binds each approval record to a list row with a title, a number, a creation time, a coloured
 * status label and a nested RecyclerView of details. For four fixed bill kinds, the generic detail
 * adapter is replaced by a FixedBillsDetailItemAdapter fed with label/value pairs, and the time is
 * hidden. The selection icon toggles the bean's `selected` flag in single or multiple mode, as set
 * through `setMultiple`, and then invokes `clickCallBack`. Tapping the row opens one of three
 * detail routes, chosen by kind code, with the bean id under "KEY".
 */
package com.lanrilia.module_home.application.examination.adapter

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.ApprovalListBean
import com.lanrilia.lib_common.enum_.ApprovalEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.vm.FixedBillsKindEnum
import com.lanrilia.module_home.application.examination.vm.LoanApplyKindEnum

/**
 * `data` is the same list handed to the base adapter, so selection flags changed on its beans are
 * what the next bind reads.
 */
class ApprovalListAdapter(
    private val context: Context,
    private val type: String,
    private val data: MutableList<ApprovalListBean>,
    private val clickCallBack: () -> Unit
) : BaseDelegateAdapter<ApprovalListBean>(
    context,
    LinearLayoutHelper(),
    R.layout.module_home_item_operation_list, data, 1
) {
    /**
     * Null or false means single selection and true means multiple selection. It is read only when
     * the icon is tapped, so a change takes effect on the next tap without a rebind.
     */
    private var multiple: Boolean? = null

    fun setMultiple(multiple: Boolean?) {
        this.multiple = multiple
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = data[position]
        // The number row shows `relatedNo` for kind "ATS" and `number` otherwise, and it is hidden
        // entirely for kind "ACS".
        holder.setText(
            R.id.tv_title,
            bean.reqName + "的" + bean.formName
        ).setText(
            R.id.tv_number, if (bean.kind?.code == "ATS") bean.relatedNo
            else bean.number
        ).setText(
            R.id.tv_time,
            DateUtil.DateToString(bean.createTime, DateStyle.YYYY_MM_DD_HH_MM)
        ).setVisible(
            R.id.tv_number, bean.kind?.code != "ACS"
        )
        // In other modes this bind leaves the icon's visibility alone, so it keeps whatever the
        // layout or an earlier bind set.
        if (type == "批量操作") {
            holder.setVisible(
                R.id.iv_selected,
                true
            ).setImageResource(
                R.id.iv_selected,
                if (bean.selected) R.mipmap.module_home_stock_check_submit_success else R.mipmap.module_home_stock_check_item_unselected
            )
        }
        // A null or empty `formDataRsp` clears the nested adapter, so a recycled row shows no
        // stale details. Otherwise the check guarantees the value is non-null for the `!!`.
        holder.getView<RecyclerView>(R.id.rv_content).adapter = if (bean.formDataRsp.isNullOrEmpty()) null
            else ApprovalDetailsAdapter(context, 1, bean.kind?.code, bean.formDataRsp!!, bean.id)
        // Rows are recycled and the fixed-bill branch below hides the time, so it must be made
        // visible again on every bind.
        holder.setVisible(R.id.tv_time, true)
        // Only these four kind codes get the fixed layout, and it overrides the title and nested
        // adapter set above.
        if (bean.kind?.code == FixedBillsKindEnum.AFP.value || bean.kind?.code == FixedBillsKindEnum.ABR.value || bean.kind?.code == FixedBillsKindEnum.ART.value || bean.kind?.code == FixedBillsKindEnum.ACE.value) {
            val fixedDatas = mutableListOf<BaseListDialogBean>()
            var title = ""
            bean.apply {
                when (kind?.code) {
                    FixedBillsKindEnum.AFP.value -> {
                        fixedDatas.add(BaseListDialogBean("申请时间：", reqTime))
                        fixedDatas.add(BaseListDialogBean("付款事由：", approvalParamVo?.reason))
                        fixedDatas.add(BaseListDialogBean("供应商：", approvalParamVo?.suppName))
                        fixedDatas.add(BaseListDialogBean("付款金额合计：", approvalParamVo?.payAmt))

                        title = "付款"
                    }
                    FixedBillsKindEnum.ABR.value -> {
                        fixedDatas.add(BaseListDialogBean("申请时间：", reqTime))
                        fixedDatas.add(BaseListDialogBean("借款人：", approvalParamVo?.borrowName))
                        // A loan kind outside the three known values shows an empty type label.
                        val loanKindName = when (approvalParamVo?.kind) {
                            LoanApplyKindEnum.TE.value -> "差旅借款"
                            LoanApplyKindEnum.RM.value -> "备用金借款"
                            LoanApplyKindEnum.PL.value -> "个人借款"
                            else -> ""
                        }
                        fixedDatas.add(BaseListDialogBean("借款类型：", loanKindName))
                        fixedDatas.add(BaseListDialogBean("借款金额：", approvalParamVo?.amount))

                        title = "借款"
                    }
                    FixedBillsKindEnum.ART.value -> {
                        fixedDatas.add(BaseListDialogBean("申请时间：", reqTime))
                        fixedDatas.add(BaseListDialogBean("还款人：", approvalParamVo?.returnName))
                        fixedDatas.add(BaseListDialogBean("还款金额：", approvalParamVo?.amount))

                        title = "还款"
                    }
                    FixedBillsKindEnum.ACE.value -> {
                        fixedDatas.add(BaseListDialogBean("申请时间：", reqTime))
                        fixedDatas.add(BaseListDialogBean("费用合计：", approvalParamVo?.expAmt))
                        // Only these two amounts fall back to "0.00" when null. The other values
                        // are passed to `BaseListDialogBean` as they are, null included.
                        fixedDatas.add(BaseListDialogBean("冲抵借款金额：", approvalParamVo?.deductAmt ?: "0.00"))
                        fixedDatas.add(BaseListDialogBean("实报销金额：", approvalParamVo?.payAmt ?: "0.00"))

                        title = "费用报销"
                    }
                }
            }
            // For example, kind ABR sets the title to "借款" and the row reads "借款申请单".
            holder.setText(R.id.tv_title, "${title}申请单")
            holder.setVisible(R.id.tv_time, false)

            // Replaces the adapter assigned from `formDataRsp`, and `relatedId` carries the bean
            // id into the detail items.
            holder.getView<RecyclerView>(R.id.rv_content).adapter =
                FixedBillsDetailItemAdapter(context)
                    .also {
                        it.relatedId = bean.id
                        it.appendToList(fixedDatas)
                    }
        }
        // The lambda captures `position` from this bind, so it relies on a rebind after any insert
        // or removal.
        holder.getView<ImageView>(R.id.iv_selected).setOnClickListener {
            if (multiple == null || multiple == false) {
                //清空全部
                if (bean.selected) {
                    bean.selected = false
                    this.notifyItemChanged(position)
                } else {
                    // Selecting a new bean clears every other flag. Another row may lose its tick,
                    // so the whole list is refreshed, not just this item.
                    data.forEach {
                        it.selected = false
                    }
                    bean.selected = true
                    this.notifyDataSetChanged()
                }
            } else {
                //多选
                bean.selected = !bean.selected
                this.notifyItemChanged(position)
            }
            // Runs after every toggle in both modes, so the caller can recount the selection.
            clickCallBack.invoke()
        }
        //已驳回 已审批 已撤销
        if (bean.status?.code == ApprovalEnum.REJECT.value) {
            holder.setText(R.id.tv_status, "已驳回")
                .setTextColor(R.id.tv_status, R.color.color_ff6757)
        } else if (bean.status?.code == ApprovalEnum.ACCEPT.value) {
            holder.setText(R.id.tv_status, "已审批")
                .setTextColor(R.id.tv_status, R.color.color_00c490)
        } else if (bean.status?.code == ApprovalEnum.REVERT.value) {
            holder.setText(R.id.tv_status, "已撤销")
                .setTextColor(R.id.tv_status, R.color.color_7b7d85)
        } else if (bean.status?.code == ApprovalEnum.CAN.value) {
            holder.setText(R.id.tv_status, "已作废")
                .setTextColor(R.id.tv_status, R.color.color_7b7d85)
        } else {
            holder.setText(R.id.tv_status, "审批中")
                .setTextColor(R.id.tv_status, R.color.color_ff9b50)
        }
        // `clickNoRepeat` guards against repeated taps. The route depends only on the kind code,
        // and all three pass `bean.id` under "KEY".
        holder.itemView.clickNoRepeat {
            if (bean.kind?.code == "ATS") {
                postRouterPage("/home/sales_approval_detail_page", "KEY" to bean.id)
            } else if (bean.kind?.code == "ACS") {
                postRouterPage("/home/approval_voucher_detail_page", "KEY" to bean.id)
            } else {
                postRouterPage("/home/approval_detail_page", "KEY" to bean.id)
            }
        }
    }
}
