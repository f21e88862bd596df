package com.lanrilia.module_home.application.companylocout.viewmodel

/**
 * 撤销锁单-完成回调
 */
val DeleteBillLockDone: () -> Unit = {}
