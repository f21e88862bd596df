package com.lanrilia.module_member.query.act

import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_member.databinding.ModuleMemberEditActBinding

/**
 * The picked education goes to the row's title and to the edited member's educationStr.
 */
internal class EducationPickCallback(
    private val binding: ModuleMemberEditActBinding,
    private val act: MemberEditAct
) : (BaseListDialogBean) -> Unit {
    override fun invoke(bean: BaseListDialogBean) {
        binding.stEducation.setSelTitle(bean.name)
        act.memberEditMessage?.educationStr = bean.name
    }
}
