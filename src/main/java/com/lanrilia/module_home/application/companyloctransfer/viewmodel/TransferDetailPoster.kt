/*
 * Callback that marks a loaded transfer detail with this poster's edit flag and posts it to the
 * view model's transferDetail.
 */
package com.lanrilia.module_home.application.companyloctransfer.viewmodel

import com.lanrilia.lib_common.entity.TransferDetailRspVo

internal class TransferDetailPoster(
    private val isEditBill: Boolean,
    private val viewModel: CompanyLocTransferVModel
) : (TransferDetailRspVo?) -> Unit {
    override fun invoke(vo: TransferDetailRspVo?) {
        // The flag is set before posting so observers receive it already stamped; a null detail
        // skips this but is still posted.
        vo?.isEditBill = isEditBill
        viewModel.transferDetail.postValue(vo)
    }
}
