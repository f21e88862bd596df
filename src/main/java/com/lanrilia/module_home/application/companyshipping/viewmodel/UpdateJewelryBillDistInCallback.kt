package com.lanrilia.module_home.application.companyshipping.viewmodel

// No-op completion callback
internal val updateJewelryBillDistInCallback: () -> Unit = {}
