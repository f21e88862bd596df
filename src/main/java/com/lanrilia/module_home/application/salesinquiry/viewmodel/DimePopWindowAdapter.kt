/*
 * Shows the dimension choices in a popup list and handles picking one. Each row turns its position
 * into a code with model.toDimensionCode and highlights itself when that code equals the shared
 * SalesInquiryNetVModel.mSelectDimension. A click stores the new code there and saves it with
 * MmkvUtils. It then redraws the list, closes model.dimePopWindow and updates the tvDimension tab.
 * Last, it posts model.typeRequestNet to netLiveData.
 */
package com.lanrilia.module_home.application.salesinquiry.viewmodel

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.adapter.vlayout.BaseHolder
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.module_home.R

/**
 * 维度选择列表
 * */
class DimePopWindowAdapter(
    private val activity: AppCompatActivity,
    private val model: SalesInquiryPopVModel,
    private val tvDimension: TextView,
    helper: LinearLayoutHelper,
    layoutId: Int,
    list: MutableList<String>?,
) : BaseDelegateAdapter<String>(activity, helper, layoutId, list, 1) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Labels are read from model.mDimensionList rather than from the list given to the
        // constructor, so both must have the same size and order or this lookup goes out of step
        // or throws.
        val info = model.mDimensionList[position]
        val positionCode = model.toDimensionCode(position)

        if (SalesInquiryNetVModel.mSelectDimension == positionCode) {
            holder.setTextColor(R.id.item_name, R.color.color_00c490)
            holder.setVisible(R.id.cur_selected, true)
        } else {
            holder.setTextColor(R.id.item_name, R.color.color_323338)
            holder.setVisible(R.id.cur_selected, false)
        }

        holder.setText(R.id.item_name, info)
        holder.setOnItemClickListener(object : BaseHolder.OnViewClickListener {
            override fun onViewClick(view: View?, pos: Int) {

                SalesInquiryNetVModel.mSelectDimension = model.toDimensionCode(pos)

                //存储展示的筛选维度
                MmkvUtils.put(
                    "HOME_SALES_SELECT_DIMENSION",
                    SalesInquiryNetVModel.mSelectDimension
                )

                // Redraws every row so the old choice loses its highlight and the new one gains
                // it.
                notifyDataSetChanged()
                if (model.dimePopWindow != null) model.dimePopWindow!!.dismiss()
                tvDimension.text = model.mDimensionList[pos]
                tvDimension.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                model.setDrawBle(activity, tvDimension, R.mipmap.module_home_dimension_no)
                SalesInquiryNetVModel.netLiveData.postValue(model.typeRequestNet)
            }
        })
    }
}
