package com.lanrilia.module_home.application.changeshifts.viewmodel

/** 盘点并交班 空回调 */
internal suspend fun finishInventoryEmpty() {}
