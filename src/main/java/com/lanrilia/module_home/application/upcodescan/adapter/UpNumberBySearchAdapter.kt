/*
 * Binds each QueryCodeByNumberOrOrigNoRsp in mList to one row of a linear vlayout list, loading
 * its image or a default icon and filling number, category, name, status and price. The two
 * subtitle lines and the tap target are both chosen by the item's type. Inventory jewelry opens a
 * routed detail page, and every other type opens OuchJewelryDetailAct; both receive the tapped
 * position.
 */
package com.lanrilia.module_home.application.upcodescan.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.adapter.vlayout.BaseHolder
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.QueryCodeByNumberOrOrigNoRsp
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.act.OuchJewelryDetailAct

/**
 * 商品编码上码Adapter
 *
 * 类描述：商品编码上码Adapter
 *
 * @Package com.lanrilia.module_home.application.upcodescan.adapter
 * @Description : 商品编码上码Adapter
 */
class UpNumberBySearchAdapter(activity: Context) :
    BaseAdapter<QueryCodeByNumberOrOrigNoRsp>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_app_upnumberpic_bysearchitem,
        112
    ) {

    /**
     * Context used for image loading below; it is assigned only from the constructor and never
     * cleared in this class.
     */
    private var activity: Context? = activity

    override fun onBindViewHolder(holder: BaseAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val rsp = mList[position]

        // Both branches load an image, so a reused row never keeps the previous item's picture; a
        // null or empty imgUrl gets the bundled default icon.
        if (!rsp.imgUrl.isNullOrEmpty()) {
            ImageHelper.obtainImage(
                activity!!,
                rsp.imgUrl,
                holder.getView(R.id.iv_img)
            )
        } else {
            ImageHelper.obtainResourceImage(
                activity!!,
                R.mipmap.common_default_big_icon,
                holder.getView(R.id.iv_img)
            )
        }

        holder.setText(
            R.id.tv_no,
            StringUtils.getString(R.string.module_home_upcodescan_searchtm, rsp.number)
        )
        holder.setText(
            R.id.tv_category,
            StringUtils.getString(R.string.module_home_upcodescan_searchfl, rsp.category)
        )
        holder.setText(R.id.tv_name, rsp.name)
        holder.setText(R.id.tv_status, rsp.status)
        // Inventory jewelry shows gold weight in g and stone weight in ct; any other type shows
        // piece count and weight, e.g. quantity 3 and weightStr "5.2" give "数量：3件" and "重量：5.2g".
        if (JewelryEnum.INVENTORY_JEWELRY.value == rsp.type) {
            holder.setText(
                R.id.tv_subtitle1,
                "金重：${rsp.metWtStr}g"
            )
            holder.setText(
                R.id.tv_subtitle2,
                "石重：${rsp.mstnWtStr}ct"
            )
        } else {
            holder.setText(
                R.id.tv_subtitle1,
                "数量：${rsp.quantity}件"
            )
            holder.setText(
                R.id.tv_subtitle2,
                "重量：${rsp.weightStr}g"
            )
        }

        // Status text is set above but hidden when it is null or empty.
        holder.setVisible(R.id.tv_status, !rsp.status.isNullOrEmpty())
        holder.setText(R.id.tv_amount, "¥" + rsp.salePrice)

        // The listener captures this row's rsp, while pos comes from the holder when the click
        // happens.
        holder.setOnItemClickListener(object : BaseHolder.OnViewClickListener {
            override fun onViewClick(view: View?, pos: Int) {
                val bundle = Bundle()
                // The same type test as the subtitles; the non-inventory branch replaces a null
                // number with "" and a null quantity with 0.
                if (JewelryEnum.INVENTORY_JEWELRY.value == rsp.type) {
                    bundle.putString("upcode_detail_jwnumber", rsp.number)
                    bundle.putInt("upcode_upimg_position", pos)
                    ARouter.getInstance()
                        .build("/home/upcode_detail_page")
                        .with(bundle).navigation()
                } else {
                    OuchJewelryDetailAct.goOuchJewelryDetailDetailUpByScan(
                        pos,
                        rsp.number ?: "",
                        rsp.quantity ?: 0,
                        rsp.weightStr,
                        InventoryJewelryDetailEnum.DEFAULT.value
                    )
                }
            }
        })
    }
}
