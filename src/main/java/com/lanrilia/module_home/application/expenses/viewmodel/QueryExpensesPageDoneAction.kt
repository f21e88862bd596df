package com.lanrilia.module_home.application.expenses.viewmodel

/**
 * 账户流水查询的空回调
 */
val QueryExpensesPageDoneAction = {

}
