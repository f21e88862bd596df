package com.lanrilia.module_home.application.trafficregister.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.lib_common.entity.CustomTagBean
import com.lanrilia.module_home.R

/**
 * Shows each tag as a tinted chip. The same data list is passed to the base class and indexed
 * directly by position.
 */
class MaskAdapter(var activity: Context, var data:List<CustomTagBean>) : BaseDelegateAdapter<CustomTagBean>(
    activity, LinearLayoutHelper(), R.layout.mask_item_title2,data, 0
) {

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = data[position]
        holder.setText(R.id.tv_name,item.name)
        val tvName = holder.getView(R.id.tv_name) as TextView
        val ivBg = holder.getView(R.id.iv_bg) as CustomImageView
        if(item.param?.tagColour != null){
            try {
                val parseColor = Color.parseColor(item.param?.tagColour)
                ivBg.setBorderColor(parseColor)
                tvName.setTextColor(parseColor)
                // Setting the alpha of the parsed colour to 0x1A gives the same colour at alpha
                // 0x1A (about 10%). For example, #00C490 becomes #1A00C490. A colour that already
                // has alpha gets that alpha replaced by 0x1A.
                val fillColor = (parseColor and 0x00FFFFFF) or 0x1A000000
                ivBg.setImageDrawable(ColorDrawable(fillColor))
            }catch (e: Exception){
                // an unparsable colour leaves the item as it is
            }
        }else{
            // Without a tag colour the chip gets a fully transparent border, green text and a
            // green fill at the same 10% alpha.
            val borderColor = Color.parseColor("#00000000")
            ivBg.setBorderColor(borderColor)
            val textColor = Color.parseColor("#00C490")
            tvName.setTextColor(textColor)
            val fillColor = Color.parseColor("#1A00C490")
            ivBg.setImageDrawable(ColorDrawable(fillColor))

        }
    }
}
