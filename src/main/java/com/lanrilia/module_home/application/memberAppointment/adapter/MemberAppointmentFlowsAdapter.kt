/*
 * Binds one appointment-history step per row in a vertical list. A step with createTime counts as
 * reached. It gets a green connector, a checked icon, the operator name and formatted time, plus
 * the avatar when a URL exists. A step without createTime gets a grey connector, and nextOpt
 * chooses the done or waiting icon. Rows are read from dataList, a copy filled in init, so later
 * edits to the passed list do not reach binding.
 */
package com.lanrilia.module_home.application.memberAppointment.adapter

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.MemberAppointmentHistoryBean
import com.lanrilia.lib_common.enum_.MemberAppointmentEnum
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_home.R

/**
 * 会员预约历史-流程
 */
class MemberAppointmentFlowsAdapter(context: Context,data: MutableList<MemberAppointmentHistoryBean>): BaseDelegateAdapter<MemberAppointmentHistoryBean>(
    context, LinearLayoutHelper(),
    R.layout.module_home_member_appointment_item_flows, data,1){

    /**
     * Snapshot of the constructor list; each bind indexes it by position.
     */
    private val dataList = ArrayList<MemberAppointmentHistoryBean>()
    init {
        dataList.addAll(data)
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = dataList[position]

        // The connector line is hidden only on the last row. With three entries it shows at
        // positions 0 and 1 and hides at 2. Name and avatar stay invisible while createTime is
        // empty.
        holder.setText(R.id.tv_state,item.getStatusStr())
            .setText(R.id.tv_desc,item.reason ?: "")
            .setVisible(R.id.line,position != dataList.size-1)
            .setVisible(R.id.tv_desc,!item.reason.isNullOrEmpty())
            .setVisibleOrInvisible(R.id.tv_name,!item.createTime.isNullOrEmpty())
            .setVisibleOrInvisible(R.id.iv_head,!item.createTime.isNullOrEmpty())
        // Missing createTime marks a step not yet reached. nextOpt selects both the icon and the
        // darker or lighter state text.
        if (item.createTime.isNullOrEmpty()){
            holder.setBackgroundColor(R.id.line,ColorUtils.getColor(R.color.color_b7b8c4))
                .setImageResource(R.id.iv_state,if (item.nextOpt) R.mipmap.module_home_member_appoint_done else R.mipmap.module_home_member_appoint_waiting)
                .setTextColor(R.id.tv_state,if (item.nextOpt) R.color.color_323338 else R.color.color_9697A2)
            // For FIN_WAIT the name and avatar are set gone instead of merely invisible.
            if (item.newStatus == MemberAppointmentEnum.FIN_WAIT.value){
                holder.setGone(R.id.tv_name)
                    .setGone(R.id.iv_head)
            }
        }else{
            // The avatar is requested only for a non-empty URL, with the default head image as
            // placeholder.
            if (!TextUtils.isEmpty(item.avatarUrl)){
                ImageHelper.obtainImage(mContext!!, item.avatarUrl, holder.getView<AppCompatImageView>(R.id.iv_head), R.mipmap.common_default_head_img)
            }

            // tv_name shows the fixed system-confirmation label when optType equals ACOF,
            // otherwise optName or an empty string.
            holder.setBackgroundColor(R.id.line,ColorUtils.getColor(R.color.color_00c490))
                .setImageResource(R.id.iv_state,R.mipmap.scan_setting_model_checked)
                .setTextColor(R.id.tv_state,R.color.color_323338)
                .setText(R.id.tv_name,if (item.optType == MemberAppointmentEnum.ACOF.value ) "系统自动确认" else item.optName ?: "")
                .setText(R.id.tv_time,DateUtil.DateToString(item.createTime,DateStyle.YYYY_MM_DD_HH_MM_EN))

        }
    }
}
