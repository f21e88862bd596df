/*
 * Shows where one outbound jewel is stocked, as a one-adapter vlayout list, and sends no request
 * of its own. getBundleExtras copies the jewel and a detail type from the launch bundle into
 * fields. initView reads those fields once to build the adapter, so it depends on getBundleExtras
 * having run first. initRequestData is left empty.
 */
package com.lanrilia.module_home.application.barcodequery.act

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.lanrilia.lib_common.entity.OuchJewelryBean
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.ui.act.BaseNotMVVMActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.adapter.StockInfoDetailAdapter
import com.lanrilia.module_home.databinding.ModuleHomeFragStockDetailBinding

/**
 * 出库首饰-库存明细: the stock places of an outbound jewel (one row each: place, pieces, weight,
 * sale and cost totals), opened from the jewel's "库存明细" link.
 */
@Route(path = "/home/stock_detail_page")
class StockInfoDetailAct : BaseNotMVVMActivity<ModuleHomeFragStockDetailBinding>() {

    private var bean: OuchJewelryBean? = null
    private var detailType = InventoryJewelryDetailEnum.DEFAULT.value

    override fun getContentViewLayoutID(): Int = R.layout.module_home_frag_stock_detail

    override fun getBundleExtras(extras: Bundle?) {
        // A null bundle, or a value of another class, leaves bean null, and replace then receives
        // null.
        bean = extras?.getSerializable("barcode_query_ouch_jewelry_info_bean") as? OuchJewelryBean
        // getInt already falls back to DEFAULT when the key is missing; the elvis only covers a
        // null bundle.
        detailType = extras?.getInt("KEY", InventoryJewelryDetailEnum.DEFAULT.value)
            ?: InventoryJewelryDetailEnum.DEFAULT.value
    }

    override fun ModuleHomeFragStockDetailBinding.initView() {
        titleBarLayout.titleBar.centerTextView.text = getString(R.string.module_home_inventory_detail)
        titleBarLayout.titleBar.leftTextView.setOnClickListener { finish() }
        val layoutManager = VirtualLayoutManager(this@StockInfoDetailAct)
        rvMain.layoutManager = layoutManager
        val delegateAdapter = DelegateAdapter(layoutManager)
        val adapter = StockInfoDetailAdapter(this@StockInfoDetailAct)
        // The adapter takes the enum's Int value as its decimal string.
        adapter.type = detailType.toString()
        adapter.replace(bean?.stockInfo)
        delegateAdapter.addAdapter(adapter)
        rvMain.adapter = delegateAdapter
    }

    override fun initRequestData() {
    }
}
