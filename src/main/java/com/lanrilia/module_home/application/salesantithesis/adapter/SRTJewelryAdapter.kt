/*
 * Binds each jewelry sales-return record to a list row. The image, sale calculation method, name,
 * number, category, quantity and weight go into fixed text views. Price, sale discount, labor
 * method, labor fee, labor discount and total amount become label strings, and each is added only
 * when it is non-empty and, except for the labor method, not exactly "0.00". Those strings are
 * shown as tags in a TagFlowLayout whose adapter splits each one on the full-width colon and
 * styles the label and the value separately. Long-pressing the number opens the copy-number popup.
 */
package com.lanrilia.module_home.application.salesantithesis.adapter

import android.content.Context
import android.text.TextUtils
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
import com.lanrilia.lib_common.entity.JwrSaleRefunds
import com.lanrilia.lib_common.entity.SaleCalcMannerEnum
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList

/**
 * 类描述:首饰销售退货明细适配器
 */
class SRTJewelryAdapter(activity: Context) : BaseEmptyAdapter<JwrSaleRefunds>(activity, LinearLayoutHelper(), R.layout.module_home_salesantithesis_srtjewelryitem, 0) {
    /**
     * Set from the constructor argument in init, so it is non-null afterwards, and it is
     * dereferenced with !! during binding and long clicks.
     */
    private var context: Context? = null

    init {
        context = activity
    }

    /**
     * 长按单号
     */
    private fun onNumberLongClick(
        adapter: SRTJewelryAdapter,
        bean: JwrSaleRefunds,
        view: View
    ): Boolean {
        // Returning false tells Android the long click was not consumed.
        CopyNumberUtil.showCopyNumberPop(adapter.context!!, view, bean.number ?: "")
        return false
    }

