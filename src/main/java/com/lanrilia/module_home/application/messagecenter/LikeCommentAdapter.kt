/*
 * Binds like and comment notification records into a single-column vlayout list. Each record's
 * param JSON is parsed into a LikeCommentParam, and its commentKind picks the text for tv_content,
 * which is rendered with classic emoji spans. Each row also shows a line joining the record's
 * content and formatted creation time, the title as the name, and an avatar from a URL or a
 * default head image. The whole bind runs inside one try block.
 */
package com.lanrilia.module_home.application.messagecenter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.GsonUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.LikeCommentParam
import com.lanrilia.lib_common.entity.UserMessageRecords
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.widget.emotionkeyboardview.EmotionUtils
import com.lanrilia.lib_common.widget.emotionkeyboardview.SpanStringUtils
import com.lanrilia.module_home.R

class LikeCommentAdapter(activity: Context) : BaseAdapter<UserMessageRecords>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_app_likecomment_item,
    0
) {
    /**
     * Used with !! for emoji rendering, while avatar loading uses the base class's mContext
     * instead.
     */
    private var context: Context? = activity

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Any other exception while binding is caught and ignored, such as the !! on a null
        // context, so the row stops updating at that step.
        try {
            val bean = getMList()[position]
            // Missing or malformed param JSON gives a null param instead of ending the bind, which
            // sends the row to the else branch with an empty string.
            val param: LikeCommentParam? = try {
                GsonUtils.fromJson(bean.param, LikeCommentParam::class.java)
            } catch (e: Exception) {
                null
            }
            // A like shows the record's content, anything else shows the parsed param's content
            val tv_content = holder.getView(R.id.tv_content) as TextView
            // The literal is on the left, so a null commentKind compares false.
            if (("LIKE" == param?.commentKind)) {
                holder.setText(
                    R.id.tv_content,
                    SpanStringUtils.getEmotionContent(
                        EmotionUtils.EMOTION_CLASSIC_TYPE,
                        context!!,
                        tv_content,
                        bean.content
                    )
                )
            } else {
                holder.setText(
                    R.id.tv_content,
                    SpanStringUtils.getEmotionContent(
                        EmotionUtils.EMOTION_CLASSIC_TYPE,
                        context!!,
                        tv_content,
                        param?.content ?: ""
                    )
                )
            }
            // Visibility follows param's content, not the text just set, so a LIKE whose param
            // content is empty hides tv_content even though it holds the record's content.
            holder.setVisibleOrGone(
                R.id.tv_content,
                !param?.content.isNullOrEmpty()
            )
            // With content "abc" and an empty createTime, this shows "abc " with a trailing space.
            holder.setText(
                R.id.tv_date, bean.content + " " + (if (!bean.createTime.isNullOrEmpty()) DateUtil.StringToString(
                    bean.createTime,
                    DateStyle.YYYY_MM_DD_HH_MM
                ) else "")
            )
            holder.setText(R.id.tv_name, bean.title)
            if (!TextUtils.isEmpty(bean.avatarUrl)) {
                ImageHelper.obtainImage(
                    mContext!!,
                    bean.avatarUrl,
                    holder.getView(R.id.iv_user_avatar) as AppCompatImageView,
                    R.mipmap.common_default_head_img
                )
            } else {
                // Setting the default image explicitly keeps a reused row from showing a previous
                // record's avatar.
                ImageHelper.obtainResourceImage(
                    mContext!!,
                    R.mipmap.common_default_head_img,
                    holder.getView(R.id.iv_user_avatar) as AppCompatImageView
                )
            }
        } catch (e: Exception) {
        }

    }
}
