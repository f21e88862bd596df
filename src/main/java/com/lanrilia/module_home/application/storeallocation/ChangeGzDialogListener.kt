/*
 * Handles a pick in the out-counter list: goods are cleared, the chosen id is stored and the item
 * at that index is marked checked; a null outCounterList skips only the marking.
 */
package com.lanrilia.module_home.application.storeallocation

import com.lanrilia.lib_common.widget.BaseListDialogBean

class ChangeGzDialogListener(private val act: AddStoreAllocationAct) : Function2<Int, BaseListDialogBean?, Unit> {
    override fun invoke(item: Int, selectT: BaseListDialogBean?) {
        act.clearGoods()
        act.outCounterId = selectT?.id
        act.outCounterList?.get(item)?.checked = true
        act.mBinding.stOutgz.setSelTitle(selectT?.name ?: "")
    }
}
