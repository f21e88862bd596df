/*
 * Handles a pick from the inFxsList dialog. It clears the goods, stores the chosen id and marks
 * that entry checked, shows its name, then resets the counter and requester.
 */
package com.lanrilia.module_home.application.transferrequest

import com.lanrilia.lib_common.widget.BaseListDialogBean

internal class TransferRAddActInFxsCallback(private val act: TransferRAddAct) : (Int, BaseListDialogBean?) -> Unit {
    override fun invoke(index: Int, bean: BaseListDialogBean?) {
        act.resetGoodsList()
        act.distIdIn = bean?.id
        (act.inFxsList[index] as BaseListDialogBean).checked = true
        act.mBinding.stInfxs.setSelTitle(bean?.name ?: "")
        act.resetCounter()
        act.resetRequester()
    }

}
