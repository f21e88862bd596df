/*
 * Undoes one scanned barcode. The entry leaves the fragment's checked list and the given list, and
 * goes back to waitingList unless its status is a not-exist kind. The submit button and detail
 * panel then follow the list size, and the view model and adapters are refreshed.
 */
package com.lanrilia.module_home.application.stock.frg

import android.view.View
import com.lanrilia.lib_common.entity.StockCheckState
import com.lanrilia.lib_common.enum_.StockCheckStateEnum

internal class DeleteBarCodeCallback(private val state: StockCheckState, private val frg: StockCheckOnlineFrg, private val list: MutableList<StockCheckState>) :
    () -> Unit {
    override fun invoke() {
        if (state.number.equals(frg.currentJewelry?.number, ignoreCase = true)) {
            frg.mBinding.clJwInfo.visibility = View.GONE
        }
        frg.checkedList.remove(state)
        if (state.status == StockCheckStateEnum.NOT_EXITS_IN_CURRENT_SHEET.value || state.status == StockCheckStateEnum.NOT_EXIST.value) {
            frg.allList.remove(state)
        } else {
            frg.waitingList.add(state)
        }

        list.remove(state)
        frg.adapter?.notifyDataSetChanged()
        // An empty list disables submit and also hides the detail panel.
        if (list.size == 0) {
            frg.mBinding.tvSubmit.isEnabled = false
            frg.mBinding.clJwInfo.visibility = View.GONE
        } else {
            frg.mBinding.tvSubmit.isEnabled = true
        }
        frg.mViewModel.resetStockCheckOnlineState(state)
        // 刷新列表
        frg.refreshAdapters()
    }
}
