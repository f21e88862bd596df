/*
 * Selects the label that JwHeaderInfoFrg shows before the number.
 */
package com.lanrilia.module_home.application.barcodequery.frg

enum class JwHeaderInfoTypeEnum(val value: String) {
    DEF("DEF"),
    OM("OM"),
    GIFT("GIFT")
}
