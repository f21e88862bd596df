/*
 * Binds one jewelry sale-refund record (JwSaleRefunds) into each row of a vlayout linear list. It
 * fills the image, refund mode, name, long-press-copyable barcode, category, metal weight and
 * main-stone weight/count. It then turns the non-zero amount fields into "prefix：value" label
 * strings. A TagAdapter created per bind splits each label at the full-width colon to style prefix
 * and value apart. The adapter adds ￥ before every value except the depreciation rate.
 */
package com.lanrilia.module_home.application.salesantithesis.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseEmptyAdapter
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.JwSaleRefunds
import com.lanrilia.lib_common.entity.SaleModeEnum
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Each row is inflated from the srtjewelitem layout and stacked by LinearLayoutHelper.
 */
class SRTJewelAdapter(activity: Context) : BaseEmptyAdapter<JwSaleRefunds>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_salesantithesis_srtjewelitem,
    0
) {

    /**
     * Taken from the constructor and used with !! below for image loading and the copy popup.
     */
    private var context: Context? = activity
    /**
     * Each text view is rewritten on every call, with empty strings for zero weights, so recycled
     * holders do not keep stale values.
     */
    override fun bindMyViewHolder(holder: BaseViewHolder, position: Int) {
        val flowLayout = holder.getView<TagFlowLayout>(R.id.flowLayout_xsms)
        val bean = getMList()[position]

        // Only the first image URL is shown; a null or empty list loads the default icon.
        if (bean.imgUrl?.isNotEmpty() == true) {
            ImageHelper.obtainImage(
                context!!, bean.imgUrl?.get(0),
                holder.getView(R.id.iv_img)
            )
        } else {
            ImageHelper.obtainResourceImage(
                context!!,
                R.mipmap.common_default_big_icon, holder.getView(R.id.iv_img)
            )
        }
        //销退模式
        holder.setText(R.id.tv_xsms, StringUtils.getString(R.string.module_home_salesantithesis_xtms) + (bean.mode?.let { SaleModeEnum.valueOf(it).value } ?: ""))
        //名称
        holder.setText(R.id.tv_name, bean.name ?: "")
        //条码
        val tvTM = holder.getView<TextView>(R.id.tv_tm)
        holder.setText(
            R.id.tv_tm,
            StringUtils.getString(R.string.module_home_salesantithesis_tm) + bean.number
        )
        // Long-pressing the barcode offers to copy the number, or an empty string when the number
        // is null.
        tvTM.setOnLongClickListener {
            CopyNumberUtil.showCopyNumberPop(
                context!!,
                it,
                bean.number ?: ""
            )
            // false leaves the long press unconsumed.
            return@setOnLongClickListener false
        }
        //分类
        holder.setText(
            R.id.tv_fl,
            StringUtils.getString(R.string.module_home_salesantithesis_fl) + bean.category
        )

        //件金重
        if (URegex.convertDouble(bean.metWt) > 0) {
            // The metal weight appears only when it converts to more than zero, formatted to four
            // decimals with g.
            val jjz = StringUtilExt.getWith4Decimal(URegex.convertDouble(bean.metWt)) + "g"
            holder.setText(
                R.id.tv_jjz,
                StringUtils.getString(R.string.module_home_jw_metWt) + jjz
            )
        } else {
            holder.setText(R.id.tv_jjz, "")
        }
        //主石重/主石数
        if (URegex.convertDouble(bean.mstnWt) > 0 || URegex.convertDouble(bean.mstnQty) > 0) {
            // The text appears when either value is positive: a stone weight of 0.25 with count 3
            // shows the weight with four decimals, then /3; the count is appended as stored, not
            // converted.
            val zs = StringUtilExt.getWith4Decimal(URegex.convertDouble(bean.mstnWt)) + "/" + bean.mstnQty
            holder.setText(
                R.id.tv_zs,
                StringUtils.getString(R.string.module_home_jw_mstn_clarity) + zs
            )
        } else {
            holder.setText(R.id.tv_zs, "")
        }

        //配置
        val labels = ArrayList<String>()
        //工费总额
        if (!TextUtils.isEmpty(bean.laborAmt) && !TextUtils.equals("0.00", bean.laborAmt)) {
            // The amount labels follow the same filter: an empty string or exactly "0.00" is left
            // out, and the value is formatted by formatPrice.
            labels.add(StringUtils.getString(R.string.module_home_salesantithesis_gfze)
                    + StringUtilExt.formatPrice(bean.laborAmt?.toDouble()!!))
        }

        //销售金额
        if (!TextUtils.isEmpty(bean.saleAmt) && !TextUtils.equals("0.00", bean.saleAmt)) {
            labels.add(StringUtils.getString(R.string.module_home_salesantithesis_ssj) +
                    StringUtilExt.formatPrice(bean.saleAmt?.toDouble()!!))
        }
        //折旧率
        if (!TextUtils.isEmpty(bean.amtRate) && !TextUtils.equals("0.00", bean.amtRate)) {
            // The depreciation rate is a fraction scaled to a percent: "0.3" becomes 30.0, which
            // is set to two places as 30.00 and shown as 30.00%.
            val xszk = BigDecimal(bean.amtRate).multiply(BigDecimal("100")).setScale(2, RoundingMode.HALF_UP)
            labels.add(StringUtils.getString(R.string.module_home_salesantithesis_zjl) + "$xszk%")
        }
        //销退价
        if (!TextUtils.isEmpty(bean.realAmt) && !TextUtils.equals("0.00", bean.realAmt)) {
            labels.add(StringUtils.getString(R.string.module_home_salesantithesis_xtj) +
                    StringUtilExt.formatPrice(bean.realAmt?.toDouble()!!))
        }
        // A new adapter is built per bind from this row's labels, so the flow layout always shows
        // the current record.
        val adapterXS = object : TagAdapter<String>(labels) {
            override fun getView(parent: FlowLayout?, parentPosition: Int, label: String?): View {
                val mView = LayoutInflater.from(mContext).inflate(R.layout.module_home_app_pq_act_maintopflowitem, flowLayout,
                    false) as TextView
                //最小宽度 除二个占一半
                val width = (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 6) / 2
                // The minimum width is half the screen minus six 16dp margins, giving two chips
                // per line; the maximum is the screen minus four margins.
                mView.minWidth = width
                mView.maxWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 4
                // Index 0 is the prefix and index 1 the value; the colon is rejoined onto the
                // prefix below.
                val splitLabel = label!!.split("：")
                //折旧率不显示 ￥
                val money = if (label.contains(StringUtils.getString(R.string.module_home_salesantithesis_zjl))) "" else "￥"
                // The prefix uses 11sp in light gray and the value 12sp in dark text, built
                // straight onto the TextView.
                SpanUtils.with(mView)
                    .append(splitLabel[0] + "：")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                    .setFontSize(11, true)
                    .append(money + splitLabel[1])
                    .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                    .setFontSize(12, true)
                    .create()
                return mView
            }
        }

        // Assigning the adapter makes the TagFlowLayout inflate one chip per label through
        // getView.
        flowLayout.adapter = adapterXS
    }

}
