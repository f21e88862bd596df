/*
 * Fills one list row per order bean with the store name, a status label and colour, the order
 * number, the location, the quantity and the created time. Every bind rewrites each text from the
 * bean at that position, and an unknown status blanks the label, so a recycled row shows no old
 * text. The number and date views are shown or hidden based on whether the bean has those values.
 * A long press on the number opens a copy popup.
 */
package com.lanrilia.module_home.application.companyshipping.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.entity.HomeDistPurchaseOrderBean
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequest
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_home.R

class CompanyShAdapter(activity: Context) : BaseAdapter<HomeDistPurchaseOrderBean>(activity, LinearLayoutHelper(), R.layout.module_home_companysh_adapter_main, 0){

    /**
     * Used only by the copy popup; it is set in init and never cleared, so the !! in the
     * long-click listener finds it non-null.
     */
    private var context: Context?=null

    init {
        context = activity
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val bean = mList[position]
        holder.apply {

            val tv_status = getView<TextView>(R.id.tv_status)
            setText(R.id.tv_fxs, "进货门店：${bean.distInName ?: ""}")

            // Only NEW, CFD and ADT set a label. Any other status clears the text of tv_status.
            if(bean.status==HomeDistPurchaseRequest.NEW.value){
                tv_status.text = "待确认"
                tv_status.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
            }else if(bean.status==HomeDistPurchaseRequest.CFD.value){
                tv_status.text = "已确认"
                tv_status.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            }else if(bean.status==HomeDistPurchaseRequest.ADT.value){
                tv_status.text = "已审核"
                tv_status.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            }else{
                tv_status.text = ""
            }

            setText(R.id.tv_number, bean.number)
            // The listener returns false, so the long click is not marked as consumed.
            getView<TextView>(R.id.tv_number).setOnLongClickListener {
                CopyNumberUtil.showCopyNumberPop(context!!, it, bean.number ?: "")
                return@setOnLongClickListener false
            }

            setText(R.id.tv_kw, "调出库位：${bean.locOutName ?: ""}")
            setText(R.id.tv_sl, "件数：${bean.quantity ?: ""}")
            // A null createTime falls back to the current time only so the formatter gets a
            // string; tv_date is still hidden below because the check reads bean.createTime, not
            // ca_time.
            val ca_time: String = bean.createTime ?: TimeUtils.getNowString()
            setText(R.id.tv_date, DateUtil.StringToString(ca_time, DateStyle.YYYY_MM_DD_HH_MM_SS))

            setVisibleOrGone(R.id.tv_number, !TextUtils.isEmpty(bean.number))
            setVisibleOrGone(R.id.tv_date, !TextUtils.isEmpty(bean.createTime))
        }
    }


}
