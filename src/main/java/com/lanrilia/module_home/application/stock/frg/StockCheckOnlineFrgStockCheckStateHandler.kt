/*
 * Applies one check result to the fragment. A not-exist result hides the detail panel and sets
 * lastNumber, and canAddNew is cleared. The item is then moved from waiting to checked or, if it
 * was never waiting, prepended to the checked and all lists and saved for sheetId.
 */
package com.lanrilia.module_home.application.stock.frg

import com.lanrilia.core.helper.extens.gone
import com.lanrilia.lib_common.entity.StockCheckState
import com.lanrilia.lib_common.enum_.StockCheckStateEnum

internal class StockCheckOnlineFrgStockCheckStateHandler(private val frg: StockCheckOnlineFrg) :
    (StockCheckState) -> Unit {
    override fun invoke(stockCheckState: StockCheckState) {
        if (stockCheckState.status == StockCheckStateEnum.NOT_EXIST.value || stockCheckState.status == StockCheckStateEnum.NOT_EXITS_IN_CURRENT_SHEET.value) {
            frg.mBinding.clJwInfo.gone()
            frg.lastNumber = stockCheckState.number
        }
        frg.canAddNew = false

        // Exact, case-sensitive match on number.
        val index = frg.waitingList.indexOfFirst { it.number == stockCheckState.number }
        if (index != -1) {
            // 在未盘点货品中，将其转移至已盘点
            frg.moveToChecked(frg.waitingList[index], false)
        } else {
            // 不在未盘点货品中
            frg.checkedList.add(0, stockCheckState)
            frg.allList.add(0, stockCheckState)
            frg.mViewModel.addStockCheckOnlineData(stockCheckState, frg.sheetId)
            // 刷新列表
            frg.refreshAdapters()
        }
    }
}
