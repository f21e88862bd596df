/*
 * Binds each loan record linked to a reimbursement into a row that shows its amounts, a selection
 * check box and an editable amount field. Row views are recycled, so each bind first detaches or
 * guards the listeners left over from the previous record. It then writes the user's choices
 * straight back onto the ExpenseBorrowRspVo, which keeps that state between binds. billKind is set
 * from outside and picks the label of the amount field.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.content.Context
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseEmptyAdapter
import com.lanrilia.core.helper.extens.BaseBinds.afterTextChanged
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.MoneyInputFilter
import com.lanrilia.lib_common.entity.ExpenseBorrowRspVo
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.vm.FixedBillsKindEnum

/**报销关联借款单*/
class RelatedLoanAdapter(activity: Context) :
    BaseEmptyAdapter<ExpenseBorrowRspVo>(activity, LinearLayoutHelper(), R.layout.module_home_relatedloan_adapter, 0) {

    /**
     * Compared with FixedBillsKindEnum.ART.value on every bind, so rows already shown keep their
     * old label until they are bound again.
     */
    var billKind:String?=null

    private var context: Context? = null


    /**
     * Storing the state on the bean, not on the view, is what lets the next bind restore the check
     * box for this record.
     */
    private fun updateChecked(
        mDatas: ExpenseBorrowRspVo,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        mDatas.checked= isChecked
    }

    init {
        context = activity
    }

    override fun bindMyViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = mList[position]
        val etAmount = holder.getView<EditText>(R.id.et_amount)
        val cbStatus = holder.getView<CheckBox>(R.id.cb_status)
        holder.setText(R.id.tv_1, bean.borrowBillNo)
        holder.setText(R.id.tv_2, bean.borrowAmt)
        holder.setText(R.id.tv_3, bean.claimAmt)
        holder.setText(R.id.tv_4, bean.returnAmt)
        holder.setText(R.id.tv_5, bean.applyAmt)
        holder.setText(R.id.tv_6, bean.approvalAmt)
        etAmount.inputType = 8194
        etAmount.filters = arrayOf(MoneyInputFilter(2, 999999999.99))
        // Removing the listener before setting isChecked stops the previous record's listener,
        // left on a recycled row, from receiving this record's state.
        cbStatus.setOnCheckedChangeListener(null)
        cbStatus.isChecked = bean.checked
        cbStatus.setOnCheckedChangeListener { buttonView, isChecked ->
            updateChecked(bean, buttonView, isChecked)
        }

        holder.itemView.clickNoRepeat{
            // Toggling the check box fires its listener, so bean.checked is updated through
            // updateChecked rather than here.
            cbStatus.isChecked = ! bean.checked
        }

        // The tag marks which record owns the field now; if earlier binds of this row left text
        // watchers attached, setText below reaches them too, and the identity check keeps them
        // from writing into this record.
        etAmount.setTag(R.id.et_amount, bean)
        etAmount.setText(bean.payAmt)
        etAmount.afterTextChanged {
            if (etAmount.getTag(R.id.et_amount) === bean) bean.payAmt = it
        }

        if (FixedBillsKindEnum.ART.value == billKind) {
            holder.setText(R.id.tv_cztitle, "本次还款金额：")
        }else{
            holder.setText(R.id.tv_cztitle, "本次冲抵金额：")
        }

    }

}
