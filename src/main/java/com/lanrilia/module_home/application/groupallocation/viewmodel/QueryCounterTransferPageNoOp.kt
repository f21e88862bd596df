package com.lanrilia.module_home.application.groupallocation.viewmodel

// No-op callback.
internal val queryCounterTransferPageNoOp: () -> Unit = {}
