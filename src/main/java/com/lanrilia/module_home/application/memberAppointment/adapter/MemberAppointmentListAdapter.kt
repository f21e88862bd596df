/*
 * Binds one appointment summary per row: member name or a placeholder when missing, service,
 * guide, store and creation time. The sex code picks a woman or man icon to the right of the name.
 * The status code maps to a label and colour, and tapping the row opens the detail page with the
 * appointment number under KEY. Unlike the other adapters here, it reads the constructor list
 * directly, so edits to that list are seen on the next bind.
 */
package com.lanrilia.module_home.application.memberAppointment.adapter

import android.content.Context
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.entity.MemberAppointmentBean
import com.lanrilia.lib_common.enum_.MemberAppointmentEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_home.R

/**
 * 会员预约列表
 */
class MemberAppointmentListAdapter(val context: Context, val data: MutableList<MemberAppointmentBean>) :
    BaseDelegateAdapter<MemberAppointmentBean>(
        context, LinearLayoutHelper(),
        R.layout.module_home_item_member_appointment_list, data, 1
    ) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = data[position]
        // A null or empty name drives both the placeholder text and the lighter grey colour set
        // below.
        val isEmpty = bean.name.isNullOrEmpty()
        holder.setText(R.id.tv_name, if (isEmpty) "未获取到会员信息" else bean.name)
            .setText(R.id.tv_ser_name, bean.servName)
            .setText(R.id.tv_guild, "预约导购：${bean.guide ?: ""}")
            .setText(R.id.tv_store, "门店：${bean.distName ?: ""}")
            .setText(R.id.tv_time, DateUtil.DateToString(bean.createTime, DateStyle.YYYY_MM_DD_HH_MM))

        val tvName = holder.getView<TextView>(R.id.tv_name)

        // A null sex or any other code falls to the last branch. That branch clears all compound
        // drawables, so a recycled row does not keep a previous icon.
        if (bean.sex?.code == MemberAppointmentEnum.F.value) {
            tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.module_home_member_appoint_woman, 0)
        }else if (bean.sex?.code == MemberAppointmentEnum.M.value) {
            tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.module_home_member_appoint_man, 0)
        }else{
            tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0,0, 0)
        }
        // The colour resource is resolved to a colour int here, because TextView.setTextColor
        // expects a colour value.
        tvName.setTextColor(
            ColorUtils.getColor(
                if (isEmpty) {
                    R.color.color_c1c2c9
                } else {
                    R.color.color_323338
                }
            )
        )
        tvName.visible()

        // CLOSE and CANCEL share one label. Any code not listed, including unknown ones, shows the
        // pending label in orange.
        when (bean.status.code) {
            // 已确认
            MemberAppointmentEnum.CFD.value -> {
                holder.setText(R.id.tv_status, "已确认")
                    .setTextColor(R.id.tv_status, R.color.color_00c490)
            }
            // 已关闭
            MemberAppointmentEnum.CLOSE.value, MemberAppointmentEnum.CANCEL.value -> {
                holder.setText(R.id.tv_status, "已关闭")
                    .setTextColor(R.id.tv_status, R.color.color_646771)
            }
            // 已完成
            MemberAppointmentEnum.FIN.value -> {
                holder.setText(R.id.tv_status, "已完成")
                    .setTextColor(R.id.tv_status, R.color.color_00c490)
            }
            //已到店
            MemberAppointmentEnum.FTF.value ->{
                holder.setText(R.id.tv_status, "已到店")
                    .setTextColor(R.id.tv_status, R.color.color_00c490)
            }
            // 待确认
            else -> {
                holder.setText(R.id.tv_status,"待确认")
                    .setTextColor(R.id.tv_status, R.color.color_ff9b50)
            }
        }

        // The listener is set again on every bind, so it always routes with the number of the bean
        // currently shown.
        holder.itemView.clickNoRepeat {
            postRouterPage("/home/app_member_appointment_detail_page","KEY" to bean.number)
        }
    }
}
