/*
 * Renders each shift as a row in a vlayout linear layout: its name, its time range and its
 * duration in hours, with both left blank for rest-kind shifts. It also shows a colour swatch
 * taken from the color field of the JSON in param. Tapping a row opens HomeShiftManagerNewAct for
 * that shift with the whole list. The data is the activity's own ArrayList, so rows read its
 * current contents by position.
 */
package com.lanrilia.module_home.application.scheduleShift.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.GsonUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.AddShiftRequestParamBean
import com.lanrilia.lib_common.entity.ShiftManagerBean
import com.lanrilia.lib_common.enum_.ShiftManagerEnum
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.scheduleShift.act.HomeShiftManagerNewAct

class ShiftManagerListAdapter(
    val context: Context, val data: ArrayList<ShiftManagerBean>
) : BaseDelegateAdapter<ShiftManagerBean>(
    context, LinearLayoutHelper(), R.layout.module_home_item_shift_manger,
    data, 1
) {

    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Indexes the constructor list directly, so it must stay in step with the count the base
        // adapter reports.
        val item = data[position]
        // Rest-kind shifts have no times, so their time and duration texts are set to empty
        // strings.
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_time,
                if (item.kind== ShiftManagerEnum.REST.value) "" else "${item.beginTime}-${item.endTime}")
            .setText(R.id.tv_duration,
                if (item.kind== ShiftManagerEnum.REST.value) "" else "${item.getDuration()}小时")
            .setImageDrawable(
                R.id.iv_color,
                ColorDrawable(
                    Color.parseColor(
                        GsonUtils.fromJson(item.param,AddShiftRequestParamBean::class.java).color
                    )
                )
            )
        holder.itemView.clickNoRepeat {
            // Passes the item's real id instead of "new", plus the full list.
            HomeShiftManagerNewAct.goHomeShiftManagerNewAct(item.id, item.distId, data)
        }
    }

}
