package com.lanrilia.module_member.query.act

import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_member.databinding.ModuleMemberEditActBinding

/**
 * The picked sex goes to the row's title and to the edited member's sexStr (saving maps it to
 * the code).
 */
internal class SexPickCallback(
    private val binding: ModuleMemberEditActBinding,
    private val act: MemberEditAct
) : (BaseListDialogBean) -> Unit {
    override fun invoke(bean: BaseListDialogBean) {
        binding.stSex.setSelTitle(bean.name)
        act.memberEditMessage?.sexStr = bean.name
    }
}
