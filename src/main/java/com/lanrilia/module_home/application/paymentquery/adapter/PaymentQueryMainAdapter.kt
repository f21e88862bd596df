/*
 * Binds one summary row per PaymentStatistics: the name, five amounts formatted through formatAmt,
 * a total marker, and three column groups. A ColumnSettingBean decides whether each group is
 * shown; Gson parses it from the MMKV string under kCashierColumnCache. The setting is read in
 * init and again only when update() is called, so callers must call update after the cache changes
 * and before rows are rebound. Tapping a row opens the payment query detail page with that item.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.google.gson.Gson
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.ColumnSettingBean
import com.lanrilia.lib_common.entity.PaymentStatistics
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.module_home.R

/**
 * @filename: PaymentQueryMainAdapter
 * @description: 付款统计未点击汇总详情的Adapter
 */
class PaymentQueryMainAdapter(activity: Context,list:List<PaymentStatistics>) : BaseDelegateAdapter<PaymentStatistics>(activity, LinearLayoutHelper(),R.layout.module_home_app_pq_adapter_new, list,VIEW_TYPE) {
    private var context:Context? = activity
    /**
     * Null when nothing is cached; every switch check then yields false and all three column
     * groups are hidden.
     */
    private var columnSetting : ColumnSettingBean ?= null

    companion object {
        var tableTotalColumn = 0
        private const val VIEW_TYPE = 0x00000064
        const val TABLE_COLUMN_THRESHOLD = 100
        const val TABLE_COLUMN_DELAY = 200
    }

    init {
        columnSetting = Gson().fromJson(MmkvUtils.getString("kCashierColumnCache"),ColumnSettingBean::class.java)
    }

    /**
     * Rereads the cached setting but does not refresh rows itself; the new visibility applies from
     * the next bind.
     */
    fun update() {
        columnSetting = Gson().fromJson(MmkvUtils.getString("kCashierColumnCache"),ColumnSettingBean::class.java)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
        super.onBindViewHolder(holder,position)
        val list = getMList()
        if(list != null){
            val item = list[position]
            if (item != null) {
                // Each visibility check compares a nullable value with == "Y". A null setting, a
                // null switch or any value other than "Y" hides the group, and the total tip shows
                // only when isTotal is exactly true.
                holder
                    .setText(R.id.tv_distname, item.distName)
                    .setText(R.id.tv_totalsy, "￥"+item.formatAmt(item.totalAmt))
                    .setText(R.id.tv_xstj, item.formatAmt(item.receivableAmt))
                    .setText(R.id.tv_zhyj, item.formatAmt(item.achievementAmt))
                    .setText(R.id.tv_xttj, item.formatAmt(item.salesReturnAmt))
                    .setText(R.id.tv_jltj, item.formatAmt(item.omAmt))
                    .setVisible(R.id.tv_total_tips,item.isTotal == true)
                    .setVisible(R.id.ll_xstj,columnSetting?.salesSwitch == "Y")
                    .setVisible(R.id.ll_xttj,columnSetting?.salesReturnsSwitch == "Y")
                    .setVisible(R.id.ll_jltj,columnSetting?.oldMaterialsSwitch == "Y")
                holder.itemView.clickNoRepeat {
                    // The item itself goes under the "KEY" argument. The listener is set again on
                    // each bind, so a recycled row opens the item it currently shows.
                    postRouterPage("/home/paymentquery_detail_page","KEY" to item)
                }
            }
        }
    }

}
