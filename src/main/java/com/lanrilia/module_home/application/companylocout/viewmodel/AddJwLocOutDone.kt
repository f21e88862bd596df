package com.lanrilia.module_home.application.companylocout.viewmodel

/**
 * 计委发出-新增，回调
 */
val AddJwLocOutDone : () -> Unit = {}