    override fun bindMyViewHolder(holder: BaseViewHolder, position: Int) {
        val flowLayout = holder.getView<TagFlowLayout>(R.id.flowLayout_xsms)
        val bean = mList!![position]
        // Only the first image URL is loaded, and a null or empty list falls back to the default
        // resource image.
        if (!bean.imgUrl.isNullOrEmpty()) ImageHelper.obtainImage(context!!, bean.imgUrl?.get(0), holder.getView<AppCompatImageView>(R.id.iv_img))
        else ImageHelper.obtainResourceImage(context!!, R.mipmap.common_default_big_icon, holder.getView<AppCompatImageView>(R.id.iv_img));
        // saleCalcManner is matched by the exact name of a SaleCalcMannerEnum constant. A null,
        // empty or unmatched name shows no method text.
        holder.setText(R.id.tv_xsms, StringUtils.getString(R.string.module_home_salesantithesis_xtfs) + (SaleCalcMannerEnum.values().firstOrNull { it.name == bean.saleCalcManner }?.value ?: ""))
        holder.setText(R.id.tv_name, bean.name?:"")
        holder.setText(R.id.tv_tm, StringUtils.getString(R.string.module_home_salesantithesis_tm) + bean.number)
        // The listener is reattached on every bind so a recycled view copies the number of the
        // bean it currently shows.
        holder.getView<TextView>(R.id.tv_tm).setOnLongClickListener{ v -> onNumberLongClick(this@SRTJewelryAdapter,bean,v) }
        holder.setText(R.id.tv_fl, StringUtils.getString(R.string.module_home_salesantithesis_fl) + bean.category)
        holder.setText(R.id.tv_sl, bean.quantity + "件")
        // Only a positive parsed weight is shown, and any other value clears the view so a
        // recycled row keeps no stale weight.
        if (URegex.convertDouble(bean.weight) > 0.00) {
            holder.setText(R.id.tv_zl, StringUtils.getString(R.string.module_home_weight_index) + StringUtilExt.getWith4Decimal(URegex.convertDouble(bean.weight)) + "g")
        } else {
            holder.setText(R.id.tv_zl, "")
        }
        // The order of additions below is the order the tags appear in.
        val strings: MutableList<String> = ArrayList()
        /** 销售单价*/
        if (!TextUtils.isEmpty(bean.price) && !TextUtils.equals("0.00", bean.price)) strings.add(StringUtils.getString(R.string.module_home_salesantithesis_xtdj) + StringUtilExt.formatPrice(bean.price!!.toDouble()))
        /** 销售折价*/
        if (!TextUtils.isEmpty(bean.rate) && !TextUtils.equals("0.00", bean.rate)) {
            // The rate is a fraction shown as a percentage, for example "0.955" gives 95.500,
            // which rounds to 95.50%. Only the exact text "0.00" is skipped, so "0" would still
            // show as 0.00%.
            var bigDecimal = BigDecimal(bean.rate).multiply(BigDecimal("100"))
            bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP)
            strings.add(StringUtils.getString(R.string.module_home_salesantithesis_xszj_) + bigDecimal + "%")
        }
        /** 工费方式*/
        if (!TextUtils.isEmpty(bean.laborCalcManner)) strings.add(StringUtils.getString(R.string.module_home_salesantithesis_xtgffs) + SaleCalcMannerEnum.valueOf(bean.laborCalcManner?:"").value)
        /** 销售工费*/
        if (!TextUtils.isEmpty(bean.laborPrice) && !TextUtils.equals("0.00", bean.laborPrice)) strings.add(StringUtils.getString(R.string.module_home_salesantithesis_xtgf) + StringUtilExt.formatPrice(bean.laborPrice?.toDouble()!!))
        /** 工费折价*/
        if (!TextUtils.isEmpty(bean.laborRate) && !TextUtils.equals("0.00", bean.laborRate)) {
            var bigDecimal = BigDecimal(bean.laborRate).multiply(BigDecimal("100"))
            bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP)
            strings.add(StringUtils.getString(R.string.module_home_salesantithesis_gfzj) + bigDecimal + "%")
        }
        /** 销售金额*/
        if (!TextUtils.isEmpty(bean.totalAmt) && !TextUtils.equals("0.00", bean.totalAmt)) strings.add(StringUtils.getString(R.string.module_home_salesantithesis_stzje) + StringUtilExt.formatPrice(bean.totalAmt?.toDouble()!!))
        // A new TagAdapter replaces the previous one on each bind.
        flowLayout.adapter = object : TagAdapter<String?>(strings) {
            override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                val tv: TextView = LayoutInflater.from(mContext).inflate(R.layout.module_home_app_pq_act_maintopflowitem, flowLayout, false) as TextView
                //添加最小宽度，是为了两个数据时占一行，一个数据占一行
                tv.minWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 6) / 2
                // Caps a tag at the screen width minus four 16dp margins, while the minimum width
                // above lets two tags share a row.
                tv.maxWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 4
                // Index 0 is the label and index 1 is the text between the first and second
                // full-width colon, so every tag string must contain that colon.
                val strings = s!!.split("：")
                // Tags whose text contains the labor-method, sales-discount or labor-discount
                // label get no currency sign, and all other tags get a ￥ prefix on the value.
                val unit = if (s.contains(StringUtils.getString(R.string.module_home_salesantithesis_xtgffs_)) || s.contains(StringUtils.getString(R.string.module_home_salesantithesis_xszj_)) || s.contains(StringUtils.getString(R.string.module_home_salesantithesis_gfzj))) "" else "￥"
                // The label is drawn in grey at 11sp and the value in a darker color at 12sp.
                SpanUtils.with(tv) //设置前景色
                    .append(strings[0] + "：").setForegroundColor(ColorUtils.getColor(R.color.color_9697A2)).setFontSize(11, true)
                    .append(unit + strings[1]).setForegroundColor(ColorUtils.getColor(R.color.color_323338)).setFontSize(12, true).create()
                return tv
            }
        }
    }
}
