/*
 * Binds each HomeSalesStockStatisticsImageBean from the base adapter's mList into a
 * half-screen-wide card for a vlayout waterfall layout. On each bind it lets the base class bind
 * first, then sets the item on the data binding and fills the price with the gross amount. It
 * sizes the card and a square image area from the screen width, adds a barcode copy popup on long
 * press, and routes a tap to one of two detail screens chosen by the item's bizKind.
 */
package com.lanrilia.module_home.application.salesProfit.adapter

import android.app.Activity
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDataDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.dp2px
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean
import com.lanrilia.lib_common.enum_.HomeQueryKeyEnum
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.act.InventoryJewelryDetailAct
import com.lanrilia.module_home.application.barcodequery.act.OuchJewelryDetailAct
import com.lanrilia.module_home.databinding.ModuleHomeInquiryImgAdapterWfBinding

/**
 *  描述：瀑布流图文
 */
class HomeImageItemWaterfallFlowSPAdapter(

     val activity: Activity,  layoutHelper: LayoutHelper?,
    list: java.util.ArrayList<HomeSalesStockStatisticsImageBean>,  val viewType: Int):
    BaseDataDelegateAdapter<HomeSalesStockStatisticsImageBean, ModuleHomeInquiryImgAdapterWfBinding>(
        activity,
        layoutHelper,
        R.layout.module_home_inquiry_img_adapter_wf,
        list,
        viewType
    ) {

    override fun onBindViewHolder(
        holder: BaseDataViewHolder<ModuleHomeInquiryImgAdapterWfBinding>,
        position: Int
    ) {
        // The base class binds first, so the data-binding model and price text set here are not
        // overwritten by it.
        super.onBindViewHolder(holder, position)
        val t = mList?.get(position)

        t?.let {
            holder.dataBinding.model = t
            holder.setText(R.id.good_price,t.getGrossAmtPrice())
        }

        // The copied number is jwNo when bizKind matches HomeQueryKeyEnum.JW, otherwise jwrNo.
        holder.getView<TextView>(R.id.barcode).setOnLongClickListener { view ->
            CopyNumberUtil.showCopyNumberPop(mContext!!,view,if (HomeQueryKeyEnum.JW.value==t?.bizKind) t?.jwNo.toString() else t?.jwrNo.toString())
            // Returning false leaves the long press unconsumed.
            return@setOnLongClickListener false
        }


        val linearLayout = holder.getView<LinearLayout>(R.id.layout_main)
        // Two columns share the width minus an 8dp gap: on a 1080px screen where 8dp is 24px,
        // (1080 − 24) / 2 = 528px per card.
        val itemWidth = (getScreenWidth(activity) - dp2px(activity, 8)) / 2
        val layoutParams = LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        linearLayout.layoutParams = layoutParams
        linearLayout.gravity = Gravity.CENTER



        val layout= holder.getView<RelativeLayout>(R.id.layout_img)
        // This also removes 16dp padding on both sides: with 16dp as 48px, (1080 − 96 − 24) / 2 =
        // 480px square.
        val imgWidth = (getScreenWidth(activity) - dp2px(activity, 16) * 2 - dp2px(activity, 8)) / 2
        val imgNumberParams = LinearLayout.LayoutParams(imgWidth, imgWidth)
        layout.layoutParams = imgNumberParams
        layout.gravity = Gravity.CENTER


        // clickNoRepeat wraps the tap handler, and nothing happens when the item is null.
        holder.itemView.clickNoRepeat {
            t?.let {data->
                val key= InventoryJewelryDetailEnum.APP_PROFIT.value
                // Inventory items open by jwNo under the APP_PROFIT key; any other bizKind opens
                // the sales-profit detail with the item, its quantity and weight.
                if (data.bizKind == JewelryEnum.INVENTORY_JEWELRY.value) {
                                //库存珠宝明细
                    InventoryJewelryDetailAct.goInventoryJewelryDetail(data.jwNo,key)
                } else {
                       //销售利润珠宝明细
                        OuchJewelryDetailAct.goOuchJewelryDetailBySalesProfit(data,data.quantity,data.weight())
                    }
            }
        }



    }

}
