package com.lanrilia.module_member.query.act

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.lanrilia.core.image.CustomImageView
import com.lanrilia.lib_common.entity.BasMemberTagRspVo
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleMemberDetailActBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * The member's own tags on the detail page; each shown tag's id goes to the screen's
 * selectedTags, which the tag editor opens with.
 */
internal class TagDataAdapter(
    private val act: MemberDetailAct,
    private val binding: ModuleMemberDetailActBinding,
    list: List<BasMemberTagRspVo>
) : TagAdapter<BasMemberTagRspVo>(list) {

    init {
        list.forEach { act.selectedTags.add(it.tagId ?: "") }
    }

    override fun getView(parent: FlowLayout?, position: Int, t: BasMemberTagRspVo): View =
        tagView(act, binding.flTag, t)
}

/** One tag: its name, in its own colour over a faint fill of that colour when it has one. */
internal fun tagView(act: MemberDetailAct, parent: FlowLayout, tag: BasMemberTagRspVo): View {
    val view = LayoutInflater.from(act).inflate(R.layout.module_member_added_tag_item, parent, false)
    val tvName = view.findViewById<TextView>(R.id.tv_name)
    tvName.text = tag.tagName
    if (!tag.color.isNullOrEmpty()) {
        try {
            tvName.setTextColor(Color.parseColor(tag.color))
            view.findViewById<CustomImageView>(R.id.iv_bg)
                .setImageDrawable(ColorDrawable(Color.parseColor(tag.color!!.replace("#", "#1A"))))
        } catch (e: IllegalArgumentException) {
            // A colour the parser rejects keeps the layout's default look.
        }
    }
    return view
}
