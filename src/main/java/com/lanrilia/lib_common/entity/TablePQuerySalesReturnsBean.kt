package com.lanrilia.lib_common.entity

import com.bin.david.form.annotation.SmartColumn
import com.bin.david.form.annotation.SmartTable

/**
 * 销售退货统计表
 */
@SmartTable(name = "销退统计表")
class TablePQuerySalesReturnsBean(@SmartColumn(
    id = 1,
    name = "分类",
    fixed = true
) private var c1: String?, @SmartColumn(id = 2, name = "数量(件)") private var c2: String?, @SmartColumn(id = 3,
    name = "总件重(g)"
) private var c3: String?, @SmartColumn(id = 4, name = "净金重(g)") private var c4: String?, @SmartColumn(
    id = 5,
    name = "原标价"
) private var c5: String?, @SmartColumn(id = 6, name = "原售金额") private var c6: String?, @SmartColumn(
    id = 7,
    name = "销退金额"
) private var c7: String?, @SmartColumn(id = 8, name = "抹零") private var c8: String?, @SmartColumn(id = 9,
    name = "应退金额"
) private var c9: String?, @SmartColumn(id = 10, name = "旧饰价") private var c10: String?, @SmartColumn(
    id = 11,
    name = "旧饰工费"
) private var c11: String?, @SmartColumn(id = 12, name = "实退金额") private var c12: String?, var isCategory: Boolean
)
