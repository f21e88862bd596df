/*
 * Shows each image URL as a row in a vertical list. Tapping a row routes to the image preview
 * page, passing the tapped position and the whole URL list.
 */
package com.lanrilia.module_home.application.memberAppointment.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.adapter.vlayout.BaseHolder
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.module_home.R

/**
 * 图片
 */
class MemberAppointmentImageAdapter(context: Context, data: MutableList<String>): BaseDelegateAdapter<String>(
    context, LinearLayoutHelper(),
    R.layout.module_home_item_member_appointment_image, data,1){

    /**
     * Copy of the constructor list made in init; both loading and the preview payload read from
     * it.
     */
    private val imageUrls = ArrayList<String>()
    init {
        this.imageUrls.addAll(data)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        ImageHelper.obtainImage(mContext!!, imageUrls[position],holder.getView<AppCompatImageView>(R.id.iv_image))
        // The position sent to the preview is the click callback's own argument, which shadows the
        // bound position.
        holder.setOnItemClickListener(object : BaseHolder.OnViewClickListener {
            override fun onViewClick(v: View?, position: Int) {
                postRouterPage("/main/act_image_preview","IMAGE_PREVIEW_POSITION" to position,
                    "IMAGE_PREVIEW_DATA" to imageUrls)
            }
        })
    }
}
