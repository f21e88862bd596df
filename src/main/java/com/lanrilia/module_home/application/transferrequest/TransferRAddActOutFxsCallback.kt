/*
 * Handles a pick from the outFxsList dialog. It first resets the goods, the incoming side, the
 * counter and the requester, then stores the chosen id as distIdOut and shows its name, which is
 * empty for a null bean.
 */
package com.lanrilia.module_home.application.transferrequest

import com.lanrilia.lib_common.widget.BaseListDialogBean

internal class TransferRAddActOutFxsCallback(private val act: TransferRAddAct) : (Int, BaseListDialogBean?) -> Unit {
    override fun invoke(index: Int, bean: BaseListDialogBean?) {
        act.resetGoodsList()
        act.resetInFxs()
        act.resetCounter()
        act.resetRequester()
        act.distIdOut = bean?.id
        (act.outFxsList[index] as BaseListDialogBean).checked = true
        act. mBinding.stOutfxs.setSelTitle(bean?.name ?: "")
    }

}
