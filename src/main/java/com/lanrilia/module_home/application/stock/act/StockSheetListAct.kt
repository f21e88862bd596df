package com.lanrilia.module_home.application.stock.act

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.EmptyViewModel
import com.lanrilia.lib_common.constants.EventConstants
import com.lanrilia.lib_common.entity.StockSheetListRequestBean
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.stock.frg.StockSheetListFrg
import com.lanrilia.module_home.databinding.ModuleHomeStockSheetListActBinding

/**
 * 盘点单列表: the store's or the company's check sheets (by [HomeStockCheckAct.STOCK_TYPE_CODE]) in
 * one [StockSheetListFrg]. The title bar's right text opens the filter screen with the list's
 * request; the filter's result ("filter_search_event") and a sheet added or confirmed
 * ("stock_sheet_refresh_data") reload the list from page 1.
 */
@Route(path = "/home/stock_sheet_list_page")
class StockSheetListAct : BaseActivity<ModuleHomeStockSheetListActBinding, EmptyViewModel>() {

    private lateinit var listFrg: StockSheetListFrg

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_stock_sheet_list_act

    override fun ModuleHomeStockSheetListActBinding.initView() {
        val distStore = HomeStockCheckAct.STOCK_TYPE_CODE == 0
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = if (distStore) "门店盘点单" else "公司盘点单"
        titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
        titleLayout.titleBar.rightTextView.text = "筛选"
        titleLayout.titleBar.rightTextView.setOnClickListener {
            listFrg.requestBean.isDistStore = distStore
            ARouter.getInstance().build("/home/app_stock_sheet_list_filter_page")
                .withSerializable("KEY", listFrg.requestBean)
                .navigation()
        }
        listFrg = StockSheetListFrg(distStore)
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, listFrg).commitNow()
        FlowEventBus.with<StockSheetListRequestBean>(EventConstants.FILTER_SEARCH_EVENT)
            .register(this@StockSheetListAct) { bean: StockSheetListRequestBean ->
                listFrg.requestBean = bean
                listFrg.loadData(true)
            }
        FlowEventBus.with<String>("stock_sheet_refresh_data").register(this@StockSheetListAct) { _: String -> listFrg.loadData(true) }
    }

    override fun onResume() {
        super.onResume()
        // Back from a sheet opened with a lock: the lock is released.
        if (::listFrg.isInitialized) listFrg.deleteBillLock()
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
