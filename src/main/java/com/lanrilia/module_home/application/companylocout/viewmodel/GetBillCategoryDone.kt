package com.lanrilia.module_home.application.companylocout.viewmodel

/**
 * 查询开票种类-完成回调
 */
val GetBillCategoryDone: () -> Unit = {}
