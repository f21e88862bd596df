package com.lanrilia.module_home.application.companylocout.viewmodel

/**
 * 计委发出-删除，回调
 */
val DeleteLocOutDone : () -> Unit = {}
