package com.lanrilia.module_home.application.expenses

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 其他收入: the expense list screen for other-income bills (their own permission page and kind).
 */
@Route(path = "/home/app_income")
class IncomeListAct : ExpensesListAct() {

    override val isExpenses: Boolean = false

    override val title: String = "其他收入"
}
