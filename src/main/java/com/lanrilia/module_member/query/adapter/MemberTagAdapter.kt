/*
 * Renders titled tag groups from MemberTvBean rows. Each row shows its title, an optional edit
 * icon and either an empty hint or a flow layout of tags. Each tag's text and background are
 * tinted from its hex color string. Tapping the edit icon calls the single shared
 * mRightEditListener.
 */
package com.lanrilia.module_member.query.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.lib_common.entity.BasMemberTagRspVo
import com.lanrilia.module_member.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class MemberTagAdapter(activity: Context) : BaseAdapter<MemberTagAdapter.MemberTvBean>(
    activity, LinearLayoutHelper(), R.layout.module_member_tag_adapter, 0
) {
    /**
     * One listener serves every row, and doEdit takes no position, so the receiver cannot tell
     * which row was tapped.
     */
    var mRightEditListener: RightEditListener? = null
    private var context: Context? = activity

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList[position]
        val ivEdit = holder.getView(R.id.iv_edit_tag) as ImageView
        val flTag = holder.getView(R.id.fl_tag) as TagFlowLayout
        
        holder.setVisible(R.id.iv_edit_tag, bean.showRightEdit)
        holder.setText(R.id.tv_title, bean.memberTitle)
        // A null tag list and an empty one both show the empty hint. The flow layout is hidden but
        // keeps whatever adapter it had.
        if (bean.tagList == null || bean.tagList!!.isEmpty()) {
            holder.setVisible(R.id.tv_empty, true)
                .setVisible(R.id.fl_tag, false)
        } else {
            holder.setVisible(R.id.tv_empty, false)
                .setVisible(R.id.fl_tag, true)
            // The getView parameter named bean hides the row bean; inside, bean is the single tag.
            flTag.adapter = object : TagAdapter<BasMemberTagRspVo>(bean.tagList!!) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    bean: BasMemberTagRspVo
                ): View {
                    val inflate = LayoutInflater.from(mContext).inflate(
                        R.layout.module_member_added_tag_item, flTag, false
                    )
                    val tvName = inflate.findViewById<TextView>(R.id.tv_name)
                    tvName.text = bean.tagName
                    val ivLeft = inflate.findViewById<CustomImageView>(R.id.iv_bg)
                    // Without a usable color, the layout's default text color and background stay.
                    if (!bean.color.isNullOrEmpty()) {
                        try {
                            tvName.setTextColor(Color.parseColor(bean.color))
                            // same color with a ~10% alpha prefix for the tag background
                            val replace = bean.color!!.replace("#", "#1A")
                            // For example, #FF6A00 becomes #1AFF6A00. An eight-digit color that
                            // already has alpha becomes ten digits and parseColor throws, so the
                            // text color is set but the background is not.
                            val drawable = ColorDrawable(Color.parseColor(replace))
                            ivLeft.setImageDrawable(drawable)
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                    return inflate
                }
            }
        }
        // The listener is set on every bind whether or not the icon is visible.
        ivEdit.clickNoRepeat {
            mRightEditListener?.doEdit()
        }
    }

    /**
     * showRightEdit defaults to false, so the edit icon stays hidden unless the caller sets it.
     */
    data class MemberTvBean(
        var memberTitle: String? = null,
        var tagList: List<BasMemberTagRspVo>? = null,
        var showRightEdit: Boolean = false
    )

    interface RightEditListener {
        fun doEdit()
    }
}
