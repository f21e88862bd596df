/*
 * Binds handover record cards. Each card gets a status badge, the store name, the outgoing and
 * incoming responsible names, and the formatted creation time. It also gets two shift tags whose
 * text and background are tinted from hex color strings. applyColorStyle derives a translucent
 * background from each tag's color and uses the full color for the text.
 */
package com.lanrilia.module_home.application.changeshifts.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.entity.QueryHandoverPageRespRecords
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel

/**
 * 交接班记录适配器
 */
class CSRecordAdapter(activity: Context) :
    BaseAdapter<QueryHandoverPageRespRecords>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_changeshifts_adapter_recorditem,
        0
    ) {

    private var context: Context? = activity

    /**
     * Inserts "12" right after '#', so "#FF8800" becomes "#12FF8800": the same color at alpha 0x12
     * (18/255) for a rounded background, with the unmodified color as text color. The input must
     * be six-digit #RRGGBB, since an eight-digit value would yield ten digits that
     * Color.parseColor rejects. f is the corner radius in pixels. Null or empty input returns
     * early and leaves the view's previous styling in place.
     */
    private fun applyColorStyle(s: String?, view: TextView, f: Float = 4f) {
        if (s.isNullOrEmpty()) {
            return
        }
        // 在#后插入透明度作为背景色
        val sb = StringBuffer(s)
        sb.insert(s.indexOf("#").plus(1), "12")


        val shapeColr = GradientDrawable()
        shapeColr.setColor(Color.parseColor(sb.toString()))
        shapeColr.cornerRadius = f
        view?.background = shapeColr
        view.setTextColor(Color.parseColor(s))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.getView<View>(R.id.v_index).visibility = if (position == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val item = mList[position] as QueryHandoverPageRespRecords

        // Hiding all three badges first clears state left on a recycled view. At most one badge is
        // then shown; NEW and any unmatched status show none.
        holder.setVisible(R.id.tv_pdz, false)
        holder.setVisible(R.id.tv_ywc, false)
        holder.setVisible(R.id.tv_ycwc, false)
        when (item.status) {
            ChangeShiftsVModel.HandoverStatusEnum.NEW.value -> {

            }

            ChangeShiftsVModel.HandoverStatusEnum.PENDING.value -> {
                holder.setVisible(R.id.tv_pdz, true)
            }

            ChangeShiftsVModel.HandoverStatusEnum.FIN.value -> {
                holder.setVisible(R.id.tv_ywc, true)

            }

            ChangeShiftsVModel.HandoverStatusEnum.ABNORMAL.value -> {
                holder.setVisible(R.id.tv_ycwc, true)

            }
        }


        // The label prefix is kept even when the value is empty, so the row layout stays the same.
        if (!TextUtils.isEmpty(item.distName)) {
            holder.setText(R.id.tv_fxs, "门店：${item.distName}")
        } else {
            holder.setText(R.id.tv_fxs, "门店：")
        }
        if (!TextUtils.isEmpty(item.fromName)) {
            holder.setText(R.id.tv_jiaobname, "交班责任人：${item.fromName}")
        } else {
            holder.setText(R.id.tv_jiaobname, "交班责任人：")
        }
        if (!TextUtils.isEmpty(item.toName)) {
            holder.setText(R.id.tv_jiebname, "接班责任人：${item.toName}")
        } else {
            holder.setText(R.id.tv_jiebname, "接班责任人：")
        }
        // createTime is reformatted by DateUtil into the YYYY_MM_DD_HH_MM_SS style.
        holder.setText(R.id.tv_date, DateUtil.StringToString(item.createTime, DateStyle.YYYY_MM_DD_HH_MM_SS))


        // 添加tag显示(需要接口返回颜色和名称信息)
        holder.setVisibleOrGone(R.id.tv_tag_jiao, !item.paramVo?.fromShiftName.isNullOrEmpty())
        // A tag is visible only when its shift name is non-empty. When the name is null, the text
        // falls back to NOSCHEDULINGTXT.
        holder.setVisibleOrGone(R.id.tv_tag_jie, !item.paramVo?.toShiftName.isNullOrEmpty())

        holder.setText(R.id.tv_tag_jiao, item.paramVo?.fromShiftName ?: ChangeShiftsVModel.NOSCHEDULINGTXT) //未排班
        holder.setText(R.id.tv_tag_jie, item.paramVo?.toShiftName ?: ChangeShiftsVModel.NOSCHEDULINGTXT) //未排班


        val tvJiao = holder.getView<TextView>(R.id.tv_tag_jiao)
        val tvJie = holder.getView<TextView>(R.id.tv_tag_jie)
        // Null colors fall back to NOSCHEDULINGCOLOR. An empty color string makes applyColorStyle
        // return without restyling the tag.
        val color1 = item.paramVo?.fromShiftColor ?: ChangeShiftsVModel.NOSCHEDULINGCOLOR
        val color2 = item.paramVo?.toShiftColor ?: ChangeShiftsVModel.NOSCHEDULINGCOLOR

        applyColorStyle(color1, tvJiao)
        applyColorStyle(color2, tvJie)


    }


}
