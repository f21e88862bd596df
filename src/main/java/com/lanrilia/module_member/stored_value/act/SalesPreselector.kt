package com.lanrilia.module_member.stored_value.act

import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_member.databinding.ModuleMemberActStoredScreenBinding

private class SalesPreselector(
    private val binding: ModuleMemberActStoredScreenBinding,
    private val act: MemberStoredValueScreenAct
) : (ArrayList<BaseListDialogBean>) -> Unit {
    override fun invoke(list: ArrayList<BaseListDialogBean>) {
        // Takes the first entry whose id equals slpUid; with no match, a null title is passed.
        val name = list.find { it.id == act.request?.slpUid }
        binding.stlSales.setSelTitle(name?.name)
    }
}
