/*
 * Binds the same per-category row layout with the same text rules as
 * PerformanceObjectivesItemAdapter, then recolours the name, amount and percentage views. The text
 * depends on whether the row has a unit and on whether its value and amount are null.
 */
package com.lanrilia.module_home.application.home.adapter

import android.annotation.SuppressLint
import android.content.Context

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.QueryPerformanceItem
import com.lanrilia.module_home.R

class PerformanceObjectivesItemAllAdapter(activity: Context) : BaseAdapter<QueryPerformanceItem>(
    activity, LinearLayoutHelper(), R.layout.module_home_adapter_moreperformancerewards_item, 0
) {
    private var context: Context? = null
    init {
        this.context = activity
    }
    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = mList[position]
        // Rows without a unit are shown as money (a 万 target, a ¥ amount); rows with a unit show
        // both values followed by that unit; a null value or amount becomes --.
        if (data.unit.isNullOrEmpty()){
            if (data.value==null){
                holder.setText(R.id.tv_name,data.cateName+"（目标 --）")
            }else{
                holder.setText(R.id.tv_name,data.cateName+"（目标 ${data.formatValue()}万）")
            }
            if (data.amount==null){
                holder.setText(R.id.tv_amount,"--")
            }else{
                holder.setText(R.id.tv_amount,"¥ ${data.formatAmount()}")
            }
        }else{
            if (data.value==null){
                holder.setText(R.id.tv_name,data.cateName+"（目标 --）")
            }else{
                holder.setText(R.id.tv_name,data.cateName+"（目标 ${data.formatUnitValue()}${data.unit}）")
            }
            if (data.amount==null){
                holder.setText(R.id.tv_amount,"--")
            }else{
                holder.setText(R.id.tv_amount,"${data.formatAmount()} ${data.unit}")
            }
        }
        // A percentage of exactly 0.0 is shown as an empty string.
        holder.setText(R.id.tv_prec,if (data.perc!=0.0)StringUtilExt.price1Format(data.perc)+"%" else "")
        // Colours are reapplied on every bind, so a recycled row always gets this adapter's
        // colours; the name and percentage share one colour resource and the amount uses white.
        holder.setTextColor(R.id.tv_name,R.color.color_70ffffff)
        holder.setTextColor(R.id.tv_amount,R.color.white)
        holder.setTextColor(R.id.tv_prec,R.color.color_70ffffff)
    }
}
