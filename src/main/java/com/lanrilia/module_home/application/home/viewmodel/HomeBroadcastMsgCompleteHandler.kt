package com.lanrilia.module_home.application.home.viewmodel

/**
 * 首页广播消息列表的完成回调：空操作。
 */
val HomeBroadcastMsgCompleteHandler: () -> Unit = {
}
