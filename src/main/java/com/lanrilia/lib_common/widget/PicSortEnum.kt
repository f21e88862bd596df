/*
 * Value strings for the sort direction and sort field sent in PicSortBean.
 */
package com.lanrilia.lib_common.widget

enum class PicSortEnum(val value: String) {
    // 默认
    DEFAULT(""),
    // 降序
    DESC("DESC"),
    // 升序
    ASC("ASC"),
    PRICE("PRICE"),
    MET_WT("MET_WT")
}
