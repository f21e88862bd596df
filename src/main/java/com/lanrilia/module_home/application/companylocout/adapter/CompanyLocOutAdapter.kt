/*
 * Binds each LocOutPageRspVo row of a vlayout linear list, showing supplier, number, storage
 * location, quantity and creation time, and mapping the row's status value to a colored label. The
 * Context passed in is also kept for the copy popup opened by a long press on the number.
 */
package com.lanrilia.module_home.application.companylocout.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequest
import com.lanrilia.lib_common.entity.LocOutPageRspVo
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_home.R

class CompanyLocOutAdapter(activity: Context) : BaseAdapter<LocOutPageRspVo>(activity, LinearLayoutHelper(), R.layout.module_home_companylocout_adapter_main, 0) {
    /**
     * Set once from the non-null constructor argument and not reassigned here, which is what the
     * context!! below depends on.
     */
    private var context: Context? = activity
    override fun onBindViewHolder(holder: BaseAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val vo=mList[position]
        val status=holder.getView<TextView>(R.id.tv_status)
        holder.setText(R.id.tv_fxs,"供应商："+(vo.suppName?:""))
        // Only the NEW, CFD and ADT values get a label; any other status, including null, leaves
        // the label empty.
        when (vo.status) {
            HomeDistPurchaseRequest.NEW.value->{
                status.text="待确认"
                status.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
            }
            HomeDistPurchaseRequest.CFD.value->{
                status.text="已确认"
                status.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            }
            HomeDistPurchaseRequest.ADT.value->{
                status.text="已审核"
                status.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            }
            else->{
                status.text=""
            }

        }
        holder.setText(R.id.tv_number,vo.number)
        // Long press on the number shows the copy popup
        holder.getView<TextView>(R.id.tv_number).setOnLongClickListener(View.OnLongClickListener { view ->
            CopyNumberUtil.showCopyNumberPop(context!!, view, vo.number?:"")
            // Returning false reports the long click as not consumed.
            false
        })
        holder.setText(R.id.tv_kw,"总库库位："+(vo.locName?:""))
        holder.setText(R.id.tv_sl,"件数："+(vo.quantity?:""))
        // A null createTime falls back to the current time only to avoid passing null; the date
        // view is then hidden below anyway.
        holder.setText(R.id.tv_date, DateUtil.StringToString(vo.createTime?:TimeUtils.getNowString(),DateStyle.YYYY_MM_DD_HH_MM_SS))

        // Hides the number when it is null or empty.
        holder.setVisibleOrGone(R.id.tv_number,!TextUtils.isEmpty(vo.number))
        holder.setVisibleOrGone(R.id.tv_date,!TextUtils.isEmpty(vo.createTime))
    }
}
