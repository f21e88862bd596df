/*
 * Fills one commission record card per list position inside a vlayout linear list, reading records
 * from the inherited mList. Each bind sets the shared header fields first, then styles the
 * commission badge by the sign of the amount, then branches on the record's type text into a sale,
 * old-material or sale-return layout. The sale and sale-return branches build "label：value"
 * strings and hand them to a TagFlowLayout adapter. That adapter splits each string on the
 * full-width colon and adds a currency sign to price labels only. Tapping the cover opens the
 * image preview route with a one-image list.
 */
package com.lanrilia.module_home.application.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.entity.QueryCommissionPageResp
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import java.util.ArrayList

/**********************************************************************
 *功能:销售提成适配器
 **********************************************************************/
class SalesCommissionAdapter(activity: Context) : BaseAdapter<QueryCommissionPageResp>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_salescommission, 0){


    /**
     * Nullable only by declaration; init assigns the non-null constructor argument, so the later
     * !! uses rely on that assignment having run.
     */
    private var context: Context? = null


    init {
        context=activity
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Position is assumed to be within mList, as the index is not checked.
        val item = mList[position]
        val tvType = holder.getView<TextView>(R.id.tv_type)
        val layoutTc = holder.getView<RelativeLayout>(R.id.layout_tc)
        val ivTcImg = holder.getView<ImageView>(R.id.iv_tcimg)
        val flowLayoutView = holder.getView<TagFlowLayout>(R.id.flowLayout_salereturn_info)
        holder.setText(R.id.tv_no,"单号：" + item.number)
        holder.setText(R.id.tv_date, TimeUtils.dateFormat(item.bizTime, DateStyle.YYYY_MM_DD_HH_MM.value))
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_category, item.cateName)
        // The same type text also chooses the when branch below, so the badge label and the layout
        // always match.
        tvType.setText(item.type)
        holder.setText(R.id.tv_number, "条码号："+item.no)
        //加载封面图
        if(!TextUtils.isEmpty(item.imgUrl)){
            // A null or empty imgUrl falls to the bundled default picture instead of a network
            // load.
            ImageHelper.obtainImage(context!!, item.imgUrl, holder.getView<AppCompatImageView>(R.id.iv_img))
        }else{
            ImageHelper.obtainResourceImage(context!!, R.mipmap.common_default_big_icon, holder.getView<AppCompatImageView>(R.id.iv_img))
        }
        // The handler returns early when there is no URL, so the default picture never opens a
        // preview.
        holder.getView<View>(R.id.iv_img).clickNoRepeat {
            if(TextUtils.isEmpty(item.imgUrl)){
                return@clickNoRepeat
            }
            //查看大图
            val list : MutableList<String> = ArrayList()
            list.add(item.imgUrl?:"")
            // The preview receives a single-element list and start index 0, so it shows just this
            // record's cover.
            postRouterPage(
                "/main/act_image_preview",
                Pair("IMAGE_PREVIEW_POSITION", 0),
                Pair("IMAGE_PREVIEW_DATA", list))

        }

        // A null commissionAmount shows as "0.00". The sign is read from the string's first
        // character, so "-12.50" takes the negative style while "0.00" and "12.50" take the
        // positive one.
        val amt = item.commissionAmount?:"0.00"
        if(amt.startsWith("-")){//负的提成
            layoutTc .setBackgroundResource(R.mipmap.module_home_xt_bg)
            holder.setTextColor(R.id.tv_tcamount, R.color.color_323338)
            ivTcImg .setImageResource(R.mipmap.module_home_xt_icon)
        }else{//正的提成
            layoutTc .setBackgroundResource(R.mipmap.module_home_tc_bg)
            holder.setTextColor(R.id.tv_tcamount, R.color.color_ff9b50)
            ivTcImg .setImageResource(R.mipmap.module_home_tc_icon)
        }

