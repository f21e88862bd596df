package com.lanrilia.module_home.application.home.viewmodel

/**
 * 首页弹窗消息列表的完成回调：空操作。
 */
val HomePopMsgCompleteHandler: () -> Unit = {
}
