/*
 * Two sale calculation manners, each carrying its display label: N by piece, W by weight.
 */
package com.lanrilia.lib_common.entity

enum class SaleCalcMannerEnum(val value: String) {
    N("按件"),
    W("重量")
}
