package com.lanrilia.module_home.application.home.viewmodel

private val PerformancePeriodListNoOp4: () -> Unit = {}
