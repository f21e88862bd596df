/*
 * Binds each detail record in mList to an editable row of category, name, unit, quantity, unit
 * price, amount and remark, and writes edits straight back into that record. Text watchers
 * recompute a row's amount as quantity times price and call amountChangeCallBack, after which
 * refreshAmount can total all rows. The category and name pickers load their lists through
 * QueryBasfeeHelper and show them in a BaseListDialog. Copy, delete and import actions go to the
 * callbacks or to an ARouter route. isExpenses, isRecoverableDetail and showDelCopyIcon are read
 * only while a row binds, so rows must be rebound after they change.
 */
package com.lanrilia.module_home.application.expenses.adapter

import android.content.Context
import android.view.View
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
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
 * 费用明细 adapter
 */
class IEDetailAdapter(activity: Context) :
    BaseAdapter<ExpensesDetailRspVo>(activity, LinearLayoutHelper(), R.layout.module_home_expenses_adapter_detail, 0) {
    /**
     * Stored as a Context, but the pickers cast it with !! to AppCompatActivity, so the adapter
     * must be built from an AppCompatActivity.
     */
    var activity: Context? = null
    /**
     * Gets a new record built from the row's current field texts; the owner decides where to
     * insert it.
     */
    var copyCallBack: ((ExpensesDetailRspVo) -> Unit)? = null
    /**
     * Gets the adapter position of the row whose delete button was tapped.
     */
    var delCallBack: ((Int) -> Unit)? = null
    /**
     * Fires after a quantity or price edit has updated that row's amount, so the owner can call
     * refreshAmount.
     */
    var amountChangeCallBack: (() -> Unit)? = null
    var isRecoverableDetail: Boolean = false//是否是可导入报销单明细

    //收支分类
    var basfeeCategoryList: List<BasfeeRspVo>? = null
    /**
     * Shared by all rows and replaced on every name query, so it only holds the list of the last
     * row picked from.
     */
    var basfeeNameList: List<BasfeeRspVo>? = null
    var deptId: String? = null//部门id

    //true支出 false收入
    var isExpenses: Boolean = true
    var showDelCopyIcon: Boolean = true//是否显示删除和复制图标

    init {
        this.activity = activity
    }

    /**
     * Adds each row's amount string to a running total that starts at "0.00", for example rows of
     * "1.50" and "2.25" give "3.75".
     */
    fun refreshAmount(): String {
        //初始化是默认值
        var total = "0.00"
        mList.forEach {
            total = BigDecimalUtils.add(total, it.amount, 2)
        }
        return total
    }

    /**
     * Fills a reused row view from mList[position] and wires its pickers, buttons and watchers to
     * that same item object.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = mList[position]
        var title = if (isExpenses) "费用明细" else "收入明细"
        val desc = if (isExpenses) "支出" else "收入"

        val stType: HomeScreenTitleLayout = holder.getView(R.id.st_type) as HomeScreenTitleLayout
        val stName: HomeScreenTitleLayout = holder.getView(R.id.st_name) as HomeScreenTitleLayout
        val stUnit: HomeScreenTitleLayout = holder.getView(R.id.st_unit) as HomeScreenTitleLayout
        val stNumber: HomeScreenTitleLayout = holder.getView(R.id.st_number) as HomeScreenTitleLayout
        val stUnitPrice: HomeScreenTitleLayout = holder.getView(R.id.st_unitprice) as HomeScreenTitleLayout
        val stAmount: HomeScreenTitleLayout = holder.getView(R.id.st_amount) as HomeScreenTitleLayout
        val etBz: EditText = holder.getView(R.id.et_bz) as EditText
        val tvImportDetails: TextView = holder.getView(R.id.tv_importdetails) as TextView

        // These are reset before the check, so a reused view does not keep the marks and the
        // import link from an earlier binding.
        stNumber.goneHighlightRed()
        stUnitPrice.goneHighlightRed()
        tvImportDetails.gone()
        if (isRecoverableDetail) {
            stNumber.showHighlightRed()
            stUnitPrice.showHighlightRed()
            tvImportDetails.visible()
            title = "报销明细"
        }
        tvImportDetails.clickNoRepeat {
            // Gathers the non-empty billId of every row, not just this one, and passes it with
            // deptId to the related-bills route.
            var list = ArrayList<String>()
            mList.forEach { vo ->
                if (vo.billId.isNullOrEmpty() == false) {
                    list.add(vo.billId!!)
                }
            }
            val bundle: Bundle = Bundle()
            bundle.putString("KEY", deptId)
            bundle.putStringArrayList("EXPENSES_IE_LIST_ID", list)
            ARouter.getInstance().build("/home/app_fixedbills_related_expenses")
                .with(bundle)
                .navigation()
        }
        // A single row shows the bare title; otherwise it is numbered from 1, so position 2 of
        // three rows shows title plus "(3)".
        if (mList.size == 1) {
            holder.setText(R.id.tv_title, title)
        } else {
            holder.setText(R.id.tv_title, title + "(" + (position + 1) + ")")
        }
        stType.setTitle(desc + "分类")
        stName.setTitle(desc + "名称")
        stType.setSelTitle(item.cateName)
        stName.setSelTitle(item.name)
        // The row view is reused: the watchers of its earlier binding are taken off first, so
        // filling the fields below writes into no record.
        listOf(stUnit.getRightEdit(), stNumber.getRightEdit(), stUnitPrice.getRightEdit(), etBz).forEach { et ->
            (et?.tag as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        }
        stUnit.getRightEdit()?.setText(item.unit)
        stNumber.getRightEdit()?.setText(item.quantity ?: "0")
        stUnitPrice.getRightEdit()?.setText(item.price ?: "0.00")
        // The shown amount is worked out from quantity and price, not read from item.amount, for
        // example quantity "3" and price "2.50" show "7.50".
        stAmount.setSelTitle(BigDecimalUtils.mul(item.quantity, item.price, 2))
        etBz.setText(item.remark)
        stNumber.setInputType(InputType.TYPE_CLASS_NUMBER).setInputLength(9)
        stUnitPrice.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // This replaces the field's whole filter array, so it keeps only this MoneyInputFilter.
        stUnitPrice.getRightEdit()?.filters =
            arrayOf<InputFilter>(MoneyInputFilter(2, 999999999.99))
        // Delete is hidden while only one row is left, so the list never loses its last row
        // through this button.
        holder.setVisibleOrGone(R.id.tv_del, mList.size > 1 && showDelCopyIcon)
        holder.setVisibleOrGone(R.id.tv_copy, showDelCopyIcon)
        // Read-only mode: the pickers are turned off and every text field is disabled and made
        // unfocusable, with its hint cleared.
        if (showDelCopyIcon == false) {
            //收支分类
            stType.setJtHint()
            stType.rightTextClickEnabled(false)
            stName.setJtHint()
            stName.rightTextClickEnabled(false)
            etBz.isEnabled = false
            etBz.isFocusable = false
            //单位
            stUnit.getRightEdit()?.isEnabled = false
            stUnit.getRightEdit()?.isFocusable = false
            stNumber.getRightEdit()?.isEnabled = false
            stNumber.getRightEdit()?.isFocusable = false
            stUnitPrice.getRightEdit()?.isEnabled = false
            stUnitPrice.getRightEdit()?.isFocusable = false
            stAmount.getRightEdit()?.isEnabled = false
            stAmount.getRightEdit()?.isFocusable = false
            stUnit.getRightEdit()?.hint = ""
            etBz.hint = ""
        }
        // The copy is built from the texts shown in the widgets, with cateId taken from item;
        // billId is not carried over.
        holder.getView<View>(R.id.tv_copy).clickNoRepeat {
            val stTypeRight = stType.getRightText()
            val stNameright = stName.getRightText()
            val stUnitright = stUnit.getRightText()
            val stNumberright = stNumber.getRightText()
            val stUnitPriceright = stUnitPrice.getRightText()
            val stAmountright = stAmount.getRightText()
            val etBzight = etBz.text.toString().trim()
            val copyItem = ExpensesDetailRspVo(
                amount = stAmountright,
                name = stNameright,
                cateName = stTypeRight,
                cateId = item.cateId,
                price = stUnitPriceright,
                quantity = stNumberright,
                remark = etBzight,
                unit = stUnitright,
            )
            copyCallBack?.invoke(copyItem)
        }
        holder.getView<View>(R.id.tv_del).clickNoRepeat {
            // position is the one this binding received.
            delCallBack?.invoke(position)
        }
        //收支分类选择
        val kind = if (isExpenses) ExpensesEnum.O.value else ExpensesEnum.I.value
        stType.rightTextClick {
            // Before the dialog opens, the first loaded category whose cateName equals the row's
            // current one is marked checked.
            QueryBasfeeHelper.queryBasfeeCategory(activity!! as AppCompatActivity, "", kind) {
                basfeeCategoryList = it
                //设置已经选中的项目
                if (basfeeCategoryList != null) {
                    for (dep in basfeeCategoryList!!) {
                        if (dep.cateName == item.cateName) {
                            dep.checked = true
                            break
                        }
                    }
                }
                var baseListDialog = BaseListDialog()
                baseListDialog.showBasfeeCategory(
                    activity!! as AppCompatActivity,
                    desc + "分类",
                    basfeeCategoryList?.toMutableList()
                ) { index, data ->
                    item.cateName = data?.cateName
                    item.cateId = data?.cateId
                    stType.setSelTitle(data?.cateName)
                    basfeeCategoryList?.get(index)?.checked = true
                    item.name = ""
                    stName.setSelTitle("")
                }
            }
        }
        //收支名称选择
        stName.rightTextClick {
            // With no category chosen yet, an empty cateId is passed to the name query.
            QueryBasfeeHelper.queryBasfee(
                activity!! as AppCompatActivity,
                item.cateId ?: "",
                kind
            ) {
                basfeeNameList = it
                //设置已经选中的项目
                if (basfeeNameList != null) {
                    for (dep in basfeeNameList!!) {
                        if (dep.name == item.name) {
                            dep.checked = true
                            break
                        }
                    }
                }
                var baseListDialog = BaseListDialog()
                baseListDialog.showBasfee(
                    activity!! as AppCompatActivity,
                    desc + "名称",
                    basfeeNameList?.toMutableList()
                ) { index, data ->
                    item.name = data?.name
                    stName.setSelTitle(data?.name)
                    basfeeNameList?.get(index)?.checked = true
                    //同时修改实体类id
                    item.cateName = data?.cateName
                    item.cateId = data?.cateId
                    stType.setSelTitle(data?.cateName)
                }
            }
        }
        // Each watcher is kept in its field's tag, so the next binding can take it off.
        stUnit.getRightEdit()?.tag = stUnit.getRightEdit()?.doAfterTextChanged {
            item.unit = it?.toString() ?: ""
        }
        // Typing "4" with a price of "2.50" stores quantity "4" and amount "10.00", shows the new
        // amount, then notifies the owner.
        stNumber.getRightEdit()?.tag = stNumber.getRightEdit()?.doAfterTextChanged {
            item.quantity = it?.toString() ?: ""
            item.amount = BigDecimalUtils.mul(item.quantity, item.price, 2)
            stAmount.setSelTitle(item.amount)
            amountChangeCallBack?.invoke()
        }
        // Mirrors the quantity watcher: it stores the new price and recomputes the amount from the
        // stored quantity.
        stUnitPrice.getRightEdit()?.tag = stUnitPrice.getRightEdit()?.doAfterTextChanged {
            item.price = it?.toString() ?: ""
            item.amount = BigDecimalUtils.mul(item.quantity, item.price, 2)
            stAmount.setSelTitle(item.amount)
            amountChangeCallBack?.invoke()
        }

        // Remark edits only update the record; they do not affect any amount.
        etBz.tag = etBz.doAfterTextChanged {
            item.remark = it?.toString() ?: ""
        }
    }
}
