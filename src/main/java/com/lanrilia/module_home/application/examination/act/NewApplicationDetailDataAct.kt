/*
 * Recomputes the relationship-formula values of an approval form and pushes them to the list
 * adapters. notifyAdapter(10) runs the calculation on an IO coroutine, which writes results into
 * the defaultValue strings of approvalFormRspVo in place. Then, on the main thread, it asks each
 * adapter of REG kind to redo its expression. Formulas inside each table row are evaluated first,
 * against that row's components only; then top-level formulas are evaluated against the whole
 * form, where a table input contributes every row. Each scope gets one pass over edit inputs, then
 * one or two passes that also read other formulas' current values.
 */
package com.lanrilia.module_home.application.examination.act

import androidx.databinding.ViewDataBinding

import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.ApprovalFormFormVo
import com.lanrilia.lib_common.entity.ApprovalFormRspVo
import com.lanrilia.lib_common.entity.ExaminationFormTypeEnum
import com.lanrilia.lib_common.entity.RegFormInputEnum
import com.lanrilia.lib_common.entity.RegFormVo
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.application.examination.adapter.BaseExaminationAdapter

import java.math.BigDecimal
import java.math.MathContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses fill both protected fields; this class only reads them, apart from clearing
 * listAdapter in onDestroy.
 */
