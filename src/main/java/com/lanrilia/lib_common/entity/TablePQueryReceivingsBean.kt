package com.lanrilia.lib_common.entity

import com.bin.david.form.annotation.SmartColumn
import com.bin.david.form.annotation.SmartTable

/**
 * 收银统计表
 */
@SmartTable(name = "收银统计表")
class TablePQueryReceivingsBean(@SmartColumn(
    id = 1,
    name = "收款方式",
    fixed = true
) private var c1: String?, @SmartColumn(id = 2, name = "收款金额") private var c2: String?, @SmartColumn(
    id = 3,
    name = "占比"
) private var c3: String?, var isCategory: Boolean
)
