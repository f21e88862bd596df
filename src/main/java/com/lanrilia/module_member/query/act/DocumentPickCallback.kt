package com.lanrilia.module_member.query.act

import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_member.databinding.ModuleMemberEditActBinding

/**
 * The picked document type goes to the row's title and to identKindStr. The number row shows
 * for a real type only ("无" hides it), and a changed type clears the number.
 */
internal class DocumentPickCallback(
    private val binding: ModuleMemberEditActBinding,
    private val act: MemberEditAct
) : (BaseListDialogBean) -> Unit {
    override fun invoke(bean: BaseListDialogBean) {
        if (act.memberEditMessage?.identKindStr != bean.name) {
            binding.stDocumentNumber.setEtTet("")
        }
        binding.stDocumentType.setSelTitle(bean.name)
        act.memberEditMessage?.identKindStr = bean.name
        binding.stDocumentNumber.visibleOrGone(!bean.name.isNullOrEmpty() && bean.name != "无")
    }
}
