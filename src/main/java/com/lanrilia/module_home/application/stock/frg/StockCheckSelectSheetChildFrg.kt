/*
 * Fragment that lists stock-check sheets page by page and lets the user pick one to carry out.
 * Pages are requested through the view model, and the observer keeps only sheets in NEW status.
 * The observer replaces the list on page 1 and appends on later pages. A row tap marks a single
 * sheet as selected and stores its id, number and location. Confirm either posts that sheet on the
 * event bus (online mode) or opens the offline check page and closes the activity. The checkOnline
 * and stockLoc flags come from the arguments and decide the query, the row labels and the confirm
 * path.
 */
package com.lanrilia.module_home.application.stock.frg

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.StockCheckSheetRecord
import com.lanrilia.lib_common.enum_.StockCheckEnum
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.stock.vm.StockCheckSelectSheetVM
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckSelectSheetFrgBinding

/**
 * 库存盘点单
 */
class StockCheckSelectSheetChildFrg() :
    BaseFragment<ModuleHomeStockCheckSelectSheetFrgBinding, StockCheckSelectSheetVM>(),
    RefreshPresenter {
    /**
     * Picks the "Y"/"N" query value, whether result columns are shown, and which confirm path
     * runs; stays false if no argument sets it.
     */
    private var checkOnline = false
    /**
     * Switches between location mode and distributor mode for the filter label, the row name and
     * the location-list load.
     */
    private var stockLoc = false

    /**
     * Stores both flags in the arguments under the same keys that getBundleExtras reads back.
     */
    constructor(checkOnline: Boolean, stockLoc: Boolean) : this() {
        arguments = Bundle().apply {
            putBoolean("checkOnline", checkOnline)
            putBoolean("stockLoc", stockLoc)
        }
    }
    /**
     * Number of the tapped sheet; it is sent on confirm in online mode.
     */
    private var billNo = ""
    /**
     * One-based page index; the observer reads it to choose between replacing and appending.
     */
    private var page = 1
    /**
     * The adapter is built over this list; the observer clears it or adds to it, then calls
     * notifyDataSetChanged.
     */
    private val records: MutableList<StockCheckSheetRecord> = mutableListOf()
    /**
     * Id of the tapped sheet; it stays empty until a row is tapped.
     */
    private var billId: String = ""
    /**
     * Taken from the row's locId, then its distId, and is empty if both are null.
     */
    private var locId: String = ""
    /**
     * Filled from the popup choice and passed into every query; it is empty until a choice is
     * made.
     */
    private var queryDistId: String = ""
    private var queryDistCode: String = ""

    override fun initLiveDataObserve() {
        getMViewModel().stockCheckSheetBean.observe(this) {
            // A first-page result also reloads the distributor info, plus the location list in
            // location mode, so both refresh with each pull-to-refresh.
            if (page == 1) {
                if (stockLoc) getMViewModel().getLocationList()
                mDistViewModel.getDistInfoList()
                if (it == null || it.records.isEmpty()) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                } else {
                    //过滤非新建的单据
                    val newSheets = it.records.filter { it.status == StockCheckEnum.NEW.value }
                    if (newSheets.isEmpty()) {
                        showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                    } else {
                        // Clearing first makes a refresh replace the rows rather than repeat them.
                        records.clear()
                        records.addAll(newSheets)
                        getMBinding().rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                        showLoadSuccess()
                        getMBinding().rlLayout.refreshLayout.finishRefresh()
                    }
                }
            } else {
                // On later pages, a null or empty result ends load-more with the no-more-data
                // state.
                if (it == null || CollectionUtils.isEmpty(it.records)) {
                    getMBinding().rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    //过滤非新建的单据
                    val newSheets = it.records.filter { it.status == StockCheckEnum.NEW.value }
                    // A later page with no NEW sheets also ends load-more with no more data.
                    if (newSheets.isEmpty()) {
                        getMBinding().rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        records.addAll(newSheets)
                        getMBinding().rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                        getMBinding().rlLayout.refreshLayout.finishLoadMore()
                    }
                }

            }
        }
    }

    override fun getContentViewLayoutID() = R.layout.module_home_stock_check_select_sheet_frg

    /**
     * 上拉加载更多,下拉刷新数据
     */
    override fun loadData(isRefresh: Boolean) {
        // From page 3, a refresh goes to 1 and a load-more goes to 4.
        page = if (isRefresh) 1 else page + 1
        getMViewModel().queryStockCheckSheet(
            stockLoc,
            queryDistId,
            queryDistCode,
            if (checkOnline) "Y" else "N",
            page
        )
    }

    override fun initRequestData() {
        loadData(true)
    }

    override fun ModuleHomeStockCheckSelectSheetFrgBinding.initView() {
        with(getMBinding()) {
            //关闭扫码
            FlowEventBus.with<Boolean>("stop_scan").post(true)
            // This fragment receives the refresh and load-more callbacks through RefreshPresenter.
            rlLayout.setRefreshPresenter(this@StockCheckSelectSheetChildFrg)
            //step1: init load  view
            setRefreshLayout(rlLayout.refreshLayout)
            //step2:开启或者关闭加载更多
            setEnableLoadMore(true)
            //step3:开启或者关闭下拉刷新
            setEnableRefresh(true)
            //step4:设置加载视图
            setLoadService(rlLayout.refreshLayout, { onRetryClick(it) })

            //step4:设置门店
            if (stockLoc) {
                // Location mode swaps in the location icons and the all-locations label.
                tvGoldPriceStore.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.module_home_today_gold_price_loc, 0,
                    R.mipmap.module_home_arrow_right_down, 0
                )
                tvGoldPriceStore.text = "全部库位"
            }
            tvGoldPriceStore.clickNoRepeat {
                // The chosen item's distId is stored and the list reloads from page 1.
                getMViewModel().showDistributorPop(
                    this@StockCheckSelectSheetChildFrg.requireActivity() as AppCompatActivity,
                    stockLoc,
                    tvGoldPriceStore
                ) {
                    queryDistId = it.distId
                    queryDistCode = it.distId
                    loadData(true)
                }
            }

            tvConfirm.clickNoRepeat {
                // Disabled on tap; only a later row tap turns it back on.
                tvConfirm.isEnabled = false
                if (checkOnline) {
                    // The event carries one colon-joined string, for example "12:PD001:true:5" for
                    // billId, billNo, stockLoc and locId.
                    FlowEventBus.with<String>("sheetId")
                        .post("${billId}:${billNo}:${stockLoc}:${locId}")
                } else {
                    //跳转至离线执行盘点状态
                    val data = Bundle().apply {
                        // The offline page gets the sheet id and the mode flag; the activity is
                        // then finished.
                        putString("STOCK_BILLID", billId)
                        putBoolean("KEY", stockLoc)
                    }
                    ARouter.getInstance()
                        .build("/home/stock_check_offlinesubmit_page")
                        .with(data)
                        .navigation()
                    this@StockCheckSelectSheetChildFrg.requireActivity().finish()
                }
            }
            //step5:配置recyclerView
            rlLayout.recyclerView.adapter = object : BaseDelegateAdapter<StockCheckSheetRecord>(
                this@StockCheckSelectSheetChildFrg.requireContext(), LinearLayoutHelper(),
                R.layout.module_home_stock_check_item_layout, records, 1
            ) {
                override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    // Reads the row from the adapter's own list at this position.
                    val sheetBean = mList!![position]
                    val tvResult: TextView = holder.getView(R.id.tv_check_result)
                    val tvCheckStore: TextView = holder.getView(R.id.tv_check_store)
                    // The name column shows locName in location mode and distName otherwise.
                    holder.setText(
                        R.id.tv_check_store,
                        if (stockLoc) sheetBean.locName else sheetBean.distName
                    )
                        .setText(R.id.tv_check_num, sheetBean.billNo)
                        .setText(
                            R.id.tv_check_time,
                            DateUtil.DateToString(
                                sheetBean.bizTime,
                                DateStyle.YYYY_MM_DD
                            )
                        )
                        .setText(R.id.tv_check_range, sheetBean.rangeDesc)
                        .setVisible(R.id.tv_check_range, !TextUtils.isEmpty(sheetBean.rangeDesc))
                        .setVisible(
                            R.id.tv_check_range_title,
                            !TextUtils.isEmpty(sheetBean.rangeDesc)
                        )
                        .setVisible(R.id.tv_check_result, checkOnline)
                        .setVisible(R.id.tv_check_result_title, checkOnline)
                    // The check icon reflects the record's selected flag, which row taps set.
                    if (sheetBean.selected) {
                        tvCheckStore.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.mipmap.scan_setting_model_checked, 0
                        )
                    } else {
                        tvCheckStore.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.mipmap.scan_setting_model_unchecked, 0
                        )
                    }
                    //盘点结果
                    SpanUtils.with(tvResult)
                        .append("${sheetBean.normalNum ?: "0"}")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
                        .append("/${sheetBean.total ?: "0"}")
                        .create()
                    holder.itemView.clickNoRepeat {
                        // Single selection: each record's selected flag is set to whether it
                        // equals the tapped one.
                        records.forEach {
                            it.selected = it == sheetBean
                        }
                        billNo = sheetBean.billNo
                        billId = sheetBean.id
                        locId = sheetBean.locId ?: sheetBean.distId ?: ""
                        // Rebinds every row so the check mark on the previously selected row
                        // clears.
                        notifyDataSetChanged()
                        tvConfirm.isEnabled = true
                    }
                }
            }
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
        // A null bundle keeps the current value; a bundle without the key gives false.
        checkOnline = extras?.getBoolean("checkOnline") ?: checkOnline
        stockLoc = extras?.getBoolean("stockLoc") ?: stockLoc
    }

    /**
     * Retry from the load view reloads the first page.
     */
    private fun onRetryClick(view: View) {
        loadData(true)
    }
}
