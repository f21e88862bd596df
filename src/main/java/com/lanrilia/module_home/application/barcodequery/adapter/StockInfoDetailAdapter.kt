/*
 * Shows one stock entry per row: its name, plus a wrapping set of tags built from whichever of
 * quantity, weight, sale total and cost total are present. Each bind makes a fresh tag list and a
 * new TagAdapter, and gives it to the row's TagFlowLayout. The tag view splits each entry at its
 * full-width colon into a grey label and a darker value.
 */
package com.lanrilia.module_home.application.barcodequery.adapter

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
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.StockInfo
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Desc:明细列表
 *
 */
class StockInfoDetailAdapter constructor(activity: Context) :
        BaseAdapter<StockInfo>(activity, LinearLayoutHelper(), R.layout.module_home_stockinfodetail_adapter, 0) {

    private var context: Context? = null
    init {
        this.context = activity
    }
    var type:String? = null



    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // mList comes from BaseAdapter, and position indexes it directly.
        val item = mList[position]
        val layoutInfo: TagFlowLayout = holder.getView(R.id.flowLayout_info)
        holder.setText(R.id.tv_distname, item.stockName.toString())
        val adapter: TagAdapter<String>
        // The order of the checks below sets the order of the tags: quantity, weight, sale total,
        // cost total.
        val datas: MutableList<String> = ArrayList()
        if (!TextUtils.isEmpty(item.quantity)){
            datas.add("件数：" + item.quantity + "件")
        }
        if (!TextUtils.isEmpty(item.weight)){
            // Weight goes through URegex.convertDouble and is then formatted to four decimals
            // before the gram unit is added.
            datas.add("重量：" + StringUtilExt.getWith4Decimal(URegex.convertDouble(item.weight)) + "g")
        }
        // An amount is left out when it is empty or when it is exactly the string "0.00"; other
        // zero spellings such as "0" still get a tag.
        if (!TextUtils.isEmpty(item.saleAmt) && !TextUtils.equals("0.00",item.saleAmt)){
            datas.add("销售价总金额：" + StringUtilExt.getPrice2Format(item.saleAmt!!.toDouble()) + "元")
        }
        if (!TextUtils.isEmpty(item.costAmt) && !TextUtils.equals("0.00",item.costAmt)){
            datas.add("成本价总金额：" + StringUtilExt.getPrice2Format(item.costAmt!!.toDouble()) + "元")
        }

        // A new TagAdapter is built on every bind, so a recycled row never keeps tags from the
        // item it showed before.
        adapter = object : TagAdapter<String>(datas) {
            override fun getView(parent: FlowLayout?, position: Int, s: String?): View? {
                val view = LayoutInflater.from(mContext).inflate(R.layout.module_home_stockinfodetail_adapter_flowitem, layoutInfo, false) as TextView
                // Width example: with a 1080px screen where dip2px(16) is 48, the minimum is (1080
                // - 192) / 2 = 444px and the maximum is 888px, so two tags fit side by side.
                view.minWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 4) / 2
                view.maxWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 4
                // Every entry built above has exactly one full-width colon after its label, so
                // strings[0] is the label and strings[1] is the value with its unit.
                val strings = s!!.split("：")
                SpanUtils.with(view)
                        .append(strings[0] + "：")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2)).setFontSize(12,true)
                        .append(strings[1])
                        .setForegroundColor(ColorUtils.getColor(R.color.color_323338)).setFontSize(12,true)
                        .create()
                return view
            }
        }
        layoutInfo.adapter = adapter
    }

}
