/*
 * Binds each sale deconfirm page record to a row showing a status text, member and store names,
 * the number with long-press copying, the formatted price and the business time.
 */
package com.lanrilia.module_home.application.salesantithesis.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.entity.SaleDeconfirmResp
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.module_home.R

/**
 * 销售反确认
 */
class SalesAntithesisAdapter(activity: Context) : BaseAdapter<SaleDeconfirmResp.SaleDeconfirmPageRsp>(activity, LinearLayoutHelper(), R.layout.module_home_salesantithesis_item, 0) {
    /**
     * Assigned in init and dereferenced with !! in the long-click handler.
     */
    private var context: Context? = null

    init {
        context = activity
    }

    /**
     * 长按单号
     */
    private fun onNumberLongClick(
        adapter: SalesAntithesisAdapter,
        bean: SaleDeconfirmResp.SaleDeconfirmPageRsp,
        view: View
    ): Boolean {
        // Returns false, so the long click is not marked consumed.
        CopyNumberUtil.showCopyNumberPop(adapter.context!!,view, bean.number?:"")
        return false
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base binding runs first, and the fields below then overwrite those views.
        super.onBindViewHolder(holder, position)
        val bean = mList!![position]
        // Only a status equal to the CFD value gets the confirmed text, and any other status,
        // including null, gets the other string.
        holder.setVisible(R.id.tv_yqr, true)
        holder.setText(R.id.tv_yqr,
                StringUtils.getString(if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value,
                                bean.status)) R.string.module_home_storereturns_yqr else R.string.module_home_storeallocation_ysh))
        // A null or empty name leaves only the label, so recycled rows show no stale name.
        if (!TextUtils.isEmpty(bean.memberName)) holder.setText(R.id.tv_fxs, "会员名称：" + bean.memberName) else holder.setText(R.id.tv_fxs, "会员名称：")
        if (!TextUtils.isEmpty(bean.distName)) holder.setText(R.id.tv_kw, "门店：" + bean.distName) else holder.setText(R.id.tv_kw, "门店：")

        holder.setText(R.id.tv_number, bean.number?:"")
        holder.getView<TextView>(R.id.tv_number).setOnLongClickListener{ view -> onNumberLongClick(this@SalesAntithesisAdapter,bean,view) }
        // The price text comes from the bean's own formatPrice and is prefixed with ￥.
        holder.setText(R.id.tv_sl, "￥" + bean.formatPrice())
        holder.setText(R.id.tv_date, bean.bizTime)
    }
}
