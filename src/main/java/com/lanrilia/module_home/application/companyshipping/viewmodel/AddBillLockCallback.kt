package com.lanrilia.module_home.application.companyshipping.viewmodel

/**添加账单锁*/
internal inline val addBillLockCallback: () -> Unit
    get() = {
    }
