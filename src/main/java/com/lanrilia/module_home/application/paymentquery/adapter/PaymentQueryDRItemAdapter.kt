/*
 * Renders a vlayout block with one ranking row per PaymentStatistics entry; the row count is fixed
 * from dataList.size when the adapter is constructed. Each row shows a distributor name, a
 * formatted total and a rank mark: images for the first three positions and the 1-based number
 * otherwise. It also fills a progress bar scaled against the total of row 0. Row 0 stores that
 * total in topAmount, so the bars of the other rows depend on row 0 having been bound first.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.PaymentStatistics
import com.lanrilia.module_home.R

class PaymentQueryDRItemAdapter(activity: Context, dataList: List<PaymentStatistics>) :
    BaseDelegateAdapter<PaymentStatistics>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_app_pq_adapter_distributorrankingitem,
        dataList.size,
        111
    ) {
    private var dataList: List<PaymentStatistics>?
    private var context: Context?
    private var topAmount=0.00
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = dataList?.get(position)
        val ivFxspm = holder.getView<ImageView>(R.id.iv_fxspm)
        val tvFxspm = holder.getView<TextView>(R.id.tv_fxspm)
        val pbFxs = holder.getView<ProgressBar>(R.id.pb_fxs)
        holder.setText(R.id.tv_fxsname, item?.distName)
        holder.setText(R.id.tv_fxsamount, item?.formatTotalAmt())
        // Displays a 1-based rank, so position 3 shows "4".
        tvFxspm.text = (position + 1).toString()+""
        // Both marks are reset before the branch below, so a recycled holder does not keep the
        // previous row's mark.
        ivFxspm.visibility = View.GONE
        tvFxspm.visibility = View.GONE
        if (position == 0) {
            ivFxspm.visibility = View.VISIBLE
            ivFxspm.setImageResource(R.mipmap.module_home_app_pq_pm1)
            tvFxspm.visibility = View.GONE
        } else if (position == 1) {
            ivFxspm.visibility = View.VISIBLE
            ivFxspm.setImageResource(R.mipmap.module_home_app_pq_pm2)
            tvFxspm.visibility = View.GONE
        } else if (position == 2) {
            ivFxspm.visibility = View.VISIBLE
            ivFxspm.setImageResource(R.mipmap.module_home_app_pq_pm3)
            tvFxspm.visibility = View.GONE
        } else {
            ivFxspm.visibility = View.GONE
            tvFxspm.visibility = View.VISIBLE
        }
        // The bar starts at 0, so a recycled holder, or a row whose total fails to parse, shows no
        // stale progress.
        pbFxs.progress = 0
        if (position == 0) {
            try {
                if(item?.totalAmt!=null){
                    topAmount=item?.totalAmt!!.toDouble()
                    if(0.00!=topAmount){
                        // A non-zero top total fills the first row's bar.
                        pbFxs.progress = 100
                    }
                }
            } catch (exception: Exception) {
            }
        } else {
            try {
                if(item?.totalAmt!=null && 0.00!=topAmount){
                    // The value is this total as a percentage of topAmount. With a top total of
                    // 200 and this total of 50, the result is 25.0, which is formatted by
                    // getPrice0Format and converted to an Int for the bar. A total that fails to
                    // parse is caught below and leaves the bar at 0.
                    pbFxs.progress = StringUtilExt.getPrice0Format(
                        item?.totalAmt!!.toDouble()/topAmount*100
                    ).toInt()
                }
            } catch (exception: Exception) {
            }
        }
    }

    init {
        this.dataList = dataList
        context = activity
    }
}
