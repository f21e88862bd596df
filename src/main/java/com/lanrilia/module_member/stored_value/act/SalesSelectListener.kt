package com.lanrilia.module_member.stored_value.act

import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_member.databinding.ModuleMemberActStoredScreenBinding

internal class SalesSelectListener(
    private val binding: ModuleMemberActStoredScreenBinding,
    private val act: MemberStoredValueScreenAct
) : (Int, BaseListDialogBean?) -> Unit {
    /**
     * A null bean clears slpUid; with no request, only the shown title changes.
     */
    override fun invoke(index: Int, bean: BaseListDialogBean?) {
        act.request?.apply { slpUid = bean?.id }
        binding.stlSales.setSelTitle(bean?.name)
    }
}
