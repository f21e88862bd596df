package com.lanrilia.module_home.application.companylocout.viewmodel

/**
 * 新建锁单-完成回调
 */
val AddBillLockDone: () -> Unit = {}
