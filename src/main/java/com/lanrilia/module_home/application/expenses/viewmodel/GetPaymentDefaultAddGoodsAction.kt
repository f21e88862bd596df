package com.lanrilia.module_home.application.expenses.viewmodel

/**
 * 加载默认付款方式的空回调
 */
val GetPaymentDefaultAddGoodsAction = {
}
