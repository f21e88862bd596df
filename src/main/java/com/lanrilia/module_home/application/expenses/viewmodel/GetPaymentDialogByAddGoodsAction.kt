package com.lanrilia.module_home.application.expenses.viewmodel

/**
 * 付款方式-创建的空回调
 */
val GetPaymentDialogByAddGoodsAction = {
}
