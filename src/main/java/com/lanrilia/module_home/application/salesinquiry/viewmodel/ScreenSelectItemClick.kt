package com.lanrilia.module_home.application.salesinquiry.viewmodel

/**
 * 筛选适配器的选中回调（空实现）
 */
val ScreenSelectItemClick = { pos: Int, parentPos: Int ->
}
