/*
 * Binds the same rows as the list adapter, but in a caller-supplied LayoutHelper laid out as a
 * two-column waterfall. Each bind also forces the cell to half the screen width and its picture to
 * a square sized from the screen width, whatever the XML sets. A long press copies jwNo or jwrNo.
 * A tap derives a detail type from bizType or the host context and opens either the inventory
 * detail or the generic detail screen. Profit types have no branch of their own here and open the
 * generic detail with their type.
 */
package com.lanrilia.module_home.application.inventoryQuery.adapter

import android.app.Activity
import android.view.Gravity
import android.view.View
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
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.DataPenetrationTypeEnum
import com.lanrilia.module_home.databinding.ModuleHomeInquiryImgAdapterWfBinding

/**
 * activity is kept as a property because the size calculations in each bind read the screen width
 * and the dp conversion from it.
 */
class HomeImageItemWaterfallFlowAdapter(
    val activity: Activity, layoutHelper: LayoutHelper?,
    list: ArrayList<HomeSalesStockStatisticsImageBean>, val viewType: Int, var bizType: String = ""
) : BaseDataDelegateAdapter<HomeSalesStockStatisticsImageBean, ModuleHomeInquiryImgAdapterWfBinding>(
    activity, layoutHelper,
    R.layout.module_home_inquiry_img_adapter_wf, list, viewType
) {
    /**
     * Picks jwNo when bizKind equals HomeQueryKeyEnum.JW, else jwrNo, and returns false so the
     * long click is not marked as consumed.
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

    override fun onBindViewHolder(
        holder: BaseDataViewHolder<ModuleHomeInquiryImgAdapterWfBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val bean = mList?.get(position)
        bean?.let {
            holder.dataBinding.model = bean
            // viewType 214 switches the price cell to getCostAmt_2(); any other value shows
            // getAmountPrice().
            if (viewType == 214) {
                holder.setText(R.id.good_price, bean.getCostAmt_2())
            } else {
                holder.setText(R.id.good_price, bean?.getAmountPrice())
            }
        }
        // Layout params are rebuilt on every bind, even for a null bean, so each recycled cell
        // gets the same size.
        val layoutMain = holder.getView(R.id.layout_main) as LinearLayout
        // Cell width is half of the screen width minus 8 dp; on a 1080 px screen at 3 px per dp
        // that is (1080 - 24) / 2 = 528 px.
        val layoutMainWidth = getScreenWidth(activity) - activity.dp2px(8)
        val layoutMainParams = LinearLayout.LayoutParams(layoutMainWidth / 2, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutMainParams.gravity = Gravity.CENTER
        layoutMain.layoutParams = layoutMainParams
        layoutMain.gravity = Gravity.CENTER
        val layoutImg = holder.getView(R.id.layout_img) as RelativeLayout
        // The image box is square, with a side of half of the screen width minus 2 × 16 dp and 8
        // dp; in the same example that is (1080 - 96 - 24) / 2 = 480 px.
        val layoutImgWidth = (getScreenWidth(activity) - (activity.dp2px(16) * 2) - activity.dp2px(8)) / 2
        val layoutImgParams = LinearLayout.LayoutParams(layoutImgWidth, layoutImgWidth)
        layoutImg.layoutParams = layoutImgParams
        layoutImg.gravity = Gravity.CENTER
        (holder.getView(R.id.barcode) as TextView).setOnLongClickListener {
            // Set on every bind, so the copy always uses the bean now at this position.
            onBarcodeLongClick(bean, it)
        }
        // A tap on a row whose bean is null does nothing.
        holder.itemView.clickNoRepeat {
            bean?.let {
                var type: Int
                // A non-empty bizType maps SALES_QUERY to APP_SALE, INVENTORY_COST to APP_COST and
                // SALES_PROFIT to APP_PROFIT, and any other value to APP_STOCK.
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
                    // With an empty bizType, the host context's toString text is searched for
                    // activity names in order; both cost activities give APP_COST, and no match
                    // gives APP_STOCK.
                    type =
                        if (mContext.toString().contains("SalesInquiryAct")){
                            InventoryJewelryDetailEnum.APP_SALE.value
                        }else if (mContext.toString().contains("HomeInventoryCostAct")) {
                            InventoryJewelryDetailEnum.APP_COST.value
                        } else if (mContext.toString().contains("HomeInventoryCmpCostAct")) {
                            InventoryJewelryDetailEnum.APP_COST.value
                        } else if (mContext.toString().contains("HomeSalesProfitAct")) {
                            InventoryJewelryDetailEnum.APP_PROFIT.value
                        } else {
                            InventoryJewelryDetailEnum.APP_STOCK.value
                        }
                }
                // Inventory-jewelry rows open InventoryJewelryDetailAct by jwNo before type is
                // looked at.
                if (it.bizKind == JewelryEnum.INVENTORY_JEWELRY.value) {
                    InventoryJewelryDetailAct.goInventoryJewelryDetail(it.jwNo, type)
                } else if (type == InventoryJewelryDetailEnum.APP_COST.value) {
                    // The cost type adds laborCostAmt and getCostAmt_2() to jwrNo, quantity and
                    // weight.
                    OuchJewelryDetailAct.goOuchJewelryDetailDetail(
                        it.jwrNo, it.quantity, it.weight(),
                        it.laborCostAmt, it.getCostAmt_2(), type
                    )
                } else {
                    // Sale, stock and profit types all reach this call, which passes the type
                    // through.
                    OuchJewelryDetailAct.goOuchJewelryDetailDetail(it.jwrNo, it.quantity, it.weight(), type)
                }
            }
        }

    }

}
