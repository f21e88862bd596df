/*
 * Shows one card per bill of the jewel passed in the extras, in the order of its bills list. The
 * jewel arrives in getBundleExtras, and initView lays the list out with vlayout through a single
 * BaseAdapter whose bind step calls bindBill. Each field row is shown or hidden by bindField
 * according to whether the bill has a value. No data is requested from the server; initRequestData
 * is empty.
 */
package com.lanrilia.module_home.application.barcodequery.act

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.entity.Bill
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.enum_.BillStateEnum
import com.lanrilia.lib_common.ui.act.BaseNotMVVMActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeFragBillDetailBinding

/**
 * 单据详情: every bill the inventory jewel went through, newest first as the server sends them,
 * opened from the jewel detail's "more" link when it has more than one bill.
 */
@Route(path = "/home/bill_detail_page")
class BillDetailAct : BaseNotMVVMActivity<ModuleHomeFragBillDetailBinding>() {

    /**
     * Null when the extra is missing or holds another type, because of the safe cast below.
     */
    private var bean: InventoryJewelryInfoBean? = null

    override fun getContentViewLayoutID(): Int = R.layout.module_home_frag_bill_detail

    override fun getBundleExtras(extras: Bundle?) {
        // The sender must use this exact key for the jewel to arrive.
        bean = extras?.getSerializable("barcode_query_inventory_jewelry_info_bean") as? InventoryJewelryInfoBean
    }

    override fun ModuleHomeFragBillDetailBinding.initView() {
        titleBarLayout.titleBar.centerTextView.text = getString(R.string.module_home_bill_detail)
        titleBarLayout.titleBar.leftTextView.setOnClickListener { finish() }
        val layoutManager = VirtualLayoutManager(this@BillDetailAct)
        rvMain.layoutManager = layoutManager
        val delegateAdapter = DelegateAdapter(layoutManager)
        // One vertical column through LinearLayoutHelper. The base class binds first, then
        // bindBill fills the card from the bill at that position.
        val adapter = object : BaseAdapter<Bill>(
            this@BillDetailAct, LinearLayoutHelper(), R.layout.module_home_frag_jw_bill_layout, 0
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                bindBill(holder, mList[position])
            }
        }
        // With no jewel, null is passed on as the list.
        adapter.replace(bean?.bills)
        delegateAdapter.addAdapter(adapter)
        rvMain.adapter = delegateAdapter
    }

    /**
     * The head shows the bill kind and business time; each field below shows with its title only
     * when the bill has a value for it.
     */
    private fun bindBill(holder: BaseAdapter.BaseViewHolder, bill: Bill) {
        // The head always shows the raw kind and time, even when they are empty, while the rows
        // below hide empty values.
        holder.setText(R.id.tv_head_bill_kind, bill.billKind)
            .setText(R.id.tv_head_time, bill.bizTime)
        bindField(holder, bill.number, R.id.tv_number, R.id.tv_number_title)
        bindField(holder, bill.billKind, R.id.tv_bill_kind, R.id.tv_bill_kind_title)
        bindField(holder, bill.bizTime, R.id.tv_biz_time, R.id.tv_biz_time_title)
        // The status is turned into text before the emptiness check, so an empty status stays
        // empty and its row is hidden.
        bindField(holder, billStatus(bill.status), R.id.tv_status, R.id.tv_status_title)
        bindField(holder, bill.suppName, R.id.tv_supp_name, R.id.tv_supp_name_title)
        bindField(holder, bill.distOut, R.id.tv_dist_out, R.id.tv_dist_out_title)
        bindField(holder, bill.distIn, R.id.tv_dist_in, R.id.tv_dist_in_title)
        bindField(holder, bill.counterOut, R.id.tv_counter_out, R.id.tv_counter_out_title)
        bindField(holder, bill.counterIn, R.id.tv_counter_in, R.id.tv_counter_in_title)
        bindField(holder, bill.locOut, R.id.tv_loc_out, R.id.tv_loc_out_title)
        bindField(holder, bill.locIn, R.id.tv_loc_in, R.id.tv_loc_in_title)
        bindField(holder, bill.price, R.id.tv_price, R.id.tv_price_title)
        bindField(holder, bill.costSale, R.id.tv_cost_sale, R.id.tv_cost_sale_title)
        bindField(holder, bill.costSaleRate, R.id.tv_cost_sale_rate, R.id.tv_cost_sale_rate_title)
        bindField(holder, bill.createUser, R.id.tv_create_user, R.id.tv_create_user_title)
        bindField(holder, bill.createTime, R.id.tv_create_time, R.id.tv_create_time_title)
        bindField(holder, bill.confirmUser, R.id.tv_confirm_user, R.id.tv_confirm_user_title)
        bindField(holder, bill.confirmTime, R.id.tv_confirm_time, R.id.tv_confirm_time_title)
    }

    /** The three known states get their texts; any other value is shown as the server sent it. */
    private fun billStatus(status: String): String = when (status) {
        // Example: a status equal to BillStateEnum.CONFIRM.value shows the confirm string, and an
        // unknown code such as "9" shows "9".
        BillStateEnum.NEW.value -> getString(R.string.module_home_barcode_query_new)
        BillStateEnum.CONFIRM.value -> getString(R.string.module_home_barcode_query_confirm)
        BillStateEnum.EXAMINE.value -> getString(R.string.module_home_barcode_query_examine)
        else -> status
    }

    private fun bindField(holder: BaseAdapter.BaseViewHolder, text: String?, valueId: Int, titleId: Int) {
        // TextUtils.isEmpty is true for both null and "", which hide the value and its title
        // together; "0" is shown.
        val shown = !TextUtils.isEmpty(text)
        holder.setVisible(valueId, shown).setVisible(titleId, shown)
        holder.setText(valueId, text)
    }

    /**
     * Empty: every value shown comes from the extras.
     */
    override fun initRequestData() {
    }
}
