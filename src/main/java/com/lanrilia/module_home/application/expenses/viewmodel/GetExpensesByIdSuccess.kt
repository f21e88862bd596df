/*
 * Success callback that marks the fetched expenses record with the stored edit flag and publishes
 * it to the view model.
 */
package com.lanrilia.module_home.application.expenses.viewmodel

import com.lanrilia.lib_common.entity.ExpensesRspVo

internal class GetExpensesByIdSuccess(
     private val isEditBill: Boolean,
     private val viewModel: ExpensesVM
) : (ExpensesRspVo?) -> Unit {
    override fun invoke(vo: ExpensesRspVo?) {
        // A null result skips the flag but is still posted.
        vo?.isEditBill = isEditBill
        viewModel.mutableBillDetail.postValue(vo)
    }
}
