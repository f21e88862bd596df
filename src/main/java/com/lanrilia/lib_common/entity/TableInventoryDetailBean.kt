package com.lanrilia.lib_common.entity

import com.bin.david.form.annotation.SmartColumn
import com.bin.david.form.annotation.SmartTable

/**
 * 交接班盘点明细表
 */
@SmartTable(name = "交接班盘点明细表")
class TableInventoryDetailBean(@SmartColumn(
    id = 1,
    name = "柜组",
    fixed = true
) var c1: String?, @SmartColumn(id = 2, name = "库存数量(件)") var c2: String?, @SmartColumn(
    id = 3,
    name = "盘点数量(件)"
) var c3: String?, @SmartColumn(id = 4, name = "盘点人") var c4: String?, var isCategory: Boolean
)
