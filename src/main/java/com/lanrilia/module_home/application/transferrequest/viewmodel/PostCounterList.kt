/*
 * Result callback that takes a nullable list of dialog entries and posts it to one of two fields
 * on TransferRequestVModel.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * 成功
 */
internal class PostCounterList(private val selDef: Boolean, private val model: TransferRequestVModel) :
    (List<BaseListDialogBean>?) -> Unit {
    override fun invoke(list: List<BaseListDialogBean>?) {
        // When selDef is true the list goes to inGzDefResult, otherwise to inGzResult; a null list
        // is posted as null.
        if (selDef) {
            model.inGzDefResult.postValue(list?.toMutableList())
        } else {
            model.inGzResult.postValue(list?.toMutableList())
        }
    }
}
