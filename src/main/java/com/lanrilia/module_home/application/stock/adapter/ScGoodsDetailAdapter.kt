/*
 * Binds each stock-check goods record into a vertically stacked list row. The status code picks a
 * label and a text colour, and the weight values are formatted through convertDouble and
 * getWith4Decimal. The row also gets two gestures: a long press on the item number opens a copy
 * popup, and a tap opens the jewelry detail screen for that number. All the work happens in
 * onBindViewHolder, which reads the adapter's mList, so the list must be filled before rows are
 * bound.
 */
package com.lanrilia.module_home.application.stock.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.BorderImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.QueryStockCheckGoodsDetail
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.act.InventoryJewelryDetailAct
import com.lanrilia.module_home.application.stock.vm.AddStockCheckVM

class ScGoodsDetailAdapter(activity: Context) :
    BaseAdapter<QueryStockCheckGoodsDetail?>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_stock_check_goodsdetail_adapter,
        0
    ) {
    private var activity: Context? = activity

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Entries in mList must be non-null, because the !! throws if the item at this position is
        // null.
        val bean: QueryStockCheckGoodsDetail = mList[position]!!
        val icon = holder.getView(R.id.iv_image) as BorderImageView
        val tvMstnWt = holder.getView(R.id.tv_weight) as AppCompatTextView
        val number = bean.number
        // These defaults give an empty label in the base colour when the status matches none of
        // the three codes. Only the loss code and the gain code change the colour; the plain check
        // code keeps the base colour.
        var statusStrColor = R.color.color_323338
        var statusStr = ""
        val status = bean.status
        if (status == AddStockCheckVM.QuryGoodsTypeEnum.PDNUM.value) {
            statusStr = "盘点"
        } else if (status == AddStockCheckVM.QuryGoodsTypeEnum.PKNUM.value) {
            statusStrColor = R.color.color_ff4c4c
            statusStr = "盘亏"
        } else if (status == AddStockCheckVM.QuryGoodsTypeEnum.PYNUM.value) {
            statusStrColor = R.color.color_00c490
            statusStr = "盘盈"
        }
        ImageHelper.obtainImage(mContext!!, bean.imgUrl, icon)
        holder.setText(R.id.tv_title, bean.name)
            .setText(R.id.tv_tab, bean.category)
            .setText(R.id.tv_number, StringUtils.getString(R.string.module_home_jw_number) + number)
            .setText(R.id.tv_checked, (if (bean.checkUser == null || bean.checkUser!!.isEmpty()) "" else "盘点人：" + (bean.checkUser ?: "")))
            .setText(R.id.tv_status, statusStr)
            .setTextColor(R.id.tv_status,statusStrColor)
        holder.setVisibleOrInvisible(R.id.tv_checked, !TextUtils.isEmpty(bean.checkUser))
        // Returning false after showing the popup leaves the long press unconsumed. A null number
        // copies an empty string.
        holder.getView<TextView>(R.id.tv_number).setOnLongClickListener {
                CopyNumberUtil.showCopyNumberPop(
                    activity!!, it, number ?: ""
                ); false
            }
        // Shows the stone weight, then a slash, then mstnQty. A null mstnQty prints "0", so the
        // line ends in /0.
        tvMstnWt.text = (StringUtils.getString(R.string.module_home_jw_mstn_clarity)
                + StringUtilExt.getWith4Decimal(URegex.convertDouble(bean.mstnWt))
                + '/'
                + (bean.mstnQty ?: "0"))
        // The metal weight gets a trailing g unit. The price line joins the label, the currency
        // sign and the comma-formatted price.
        holder.setText(
            R.id.tv_gold_weight,
            (StringUtils.getString(R.string.module_home_storereturns_jz)
                    + StringUtilExt.getWith4Decimal(URegex.convertDouble(bean.metWt))
                    + "g")
        )
            .setText(
                R.id.tv_price,
                (StringUtils.getString(R.string.module_home_jw_mark_price)
                        + StringUtils.getString(R.string.common_rmb)
                        + StringUtilExt.getCommaPrice2Format(bean.price))
            )

        // The tap handler is replaced on every bind, so a recycled row always opens the current
        // bean's number. A null number is passed as an empty string, in default mode.
        holder.itemView.clickNoRepeat {
            InventoryJewelryDetailAct.goInventoryJewelryDetail(
                bean.number ?: "", InventoryJewelryDetailEnum.DEFAULT.value
            )
        }
    }
}
