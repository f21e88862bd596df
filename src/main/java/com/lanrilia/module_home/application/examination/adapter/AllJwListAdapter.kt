/*
 * Binds each OtherSaleDetail row of a single-column vertical list of jewelry items. For each row
 * it loads the first image, or a bundled default icon when there is none. It builds a one-line
 * summary from category and weights, and fills a TagFlowLayout with labelled price and discount
 * entries. Tapping the info block routes to the inventory jewelry detail page, keyed by the item
 * number.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.getLayoutInflater
import com.lanrilia.lib_common.entity.OtherSaleDetail
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.module_home.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 所有饰品列表
 */
class AllJwListAdapter(context: Context, data: MutableList<OtherSaleDetail>) :
    BaseDelegateAdapter<OtherSaleDetail>(
        context,
        LinearLayoutHelper(),
        R.layout.module_home_sales_approval_item_all_jw,
        data,
        1
    ) {

    /**
     * Kept as a field because onBindViewHolder indexes this list by adapter position, so rows
     * reflect whatever list this property holds.
     */
    var data = data

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val dataPosition = data[position]
        // Only the first URL is shown; a null or empty list falls back to the default icon.
        if(!CollectionUtils.isEmpty(dataPosition.imgUrls)){
            ImageHelper.obtainImage(mContext!!, dataPosition.imgUrls!![0], holder.getView(R.id.iv_jewelry) as AppCompatImageView)
        }else{
            ImageHelper.obtainResourceImage(mContext!!, R.mipmap.common_default_big_icon, holder.getView(R.id.iv_jewelry) as AppCompatImageView)
        }
        // Only non-empty parts are appended, each with a trailing space, e.g. category "戒指", metWt
        // "3.2", empty mstnWt gives "戒指 金重 3.2 ".
        var info = ""
        if (!TextUtils.isEmpty(dataPosition.category)) {
            info += "${dataPosition.category} "
        }
        if (!TextUtils.isEmpty(dataPosition.metWt)) {
            info += "金重 ${dataPosition.metWt} "
        }
        if (!TextUtils.isEmpty(dataPosition.mstnWt)) {
            info += "石重 ${dataPosition.mstnWt}"
        }
        holder.setText(R.id.tv_name, dataPosition.name)
            .setText(R.id.tv_jw_num, dataPosition.number)
            .setText(R.id.tv_info, info)
        //折扣信息拼接
        var infoList = arrayListOf<String>()
        // Every entry uses the full-width colon "：" between label and value, because the tag view
        // below splits on it.
        if (!TextUtils.isEmpty(dataPosition.saleAmt)) {
            infoList.add("原售价：¥${dataPosition.saleAmt}")
        }
        if (!TextUtils.isEmpty(dataPosition.realAmtRate)) {
            infoList.add("实售折扣：${dataPosition.realAmtRate}%")
        }
        if (!TextUtils.isEmpty(dataPosition.metOrigPrice)) {
            infoList.add("原售金价：¥${dataPosition.metOrigPrice}")
        }
        if (!TextUtils.isEmpty(dataPosition.laborSalePrice)) {
            infoList.add("实售工费：¥${dataPosition.laborSalePrice}")
        }
        // Only a positive real price is listed, so a zero amount leaves this entry out.
        if (dataPosition.realAmt.toDouble() > 0) {
            infoList.add("实售价：¥${dataPosition.realAmt}")
        }
        val flAPPlyDiscount = holder.getView(R.id.fl_apply_discount) as TagFlowLayout
        // A new TagAdapter is built on every bind, so a recycled view shows only this row's
        // entries.
        flAPPlyDiscount.adapter = object : TagAdapter<String>(infoList) {
            override fun getView(parent: FlowLayout?, position: Int, item: String?): View? {
                val childView = getLayoutInflater(mContext!!)!!.inflate(
                    R.layout.module_home_jw_info,
                    flAPPlyDiscount, false
                ) as TextView
                // Widths subtract three 16dp margins from the screen, e.g. a 1080px screen with
                // dip2px(16)=48 gives min 540-144=396 and max 1080-144=936.
                childView.minWidth = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dip2px(16) * 3
                childView.maxWidth =
                    DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 3
                // Splitting on "：" yields label and value; the label is re-appended with its colon
                // and only the value gets the dark foreground color. Any text after a second "："
                // is not shown.
                val infoList = item!!.split("：")
                childView.run {
                    SpanUtils.with(this)
                        .append("${infoList[0]}：")
                        .append(infoList[1])
                        .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                        .create()
                }
                // The span result is applied inside run on the inflated view, which is returned as
                // the tag.
                return childView
            }
        }
        // The whole info block opens the detail page, passing the item number and the DEFAULT
        // detail type under the keys that page reads.
        holder.getView<View>(R.id.cl_jw_info).clickNoRepeat{
            //去饰品详情
            val bundle = Bundle()
            bundle.putString("barcode_query_scan_jw_number", dataPosition.number)
            bundle.putInt("inventory_jw_detail_type", InventoryJewelryDetailEnum.DEFAULT.value)
            ARouter.getInstance().build("/home/bar_code_query_inventory_jewelry_detail_page")
                .with(bundle)
                .navigation()
        }
    }
}
