/*
 * Binds one per-category row of a performance card: the category name with its target, the
 * achieved amount and a completion percentage. Rows are supplied by PerformanceObjectivesAdapter
 * through appendToList, and each bind reads only the row at position from mList.
 */
package com.lanrilia.module_home.application.home.adapter

import android.annotation.SuppressLint
import android.content.Context

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.QueryPerformanceItem
import com.lanrilia.module_home.R

class PerformanceObjectivesItemAdapter(activity: Context) : BaseAdapter<QueryPerformanceItem>(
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
        // Without a unit, the values are money: the target is shown through formatValue with 万,
        // and the amount with a ¥ prefix. With a unit, the target uses formatUnitValue and both
        // values carry that unit as a suffix. A null value or amount shows -- in either branch.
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
        // A percentage of exactly 0.0 leaves the field blank rather than showing 0%.
        holder.setText(R.id.tv_prec,if (data.perc!=0.0)StringUtilExt.price1Format(data.perc)+"%" else "")
    }
}
