package com.lanrilia.module_home.application.home.viewmodel

private val PerformanceListNewNoOp4: () -> Unit = {}
