package com.lanrilia.module_home.application.expenses.viewmodel

/**
 * 创建编辑流水的空回调
 */
val UpdateExpensesAction = {
}
