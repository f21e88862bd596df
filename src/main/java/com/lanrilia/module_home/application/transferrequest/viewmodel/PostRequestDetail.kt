/*
 * Result callback that marks a nullable detail with isEditBill and posts it to
 * requestDetailResult.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

import com.lanrilia.lib_common.entity.TransferRequestDetilRspVo

/**
 * 成功
 */
internal class PostRequestDetail(private val isEditBill: Boolean, private val model: TransferRequestVModel) :
    (TransferRequestDetilRspVo?) -> Unit {
    override fun invoke(vo: TransferRequestDetilRspVo?) {
        // The flag is set only on a non-null vo, but a null vo is still posted.
        vo?.isEditBill = isEditBill
        model.requestDetailResult.postValue(vo)
    }
}
