/*
 * Stores the edit flag it was built with on a received receipt, then posts the receipt to the view
 * model's observable field.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import com.lanrilia.lib_common.entity.JewelBillDistOutRsp

internal class CompanyReceiptByIdSASuccess(
    private val isEditBill: Boolean,
    private val viewModel: StoreReturnsVModel,
) : (JewelBillDistOutRsp?) -> Unit {
    override fun invoke(value: JewelBillDistOutRsp?) {
        // A null receipt skips the flag but is still posted, so observers receive null.
        value?.isEditBill = isEditBill
        viewModel.jewelBillDistOutMutable.postValue(value)
    }
}
