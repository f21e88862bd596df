package com.lanrilia.module_member.stored_value.act

import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_member.databinding.ModuleMemberActStoredScreenBinding

private class KindSelectListener(
    private val act: MemberStoredValueScreenAct,
    private val binding: ModuleMemberActStoredScreenBinding
) : (Int, BaseListDialogBean?) -> Unit {
    /**
     * A null bean clears kind; with no request, only the stlType title changes.
     */
    override fun invoke(index: Int, bean: BaseListDialogBean?) {
        act.request?.apply { kind = bean?.id }
        binding.stlType.setSelTitle(bean?.name)
    }
}
