package com.lanrilia.module_my.viewmodel

/**修改出生日期：更新信息成功的回调*/
suspend fun onBirthdayUpdated() {
}
