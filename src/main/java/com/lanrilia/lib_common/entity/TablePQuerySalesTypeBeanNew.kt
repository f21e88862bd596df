package com.lanrilia.lib_common.entity

import android.view.Gravity

/**
 * @ClassName: TablePQuerySalesTypeBeanNew
 * @Description: 表格 标题
 */

data class TablePQuerySalesTypeBeanNew(
    /**标题*/
    val title: String,
    /**类型*/
    val type: Int,
    /**宽度 */
    val width: Int,
    val gravity: Int = Gravity.CENTER
)
