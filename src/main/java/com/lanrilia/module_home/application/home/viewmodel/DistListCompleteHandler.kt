package com.lanrilia.module_home.application.home.viewmodel

/**
 * queryDistList 的完成回调：空操作。
 */
val DistListCompleteHandler: () -> Unit = {
}