abstract class NewApplicationDetailDataAct<VB : ViewDataBinding, VM : BaseViewModel> :
    BaseActivity<VB, VM>() {

    /**
     * Adapters for the form's components; notifyAdapter refreshes only those whose mKind is REG.
     */
    protected val listAdapter = arrayListOf<BaseExaminationAdapter<*>>()

    /**
     * Shared form data that the calculation mutates in place; when null, notifyAdapter computes
     * nothing.
     */
    protected var approvalFormRspVo: ApprovalFormRspVo? = null

    /**
     * 先计算表格中的关系公式，再计算表格外的关系公式
     */
    private fun calculateDetailForms() {
        // With no response loaded, neither table-row nor top-level formulas are computed.
        val rsp = approvalFormRspVo ?: return
        val detailList = rsp.formVo?.filter { it.kind == ExaminationFormTypeEnum.DETAIL.code }
        // A form without tables still needs its top-level formulas, so those are computed before
        // returning.
        if (detailList.isNullOrEmpty()) {
            calculateRegForms()
            return
        }

        //表格类型列表（某一个表格）
        detailList!!.forEach { list ->
            if (list.detailFormVo == null) return@forEach
            //主要是表格组件
            val detailFormList = list.detailFormVo?.detailFormList ?: return@forEach
            //一行一行的数据
            detailFormList.forEach { formList ->
                //有表格的数据，然后如果有关系公式，就选出来
                val ret = arrayListOf<ApprovalFormFormVo>()
                // Only REG items that carry a regFormVo count as formulas; a row without any is
                // skipped.
                formList.forEach { item ->
                    if (item.kind == ExaminationFormTypeEnum.REG.code && item.regFormVo != null) {
                        ret.add(item)
                    }
                }
                if (ret.isNotEmpty()) {
                    // The row itself is the scope, so a row formula such as total = price × qty
                    // reads only that row's cells.
                    calculateRegFormsWithEdits(ret, formList)
                }
            }
        }
        // Top-level formulas run after all rows, so their later passes can read the row formula
        // results through the table's rows.
        calculateRegForms()
    }

    /**
     * 关系公式计算数值
     * 考虑到编辑类型的数值，需要定制化数据
     * @param vo 当前关系公式表格
     * @param list 参与计算的组件
     */
    private fun calculateRegFormValue(vo: RegFormVo, list: List<ApprovalFormFormVo>) {
        // The input kind picks the operation; a null or unknown kind yields 0.
        val kind = vo.input?.kind
        val bigDecimal = when {
            kind == RegFormInputEnum.SUM.code || kind == RegFormInputEnum.ADD.code -> {
                //求和或者增减
                var bigDecimal = BigDecimal("0")
                //表格中的所有表格数值，包括编辑类型和关系公式类型
                list.forEach {
                    // A value for which convertDouble gives 0.0 is parsed as the literal "0", not
                    // as its own text. A component holding both editFormVo and regFormVo adds both
                    // values. SUM and ADD are both a plain total, e.g. 3 and 4.5 give 7.5.
                    if (it.editFormVo != null) bigDecimal =
                        bigDecimal.add(BigDecimal(if (URegex.convertDouble(it.editFormVo!!.defaultValue) == 0.0) "0" else it.editFormVo!!.defaultValue))
                    if (it.regFormVo != null) bigDecimal =
                        bigDecimal.add(BigDecimal(if (URegex.convertDouble(it.regFormVo!!.defaultValue) == 0.0) "0" else it.regFormVo!!.defaultValue))
                }
                bigDecimal
            }
            kind == RegFormInputEnum.AV.code -> {
                //求平均
                var bigDecimal = BigDecimal("0")
                list.forEach {
                    if (it.editFormVo != null) bigDecimal =
                        bigDecimal.add(BigDecimal(if (URegex.convertDouble(it.editFormVo!!.defaultValue) == 0.0) "0" else it.editFormVo!!.defaultValue))
                    if (it.regFormVo != null) bigDecimal =
                        bigDecimal.add(BigDecimal(if (URegex.convertDouble(it.regFormVo!!.defaultValue) == 0.0) "0" else it.regFormVo!!.defaultValue))
                }
                val count = vo.input?.setList?.sumOf { set -> list.count { it.editFormVo?.id == set.id || it.regFormVo?.id == set.id }.coerceAtLeast(1) } ?: 0
                if (count > 0) {
                    // Dividing without a MathContext throws ArithmeticException when the quotient
                    // does not terminate (10 / 3), so DECIMAL64 rounds it to 16 digits. The
                    // divisor counts every component a set value matched (each row of a table
                    // column), and a set value that matched nothing counts once. For example, set
                    // values a, b, c with a = 2, b = 4 and c unmatched give 6 / 3 = 2, and a column
                    // with rows 10 and 30 gives 40 / 2 = 20.
                    bigDecimal.divide(BigDecimal(count.toString()), MathContext.DECIMAL64)
                } else {
                    // A null setList gives a count of 0, so the average is 0 rather than a
                    // division.
                    BigDecimal("0")
                }
            }
            kind == RegFormInputEnum.CUT.code -> {
                //减
                //第一个设置值对应组件的数值相加，其余设置值对应组件的数值相减
                var bigDecimal = BigDecimal("0")
                // Each set value's matched components are summed first (a table column sums its
                // rows). The first set value's sum is added and every later one subtracted, e.g. a
                // = 10, b = 3, c = 2 gives 10 − 3 − 2 = 5.
                vo.input?.setList?.forEachIndexed { index, item ->
                    val ret = arrayListOf<ApprovalFormFormVo>()
                    list.forEach {
                        if (it.regFormVo?.id == item.id || it.editFormVo?.id == item.id) {
                            ret.add(it)
                        }
                    }
                    if (ret.isNotEmpty()) {
                        var sum = BigDecimal("0")
                        ret.forEachIndexed { index, formVo ->
                            val value =
                                if (formVo.editFormVo != null) formVo.editFormVo?.defaultValue
                                else if (formVo.regFormVo == null) "0"
                                else formVo.regFormVo?.defaultValue
                            if (URegex.convertDouble(value) != 0.0) sum = sum.add(BigDecimal(value?: "0"))
                        }
                        // This index is the outer set-value index, since the inner loop's index
                        // exists only inside its own lambda. A zero or unmatched first set value
                        // adds nothing, yet the rest are still subtracted: an unmatched a with b =
                        // 3 gives −3.
                        if (index == 0 && sum.toDouble() != 0.0) {
                            bigDecimal = bigDecimal.add(sum)
                        } else if (sum.toDouble() != 0.0) {
                            bigDecimal = bigDecimal.subtract(sum)
                        }
                    }
                }
                bigDecimal
            }
            kind == RegFormInputEnum.MULUIPLY.code -> {
                //乘
                var bigDecimal = BigDecimal("1")
                // The product starts at 1, and each set value's matched components are summed
                // before multiplying, e.g. a = 2 and b with rows 3 and 4 give 2 × 7 = 14.
                vo.input?.setList?.forEachIndexed { index, item ->
                    var sum = BigDecimal("0")
                    val ret = arrayListOf<ApprovalFormFormVo>()
                    list.forEach {
                        if (item.id == it.regFormVo?.id || item.id == it.editFormVo?.id) {
                            ret.add(it)
                        }
                    }
                    if (ret.isNotEmpty()) {
                        ret.forEachIndexed { index, formVo ->
                            val value =
                                if (formVo.editFormVo != null) formVo.editFormVo?.defaultValue
                                else if (formVo.regFormVo == null) "0"
                                else formVo.regFormVo?.defaultValue
                            if (URegex.convertDouble(value) != 0.0) sum = sum.add(BigDecimal(value?: "0.0"))
                        }
                    }
                    // A zero or unmatched set value resets the product to 0, and later factors
                    // keep it at 0, e.g. a = 5, b unmatched, c = 2 gives 0.
                    if (sum.toDouble() == 0.0) {
                        bigDecimal = BigDecimal("0")
                    } else {
                        bigDecimal = bigDecimal.multiply(sum)
                    }
                }
                bigDecimal
            }
            else -> BigDecimal("0")
        }
        // The result is written into the formula's own regFormVo, so later passes and the adapters
        // read it as an input value.
        vo.defaultValue = bigDecimal.toString()
    }

    /**
     * list holds the formulas to evaluate; list1 holds the components of the scope, either one
     * table row or the whole form. This first pass matches only edit inputs, so a formula whose
     * inputs are all other formulas gets no value here and waits for the next pass.
     */
    private fun calculateRegFormsWithEdits(list: List<ApprovalFormFormVo>, list1: ArrayList<ApprovalFormFormVo>) {
        //计算每个关系公式的设置值
        list.forEachIndexed { i, form ->
            //取到关系公式的设置值，用来匹配编辑类型
            val setList = form.regFormVo?.input?.setList ?: return@forEachIndexed
            if (setList.isEmpty()) return@forEachIndexed

            val ret = arrayListOf<ApprovalFormFormVo>()
            // A component matched directly is done via return@out. Otherwise its table is searched
            // row by row, so a top-level formula naming a table column collects that column's edit
            // cells from every row.
            list1.forEach out@ { vo ->
                if (vo.editFormVo != null && setList.firstOrNull { it.id == vo.editFormVo?.id } != null) {
                    //表格里面的编辑类型和关系公式的设置值保持一致
                    ret.add(vo)
                    return@out
                }

                if (vo.detailFormVo != null && vo.detailFormVo?.detailFormList?.isNotEmpty() == true) {
                    vo.detailFormVo?.detailFormList?.forEach { list ->
                        if (list == null) return@forEach
                        if (list.isNotEmpty()) {
                            val list2 = list.filter { formItem -> formItem.editFormVo != null && setList.firstOrNull { it.id == formItem.editFormVo?.id } != null }
                            if (list2.isNotEmpty()) {
                                ret.addAll(list2)
                            }
                        }
                    }
                }
            }
            // With no matched component, the formula keeps its previous defaultValue.
            if (ret.isNotEmpty()) {
                //赋值
                calculateRegFormValue(form.regFormVo!!, ret)
            }
        }

        //关系公式中存在关系公式，需要再次赋值
        calculateRegFormsWithRegsAndEdits(list, list1)
        // Formulas that take other formulas as input read whatever values exist at that moment.
        // The extra pass for three or more formulas lets a chain of three pick up values computed
        // later in the first pass.
        if (list.size >= 3) {
            calculateRegFormsWithRegsAndEdits(list, list1)
        }
    }

    /**
     * Like the first pass, but it also matches formula components by regFormVo id, at top level
     * and inside table rows. A formula input therefore contributes whatever value it holds at this
     * point, whether computed earlier in this pass or in an earlier pass.
     */
    private fun calculateRegFormsWithRegsAndEdits(list: List<ApprovalFormFormVo>, list1: ArrayList<ApprovalFormFormVo>) {
        list.forEachIndexed { i, form ->
            //取到关系公式的设置值作为参数
            val setList = form.regFormVo?.input?.setList ?: return@forEachIndexed
            if (setList.isEmpty()) return@forEachIndexed

            val ret = arrayListOf<ApprovalFormFormVo>()
            list1.forEach out@ { vo ->
                if (vo.regFormVo != null && setList.firstOrNull { it.id == vo.regFormVo?.id } != null) {
                    ret.add(vo)
                    return@out
                }
                if (vo.editFormVo != null && setList.firstOrNull { it.id == vo.editFormVo?.id } != null) {
                    //表格里面的编辑类型和关系公式的设置值保持一致
                    ret.add(vo)
                    return@out
                }
                if (vo.detailFormVo != null && vo.detailFormVo?.detailFormList?.isNotEmpty() == true) {
                    vo.detailFormVo?.detailFormList?.forEach { list ->
                        if (list == null) return@forEach
                        if (list.isNotEmpty()) {
                            val firstRet = list.filter { formItem -> formItem.regFormVo != null && setList.firstOrNull { it.id == formItem.regFormVo?.id } != null }
                            val secondRet = list.filter { formItem -> formItem.editFormVo != null && setList.firstOrNull { it.id == formItem.editFormVo?.id } != null }
                            if (firstRet.isNotEmpty()) {
                                ret.addAll(firstRet)
                            }
                            if (secondRet.isNotEmpty()) {
                                ret.addAll(secondRet)
                            }
                        }
                    }
                }
            }
            if (ret.isNotEmpty()) {
                //赋值
                calculateRegFormValue(form.regFormVo!!, ret)
            }
        }
    }

    /**
     * 计算关系公式的数值（去除表格组件中间的，正常情况下组件范围内的公式）
     * 根据公式中的设置值来一个个赋值
     */
    private fun calculateRegForms() {
        // Top-level formulas use the whole formVo list as their scope, table components included.
        val rsp = approvalFormRspVo ?: return
        val regList = rsp.formVo?.filter { it.kind == ExaminationFormTypeEnum.REG.code && it.regFormVo != null }
        if (regList.isNullOrEmpty()) return
        rsp.formVo?.let { calculateRegFormsWithEdits(regList, it) }
    }

    /**
     * Only code 10 triggers a recalculation; any other code does nothing.
     */
    protected fun notifyAdapter(code: Int) {
        when(code) {
            10 -> {
                //刷新数据
                GlobalScope.launch(Dispatchers.IO) {
                    calculateDetailForms()
                    withContext(Dispatchers.Main) {
                        listAdapter.forEachIndexed { i, adapter ->
                            if (adapter.mKind == ExaminationFormTypeEnum.REG.code) {
                                adapter.expressionCalculation(approvalFormRspVo)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        if (listAdapter.isNotEmpty()) {
            listAdapter.clear()
        }
        // Also clears the hashMap held on NewApplicationDetailAct before handing over to
        // super.onDestroy.
        NewApplicationDetailAct.hashMap.clear()
        super.onDestroy()
    }
}
