/*
 * Binds one sold-goods row per BillSaleDetailRspVoList item in a vlayout list. Each bind loads the
 * image (or a default), wires a tap that opens an image preview, and shows name, category and
 * barcode only when they are non-empty. The weight line and the price tags depend on item.type,
 * with separate branches for "JXS" and "PXS". The tags are built only when flowLayoutPermission is
 * true. Each tag is a "label：value" string that a TagAdapter splits and styles.
 */
package com.lanrilia.module_home.application.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.BorderImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.BillSaleDetailRspVoList
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 销售次数 商品详情 adapter
 */
class SalesTimesGoodsAdapter(activity: Context) : BaseAdapter<BillSaleDetailRspVoList>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_adapter_salestimes_goods_item,
    0
) {

    /**
     * Kept from the constructor so image loading can use it; the code force-unwraps it, so it must
     * stay non-null.
     */
    private var context: Context? = activity
    /**
     * Read on every bind: it toggles view_line and decides whether the sale-info tags are built.
     * Change it before the rows bind, or the rows will not reflect it.
     */
    var flowLayoutPermission = false //流式布局权限

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseAdapter.BaseViewHolder, position: Int) {
        // Runs the base binding first; this method then overwrites or adds the row-specific views.
        super.onBindViewHolder(holder, position)
        val item: BillSaleDetailRspVoList = mList[position]

        val iv_img = holder.getView<View>(R.id.iv_img) as BorderImageView
        if (!TextUtils.isEmpty(item.imgUrl)) {
            ImageHelper.obtainImage(context!!, item.imgUrl, iv_img)
        } else {
            ImageHelper.obtainResourceImage(
                context!!,
                R.mipmap.common_default_big_icon,
                iv_img
            )
        }
        // Tapping with no imgUrl does nothing, so the default placeholder never opens a preview.
        iv_img.clickNoRepeat {
            if (TextUtils.isEmpty(item.imgUrl)) return@clickNoRepeat
            val list: MutableList<String> = ArrayList()
            // The preview gets a one-element list and starts at index 0, the only image.
            list.add(item.imgUrl ?: "")
            postRouterPage(
                "/main/act_image_preview",
                "IMAGE_PREVIEW_POSITION" to 0,
                "IMAGE_PREVIEW_DATA" to list
            )
        }

        //商品名称
        holder.setText(R.id.tv_name, item.name)
        //商品分类
        holder.setText(R.id.tv_type, item.cateName)
        //条码
        holder.setText(R.id.tv_no, "条码：" + item.number)

        // Text is set before the visibility checks, so an empty field is still assigned but
        // hidden, for example a row with no number hides "条码：".
        holder.setVisibleOrGone(R.id.tv_name, !TextUtils.isEmpty(item.name))
        holder.setVisibleOrGone(R.id.tv_type, !TextUtils.isEmpty(item.cateName))
        holder.setVisibleOrGone(R.id.tv_no, !TextUtils.isEmpty(item.number))

        val fLayoutSaleInfo = (holder.getView<View>(R.id.flowLayout_sales_info)) as TagFlowLayout
        // The divider only shows when the tag area below it will be filled.
        holder.setVisibleOrGone(R.id.view_line, flowLayoutPermission)
        // A type other than "JXS" or "PXS" leaves tv_weight untouched by this bind.
        if (TextUtils.equals(item.type, "JXS")) {
            val tvWeight = R.id.tv_weight
            // 净金重
            holder.setVisibleOrGone(tvWeight, !TextUtils.isEmpty(item.metWt))
            // convertDouble parses the text and getWith4Decimal formats it, which gives text like
            // "净金重：1.2345g".
            val metWt = StringUtilExt.getWith4Decimal(URegex.convertDouble(item.metWt))
            holder.setText(tvWeight, "净金重：" + metWt + "g")
        } else if (TextUtils.equals(item.type, "PXS")) {
            val tvWeight = R.id.tv_weight
            // 重量
            holder.setVisibleOrGone(tvWeight, !TextUtils.isEmpty(item.weight))
            // A quantity of "2" appends " X2", giving for example "重量：1.2345g X2". An empty
            // quantity appends nothing.
            val quantity = if (!TextUtils.isEmpty(item.quantity)) " X" + item.quantity else ""
            holder.setText(
                tvWeight,
                "重量：" + StringUtilExt.getWith4Decimal(URegex.convertDouble(item.weight)) + "g" + quantity
            )
        }
        // Without permission the flow layout keeps whatever adapter it already had.
        if (flowLayoutPermission) {
            when {
                TextUtils.equals(item.type, "JXS") -> {
                    val valueList: MutableList<String> = ArrayList()
                    // 标价
                    if (!TextUtils.isEmpty(item.price) && !TextUtils.equals("0.00", item.price)) {
                        valueList.add("标价：" + StringUtilExt.formatPrice(item.price?.toDouble()!!))
                    } else if (!TextUtils.isEmpty(item.metPrice)) { // 实售金价
                        valueList.add("实售金价：" + StringUtilExt.formatPrice(item.metPrice?.toDouble()!!))
                    }
                    // 实售工费
                    if (!TextUtils.isEmpty(item.laborSalePrice) && (URegex.convertDouble(item.laborSalePrice) != 0.0)) {
                        valueList.add(
                            "实售工费：" +
                                    "${item.laborSalePriceStr}" +
                                    "${item.laborSaleCalcMannerStr}"
                        )
                    }
                    // 折扣
                    if (!TextUtils.isEmpty(item.amtRate))
                        // amtRate is scaled by 100, so "0.85" becomes 85 before formatting, and
                        // the tag later shows it with "%".
                        valueList.add(
                            "折扣：" + StringUtilExt.getPrice2Format(
                                item.amtRate?.toDouble()!! * 100
                            )
                        )

                    // 实售价
                    if (!TextUtils.isEmpty(item.discSaleAmt))
                        valueList.add("实售价：" + StringUtilExt.formatPrice(item.discSaleAmt?.toDouble()!!))
                    // Each bind installs a new TagAdapter on this row's flow layout. It replaces
                    // the adapter from any earlier bind of the same holder.
                    fLayoutSaleInfo.adapter = object : TagAdapter<String>(valueList) {
                        override fun getView(
                            parent: FlowLayout?,
                            position: Int,
                            o: String?
                        ): View? {
                            val tvView = LayoutInflater.from(mContext)
                                .inflate(
                                    R.layout.module_home_salestimes_adapter_flowitem_salesinfo,
                                    fLayoutSaleInfo,
                                    false
                                ) as TextView

                            // Each tag is set to a third of the screen width after two 16dp
                            // margins and two 4dp gaps. On a 1080px screen at density 3 this gives
                            // (1080−96−24)/3 = 320px, so about three tags fit per line.
                            tvView.minWidth =
                                (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2 - DisplayUtils.dip2px(
                                    4
                                ) * 2) / 3
                            // The cap is the full inner width, 960px in the same example, so one
                            // long tag can take a whole line.
                            tvView.maxWidth =
                                DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2 - DisplayUtils.dip2px(
                                    4
                                ) * 2

                            // The split uses the full-width "：" that every label ends with.
                            // "标价：12.00" gives ["标价", "12.00"], and the tag is rebuilt with a
                            // suffix.
                            val value = o!!.split("：")
                            val end =
                                if (o.contains("折扣：")) "%" else "元"
                            // The labor tag gets no suffix and shows the two strings as they are.
                            // Discount gets "%" and all other tags get "元".
                            val endEmpty = if (o.contains("实售工费：")) "" else end
                            SpanUtils.with(tvView)
                                .append("${value[0]}：")
                                .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                                .setFontSize(11,true)
                                .append("${value[1]}$endEmpty")
                                .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                                .setFontSize(11,true)
                                .create()
                            return tvView
                        }
                    }
                }
                // For "PXS" the tags are original amount, discount and actual price. Each one is
                // skipped when its field is empty.
                TextUtils.equals(item.type, "PXS") -> {
                    val valueList: MutableList<String> = ArrayList()
                    // 原售金额
                    if (!TextUtils.isEmpty(item.origAmt))
                        valueList.add("原售金额：" + StringUtilExt.formatPrice(item.origAmt?.toDouble()!!))
                    // 折扣
                    if (!TextUtils.isEmpty(item.amtRate))
                        valueList.add(
                            "折扣：" + StringUtilExt.getPrice2Format(
                                item.amtRate?.toDouble()!! * 100
                            )
                        )
                    // 实售价
                    if (!TextUtils.isEmpty(item.amount))
                        valueList.add("实售价：" + StringUtilExt.formatPrice(item.amount?.toDouble()!!))
                    // This is the same tag layout and sizing as the "JXS" branch. There is no
                    // labor tag here, so only "%" or "元" is appended.
                    fLayoutSaleInfo.adapter = object : TagAdapter<String>(valueList) {
                        override fun getView(
                            parent: FlowLayout?,
                            position: Int,
                            o: String?
                        ): View? {
                            val tvView = LayoutInflater.from(mContext)
                                .inflate(
                                    R.layout.module_home_salestimes_adapter_flowitem_salesinfo,
                                    fLayoutSaleInfo,
                                    false
                                ) as TextView

                            tvView.minWidth =
                                (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2 - DisplayUtils.dip2px(
                                    4
                                ) * 2) / 3
                            tvView.maxWidth =
                                DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2 - DisplayUtils.dip2px(
                                    4
                                ) * 2

                            // For example, "折扣：85" renders as "折扣：85%" and "实售价：99.00" as
                            // "实售价：99.00元".
                            val value = o!!.split("：")
                            val end =
                                if (o.contains("折扣：")) "%" else "元"
                            SpanUtils.with(tvView)
                                .append("${value[0]}：")
                                .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                                .setFontSize(11,true)
                                .append("${value[1]}$end")
                                .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                                .setFontSize(11,true)
                                .create()
                            return tvView
                        }
                    }
                }
            }
        }
    }
}
