/*
 * Binds each gift entry of a sale to one row of a single-column list: a picture, text fields for
 * name, code, quantity, category and gift type, and a group of price tags. bindMyViewHolder reads
 * the entry at the row's position, fills the plain fields, then builds a list of "label：amount"
 * strings. It hands that list to a new tag adapter, which splits each string at the full-width
 * colon and styles the label and the amount in two colours and sizes. The context saved in init
 * must be set before any row is bound.
 */
package com.lanrilia.module_home.application.salesantithesis.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseEmptyAdapter
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.SaleDeconfirmGiftRspVo
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class GiftMaterialsAdapter(activity: Context) :
    BaseEmptyAdapter<SaleDeconfirmGiftRspVo>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_salesantithesis_giftmaterialsitem,
        0
    ) {
    /**
     * Assigned only in init; bindMyViewHolder dereferences it with !!, so it must be non-null by
     * the time rows are bound.
     */
    private var context: Context? = null
    override fun bindMyViewHolder(holder: BaseViewHolder, position: Int) {
        val flowLayout_xsms = holder.getView<View>(R.id.flowLayout_xsms) as TagFlowLayout
        val bean: SaleDeconfirmGiftRspVo = mList[position]
        // Only the first URL of the list is shown; a null or empty list falls back to the bundled
        // default picture.
        if (!bean.imgUrl.isNullOrEmpty()) {
            ImageHelper.obtainImage(
                context!!, bean.imgUrl?.get(0),
                holder.getView<View>(R.id.iv_img) as AppCompatImageView
            )
        } else {
            ImageHelper.obtainResourceImage(
                context!!, R.mipmap.common_default_big_icon,
                holder.getView<View>(R.id.iv_img) as AppCompatImageView
            )
        }
        // Missing fields show just their label; quantity is cut to a whole number by toInt, so 2.7
        // shows as 2 followed by the unit.
        holder.setText(R.id.tv_name, bean.name)
            .setText(R.id.tv_number, "编号：" + (bean.number ?: ""))
            .setText(R.id.tv_num, "数量：" + (bean.quantity?.toInt() ?: 0) + (bean.unit ?: ""))
            .setText(R.id.tv_fl, "分类：" + (bean.categoryName ?: ""))
            .setText(R.id.tv_xsms, "赠送类型：" + (bean.cateName ?: ""))

        val list: MutableList<String> =  ArrayList()
        // A positive parsed value is formatted as a price; any value not above zero shows a plain
        // 0, so these three tags are always present.
        if (URegex.convertDouble(bean.salePrice) > 0) {
            list.add("销售单价：" + StringUtilExt.formatPrice(URegex.convertDouble(bean.salePrice)))
        } else {
            list.add("销售单价：" + 0)
        }
        if (URegex.convertDouble(bean.givePrice) > 0) {
            list.add("赠送单价：" + StringUtilExt.formatPrice(URegex.convertDouble(bean.givePrice)))
        } else {
            list.add("赠送单价：" + 0)
        }
        if (URegex.convertDouble(bean.giveAmt) > 0) {
            list.add("赠送金额：" + StringUtilExt.formatPrice(URegex.convertDouble(bean.giveAmt)))
        } else {
            list.add("赠送金额：" + 0)
        }
        // Unlike the three above, this tag is left out when realAmt is null and not positive, so
        // the list holds three or four entries.
        if (URegex.convertDouble(bean.realAmt) > 0) {
            list.add("实售金额：" + StringUtilExt.formatPrice(URegex.convertDouble(bean.realAmt)))
        } else if (bean.realAmt != null ) {
            list.add("实售金额：" + 0)
        }

        // A fresh adapter is set on every bind, so tags never carry over from the entry this
        // recycled row showed before.
        flowLayout_xsms.adapter = object : TagAdapter<String>(list) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val view = LayoutInflater.from(mContext).inflate(
                    R.layout.module_home_app_pq_act_maintopflowitem,
                    flowLayout_xsms, false
                ) as TextView
                // Sizes are in pixels. On a 1080 px wide screen where 16 dp is 48 px, the minimum
                // is (1080 − 288) / 2 = 396 and the maximum is 1080 − 192 = 888, so two tags fit
                // on one line at the narrowest.
                view.minWidth =
                    (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 6) / 2
                view.maxWidth =
                    DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 4
                // Every entry above is built with exactly one full-width colon, so split[1] is the
                // amount that the currency sign is put in front of.
                val split = t!!.split("：")
                SpanUtils.with(view)
                    .append(split[0]+"：").setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                    .setFontSize(11, true)
                    .append(StringUtils.getString(R.string.common_rmb)+split[1]).setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                    .setFontSize(12, true)
                    .create()
                return view
            }
        }
    }

    init {
        context = activity
    }
}
