/*
 * Handles a pick in the out-distributor list: it clears goods, stores the chosen id, marks the
 * item at that index in outDistListAll and shows its name, then clears every choice that depends
 * on the distributor.
 */
package com.lanrilia.module_home.application.storeallocation

import com.lanrilia.lib_common.widget.BaseListDialogBean

class ChangeFxsDialogListener(private val act: AddStoreAllocationAct) :
    Function2<Int, BaseListDialogBean?, Unit> {
    override fun invoke(item: Int, selectT: BaseListDialogBean?) {
        act.clearGoods()
        act.outDistId = selectT?.id
        act.outDistListAll[item].checked = true
        act.mBinding.stOutfxs.setSelTitle(selectT?.name ?: "")

        //请空 调出柜组 调入分销商 调入柜组
        act.clearOutCounter()
        act.clearInDist()
        act.clearInCounter()
    }
}
