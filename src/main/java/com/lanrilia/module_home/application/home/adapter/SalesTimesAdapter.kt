/*
 * Binds each sale record to one row of a single-column list. The row shows a header with the name
 * and the joined salespeople, each cut to 13 characters, and a styled sale-amount line. Below that
 * are a nested goods list and a wrap layout of amount tags. Two switches stored in MMKV are read
 * on every bind. They decide whether the commission and gross-profit tags are added, and whether
 * the goods adapter shows its price tags.
 */
package com.lanrilia.module_home.application.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.StringUtilExt.formatPrice
import com.lanrilia.lib_common.entity.QueryBillSaleTimesRsp
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * The context is kept in a field because each bind builds a nested goods adapter from it.
 */
class SalesTimesAdapter(activity: Context) : BaseAdapter<QueryBillSaleTimesRsp>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_salestimes_item, 0) {
    private var activity: Context? = null

    init {
        this.activity = activity
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // This requires mList to be set and position to be within its range.
        val bean = mList!![position]

        // Exactly one frame is shown: view_frame only for exactly one detail line. A null list
        // gives a null size, which is not 1, so it falls to view_frame_l.
        holder.setVisibleOrGone(R.id.view_frame, bean.billSaleDetailRspVoList?.size == 1)
        holder.setVisibleOrGone(R.id.view_frame_l, bean.billSaleDetailRspVoList?.size != 1)


        val tv_ysamount = holder.getView<View>(R.id.tv_ysamount) as TextView

        val flowLayout = holder.getView<View>(R.id.flowLayout_preferential_info) as TagFlowLayout

        // The grey 12sp label is followed by an orange 12sp currency sign and an orange 16sp bold
        // amount. The amount is first converted to a double, then formatted.
        SpanUtils.with(tv_ysamount)
                .append("实售金额：")
                .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                .setFontSize(12, true)
                .append("¥")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff9b50))
                .setFontSize(12, true)
                .append(formatPrice(URegex.convertDouble(bean.saleAmt)))
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff9b50))
                .setFontSize(16, true)
                .setBold()
                .create()


        // A name over 13 characters keeps its first 13 and gets "..."; a null name shows as empty.
        holder.setText(R.id.tv_distname,
                if ((bean.distName ?: "").length > 13) "${bean.distName?.substring(0, 13)}..." else (bean.distName
                        ?: ""))

        val sb = StringBuffer()
        // The "、" separator goes only between entries, so ["A","B","C"] becomes "A、B、C".
        bean.salerList?.forEachIndexed { index, s ->
            sb.append(s)
            if (index != bean.salerList!!.size - 1) sb.append("、")
        }

        // The joined text is cut after 13 characters, so a name may be split in the middle.
        val sbString = if (sb.toString().length > 13) sb.toString().substring(0, 13) + "..." else sb.toString()
        holder.setText(R.id.tv_username, sbString)
        holder.setText(R.id.tv_date, bean.createTime)

        val rv_main = holder.getView<View>(R.id.rv_main) as RecyclerView
        // Each bind gets a fresh adapter, so goods from a recycled row are not kept.
        val hangupAdapter2 = SalesTimesGoodsAdapter(activity!!)
        rv_main.setAdapter(hangupAdapter2)
        hangupAdapter2.appendToList(bean.billSaleDetailRspVoList)
        // The switches are read on each bind, so a change shows when rows are bound again.
        var isOpenJX = MmkvUtils.getBooleanDef("home_salestimes_commission", false)
        var isOpenMLZ = MmkvUtils.getBooleanDef("home_salestimes_grossprofit", false)
        // As in the sale's detail: the goods' price tags and divider show for a sale not hidden by
        // the business and with commission or gross profit shown.
        hangupAdapter2.flowLayoutPermission = (bean.hide == false) && (isOpenJX || isOpenMLZ)
        // Every tag is "label：amount" with the full-width colon, because getView splits on it.
        val tags = mutableListOf<String>()
        tags.add("优惠：${formatPrice(URegex.convertDouble(bean.couponAmt))}")
        tags.add("旧料：${formatPrice(URegex.convertDouble(bean.omAmt))}")
        tags.add("应收：${formatPrice(URegex.convertDouble(bean.amount))}")

       if(isOpenJX){
           tags.add("提成：${formatPrice(URegex.convertDouble(bean.cmsAmt))}")
       }
       if(isOpenMLZ){
           tags.add("毛利：${formatPrice(URegex.convertDouble(bean.grossAmt))}")
       }

        flowLayout.adapter = object : TagAdapter<String?>(tags) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View? {
                val tv = LayoutInflater.from(mContext).inflate(R.layout.module_home_salestimes_adapter_flowitem_prefer,
                        flowLayout, false) as TextView
                // The minimum width is a third of the screen minus 16dp side margins and 2×4dp. At
                // 1080px and 3x density, this is (1080−96−24)/3 = 320px, so three tags fit per
                // line.
                tv.minWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2 - DisplayUtils.dip2px(4) * 2) / 3
                tv.maxWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2 - DisplayUtils.dip2px(4) * 2

                // "应收：12.50" gives the label "应收：" and the amount "12.50元", both grey at 11sp.
                val text = (t ?: "").split("：")

                SpanUtils.with(tv)
                        .append("${text[0]}：")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                        .setFontSize(11, true)
                        .append("${text[1]}元")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                        .setFontSize(11, true)
                        .create()


                return tv
            }

        }
    }
}
