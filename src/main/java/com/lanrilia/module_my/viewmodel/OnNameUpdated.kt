package com.lanrilia.module_my.viewmodel

/**修改名字：修改名字成功*/
internal suspend fun onNameUpdated() {
}
