package com.lanrilia.module_member.query.act

import android.view.View

import com.lanrilia.lib_common.entity.BasMemberTagRspVo
import com.lanrilia.module_member.databinding.ModuleMemberDetailActBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * The member's smart tags on the detail page (shown only; the tag editor does not take them).
 */
internal class AutoTagDataAdapter(
    private val act: MemberDetailAct,
    private val binding: ModuleMemberDetailActBinding,
    list: List<BasMemberTagRspVo>
) : TagAdapter<BasMemberTagRspVo>(list) {

    override fun getView(parent: FlowLayout?, position: Int, t: BasMemberTagRspVo): View =
        tagView(act, binding.flAutoTag, t)
}
