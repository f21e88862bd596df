/*
 * Binds jewelry rows with a picture into a vlayout delegate list and turns taps into detail
 * screens. Each bind fills the data-binding model and picks the price to show from viewType. It
 * also attaches fresh long-click and click handlers that capture that row's bean. The long click
 * offers the row's number for copying. The click first works out a detail type, from bizType or,
 * when bizType is empty, from the host context, and then chooses the detail screen from bizKind
 * and that type.
 */
package com.lanrilia.module_home.application.inventoryQuery.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDataDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean
import com.lanrilia.lib_common.enum_.HomeQueryKeyEnum
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.act.InventoryJewelryDetailAct
import com.lanrilia.module_home.application.barcodequery.act.OuchJewelryDetailAct
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.DataPenetrationTypeEnum
import com.lanrilia.module_home.databinding.ModuleHomeInquiryImgAdapterBinding

/**
 * bizType is a var so the host can set or change it after construction; while it is empty, the
 * click handler falls back to the host context to pick the type.
 */
class HomeImageItemAdapter(activity: Activity, list: ArrayList<HomeSalesStockStatisticsImageBean>, val viewType: Int, var bizType: String = "") :
    BaseDataDelegateAdapter<HomeSalesStockStatisticsImageBean, ModuleHomeInquiryImgAdapterBinding>(
        activity, LinearLayoutHelper(),
        R.layout.module_home_inquiry_img_adapter, list, viewType
    ) {
    /**
     * Copies jwNo when bizKind equals HomeQueryKeyEnum.JW and jwrNo otherwise; returning false
     * reports the long click as not consumed.
     */
    private fun onBarcodeLongClick(bean: HomeSalesStockStatisticsImageBean?, view: View): Boolean {
        CopyNumberUtil.showCopyNumberPop(
            mContext!!, view,
            if (HomeQueryKeyEnum.JW.value == bean?.bizKind) {
                bean?.jwNo
            } else {
                bean?.jwrNo
            }.toString()
        )
        return false
    }

    override fun onBindViewHolder(holder: BaseDataViewHolder<ModuleHomeInquiryImgAdapterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // mList may be null; a null bean skips the field binding below, and the click handler then
        // does nothing.
        val bean = mList?.get(position)
        bean?.let {
            holder.dataBinding.model = bean
            // With viewType 114 the price cell shows getCostAmt_2(); every other viewType shows
            // getAmountPrice().
            if (viewType == 114) {
                holder.setText(R.id.good_price, bean.getCostAmt_2())
            } else {
                holder.setText(R.id.good_price, bean?.getAmountPrice())
            }
            // Only the row at position 0 shows the top line view; at every other position it is
            // set to gone, so a recycled view does not keep it.
            holder.setVisibleOrGone(R.id.view_topline,position == 0)
        }
        (holder.getView(R.id.barcode) as TextView).setOnLongClickListener {
            onBarcodeLongClick(bean, it)
        }
        holder.itemView.clickNoRepeat {
            bean?.let {
                var type: Int
                // A non-empty bizType decides the type: SALES_QUERY gives APP_SALE, INVENTORY_COST
                // gives APP_COST, SALES_PROFIT gives APP_PROFIT and any other value gives
                // APP_STOCK.
                if (bizType.isNotEmpty()) {
                    type = when (bizType) {
                        DataPenetrationTypeEnum.SALES_QUERY.value -> {
                            InventoryJewelryDetailEnum.APP_SALE.value
                        }
                        DataPenetrationTypeEnum.INVENTORY_COST.value -> {
                            InventoryJewelryDetailEnum.APP_COST.value
                        }
                        DataPenetrationTypeEnum.SALES_PROFIT.value -> {
                            InventoryJewelryDetailEnum.APP_PROFIT.value
                        }
                        else -> {
                            InventoryJewelryDetailEnum.APP_STOCK.value
                        }
                    }
                } else {
                    // Without bizType the type comes from substrings of the context's toString
                    // text, checked in order with the first match winning; both cost activity
                    // names give APP_COST, and no match gives APP_STOCK.
                    type =
                        if (mContext.toString().contains("SalesInquiryAct")) {
                            InventoryJewelryDetailEnum.APP_SALE.value
                        } else if (mContext.toString().contains("HomeInventoryCostAct")) {
                            InventoryJewelryDetailEnum.APP_COST.value
                        } else if (mContext.toString().contains("HomeInventoryCmpCostAct")) {
                            InventoryJewelryDetailEnum.APP_COST.value
                        } else if (mContext.toString().contains("HomeSalesProfitAct")) {
                            InventoryJewelryDetailEnum.APP_PROFIT.value
                        } else {
                            InventoryJewelryDetailEnum.APP_STOCK.value
                        }

                }
                // bizKind is checked before type, so an inventory-jewelry row always opens
                // InventoryJewelryDetailAct by jwNo; other rows branch on type, and the profit
                // branch passes the whole bean.
                if (it.bizKind == JewelryEnum.INVENTORY_JEWELRY.value) {
                    InventoryJewelryDetailAct.goInventoryJewelryDetail(it.jwNo, type)
                } else if (type == InventoryJewelryDetailEnum.APP_COST.value) {
                    // Cost rows also pass laborCostAmt and getCostAmt_2() along with jwrNo,
                    // quantity and weight.
                    OuchJewelryDetailAct.goOuchJewelryDetailDetail(
                        it.jwrNo, it.quantity, it.weight(),
                        it.laborCostAmt, it.getCostAmt_2(), type
                    )
                } else if (type == InventoryJewelryDetailEnum.APP_PROFIT.value) {
                    // 利润
                    OuchJewelryDetailAct.goOuchJewelryDetailBySalesProfit(it, it.quantity, it.weight())
                } else {
                    // Sale and stock types reach this call, which opens the generic detail with
                    // jwrNo, quantity, weight and the type.
                    OuchJewelryDetailAct.goOuchJewelryDetailDetail(it.jwrNo, it.quantity, it.weight(), type)
                }
            }
        }

    }

}
