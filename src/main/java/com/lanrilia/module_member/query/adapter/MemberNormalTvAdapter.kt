/*
 * Binds title and content rows for a member detail list, each with an optional right-hand text and
 * an optional edit icon. Rows come from MemberTvBean items in mList. onBindViewHolder first sets
 * which right-hand views are visible, then fills the three texts with fallbacks. Last, it wires
 * the edit icon to the one shared mRightEditListener, which callers can set or replace at any
 * time.
 */
package com.lanrilia.module_member.query.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.module_member.R

/**
 * 会员详情的普通litiview列表
 */
public class MemberNormalTvAdapter : BaseAdapter<MemberNormalTvAdapter.MemberTvBean> {
    private var context: Context? = null
    /**
     * One listener serves every row, and doEdit gets no position, so it cannot tell which row's
     * icon was tapped.
     */
    var mRightEditListener: RightEditListener? = null

    constructor(
        activity: Context
    ) : super(
        activity, LinearLayoutHelper(), R.layout.module_member_content_adapter, 0
    ) {
        this.context = activity
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList[position]
        val ivEdit = holder.getView<ImageView>(R.id.iv_rightedit)
        // The right-side container shows when either child would show; showRightEdit=false with
        // rightContent "" hides the whole group.
        holder.setVisible(R.id.rv_right, bean.showRightEdit || (!TextUtils.isEmpty(bean.rightContent)))
        holder.setVisible(R.id.tv_rightcontent, (!TextUtils.isEmpty(bean.rightContent)))
        holder.setVisible(R.id.iv_rightedit, bean.showRightEdit)


        if (!TextUtils.isEmpty(bean.memberTitle)) {
            holder.setText(R.id.tv_title, bean.memberTitle)
        } else {
            // Cleared explicitly so a recycled row does not keep an earlier title.
            holder.setText(R.id.tv_title, "")
        }

        if (!TextUtils.isEmpty(bean.merberContent)) {
            holder.setText(R.id.tv_content, bean.merberContent)
        } else {
            // Missing content reads "--", while a missing title or right text falls back to empty.
            holder.setText(R.id.tv_content, "--")
        }

        if (!TextUtils.isEmpty(bean.rightContent)) {
            holder.setText(R.id.tv_rightcontent, bean.rightContent)
        } else {
            holder.setText(R.id.tv_rightcontent, "")
        }


        // Registered on every bind, even when the icon is hidden; nothing happens if no listener
        // has been set.
        ivEdit.clickNoRepeat {
            mRightEditListener?.doEdit()
        }


    }

    public interface RightEditListener{
        fun doEdit()
    }


    /**
     * Mutable holder for one row; every field has a default, so rows can be built with named
     * arguments only.
     */
    data class MemberTvBean(
            var memberTitle: String? = null,
            var merberContent: String? = null,
            var rightContent:String? = null,
            var showRightEdit : Boolean= false
    )


}
