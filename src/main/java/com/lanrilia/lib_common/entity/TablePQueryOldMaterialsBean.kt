package com.lanrilia.lib_common.entity

import com.bin.david.form.annotation.SmartColumn
import com.bin.david.form.annotation.SmartTable

/**
 * 旧料统计表
 */
@SmartTable(name = "旧料统计表")
class TablePQueryOldMaterialsBean(@SmartColumn(
    id = 1,
    name = "旧料名称",
    fixed = true
) private var c1: String?, @SmartColumn(id = 2, name = "旧料分类") private var c2: String?, @SmartColumn(id = 3,
    name = "数量(件)"
) private var c3: String?, @SmartColumn(id = 4, name = "旧料总重(g)") private var c4: String?, @SmartColumn(
    id = 5,
    name = "旧料金重(g)"
) private var c5: String?, @SmartColumn(id = 6, name = "折后金重(g)") private var c6: String?, @SmartColumn(
    id = 7,
    name = "石料重(g)"
) private var c7: String?, @SmartColumn(id = 8, name = "抵扣金额") private var c8: String?, @SmartColumn(
    id = 9,
    name = "工费金额"
) private var c9: String?, @SmartColumn(id = 10, name = "旧料金额") private var c10: String?, var isCategory: Boolean
)
