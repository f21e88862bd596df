/*
 * Binds editable expense detail rows, each holding an expense name picked from a queried list and
 * a typed amount, and reports user actions to the owner through the callback fields. Typing an
 * amount writes it into the row's bean, then fires inputAmountCallBack and onDetailView, so the
 * owner can call refreshAmount to total the rows. Copy and delete only hand data or a position to
 * the owner, which changes the list itself.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.afterTextChanged
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.BigDecimalUtils
import com.lanrilia.core.util.MoneyInputFilter
import com.lanrilia.lib_common.entity.BasfeeRspVo
import com.lanrilia.lib_common.entity.ExpensesDetailRspVo
import com.lanrilia.lib_common.entity.ExpensesEnum
import com.lanrilia.lib_common.helper.QueryBasfeeHelper
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.R

/**
 * @描述：费用申请明细
 */
class PaymentApplyDetailAdapter(activity: Context) : BaseAdapter<ExpensesDetailRspVo>(
    activity, LinearLayoutHelper(), R.layout.module_home_paymentapply_adapter_detail, 0
) {
    /**
     * Receives a new detail built from the row's displayed name and amount; the adapter does not
     * add it to the list itself.
     */
    var copyCallBack: ((ExpensesDetailRspVo) -> Unit?)? =
        null//复制回调

    private var context: Context? = activity
    /**
     * Receives the position the tapped row had when it was bound.
     */
    var delCallBack: ((position: Int) -> Unit?)? = null
    /**
     * Holds the last list returned by the fee query; every row's name tap replaces it.
     */
    private var basfeeList:List<BasfeeRspVo>?=null
    //获取支出明细金额回调
    var inputAmountCallBack: (() -> Unit?)? = null
    //明细行的删除/金额输入回调（付款申请单）
    var onDetailView: IOnDetailView? = null

    /**
     * 设置第 index 行的支出金额 (s, or the input's text when s is null), then runs block to total
     * the rows again.
     */
    fun setAmt(index: Int, editText: EditText? = null, s: String?, block: () -> Unit) {
        // An out-of-range index returns before block runs, so no total is recomputed.
        val bean = mList.getOrNull(index) ?: return
        // s wins over the field's text; when both are null the amount becomes null.
        bean.amount = s ?: editText?.text?.toString()
        block()
    }

    fun refreshAmount(): String {
        // Folds every row's amount into a running total through BigDecimalUtils.add, starting from
        // "0.00" and passing 2; an empty list returns "0.00".
        var totalAmount = "0.00"
        mList.forEach {
            totalAmount = BigDecimalUtils.add(totalAmount, it.amount, 2)
        }
        return totalAmount
    }

    var showDelCopyIcon = true//=true 显示删除和复制icon ,否则不显示

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList[position]
        val layout1: HomeScreenTitleLayout = holder.getView(R.id.st_name) as HomeScreenTitleLayout
        val layout2: HomeScreenTitleLayout = holder.getView(R.id.st_amount) as HomeScreenTitleLayout
        (layout2.getRightEdit()?.getTag(R.id.st_amount) as? TextWatcher)?.let {
            layout2.getRightEdit()?.removeTextChangedListener(it)
        }
        // Numbering appears only with several rows; for example, the second of three rows reads
        // 费用明细(2).
        if (mList.size == 1) {
            holder.setText(R.id.tv_title, "费用明细")
        } else {
            holder.setText(R.id.tv_title, "费用明细(${position + 1})")
        }
        layout1.setTitle("支出" + "名称")
        layout1.setSelTitle(bean.name)
        layout2.setSelTitle(bean.amount)
        layout2.getRightEdit()?.filters = arrayOf(MoneyInputFilter(2, 999999999.99))

        // Delete is hidden while only one row is left, so the last row cannot be removed from
        // here.
        holder.setVisibleOrGone(R.id.tv_del, mList.size > 1 && showDelCopyIcon)
        holder.setVisibleOrGone(R.id.tv_copy, showDelCopyIcon)
        // In read-only mode, the name picker and the amount input are turned off.
        if (!showDelCopyIcon) {
            layout1.setJtHint()
            layout1.rightTextClickEnabled(false)
            layout2.getRightEdit()?.isEnabled = false
            layout2.getRightEdit()?.isFocusable = false
        }
        //复制
        holder.getView<View>(R.id.tv_copy).clickNoRepeat {
            // Copies what is shown on screen rather than the bean; the remaining fields are left
            // empty or null.
            val basfeeName = layout1.getRightText()
            val amount = layout2.getRightText()
            var expensesDetailRspVo =
                ExpensesDetailRspVo(amount, null, basfeeName, "", "", "", "", "", "")
            copyCallBack?.invoke(expensesDetailRspVo)
        }
        //删除
        holder.getView<View>(R.id.tv_del).clickNoRepeat {
            delCallBack?.invoke(position)
        }

        val bType= ExpensesEnum.O.value
        layout1.rightTextClick {
            // Each tap queries with an empty string and the O expense type, then marks the entry
            // whose name matches the row's current name as checked before opening the picker.
            QueryBasfeeHelper.queryBasfee(context!! as AppCompatActivity, "", bType) { list ->
                basfeeList = list
                val selModel = basfeeList?.find { it.name == bean.name }
                selModel?.checked=true
                val  dialog = BaseListDialog()
                dialog.showBasfee(context!! as AppCompatActivity,"支出" + "名称",basfeeList?.toMutableList()){position,basfee ->
                    bean.name = basfee?.name//会回到adapter的bean上
                    layout1.setSelTitle(basfee?.name)
                    basfeeList?.get(position)?.checked=true
                }
            }
        }
        //监听输入金额,输入金额需要刷新合计
        val amountWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val it = s?.toString().orEmpty()
                bean.amount = it
                inputAmountCallBack?.invoke()
                onDetailView?.afterTextChanged(position, it, layout2.getRightEdit())
            }
        }
        // The watcher is stored under the st_amount tag key so the next bind of this view can find
        // and remove it; it is added only after the text is set, so the initial fill does not fire
        // it.
        layout2.getRightEdit()?.setTag(R.id.st_amount, amountWatcher)
        layout2.getRightEdit()?.addTextChangedListener(amountWatcher)
    }


}
