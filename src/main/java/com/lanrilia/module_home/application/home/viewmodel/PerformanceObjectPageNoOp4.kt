package com.lanrilia.module_home.application.home.viewmodel

private val PerformanceObjectPageNoOp4: () -> Unit = {}
