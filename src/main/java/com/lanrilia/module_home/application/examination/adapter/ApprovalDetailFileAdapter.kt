/*
 * Shows attachment images one per row in a vertical list. Tapping any image opens the image
 * preview route with the tapped position and the whole URL list, so the preview can page through
 * every attachment.
 */
package com.lanrilia.module_home.application.examination.adapter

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
 * 附件信息
 */
class ApprovalDetailFileAdapter(context: Context, imgList: MutableList<String>) :
    BaseDelegateAdapter<String>(
        context,
        LinearLayoutHelper(),
        R.layout.module_home_approval_detail_item_file_img,
        imgList,
        1
    ) {

    /**
     * Held so binding can load by position and the full list can be handed to the preview.
     */
    private var imgList = imgList

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        ImageHelper.obtainImage(mContext!!, imgList[position], holder.getView(R.id.iv_file) as AppCompatImageView)
        holder.setOnItemClickListener(object : BaseHolder.OnViewClickListener{
            // The callback's own position is used as the preview's starting index.
            override fun onViewClick(view: View?, position: Int) {
                postRouterPage("/main/act_image_preview",
                    "IMAGE_PREVIEW_POSITION" to position,
                    "IMAGE_PREVIEW_DATA" to imgList)
            }

        })
    }
}
