package com.lanrilia.module_home.application.expenses.viewmodel

/**
 * 归属销售员弹窗的空回调
 */
val GetTeamByDistIdDialogAction = {
}
