package com.lanrilia.module_home.application.expenses.viewmodel

/**
 * 付款方式-编辑的空回调
 */
val GetPaymentDialogByEditAction = {
}
