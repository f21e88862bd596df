/*
 * Pairs each metal price grouping type's key, which matches its constant name, with a Chinese
 * display label.
 */
package com.lanrilia.lib_common.entity

//成色分组类型
enum class HomeMetalPriceGroupEnumBean(val key: String, val value: String) {
    BRAND("BRAND", "品牌"),
    DIST("DIST", "门店"),
    MET("MET", "金料成色"),
    DISTGROUP("DISTGROUP", "门店分组")
}
