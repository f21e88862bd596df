/*
 * A callback that stamps a fetched outbound bill with the edit flag, then posts it to
 * billDetailByIdMutable on the given CompanyLocOutVModel.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

import com.lanrilia.lib_common.entity.LocOutByIdRspVo

class GetLocOutByIdSuccess  (
        private val isEditBill: Boolean,
        private val model: CompanyLocOutVModel
        ): Function1<LocOutByIdRspVo?,Unit>{

    override fun invoke(it: LocOutByIdRspVo?){
            // A null response skips the flag but is still posted, so observers receive null.
            it?.isEditBill = isEditBill
            model.billDetailByIdMutable.postValue(it)
    }
}
