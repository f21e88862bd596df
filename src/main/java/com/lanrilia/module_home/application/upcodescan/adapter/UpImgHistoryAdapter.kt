/*
 * Lists previously handled jewelry items in a single-column vlayout section, one row per
 * InventoryJewelryInfoBean. Each row shows the first image or a default icon, the name, the
 * barcode number and the history date. A tap opens the detail route with the item number and
 * position. The adapter keeps its own beans list, and setNewData swaps it and rebinds every row.
 */
package com.lanrilia.module_home.application.upcodescan.adapter

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.adapter.vlayout.BaseHolder
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.module_home.R

/**
 * dataList.size is only the count handed to the base class at construction. getItemCount reads
 * beans, so the row count follows setNewData.
 */
class UpImgHistoryAdapter(activity: Context, dataList: List<InventoryJewelryInfoBean>) : BaseDelegateAdapter<InventoryJewelryInfoBean>(activity, LinearLayoutHelper(), R.layout.module_home_app_upcodescan_imghistoryitem, dataList.size,113) {

    private var context = activity

    private var beans:List<InventoryJewelryInfoBean>? = null

    init {
        beans = dataList
    }

    fun setNewData(nDataList: List<InventoryJewelryInfoBean>) {
        beans = nDataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return beans?.size ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The bean!! below is reached only when imgUrls is non-empty, which requires a non-null
        // bean.
        val bean = beans?.get(position)

        if(CollectionUtils.isNotEmpty(bean?.imgUrls)) {
            ImageHelper.obtainImage(context, bean!!.imgUrls!![0], holder.getView(R.id.iv_img) as AppCompatImageView)
        }else{
            ImageHelper.obtainResourceImage(context, R.mipmap.common_default_big_icon, holder.getView(R.id.iv_img) as AppCompatImageView)
        }

        holder.setText(R.id.tv_name,bean?.name)

        holder.setText(R.id.tv_tm,StringUtils.getString(R.string.module_home_upcodescan_searchtm,bean?.number))

        holder.setText(R.id.tv_time,StringUtils.getString(R.string.module_home_upcodescan_searchtime,bean?.historyDate))

        holder.setOnItemClickListener(object : BaseHolder.OnViewClickListener{
            override fun onViewClick(view: View?, pos: Int) {
                val bundle = Bundle()
                // Uses the same keys and route as the inventory branch of UpCodeBySearchAdapter.
                bundle.putString("upcode_detail_jwnumber",bean?.number)
                bundle.putInt("upcode_upimg_position",pos)
                ARouter.getInstance().build("/home/upcode_detail_page").with(bundle).navigation()
            }
        })
    }
}
