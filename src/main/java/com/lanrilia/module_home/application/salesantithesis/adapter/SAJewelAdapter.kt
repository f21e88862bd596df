/*
 * Binds one jewellery sales record per row of a single-column list. Each bind loads the first
 * image or a default picture, fills text fields for sale mode, name, number, category, metal
 * weight and stone weight/quantity, then builds price and discount tags shown in a flow layout.
 * Each tag is a "label：value" string that the tag adapter splits on the full-width colon, drawing
 * the label grey and the value darker. Long-pressing the number opens a copy popup.
 */
package com.lanrilia.module_home.application.salesantithesis.adapter

import android.annotation.SuppressLint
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
import com.lanrilia.lib_common.entity.JwSales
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
 * 珠宝
 */
class SAJewelAdapter(activity: Context) :
    BaseEmptyAdapter<JwSales>(activity, LinearLayoutHelper(), R.layout.module_home_salesantithesis_sajewelitem, 0) {

    /**
     * Holds the constructor's activity and is force-unwrapped at each use.
     */
    private val context: Context? = activity

    /**
     * Passes an empty string when number is null; returning false leaves the long click
     * unconsumed.
     */
    private fun onCopyNumberLongClick(bean: JwSales, view: View): Boolean {
        CopyNumberUtil.showCopyNumberPop(context!!, view, bean.number ?: "")
        return false
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun bindMyViewHolder(holder: BaseViewHolder, position: Int) {
        val flowLayout = holder.getView<TagFlowLayout>(R.id.flowLayout_xsms)
        val bean: JwSales = mList[position]
        // Only the first URL is shown; a null or empty list falls back to the bundled default
        // picture.
        if (!bean.imgUrl.isNullOrEmpty()) {
            ImageHelper.obtainImage(context!!, bean.imgUrl?.get(0), holder.getView<AppCompatImageView>(R.id.iv_img))
        } else {
            ImageHelper.obtainResourceImage(
                context!!,
                R.mipmap.common_default_big_icon,
                holder.getView<AppCompatImageView>(R.id.iv_img)
            )
        }

        // Mode is matched against enum constant names; a null or unmatched mode leaves only the
        // label.
        holder.setText(
            R.id.tv_xsms,
            StringUtils.getString(R.string.module_home_salesantithesis_xsms) + (SaleModeEnum.values().firstOrNull { it.name == bean.mode }?.value ?: "")
        )
        holder.setText(R.id.tv_name, bean.name ?: "")
        holder.setText(
            R.id.tv_tm,
            StringUtils.getString(R.string.module_home_salesantithesis_tm) + bean.number
        )
        // 长按复制
        holder.getView<TextView>(R.id.tv_tm).setOnLongClickListener(
            View.OnLongClickListener {
                onCopyNumberLongClick(bean, it)
                return@OnLongClickListener false
            }
        )
        holder.setText(
            R.id.tv_fl,
            StringUtils.getString(R.string.module_home_salesantithesis_fl) + bean.category
        )
        // Shown only when the parsed weight is positive; otherwise cleared so a recycled row
        // doesn't keep the previous item's text.
        if (URegex.convertDouble(bean.metWt) > 0) {
            // 净金重
            holder.setText(
                R.id.tv_jjz,
                StringUtils.getString(R.string.module_home_jw_metWt) + StringUtilExt.getWith4Decimal(
                    URegex.convertDouble(bean.metWt)
                ) + "g"
            )
        } else {
            holder.setText(R.id.tv_jjz, "")
        }
        // 钻石
        if (URegex.convertDouble(bean.mstnWt) > 0 || URegex.convertDouble(bean.mstnQty) > 0) {
            // Shown when either weight or quantity is positive; the weight goes through
            // getWith4Decimal and the quantity is appended raw after a slash.
            holder.setText(
                R.id.tv_zs,
                StringUtils.getString(R.string.module_home_jw_mstn_clarity) + StringUtilExt.getWith4Decimal(
                    URegex.convertDouble(bean.mstnWt)
                ) + "/" + bean.mstnQty
            )
        } else {
            holder.setText(R.id.tv_zs, "")
        }

        // Tags are added in a fixed order; a field is skipped when it is empty or exactly "0.00",
        // so other zero spellings such as "0" still produce a tag.
        val list = ArrayList<String>()

        // 实售工费
        if (!TextUtils.isEmpty(bean.laborSalePrice) && !TextUtils.equals(
                "0.00",
                bean.laborSalePrice
            )
        ) {
            list.add("实售工费：${StringUtilExt.formatPrice(bean.laborSalePrice?.toDouble()!!)}")
        }

        // 销售工费折扣
        if (!TextUtils.isEmpty(bean.laborSaleRate) && !TextUtils.equals(
                "0.00",
                bean.laborSaleRate
            )
        ) {
            // The rate is a fraction scaled to percent, e.g. "0.855" × 100 = 85.500, rounded
            // HALF_UP to "85.50%".
            list.add("销售工费折扣：${
                BigDecimal(bean.laborSaleRate).multiply(
                    BigDecimal("100")
                ).setScale(2, RoundingMode.HALF_UP)
            }%")
        }

        // 实售金价
        if (!TextUtils.isEmpty(bean.metPrice) && !TextUtils.equals("0.00", bean.metPrice)) {
            list.add("实售金价：${StringUtilExt.formatPrice(bean.metPrice?.toDouble()!!)}")
        }

        // 原售价
        if (!TextUtils.isEmpty(bean.price) && !TextUtils.equals("0.00", bean.price)) {
            list.add("原售价：${StringUtilExt.formatPrice(bean.price?.toDouble()!!)}")
        }
        // 实售折扣
        if (!TextUtils.isEmpty(bean.realAmtRate) && !TextUtils.equals("0.00", bean.realAmtRate)) {
            // The label comes from a string resource, which the tag adapter also matches to leave
            // out the currency sign.
            list.add(
                StringUtils.getString(R.string.module_home_salesantithesis_sszk)
                        + BigDecimal(bean.realAmtRate).multiply(
                    BigDecimal("100")
                ).setScale(
                    2,
                    RoundingMode.HALF_UP
                ) + "%"
            )
        }
        // 实售金额
        if (!TextUtils.isEmpty(bean.discSaleAmt) && !TextUtils.equals("0.00", bean.discSaleAmt)) {
            list.add(
                StringUtils.getString(
                    R.string.module_home_salesantithesis_ssje
                ) + StringUtilExt.formatPrice(bean.discSaleAmt?.toDouble()!!)
            )
        }

        // A new TagAdapter is built on every bind from this row's tag list.
        flowLayout.adapter = object : TagAdapter<String>(list) {
            override fun getView(parent: FlowLayout?, position: Int, s: String?): View? {
                val tv = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.module_home_app_pq_act_maintopflowitem,
                        flowLayout,
                        false
                    ) as TextView
                // With a 1080px screen and 16dp = 48px, the minimum width is (1080 − 288) / 2 =
                // 396px and the maximum width is 1080 − 192 = 888px.
                tv.minWidth =
                    (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 3 * 2) / 2
                tv.maxWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 4
                // Every label must contain the full-width colon or strArr[1] is missing; any
                // further colon in the value cuts off the rest.
                val strArr = s!!.split("：")
                // 折扣类不加货币符号
                var notDiscount = ""
                // The labor discount tag is found by literal text and the real discount tag by its
                // resource string; neither gets the ￥ prefix.
                if (!s.contains("销售工费折扣：")) {
                    notDiscount = if (!s.contains(
                            StringUtils.getString(
                                R.string.module_home_salesantithesis_sszk
                            )
                        )
                    ) "￥" else ""
                }
                // The label is drawn at 11sp and the value at 12sp, with the colon re-added
                // because split removed it.
                SpanUtils.with(tv).append(strArr[0] + "：").setForegroundColor(
                    ColorUtils.getColor(
                        R.color.color_9697A2
                    )
                ).setFontSize(11, true).append(notDiscount + strArr[1]).setForegroundColor(
                    ColorUtils.getColor(R.color.color_323338)
                ).setFontSize(12, true).create()
                return tv
            }
        }

    }


}
