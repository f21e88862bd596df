/*
 * Binds one repair order card in the maintenance list. It loads the order's image, or a default
 * when the URL is empty, and opens the image preview route on tap only when a URL exists. It
 * colours the kind tag by kind name, draws label/value spans for the barcode and repair number,
 * and offers a copy popup on long press of the number. context is set from the constructor and
 * dereferenced with !! during binding.
 */
package com.lanrilia.module_home.application.maintenancemanage.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.QueryRepairPageResp
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.module_home.R

/**
 * 模块: 维修管理
 * 类介绍： 维修管理 首页
 *
 **/
class MmMainAdapter(activity: Context) : BaseAdapter<QueryRepairPageResp>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_mm_adapter_main,
        0
) {
    private var context: Context? = null


    init {
        this.context = activity
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val repairOrderResp = mList[position]
        val tv_type = holder.getView<TextView>(R.id.tv_type)
        val tv_no = holder.getView<TextView>(R.id.tv_no)
        val tv_gmmno = holder.getView<TextView>(R.id.tv_gmmno)

        if (!TextUtils.isEmpty(repairOrderResp.imgUrl)) {
            ImageHelper.obtainImage(context!!, repairOrderResp.imgUrl, holder.getView<AppCompatImageView>(R.id.iv_img))
        } else {
            ImageHelper.obtainResourceImage(context!!, R.mipmap.common_default_big_icon, holder.getView<AppCompatImageView>(R.id.iv_img))
        }


        // Tapping with an empty URL returns early, so the preview page only ever receives a
        // one-item list starting at position 0.
        holder.getView<View>(R.id.iv_img).clickNoRepeat {
            val data = arrayListOf<String>()
            if (!TextUtils.isEmpty(repairOrderResp.imgUrl)) {
                data.add(repairOrderResp?.imgUrl ?: "")
            } else {
                return@clickNoRepeat
            }

            postRouterPage(
                    "/main/act_image_preview",
                    "IMAGE_PREVIEW_POSITION" to 0,
                    "IMAGE_PREVIEW_DATA" to data
            )

        }


        //委外维修 / 现场维修 / 返厂维修 的标签颜色
        tv_type.text = repairOrderResp.kind?.name.apply {
            // apply returns the name itself, so the tag text is the kind name and this when only
            // styles it. Any other name leaves the colour and background as they were.
            when (this) {
                "委外维修"
                -> {
                    tv_type.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                    tv_type.setBackgroundResource(R.drawable.module_home_tag_green_selector)
                }

                "现场维修"
                -> {
                    tv_type.setTextColor(ColorUtils.getColor(R.color.color_ff6757))
                    tv_type.setBackgroundResource(R.drawable.module_home_tag_red_selector)
                }
                "返厂维修"
                -> {
                    tv_type.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                    tv_type.setBackgroundResource(R.drawable.module_home_tag_orange_selector)
                }
                else -> {

                }
            }
        }

        holder.setText(R.id.tv_distname, repairOrderResp.distName)
        holder.setText(R.id.tv_status, repairOrderResp.status?.name)
        holder.setText(R.id.tv_gname, "${repairOrderResp.name ?: ""}")

        // The grey label is followed by the dark value, both at size 11 with the second argument
        // set to true. A null value prints as "null".
        SpanUtils.with(tv_no)
                .append("条码号：")
                .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                .setFontSize(11, true)

                .append("${repairOrderResp.no}").setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .setFontSize(11, true)
                .create()

        SpanUtils.with(tv_gmmno)
                .append("维修编号：")
                .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                .setFontSize(11, true)
                .append("${repairOrderResp.number}").setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .setFontSize(11, true)
                .create()
        // Returning false leaves the long click unconsumed after the copy popup is shown.
        tv_gmmno.setOnLongClickListener {
            CopyNumberUtil.showCopyNumberPop(context!!, it, repairOrderResp.number ?: "")
            return@setOnLongClickListener false
        }


        // Names longer than 11 characters are cut to the first 11 plus "...". For example, a
        // 13-character name shows 11 characters and "...", then a space and the phone. A null name
        // leaves only the leading space before the phone.
        holder.setText(
                R.id.tv_username,
                "${if ((repairOrderResp.memberName ?: "").length > 11) {
                    "${repairOrderResp.memberName?.substring(0, 11)}..."
                } else {
                    "${repairOrderResp.memberName ?: ""}"
                }} " + "${repairOrderResp.memberPhone ?: ""}"
        )

        // The creation time is shown exactly as received, with no reformatting.
        holder.setText(
                R.id.tv_date,
                repairOrderResp.createTime
        )


    }


}
