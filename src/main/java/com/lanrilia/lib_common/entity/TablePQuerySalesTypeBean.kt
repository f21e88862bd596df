package com.lanrilia.lib_common.entity

import android.view.Gravity

/**
 * 销售查询表列表数据
 */
data class TablePQuerySalesTypeBean(val title: String, val type: Int, val gravity: Int = Gravity.CENTER)
