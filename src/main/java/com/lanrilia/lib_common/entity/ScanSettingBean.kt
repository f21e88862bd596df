/*
 * Holds scan range settings: an on/off flag plus four string values, all mutable.
 */
package com.lanrilia.lib_common.entity

data class ScanSettingBean(
    var kRangeEnableKey: Boolean,
    var kRangePatternKey: String,
    var kRangeDigitKey: String,
    var kRangeBeginDigitKey: String,
    var kRangeEndDigitKey: String
)
