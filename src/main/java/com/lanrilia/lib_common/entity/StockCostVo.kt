/*
 * Serializable holder of labor and total cost amounts; both start null and only the class itself
 * can assign them.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

class StockCostVo : Serializable {
    /**
     * 劳务费总额
     */
    var laborCostAmt: String? = null
        private set

    /**
     * 费用总额
     */
    var totalCostAmt: String? = null
        private set
}
