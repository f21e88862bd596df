/*
 * Binds each trade-in item to one row of a single-column list: a picture, name, code, category,
 * kind and weight, plus a group of amount tags. bindMyViewHolder reads the item at the row's
 * position and fills each text field from it. It also attaches a long-press on the code that opens
 * a copy popup. Amounts that are empty or exactly "0.00" are left out of the tag list, and each
 * remaining "label：amount" string is split at the full-width colon into a grey label and a darker
 * amount. The context saved in init is needed by both the image loading and the popup.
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
import com.lanrilia.lib_common.entity.JwOms
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class OldMaterialsAdapter(activity: Context) :
    BaseEmptyAdapter<JwOms>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_salesantithesis_oldmaterialsitem,
        0
    ) {
    /**
     * Set in init and dereferenced with !! during binding and inside the long-press handler.
     */
    private var context: Context? = null
    override fun bindMyViewHolder(holder: BaseViewHolder, position: Int) {
        val flowLayout_xsms = holder.getView<View>(R.id.flowLayout_xsms) as TagFlowLayout
        val bean: JwOms = mList.get(position)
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
        // The kind is appended to the label resource as it stands, with no fallback to an empty
        // string as the other fields have.
        holder.setText(
            R.id.tv_xsms,
            StringUtils.getString(R.string.module_home_salesantithesis_hslx) + bean.getKind()
        )
        holder.setText(R.id.tv_name, bean.getName() ?: "")
        holder.setText(
            R.id.tv_number,
            StringUtils.getString(R.string.module_home_salesantithesis_jlbh) + (bean.getNumber() ?: "")
        )
        (holder.getView<View>(R.id.tv_number) as TextView).setOnLongClickListener { view ->
            CopyNumberUtil.showCopyNumberPop(context!!, view, bean.getNumber() ?: "")
            // Returning false reports the long click as not consumed to Android's
            // OnLongClickListener contract.
            false
        }
        holder.setText(R.id.tv_jlfl, bean.getCategory() ?: "")
        // Weight is shown to four decimals with a "g" suffix, e.g. 3.5 becomes the label plus the
        // 4-decimal form plus "g". A non-positive weight clears the field, so a reused row does
        // not keep an earlier item's weight.
        if (URegex.convertDouble(bean.getMetWt()) > 0) {
            holder.setText(
                R.id.tv_jlz,
                StringUtils.getString(R.string.module_home_salesantithesis_jlz) + StringUtilExt.getWith4Decimal(URegex.convertDouble(bean.getMetWt())) + "g"
            )
        } else {
            holder.setText(R.id.tv_jlz, "")
        }
        val list: MutableList<String> =  ArrayList()
        // Only the exact text "0.00" is treated as zero, so "0" or "0.0" still add a tag; when all
        // three checks fail, the list is empty and no tags are shown.
        if (!TextUtils.isEmpty(bean.getRealAmt()) && !TextUtils.equals("0.00", bean.getRealAmt())) {
            list.add(
                StringUtils.getString(R.string.module_home_salesantithesis_dkje) +
                        StringUtilExt.formatPrice(bean.getRealAmt()?.toDouble()!!)
            )
        }
        if (!TextUtils.isEmpty(bean.getMetPrice()) && !TextUtils.equals("0.00", bean.getMetPrice())
        ) {
            list.add(
                StringUtils.getString(R.string.module_home_salesantithesis_hsjj) +
                        StringUtilExt.formatPrice(bean.getMetPrice()?.toDouble()!!)
            )
        }
        if (!TextUtils.isEmpty(bean.getLaborAmt()) && !TextUtils.equals("0.00", bean.getLaborAmt())
        ) {
            list.add(
                StringUtils.getString(R.string.module_home_salesantithesis_gfje) +
                        StringUtilExt.formatPrice(bean.getLaborAmt()?.toDouble()!!)
            )
        }
        // A new adapter per bind keeps each row's tags tied to its current item.
        flowLayout_xsms.adapter = object : TagAdapter<String>(list) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View? {
                val view = LayoutInflater.from(mContext).inflate(
                    R.layout.module_home_app_pq_act_maintopflowitem,
                    flowLayout_xsms, false
                ) as TextView
                // Same sizing as the gift list: at least half of the screen width less six 16 dp
                // margins, and at most the screen width less four such margins.
                view.minWidth =
                    (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 6) / 2
                view.maxWidth =
                    DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 4
                // This assumes each label resource ends with the same full-width colon; without it
                // split[1] would not exist.
                val split = t!!.split("：")
                SpanUtils.with(view)
                    .append(split[0] + "：").setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                    .setFontSize(11, true)
                    .append("￥" + split[1]).setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                    .setFontSize(12, true)
                    .create()
                return view
            }
        }
    }

    /**
     * Supplies the context that binding and the copy popup read through !!.
     */
    init {
        context = activity
    }
}
