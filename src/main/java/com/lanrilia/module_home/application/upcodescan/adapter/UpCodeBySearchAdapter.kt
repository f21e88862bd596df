/*
 * Binds jewelry search results into a single-column vlayout section, one row per
 * QueryJewelryStyleNoRsp in mList. Each row shows the first image or a default icon, the name, a
 * style number, the barcode number and the category. A tap opens a detail screen chosen by the
 * item's type. searchType decides which style number appears and must be set before rows are
 * bound, because setSearchType does not refresh the list.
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
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.adapter.vlayout.BaseHolder
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.QueryJewelryStyleNoRsp
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.act.OuchJewelryDetailAct

class UpCodeBySearchAdapter(activity: Context) : BaseAdapter<QueryJewelryStyleNoRsp>(activity, LinearLayoutHelper(), R.layout.module_home_app_upcodescan_bysearchitem, 112) {

    private var context = activity

    /**
     * true shows styleOutNo with the searchkh_out label and false shows styleNo with searchkh_in.
     * Rows already on screen keep the old text until they are bound again.
     */
    private var searchType = true

    fun getSearchType(): Boolean {
        return searchType
    }

    fun setSearchType(searchType: Boolean) {
        this.searchType = searchType
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList[position]

        // Only the first URL is used, and a null or empty imgUrls falls back to the bundled
        // default icon.
        if(CollectionUtils.isNotEmpty(bean.imgUrls)) {
            ImageHelper.obtainImage(context, bean.imgUrls!![0], holder.getView(R.id.iv_img) as AppCompatImageView)
        }else{
            ImageHelper.obtainResourceImage(context, R.mipmap.common_default_big_icon, holder.getView(R.id.iv_img) as AppCompatImageView)
        }

        holder.setText(R.id.tv_name,bean.name)

        holder.setText(R.id.tv_kh,StringUtils.getString(if(searchType) R.string.module_home_upcodescan_searchkh_out else R.string.module_home_upcodescan_searchkh_in,if(searchType) bean.styleOutNo else bean.styleNo))

        holder.setText(R.id.tv_tm,StringUtils.getString(R.string.module_home_upcodescan_searchtm,bean.number))

        holder.setText(R.id.tv_type,StringUtils.getString(R.string.module_home_upcodescan_searchfl,bean.category))

        holder.setOnItemClickListener(object : BaseHolder.OnViewClickListener{
            override fun onViewClick(view: View?, pos: Int) {
                val bundle = Bundle()
                // Inventory items go through the router with the number and the tapped position.
                // Any other type opens OuchJewelryDetailAct, which gets an empty string when
                // number is null.
                if(JewelryEnum.INVENTORY_JEWELRY.value == bean.type) {
                    bundle.putString("upcode_detail_jwnumber",bean.number)
                    bundle.putInt("upcode_upimg_position",pos)
                    ARouter.getInstance().build("/home/upcode_detail_page").with(bundle).navigation()
                }else{
                    OuchJewelryDetailAct.goOuchJewelryDetailDetailUpByScan(pos,bean.number?:"",0,"", InventoryJewelryDetailEnum.DEFAULT.value)
                }
            }
        })
    }
}
