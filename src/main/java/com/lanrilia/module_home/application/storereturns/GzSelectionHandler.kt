/*
 * Handles a counter pick: clears added goods, stores the id, marks the row checked only when
 * counterList is non-null, and shows the name, empty for a null bean.
 */
package com.lanrilia.module_home.application.storereturns

import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * 退货单 - 柜组选择回调
 */
internal class GzSelectionHandler(
    private val act: AddStoreReturnsAct
) : (Int, BaseListDialogBean?) -> Unit {

    override fun invoke(index: Int, bean: BaseListDialogBean?) {
        act.clearGoodsLists()
        act.counterId = bean?.id
        act.counterList?.get(index)?.checked = true
        act.mBinding.stGz.setSelTitle(bean?.name ?: "")
    }
}
