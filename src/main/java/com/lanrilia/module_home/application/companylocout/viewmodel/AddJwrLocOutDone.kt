package com.lanrilia.module_home.application.companylocout.viewmodel

/**
 * 计委入使用发出-新增，回调
 */
val AddJwrLocOutDone : () -> Unit = {}
