package com.lanrilia.lib_common.enum_

/**
 * 进货交账单的商品状态
 */
enum class JewelryEnum(val value: String) {

    /**
     * 进货商品
     */
    INVENTORY_JEWELRY("JW"),

    /**
     * 返送商品
     */
    OUCH_JEWELRY("JWR"),

    /**
     * 售出
     */
    OUT("OUT");
}
