/*
 * Handles a distributor pick from a list dialog: clears goods already added, stores the chosen id,
 * marks that row checked, shows its name and calls resetCounterAndLoad.
 */
package com.lanrilia.module_home.application.storereturns

import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * 退货单 - 分销商选择回调
 */
internal class FxsSelectionHandler(
    private val act: AddStoreReturnsAct
) : (Int, BaseListDialogBean?) -> Unit {

    override fun invoke(index: Int, bean: BaseListDialogBean?) {
        act.clearGoodsLists()
        act.distId = bean?.id
        act.distList[index].checked = true
        act.mBinding.stFxs.setSelTitle(bean?.name ?: "")
        act.resetCounterAndLoad()
    }
}
