/*
 * Shows one row per HomeSalesStockStatisticsImageBean in a vlayout linear section and sends a tap
 * on a row to a detail screen. onBindViewHolder puts the bean on the data binding and picks the
 * detail screen by bizKind. A long press on the barcode offers to copy a number.
 */
package com.lanrilia.module_home.application.salesProfit.adapter

import android.app.Activity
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
import com.lanrilia.module_home.databinding.ModuleHomeSalesProfitImgAdapterBinding

class HomeSalesProfitImageAdapter(
    activity: Activity,
    list: ArrayList<HomeSalesStockStatisticsImageBean>,
    viewType: Int
) :
    BaseDataDelegateAdapter<HomeSalesStockStatisticsImageBean, ModuleHomeSalesProfitImgAdapterBinding>(
            activity,
            LinearLayoutHelper(),
            R.layout.module_home_sales_profit_img_adapter,
            list,
            viewType
    ) {
    override fun onBindViewHolder(holder: BaseDataViewHolder<ModuleHomeSalesProfitImgAdapterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val model = mList?.get(position)
        model?.let {
            holder.dataBinding.model = model
        }
        // Only the first row (position 0) shows the top line, and every later row hides it.
        holder.setVisibleOrGone(R.id.view_topline,position == 0)
        holder.itemView.clickNoRepeat {
            model?.let {
                val inventoryJewelryDetailEnum = InventoryJewelryDetailEnum.APP_PROFIT.value

                // Rows whose bizKind equals the inventory jewelry value open the inventory detail
                // with the APP_PROFIT source value. Any other kind passes the whole bean, its
                // quantity and weight() to the other detail screen.
                if (it.bizKind == JewelryEnum.INVENTORY_JEWELRY.value){
                    InventoryJewelryDetailAct.goInventoryJewelryDetail(model.jwNo, inventoryJewelryDetailEnum)
                }else{
                    OuchJewelryDetailAct.goOuchJewelryDetailBySalesProfit(model, model.quantity, model.weight())
                }
            }
        }
        holder.getView<TextView>(R.id.barcode).setOnLongClickListener {//长按条形码复制
            // The copied text is jwNo when bizKind equals the JW key and jwrNo otherwise. A null
            // number or a missing model becomes the text "null", and mContext!! throws if the
            // context is null.
            CopyNumberUtil.showCopyNumberPop(mContext!!, it, (if(HomeQueryKeyEnum.JW.value == model?.bizKind) model?.jwNo else model?.jwrNo).toString() )
            // Returning false leaves the long press unconsumed.
            return@setOnLongClickListener false
        }
    }
}
