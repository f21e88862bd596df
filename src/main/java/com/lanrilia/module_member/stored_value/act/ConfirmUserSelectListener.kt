package com.lanrilia.module_member.stored_value.act

import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_member.databinding.ModuleMemberActStoredScreenBinding

internal class ConfirmUserSelectListener(
    private val binding: ModuleMemberActStoredScreenBinding,
    private val act: MemberStoredValueScreenAct
) : (Int, BaseListDialogBean?) -> Unit {
    /**
     * A null bean clears confirmUid; the stlPeople title updates even when there is no request.
     */
    override fun invoke(index: Int, bean: BaseListDialogBean?) {
        binding.stlPeople.setSelTitle(bean?.name)
        act.request?.apply { confirmUid = bean?.id }
    }
}
