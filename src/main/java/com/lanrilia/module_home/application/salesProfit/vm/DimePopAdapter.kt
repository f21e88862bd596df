/*
 * Binds each dimension title in a popup list and highlights the row whose type equals the shared
 * selected dimension. Tapping a row does several things in order: it stores that type in the
 * shared selection and in MmkvUtils, and rebinds the list so the highlight moves. It then
 * dismisses the popup and copies the title and a drawable onto the tvDimension label. Last, it
 * posts the model's typeRequestNet to netLiveData so the page reloads.
 */
package com.lanrilia.module_home.application.salesProfit.vm

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.adapter.vlayout.BaseHolder
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.module_home.R

internal class DimePopAdapter(
    activity: AppCompatActivity,
    private val model: HomeSalesProfitPopVModel,
    private val tvDimension: AppCompatTextView,
    helper: LinearLayoutHelper,
    count: Int,
    list: List<String>?
) : BaseDelegateAdapter<String>(activity, helper, count, list, 1) {

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The title and the type are both looked up by position in the model, not in the adapter's
        // own list.
        val title = model.mDimensionList[position]
        val type = model.dimensionListType(position)

        if (HomeSalesProfitNetVModel.mSelectDimension == type) {
            holder.setTextColor(R.id.item_name, R.color.color_00c490)
            holder.setVisible(R.id.cur_selected, true)
        } else {
            holder.setTextColor(R.id.item_name, R.color.color_323338)
            holder.setVisible(R.id.cur_selected, false)
        }

        holder.setText(R.id.item_name, title)

        holder.setOnItemClickListener(object : BaseHolder.OnViewClickListener {
            override fun onViewClick(view: View?, pos: Int) {
                // The new type comes from the click's pos, not from the position captured at bind
                // time.
                HomeSalesProfitNetVModel.mSelectDimension = model.dimensionListType(pos)
                //持久化存储当前选择的维度值

                MmkvUtils.put("HOME_SALES_PROFIT_SELECT_DIMENSION", HomeSalesProfitNetVModel.mSelectDimension)

                // Rebinds every row so the previously selected row loses its color and marker.
                notifyDataSetChanged()
                model.dimensionPop?.dismiss()

                tvDimension.text = model.mDimensionList[pos]
                tvDimension.setTextColor(ColorUtils.getColor(R.color.color_00c490))

                val drawable = ResourceUtils.getDrawable(R.mipmap.module_home_screen_click)
                // setCompoundDrawables draws nothing unless bounds are set, so the bounds take the
                // drawable's minimum size.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tvDimension.setCompoundDrawables(null, null, drawable, null)

                //发送请求，通知页面刷新
                HomeSalesProfitNetVModel.netLiveData.postValue(model.typeRequestNet)
            }
        })


    }


}
