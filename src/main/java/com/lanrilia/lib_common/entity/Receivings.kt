/*
 * Holds a receiving type, amount text and a persent value.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils

data class Receivings (
    var receivingType: String? = null,
    var receivingAmt: String? = null,
    var persent:Double = 0.0
){
    /**
     * Null or empty amount yields "0.00".
     */
    fun formatReceivingAmt(): String {
        if (TextUtils.isEmpty(receivingAmt)) {
            return "0.00"
        }
        return receivingAmt!!
    }
}
