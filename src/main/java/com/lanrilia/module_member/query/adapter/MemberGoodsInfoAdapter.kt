/*
 * Binds title and content pairs into label rows. An empty title shows blank text and an empty
 * content shows "--". Once the content has been laid out, its alignment is chosen by its line
 * count.
 */
package com.lanrilia.module_member.query.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.TextView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.module_member.R
import com.lanrilia.module_member.query.adapter.MemberNormalTvAdapter.MemberTvBean

class MemberGoodsInfoAdapter(activity: Context) : BaseAdapter<MemberTvBean>(activity, LinearLayoutHelper(), R.layout.module_member_goodsinfo_adapter, 0) {

    private var context: Context? = activity

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList.get(position)
        val tv_content = holder.getView<TextView>(R.id.tv_content)

        if (!TextUtils.isEmpty(bean.memberTitle)) {
            holder.setText(R.id.tv_title, bean.memberTitle)
        }else{
            holder.setText(R.id.tv_title, "")
        }

        if (!TextUtils.isEmpty(bean.merberContent)) {
            holder.setText(R.id.tv_content, bean.merberContent)
        }else{
            holder.setText(R.id.tv_content, "--")
        }

        // Multi-line content aligns left, single-line content aligns right
        tv_content.getViewTreeObserver().addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        if (tv_content.getLineCount() > 1) {
                            tv_content.gravity = Gravity.LEFT
                        } else {
                            tv_content.gravity = Gravity.RIGHT
                        }
                        // Removing the listener makes the check run once per bind. Returning false
                        // cancels this draw pass, so the frame is drawn again with the new
                        // gravity.
                        tv_content.getViewTreeObserver().removeOnPreDrawListener(this)
                        return false
                    }
                })
    }
}
