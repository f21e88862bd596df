/*
 * Opens the inventory jewelry add page with distributor, counter, bill id and jewelList packed in
 * a Bundle.
 */
package com.lanrilia.module_home.application.storereturns

import android.os.Bundle

/**
 * 退货单 - 跳转添加库存珠宝页面
 */
internal class OpenAddInventoryJwPage(
    private val act: AddStoreReturnsAct
) : () -> Unit {

    override fun invoke() {
        val param = Bundle()
        param.putString("add_inventory_jw_distidout_id", act.distId)
        // A null counterId is sent as an empty string, while a null distId or bill id is put as
        // null.
        param.putString("add_inventory_jw_counteridout_id", act.counterId ?: "")
        param.putString("add_inventory_jw_bill_id", act.bill?.id)
        param.putParcelableArrayList("storereturns_detail_list_jw", act.jewelList)
        act.startContainerActivity("/home/add_inventory_jw_page", param)
    }
}
