/*
 * Lists the store return kinds, each holding a string value equal to its name.
 */
package com.lanrilia.lib_common.entity

enum class StoreReturnsKindEnum(val value: String) {
    CMP("CMP"), //供应商退货
    DIST("DIST"), //配送中心退货
    LOC_OUT("LOC_OUT") //调出位置

}
