package com.lanrilia.module_home.application.examination.vm

/** 账户查询完成回调，空实现. */
object FinAccountEmptyCallback : () -> Unit { override fun invoke() {} }
