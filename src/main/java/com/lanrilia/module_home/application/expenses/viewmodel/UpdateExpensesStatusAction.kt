package com.lanrilia.module_home.application.expenses.viewmodel

/**
 * 编辑流水状态的空回调
 */
val UpdateExpensesStatusAction = {
}
