/*
 * Fills a vlayout linear section with rows built from a list of name and amount pairs, putting
 * each pair's two strings straight into that row's text views.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.content.Context
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.module_home.R

/**
 * 门店明细列表 adapter
 */
class PaymentQueryStoreRDetailAdapter(activity: Context, dataList: List<StoreRDetailBean>) :
    BaseDelegateAdapter<PaymentQueryStoreRDetailAdapter.StoreRDetailBean>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_app_pq_storerdetail_adapter,
        dataList,
        110
    ) {
    private var context: Context? = activity
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // mList comes from the base adapter and is read null-safely, so a missing list or bean
        // leaves the texts null.
        val bean = mList?.get(position)
        holder.setText(R.id.tv_name, bean?.name)
        holder.setText(R.id.tv_amount, bean?.amount)
    }

    /**
     * A plain holder whose two nullable strings are shown exactly as given.
     */
    data class StoreRDetailBean(
        var name: String? = null,
        var amount: String? = null,
    )
}
