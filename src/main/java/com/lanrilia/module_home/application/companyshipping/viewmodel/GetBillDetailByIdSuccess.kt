package com.lanrilia.module_home.application.companyshipping.viewmodel

import com.lanrilia.lib_common.entity.JewelOrJewelryBillDistBean

// A callback that receives the resolved JewelOrJewelryBillDistBean (or null)
// and posts it to CompanyShVModel.jewelBillDetailData.
internal class GetBillDetailByIdSuccess(
    private val isEditBill: Boolean,
    private val viewModel: CompanyShVModel,
) : (JewelOrJewelryBillDistBean?) -> Unit {
    override fun invoke(bean: JewelOrJewelryBillDistBean?) {
        // A null bean skips the flag but is still posted, so observers receive null.
        bean?.isEditBill = isEditBill
        // postValue hands the value to the main thread, so this may run elsewhere.
        viewModel.jewelBillDetailData.postValue(bean)
    }
}
