/*
 * Pairs a nullable SaleDeconfirmReq with a nullable mScreenShy string.
 */
package com.lanrilia.lib_common.entity

data class NewSaleDeconfirmReq(var saleDeconfirmReq: SaleDeconfirmReq? = null, var mScreenShy: String? = null)
