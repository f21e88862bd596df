/*
 * Binds one sold-jewelry record (JwrSales) into each row of a vlayout linear list. It fills the
 * image, calculation manner, name, long-press-copyable barcode, category, quantity and weight. It
 * then builds a list of "prefix：value" label strings for the price figures. A TagAdapter created
 * on every bind splits each label at the full-width colon, styles the two halves separately and
 * decides whether a ￥ sign goes before the value. The labels are built first and the adapter is
 * created afterwards, so getView relies on the label text to pick its formatting.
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
import com.lanrilia.lib_common.entity.JwrSales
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

/**
 * Rows are laid out one per line by vlayout's LinearLayoutHelper and inflated from the
 * sajewelryitem layout handed to the base adapter.
 */
class SAJewelryAdapter(activity: Context) : BaseEmptyAdapter<JwrSales>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_salesantithesis_sajewelryitem,
    0
) {

    /**
     * Kept from the constructor and dereferenced with !! below, so it must stay non-null while
     * rows are bound.
     */
    private var context: Context? = activity
    /**
     * Every view in the row is written on each call, including empty text for a missing weight,
     * because a recycled holder would otherwise keep the previous record's values.
     */
    override fun bindMyViewHolder(holder: BaseViewHolder, position: Int) {
        val flowLayout = holder.getView<TagFlowLayout>(R.id.flowLayout_xsms)
        val bean = getMList()[position]

        // Only the first URL in the image list is loaded; a null or empty list shows the bundled
        // default picture instead.
        if (bean.imgUrl?.isNotEmpty() == true) {
            ImageHelper.obtainImage(context!!, bean.imgUrl?.get(0),
                holder.getView(R.id.iv_img))
        } else {
            ImageHelper.obtainResourceImage(
                context!!,
                R.mipmap.common_default_big_icon, holder.getView(R.id.iv_img))
        }
        //销售类型
        holder.setText(R.id.tv_xsms, StringUtils.getString(R.string.module_home_salesantithesis_xsfs) + (bean.saleCalcManner?.let {
            // saleCalcManner holds an enum constant name; valueOf throws for a name with no
            // matching constant, while a null manner leaves only the prefix.
            SaleCalcMannerEnum.valueOf(it).value } ?: ""))
        //名称
        holder.setText(R.id.tv_name, bean.name ?: "")
        //条码
        val tvTM = holder.getView<TextView>(R.id.tv_tm)
        holder.setText(R.id.tv_tm, StringUtils.getString(R.string.module_home_salesantithesis_tm) + bean.number)
        // A long press on the barcode text opens a copy popup for the number, using an empty
        // string when it is null.
        tvTM.setOnLongClickListener {
            CopyNumberUtil.showCopyNumberPop(
                context!!,
                it,
                bean.number ?: ""
            )
            // Returning false reports the long press as not consumed.
            return@setOnLongClickListener false
        }
        //分类
        holder.setText(R.id.tv_fl, StringUtils.getString(R.string.module_home_salesantithesis_fl) + bean.category)
        //数量
        holder.setText(R.id.tv_sl, bean.quantity.toString() + "件")

        //重量
        if (URegex.convertDouble(bean.weight) > 0) {
            // Only a converted weight above zero is shown, with four decimals and a g suffix; zero
            // or less clears the text.
            val weight = StringUtilExt.getWith4Decimal(URegex.convertDouble(bean.weight)) + "g"
            holder.setText(R.id.tv_zl, StringUtils.getString(R.string.module_home_weight_index) + weight)
        } else {
            holder.setText(R.id.tv_zl, "")
        }

        //配置
        val labels = ArrayList<String>()
        //实售单价：
        if (!TextUtils.isEmpty(bean.price) && !TextUtils.equals("0.00", bean.price)) {
            // Each amount label is skipped when the string is empty or exactly "0.00"; other zero
            // spellings such as "0" still produce a label.
            labels.add("实售单价：" + StringUtilExt.formatPrice(bean.price?.toDouble()!!))
        }
        //销售折扣
        if (!TextUtils.isEmpty(bean.rate) && !TextUtils.equals("0.00", bean.rate)) {
            // The rate is stored as a fraction: "0.855" times 100 is 85.500, which is rounded
            // half-up to two places as 85.50 and shown as 85.50%.
            val xszk = BigDecimal(bean.rate).multiply(BigDecimal("100")).setScale(2, RoundingMode.HALF_UP)
            labels.add(StringUtils.getString(R.string.module_home_salesantithesis_xszk) + xszk + "%")
        }
        //实售金额
        if (!TextUtils.isEmpty(bean.amount) && !TextUtils.equals("0.00", bean.amount)) {
            labels.add("实售金额：" + StringUtilExt.formatPrice(bean.amount?.toDouble()!!))
        }
        //销售工费方式
        if (!TextUtils.isEmpty(bean.laborCalcManner)) {
            // The labor manner reuses SaleCalcMannerEnum, so the same valueOf rule applies;
            // getView gives this label no ￥.
            labels.add(
                StringUtils.getString(R.string.module_home_salesantithesis_xsgffs) + SaleCalcMannerEnum.valueOf(
                    bean.laborCalcManner ?: ""
                ).value
            )
        }
        //实售工费
        if (!TextUtils.isEmpty(bean.laborPrice) && !TextUtils.equals("0.00", bean.laborPrice)) {
            labels.add("实售工费：" + StringUtilExt.formatPrice(bean.laborPrice?.toDouble()!!))
        }
        //销售工费折扣
        if (!TextUtils.isEmpty(bean.laborRate) && !TextUtils.equals(
                "0.00",
                bean.laborRate
            )
        ) {
            // This uses the same fraction-to-percent scaling as the sale discount, and its literal
            // prefix is what getView matches to omit the ￥.
            val xszk = BigDecimal(bean.laborRate).multiply(BigDecimal("100")).setScale(2, RoundingMode.HALF_UP)
            labels.add("销售工费折扣：$xszk%")
        }
        //实售总金额
        if (!TextUtils.isEmpty(bean.totalAmt) && !TextUtils.equals(
                "0.00",
                bean.totalAmt
            )
        ) {
            labels.add("实售总金额：" + StringUtilExt.formatPrice(bean.totalAmt?.toDouble()!!))
        }
        // The labels are rebuilt on every bind, and a new TagAdapter over them replaces whatever
        // adapter the flow layout held before.
        val adapterXS = object : TagAdapter<String>(labels) {
            override fun getView(parent: FlowLayout?, parentPosition: Int, label: String?): View {
                val mView = LayoutInflater.from(mContext)
                    .inflate(R.layout.module_home_app_pq_act_maintopflowitem, flowLayout,
                        false) as TextView
                //最小宽度 除二个占一般
                val width = (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 6) / 2
                // For example, on a 1080px screen where 16dp is 48px, the minimum width is (1080 -
                // 288) / 2 = 396px, so two chips share a line, and the maximum width is 1080 - 192
                // = 888px.
                mView.minWidth = width
                mView.maxWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 4
                // Splitting at the full-width colon gives the prefix and the value; the colon is
                // added back to the prefix when the spans are built.
                val splitLabel = label!!.split("：")
                var money = ""
                //当标签包含有 销售折扣、 销售工费折扣、 销售工费方式 时不显示 ￥
                if (!(label.contains(StringUtils.getString(R.string.module_home_salesantithesis_xszk))
                            || label.contains("销售工费折扣："))) {
                    // The ￥ sign marks money values only: both discount labels skip it by matching
                    // their prefix text, and the labor-manner label clears it again.
                    money = "￥"
                    if (label.contains(StringUtils.getString(R.string.module_home_salesantithesis_xsgffs))) {
                        money = ""
                    }
                }
                // The prefix is drawn at 11sp in the lighter gray and the value at 12sp in the
                // darker color; true makes the sizes sp-based.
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

        flowLayout.adapter = adapterXS
    }

}
