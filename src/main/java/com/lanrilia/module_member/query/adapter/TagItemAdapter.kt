/*
 * Binds one selectable tag chip per BasMemberTagRspVo: a selected chip takes its tint from the
 * tag's own color, and an unselected one keeps fixed grey tones. A click flips the selection on
 * the data objects in place and reports beans through callback. When multiple is "N", every other
 * entry in mList is cleared, so at most one tag stays selected; otherwise each tag toggles on its
 * own.
 */
package com.lanrilia.module_member.query.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.adapter.vlayout.BaseHolder
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.lib_common.entity.BasMemberTagRspVo
import com.lanrilia.module_member.R

/**
 * 会员标签适配器
 */

class TagItemAdapter(
    context: Context,
    layoutManager: LayoutHelper,
    data: MutableList<BasMemberTagRspVo>,
    multiple: String, // N单选,其他多选
    var callback: (BasMemberTagRspVo) -> Unit
) : BaseDelegateAdapter<BasMemberTagRspVo>(
    context, layoutManager, R.layout.module_member_tag_item_title,
    data, 1
) {
    var data = data
    var multiple = multiple


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = data[position]
        holder.setText(R.id.tv_name, bean.name)
        val tv = holder.getView(R.id.tv_name) as TextView
        val ivBg = holder.getView(R.id.iv_bg) as CustomImageView
        // The default grey styling is applied first, so a selected chip with a blank or
        // unparseable color is still styled, and a recycled view never keeps the previous tag's
        // tint.
        if (bean.selected == true) {
            ivBg.setBorderColor(Color.parseColor("#00000000"))
            tv.setTextColor(Color.parseColor("#323338"))
            ivBg.setImageDrawable(ColorDrawable(Color.parseColor("#F7F8FA")))
            if (!bean.color.isNullOrEmpty()) {
                try {
                    val color = Color.parseColor(bean.color)
                    ivBg.setBorderColor(color)
                    tv.setTextColor(color)
                    // Prefixing alpha 1A turns a six-digit color into a faint fill, so "#FF5500"
                    // becomes "#1AFF5500". An eight-digit value would become ten digits and make
                    // parseColor throw; the catch then keeps the border and text colors already
                    // set, on the grey fill.
                    val bgColor = bean.color!!.replace("#", "#1A")
                    ivBg.setImageDrawable(ColorDrawable(Color.parseColor(bgColor)))
                } catch (e: Exception) {
                }
            }
        } else {
            ivBg.setBorderColor(Color.parseColor("#00000000"))
            tv.setTextColor(Color.parseColor("#323338"))
            ivBg.setImageDrawable(ColorDrawable(Color.parseColor("#F7F8FA")))
        }
        holder.setOnItemClickListener(object : BaseHolder.OnViewClickListener {
            override fun onViewClick(view: View?, pos: Int) {
                // Single-select mode walks the whole of mList, invokes callback for every entry
                // rather than only the clicked one, and then redraws all rows. It matches on the
                // bound position, not pos.
                if (TextUtils.equals("N", multiple)) {
                    mList?.let {
                        for ((index, bean) in it.withIndex()) {
                            if (position==index){
                                bean.selected= !bean.selected!!
                            }else{
                                bean.selected=false
                            }
                            callback.invoke(bean)
                        }
                    }
                    notifyDataSetChanged()
                } else {
                    bean.selected = !bean.selected!!
                    notifyItemChanged(position)
                    callback.invoke(bean)
                }
            }
        })
    }
}
