package com.lanrilia.lib_common.entity

//收款单-付款单 放到一起
data class PaymentQueryDetailRsp (
    var receivings: PaymentQueryReceivings? = null,  //收款单
    var sales:PaymentQuerySales? = null,
    var salesReturns: PaymentQuerySalesReturns? = null,
    var oldMaterials:PaymentQueryOldMaterials? = null
)
