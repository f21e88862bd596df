package com.lanrilia.module_my.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Has no body, so calling it returns at once without suspending.
 */
internal suspend fun CoroutineScope.uploadImageFile() {
}
