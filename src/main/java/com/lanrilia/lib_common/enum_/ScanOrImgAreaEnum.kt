/*
 * Lowercase codes for large, middle and small areas, sharing one doc.
 */
package com.lanrilia.lib_common.enum_

enum class ScanOrImgAreaEnum(val value: String) {

    /**
     * 大中小码
     */
    LARGE("large"),
    MIDDLE("middle"),
    SMALL("small"),
}
