/*
 * Opens the jewelry return add page only once a counter is chosen, otherwise toasts and returns;
 * the Bundle carries the same ids as the inventory page plus jewelryList and a dialog title.
 */
package com.lanrilia.module_home.application.storereturns

import android.os.Bundle
import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.module_home.R

/**
 * 退货单 - 跳转添加珠宝退货页面（需先选择柜组）
 */
internal class OpenAddInventoryJwrPage(
    private val act: AddStoreReturnsAct
) : () -> Unit {

    override fun invoke() {
        // isEmpty covers both null and an empty string, so either blocks navigation before any
        // Bundle is built.
        if (TextUtils.isEmpty(act.counterId)) {
            ToastUtils.showShort(act.getString(R.string.module_home_storereturns_ts_gz))
            return
        }
        val param = Bundle()
        param.putString("add_inventory_jw_distidout_id", act.distId)
        param.putString("add_inventory_jw_counteridout_id", act.counterId ?: "")
        param.putString("add_inventory_jw_bill_id", act.bill?.id)
        param.putParcelableArrayList("storereturns_detail_list_jwr", act.jewelryList)
        param.putString("add_inventory_jwr_inputdialog_title", "退货")
        act.startContainerActivity("/home/add_inventory_jwr_page", param)
    }
}
