/*
 * Binds a list of AssertMessage entries into rows of a vlayout linear section. Each row shows a
 * name, a total-with-unit text and, optionally, an icon. The constructor fixes the layout and
 * whether icons appear. onBindViewHolder runs the base binding, then reads mList at the row
 * position and fills the title, content and icon.
 */
package com.lanrilia.module_member.query.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.AssertMessage
import com.lanrilia.module_member.R

/**
 * 会员详情的积分列表
 */
public class MemberJfAdapter : BaseAdapter<AssertMessage> {
    private var context:Context? = null
    /**
     * Fixed at construction, so every row of one adapter either shows or hides its icon.
     */
    private var showIcon:Boolean = false

    constructor(
        activity: Context,showIcon:Boolean
    ) : super(
        activity, LinearLayoutHelper(), R.layout.module_member_jf_adapter, 0

    ) {
        this.context = activity
        this.showIcon = showIcon
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean: AssertMessage = mList[position]
        val ivIcon = holder.getView<AppCompatImageView>(R.id.iv_icon)
        // A null name shows as "--"; an empty name is shown as it is.
        var titleName :String = bean.name?: "--"
        holder.setText(R.id.tv_title,titleName)
        // The two values are joined with no separator: totalPointStr "100" and unit "pts" show as
        // "100pts".
        holder.setText(R.id.tv_content,bean.totalPointStr+bean.unit)


        if(showIcon){
            ivIcon.visibility = View.VISIBLE
            // Either branch loads an image, so a recycled row never keeps the previous row's
            // picture.
            if(!TextUtils.isEmpty(bean.imgUrl)){
                // context is assigned only in the constructor, so the non-null assertion holds
                // here.
                ImageHelper.obtainImage(context!!, bean.imgUrl, ivIcon)
            }else{
                ImageHelper.obtainResourceImage(
                    context!!,
                    R.mipmap.common_default_big_icon, ivIcon
                )
            }
        }else{
            // GONE rather than INVISIBLE, so the hidden icon takes no space in the row.
            ivIcon.visibility = View.GONE

        }
    }
}