        // A type matching none of the three texts runs no branch. Visibility, tags and amount
        // texts then keep whatever the recycled holder showed last.
        when (item.type) {
            "销售" -> {
                tvType.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                tvType.setBackgroundResource(R.drawable.module_home_tag_orange_selector)

                // Sale cards show details only as tags, so the two single-line content rows are
                // hidden and the flow layout is shown.
                holder.setVisibleOrGone(R.id.tv_contenttwo, false)
                holder.setVisibleOrGone(R.id.tv_contentthree, false)
                holder.setVisibleOrGone(R.id.flowLayout_salereturn_info, true)
                val stringTags: MutableList<String> = ArrayList()
                // Bill kind "PXS" lists quantity and weight. Any other kind, including null, lists
                // gold weight and stone weight instead.
                if (TextUtils.equals("PXS", item.billKind)) {
                    if (!TextUtils.isEmpty(item.quantity)) {
                        stringTags.add("数量：" + item.quantity + "件")
                    }
                    if (!TextUtils.isEmpty(item.weight)) {
                        stringTags.add("重量：" + StringUtilExt.getWith4Decimal(URegex.convertDouble(item.weight)) + "g")
                    }
                } else {
                    if (!TextUtils.isEmpty(item.metWt)) {
                        stringTags.add("金重：" + item.formatMetWt())
                    }
                    if (!TextUtils.isEmpty(item.mstnWt)) {
                        stringTags.add("石重：" + StringUtilExt.getWith4Decimal(URegex.convertDouble(item.mstnWt)) + "g")
                    }
                }
                if (!TextUtils.isEmpty(item.saleAmt)) {
                    stringTags.add("原售价：" + StringUtilExt.formatPrice(item.saleAmt!!.toDouble()))
                }
                if (!TextUtils.isEmpty(item.metPrice)) {
                    stringTags.add("实售金价：" + StringUtilExt.formatPrice(item.metPrice!!.toDouble()))
                }
                // A fresh TagAdapter over this record's list is set on every bind, replacing the
                // previous record's tags.
                flowLayoutView.adapter = object : TagAdapter<String?>(stringTags) {
                    override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                        val tvTag = LayoutInflater.from(mContext).inflate(R.layout.module_home_salescommission_adapter_flowitem, flowLayoutView, false) as TextView
                        // Min width is half of max width. Max width is the screen width less
                        // 2×16dp, 2×12dp and 92dp. Example at 3px per dp on a 1080px screen:
                        // 1080-96-72-276 = 636, so max is 636 and min is 318.
                        tvTag.minWidth =
                            (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2 - DisplayUtils.dip2px(12) * 2 - dp2px(
                                mContext!!,
                                92
                            )) / 2
                        tvTag.maxWidth =
                            DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2 - DisplayUtils.dip2px(12) * 2 - dp2px(
                                mContext!!,
                                92
                            )
                        // Every tag built above holds exactly one "：", e.g. "原售价：1,234.00" splits
                        // into "原售价" and "1,234.00". A value with a second colon would lose
                        // everything after that colon in split[1].
                        val split = s!!.split("：")
                        // Quantity and weight labels already carry their units, so only the price
                        // labels get the "¥" prefix.
                        val prefix =
                            if (s.contains("金重：") || s.contains("石重：") || s.contains("数量：") || s.contains("重量：")) "" else "¥"
                        // Label and value use the same gray and 11sp size; the two spans keep the
                        // colon attached to the label.
                        SpanUtils.with(tvTag)
                            .append(split[0] + "：")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                            .setFontSize(11, true)
                            .append(prefix + split[1])
                            .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                            .setFontSize(11, true)
                            .create()
                        return tvTag
                    }
                }
                // On sale cards the rate is shown as a discount.
                holder.setText(R.id.tv_amountone, "折扣：" + item.formatAmtRate())
                holder.setText(R.id.tv_amounttwo, "实收：¥" + item.amount)
                holder.setText(R.id.tv_tcamount, "提成：¥" + amt)
                holder.setText(R.id.tv_distname, item.distName)
                holder.setText(R.id.tv_username, item.userName)

            }
            "旧料" -> {
                tvType.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                tvType.setBackgroundResource(R.drawable.module_home_tag_green_selector)
                // Each content row is shown only when its source field is non-empty, though both
                // texts are set either way.
                holder.setVisibleOrGone(R.id.tv_contenttwo, !TextUtils.isEmpty(item.metWt))
                holder.setVisibleOrGone(R.id.tv_contentthree, !TextUtils.isEmpty(item.metPrice))
                holder.setVisibleOrGone(R.id.flowLayout_salereturn_info, false)
                holder.setText(R.id.tv_contenttwo, "旧料重：" + item.formatMetWt())
                holder.setText(R.id.tv_contentthree, "回收金价：¥" + item.metPrice)

                // On old-material cards realAmt is labelled as the deduction amount. The
                // sale-return branch labels the same field as the return price.
                holder.setText(R.id.tv_amountone, "抵扣金额：¥" + item.realAmt)
                holder.setText(R.id.tv_amounttwo, "实收：¥" + item.amount)
                holder.setText(R.id.tv_tcamount, "提成：¥" + amt)
                holder.setText(R.id.tv_distname, item.distName)
                holder.setText(R.id.tv_username, item.userName)

            }
            "销退" -> {
                tvType.setTextColor(ColorUtils.getColor(R.color.color_ff6757))
                tvType.setBackgroundResource(R.drawable.module_home_tag_red_selector)

                holder.setVisibleOrGone(R.id.tv_contenttwo, false)
                holder.setVisibleOrGone(R.id.tv_contentthree, false)
                holder.setVisibleOrGone(R.id.flowLayout_salereturn_info, true)

                val stringTags: MutableList<String> = ArrayList()
                // Sale returns test for "PXT" rather than the sale branch's "PXS", with the same
                // fallback to gold and stone weight.
                if (TextUtils.equals("PXT", item.billKind)) {
                    if (!TextUtils.isEmpty(item.quantity)) {
                        stringTags.add("数量：" + item.quantity + "件")
                    }
                    if (!TextUtils.isEmpty(item.weight)) {
                        stringTags.add("重量：" + StringUtilExt.getWith4Decimal(URegex.convertDouble(item.weight)) + "g")
                    }
                } else {
                    if (!TextUtils.isEmpty(item.metWt)) {
                        stringTags.add("金重：" + item.formatMetWt())
                    }
                    if (!TextUtils.isEmpty(item.mstnWt)) {
                        stringTags.add("石重：" + StringUtilExt.getWith4Decimal(URegex.convertDouble(item.mstnWt)) + "g")
                    }
                }
                if (!TextUtils.isEmpty(item.realAmt)) {
                    // Like saleAmt in the sale branch, a non-empty realAmt must parse as a double.
                    stringTags.add("销退价：" + StringUtilExt.formatPrice(item.realAmt!!.toDouble()))
                }
                if (!TextUtils.isEmpty(item.metPrice)) {
                    stringTags.add("销退金价：" + StringUtilExt.formatPrice(item.metPrice!!.toDouble()))
                }
                flowLayoutView.adapter = object : TagAdapter<String?>(stringTags) {
                    override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                        val tvTag = LayoutInflater.from(mContext).inflate(R.layout.module_home_salescommission_adapter_flowitem, flowLayoutView, false) as TextView
                        // Same width rule as the sale tags: min is half of the screen width less
                        // margins and the 92dp reserve.
                        tvTag.minWidth =(
                                DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2 - DisplayUtils.dip2px(12) * 2
                                        - dp2px(mContext!!, 92)) / 2
                        tvTag.maxWidth =
                            DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2 - DisplayUtils.dip2px(12) * 2 - dp2px(mContext!!, 92)
                        val split = s!!.split("：")
                        val prefix =
                            if (s.contains("金重：") || s.contains("石重：") || s.contains("数量：") || s.contains("重量：")) "" else "\uffe5"
                        SpanUtils.with(tvTag)
                            .append(split[0] + "：")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                            .setFontSize(11, true)
                            .append(prefix + split[1])
                            .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                            .setFontSize(11, true)
                            .create()
                        return tvTag
                    }
                }
                // The same formatAmtRate value is labelled as a depreciation rate on sale-return
                // cards.
                holder.setText(R.id.tv_amountone, "折旧率：" + item.formatAmtRate())
                holder.setText(R.id.tv_amounttwo, "实收：¥" + item.amount)
                holder.setText(R.id.tv_tcamount, "提成：¥" + amt)
                holder.setText(R.id.tv_distname, item.distName)
                holder.setText(R.id.tv_username, item.userName)
            }
        }
    }
}
