/*
 * Lists the purchase request codes, and each value string is the same as the constant's name.
 */
package com.lanrilia.lib_common.entity

enum class HomeDistPurchaseRequest(val value: String) {

    NEW("NEW"),

    CFD("CFD"),

    ADT("ADT"),

    CAN("CAN"),

    CMP("CMP"),

    DIST("DIST")
}
