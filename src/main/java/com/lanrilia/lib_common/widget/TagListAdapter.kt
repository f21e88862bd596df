/*
 * Lays out CustomTagBean tags in a grid and paints each one by its selected flag. A selected tag
 * with a tagColour uses that colour for its border and text, and the same colour at low alpha for
 * its fill. A selected tag without one gets fixed green text on a faint green fill. Unselected
 * tags get dark text on a light grey fill. Each bind attaches a TagClickListener, so a tap flips
 * the flag and the grid redraws.
 */
package com.lanrilia.lib_common.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.CustomTagBean

/**
 * 自定义标签Adapter
 */
class TagListAdapter(
    activity: AppCompatActivity,
    list: List<CustomTagBean>?,
    private val rvChooseStore: RecyclerView?,
    helper: GridLayoutHelper,
    layoutResId: Int,
) : BaseDelegateAdapter<CustomTagBean>(activity, helper, layoutResId, list, 1) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList!![position]
        holder.setText(R.id.tv_name, bean.name)

        val textView = holder.getView(R.id.tv_name) as TextView
        val bgView = holder.getView(R.id.iv_bg) as CustomImageView
        if (bean.selected){
            val colour = bean.param?.tagColour
            if (colour != null){
                // If Color.parseColor rejects the string, it throws before any of the three
                // settings below is applied, and the exception is swallowed.
                try {
                    val parseColor = Color.parseColor(colour)
                    bgView.setBorderColor(parseColor)
                    textView.setTextColor(parseColor)
                    // Keeps the RGB bits and forces alpha to 0x1A; for example, #FF3366 parses to
                    // 0xFFFF3366 and becomes 0x1AFF3366.
                    bgView.setImageDrawable(
                        ColorDrawable(
                            (parseColor and 0x00FFFFFF) or 0x1A000000
                        ))
                }catch (e:Exception){}
            }else{
                // A transparent border leaves only the fill to outline the tag.
                bgView.setBorderColor(Color.parseColor("#00000000"))
                textView.setTextColor(Color.parseColor("#00C490"))
                bgView.setImageDrawable(
                    ColorDrawable(
                        Color.parseColor("#1A00C490")
                    ))
            }
        }else{
            bgView.setBorderColor(Color.parseColor("#00000000"))
            textView.setTextColor(Color.parseColor("#323338"))
            bgView.setImageDrawable(
                ColorDrawable(
                    Color.parseColor("#F7F8FA")
                ))
        }
        holder.setOnItemClickListener(TagClickListener(bean,rvChooseStore))
    }
}
