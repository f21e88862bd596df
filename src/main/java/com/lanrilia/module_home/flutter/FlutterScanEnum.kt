/*
 * Three scan kinds, each carrying a short lowercase string value.
 */
package com.lanrilia.module_home.flutter

enum class FlutterScanEnum(val value: String) {
    MEMBER("member"), // 会员界面扫码
    JW("jw"),
    JWR("jwr") // 金珠和复称的转换打印
}
