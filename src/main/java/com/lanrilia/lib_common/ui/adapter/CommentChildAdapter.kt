/*
 * Binds each reply under a parent comment into a vlayout linear list, showing the avatar, the
 * author name, an optional "reply to" label, the content with mentions coloured, and the formatted
 * time. Before binding, the host sets fatherPos and commentComBean so that the reply dialog opened
 * from tv_call knows which parent comment and position it belongs to; defaults are used when they
 * are unset. Long-pressing a reply written by the cached current user asks for confirmation and
 * then sends the delete request. On success it notifies the OnSRItemClickListener and posts two
 * FlowEventBus events.
 */
package com.lanrilia.lib_common.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.BorderImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.CommentComBean
import com.lanrilia.lib_common.entity.CommentReplyRspVo
import com.lanrilia.lib_common.helper.AddressUserHelper
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.StringColorUtil
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.CommentReplyInputDialog
import com.lanrilia.lib_common.widget.emotionkeyboardview.SpanStringUtils

@SuppressLint("ResourceType")
class CommentChildAdapter(activity: Context) :
    BaseAdapter<CommentReplyRspVo>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_common_adapter_comment_child,
        0
    ) {
    private var mActivity: Context? = activity
    private var mOnSRItemClickListener: OnSRItemClickListener? = null
    var fatherPos: Int? = null
    /**
     * Passed to the reply dialog; when null, a fresh CommentComBean is used instead.
     */
    var commentComBean: CommentComBean? = null

    // Function forms of the two setters above.
    fun setFatherPos(pos: Int) {
        fatherPos = pos
    }

    /**
     * The property already generates setCommentComBean(CommentComBean?) with this same JVM
     * signature, so the function needs another JVM name or it will not compile.
     */
    @JvmName("commentComBeanOf")
    fun setCommentComBean(bean: CommentComBean?) {
        commentComBean = bean
    }

    fun setOnSRItemClickListener(listener: OnSRItemClickListener) {
        mOnSRItemClickListener = listener
    }

    interface OnSRItemClickListener {
        fun onItemClick(view: View, data: CommentReplyRspVo, position: Int)

        //长按删除评论
        fun onItemDelete(view: View, data: CommentReplyRspVo, position: Int)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val vo: CommentReplyRspVo = mList[position] as CommentReplyRspVo
        val iv_head_img = holder.getView(R.id.iv_img) as BorderImageView
        val tv_replyName = holder.getView(R.id.tv_replyName) as TextView
        // The label is built even when replyName is null, which would render as "null："; the
        // visibility call below hides it in that case.
        SpanUtils.with(tv_replyName).append("回复 ")
            .setForegroundColor(ColorUtils.getColor(R.color.color_323338)).setFontSize(14, true)
            .append(vo.replyName + "：").setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
            .setFontSize(14, true).create()
        holder.setVisibleOrGone(
            R.id.tv_replyName,
            !TextUtils.isEmpty(vo.replyName)
        )
        if (!TextUtils.isEmpty(vo.avatarUrl)) {
            ImageHelper.obtainImage(mActivity!!, vo.avatarUrl, iv_head_img)
        } else {
            ImageHelper.obtainResourceImage(mActivity!!, R.mipmap.common_default_head_img, iv_head_img)
        }
        holder.setText(R.id.tv_name, vo.name)
        /***********************评论内容*****************注意@的位置************************/
        val tv_content = holder.getView(R.id.tv_content) as TextView
        // Each mention key is "@" plus nameAndDistN, so duplicate mentions share one map entry and
        // get the same colour.
        val res = SpanStringUtils.getAtContent(vo.content, vo.commentMentionRspVos)
        val mentionMap = HashMap<String, Int>()
        vo.commentMentionRspVos?.forEach {
            mentionMap.put("@${it.nameAndDistN}", R.color.color_00c490)
        }
        holder.setText(
            R.id.tv_content,
            StringColorUtil(mActivity)
                .fillColorByStr(res, mentionMap, tv_content)
                .result
        )
        holder.setText(R.id.tv_date, TimeUtils.format(TimeUtils.StringToDate(vo.createTime)))
        // Any null ids or name fall back to empty strings, and a null fatherPos falls back to 0.
        holder.getView<View>(R.id.tv_call).clickNoRepeat {
            CommentReplyInputDialog(
                mContext!! as AppCompatActivity,
                vo.cmtId ?: "",
                vo.id ?: "",
                fatherPos ?: 0,
                commentComBean ?: CommentComBean(),
                vo.name ?: ""
            ).show()
        }
        holder.itemView.setOnLongClickListener {
            // Only replies whose creator id equals the cached user id offer deletion; long presses
            // on other replies do nothing.
            if (TextUtils.equals(vo.createUid, UserUtil.getUserIdCache())) {
                DialogUtils.showTipDialog(
                    mActivity as AppCompatActivity,
                    "确认删除",
                    "是否确认删除?",
                    "取消",
                    "确定",
                    false,
                    { dialog, view ->
                        AddressUserHelper.doDeleteCommentReply(mActivity!! as Activity, vo.id ?: "") {
                            // Runs only in the success callback of the delete request, so the
                            // listener and both bus events fire after the server accepts the
                            // deletion.
                            mOnSRItemClickListener?.onItemDelete(view, vo, position)
                            FlowEventBus.with<Boolean>("event_tag_comment_count").post(true)
                            FlowEventBus.with<Boolean>("HOME_COMMENT_REFRESH").post(true)
                        }
                        false
                    },
                    { dialog, view -> false }
                )
            }
            // Returning false leaves the long press unconsumed.
            false
        }
    }
}
