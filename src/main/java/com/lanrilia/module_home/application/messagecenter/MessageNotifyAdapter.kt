/*
 * Binds each message-kind item to a row that shows an unread dot, the content, a formatted push
 * time, the kind name and an icon chosen by kind code. Rows read their items from mList. The
 * activity changes an item's status and then calls a notify method, which redraws the dot.
 */
package com.lanrilia.module_home.application.messagecenter

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.entity.UserMessageKindRspVo
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_home.R

/**
 *@description: 消息通知Adapter
 */
class MessageNotifyAdapter(activity: Context) :
    BaseAdapter<UserMessageKindRspVo>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_app_messagenotify_item,
        0
    ) {

    private var hostContext: Context? = activity

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A null status is not equal to "NEW", so the dot stays hidden for it.
        val item = mList[position]
        //未读时显示红点
        holder.setVisible(
            R.id.v_red_point,
            TextUtils.equals("NEW", item.status)
        )
        holder.setText(R.id.tv_content, item.contentStr)

        // A null or empty pushTime shows an empty string instead of being passed to the formatter.
        holder.setText(
            R.id.tv_date,
            if (!item.pushTime.isNullOrEmpty()) DateUtil.StringToString(
                item.pushTime,
                DateStyle.YYYY_MM_DD_HH_MM
            ) else ""
        )

        holder.setText(R.id.tv_title, item.kind?.name)
        // A code outside these five sets no image, so a recycled row keeps the icon from its
        // previous binding.
        when (item.kind?.code) {
            "BUSINESS" -> {
                //业务信息
                holder.setImageResource(R.id.iv_img, R.mipmap.module_home_ic_msg_bus)
            }
            "APV" -> {
                //审批通知
                holder.setImageResource(R.id.iv_img, R.mipmap.module_home_ic_msg_apv)
            }
            "SYS" -> {
                //系统通知
                holder.setImageResource(R.id.iv_img, R.mipmap.module_home_ic_msg_sys)
            }
            "LIKE" -> {
                //点赞/评论
                holder.setImageResource(R.id.iv_img, R.mipmap.module_home_ic_msg_like)
            }
            "KINTREE" -> {
                holder.setImageResource(R.id.iv_img, R.mipmap.module_home_ic_msg_kt)
            }
        }
    }

}
