/*
 * Turns a counter page response into unchecked dialog list items, then posts the list to one of
 * two fields on StoreReturnsVModel.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import com.lanrilia.lib_common.entity.CounterPageQueryResp
import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * 柜台返回值
 */
class CountersPageResultHandler(
    private val selDef: Boolean,
    private val model: StoreReturnsVModel
) : Function1<CounterPageQueryResp?, Unit> {
    override fun invoke(resp: CounterPageQueryResp?) {
        val arrays = ArrayList<BaseListDialogBean>()
        // A null response or null records still posts an empty list.
        resp?.records?.forEach { rec ->
            arrays.add(BaseListDialogBean(id = rec.id, name = rec.name, checked = false))
        }

        if (selDef) {
            model.inDefaultCountersMutable.postValue(arrays)
        } else {
            model.inCountersMutable.postValue(arrays)
        }

    }
}
