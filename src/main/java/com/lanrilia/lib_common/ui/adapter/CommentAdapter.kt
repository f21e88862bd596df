/*
 * Binds each top-level comment row in a vlayout linear section: avatar, name, like state, content
 * with coloured @-mentions, date, and a nested CommentChildAdapter listing that comment's replies.
 * Callers set commentComBean and replyId before binding. The bean is passed on to child adapters,
 * the reply dialog and like requests, while replyId picks the reply each nested list scrolls to.
 * Like and delete actions call AddressUserHelper and only change mList and the row inside its
 * callbacks; a delete also posts FlowEventBus events.
 */
package com.lanrilia.lib_common.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.BorderImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.AddCommentLikeReqVo
import com.lanrilia.lib_common.entity.CommentComBean
import com.lanrilia.lib_common.entity.CommentReplyRspVo
import com.lanrilia.lib_common.entity.CommentRspVo
import com.lanrilia.lib_common.helper.AddressUserHelper
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.StringColorUtil
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.CommentReplyInputDialog
import com.lanrilia.lib_common.widget.emotionkeyboardview.SpanStringUtils
import java.util.HashMap

@SuppressLint("ResourceType")
class CommentAdapter(activity: Context) : BaseAdapter<CommentRspVo>(activity, LinearLayoutHelper(), R.layout.module_common_adapter_comment , 0) {

    /**
     * Later force-unwrapped and cast to Activity and AppCompatActivity, so the adapter must be
     * built with an activity context.
     */
    private var mActivity: Context? = activity

    /**
     * Id of the reply that every nested reply list tries to scroll to on bind.
     */
    var replyId: String? = null

    var commentComBean: CommentComBean? = null

    // Function forms of the two setters above.
    @JvmName("commentComBeanOf")
    fun setCommentComBean(bean: CommentComBean?) {
        commentComBean = bean
    }

    @JvmName("replyIdOf")
    fun setReplyId(id: String?) {
        replyId = id
    }

    override fun onBindViewHolder(holder: BaseAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        var data = mList[position]
        var iv_img = holder.getView(R.id.iv_img) as BorderImageView
        var rv_child = holder.getView(R.id.rv_child) as RecyclerView

        // The divider is hidden on the first row, and layout_zw is shown only on the last row.
        holder.setVisibleOrGone(R.id.view_line , position != 0)
        holder.setVisibleOrGone(R.id.layout_zw , position == mList.size - 1)
        if (!TextUtils.isEmpty(data.avatarUrl)) {
            ImageHelper.obtainImage(mActivity!!, data.avatarUrl, iv_img)
        } else {
            ImageHelper.obtainResourceImage(mActivity!!, R.mipmap.common_default_head_img, iv_img)
        }
        holder.setText(R.id.tv_name, data.name)
        // A count of zero or less shows empty text instead of "0".
        holder.setText(R.id.tv_likecount, if (data.likeCnt > 0) data.likeCnt.toString() else "")
        if (data.onLike()) {
            holder.setTextColor(R.id.tv_likecount, R.color.color_00c490)
            holder.setImageResource(R.id.iv_like, R.mipmap.module_common_ic_like_s)
        } else {
            holder.setTextColor(R.id.tv_likecount, R.color.color_9697A2)
            holder.setImageResource(R.id.iv_like, R.mipmap.module_common_ic_like_n)
        }
        //处理@
        val tv_content = holder.getView(R.id.tv_content) as TextView
        // getAtContent builds the display text from the content and its mentions. Each mention is
        // then mapped as "@" plus nameAndDistN to green, so StringColorUtil colours those
        // substrings in tv_content.
        var str = SpanStringUtils.getAtContent(data.content, data.commentMentionRspVoList)
        val mapColor = HashMap<String, Int>()
        data.commentMentionRspVoList?.forEach { mapColor["@" + it.nameAndDistN] = R.color.color_00c490 }
        holder.setText(R.id.tv_content, StringColorUtil(mActivity).fillColorByStr(str, mapColor, tv_content).getResult())

        holder.setText(R.id.tv_date, TimeUtils.format(TimeUtils.StringToDate(data.createTime)))

        // A fresh child adapter is made on every bind, so reply lists are not shared between
        // recycled rows. fatherPos records the parent row index.
        val adapter = CommentChildAdapter(mContext!!)
        rv_child.adapter = adapter
        adapter.appendToList(data.list)
        adapter.fatherPos = position
        adapter.commentComBean = commentComBean
        adapter.setOnSRItemClickListener(object : CommentChildAdapter.OnSRItemClickListener {
            override fun onItemClick(view: View, data: CommentReplyRspVo, pos: Int) {

            }

            override fun onItemDelete(view: View, data: CommentReplyRspVo, pos: Int) {
                // Deleting a reply only removes it from this nested adapter's list.
                adapter.removieByIndex(pos)
            }

        })
        //跳转到指定的子回复位置
        try {
            // indexOfFirst yields -1 when no reply matches replyId, and a null list yields 0. Any
            // exception thrown by the scroll is swallowed.
            val position = data.list?.indexOfFirst { it.id == replyId } ?: 0
            rv_child.scrollToPosition(position)
        } catch (_: Exception) {
        }
        holder.getView<View>(R.id.tv_call).clickNoRepeat {
            CommentReplyInputDialog(
                mContext as AppCompatActivity,
                data.id ?: "",
                "",
                position,
                commentComBean ?: CommentComBean(),
                data.name ?: ""
            ).show()
        }
        //点赞评论
        holder.getView<View>(R.id.iv_like).clickNoRepeat {
            // The action sent is the opposite of the current state, CANCEL_LIKE when already
            // liked. The callback gets the action back. For example, an unliked comment with
            // likeCnt 3 becomes "Y" with 4, and the row is then rebound.
            AddressUserHelper.doAddOrDeleteCommentLike(
                mActivity as Activity,
                AddCommentLikeReqVo(
                    if (data.onLike()) "CANCEL_LIKE" else "LIKE",
                    data.id,
                    "CL",
                    commentComBean?.cateId,
                    commentComBean?.type
                )
            ) {
                if ("LIKE" == it) {
                    data.isLike = "Y"
                    data.likeCnt += 1
                } else {
                    data.isLike = "N"
                    data.likeCnt -= 1
                }
                notifyItemChanged(position)
            }
        }
        holder.itemView.setOnLongClickListener {
            // Only the current user's own comments open the delete dialog. The listener returns
            // false either way, so the long click is never consumed.
            if (TextUtils.equals(data.createUid, UserUtil.userIdCache)) {
                DialogUtils.showTipDialog(mActivity as AppCompatActivity,
                    "确认删除",
                    "是否确认删除?",
                    "取消",
                    "确定",
                    false,
                    { _, _ ->
                        AddressUserHelper.doDeleteComment(mActivity as Activity, data.id
                            ?: "") {
                            // position is the index captured at bind time. When removing it leaves
                            // the list empty, 0 is posted on the add-comment tag. The count and
                            // home-refresh events are posted after every delete.
                            removieByIndex(position)
                            if (mList.isNullOrEmpty()) {
                                FlowEventBus.with<Int>("event_tag_salestimes_add_comment").post(0)
                            }
                            FlowEventBus.with<Boolean>("event_tag_comment_count").post(true)
                            FlowEventBus.with<Boolean>("HOME_COMMENT_REFRESH").post(true)
                        }
                        return@showTipDialog false
                    },
                    { _, _ ->
                        false
                    })

            }
            return@setOnLongClickListener false
        }
    }
}
