package com.lanrilia.module_home.application.companyshipping.viewmodel

/**删除账单锁*/
internal inline val deleteBillLockCallback: () -> Unit
    get() = {
    }
