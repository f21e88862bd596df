package com.lanrilia.module_member.stored_value.act

import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_member.databinding.ModuleMemberActStoredScreenBinding

private class ConfirmUserPreselector(
    private val binding: ModuleMemberActStoredScreenBinding,
    private val act: MemberStoredValueScreenAct
) : (ArrayList<BaseListDialogBean>) -> Unit {
    override fun invoke(list: ArrayList<BaseListDialogBean>) {
        // Takes the first entry whose id equals confirmUid; with no match, stlPeople gets a null
        // title.
        val name = list.find { it.id == act.request?.confirmUid }
        binding.stlPeople.setSelTitle(name?.name)
    }
}
