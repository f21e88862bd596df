package com.lanrilia.module_my.viewmodel

/**修改性别成功后的回调*/
internal suspend fun onSexUpdated() {
}
