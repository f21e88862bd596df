package com.lanrilia.module_my.viewmodel

/**头像：更新avatarUrl成功后的回调*/
suspend fun onAvatarUrlUpdated() {
}
