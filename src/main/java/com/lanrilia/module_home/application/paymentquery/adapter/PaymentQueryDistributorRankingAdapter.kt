/*
 * Shows the ranking block as one row that hosts a nested list. Each bind clears the
 * DelegateAdapter made in init and attaches it to the row's AutoSizeRecyclerView, along with a
 * fresh VirtualLayoutManager and a shared view pool. It then adds a PaymentQueryDRItemAdapter over
 * the whole data list.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView
import com.lanrilia.lib_common.entity.PaymentStatistics
import com.lanrilia.module_home.R

/**
 * @filename: PaymentQueryDistributorRankingAdapter
 * @description: 经销商数据统计 - 数据排行榜
 */
class PaymentQueryDistributorRankingAdapter(activity: Context, dataList:List<PaymentStatistics>) : BaseDelegateAdapter<PaymentStatistics>(activity, LinearLayoutHelper(),R.layout.module_home_app_pq_adapter_distributorranking, 1,VIEW_TYPE) {
    private var context:Context? = activity
    private var dataList:List<PaymentStatistics>? = dataList
    /**
     * Created once in init and reused by every bind; it is filled only inside onBindViewHolder.
     */
    var adapter: DelegateAdapter? = null
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null
    companion object {
        private const val VIEW_TYPE = 0x000006C
    }

    init {
        recycledViewPool = RecyclerView.RecycledViewPool()
        recycledViewPool?.setMaxRecycledViews(0x000006F,10 )
        val adapter = DelegateAdapter(VirtualLayoutManager(context!!))
        this.adapter = adapter
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder,position)
        var drRcv = holder.getView<AutoSizeRecyclerView>(R.id.rv_fxspm)
        // Cleared first so that rebinding the row replaces the item adapter instead of stacking
        // another copy after it.
        adapter?.clear()
        drRcv?.layoutManager =VirtualLayoutManager(context!!)
        drRcv!!.setRecycledViewPool(recycledViewPool)
        drRcv.adapter = adapter
        // The nested adapter gets the full dataList, not the item at position, so this one block
        // lists every entry.
        adapter?.addAdapter(PaymentQueryDRItemAdapter(context!!,dataList!!))
    }
}
