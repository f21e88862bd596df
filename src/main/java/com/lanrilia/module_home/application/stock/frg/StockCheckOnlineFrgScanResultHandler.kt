/*
 * Handles a scanned barcode string and stores it as the fragment's current number. When
 * OriginalNumUtil.isOpen() is false, repeats are resolved locally from the checked, submitted and
 * waiting lists. Anything not resolved there is looked up through OriginalNumHelper.doRequestV2,
 * and the result goes to OwnershipCheckListener.
 */
package com.lanrilia.module_home.application.stock.frg

import com.lanrilia.lib_common.entity.QueryJewelByNumberOrOrigNoReqVo
import com.lanrilia.lib_common.util.OriginalNumUtil
import com.lanrilia.module_home.application.upcodescan.OriginalNumHelper

internal class StockCheckOnlineFrgScanResultHandler(private val frg: StockCheckOnlineFrg) :
    (String) -> Unit {
    override fun invoke(number: String) {
        frg.currentNumber = number
        // Matching is case-insensitive. A hit in checked or submitted triggers the repeat
        // reminder, and a hit in waiting moves the item to checked without any request.
        if (!OriginalNumUtil.isOpen()) {
            for (item in frg.checkedList) {
                if (item.number.equals(frg.currentNumber, ignoreCase = true)) {
                    frg.mViewModel.remindJwRepeat(frg.activity, frg.currentNumber)
                    return
                }
            }
            for (item in frg.submittedList) {
                if (item.number.equals(frg.currentNumber, ignoreCase = true)) {
                    frg.mViewModel.remindJwRepeat(frg.activity, frg.currentNumber)
                    return
                }
            }

            for (item in frg.waitingList) {
                if (item.number.equals(frg.currentNumber, ignoreCase = true)) {
                    frg.moveToChecked(item, true)
                    return
                }
            }
        }
        frg.requesting = false
        frg.canAddNew = true
        val query = QueryJewelByNumberOrOrigNoReqVo(
            frg.currentNumber,
            frg.distId,
            null,
            frg.locId,
            null,
            frg.bizType,
        )

        // The callback's receiver is the looked-up record, which is handed to the listener
        // together with the scanned number.
        OriginalNumHelper.doRequestV2(
            frg.requireActivity(),
            query,
        ) { OwnershipCheckListener(frg, number).invoke(this) }
    }
}
