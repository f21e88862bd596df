/*
 * Holds a stock check submission result; msg and seq can be reassigned.
 */
package com.lanrilia.lib_common.entity

data class StockCheckSubmitResultBean(val jwNo: String, var msg: String, var seq: String)
