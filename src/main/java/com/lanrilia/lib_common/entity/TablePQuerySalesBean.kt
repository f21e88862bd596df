package com.lanrilia.lib_common.entity

import com.bin.david.form.annotation.SmartColumn
import com.bin.david.form.annotation.SmartTable

/**
 * 销售查询表
 */
@SmartTable(name = "销售统计表")
class TablePQuerySalesBean(@SmartColumn(
    id = 1,
    name = "分类",
    fixed = true
) private var c1: String?, @SmartColumn(id = 2, name = "数量(件)") private var c2: String?, @SmartColumn(id = 3,
    name = "总件重(g)"
) private var c3: String?, @SmartColumn(id = 4, name = "净金重(g)") private var c4: String?, @SmartColumn(
    id = 5,
    name = "销售工费"
) private var c5: String?, @SmartColumn(id = 6, name = "原售金额") private var c6: String?, @SmartColumn(
    id = 7,
    name = "实售金额"
) private var c7: String?, @SmartColumn(id = 8, name = "旧饰价") private var c8: String?, @SmartColumn(
    id = 9,
    name = "优惠"
) private var c9: String?, @SmartColumn(id = 10, name = "兑现") private var c10: String?, @SmartColumn(
    id = 11,
    name = "抹零"
) private var c11: String?, @SmartColumn(id = 12, name = "应收金额") private var c12: String?, @SmartColumn(
    id = 13,
    name = "旧饰工费"
) private var c13: String?, @SmartColumn(
    id = 14,
    name = "实收金额"
) private var c14: String?, @SmartColumn(id = 15, name = "业绩额") private var c15: String?, var isCategory: Boolean
)
