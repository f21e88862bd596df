package com.lanrilia.module_member.stored_value.act

import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_member.databinding.ModuleMemberActStoredScreenBinding

private class ConfirmUserDialogLauncher(
    private val act: MemberStoredValueScreenAct,
    private val binding: ModuleMemberActStoredScreenBinding
) : (ArrayList<BaseListDialogBean>) -> Unit {
    override fun invoke(list: ArrayList<BaseListDialogBean>) {
        // Resets every entry's check so only ids equal to confirmUid stay marked; with no request,
        // null ids match.
        list.forEach {
            it.checked = it.id == act.request?.confirmUid
        }
        BaseListDialog().show(
            act,
            "请选择确认操作人",
            list,
            ConfirmUserSelectListener(binding, act)
        )
    }
}
